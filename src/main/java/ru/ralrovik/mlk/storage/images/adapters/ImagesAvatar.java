/*
 * Adapts the Avatar view's image-loader callback to the shared Images loader, so bitmaps and
 * drawable resources alike are drawn as circles into the given ImageView.
 */
package ru.ralrovik.mlk.storage.images.adapters;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ru.quararo.components.ui.customview.Avatar;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class ImagesAvatar implements Avatar.AvatarImageLoader {
    @Override
    public void loadBitmap(ImageView imageView, Bitmap bitmap) {
        Images.circle(imageView, bitmap);
    }

    @Override
    public void loadResource(ImageView imageView, Integer resourceId) {
        Images.circle(imageView, resourceId);
    }
}
