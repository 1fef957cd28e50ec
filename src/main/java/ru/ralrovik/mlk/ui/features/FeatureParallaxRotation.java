package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.hardware.SensorManager;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;

/**
 * Turns the device's tilt into parallax translations. The first reading after start is the rest
 * position; tilting left or right moves the first value and forward or back the second, each
 * within -1..1, reached at MAX_TILT divided by the sensitivity.
 */
public class FeatureParallaxRotation extends FeatureRotation {

    private static final float MAX_TILT = (float) Math.toRadians(30);

    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];

    private float[] rest;
    private float sensitivity = 1f;
    private IValueListener<float[]> rotationListener;

    public FeatureParallaxRotation(Activity activity, Group group) {
        super(activity, group);

        setSensorListener(event -> {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            SensorManager.getOrientation(rotationMatrix, orientation);

            if (rest == null) {
                rest = new float[]{orientation[1], orientation[2]};
            }
            if (rotationListener != null) {
                rotationListener.value(new float[]{
                        translation(orientation[2] - rest[1]),
                        translation(orientation[1] - rest[0])
                });
            }
        });
    }

    private float translation(float angle) {
        float value = angle * sensitivity / MAX_TILT;
        return Math.max(-1f, Math.min(1f, value));
    }

    public void setRotationListener(IValueListener<float[]> listener) {
        this.rotationListener = listener;
    }

    public void setTiltSensitivity(float sensitivity) {
        this.sensitivity = sensitivity;
    }

    @Override
    public void start() {
        rest = null;
        super.start();
    }
}
