/*
 * No-argument callback that is signalled on a shutter event during capture.
 */
package com.zalbedor.android.megalivnesslibrary.view.camera.callbacks;

public interface ShutterCallback {
    void onShutter();
}
