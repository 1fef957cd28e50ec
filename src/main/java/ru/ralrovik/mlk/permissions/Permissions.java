/*
 * A single shared instance checks one runtime permission at a time and reports the outcome to a
 * PermissionListener. An already granted permission is reported at once. Otherwise the registered
 * activity shows the system dialog, and a rationale step through a PermissionToken may come first.
 * Pending requests are kept by request code until the activity forwards
 * onRequestPermissionsResult; without that call the listener never hears back. With no activity
 * registered, an ungranted permission is reported as denied.
 */
package ru.ralrovik.mlk.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import ru.ralrovik.mlk.App;

/**
 * Asks for runtime permissions through the resumed activity (BaseActivity registers itself) and tells the
 * listener the outcome: granted at once when it already is, else after the system dialog, with a rationale
 * first when the system wants one.
 */
public final class Permissions {

    /**
     * Start of the auto-assigned request codes. Each call without an explicit code takes the next
     * one, e.g. 7100, then 7101.
     */
    private static final int FIRST_REQUEST_CODE = 7100;

    private static final Permissions sInstance = new Permissions();

    /**
     * Pending requests keyed by request code. An entry is added just before the system dialog is
     * shown and removed when its result arrives.
     */
    private final SparseArray<Request> mRequests = new SparseArray<>();
    /**
     * Set by registerActivity and cleared by unregisterActivity. While it is null, no dialog can
     * be shown.
     */
    private Activity mActivity;
    private int mNextRequestCode = FIRST_REQUEST_CODE;

    private Permissions() {
    }

    public static Permissions getInstance() {
        return sInstance;
    }

    public void registerActivity(Activity activity) {
        mActivity = activity;
    }

    public void unregisterActivity() {
        mActivity = null;
    }

    public void checkPermission(final String permission, final PermissionListener listener) {
        // The counter is only incremented, so a fresh code is used even if the previous request is
        // still pending.
        checkPermission(permission, listener, mNextRequestCode++);
    }

    /** The listener gets the given request code back, so that it can tell its requests apart. */
    public void checkPermission(final String permission, final PermissionListener listener, final int requestCode) {
        if (ContextCompat.checkSelfPermission(App.getContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted(permission, requestCode);
            return;
        }
        // Copied into a local so that a later continuePermissionRequest uses this activity even if
        // the field has changed since.
        final Activity activity = mActivity;
        if (activity == null) {
            listener.onPermissionDenied(permission);
            return;
        }
        // When no rationale is wanted, the dialog is shown directly. Otherwise the listener
        // decides through the token whether to continue or cancel.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            listener.onPermissionRationaleShouldBeShown(permission, new PermissionToken() {
                @Override
                public void continuePermissionRequest() {
                    request(activity, permission, requestCode, listener);
                }

                @Override
                public void cancelPermissionRequest() {
                    listener.onPermissionDenied(permission);
                }
            });
        } else {
            request(activity, permission, requestCode, listener);
        }
    }

    private void request(Activity activity, String permission, int requestCode, PermissionListener listener) {
        // The entry is stored before requestPermissions so that it exists when the result comes
        // back. Reusing a code replaces the earlier pending listener.
        mRequests.put(requestCode, new Request(permission, listener));
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result whose code has no entry is ignored. This covers results of requests made
        // outside this class.
        Request request = mRequests.get(requestCode);
        if (request == null) {
            return;
        }
        mRequests.remove(requestCode);
        // An empty grantResults array counts as denied. Only the first result is read, since each
        // request asks for a single permission.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            request.listener.onPermissionGranted(request.permission, requestCode);
        } else {
            request.listener.onPermissionDenied(request.permission);
        }
    }

    private static final class Request {
        final String permission;
        final PermissionListener listener;

        Request(String permission, PermissionListener listener) {
            this.permission = permission;
            this.listener = listener;
        }
    }
}
