/*
 * Lists the one object the caption-icons component needs from outside: an images API.
 */
package ru.quararo.tariffs.di.ui.blocks.captionIcons;

import ru.quararo.components.storage.images.ImagesApi;

public interface BlockTariffCaptionIconsDependencyProvider {

    ImagesApi imagesApi();
}
