// Stand-in for the phone's front camera and its face detector (a device that can't be had here).
// Frames reach it through deliver(): each carries the picture, its rotation and the faces the detector
// found in it. A started source hands each frame's faces to its listener, a picture is the last frame,
// and a recording keeps the bytes of the frames that came while it ran.
package com.zalbedor.android.megalivnesslibrary.view.camera;

import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraSource {

    public interface FrameListener {
        void onFrame(List<Face> faces, int frameWidth, int frameHeight);
    }

    public interface PictureListener {
        void onPictureTaken(byte[] picture, int rotation);
    }

    /** One face the detector found: its box in frame pixels and how likely each eye is open. */
    public static final class Face {
        public final RectF bounds;
        public final float leftEyeOpenProbability;
        public final float rightEyeOpenProbability;

        public Face(RectF bounds, float leftEyeOpenProbability, float rightEyeOpenProbability) {
            this.bounds = bounds;
            this.leftEyeOpenProbability = leftEyeOpenProbability;
            this.rightEyeOpenProbability = rightEyeOpenProbability;
        }
    }

    private static final List<CameraSource> STARTED = new CopyOnWriteArrayList<>();

    private FrameListener listener;
    private byte[] lastPicture;
    private int lastRotation;
    private ByteArrayOutputStream recording;
    private boolean recordingOn;

    /** A frame from the sensor, handed to every started source. */
    public static void deliver(byte[] picture, int width, int height, int rotation, List<Face> faces) {
        for (CameraSource source : STARTED) {
            source.onFrame(picture, width, height, rotation, faces);
        }
    }

    public void start(FrameListener listener) {
        this.listener = listener;
        if (!STARTED.contains(this)) STARTED.add(this);
    }

    public void stop() {
        listener = null;
        recordingOn = false;
        STARTED.remove(this);
    }

    public void release() {
        stop();
        recording = null;
        lastPicture = null;
    }

    public void takePicture(PictureListener callback) {
        if (lastPicture != null) callback.onPictureTaken(lastPicture, lastRotation);
    }

    public void startRecording() {
        recording = new ByteArrayOutputStream();
        recordingOn = true;
    }

    public void stopRecording() {
        recordingOn = false;
    }

    public boolean isRecording() {
        return recordingOn;
    }

    public byte[] getRecording() {
        return recording == null ? new byte[0] : recording.toByteArray();
    }

    private void onFrame(byte[] picture, int width, int height, int rotation, List<Face> faces) {
        lastPicture = picture;
        lastRotation = rotation;
        if (recordingOn) recording.write(picture, 0, picture.length);
        final FrameListener l = listener;
        if (l != null) l.onFrame(faces, width, height);
    }
}
