/*
 * Callback for video recording: start, stop with the file path, or an error message.
 */
package com.zalbedor.android.megalivnesslibrary.view.camera.callbacks;

public interface VideoCallback {
    void onVideoStop(String filePath);
    void onVideoStart();
    void onVideoError(String error);
}
