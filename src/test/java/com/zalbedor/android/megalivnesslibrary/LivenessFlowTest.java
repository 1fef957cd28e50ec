/*
 * The tests drive the camera activity with synthetic frames. Each frame is a blank 320 by 470 JPEG
 * plus a list of detected faces, handed to the camera source and followed by a looper idle so the
 * screen updates. A face at left 110, top 242 with eye value 0.9 is the frame these tests use to
 * enable the shutter. Other tests move that face to the corner, close its eyes or add a second
 * face, then read the help text. A different passphrase at start, or a cache directory replaced by
 * a file, leads to a cancelled result with an error message.
 */
package com.zalbedor.android.megalivnesslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zalbedor.android.megalivnesslibrary.utils.Constants;
import com.zalbedor.android.megalivnesslibrary.view.camera.CameraSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The liveness check from the frames the camera hands in: the shutter opens only for one centred
 * face with open eyes, then the photo and the read-aloud video end in BiometricData.
 */
@RunWith(RobolectricTestRunner.class)
public class LivenessFlowTest {

    /**
     * Builds a 100 by 100 face box at the given corner and uses one value for both eye
     * probabilities. With left 110 the box's centre is at x 160, half the 320-pixel frame width.
     */
    private static CameraSource.Face face(float left, float top, float eyes) {
        return new CameraSource.Face(new RectF(left, top, left + 100, top + 100), eyes, eyes);
    }

    /**
     * A blank JPEG is encoded on every call, so each delivery carries real image bytes, and the
     * faces are copied into a new ArrayList. Idling the main looper afterwards runs whatever the
     * delivery posted, so the assertions see the updated shutter and help text.
     */
    private static void frame(CameraSource.Face... faces) {
        final ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        CameraSource.deliver(jpeg.toByteArray(), 320, 470, 0, new ArrayList<>(Arrays.asList(faces)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Both permissions are granted before setup; the invalid-passphrase tests build the activity
     * without this step. The calling intent carries passphrase 12345.
     */
    private static CameraActivity start() {
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return Robolectric.buildActivity(CameraActivity.class,
                CameraActivity.getCallingIntent(app, false, "12345")).setup().get();
    }

    /**
     * Depth-first search of the view tree for a Button whose text equals the given string exactly.
     * It returns null when none matches, and the caller's click would then throw.
     */
    private static Button button(View root, String text) {
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) return (Button) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                final Button found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void photoAndVideoGiveBiometricData() {
        final CameraActivity activity = start();
        final ImageButton shutter = activity.findViewById(R.id.btn_take_photo);
        assertFalse(shutter.isEnabled());

        frame(face(110, 242, 0.9f));
        assertTrue(shutter.isEnabled());
        shutter.performClick();
        // Idling after the click lets anything the photo step posted run before the video step
        // begins.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btn_next_video).performClick();
        // The record button is looked up by its visible label inside the prompt frame.
        button(activity.findViewById(R.id.prompt_frame), "Записать видео").performClick();
        frame(face(110, 242, 0.9f));
        // Ten seconds of looper time cover the recording, after which the activity is expected to
        // have set its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        final BiometricData data = shadowOf(activity).getResultIntent().getParcelableExtra(Constants.ACTIVITY_DATA_RESULT);
        assertEquals(Constants.BiometricStatus.COMPLETE, data.getStatus());
        // The passphrase comes back in its read-aloud word form, not as the digits 12345 passed
        // in.
        assertEquals("один два три четыре пять", data.getPassphrase());
        // Both files must exist and be non-empty; File.length returns 0 for a missing file.
        assertTrue(new File(data.getPhotoPath()).length() > 0);
        assertTrue(new File(data.getVideoPath()).length() > 0);
    }

    @Test
    public void shutterStaysShutUntilEveryCheckPasses() {
        final CameraActivity activity = start();
        final ImageButton shutter = activity.findViewById(R.id.btn_take_photo);
        final TextView help = activity.findViewById(R.id.tv_help);

        // A face at 0,0 with open eyes fails the position check.
        frame(face(0, 0, 0.9f));
        assertFalse(shutter.isEnabled());
        assertEquals("Поместите лицо в рамку", help.getText().toString());

        // At the good position but with eye value 0.1, the eye check fails instead.
        frame(face(110, 242, 0.1f));
        assertFalse(shutter.isEnabled());
        assertEquals("Откройте глаза, снимите очки и держите телефон вертикально", help.getText().toString());

        // A valid face plus a second face: the extra face alone is enough to keep the shutter
        // disabled.
        frame(face(110, 242, 0.9f), face(0, 0, 0.9f));
        assertFalse(shutter.isEnabled());
        assertEquals("Другие лица в кадре", help.getText().toString());
    }

    @Test
    public void invalidPassphraseEndsWithError() {
        final Application app = RuntimeEnvironment.getApplication();
        // Built without granting permissions; passphrase 11234 is rejected during setup.
        final CameraActivity activity = Robolectric.buildActivity(CameraActivity.class,
                CameraActivity.getCallingIntent(app, false, "11234")).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals("Passphrase is not valid.", shadowOf(activity).getResultIntent().getStringExtra(Constants.ACTIVITY_ERROR_MESSAGE));
    }

    @Test
    public void invalidPassphraseAsksForNoPermission() {
        final Application app = RuntimeEnvironment.getApplication();
        final CameraActivity activity = Robolectric.buildActivity(CameraActivity.class,
                CameraActivity.getCallingIntent(app, false, "11234")).setup().get();
        // The activity is already finishing and has requested no permission, so the rejection
        // comes before any permission request.
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void aPhotoThatCannotBeSavedEndsWithError() throws Exception {
        final CameraActivity activity = start();
        // the cache has no room for the photo's file
        final File cache = activity.getCacheDir();
        // File.delete removes only an empty directory, so its files go first. A plain file is then
        // created at the cache path, and the photo file cannot be created beneath it.
        for (File file : cache.listFiles()) {
            file.delete();
        }
        assertTrue(cache.delete());
        assertTrue(cache.createNewFile());

        frame(face(110, 242, 0.9f));
        activity.findViewById(R.id.btn_take_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals("Cannot save photo.", shadowOf(activity).getResultIntent().getStringExtra(Constants.ACTIVITY_ERROR_MESSAGE));
    }
}
