/*
 * Makes FeatureSensor listen to the rotation-vector sensor at the game delivery rate, which
 * start() then registers with.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import ru.zenbeno.architecture.ui.Group;

public class FeatureRotation extends FeatureSensor {

    public FeatureRotation(Activity activity, Group group) {
        super(activity, group);
    }

    @Override
    protected int getSensorType() {
        return Sensor.TYPE_ROTATION_VECTOR;
    }

    @Override
    protected int getRate() {
        return SensorManager.SENSOR_DELAY_GAME;
    }
}
