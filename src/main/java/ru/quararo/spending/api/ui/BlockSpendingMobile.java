/*
 * Contract for the mobile spending block created through its Builder. Callers set a click listener
 * and view locators and call build(), then drive loading, reloading, the shimmer and the multiple
 * mode.
 */
package ru.quararo.spending.api.ui;

import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;

public interface BlockSpendingMobile {

    void load(boolean needSwitchOnTab, boolean needFormattedData);

    void reload();

    boolean isPersonalData();

    void showShimmer();

    void setMultiple(boolean multiple);

    interface Locators {
        int idComponent();
        int idButtonRefresh();
    }

    interface Builder {
        Builder listenerClick(KitClickListener listener);

        Builder locators(Locators locators);

        BlockSpendingMobile build();
    }
}
