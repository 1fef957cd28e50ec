/*
 * Connects a liveness capture flow to the app. start creates one MegaLiveness instance on first
 * use, reuses it afterwards, and launches collection from the given activity. handleIntent
 * converts the returned activity result into a FaceRecognitionResult.
 */
package ru.zenbeno.gms.recognition;

import android.app.Activity;
import android.content.Intent;

import com.zalbedor.android.megalivnesslibrary.BiometricData;
import com.zalbedor.android.megalivnesslibrary.MegaLiveness;
import com.zalbedor.android.megalivnesslibrary.utils.Constants;

public class FaceRecognition implements IFaceRecognition {

    private MegaLiveness megaLiveness;

    @Override
    public void start(Activity activity) {

        if (megaLiveness == null) {

            megaLiveness = new MegaLiveness(false);
        }

        megaLiveness.startBiometricDataCollection(activity);
    }

    @Override
    public FaceRecognitionResult handleIntent(int requestCode, int resultCode, Intent data) {

        // Only request code 1 is handled. Any other code, a non-OK result, missing data, or a
        // status other than COMPLETE or SKIPPED yields null, which callers must tell apart from an
        // unsuccessful result.
        if (requestCode == 1) {

            if (resultCode == Activity.RESULT_OK && data != null) {

                BiometricData biometricData = data.getParcelableExtra("biometric_data_result");

                Constants.BiometricStatus bioStatus = biometricData.getStatus();

                if (Constants.BiometricStatus.COMPLETE.equals(bioStatus)) {

                    return new FaceRecognitionResult(true, prepareData(biometricData));

                } else if (Constants.BiometricStatus.SKIPPED.equals(bioStatus)) {

                    // SKIPPED gives a non-null result with success false and no data.
                    return new FaceRecognitionResult(false, null);
                }
            }
        }
        return null;
    }

    /**
     * Copies the passphrase, photo path and video path into the app's own data type.
     */
    private FaceRecognitionData prepareData(BiometricData biometricData) {

        FaceRecognitionData data = new FaceRecognitionData();
        data.setPassphrase(biometricData.getPassphrase());
        data.setPhotoPath(biometricData.getPhotoPath());
        data.setVideoPath(biometricData.getVideoPath());

        return data;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
