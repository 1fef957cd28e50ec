/*
 * Configures the FeatureSensor base for the accelerometer. getSensorType and getRate return the
 * SensorManager constants for accelerometer readings at the normal delay rate.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import ru.zenbeno.architecture.ui.Group;

public class FeatureAccelerometer extends FeatureSensor {

    public FeatureAccelerometer(Activity activity, Group group) {
        super(activity, group);
    }

    @Override
    protected int getSensorType() {
        return Sensor.TYPE_ACCELEROMETER;
    }

    @Override
    protected int getRate() {
        return SensorManager.SENSOR_DELAY_NORMAL;
    }
}
