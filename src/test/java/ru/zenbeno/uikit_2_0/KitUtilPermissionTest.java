/*
 * Asks for permissions through the static KitUtilPermission helpers and feeds the answers back
 * through its static onRequestPermissionsResult, as an activity would. The request code picks the
 * pending listener: REQUEST_CODE_PERMISSION for a single permission and REQUEST_CODE_PERMISSIONS
 * for several. Granting through the shadow application changes what later checks see, so the order
 * of grants and calls within each test matters.
 */
package ru.zenbeno.uikit_2_0;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;

/**
 * A permission is asked for only when it is missing, and the answer that the activity hands on
 * reaches the listener of that request.
 */
@RunWith(RobolectricTestRunner.class)
public class KitUtilPermissionTest {

    /**
     * These are short names for the result codes that an activity receives per permission.
     */
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    /**
     * JUnit builds a new test instance for each method, so each test gets its own set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void singlePermissionIsRequestedAndAnswered() {
        List<Boolean> answers = new ArrayList<>();

        // A missing permission gives false and sends a request for just that permission.
        assertFalse(KitUtilPermission.checkAndRequestPermission(activity, Manifest.permission.CAMERA, answers::add));
        String[] asked = Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked);

        // an answer to another request is not this listener's
        KitUtilPermission.onRequestPermissionsResult(KitUtilPermission.REQUEST_CODE_PERMISSIONS, asked, new int[]{GRANTED});
        assertTrue(answers.isEmpty());
        // A denied answer on the single-permission code reaches the listener as false.
        KitUtilPermission.onRequestPermissionsResult(KitUtilPermission.REQUEST_CODE_PERMISSION, asked, new int[]{DENIED});
        assertEquals(List.of(false), answers);

        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Once the permission is granted, the call answers true at once.
        assertTrue(KitUtilPermission.checkAndRequestPermission(activity, Manifest.permission.CAMERA, answers::add));
        assertTrue(KitUtilPermission.hasPermission(activity, Manifest.permission.CAMERA));
    }

    @Test
    public void severalPermissionsReportThoseStillMissing() {
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String[] wanted = {Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO};
        List<String[]> answers = new ArrayList<>();

        // Only missing permissions are returned and requested, so the CAMERA permission granted
        // above is filtered out.
        String[] asked = KitUtilPermission.checkAndRequestPermissions(activity, wanted, answers::add);
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO}, asked);

        // Results line up by index with the asked array: READ_CONTACTS is granted and RECORD_AUDIO
        // is denied, so the listener gets only RECORD_AUDIO.
        KitUtilPermission.onRequestPermissionsResult(KitUtilPermission.REQUEST_CODE_PERMISSIONS, asked, new int[]{GRANTED, DENIED});
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, answers.get(0));

        KitUtilPermission.checkAndRequestPermissions(activity, asked, answers::add);
        KitUtilPermission.onRequestPermissionsResult(KitUtilPermission.REQUEST_CODE_PERMISSIONS, asked, new int[]{GRANTED, GRANTED});
        // Asking again registers the listener again. When all are granted, it is expected to
        // receive null, not an empty array.
        assertNull(answers.get(1));

        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO);
        // With everything granted, the call returns null, and hasPermissions reports an empty
        // array of missing permissions.
        assertNull(KitUtilPermission.checkAndRequestPermissions(activity, wanted, answers::add));
        assertEquals(0, KitUtilPermission.hasPermissions(activity, wanted).length);
    }
}
