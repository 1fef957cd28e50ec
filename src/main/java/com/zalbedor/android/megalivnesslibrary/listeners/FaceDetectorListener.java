package com.zalbedor.android.megalivnesslibrary.listeners;

/**
 * Listener for face detection events
 */
public interface FaceDetectorListener {
    /** Called when a face is detected on the camera preview frame */
    void onFaceDetected();

    /** Called with the number of faces on the camera preview frame
     * @param size number of detected faces */
    void onFaceCount(int size);

    /** Called if face detection is not available */
    void onFaceDetectionNotAvailable();

    /** Called with the state of the eyes
     * @param  eyesOpen - a boolean parameter whose value indicates if the eyes are open or not
     * */
    void onEyesOpen(boolean eyesOpen);

    /** Called when the face is in the center of the oval
     * @param  inCenter - a boolean parameter whose value indicates if the face is in the center or not
     * */
    void onFaceInCenter(boolean inCenter);
}
