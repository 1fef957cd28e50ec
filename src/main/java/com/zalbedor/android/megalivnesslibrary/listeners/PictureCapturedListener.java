package com.zalbedor.android.megalivnesslibrary.listeners;

/**
 * Listener for images passed from camera
 */
public interface PictureCapturedListener {
    /**
     *
     * @param data image byte array
     * @param angleRotation current phone rotation
     */
    void onPictureCaptured(byte[] data, int angleRotation);
}
