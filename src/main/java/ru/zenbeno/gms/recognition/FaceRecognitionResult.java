/*
 * Mutable pair of a success flag and optional face data. FaceRecognition builds it with data only
 * on COMPLETE, and with false and null on SKIPPED.
 */
package ru.zenbeno.gms.recognition;

public class FaceRecognitionResult {

    private boolean success;

    private FaceRecognitionData data;

    public FaceRecognitionResult(boolean isSuccess, FaceRecognitionData data) {
        this.success = isSuccess;
        this.data = data;
    }

    public FaceRecognitionData getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(FaceRecognitionData data) {
        this.data = data;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.success = isSuccess;
    }

}
