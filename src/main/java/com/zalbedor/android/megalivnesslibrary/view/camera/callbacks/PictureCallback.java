/*
 * Single-method callback that hands over a captured picture as an Android Bitmap.
 */
package com.zalbedor.android.megalivnesslibrary.view.camera.callbacks;

import android.graphics.Bitmap;

public interface PictureCallback {
    void onPictureTaken(Bitmap bitmap);
}
