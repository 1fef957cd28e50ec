package ru.zenbeno.gms.recognition;

/**
 * What a completed face recognition run leaves: its passphrase and the files of the photo and the
 * video it recorded.
 */
public class FaceRecognitionData {

    private String passphrase;

    private String photoPath;

    private String videoPath;

    public String getPassphrase() {
        return passphrase;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
