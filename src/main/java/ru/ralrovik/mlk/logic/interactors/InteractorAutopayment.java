/*
 * Loads a subscriber's autopayments and payment cards, holds a draft autopayment in mutable
 * fields, and sends that draft as a create or edit request on a background task. The load methods
 * store params and limits, which feed the title, hint and limit getters; those getters return an
 * empty string, null or zero until a load has finished. Setters fill the draft, and summary and
 * fillParams read it, so phone, card and amount must be set first, plus the threshold or the
 * payment date depending on the type. A successful request reloads the autopayments before
 * reporting success. A verification-required error reports code instead, and getOtpDataParams then
 * builds the OTP request from the same data.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterCard;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentCreationParams;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentLimits;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentParams;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentSummary;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EntityCards;
import ru.ralrovik.mlk.logic.entities.EntityTopupAccount;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.ralrovik.mlk.logic.entities.autopayments.limits.EntityAutopaymentsLimitsPeriodField;
import ru.ralrovik.mlk.logic.entities.autopayments.limits.EntityAutopaymentsLimitsType;
import ru.ralrovik.mlk.logic.loaders.LoaderAutopayments;
import ru.ralrovik.mlk.logic.loaders.LoaderCards;
import ru.ralrovik.mlk.logic.selectors.SelectorAutoPayments;
import ru.ralrovik.mlk.storage.data.adapters.DataAutopayments;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentCreationParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentEditParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentResult;
import ru.ralrovik.mlk.storage.sp.adapters.SpOnboardings;

public class InteractorAutopayment extends BaseInteractor {

    /**
     * filter keeps autopayments of this type alongside the four period types from getPeriods.
     */
    public final static int DEFAULT_TYPE_BALANCE = EnumAutopaymentType.TYPE_THRESHOLD;


    private static final int DIFFERENCE_BETWEEN_DATES = 0;
    /**
     * Month count for getNotPastDate, getPlusMonth and setPaymentDateNextMonth; getMinDateByTime
     * also uses it as a one-day step.
     */
    private static final int DEFAULT_PLUS_MONTH = 1;
    /**
     * Hours added by getPlusHours, and the cap on the offset in getMinTime.
     */
    private static final int DEFAULT_PLUS_HOURS = 2;
    private static final int DIFFERENCE_BETWEEN_HOURS = 0;
    private static final String EMPTY = "";

    /**
     * Latest hour that getMinPaymentHour returns, and the hour getMinTime will not pass.
     */
    public final static int MIN_PAYMENT_HOUR = 23;
    /**
     * Hours added to the current hour to get the earliest allowed payment hour for today.
     */
    public final static int NEXT_PAYMENT_HOUR = 2;
    public final static int NEXT_PAYMENT_DAY = 1;
    /**
     * Days added in getDateNextPayment.
     */
    public final static int NEXT_DEBT_DAY = 29;

    protected FormatterDate formatterDate = new FormatterDate();
    protected FormatterMoney formatterMoney = new FormatterMoney();
    protected FormatterCard formatterCard = new FormatterCard();

    /**
     * Created on the first successful autopayments load and reused by later loads.
     */
    private LoaderCards loaderCards;

    /**
     * Replaced on each successful autopayments or checkCreated load, together with params and
     * limits; null before the first load.
     */
    private List<EntityTopupAccount> accountTypes;

    /**
     * Set only when a card load returns at least one card; otherwise the previous list stays.
     */
    protected List<EntityCard> cards;

    private EntityAutopaymentParams params;

    private EntityAutopaymentLimits limits;

    /**
     * Draft autopayment fields. Setters fill them, summary and fillParams read them, and
     * clearFields resets them. paymentType keeps the int default until clearFields or
     * setPaymentType sets it.
     */
    private EntityMsisdn phone;
    private EntityCard card;
    private int paymentType;
    private String paymentName;
    private EntityMoney paymentThreshold;
    private EntityMoney amount;
    private EntityDate paymentDate;
    /**
     * Cached from the current date on first read; clearFields does not reset it.
     */
    private String weekDayName;

    /**
     * Built lazily as a LinkedHashMap, so picker labels keep their insertion order.
     */
    private HashMap<String, Integer> periods;

    /**
     * failed gets the loader's error text when the autopayments load returns nothing.
     */
    public interface CallbackAutopayments extends InteractorBaseCallback {
        void autopayments(List<EntityAutopayment> list, boolean onboardingAutopaymentsIsDone);

        void failed(String error);
    }

    public interface CallbackCheck extends InteractorBaseCallback {
        void hasCreated(boolean has);

        void failed(String error);
    }

    /**
     * code is called with a null code entity when the server requires verification. success comes
     * after the list reload. failed gets the result's error message.
     */
    public interface CallbackCreate extends InteractorBaseCallback {
        void code(DataEntityConfirmCodeSend code, EntityAutopaymentCreationParams data);
        void success(EntityAutopaymentCreationParams params);
        void failed(String errorCode);
    }

    public interface CallbackSummary extends InteractorBaseCallback {
        void summary(EntityAutopaymentSummary summary);
    }

    /**
     * Same as the four-argument form with canRefresh set to true.
     */
    public void autopayments(String subscriber, TasksDisposer disposer, CallbackAutopayments callback) {
        autopayments(subscriber, disposer, callback, true);
    }

    /**
     * Cards are loaded only after the autopayments load succeeds, with refresh when canRefresh is
     * true and start otherwise. The callback fires from the card result, so the caller gets one
     * answer per call. If the autopayments result is null, cards are not loaded and failed is
     * called.
     */
    public void autopayments(String subscriber, TasksDisposer disposer, CallbackAutopayments callback, boolean canRefresh) {
        LoaderAutopayments loaderAutopayments = new LoaderAutopayments();
        loaderAutopayments.setSubscriber(subscriber).start(disposer, result -> {
            if (result != null) {
                params = result.params;
                limits = result.limits;
                accountTypes = result.accountTypes;

                // Read once here and passed through to the card handler unchanged.
                boolean onboardingAutopaymentsIsDone = SpOnboardings.doneOnboardingAutopayments();

                if (loaderCards == null) {
                    loaderCards = new LoaderCards();
                }

                if (canRefresh) {
                    loaderCards.refresh(disposer, resultCards -> handleAutopaymentsCardsResult(callback, result, resultCards, onboardingAutopaymentsIsDone));
                } else {
                    loaderCards.start(disposer, resultCards -> handleAutopaymentsCardsResult(callback, result, resultCards, onboardingAutopaymentsIsDone));
                }
            } else {
                callback.failed(loaderAutopayments.getError());
            }
        });
    }

    /**
     * Fills the card list and, only when no card has been chosen yet, selects the first card. The
     * autopayments list is filtered and delivered even if the card load returned nothing.
     */
    private void handleAutopaymentsCardsResult(CallbackAutopayments callback, LoaderAutopayments.Result result, EntityCards resultCards, boolean onboardingAutopaymentsIsDone) {
        if (resultCards != null && resultCards.hasCards()) {
            cards = resultCards.getCards();
            if (getCard() == null) {
                setCard(cards.get(0));
            }
        }
        callback.autopayments(filter(result.autopayments), onboardingAutopaymentsIsDone);
    }

    /**
     * Runs on a background task: fills creation params from the draft, sends them, and wraps the
     * same params with the period text for the result screen. The server's success title and hint
     * are copied only when a success message is present.
     */
    public void create(TasksDisposer disposer, CallbackCreate callback) {
        async(disposer, callback, (publish) -> {
            DataEntityAutopaymentCreationParams params = new DataEntityAutopaymentCreationParams();

            fillParams(params);

            // useMock is true for every profile outside the B2B segment.
            boolean useMock = !ControllerProfile.isSegmentB2b();
            DataResult<DataEntityAutopaymentResult> result = DataAutopayments.create(params, useMock);

            EntityAutopaymentCreationParams data = new EntityAutopaymentCreationParams(params);
            data.setPeriod(SelectorAutoPayments.getPaymentTime(paymentDate, paymentType, false));
            if (result.value != null && result.value.getSuccessMessage() != null) {
                data.setSuccessTitle(result.value.getSuccessMessage().getTitle());
                data.setSuccessNote(result.value.getSuccessMessage().getHint());
            }
            handlerResult(disposer, callback, publish, result, data);
        });
    }

    /**
     * The threshold is set for the threshold and after-top-up types, and the time for the four
     * periodic types; any other type gets neither. Phone and amount are formatted directly, so
     * both must be set before calling, while a null card is passed along as is.
     */
    public void summary(TasksDisposer disposer, CallbackSummary callback) {
        async(disposer, callback, (publish) -> {
            EntityAutopaymentSummary summary = new EntityAutopaymentSummary();

            summary.setName(getPaymentName());
            summary.setType(paymentType);

            if (paymentType == EnumAutopaymentType.TYPE_THRESHOLD) {
                summary.setThreshold(getPaymentThreshold().formattedWithCurr());
            } else if (paymentType == EnumAutopaymentType.TYPE_DAILY || paymentType == EnumAutopaymentType.TYPE_WEEKLY || paymentType == EnumAutopaymentType.TYPE_MONTHLY || paymentType == EnumAutopaymentType.TYPE_30DAYS) {
                summary.setTime(SelectorAutoPayments.getPaymentTime(this.paymentDate, paymentType));
            } else if (paymentType == EnumAutopaymentType.TYPE_AFTER_TOP_UP_BY_CARD) {
                summary.setThreshold(getPaymentThreshold().formattedWithCurr());
            }

            summary.setPhone(getPhone().formattedFull());

            summary.setCard(getCard());

            summary.setAmount(getAmount().formattedWithCurr());

            publish.post(() -> callback.summary(summary));
        });
    }

    /**
     * Like create, but it sends edit params with the autopayment id. setEdit(true) makes
     * getOtpFields and getOtpDataTypeResend pick the edit variants.
     */
    public void update(String id, TasksDisposer disposer, CallbackCreate callback) {
        async(disposer, callback, (publish) -> {
            DataEntityAutopaymentEditParams params = new DataEntityAutopaymentEditParams();

            fillParams(params);

            // A non-numeric id throws NumberFormatException inside the background task.
            params.setAutopayId(Integer.parseInt(id));

            boolean useMock = !ControllerProfile.isSegmentB2b();
            DataResult<DataEntityAutopaymentResult> result = DataAutopayments.edit(params, useMock);

            EntityAutopaymentCreationParams data = new EntityAutopaymentCreationParams(params);
            data.setEdit(true);
            data.setPeriod(SelectorAutoPayments.getPaymentTime(paymentDate, paymentType, false));
            if (result.value != null && result.value.getSuccessMessage() != null) {
                data.setSuccessTitle(result.value.getSuccessMessage().getTitle());
                data.setSuccessNote(result.value.getSuccessMessage().getHint());
            }
            handlerResult(disposer, callback, publish, result, data);
        });
    }

    /**
     * Resets the draft to the threshold type and returns this for chaining. Loaded params, limits,
     * cards and the cached week-day name are kept.
     */
    public InteractorAutopayment clearFields() {
        phone = null;
        card = null;
        paymentType = EnumAutopaymentType.TYPE_THRESHOLD;
        paymentName = null;
        paymentThreshold = null;
        amount = null;
        paymentDate = null;
        return this;
    }

    /**
     * Loads autopayments without setting a subscriber or loading cards, and stores params, limits
     * and account types like autopayments does. The check uses the unfiltered list, so types that
     * filter drops still count.
     */
    public void checkCreated(TasksDisposer disposer, CallbackCheck callback) {
        LoaderAutopayments loaderAutopayments = new LoaderAutopayments();
        loaderAutopayments.start(disposer, result -> {
            if (result != null) {
                params = result.params;
                limits = result.limits;
                accountTypes = result.accountTypes;
                callback.hasCreated(!UtilCollections.isEmpty(result.autopayments));
            } else {
                callback.failed(loaderAutopayments.getError());
            }
        });
    }

    public boolean hasAccountTypes() {
        return !UtilCollections.isEmpty(accountTypes);
    }

    public List<EntityTopupAccount> getAccountTypes() {
        return accountTypes;
    }

    public List<EntityCard> getCards() {
        return cards;
    }

    /**
     * True only when at least two cards are loaded.
     */
    public boolean hasAdditionalCards() {
        return !UtilCollections.isEmpty(cards) && cards.size() > 1;
    }

    public EntityCard getCard() {
        return card;
    }

    /**
     * Linear search by equals on each card's id; returns null if cards are not loaded or no id
     * matches.
     */
    public EntityCard findCardById(String cardId) {
        if (cards != null) {
            for (EntityCard card : cards) {
                if (card.getId().equals(cardId)) {
                    return card;
                }
            }
        }
        return null;
    }

    public EntityDate convertDate(Date date) {
        return formatterDate.convert(date);
    }

    public EntityMoney convertMoney(String amount) {
        return formatterMoney.format(amount);
    }

    public String formatCardName(String name, String number) {
        return formatterCard.formatCardNumberHalf(name, number);
    }

    public String formatCardNumber(String number) {
        return formatterCard.formatCardNumber(number, true);
    }

    public String getDateDativePayment(Date date) {
        return formatterDate.convertToDative(date);
    }

    public String getTimeDativePayment(Date date) {return formatterDate.convertToTime(date);}

    public String getDateTimePayment(Date date, String pattern) {
        return KitUtilFormatDate.parseDateToString(date, pattern);
    }

    /**
     * Adds 29 days and formats as a day-month-year string; for example, 1 March gives 30 March.
     */
    public String getDateNextPayment(Date date) {
        return formatterDate.convert(KitUtilDate.addDay(date, NEXT_DEBT_DAY)).ddMMyyyy();
    }

    public EntityAutopaymentsLimitsPeriodField getPeriodField() {
        return limits != null ? limits.getPeriodField() : null;
    }

    /**
     * Maps Russian picker labels to period types in the order daily, weekly, monthly, every 30
     * days. Callers get the cached instance, and filter reads its values, so changes made through
     * the returned map change filtering.
     */
    public HashMap<String, Integer> getPeriods() {
        if (periods == null) {
            periods = new LinkedHashMap<>();

            periods.put("Ежедневно", EnumAutopaymentType.TYPE_DAILY);
            periods.put("Раз в неделю", EnumAutopaymentType.TYPE_WEEKLY);
            periods.put("Раз в месяц", EnumAutopaymentType.TYPE_MONTHLY);
            periods.put("Каждые 30 дней", EnumAutopaymentType.TYPE_30DAYS);
        }
        return periods;
    }

    /**
     * Text built from the current paymentDate, which may still be null.
     */
    public EntityString getDateText() {return SelectorAutoPayments.getTopUpTime(paymentDate);}

    public EntityMsisdn getPhone() {
        return phone;
    }

    public EntityMoney getAmount() {
        return amount;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public EntityDate getPaymentDate() {
        return paymentDate;
    }

    public EntityMoney getPaymentThreshold() {
        return paymentThreshold;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setAmount(EntityMoney amount) {
        this.amount = amount;
    }

    public void setPhone(EntityMsisdn phone) {
        this.phone = phone;
    }

    public void setPaymentDate(EntityDate paymentDate) {
        this.paymentDate = paymentDate;
    }

    /**
     * Only the hour and minute of the given date are used; the day becomes the next moment from
     * now with that time.
     */
    public void setPaymentDateByTime (EntityDate paymentDate) {
        setPaymentDate(getMinDateByTime(paymentDate.date()));
    }

    /**
     * The day comes from date, the hour and minute from time.
     */
    public void setPaymentDateByDateAndTime(Date date, Date time) {
        // Milliseconds are left as they were in date; only the seconds are zeroed.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, time.getHours());
        calendar.set(Calendar.MINUTE, time.getMinutes());
        calendar.set(Calendar.SECOND, 0);
        setPaymentDate(convertDate(calendar.getTime()));
    }

    public void setPaymentDateByWeekDay(String weekDay) {
        setPaymentDate(getMinDateByWeekDay(weekDay));
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setPaymentThreshold(EntityMoney paymentThreshold) {
        this.paymentThreshold = paymentThreshold;
    }

    /**
     * Now plus one day, with the current time of day kept.
     */
    public Date getMinDate() {
        return KitUtilDate.addDay(new Date(), NEXT_PAYMENT_DAY);
    }

    /**
     * Falls back to the current moment when the autopayment has no payment date.
     */
    public Date getPaymentDate(EntityAutopayment autoPay) {
        if (autoPay.hasPaymentDate())
            return autoPay.getPaymentDate().date();
        else return new Date();
    }

    /**
     * Adds one month only if dateTime is earlier than now. For example, with now at 10 May, 5 May
     * becomes 5 June and 20 May stays as is.
     */
    public Date getNotPastDate(Date dateTime) {
        return  (new Date().getTime() - dateTime.getTime() > 0)
                ?
                KitUtilDate.addMonth(dateTime,DEFAULT_PLUS_MONTH)
                :
                dateTime;
    }

    public Date getPlusMonth(Date dateTime) {
        return KitUtilDate.addMonth(dateTime,DEFAULT_PLUS_MONTH);
    }

    /**
     * Current moment plus DEFAULT_PLUS_HOURS hours.
     */
    public Date getPlusHours() {
        return KitUtilDate.addHour(new Date(), DEFAULT_PLUS_HOURS, true);
    }

    /**
     * Adds min(23 minus the current hour, 2) hours to now. For example, 14:30 gives 16:30, 22:10
     * gives 23:10, and any time in hour 23 is returned unchanged.
     */
    public Date getMinTime() {
        Date dateTime = new Date();
        return KitUtilDate.addHour(dateTime, Math.min(MIN_PAYMENT_HOUR - KitUtilDate.getHours(dateTime), DEFAULT_PLUS_HOURS));
    }

    /**
     * Compares hours only. If time's hour is below getMinTime's hour, the now-based minimum is
     * returned in place of time. For example, at 14:30 a 15:00 pick gives 16:30 today.
     */
    public Date getTimeHour(Date time) {
        return (KitUtilDate.getHours(time) - KitUtilDate.getHours(getMinTime()) < 0)
                ?
                getMinTime()
                :
                time;
    }

    /**
     * For today or a null date the minimum hour is at least 2, so this is true exactly when
     * isToday holds.
     */
    public boolean hasTimeHoursOffset(Date selectedDate) {
        return getMinPaymentHour(selectedDate) > 0;
    }

    /**
     * For today the result is the current hour plus 2, capped at 23: hour 10 gives 12, and hours
     * 21 to 23 give 23. Any other day gives 0.
     */
    public int getMinPaymentHour(Date selectedDate) {
        if (isToday(selectedDate)) {
            return Math.min(KitUtilDate.getHours(new Date()) + NEXT_PAYMENT_HOUR, MIN_PAYMENT_HOUR);
        }
        return 0;
    }

    /**
     * This and the following limits-based text getters return EMPTY until a load has stored
     * limits.
     */
    public String getHintAmount() {
        return limits != null ? limits.getHintAmount() : EMPTY;
    }

    public String getHintName() {
        return limits != null ? limits.getHintName() : EMPTY;
    }

    /**
     * Comes from params, not limits, and so does getTitleButtonNew.
     */
    public String getTitleAutopays() {
        return params != null ? params.getTitleAutopays() : EMPTY;
    }

    public String getTitleButton() {
        return limits != null ? limits.getTitleButton() : EMPTY;
    }

    public String getTitleButtonNew() {
        return params != null ? params.getTitleButtonNew() : EMPTY;
    }

    public String getTitleAmount() {
        return limits != null ? limits.getTitleAmount() : EMPTY;
    }

    public String getTitleCard() {
        return limits != null ? limits.getTitleCard() : EMPTY;
    }

    public String getTitleName() {
        return limits != null ? limits.getTitleName() : EMPTY;
    }

    public String getTitleSection() {
        return limits != null ? limits.getTitleSection() : EMPTY;
    }

    public String getTitleTarget() {
        return limits != null ? limits.getTitleTarget() : EMPTY;
    }

    public String getTitleType() {
        return limits != null ? limits.getTitleType() : EMPTY;
    }

    /**
     * Returns a new empty list on each call while limits are missing.
     */
    public List<EntityAutopaymentsLimitsType> getTypes() {
        return limits != null ? limits.getTypes() : new ArrayList<>();
    }

    public String getWeekDayName() {
        if (weekDayName == null) {
            weekDayName = KitUtilFormatDate.getWeekDayName(new Date());
        }
        return weekDayName;
    }

    /**
     * These three threshold getters need both limits and its threshold field; otherwise they
     * return EMPTY.
     */
    public String getThresholdFieldHint() {
        return hasThresholdField() ? limits.getThresholdField().getHintThreshold() : EMPTY;
    }

    public String getThresholdFieldHintNameDefault() {
        return hasThresholdField() ? limits.getThresholdField().getHintNameDefault() : EMPTY;
    }

    public String getThresholdFieldTitle() {
        return hasThresholdField() ? limits.getThresholdField().getTitleThreshold() : EMPTY;
    }

    /**
     * The money limits are null until limits are loaded.
     */
    public EntityMoney getMinLimit() {
        return limits != null ? limits.getMinAmount() : null;
    }

    public EntityMoney getMaxLimit() {
        return limits != null ? limits.getMaxAmount() : null;
    }

    public EntityMoney getMonthlyLimit() {
        return limits != null ? limits.getMonthlyAmount() : null;
    }

    /**
     * The threshold bounds come from params, not limits.
     */
    public EntityMoney getMinThreshold() {
        return params != null ? params.getAutopayThresholdMinAmount() : null;
    }

    public EntityMoney getMaxThreshold() {
        return params != null ? params.getAutopayThresholdMaxAmount() : null;
    }

    /**
     * Returns 0 until params are loaded, and getDefaultThreshold does the same.
     */
    public int getDefaultAmount() {
        return params != null ? params.getAutopayDefaultAmount().amount() : 0;
    }

    public int getDefaultThreshold() {
        return params != null ? params.getAutopayThresholdDefaultAmount().amount() : 0;
    }

    public String getHintCommission() {
        return limits != null ? limits.getHintCommission() : EMPTY;
    }

    /**
     * update passes edit params here, so they are a subtype of the creation params. Amount, card
     * and phone are read directly and must be set. The threshold is sent for the threshold and
     * after-top-up types, and the date-time as dd.MM.yyyy HH:mm:ss for the four periodic types,
     * which therefore need paymentDate; any other type gets neither.
     */
    private void fillParams(DataEntityAutopaymentCreationParams params) {
        params.setType(paymentType);
        params.setAmount(getFormattedMoney(amount));
        params.setCardId(card.getId());
        params.setName(paymentName);
        params.setTarget(phone.formattedFull());

        switch (paymentType) {
            case EnumAutopaymentType.TYPE_THRESHOLD:
            case EnumAutopaymentType.TYPE_AFTER_TOP_UP_BY_CARD:
                params.setThreshold(getFormattedMoney(paymentThreshold));
                break;
            case EnumAutopaymentType.TYPE_DAILY:
            case EnumAutopaymentType.TYPE_WEEKLY:
            case EnumAutopaymentType.TYPE_MONTHLY:
            case EnumAutopaymentType.TYPE_30DAYS:
                params.setDateTime(KitUtilFormatDate.parseDateToString(paymentDate.date(), "dd.MM.yyyy HH:mm:ss"));
                break;
        }
    }

    /**
     * A comma decimal separator becomes a dot, so "1500,50" is sent as "1500.50".
     */
    private String getFormattedMoney(EntityMoney money) {
        return money.formattedNoSpaces().replace(",", ".");
    }

    /**
     * Now plus one month, with the time of day kept.
     */
    public void setPaymentDateNextMonth() {
        setPaymentDate(formatterDate.convert(KitUtilDate.addMonth(new Date(), DEFAULT_PLUS_MONTH)));
    }

    /**
     * Returns a new list holding only the four period types and the threshold type, in their
     * original order; null or empty input gives an empty list.
     */
    private List<EntityAutopayment> filter(List<EntityAutopayment> list) {
        List<EntityAutopayment> items = new ArrayList<>();

        if (!UtilCollections.isEmpty(list)) {
            Collection<Integer> types = getPeriods().values();
            for (EntityAutopayment item : list) {
                int type = item.getType();
                if (types.contains(type) || type == DEFAULT_TYPE_BALANCE) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    /**
     * Moves the current moment to the given weekday within the current calendar week, keeping the
     * time. If that is already past, it jumps one week ahead; for example, on a Friday, picking
     * Tuesday gives next Tuesday.
     */
    private EntityDate getMinDateByWeekDay(String day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, KitUtilFormatDate.getWeekDayNumber(day));
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DAY_OF_YEAR, 7);
        }
        return formatterDate.convert(calendar.getTime());
    }

    /**
     * Today at the given hour and minute, with seconds zeroed. If that has already passed, the
     * date moves one day ahead. For example, at 18:00 a 09:30 pick gives tomorrow 09:30, and a
     * 20:00 pick gives today 20:00.
     */
    private EntityDate getMinDateByTime(Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, time.getHours());
        calendar.set(Calendar.MINUTE, time.getMinutes());
        calendar.set(Calendar.SECOND, 0);

        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, DEFAULT_PLUS_MONTH);
        }
        return formatterDate.convert(calendar.getTime());
    }

    /**
     * A null date counts as today.
     */
    private boolean isToday(Date date) {
        return date != null ? KitUtilDate.isNowDay(date) : true;
    }

    private boolean hasThresholdField() {
        return limits != null && limits.getThresholdField() != null;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Builds the money value from the integer's decimal text, for example 100 from "100".
     */
    public void setPaymentThreshold(int paymentThreshold) {
        this.paymentThreshold = new FormatterMoney().format(String.valueOf(paymentThreshold));
    }

    public void setCard(EntityCard card) {
        this.card = card;
    }

    /**
     * Null or empty input falls back to the profile's active phone; other input goes through the
     * phone formatter.
     */
    public void setMsisdn(String phone) {
        if (!TextUtils.isEmpty(phone))
            this.phone = new FormatterPhone().format(phone);
        else
            this.phone = ControllerProfile.getPhoneActive();

    }

    /**
     * Reloads autopayments, then reports success with the request data whatever the reload
     * returned.
     */
    private void refreshAutopayments(CallbackCreate callback, TasksDisposer disposer, EntityAutopaymentCreationParams data) {
        LoaderAutopayments loaderAutopayments = new LoaderAutopayments();
        loaderAutopayments.refresh(disposer, r -> callback.success(data));
    }

    /**
     * Posts one of three outcomes from the background task. On success the list is reloaded first.
     * The verification-required error leads to code, after which the caller builds the OTP request
     * with getOtpDataParams. Any other error goes to failed with its message.
     */
    private void handlerResult(TasksDisposer disposer, CallbackCreate callback, TaskPublish publish, DataResult<DataEntityAutopaymentResult> result, EntityAutopaymentCreationParams data) {
        if (result.isSuccess()) {
            publish.post(() -> refreshAutopayments(callback, disposer, data));
        } else if (result.isErrorCode("auth.verification.required")) {
            publish.post(() -> callback.code(null, data));
        } else {
            publish.post(() -> callback.failed(result.getErrorMessage()));
        }
    }

    /**
     * The same field map serves both resend and verify, the verification method is fixed, and the
     * code travels in the "code" field.
     */
    public OtpDataParams getOtpDataParams(DataEntityConfirmCodeSend entity, EntityAutopaymentCreationParams data) {
        Map<String, String> fields = getOtpFields(data);
        return new OtpDataParams()
                .setCode(entity)
                .setDataTypeResend(getOtpDataTypeResend(data))
                .setVerificationMethod("NOT_OWN_MSISDN_AUTOPAYMENT")
                .setResendFields(fields)
                .setVerifyFields(fields)
                .setFieldCode("code")
                .setVerificationOtpType(true);
    }

    /**
     * The cast in the edit branch holds because only update sets the edit flag, and it wraps edit
     * params.
     */
    private Map<String,String> getOtpFields(EntityAutopaymentCreationParams data){
        Map<String, String> fields;
        if(data.isEdit())
            fields = DataAutopayments.editConfirmCodeRequestFields((DataEntityAutopaymentEditParams) data.getDataEntity());
        else fields = DataAutopayments.confirmCodeRequestFields(data.getDataEntity());
        return fields;
    }

    /**
     * Chooses the resend data type from the edit flag, so create and edit requests are resent as
     * different types.
     */
    private String getOtpDataTypeResend(EntityAutopaymentCreationParams data) {
        String dataType;
        if(data.isEdit())
            dataType = "autopayments_edit";
        else dataType = "autopayments_create";
        return dataType;
    }
}
