/*
 * Builds the single promised payment tab: a loader delivers the promised payment info, and its
 * callback in initData shows active payments, a notice, or a new-payment form. The form uses fixed
 * offerings shown as chips, custom offerings with an amount field and a days picker, or both. Each
 * change to amount or days recomputes charge and net amount from the offering tables and syncs the
 * chips. The pay button, or top-up data given before loading, opens a confirm modal fed from the
 * shared amount, duration and charge fields. init must run before initData, and initData before
 * refresh, since refresh uses the loader that initData creates.
 */
package ru.ralrovik.mlk.ui.blocks.promisedpayment;

import android.app.Activity;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.chips.Chips;
import ru.zenbeno.uikit_2_0.chips.helpers.ItemBinder;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatText;
import ru.zenbeno.uikit_2_0.fields.FieldMoney;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.ModalSelect;
import ru.zenbeno.uikit_2_0.modal.helpers.IModalBinder;
import ru.zenbeno.uikit_2_0.notification.Notification;
import ru.zenbeno.uikit_2_0.tooltip.TooltipSmall;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityPromisedActiveVirtualPayment;
import ru.ralrovik.mlk.logic.entities.EntityPromisedAvailableOfferings;
import ru.ralrovik.mlk.logic.entities.EntityPromisedCustomOffering;
import ru.ralrovik.mlk.logic.entities.EntityPromisedCustomOfferingsInfo;
import ru.ralrovik.mlk.logic.entities.EntityPromisedDefaultValues;
import ru.ralrovik.mlk.logic.entities.EntityPromisedFixedOffering;
import ru.ralrovik.mlk.logic.entities.EntityPromisedFixedOfferingsInfo;
import ru.ralrovik.mlk.logic.entities.EntityPromisedParameter;
import ru.ralrovik.mlk.logic.entities.EntityPromisedPayment;
import ru.ralrovik.mlk.logic.formatters.FormatterPromisedPayment;
import ru.ralrovik.mlk.logic.loaders.LoaderPromisedPaymentInfo;
import ru.ralrovik.mlk.ui.modals.ModalPromisedSingleConfirm;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;

public class BlockPromisedPaymentSingle extends BlockPromisedPaymentBase {

    /**
     * Called with the description each time loaded data has one; initData calls it without a null
     * check, so it must be set before data arrives.
     */
    private KitValueListener<Spannable> tabDescriptionListener;

    private LinearLayout containerPromised;
    private LinearLayout cardNewPayment;
    private FieldMoney fieldMoney;
    private FieldText fieldDays;
    private Button btnPay;
    private Button btnRefill;
    private LinearLayout containerFixed;
    private Notification notice;
    private Notification errorNotice;
    private TooltipSmall popup;
    private Label chargeView;
    private Label durationFixedView;
    private Label amountView;
    private String fundHint;
    private ModalPromisedSingleConfirm popupResume;
    private ImageView infoAmount;
    private Label captionChips;

    /**
     * Bounds of the custom duration range, shown in the days field hint and the modal title.
     */
    private int minDay;
    private int maxDay;
    /**
     * Bounds of the custom amount range, applied to the amount field for min and max validation.
     */
    private int minRange;
    private int maxRange;
    private EntityPromisedCustomOfferingsInfo customOfferingsInfo;
    private EntityPromisedPayment promisedPayment;
    /**
     * Set on the first successful load; after that, a failed load no longer shows the content
     * error notice.
     */
    private boolean dataInited;

    /**
     * Amount from the server default values, restored into the amount field when the custom info
     * has a title and both range errors.
     */
    private int defaultAmount;
    private List<String> daysInRange;
    private List<EntityPromisedCustomOffering> customOfferings;

    private ModalPromisedSingleConfirm.Navigation navigation;

    private List<EntityPromisedFixedOffering> choices;
    private Chips<EntityPromisedFixedOffering> switcherPrice;
    /**
     * Current selection, shared by the chips, both fields and the fixed view, and read by
     * showConfirmPopup when the modal opens.
     */
    private int amount;
    private int duration;
    private int charge;
    private KitValueListener<EntityMoney> amountListener;
    /**
     * Set by setDataFromTopUp and cleared by initFromTopUp, so the top-up values open the confirm
     * modal only once after loading.
     */
    private boolean fromTopUp;

    private int topUpAmount;
    private int topUpCharge;
    private int topUpDuration;

    private KitAdapterLinear<EntityPromisedActiveVirtualPayment> paymentsAdapter;
    private View vPayments;
    private View titlePayments;
    private View titleNewPayment;
    private View spaceTitleNewPayment;

