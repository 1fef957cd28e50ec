/*
 * Connects the notice block's image-loader callbacks to ImagesNotice, so relative icon paths are
 * resolved against the API base address before loading.
 */
package ru.ralrovik.mlk.storage.images.gateways;

import android.widget.ImageView;

import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.ralrovik.mlk.storage.images.adapters.ImagesNotice;

public class NoticeImageLoaderImpl implements BlockNotice.ImageLoader {
    @Override
    public void iconSvg(ImageView imageView, String url) {
        ImagesNotice.iconSvg(imageView, url);
    }

    @Override
    public void iconUrl(ImageView imageView, String url) {
        ImagesNotice.iconUrl(imageView, url);
    }
}
