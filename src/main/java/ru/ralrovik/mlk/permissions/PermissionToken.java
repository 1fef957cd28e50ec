/*
 * Lets the rationale handler either resume or abandon the pending permission request.
 */
package ru.ralrovik.mlk.permissions;

public interface PermissionToken {

    void continuePermissionRequest();

    void cancelPermissionRequest();

}
