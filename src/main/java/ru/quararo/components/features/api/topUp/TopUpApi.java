/*
 * Top-up and balance-conflict contract. It provides blocks that offer a balance top-up and
 * handlers for a balance too low to take a tariff, service, offer, roaming option, privilege or
 * extra number. Further handlers cover balance conflicts for products and services.
 * initBalanceConflict takes the activity, group and tracker, together with the
 * BalanceConflictsNavigation that lists the top-up routes.
 */
package ru.quararo.components.features.api.topUp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public interface TopUpApi {

    void balanceInsufficientAdditionalNumbers(String screenType);

    void balanceInsufficientPrivileges();

    void balanceInsufficientRoamingOption(String optionId, String countryId, String optionName, boolean isActive);

    void balanceInsufficientServices(String serviceId, boolean isCurrentService);

    void balanceInsufficientServicesOffer(String offerId, String offerName);

    void balanceInsufficientTariff(String tariffId, String configId);

    /**
     * The first of two top-up blocks; it takes an IClickListener, while the next one takes a
     * KitClickListener from the kit 2.0 interfaces.
     */
    BaseBlock getBlockBalanceTopup(Activity activity, ViewGroup container, Group group, TrackerApi tracker, IClickListener clickListener);

    BaseBlock getBlockBalanceTopupNewDesign(Activity activity, ViewGroup container, Group group, TrackerApi tracker, KitClickListener clickListener);

    /**
     * The two overloads differ only in whether a button view is passed along.
     */
    void handleBalanceConflict(View buttonView, String turnOnChangeRate, String fees, String type);

    void handleBalanceConflict(String turnOnChangeRate, String fees, String type);

    /**
     * Unlike the other handlers, it starts from an error code and returns a boolean.
     */
    boolean handleBalanceConflictActivateProduct(String errorCode, String chargeText, String subscriptionFee);

    /**
     * For services, isActivation marks the case, and kit listeners for deactivation and finish are
     * passed along with it.
     */
    void handleServiceBalanceConflict(boolean isActivation, View view, String turnOnChangeRate, String fees, KitClickListener deactivationListener, KitEventListener finishListener);

    /**
     * The refill overloads take either nothing or a view with fees.
     */
    void handleServiceBalanceConflictRefill();

    void handleServiceBalanceConflictRefill(View view, String fees);

    void initBalanceConflict(Activity activity, Group group, TrackerApi tracker, BalanceConflictsNavigation navigation);
}
