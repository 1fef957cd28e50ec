/*
 * Single-method callback that reports an autofocus outcome as one boolean.
 */
package com.zalbedor.android.megalivnesslibrary.view.camera.callbacks;

public interface AutoFocusCallback {
    void onAutoFocus(boolean success);
}
