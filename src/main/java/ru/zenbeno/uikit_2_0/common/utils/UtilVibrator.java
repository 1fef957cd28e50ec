/*
 * Both methods get the vibrator service and return quietly when the context is null or the service
 * is not a Vibrator.
 */
package ru.zenbeno.uikit_2_0.common.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * A short vibration; a no-op without a context or a vibrator.
 */
public class UtilVibrator {

    public static void vibrate(Context context, long duration) {
        Vibrator vibrator = getVibrator(context);
        if (vibrator == null) {
            return;
        }
        // From API 26 a one-shot effect at the default amplitude is used; before that the older
        // overload taking a duration in milliseconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(duration);
        }
    }

    public static void cancel(Context context) {
        Vibrator vibrator = getVibrator(context);
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    private static Vibrator getVibrator(Context context) {
        // instanceof also turns a null service into null.
        Object service = context != null ? context.getSystemService(Context.VIBRATOR_SERVICE) : null;
        return service instanceof Vibrator ? (Vibrator) service : null;
    }
}
