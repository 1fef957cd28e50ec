/*
 * Declares the builder for a group-benefits options block, built from one tariff section and a
 * tariff id. Optional settings add a megapowers limit with a Spannable warning, a current-tariff
 * flag, and a listener for a String-to-Boolean status map. There is also an in-app link listener
 * and a personal-offer switch that takes no argument.
 */
package ru.quararo.tariffs.api.ui;

import android.text.Spannable;

import java.util.HashMap;

import ru.quararo.tariffs.api.logic.entities.EntityTariffSection;
import ru.zenbeno.uikit.interfaces.IValueListener;

public interface BlockTariffDetailsGroupBenefitsOptions {

    interface Builder {
        BlockTariffDetailsGroupBenefitsOptions build();

        Builder section(EntityTariffSection section);

        Builder tariffId(String tariffId);

        Builder megapowersLimit(Integer megapowersLimit);

        Builder megapowersLimitWarning(Spannable megapowersLimitWarning);

        Builder isCurrentTariff(boolean isCurrentTariff);

        Builder setAllTileStatusesListener(IValueListener<HashMap<String, Boolean>> onAllTileStatuses);

        Builder setOnShowInAppLinkListener(IValueListener<String> onShowInAppLink);

        Builder setPersonalOffer();
    }
}