    private String type;

    private LoaderPromisedPaymentInfo loaderInfo;

    private final FormatterMoney formatterMoney = new FormatterMoney();

    public BlockPromisedPaymentSingle(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected int layoutId() {
        return R.layout.block_promised_payment;
    }

    private void initViews() {
        vPayments = findView(R.id.payments);
        titlePayments = findView(R.id.title_payments);
        titleNewPayment = findView(R.id.title_new_payment);
        spaceTitleNewPayment = findView(R.id.space_title_new_payment);
        chargeView = findView(R.id.cost);
        amountView = findView(R.id.finish_payment);
        infoAmount = findView(R.id.info_icon);
        containerPromised = findView(R.id.container_promised);
        containerFixed = findView(R.id.container_fixed);
        durationFixedView = findView(R.id.text_amount_fixed);
        captionChips = findView(R.id.caption_chips);
        cardNewPayment = findView(R.id.card_new_payment);
        btnRefill = findView(R.id.btn_refill);
        // Sends the in-app intent named "refill"; this button is shown only together with a
        // notice.
        btnRefill.setOnClickListener(v -> IntentSender.sendIntentInapp(activity, "refill"));
        btnRefill.setEnabled(true);
        fieldMoney = findView(R.id.field_money);
        fieldDays = findView(R.id.field_period);
        notice = findView(R.id.view_notice);
        notice.setType(3);
        errorNotice = findView(R.id.view_error_notice);
        errorNotice.setType(3);

        initButtonPay();
        // popup exists only when the offerings had a fund hint; otherwise infoAmount is hidden, so
        // this click cannot fire.
        infoAmount.setOnClickListener(v -> popup.show(infoAmount));
    }

    @Override
    public void init() {
        super.init();
        initViews();

        // Pull-to-refresh calls onRefresh and then reloads through the same loader, so the loader
        // callback in initData handles the result.
        ptrInit(findView(R.id.ptr), () -> {
            onRefresh();
            refresh();
            return 1;
        });
    }

    public void initData() {
        // Hides the content until the loader callback decides what to show; hideLoader at the end
        // of the callback runs for every outcome.
        showLoader();
        gone(containerPromised);

        // The loader is created once and reused, so refresh and the retry button work on the same
        // instance.
        if (loaderInfo == null) {
            loaderInfo = new LoaderPromisedPaymentInfo();
        }

        // The callback gets null on failure; a non-null result fills the whole screen from the
        // loaded entity.
        loaderInfo.start(getDisposer(), promisedPayment -> {
            if (promisedPayment != null) {
                dataInited = true;
                this.promisedPayment = promisedPayment;

                ptrSuccess();

                if (this.promisedPayment.hasActiveVirtualPayments()) {
                    initPayments(this.promisedPayment.getActiveVirtualPayments());
                } else {
                    gone(vPayments);
                    gone(titlePayments);
                    visible(spaceTitleNewPayment);
                    gone(titleNewPayment);
                }

                if (this.promisedPayment.hasDescription()) {
                    tabDescriptionListener.value(this.promisedPayment.getDescription());
                }

                // A conditional offering takes priority: the form card is hidden and the notice
                // with the refill button replaces it.
                if (this.promisedPayment.hasConditionalOffering()) {
                    showNotice(this.promisedPayment.getConditionalOffering().getConditionTitle(), this.promisedPayment.getConditionalOffering().getConditionMessages());
                } else if (this.promisedPayment.hasAvailableOfferings()) {
                    visible(cardNewPayment);
                    gone(notice);
                    gone(btnRefill);
                    EntityPromisedAvailableOfferings offerings = this.promisedPayment.getAvailableOfferings();
                    // Without a type the error notice replaces the form card, yet the form below
                    // is still filled in.
                    if (!offerings.hasType()) {
                        showNotice(getResString(R.string.error_promised_title), getResString(R.string.promised_payment_error_text));
                    } else {
                        type = offerings.getType();
                    }

                    // Defaults come first so that amount and duration hold values before the
                    // custom fields are built.
                    if (offerings.hasDefaultValues()) {
                        initDefaultValues(offerings.getDefaultValues());
                    }

                    if (offerings.hasFixedOfferingsInfo()) {
                        choices = offerings.getFixedOfferingsInfo().getFixedOfferings();
                    }

                    if (offerings.hasFundHint()) {
                        fundHint = offerings.getFundHint();
                        createInfoPopup(containerPromised);
                    } else {
                        gone(infoAmount);
                    }

                    // Custom offerings win over fixed ones; their ranges, day list and tables must
                    // be stored before initForm builds the fields that read them.
                    if (offerings.hasCustomOfferingsInfo()) {
                        initCustomOfferings(offerings.getCustomOfferingsInfo());
                    } else if (offerings.hasFixedOfferingsInfo()) {
                        initFixedOfferings(offerings.getFixedOfferingsInfo());
                    }

                    // Passes the amount field as set by defaults or by the first fixed offering,
                    // so the amount field starts from that value.
                    initForm(amount, this.promisedPayment.getAvailableOfferings(), choices);

                } else {
                    showNotice(getResString(R.string.error_promised_title), getResString(R.string.promised_payment_error_text));
                }

                // Runs after the form is built so the top-up values overwrite the fields and the
                // confirm modal opens over a filled form.
                if (fromTopUp) {
                    initFromTopUp();
                }

                visible(containerPromised);
            } else if (!ptrError(loaderInfo.getError()) && !dataInited) {
                gone(containerPromised);
                showContentErrorNotice(() -> {
                    loaderInfo.start();
                    gone(containerPromised);
                    showLoader();
                    gone(errorNotice);
                }, loaderInfo.getError());
            }

            hideLoader();
        });
    }

    @Override
    public void refresh() {
        // Requires initData to have run first, since loaderInfo is created there.
        loaderInfo.refresh();
    }

    private void initDefaultValues(EntityPromisedDefaultValues defaultValues) {
        amount = defaultValues.getAmount();
        duration = defaultValues.getDuration();
        defaultAmount = defaultValues.getAmount();
    }

    /**
     * Chips are built whenever fixed offerings exist; the amount and days fields only when custom
     * offerings exist.
     */
    private void initForm(int amount, EntityPromisedAvailableOfferings offerings, List<EntityPromisedFixedOffering> choices) {
        if (offerings.hasFixedOfferingsInfo()) {
            initChoices(choices, offerings.hasCustomOfferingsInfo());
        }

        if (offerings.hasCustomOfferingsInfo()) {
            initAmountField(amount, offerings.getCustomOfferingsInfo());
        }

        if (offerings.hasCustomOfferingsInfo()) {
            initDaysField();
        }
    }

    /**
     * Expects at least one fixed offering and uses the first one as the shown value and the
     * initial selection. For amount 300 and charge 30 the labels show a charge of 30 and a net of
     * 270.
     */
    private void initFixedOfferings(EntityPromisedFixedOfferingsInfo fixedOfferingsInfo) {
        EntityPromisedFixedOffering config = fixedOfferingsInfo.getFixedOfferings().get(0);

        visible(containerFixed);
        visible(captionChips);
        gone(fieldMoney);
        gone(fieldDays);
        durationFixedView.setText(config.getWordDay());
        updateTotalFixed(config.getAmount(), config.getCharge());
        btnPay.setEnabled(true);

        amount = config.getAmount();
        duration = config.getDuration();
        charge = config.getCharge();
    }

    /**
     * Copies the ranges and tables used later by initAmountField, initDaysField, createModalSelect
     * and getChargeCustom.
     */
    private void initCustomOfferings(EntityPromisedCustomOfferingsInfo customOfferingsInfo) {
        minDay = customOfferingsInfo.getDurationRange().getMin();
        maxDay = customOfferingsInfo.getDurationRange().getMax();
        minRange = customOfferingsInfo.getAmountRange().getMin();
        maxRange = customOfferingsInfo.getAmountRange().getMax();
        daysInRange = customOfferingsInfo.getDaysInRange();
        customOfferings = customOfferingsInfo.getCustomOfferings();

        visible(fieldMoney);
        visible(fieldDays);

        // The fixed-offering view and chip caption are hidden once the custom fields take over.
        if (isVisible(containerFixed) && isVisible(captionChips)) {
            gone(containerFixed);
            gone(captionChips);
        }
    }

    private void initFromTopUp() {
        fieldMoney.setMoney(topUpAmount, false);
        fieldDays.setText(KitUtilFormatText.getWordDay(topUpDuration, false));
        amount = topUpAmount;
        charge = topUpCharge;
        duration = topUpDuration;
        // Cleared before showConfirmPopup, so the modal reads amount, duration and charge, which
        // hold the top-up values set just above.
        fromTopUp = false;
        showConfirmPopup();
    }

    private void initDaysField() {
        // The field cannot take focus; days are picked only through the modal built from
        // daysInRange.
        fieldDays
                .setHint(activity.getString(R.string.promised_payment_select_payment_days_range, String.valueOf(minDay), String.valueOf(maxDay)))
                .setText(KitUtilFormatText.getWordDay(duration, false))
                .setNoFocusable()
                .setPopup(createModalSelect());

        // Text that formatAmountDays cannot parse to a day count is ignored; a parsed count
        // recomputes the charge for the current amount and the net amount shown.
        fieldDays.setTextListener(value -> {
            Integer days = FormatterPromisedPayment.formatAmountDays(value);
            if (days != null) {
                trackClick(KitUtilFormatText.getWordDay(days, false));
                duration = days;
                charge = getChargeCustom(amount, duration, customOfferings);
                chargeView.setText(prepareTextCharge(charge));
                amountView.setText(prepareTextCharge(amount - charge));
                syncSwitcher(amount);
            }
        });
    }

    private void initAmountField(int amount, EntityPromisedCustomOfferingsInfo customOfferingsInfo) {
        this.customOfferingsInfo = customOfferingsInfo;
        // Recomputes the charge from the new amount and the current duration, shows charge and net
        // (amount minus charge), and selects a chip with the same amount if one exists.
        amountListener = entity -> {
            this.amount = entity.amount();
            int newCharge = getChargeCustom(this.amount, this.duration, customOfferings);
            this.charge = newCharge;

            chargeView.setText(prepareTextCharge(newCharge));
            amountView.setText(prepareTextCharge(this.amount - this.charge));
            syncSwitcher(this.amount);
        };

        fieldMoney
                .disableCents()
                .setRange(minRange, maxRange, R.string.components_error_amount_min, R.string.components_error_amount_max_sum)
                .validateByInput(this::handleAmountValidation);

        // Empty text is skipped, so clearing the field leaves the last amount and charge in place.
        fieldMoney.setTextListener(text -> {
            if (!TextUtils.isEmpty(fieldMoney.getText())) {
                amountListener.value(formatterMoney.format(fieldMoney.getText()));
            }
        });

        fieldMoney.setMoney(amount, false);
        // With a zero amount the pay button is left as it is until validation enables it.
        if (amount != 0) {
            btnPay.setEnabled(true);
        }

        // Only when the title and both range errors are present is the hint replaced and the field
        // reset to the server default amount.
        if (customOfferingsInfo.hasAmountTitle() &&
                customOfferingsInfo.hasRangeMinError() &&
                customOfferingsInfo.hasRangeMaxError()) {
            fieldMoney.setHint(getResString(customOfferingsInfo.getAmountTitle().getStringRes(), customOfferingsInfo.getAmountTitle().getArgs()));
            fieldMoney.setMoney(defaultAmount, false);
        }
    }

    private void initPayments(List<EntityPromisedActiveVirtualPayment> payments) {
        // An empty or null list hides the title and shows the spacer instead, as in initData.
        if (!UtilCollections.isEmpty(payments)) {
            visible(vPayments);
            visible(titlePayments);
            visible(titleNewPayment);
            gone(spaceTitleNewPayment);

            // The adapter is built on the first load and only refreshed with the new list on later
            // loads.
            if (paymentsAdapter == null) {
                paymentsAdapter = new KitAdapterLinear<>(activity, findView(R.id.payments_list));
                paymentsAdapter.init(payments, R.layout.item_promised_payment_activated, (payment, vh) -> {
                    Label txtAmount = vh.findViewById(R.id.amount);
                    txtAmount.setText(format(payment.getFormattedAmount()));

                    Label txtAdded = vh.findViewById(R.id.added);
                    txtAdded.setText(payment.getFormattedDate());

                    Label txtDate = vh.findViewById(R.id.expires_date);
                    txtDate.setText(payment.getFormattedExpDate());

                    Label txtTime = vh.findViewById(R.id.expires_time);
                    txtTime.setText(payment.getFormattedExpTime());
                });
            } else {
                paymentsAdapter.refresh(payments);
            }

            // The tab description is hidden whenever active payments are listed.
            hideDescription();
        } else {
            visible(spaceTitleNewPayment);
            gone(titleNewPayment);
        }
    }

    private void initButtonPay() {
        btnPay = findView(R.id.btnPay);
        btnPay.setOnClickListener(v -> {
            trackClick(btnPay.getText());
            showConfirmPopup();
        });
    }

    /**
     * isEmptyCustom is true when initForm found custom offerings; then a chip only writes its
     * amount into the amount field. When false, the chip updates the fixed labels directly, and
     * the first choice is selected at start.
     */
    private void initChoices(List<EntityPromisedFixedOffering> choices, boolean isEmptyCustom) {
        switcherPrice = findView(R.id.price_switcher);
        if (!UtilCollections.isEmpty(choices)) {
            switcherPrice.init(choices, configureItemBinder());
            switcherPrice.setOnItemSelectedListener((item, view, isSelected) -> {
                amount = item.getAmount();
                trackClick(String.valueOf(item.getAmount()));
                charge = item.getCharge();
                duration = item.getDuration();
                // The days text is updated on every selection, even when the days field is hidden.
                fieldDays.setText(KitUtilFormatText.getWordDay(item.getDuration(), false));

                if (isEmptyCustom) {
                    fieldMoney.setMoney(item.getAmount(), false);
                } else {
                    durationFixedView.setText(KitUtilFormatText.getWordDay(duration, false));
                    chargeView.setText(prepareTextCharge(charge));
                    amountView.setText(prepareTextCharge(amount - charge));
                }
            });

            if (!isEmptyCustom) {
                switcherPrice.selectItem(choices.get(0), false);
            }
        } else {
            gone(switcherPrice);
        }
    }

    /**
     * Each chip shows its amount with the currency, with no counter and no icon.
     */
    private ItemBinder<EntityPromisedFixedOffering> configureItemBinder() {
        return new ItemBinder<EntityPromisedFixedOffering>() {
            @Override
            public String getText(EntityPromisedFixedOffering item) {
                return getResString(R.string.price_value_with_currency, String.valueOf(item.getAmount()));
            }

            @Override
            public String getCount(EntityPromisedFixedOffering item) {
                return null;
            }

            @Override
            public Integer getIcon(EntityPromisedFixedOffering item) {
                return null;
            }
        };
    }

    /**
     * Cancel and close reset the selection to the current duration, so an unsaved pick is not kept
     * in the modal.
     */
    private ModalSelect<String> createModalSelect() {
        ModalSelect<String> modalSelect = new ModalSelect<>(activity);
        modalSelect
                .setSelectedItem(KitUtilFormatText.getWordDay(duration, false))
                .showButtonSave(true)
                .showSearch(false)
                .setTitle(getResString(R.string.promised_payment_select_payment_days_range, String.valueOf(minDay), String.valueOf(maxDay)));
        modalSelect.setCancelListener(v -> modalSelect.setSelectedItem(KitUtilFormatText.getWordDay(duration, false)));
        modalSelect.setCloseClickListener(() -> modalSelect.setSelectedItem(KitUtilFormatText.getWordDay(duration, false)));
        modalSelect.init(daysInRange, (IModalBinder<String>) item -> item);
        return modalSelect;
    }

    /**
     * Clears the selection on each non-matching choice until a match is found. For chips 100, 200,
     * 300 and amount 200, the first pass clears and the second selects 200. With no match the
     * selection ends cleared, and with an empty list nothing changes.
     */
    private void syncSwitcher(int amount) {
        if (choices != null && switcherPrice != null) {
            for (EntityPromisedFixedOffering choice : choices) {
                if (amount == choice.getAmount()) {
                    switcherPrice.selectItem(choice, false);
                    break;
                } else {
                    switcherPrice.selectItem(null, false);
                }
            }
        }
    }

    /**
     * Returns the charge of the first offering whose inclusive amount range holds the amount and
     * has a parameter for the duration, or 0 if none does. For an offering 100–500 with 7 days
     * charging 10, amount 300 and 7 days give 10, while 14 days goes on to the next offering.
     */
    private int getChargeCustom(int amount, int duration, List<EntityPromisedCustomOffering> offerings) {
        for (EntityPromisedCustomOffering offering : offerings) {
            int min = offering.getAmountRange().getMin();
            int max = offering.getAmountRange().getMax();

            if (min <= amount && amount <= max) {
                for (EntityPromisedParameter param : offering.getParameters()) {
                    if (duration == param.getDuration()) {
                        return param.getCharge();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * The pay button follows the validation result; interval rounding applies only to valid
     * amounts when interval info exists.
     */
    private void handleAmountValidation(boolean validate) {
        btnPay.setEnabled(validate);
        if (customOfferingsInfo.hasIntervalInfo() && validate) {
            int amount = formatterMoney.format(fieldMoney.getText()).amount();
            double interval = customOfferingsInfo.getIntervalInfo().getValue();
            // Divides as double, rounds to the nearest step and multiplies back. With interval 50,
            // 130 becomes round(2.6)·50 = 150, and 125 becomes round(2.5)·50 = 150.
            int moneyToRound = (int) (Math.round(amount / interval) * interval);
            if (moneyToRound != amount) {
                String altHint = customOfferingsInfo.getIntervalInfo().getAltHint();
                if (!TextUtils.isEmpty(altHint)) {
                    fieldMoney.setNotice(altHint);
                }
                // The listener is detached while the rounded amount is written and then
                // reattached, so this write does not call back into this handler. The final
                // validate only toggles the pay button.
                fieldMoney.setValidationResultListener(null);
                fieldMoney.setMoney(moneyToRound, false);
                fieldMoney.setValidationResultListener(this::handleAmountValidation);
                fieldMoney.validate(validate1 -> btnPay.setEnabled(validate1));
            } else {
                // An amount already on a step shows the regular hint instead of the alternative
                // one.
                String hint = customOfferingsInfo.getIntervalInfo().getHint();
                if (!TextUtils.isEmpty(hint)) {
                    fieldMoney.setNotice(hint);
                }
            }
        }
    }

    private void createInfoPopup(View view) {
        // Built only once, so the text is the fund hint present at the first load that had one.
        if (popup == null) {
            popup = new TooltipSmall(activity, view);
            popup.setStyle(1);
            popup.showCloseButton(true);
            if (fundHint != null) {
                popup.setText(fundHint);
            }
        }
    }

    private void showConfirmPopup() {
        // The modal is created once, and navigation is passed only then, so setNavigation must be
        // called before the first confirm.
        if (popupResume == null) {
            popupResume = new ModalPromisedSingleConfirm(activity, tracker, getDisposer()).setNavigation(navigation);
        }

        // The data is refreshed on every show, from the top-up values while the flag is set and
        // from the current selection otherwise.
        if (fromTopUp) {
            popupResume.setData(type, topUpAmount, topUpDuration, topUpCharge, fundHint);
        } else {
            popupResume.setData(type, amount, duration, charge, fundHint);
        }
        popupResume.setCloseClickListener(() -> tracker.trackClick(getResString(R.string.components_tracker_click_close)));
        popupResume.setTitle(R.string.promised_payment_popup_title);
        popupResume.show();
    }

    private String prepareTextCharge(int charge) {
        return getResString(R.string.price_value_with_currency, charge);
    }

    /**
     * The navigation button shows the loader before running the retry callback given by initData.
     */
    private void showContentErrorNotice(KitClickListener clickListener, String text) {
        errorNotice
                .setTitle(R.string.error_promised_title)
                .setText(text)
                .setTextNavButton(R.string.components_button_refresh, (cb) -> {
                    showLoader();
                    clickListener.click();
                });
        visible(errorNotice);
    }

    /**
     * Both overloads replace the form card with the notice and show the refill button; this one
     * takes plain text.
     */
    private void showNotice(String title, String text) {
        notice.setTitle(title).setText(text);
        gone(cardNewPayment);
        visible(notice);
        visible(btnRefill);
    }

    /**
     * Same as the text overload, but renders a Spannable with the block's HTML options.
     */
    private void showNotice(String title, Spannable spannable) {
        notice.setTitle(title).setHtmlText(spannable, getHTMLOptions());
        gone(cardNewPayment);
        visible(notice);
        visible(btnRefill);
    }

    @Override
    public int tabTitle() {
        return R.string.promised_payment_single;
    }

    public BlockPromisedPaymentSingle setTabDescriptionListener(KitValueListener<Spannable> tabDescriptionListener) {
        this.tabDescriptionListener = tabDescriptionListener;
        return this;
    }

    public BlockPromisedPaymentSingle setNavigation(ModalPromisedSingleConfirm.Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    /**
     * Must be called before the data loads; initData then fills the fields with these values and
     * opens the confirm modal once.
     */
    public BlockPromisedPaymentSingle setDataFromTopUp(int amount, int charge, int duration) {
        this.topUpAmount = amount;
        this.topUpCharge = charge;
        this.topUpDuration = duration;
        this.fromTopUp = true;
        return this;
    }

    /**
     * The net amount goes through the promised_payment_charge string. For amount 300 and charge 30
     * it receives "270".
     */
    private void updateTotalFixed(int amount, int charge) {
        chargeView.setText(prepareTextCharge(charge));
        amountView.setText(activity.getString(R.string.promised_payment_charge, String.valueOf(amount - charge)));
    }
}
