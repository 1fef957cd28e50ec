/*
 * Wraps one hardware sensor as a feature. The constructor looks up the default sensor of the
 * subclass's type and reads its rate. start() registers this object with the SensorManager, and
 * each event is passed to the listener set through setSensorListener. stop() unregisters it, and
 * destroy calls stop().
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;

public abstract class FeatureSensor extends Feature implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor sensor;
    private int rate;
    private IValueListener<SensorEvent> sensorListener;

    protected abstract int getSensorType();
    protected abstract int getRate();

    FeatureSensor(Activity activity, Group group) {
        super(activity, group);

        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // getSensorType and getRate run inside this base constructor, before subclass fields are
        // set, so overrides must not depend on instance state. On a device without that sensor
        // this is null and start() registers nothing.
        sensor = sensorManager.getDefaultSensor(getSensorType());
        rate = getRate();
    }

    @Override
    public void destroy() {
        stop();
        super.destroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events that arrive while no listener is set are dropped.
        if (sensorListener != null) sensorListener.value(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void setSensorListener(IValueListener<SensorEvent> listener) {
        this.sensorListener = listener;
    }

    public void start() {
        // Unregistering first means that calling start() twice leaves a single registration.
        stop();
        if (sensorManager != null && sensor != null) sensorManager.registerListener(this, sensor, rate);
    }

    public void stop() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
    }
}
