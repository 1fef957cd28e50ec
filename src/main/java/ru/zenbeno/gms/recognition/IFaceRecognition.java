/*
 * Contract for face recognition: an availability check, a launch from an activity, and parsing of
 * the activity result.
 */
package ru.zenbeno.gms.recognition;

import android.app.Activity;
import android.content.Intent;

public interface IFaceRecognition {

    boolean isAvailable();

    void start(Activity activity);

    FaceRecognitionResult handleIntent(int requestCode, int resultCode, Intent data);

}
