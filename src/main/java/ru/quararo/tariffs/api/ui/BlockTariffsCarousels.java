/*
 * Declares a tariff carousels block and the interfaces its caller supplies. Locators gives integer
 * ids for the tariff list, details button, scroll and menu. Navigation takes callbacks to open the
 * carousel list, a URL, or one tariff with its type and a pair of strings; Switchers is declared
 * alongside. The builder takes the carousel list, two type strings, the locators, navigation,
 * error listeners, one of three mode calls and an aggregated-benefits flag.
 */
package ru.quararo.tariffs.api.ui;

import android.util.Pair;

import java.util.List;

import ru.quararo.tariffs.api.logic.entities.EntityTariffsCarousel;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface BlockTariffsCarousels {

    interface Locators {
        int listTariffs();

        int buttonDetails();

        int scroll();

        int menu();
    }

    interface Navigation {
        void carousels(List<EntityTariffsCarousel> carouselItemList);

        void openUrl(String url);

        void tariff(String tariffId, String type, Pair<String, String> titleNTag);
    }

    interface Switchers {
        void tariffIdAddHomeInternet(String tariffId);
    }

    interface Builder {
        BlockTariffsCarousels build();

        Builder setCarousels(List<EntityTariffsCarousel> carouselList);

        Builder setCarouselsType(String tariffsCarouselType);

        Builder setLocators(Locators blockTariffsCarouselsLocators);

        Builder setNavigation(Navigation blockTariffsCarouselsNavigation);

        /**
         * setErrorListener takes an event listener that carries no payload, while
         * setCustomErrorListener receives a String value.
         */
        Builder setErrorListener(KitEventListener customErrorListener);

        Builder setCustomErrorListener(KitValueListener<String> customErrorListener);

        Builder setTrackingType(String tariffsCarouselType);

        Builder forSim();

        Builder forActivation();

        Builder forTeleport();

        Builder showAggregatedBenefits(boolean showAggregatedBenefits);
    }
}
