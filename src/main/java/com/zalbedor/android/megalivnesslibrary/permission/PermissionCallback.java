package com.zalbedor.android.megalivnesslibrary.permission;

import java.util.ArrayList;

/**
 * callback to permission
 * it has four events for different cases
 *
 */

public interface PermissionCallback {

    /**
     * event for success to grant permission
     *
     * @param request_code
     */
    void permissionGranted(int request_code);

    /**
     * event for deny to grant permission
     *
     * @param request_code
     */
    void permissionDenied(int request_code);

    /**
     * event for grant some permissions only
     *
     * @param request_code
     * @param pendingPermissions permissions that were not granted
     */
    void partialPermissionGranted(int request_code, ArrayList<String> pendingPermissions);

    /**
     * event for ignored denied permission and select never ask again
     *
     * @param request_code
     */
    void neverAskAgain(int request_code);
}
