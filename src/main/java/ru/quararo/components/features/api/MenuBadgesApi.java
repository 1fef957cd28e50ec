/*
 * One asynchronous load delivers an EntityMenuBadges through a listener, scoped by the disposer.
 * The entity then answers with one boolean for each menu item.
 */
package ru.quararo.components.features.api;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface MenuBadgesApi {

    void loadData(TasksDisposer tasksDisposer, KitValueListener<EntityMenuBadges> result);

    /**
     * Which menu items carry a badge.
     */
    interface EntityMenuBadges {

        /**
         * Each method is read on its own; the interface offers no combined count.
         */
        boolean hasAbout();

        boolean hasAuthSettings();

        boolean hasBankCard();

        boolean hasConvertation();

        boolean hasFamily();

        boolean hasRalrovikTv();

        boolean hasMultiAccount();

        boolean hasNearestShops();

        boolean hasRemaindExpenses();

        boolean hasRoamingInternetOptions();

        boolean hasSmallBusiness();

        boolean hasSupport();

        boolean hasTariffWidget();
    }
}
