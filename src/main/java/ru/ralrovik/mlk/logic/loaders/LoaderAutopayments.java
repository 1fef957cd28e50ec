/*
 * Loads autopayment settings in two chained requests. The first fetches the limits form
 * description; then, only if the limits carry every required title and field, the second fetches
 * the autopayments with their amount params and account types. Raw data entities become UI
 * entities: money strings go through one shared money formatter with empty values read as zero,
 * card numbers and phones through their formatters, and dates are parsed with a fixed pattern. The
 * B2B segment flag skips the required-field check and is passed negated to both data calls.
 * Formatters are created lazily and reused for the life of the loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.formatters.FormatterCard;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.cards.CardHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentLimits;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentParams;
import ru.ralrovik.mlk.logic.entities.EntityTopupAccount;
import ru.ralrovik.mlk.logic.entities.autopayments.limits.EntityAutopaymentsLimitsPeriod;
import ru.ralrovik.mlk.logic.entities.autopayments.limits.EntityAutopaymentsLimitsPeriodField;
import ru.ralrovik.mlk.logic.entities.autopayments.limits.EntityAutopaymentsLimitsThresholdField;
import ru.ralrovik.mlk.logic.entities.autopayments.limits.EntityAutopaymentsLimitsType;
import ru.ralrovik.mlk.logic.formatters.FormatterTopUp;
import ru.ralrovik.mlk.logic.selectors.SelectorAutoPayments;
import ru.ralrovik.mlk.storage.data.adapters.DataAutopayments;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopayment;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentLimits;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopayments;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentsLimitsPeriod;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentsLimitsPeriodField;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentsLimitsThresholdField;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentsLimitsType;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderAutopayments extends BaseLoaderData<LoaderAutopayments.Result> {

    /**
     * Fallback for the params titles when the params block is missing.
     */
    private static final String EMPTY = "";
    /**
     * These formatter fields stay null until first use; read them only through the matching
     * accessor methods below.
     */
    private FormatterPhone formatterPhone;
    private FormatterMoney formatterMoney;
    private FormatterDate formatterDate;
    private FormatterCard formatterCard;
    private FormatterTopUp formatterTopUp;

    public LoaderAutopayments() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "autopayments";
    }

    @Override
    protected void load() {

        // Read once so both nested requests use the same refresh flag, even though the second one
        // starts later inside a callback.
        boolean isRefresh = isRefresh();

        // Limits are loaded first, and the autopayments request is started only from inside this
        // callback. A failed or incomplete limits response therefore never triggers the second
        // request.
        DataAutopayments.limits(isRefresh, disposer, !ControllerProfile.isSegmentB2b(), limitsResult -> {
            // An empty limits result and one missing required fields both go to the same error
            // branch, which uses the limits result's message.
            if (limitsResult.hasValue() && isLimitsHasRequiredParams(limitsResult.value)) {
                // Unlike the limits call, this one also receives getSubscriber() and a true flag.
                DataAutopayments.autopayments(isRefresh, getSubscriber(), disposer, true, !ControllerProfile.isSegmentB2b(), autopaymentsResult -> {
                    if (autopaymentsResult.hasValue()) {
                        Result result = new Result();
                        result.limits = prepareLimits(limitsResult.value);
                        result.params = prepareParams(autopaymentsResult.value.getParams());
                        result.autopayments = prepareAutopayments(autopaymentsResult.value.getAutopays());

                        // accountTypes stays null when the response has no account types, so
                        // consumers must null-check it. When account types are present, each
                        // string is turned into an EntityTopupAccount by the top-up formatter.
                        if (autopaymentsResult.value.hasAccountTypes()) {
                            result.accountTypes = new ArrayList<>();
                            for (String accountType : autopaymentsResult.value.getAccountTypes()) {
                                EntityTopupAccount account = new EntityTopupAccount();
                                formatterTopUp().prepareAccountType(accountType, account);
                                result.accountTypes.add(account);
                            }
                        }

                        // data() receives the autopayments result together with the built Result;
                        // the limits result is not passed on.
                        data(autopaymentsResult, result);
                    } else {
                        error(autopaymentsResult.getErrorMessage());
                    }
                });
            } else {
                error(limitsResult.getErrorMessage());
            }
        });
    }

    /**
     * Returns true only when every title, a non-empty types list, the threshold field and the
     * period field are all present. For example, limits with an empty button title fail, and the
     * whole load ends in error.
     */
    private boolean isLimitsHasRequiredParams(DataEntityAutopaymentLimits limits) {
        // B2B profiles skip the required-fields check
        if (ControllerProfile.isSegmentB2b()) return true;
        return !(TextUtils.isEmpty(limits.getTitleSection())
                || TextUtils.isEmpty(limits.getTitleTarget())
                || TextUtils.isEmpty(limits.getTitleAmount())
                || TextUtils.isEmpty(limits.getTitleType())
                || UtilCollections.isEmpty(limits.getTypes())
                || TextUtils.isEmpty(limits.getTitleCard())
                || TextUtils.isEmpty(limits.getTitleName())
                || TextUtils.isEmpty(limits.getTitleButton())
                || !hasThresholdField(limits)
                || !hasPeriodField(limits));
    }

    /**
     * Requires a non-null field with a non-null type and a non-empty threshold title; hint values
     * are not checked.
     */
    private boolean hasThresholdField(DataEntityAutopaymentLimits limits) {
        return limits.getThresholdField() != null
                && limits.getThresholdField().getType() != null
                && !TextUtils.isEmpty(limits.getThresholdField().getTitleThreshold());
    }

    /**
     * Requires a non-null field, a non-empty period title and at least one period. Individual
     * periods are only filtered later, in convertPeriods.
     */
    private boolean hasPeriodField(DataEntityAutopaymentLimits limits) {
        return limits.getPeriodField() != null
                && !TextUtils.isEmpty(limits.getPeriodField().getTitlePeriod())
                && !UtilCollections.isEmpty(limits.getPeriodField().getPeriods());
    }

    /**
     * Copies type, title and first flag. A null or empty input gives an empty list, never null.
     */
    private List<EntityAutopaymentsLimitsType> convertTypes(List<DataEntityAutopaymentsLimitsType> types) {
        List<EntityAutopaymentsLimitsType> result = new ArrayList<>();

        if (!UtilCollections.isEmpty(types)) {
            for (DataEntityAutopaymentsLimitsType type : types) {
                EntityAutopaymentsLimitsType resultType = new EntityAutopaymentsLimitsType();
                resultType.setType(type.getType());
                resultType.setTitle(type.getTitle());
                resultType.setFirst(type.isFirst());
                result.add(resultType);
            }
        }

        return result;
    }

    /**
     * Expects a non-null field; prepareLimits calls it only after checking.
     */
    private EntityAutopaymentsLimitsThresholdField convertThresholdField(DataEntityAutopaymentsLimitsThresholdField thresholdField) {
        EntityAutopaymentsLimitsThresholdField result = new EntityAutopaymentsLimitsThresholdField();
        result.setType(thresholdField.getType());
        result.setTitleThreshold(thresholdField.getTitleThreshold());
        result.setHintThreshold(thresholdField.getHintThreshold());
        result.setHintNameDefault(thresholdField.getHintNameDefault());
        return result;
    }

    /**
     * A null periodsList gives an empty list. A period with neither type nor
     * title is dropped. One that has either of them is kept.
     */
    private List<EntityAutopaymentsLimitsPeriod> convertPeriods(List<DataEntityAutopaymentsLimitsPeriod> periodsList) {
        List<EntityAutopaymentsLimitsPeriod> result = new ArrayList<>();

        if (periodsList == null) {
            return result;
        }

        for (DataEntityAutopaymentsLimitsPeriod period : periodsList) {

            if (period.getType() == null && TextUtils.isEmpty(period.getTitle())) {
                continue;
            }

            EntityAutopaymentsLimitsPeriod periodResult = new EntityAutopaymentsLimitsPeriod();
            periodResult.setType(period.getType());
            periodResult.setTitle(period.getTitle());
            periodResult.setHint(period.getHint());
            periodResult.setTitleDate(period.getTitleDate());
            periodResult.setTitleTime(period.getTitleTime());
            periodResult.setHintNameDefault(period.getHintNameDefault());
            result.add(periodResult);
        }

        return result;
    }

    /**
     * Expects a non-null field. The resulting list can be empty even when hasPeriodField passed,
     * because convertPeriods drops every period that lacks both type and title.
     */
    private EntityAutopaymentsLimitsPeriodField convertPeriodField(DataEntityAutopaymentsLimitsPeriodField periodField) {
        EntityAutopaymentsLimitsPeriodField result = new EntityAutopaymentsLimitsPeriodField();
        result.setTitlePeriod(periodField.getTitlePeriod());
        result.setPeriods(convertPeriods(periodField.getPeriods()));
        return result;
    }

    /**
     * Null or empty input is formatted as "0", so every money field gets a value instead of null;
     * any other string goes to the formatter unchanged.
     */
    private EntityMoney formatNotNull(String money, FormatterMoney formatter) {
        return formatter.format(TextUtils.isEmpty(money) ? "0" : money);
    }

    /**
     * Each lazy accessor creates its formatter on the first call and returns that same instance
     * afterwards; the null check and creation are not synchronized.
     */
    private FormatterPhone formatterPhone() {
        if (formatterPhone == null) {
            formatterPhone = new FormatterPhone();
        }
        return formatterPhone;
    }

    private FormatterMoney formatterMoney() {
        if (formatterMoney == null) {
            formatterMoney = new FormatterMoney();
        }
        return formatterMoney;
    }

    private FormatterDate formatterDate() {
        if (formatterDate == null) {
            formatterDate = new FormatterDate();
        }
        return formatterDate;
    }

    private FormatterCard formatterCard() {
        if (formatterCard == null) {
            formatterCard = new FormatterCard();
        }
        return formatterCard;
    }

    private FormatterTopUp formatterTopUp() {
        if (formatterTopUp == null) {
            formatterTopUp = new FormatterTopUp();
        }
        return formatterTopUp;
    }

    /**
     * Entries without a card number are skipped: three autopays with one missing card yield two
     * entities. Amount and threshold default to zero, while phone and dates are set only when
     * present, so those fields may stay unset.
     */
    private List<EntityAutopayment> prepareAutopayments(List<DataEntityAutopayment> data) {
        List<EntityAutopayment> entities = new ArrayList<>();

        if (!UtilCollections.isEmpty(data)) {
            for (DataEntityAutopayment autopay : data) {

                if (!autopay.hasCardNumber()) {
                    continue;
                }

                FormatterMoney formatterMoney = formatterMoney();

                EntityAutopayment entity = new EntityAutopayment(autopay);

                entity.setMoney(formatNotNull(autopay.getAmount(), formatterMoney));
                entity.setThresholdMoney(formatNotNull(autopay.getThreshold(), formatterMoney));

                if (autopay.hasTarget()) {
                    entity.setPhone(formatterPhone().format(autopay.getTarget()));
                }

                if (autopay.hasDateTime()) {
                    // The date string must match dd.MM.yyyy HH:mm:ss. The parsed date and the
                    // autopay type together give the payment time.
                    EntityDate date = formatterDate().convert(autopay.getDateTime(), "dd.MM.yyyy HH:mm:ss");
                    entity.setPaymentDate(date);
                    entity.setPaymentTime(SelectorAutoPayments.getPaymentTime(date, autopay.getType()));
                }

                // Card info is derived from the raw number, while the stored number is the
                // formatted one.
                String number = autopay.getCardNumber();
                entity.setCardInfo(CardHelper.getCardInfo(number));
                entity.setCardNumber(formatterCard().formatCardNumber(number, true));

                entities.add(entity);
            }
        }

        return entities;
    }

    /**
     * A null params still yields a filled entity, with all six amounts formatted as zero and both
     * titles set to EMPTY.
     */
    private EntityAutopaymentParams prepareParams(DataEntityAutopaymentParams params) {

        boolean hasValue = params != null;

        FormatterMoney formatterMoney = formatterMoney();

        EntityAutopaymentParams entity = new EntityAutopaymentParams();

        entity.setAutopayDefaultAmount(formatNotNull(hasValue ? params.getAutopayDefaultAmount() : null, formatterMoney));
        entity.setAutopayMaxAmount(formatNotNull(hasValue ? params.getAutopayMaxAmount() : null, formatterMoney));
        entity.setAutopayMinAmount(formatNotNull(hasValue ? params.getAutopayMinAmount() : null, formatterMoney));
        entity.setAutopayThresholdDefaultAmount(formatNotNull(hasValue ? params.getAutopayThresholdDefaultAmount() : null, formatterMoney));
        entity.setAutopayThresholdMaxAmount(formatNotNull(hasValue ? params.getAutopayThresholdMaxAmount() : null, formatterMoney));
        entity.setAutopayThresholdMinAmount(formatNotNull(hasValue ? params.getAutopayThresholdMinAmount() : null, formatterMoney));
        entity.setTitleAutopays(hasValue ? params.getTitleAutopays() : EMPTY);
        entity.setTitleButtonNew(hasValue ? params.getTitleButtonNew() : EMPTY);

        return entity;
    }

    /**
     * data is dereferenced directly and must be non-null. Threshold and period fields stay unset
     * when missing, which on the non-B2B path cannot happen because the required-params check
     * already rejected such limits.
     */
    private EntityAutopaymentLimits prepareLimits(DataEntityAutopaymentLimits data) {

        FormatterMoney formatterMoney = formatterMoney();

        EntityAutopaymentLimits entity = new EntityAutopaymentLimits();

        entity.setMaxAmount(formatNotNull(data.getMaxAmount(), formatterMoney));
        entity.setMinAmount(formatNotNull(data.getMinAmount(), formatterMoney));
        entity.setDailyAmount(formatNotNull(data.getDailyAmount(), formatterMoney));
        entity.setWeeklyAmount(formatNotNull(data.getWeeklyAmount(), formatterMoney));
        entity.setMonthlyAmount(formatNotNull(data.getMonthlyAmount(), formatterMoney));
        entity.setTitleSection(data.getTitleSection());
        entity.setTitleTarget(data.getTitleTarget());
        entity.setTitleAmount(data.getTitleAmount());
        entity.setHintAmount(data.getHintAmount());
        entity.setHintCommission(data.getHintCommission());
        entity.setTitleType(data.getTitleType());
        entity.setTypes(convertTypes(data.getTypes()));
        entity.setTitleCard(data.getTitleCard());
        entity.setTitleName(data.getTitleName());
        entity.setHintName(data.getHintName());
        entity.setTitleButton(data.getTitleButton());
        if (data.getThresholdField() != null) {
            entity.setThresholdField(convertThresholdField(data.getThresholdField()));
        }
        if (data.getPeriodField() != null) {
            entity.setPeriodField(convertPeriodField(data.getPeriodField()));
        }

        return entity;
    }


    /**
     * Holder passed to data(). As a non-static inner class, each instance keeps a reference to the
     * loader that created it.
     */
    public class Result {
        public EntityAutopaymentLimits limits;
        public EntityAutopaymentParams params;
        public List<EntityAutopayment> autopayments;
        public List<EntityTopupAccount> accountTypes;
    }
}
