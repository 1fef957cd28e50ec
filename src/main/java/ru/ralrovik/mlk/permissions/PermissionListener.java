/*
 * Receives the outcome of a permission request: granted along with its request code, denied, or a
 * rationale that must be shown first.
 */
package ru.ralrovik.mlk.permissions;

public interface PermissionListener {

    void onPermissionGranted(String permission, int requestCode);

    void onPermissionDenied(String permission);

    void onPermissionRationaleShouldBeShown(String permission, PermissionToken token);

}
