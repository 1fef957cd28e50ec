/*
 * Gathers what the card top-up screen needs by running seven loaders at once: config, cards info,
 * suggested sums, saved cards, existing autopayments, tariff and bill delivery. Each loader
 * callback stores its result, sets its loaded flag and calls result(), which acts as a barrier:
 * nothing is reported until every flag is true. The cards info then decides between exception()
 * and success with an EntityTopUpFromCard built by prepare(). refresh() clears the flags of every
 * loader except the config, so a later round waits for those loaders again.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.AppConfig;
import ru.ralrovik.mlk.logic.entities.EntityBillDelivery;
import ru.ralrovik.mlk.logic.entities.EntityCards;
import ru.ralrovik.mlk.logic.entities.EntityTopUpSums;
import ru.ralrovik.mlk.logic.entities.topup.cards.EntityCardsInfo;
import ru.ralrovik.mlk.logic.entities.topup.cards.EntityTopUpFromCard;
import ru.ralrovik.mlk.logic.loaders.LoaderBillDelivery;
import ru.ralrovik.mlk.logic.loaders.LoaderCards;
import ru.ralrovik.mlk.logic.loaders.LoaderCardsInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderHasAutoPayments;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSums;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetTariff;

public class InteractorTopUpFromCard extends BaseInteractor {

    private static final String TAG = "InteractorTopUpFromCard";
    private static final String MIN_AMOUNT_PATTERN = "minAmount";
    private static final String MAX_AMOUNT_PATTERN = "maxAmount";
    private static final String AUTOPAYMENT_AMOUNT_PATTERN = "amount";

    private LoaderCardsInfo loaderCardsInfo;
    private LoaderWidgetTariff loaderTariff;
    private LoaderConfig loaderConfig;
    private LoaderTopUpSums loaderTopUpSums;
    private LoaderCards loaderCards;
    private LoaderHasAutoPayments loaderHasAutoPayments;
    private LoaderBillDelivery loaderBillDelivery;

    private EntityCardsInfo entityCardsInfo;
    private EntityTopUpSums entityTopUpSums;
    private EntityCards entityCards;
    private EntityBillDelivery entityBillDelivery;
    private boolean hasAutoPayments;
    /**
     * One flag per loader; result() reports only when all seven are true.
     */
    private boolean isConfigLoaded;
    private boolean isInfoLoaded;
    private boolean isSuggestedSumLoaded;
    private boolean isCardsLoaded;
    private boolean isAutoPaymentsLoaded;
    private boolean isTariffLoaded;
    private boolean isBillDeliveryLoaded;
    private boolean isShowAutopayment;
    private String totalMonthlyValue;
    private String billDeliveryError;

    public interface Callback extends InteractorBaseCallback{
        void success(EntityTopUpFromCard entity);
    }

    /**
     * Two loaders come from injection and the rest are created here, the autopayment one with the
     * injected profile API.
     */
    @Inject
    public InteractorTopUpFromCard(LoaderCardsInfo loaderCardsInfo, LoaderWidgetTariff loaderTariff, FeatureProfileDataApi profileDataApi) {
        this.loaderCardsInfo = loaderCardsInfo;
        this.loaderTariff = loaderTariff;
        this.loaderConfig = new LoaderConfig();
        this.loaderTopUpSums = new LoaderTopUpSums();
        this.loaderCards = new LoaderCards();
        this.loaderHasAutoPayments = new LoaderHasAutoPayments(profileDataApi);
        this.loaderBillDelivery = new LoaderBillDelivery();
    }

    private void startConfigLoader(TasksDisposer disposer, Callback callback) {
        loaderConfig.start(disposer, entity -> {
            // Autopayment is offered only when the config exists, has a finance section and
            // enables it; a null config counts as off.
            isShowAutopayment = entity != null && entity.hasFinance() && entity.getFinance().isShowAutopaymentsRefillByCard();
            isConfigLoaded = true;
            result(callback);
        });
    }

    private void startInfoLoader(TasksDisposer disposer, Callback callback) {
        loaderCardsInfo.start(disposer, entity -> {
            entityCardsInfo = entity;
            isInfoLoaded = true;
            result(callback);
        });
    }

    private void startSuggestedSumLoader(TasksDisposer disposer, int[] defaultSums, Callback callback) {
        loaderTopUpSums.setDefaultSums(defaultSums).setMaxSum(AppConfig.TOPUP_MAX_LIMIT).start(disposer, entity -> {
            entityTopUpSums = entity;
            isSuggestedSumLoaded = true;
            result(callback);
        });
    }

    private void startCardsLoader(TasksDisposer disposer, Callback callback) {
        loaderCards.start(disposer, entity -> {
            entityCards = entity;
            isCardsLoaded = true;
            result(callback);
        });
    }

    private void startAutoPaymentsLoader(TasksDisposer disposer, Callback callback) {
        loaderHasAutoPayments.start(disposer, entity -> {
            // A null answer is treated as already having autopayments, which keeps
            // isEnableAutopayment false in prepare().
            hasAutoPayments = entity == null || Boolean.TRUE.equals(entity);
            isAutoPaymentsLoaded = true;
            result(callback);
        });
    }

    private void startTariffLoader(TasksDisposer disposer, Callback callback) {
        loaderTariff.start(disposer, result -> {
            // totalMonthlyValue keeps any earlier value when the tariff has none, because it is
            // not cleared here.
            if (result != null && result.widgetTariff != null && result.widgetTariff.hastTotalMonthlyValue()) {
                totalMonthlyValue = result.widgetTariff.getTotalMonthlyValue();
            }
            isTariffLoaded = true;
            result(callback);
        });
    }

    private void startBillDeliveryLoader(TasksDisposer disposer, Callback callback) {

        loaderBillDelivery.start(disposer, entity -> {
            // On null, the previous entityBillDelivery stays, and billDeliveryError is filled only
            // if the loader reports an error.
            if (entity != null) {
                entityBillDelivery = entity;
            } else {
                if (loaderBillDelivery.hasError()) {
                    billDeliveryError = loaderBillDelivery.getError();
                }
            }
            isBillDeliveryLoaded = true;
            result(callback);
        });
    }

    /**
     * Cards info is the one result that must be present; the others may be null. Once all flags
     * are set, every later loader callback calls success again with a freshly built entity.
     */
    private void result(Callback callback) {
        if (isConfigLoaded && isInfoLoaded && isSuggestedSumLoaded && isCardsLoaded && isAutoPaymentsLoaded && isTariffLoaded && isBillDeliveryLoaded) {
            if (entityCardsInfo == null) {
                callback.exception();
            } else {
                callback.success(prepare());
            }
        }
    }

    /**
     * The config flag and loader are left alone, so their earlier value is reused; result() stays
     * silent until each of the six reset loaders calls back again.
     */
    public void refresh() {
        isInfoLoaded = false;
        loaderCardsInfo.refresh();

        isSuggestedSumLoaded = false;
        loaderTopUpSums.refresh();

        isCardsLoaded = false;
        loaderCards.refresh();

        isAutoPaymentsLoaded = false;
        loaderHasAutoPayments.refresh();

        isTariffLoaded = false;
        loaderTariff.refresh();

        isBillDeliveryLoaded = false;
        loaderBillDelivery.refresh();
    }

    /**
     * All seven start together, and their order does not matter because result() waits for every
     * flag; whichever callback arrives last triggers the report.
     */
    public void start(TasksDisposer disposer, int[] defaultSums, Callback callback) {

        startConfigLoader(disposer, callback);

        startInfoLoader(disposer, callback);

        startSuggestedSumLoader(disposer, defaultSums, callback);

        startCardsLoader(disposer, callback);

        startAutoPaymentsLoader(disposer, callback);

        startTariffLoader(disposer, callback);

        startBillDeliveryLoader(disposer, callback);
    }

    private EntityTopUpFromCard prepare() {

        // For example, if the config allows autopayment and the user has none, isEnableAutopayment
        // is true; if either condition fails, it is false.
        return EntityTopUpFromCard.Builder.anEntityTopUpFromCard()
                .isEnableAutopayment(isShowAutopayment && !hasAutoPayments)
                .entityCardsInfo(entityCardsInfo)
                .hintAutopayment(setHintAutopayment())
                .autopaymentAmount(getAutopaymentAmount())
                .entityCards(entityCards)
                .entityTopUpSums(entityTopUpSums)
                .entityBillDelivery(entityBillDelivery)
                .billDeliveryError(billDeliveryError)
                .build();
    }

    /**
     * Uses the tariff's monthly total when it parses to a positive number, else the autopayment
     * default when getAutopayment() is present. String.valueOf(float) always keeps a
     * decimal, e.g. 450 gives "450.0".
     */
    private String getAutopaymentAmount() {
        float amount = 0f;
        if (!TextUtils.isEmpty(totalMonthlyValue)) {
            try {
                amount = Float.parseFloat(totalMonthlyValue);
            } catch (Exception e) {
                KitUtilLog.e(TAG, e);
            }
        }

        // Falls back when parsing gave 0 or less. For example, a value of abc or -5 becomes the
        // default amount if an autopayment block exists; otherwise it stays 0 and is returned as
        // 0.0.
        amount = amount > 0f || entityCardsInfo.getAutopayment() == null ? amount : entityCardsInfo.getAutopayment().getDefaultAmount();

        return String.valueOf(amount);
    }

    /**
     * Replaces each occurrence of the lowercase word amount in the hint, e.g. "Pay amount monthly"
     * with 450 becomes "Pay 450.0 monthly"; returns null when there is no autopayment block or no
     * hint.
     */
    private String setHintAutopayment() {
        if (entityCardsInfo.getAutopayment() != null) {
            String hint = entityCardsInfo.getAutopayment().getHintAutopayment();
            String autopaymentAmount = getAutopaymentAmount();
            if (!TextUtils.isEmpty(hint) && !TextUtils.isEmpty(autopaymentAmount)) {
                hint = hint.replace(AUTOPAYMENT_AMOUNT_PATTERN, autopaymentAmount);
                return hint;
            }
        }
        return null;
    }

    /**
     * A non-empty pattern gets minAmount and maxAmount replaced, e.g. "from minAmount to
     * maxAmount" with 10 and 15000 gives "from 10 to 15000"; an empty or null pattern falls back
     * to the top_up_from_card_caption resource with both sums.
     */
    public EntityString getMoneyNotice(String hintPattern, int startSum, int endSum) {

        if (!TextUtils.isEmpty(hintPattern)) {
            hintPattern = hintPattern.replace(MIN_AMOUNT_PATTERN, String.valueOf(startSum));
            hintPattern = hintPattern.replace(MAX_AMOUNT_PATTERN, String.valueOf(endSum));
            return new EntityString(hintPattern);
        }

        return new EntityString(R.string.top_up_from_card_caption, String.valueOf(startSum), String.valueOf(endSum), 0);
    }
}
