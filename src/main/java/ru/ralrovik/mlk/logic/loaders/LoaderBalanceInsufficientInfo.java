/*
 * Builds a summary of the actions saved in SpBalanceInsufficient storage. load() reads seven saved
 * items, clears the storage, and packs the items into a Result. It then derives two values from
 * the filled Result: whether any item is still within the expiry window, and which string resource
 * the back button should use. The Result is published through data(). Both helpers depend on
 * isItemActive, which checks each item's save time against
 * TIME_BALANCE_INSUFFICIENT_EXPIRATION_TIME.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpBalanceInsufficient;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityBalanceInsufficientItem;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityBalanceInsufficientRoamingOption;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityBalanceInsufficientService;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityBalanceInsufficientServiceOffer;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityBalanceInsufficientTariff;

public class LoaderBalanceInsufficientInfo extends BaseLoaderWithCache<LoaderBalanceInsufficientInfo.Result> {

    /**
     * Equals 31,536,000, the number of seconds in a 365-day year. It is passed to
     * KitUtilDate.isExpired as the age limit for every item's save time.
     */
    public static final int TIME_BALANCE_INSUFFICIENT_EXPIRATION_TIME = 60 * 60 * 24 * 365;

    public LoaderBalanceInsufficientInfo() {
        super(new ProfileApiImpl());
    }

    /**
     * && binds tighter than ||, so the service text is chosen in two cases: the service item is
     * unexpired and is the current service, or the roaming option is unexpired and active. For
     * example, an unexpired roaming option whose isActive() is false, with no service item, gets
     * the connection text. A null result also falls back to the connection text.
     */
    private int getBackToActionText(Result result) {
        if (result == null) return R.string.button_topup_back_to_connection;
        return isItemActive(result.serviceItem) && result.serviceItem.isCurrentService()
                || isItemActive(result.roamingOption) && result.roamingOption.isActive() ?
                R.string.button_topup_back_to_service : R.string.button_topup_back_to_connection;
    }

    /**
     * True as soon as any one of the seven items is non-null and unexpired. A null result, or one
     * with every item missing or expired, gives false.
     */
    private boolean hasActiveAction(Result result) {
        if (result == null) return false;
        return  isItemActive(result.tariffItem)
                || isItemActive(result.serviceItem)
                || isItemActive(result.serviceOfferItem)
                || isItemActive(result.offerItem)
                || isItemActive(result.roamingOption)
                || isItemActive(result.additionalNumberItem)
                || isItemActive(result.privilegesItem);
    }

    /**
     * A null item counts as inactive, so the callers need no null checks of their own. The saved
     * time is compared against the one-year limit.
     */
    private boolean isItemActive(SpEntityBalanceInsufficientItem item) {
        return item != null && !KitUtilDate.isExpired(item.getSaveTime(), TIME_BALANCE_INSUFFICIENT_EXPIRATION_TIME);
    }

    @Override
    protected void load() {
        SpEntityBalanceInsufficientTariff tariffItem = SpBalanceInsufficient.getTariff();
        SpEntityBalanceInsufficientService serviceItem = SpBalanceInsufficient.getService();
        SpEntityBalanceInsufficientServiceOffer serviceOfferItem = SpBalanceInsufficient.getServiceOffer();
        SpEntityBalanceInsufficientServiceOffer offerItem = SpBalanceInsufficient.getOffer();
        SpEntityBalanceInsufficientRoamingOption roamingOption = SpBalanceInsufficient.getRoamingOption();
        SpEntityBalanceInsufficientItem additionalNumberItem = SpBalanceInsufficient.getAdditionalNumbersScreenType();
        SpEntityBalanceInsufficientItem privilegesItem = SpBalanceInsufficient.getPrivileges();

        // Clear runs only after all seven items are held in locals, so the Result is built from
        // the values read before clearing.
        SpBalanceInsufficient.clear();

        Result result = new Result();
        result.tariffItem = tariffItem;
        result.serviceItem = serviceItem;
        result.serviceOfferItem = serviceOfferItem;
        result.offerItem = offerItem;
        result.roamingOption = roamingOption;
        result.additionalNumberItem = additionalNumberItem;
        result.privilegesItem = privilegesItem;

        // Both flags are derived from the fully filled Result, so they must come after all the
        // item assignments. Computing them earlier would see null items and report no active
        // action.
        result.hasActiveAction = hasActiveAction(result);
        result.backToActionText = getBackToActionText(result);

        data(result);
    }

    /**
     * Public mutable holder handed to data(). A null item field counts as inactive in both derived
     * flags.
     */
    public static class Result {
        public SpEntityBalanceInsufficientTariff tariffItem;
        public SpEntityBalanceInsufficientService serviceItem;
        public SpEntityBalanceInsufficientServiceOffer serviceOfferItem;
        public SpEntityBalanceInsufficientItem offerItem;
        public SpEntityBalanceInsufficientRoamingOption roamingOption;
        public SpEntityBalanceInsufficientItem additionalNumberItem;
        public SpEntityBalanceInsufficientItem privilegesItem;

        public boolean hasActiveAction;
        /**
         * Holds an R.string resource id, either the back-to-service text or the back-to-connection
         * text, not the text itself.
         */
        public int backToActionText;
    }
}
