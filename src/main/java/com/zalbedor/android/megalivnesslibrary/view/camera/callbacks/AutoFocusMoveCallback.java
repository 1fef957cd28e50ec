/*
 * Single-method callback that gets a boolean flag when autofocus movement starts or stops.
 */
package com.zalbedor.android.megalivnesslibrary.view.camera.callbacks;

public interface AutoFocusMoveCallback {
    void onAutoFocusMoving(boolean start);
}
