package com.zalbedor.android.megalivnesslibrary.utils;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * A common class for inheriting constants
 */
public final class Constants {

    /** Requests */
    public static final int BIOMETRIC_DATA_REQUEST_CODE = 1;

    /** Activity constants */
    public static final String ACTIVITY_RESULT = "result";
    public static final String SUCCESS = "success";
    public static final String FAIL = "fail";
    public static final String ACTIVITY_DATA_RESULT = "biometric_data_result";
    public static final String ACTIVITY_ERROR_MESSAGE = "error";

    /** Oval view */
    public static final int ovalLeftXDP = 46;
    /**
     * Both oval offsets are in dp and must be converted to pixels before drawing.
     */
    public static final int ovalTopYDP = 140;

    public enum BiometricStatus {
        COMPLETE,      //биометрические данные получены
        SKIPPED,       //этап был пропущен
        CANCELED       //пользователь отменил процесс записи биометрических данных
    }

    /**
     * 11025 Hz, mono, 16-bit PCM gives 11025 × 2 = 22050 bytes of audio per second.
     */
    public static final int SAMPLE_RATE = 11025;
    public static final int CHANNELS = AudioFormat.CHANNEL_IN_MONO;
    public static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    public static final int AUDIO_SOURCE = MediaRecorder.AudioSource.VOICE_RECOGNITION;
}
