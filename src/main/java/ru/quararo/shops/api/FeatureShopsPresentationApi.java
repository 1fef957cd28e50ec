/*
 * Exposes the shops feature's main screen, with a flag for map display.
 */
package ru.quararo.shops.api;

import ru.zenbeno.architecture.ui.BaseScreen;

public interface FeatureShopsPresentationApi {

    BaseScreen<?> getScreenMain(boolean show);
}
