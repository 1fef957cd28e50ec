/*
 * Defines the UI block that shows promo banners. A Builder takes optional flags and Locators, and
 * build() returns the block, whose setData calls return the block itself so they can be chained.
 */
package ru.quararo.promobanner.api.ui.blocks;

import java.util.List;

import ru.quararo.components.ui.customview.CustomNestedScrollView;
import ru.quararo.promobanner.api.logic.entities.EntityPromoBanner;

public interface BlockPromoBanner {

    BlockPromoBanner setData(List<EntityPromoBanner> entities);

    BlockPromoBanner setData(EntityPromoBanner entity);

    void gone();
    void scrollStateChanged(CustomNestedScrollView.State state);

    interface Locators {
        int idButtonClose();
        /**
         * Defaults to null, so a Locators implementation only has to supply the close-button id.
         */
        default Integer idBannerOpen() {
            return null;
        }
    }

    interface Builder {
        Builder locators(Locators locators);
        Builder transparentTop();
        Builder hideShadow();
        Builder trackBannerType();
        Builder disableClosureTracking(); // disable reporting that banner was closed
        BlockPromoBanner build();
    }
}
