/*
 * Lets the user edit or delete an existing autopayment, where setPayment and setInteractor must be
 * called before init because init and every builder read both. init builds a form that depends on
 * the payment type: threshold types get a threshold amount, and the date types get a period picker
 * plus the date or time fields for every period, of which only the one for the current type is
 * shown. A card row and an amount field follow. Each edit enables the save button. Saving
 * validates the form, links any newly entered card first, and then sends the update, which either
 * succeeds at once or leads to a code confirmation screen. Deleting goes through the nav bar menu
 * and a confirmation dialog.
 */
package ru.ralrovik.mlk.ui.screens.autopayments;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.ui.blocks.fields.BlockFieldDateWheel;
import ru.quararo.components.ui.blocks.fields.BlockFieldMoney;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.quararo.otp.api.entities.OtpScreenParams;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.BaseDialog;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.cards.CardHelper;
import ru.zenbeno.uikit.cards.CardInfo;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.AppConfigProviderImpl;
import ru.ralrovik.mlk.logic.actions.ActionAutopaymentDelete;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentCreationParams;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EntityCardNew;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUp;
import ru.ralrovik.mlk.logic.loaders.LoaderAutopayments;
import ru.ralrovik.mlk.logic.selectors.SelectorAutoPayments;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySuccessMessage;
import ru.ralrovik.mlk.ui.blocks.navbars.BlockNavBarOptions;
import ru.ralrovik.mlk.ui.modals.ModalAutoPaymentsCalendar;
import ru.ralrovik.mlk.ui.modals.ModalSelectorAutoPaymentPeriod;
import ru.ralrovik.mlk.ui.modals.ModalSelectorCards;
import ru.ralrovik.mlk.ui.modals.ModalSelectorWeekdays;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * The type parameter binds the host's navigation to the Navigation interface declared below, and
 * getListenerValue casts navigation to that interface.
 */
public class ScreenAutopaymentsEdit<T extends ScreenAutopaymentsEdit.Navigation> extends Screen<T> {

    /**
     * Supplies cards, limits, dates and period names, and collects the form values before an
     * update. It is set through setInteractor and dereferenced in init.
     */
    private InteractorAutopayment interactor;

    private BlockNavBarOptions navBar;
    /**
     * Created only for threshold payments, along with fieldThreshold. The period, daily, weekly,
     * monthly and 30-day fields exist only for date payments, so in each case the other group
     * stays null.
     */
    private BlockFieldText fieldPhone;
    private BlockFieldMoney fieldThreshold;
    private BlockFieldDateWheel fieldDaily;
    private BlockFieldText fieldWeekly;
    private BlockFieldText fieldPeriod;
    private BlockFieldDateWheel fieldMonthly;
    private BlockFieldMoney fieldAmount;
    private BlockFieldDateWheel field30DaysTime;
    private BlockFieldText field30DaysDate;
    private BlockForm form;

    private InteractorTopUp interactorTopUp;
    private ModalAutoPaymentsCalendar modalAutoPaymentsCalendar;

    /**
     * Starts as the payment's type in setPayment, and the period selectors replace it. It decides
     * which fields are visible and which branch fillInteractor reads. It is unboxed in the
     * switches, so it must not be null there.
     */
    private Integer paymentType;
    private EntityAutopayment payment;

    private ButtonProgress button;
    /**
     * Hour chosen for the 30-day type. init sets it from the payment date, and later the hour
     * wheel and the calendar update it.
     */
    private Date time;
    private ModalSelectorCards popupCards;
    /**
     * Saved card that the update will use. init finds it by the payment's card id, and it is
     * replaced when the user picks another card or when a new card finishes linking.
     */
    private EntityCard card;

    private ModalSelectorWeekdays popupWeekdays;
    private ModalSelectorAutoPaymentPeriod popupPeriod;
    /**
     * Day chosen for the 30-day type. init takes it from the interactor, and show30DaysSelector
     * falls back to the current moment when it is null.
     */
    private Date date;

    /**
     * Card the user entered but has not linked yet. While it is non-null, saving links it before
     * updating, and it is cleared once a saved card replaces it.
     */
    private EntityCardNew newCard;

    private BaseDialog dialog;

    private ImageView cardIcon;
    private TextView cardName;
    private TextView cardNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_autopayments_edit;
    }

    @Override
    protected void init() {
        // The card is looked up before the form is built so the card popup can preselect it. date
        // and time are assigned only after the form, the nav bar and the button exist.
        card = interactor.findCardById(payment.getCardId());

        initEditNavBar();
        initForm();
        initSaveButton();
        date = interactor.getPaymentDate(payment);
        time = date;
    }

    private void initEditNavBar() {
        navBar = new BlockNavBarOptions(activity, getView(), getGroup(), tracker)
                .setTitle(payment.getName())
                .setEditable(R.string.autopayments_menu_rename)
                .setValueListener(value -> {
                    // Save is enabled only when the new title differs from the stored name.
                    // Renaming back to the original leaves the button as it is, because nothing
                    // here disables it.
                    if (!payment.getName().equals(value)) {
                        enableButton();
                    }
                })
                .addMenuItem(R.string.autopayments_menu_delete, R.color.uikit_old_red, this::showDialog);
    }

    private void initForm() {

        form = new BlockForm(getView(), activity, getGroup())
                .setNoVerticalPaddings();

        // 0 - threshold, 1 - daily, 2 - weekly, 3 - monthly, 4 - every 30 days
        switch (paymentType) {
            case EnumAutopaymentType.TYPE_THRESHOLD:
                addThresholdFields();
                break;
            case EnumAutopaymentType.TYPE_DAILY:
            case EnumAutopaymentType.TYPE_WEEKLY:
            case EnumAutopaymentType.TYPE_MONTHLY:
            case EnumAutopaymentType.TYPE_30DAYS:
                addDateFields();
                break;
        }

        // The card row and the amount field come after the type-specific fields. build() is called
        // once, after all views have been added.
        View viewCard = createCardField(payment.getCardNumber(), payment.getCardName(), payment.getCardInfo());

        form
                .addView(viewCard)
                .addField(fieldAmount = createAmountField())
                .build();
    }

    /**
     * Maps a period display string back to its type through the interactor's map. A string missing
     * from the map yields 0.
     */
    public int getPeriodType(String period) {
        Integer type = interactor.getPeriods().get(period);
        return type != null ? type : 0;
    }

    /**
     * All period fields are created whatever the current type is, so changing the period later
     * only toggles their visibility. The final call shows the one that matches paymentType.
     */
    private void addDateFields() {
        addPhoneField(R.string.field_autopayment_phone_date);

        form.addField(fieldPeriod = createFieldPeriod());
        form.addField(fieldDaily = createDailyField());
        form.addField(fieldWeekly = createWeeklyField());
        form.addField(fieldMonthly = createMonthlyField());
        form.addField(field30DaysDate = create30DaysDateField());
        form.addField(field30DaysTime = create30DaysTimeField());

        updateSelectedPeriod();
    }

    private void addThresholdFields() {
        addPhoneField(R.string.field_autopayment_phone_threshold);

        form.addField(fieldThreshold = createThresholdField());
    }

    private void addPhoneField(int titleId) {
        form.addField(fieldPhone = createPhoneField(titleId));
    }

    /**
     * The inflated views are stored in fields before updateViewCard runs, because that method
     * writes through them. The selector popup is built on the first tap only, so its items and
     * preselected card are fixed at that moment.
     */
    private View createCardField(String cardNumber, String cardName, CardInfo cardInfo) {
        View itemCard = inflate(R.layout.item_autopayment_card);

        cardIcon = itemCard.findViewById(R.id.icon);
        this.cardName = itemCard.findViewById(R.id.name);
        this.cardNumber = itemCard.findViewById(R.id.number);

        updateViewCard(cardInfo, cardName, cardNumber);

        TextView tvSelect = itemCard.findViewById(R.id.select);
        visible(tvSelect);

        tvSelect.setOnClickListener(v -> {
            trackClick(tvSelect);
            if (popupCards == null) {
                popupCards = new ModalSelectorCards(activity, getGroup(), tracker)
                        .enableCardAdd(true)
                        .setNewCardListener(newCardEntity -> {
                            newCard = newCardEntity;

                            CardInfo info = CardHelper.getCardInfo(newCardEntity.getNumber());
                            updateViewCard(info, getString(info.getTypeTitleId()), interactor.formatCardNumber(newCardEntity.getNumber()));

                            popupCards.hide();
                            enableButton();
                        });

                popupCards.setItems(interactor.getCards(), card);
                popupCards.setListener(cardEntity -> {
                    // A null pick is ignored. A pending new card is dropped, so this card is the
                    // one saved.
                    if (cardEntity != null) {
                        newCard = null;
                        card = cardEntity;

                        CardInfo info = CardHelper.getCardInfo(cardEntity.getNumber());
                        updateViewCard(info, cardEntity.getName(), cardEntity.getNumber());

                        enableButton();
                    }
                });
            }
            popupCards.show();
        });

        return itemCard;
    }

    /**
     * A blank name falls back to the type title from the card info. For example, an empty name
     * shows that title with the given number beside it.
     */
    private void updateViewCard(CardInfo cardInfo, String cardName ,String cardNumber) {
        cardIcon.setImageResource(cardInfo.getLogo());
        this.cardName.setText(TextUtils.isEmpty(cardName) ? getString(cardInfo.getTypeTitleId()) : cardName);
        this.cardNumber.setText(cardNumber);
    }

    private BlockFieldText createFieldPeriod() {
        BlockFieldText period = new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(R.string.field_period)
                .setText(SelectorAutoPayments.getPeriodString(paymentType))
                .setNoFocusable()
                .setPopupListener(this::showPeriodSelector);
        // Only the 30-day period carries a caption on the period field.
        if (paymentType == EnumAutopaymentType.TYPE_30DAYS) {
            period.setCaption(R.string.autopayment_edit_caption_30_days_field);
        }
        return period;
    }

    /**
     * Time-only wheel shown as hours and minutes, bounded by the interactor's minimum date. Any
     * new value enables save.
     */
    private BlockFieldDateWheel createDailyField() {
        return new BlockFieldDateWheel(activity, getGroup(), tracker, new AppConfigProviderImpl())
                .setModeTime()
                .setMinDate(interactor.getMinDate())
                .setDisplayFormatHHMM()
                .setTitle(R.string.autopayment_edit_title_daily)
                .setValue(payment.getPaymentDate())
                .setDateListener(value -> enableButton())
                .setDialogTitle(R.string.autopayment_popup_time_title)
                .setDialogCloseable();
    }

    private BlockFieldText createWeeklyField() {
        return new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(R.string.autopayment_edit_title_weekly)
                .setNoFocusable()
                .setPopupListener(this::showWeekdaySelector)
                .setText(getWeekDayName())
                .setTextListener(text -> enableButton());
    }

    /**
     * Day-mode wheel for the monthly type. Any change enables save.
     */
    private BlockFieldDateWheel createMonthlyField() {
        return new BlockFieldDateWheel(activity, getGroup(), tracker, new AppConfigProviderImpl())
                .setModeDay()
                .setMinDate(interactor.getMinDate())
                .setTitle(R.string.autopayment_edit_title_monthly)
                .setValue(payment.getPaymentDate())
                .setDateListener(value -> enableButton())
                .setDialogTitle(R.string.autopayment_popup_date_title)
                .setDialogCloseable();
    }

    /**
     * Shows the payment date in the interactor's dative wording, with a caption that gives the
     * next payment date computed from the same date. A tap opens the calendar.
     */
    private BlockFieldText create30DaysDateField() {
        Date paymentDate = payment.getPaymentDate().date();
        return new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(R.string.autopayment_edit_title_30_days_date)
                .setNoFocusable()
                .setPopupListener(this::show30DaysSelector)
                .setText(interactor.getDateDativePayment(paymentDate))
                .setCaption(getString(R.string.autopayment_edit_caption_30_days_date, interactor.getDateNextPayment(paymentDate)))
                .setTextListener(text -> enableButton());
    }

    /**
     * Hour-only wheel, since minutes are disabled. Each pick is stored in time for fillInteractor
     * and the calendar to use.
     */
    private BlockFieldDateWheel create30DaysTimeField() {
        BlockFieldDateWheel time = new BlockFieldDateWheel(activity, getGroup(), tracker, new AppConfigProviderImpl())
                .setModeTime()
                .setDisableMinutes()
                .setDisplayFormatHHMM()
                .setTitle(R.string.autopayment_edit_title_30_days_time)
                .setValue(payment.getPaymentDate().date())
                .setDialogTitle(R.string.autopayment_edit_title_30_days_time)
                .setDateListener(value -> {
                    this.time = value.date();
                    enableButton();
                }).setDialogCloseable();
        // When the stored payment is due today, the hour wheel is offset to the interactor's
        // minimum payment hour.
        if (KitUtilDate.isNowDay(payment.getPaymentDate().date())) {
            time.setOffsetWheelHour(interactor.getMinPaymentHour(date), true);
        }
        return time;
    }

    /**
     * Read-only display. The phone is not editable here, and fillInteractor sends the payment's
     * own phone back unchanged.
     */
    private BlockFieldText createPhoneField(int titleId) {
        return new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(titleId)
                .setText(payment.getPhone().formattedFull())
                .setNoFocusable();
    }

    private BlockFieldMoney createThresholdField() {
        BlockFieldMoney field = new BlockFieldMoney(activity, getGroup(), tracker)
                .setTitle(R.string.field_autopayment_edit_threshold)
                .setMoney(payment.getThresholdMoney());
        EntityMoney minThreshold = interactor.getMinThreshold();
        EntityMoney maxThreshold = interactor.getMaxThreshold();
        // The range check, its error texts and the caption are applied only when both limits are
        // known. The caption shows the minimum as a bare amount and the maximum with its currency.
        if (minThreshold != null && maxThreshold != null) {
            field.setRange(minThreshold.amount(), maxThreshold.amount())
                    .setRangeErrors(
                            getString(R.string.components_error_amount_min, minThreshold.formattedAmount()),
                            getString(R.string.components_error_amount_max, maxThreshold.formattedAmount())
                    )
                    .setCaption(getString(R.string.autopayments_field_threshold_caption, minThreshold.formattedAmount(), maxThreshold.formattedWithCurr()));
        }

        field.setValueListener(value -> {
            // Save is enabled only when the amount differs from the stored threshold. If either
            // value is null, nothing is enabled.
            if (value != null && payment.getThresholdMoney() != null) {
                if (value.amount() != payment.getThresholdMoney().amount()) {
                    enableButton();
                }
            }
        });

        return field;
    }

    private BlockFieldMoney createAmountField() {
        BlockFieldMoney field = new BlockFieldMoney(activity, getGroup(), tracker)
                .setTitle(R.string.field_autopayment_amount_edit)
                .setMoney(payment.getMoney());
        EntityMoney min = interactor.getMinLimit();
        EntityMoney max = interactor.getMaxLimit();
        EntityMoney monthlyLimit = interactor.getMonthlyLimit();

        // Like the threshold field, the range needs both limits, and the caption additionally
        // needs the monthly limit.
        if (min != null && max != null) {
            field.setRange(min.amount(), max.amount())
                    .setRangeErrors(
                            getString(R.string.components_error_amount_min, min.formattedAmount()),
                            getString(R.string.components_error_amount_max, max.formattedAmount())
                    );

            if (monthlyLimit != null) {
                field.setCaption(getString(R.string.autopayments_field_amount_caption, min.formattedAmount(), max.formattedWithCurr(), monthlyLimit.formattedWithCurr()));
            }
        }

        field.setValueListener(value -> {
            // Save is enabled only when the amount differs from the stored payment amount, and
            // only when both values are non-null.
            if (value != null && payment.getMoney() != null) {
                if (value.amount() != payment.getMoney().amount()) {
                    enableButton();
                }
            }
        });

        return field;
    }

    private void initSaveButton() {
        button = findView(R.id.btnSave);
        // Validation reports through a callback. A valid form with a pending new card goes through
        // linkCard. Otherwise it updates only when a saved card is selected, so with neither a new
        // nor a saved card nothing is sent.
        button.setOnClickListener(view -> form.validate(valid -> {
            if (valid) {
                trackClick(button);

                if (newCard != null) {
                    linkCard();
                } else if (card != null)
                    update();
            }
        }));
        // The button starts disabled, and only the listeners that call enableButton switch it on.
        button.setEnabled(false);
    }

    /**
     * Nothing re-disables the button, so it stays enabled after the first change.
     */
    private void enableButton() {
        button.setEnabled(true);
    }

    /**
     * For the weekly type, returns the weekday of the stored payment date. For any other type it
     * returns today's weekday, so a switch to weekly starts from today.
     */
    private String getWeekDayName() {
        return KitUtilFormatDate.getWeekDayName(paymentType == EnumAutopaymentType.TYPE_WEEKLY ?
                KitUtilDate.getDayOfWeekNumber(payment.getPaymentDate().date()) : KitUtilDate.getDayOfWeekNumber(new Date()));
    }

    /**
     * List row for a period string. A row is marked selected when its string matches the current
     * type's display string.
     */
    public class Holder extends AdapterList.BaseHolder<String> {

        private TextView tvName;
        private View selected;

        public Holder(View view) {
            super(view);

            this.tvName = view.findViewById(R.id.name);
            this.selected = view.findViewById(R.id.ivSelected);
        }

        @Override
        public void init(String period) {
            tvName.setText(period);
            visible(selected, period.equals(SelectorAutoPayments.getPeriodString(paymentType)));

            view.setOnClickListener(view -> {
                fieldPeriod.setText(period);
                // The type is derived back from the display string, and an unknown string gives 0
                // via getPeriodType.
                paymentType = getPeriodType(period);
                fieldPeriod.setText(period);
                // The caption depends on the display string matching a fixed literal, not on the
                // type constant.
                if ("Каждые 30 дней".equals(SelectorAutoPayments.getPeriodString(paymentType))) {
                    fieldPeriod.setCaption(R.string.autopayment_edit_caption_30_days_field);
                } else {
                    fieldPeriod.setCaption(null);
                }
                // The stored hour is pushed into the 30-day wheel so it carries over when the
                // period changes. updateSelectedPeriod then refreshes which fields are visible.
                field30DaysTime.setValue(time);
                updateSelectedPeriod();
            });
        }
    }

    private void fillInteractor() {
        // The interactor's fields are cleared first, so values from an earlier attempt are not
        // sent again. Only the field for the current type is then read.
        interactor.clearFields();
        interactor.setPaymentType(paymentType);

        switch (paymentType) {
            case EnumAutopaymentType.TYPE_THRESHOLD:
                interactor.setPaymentThreshold(fieldThreshold.getValue());
                break;
            case EnumAutopaymentType.TYPE_WEEKLY:
                interactor.setPaymentDateByWeekDay(fieldWeekly.getText());
                break;
            case EnumAutopaymentType.TYPE_MONTHLY:
                interactor.setPaymentDate(fieldMonthly.getValue());
                break;
            case EnumAutopaymentType.TYPE_DAILY:
                interactor.setPaymentDate(fieldDaily.getValue());
                break;
            case EnumAutopaymentType.TYPE_30DAYS:
                // The 30-day type combines the calendar day held in date with the hour from the
                // wheel.
                interactor.setPaymentDateByDateAndTime(date, field30DaysTime.getValue().date());
                break;
        }

        interactor.setAmount(fieldAmount.getValue());
        // The name comes from the nav bar title, so a rename is saved too. The card is read at
        // this point, which means it is the newly linked card when the call comes through
        // waitForCard.
        interactor.setPaymentName(navBar.getTitle());
        interactor.setCard(card);
        interactor.setPhone(payment.getPhone());
    }

    /**
     * The screen stays locked until the card exists or an error occurs. The top-up interactor is
     * created once and then reused for waitForCard.
     */
    private void linkCard() {
        lockScreen();

        if (interactorTopUp == null) {
            interactorTopUp = new InteractorTopUp();
        }

        interactorTopUp.linkCard(newCard, getDisposer(), new InteractorTopUp.Callback() {
            @Override
            public void success(String authURL, DataEntitySuccessMessage entitySuccess) {
                // A non-empty auth URL opens the bank security page, and the wait for the card
                // starts when the user comes back from it. Without a URL, the wait starts at once.
                if (!TextUtils.isEmpty(authURL)) {
                    navigation.bankSecure(navBar.getTitle(), authURL, () -> waitForCard());
                } else {
                    waitForCard();
                }
            }

            @Override
            public void error(String error) {
                unlockScreen();
                // A null or empty error falls back to the generic unavailable text, and
                // exception() relies on this by passing null.
                toastNoEmpty(error, errorUnavailable());
            }

            @Override
            public void exception() {
                error(null);
            }
        });
    }

    private void waitForCard() {
        // The screen is locked again because returning from the bank security page can leave it
        // unlocked.
        lockScreen();

        interactorTopUp.waitForCard(newCard, getDisposer(), new InteractorTopUp.CallbackCardCreated() {
            @Override
            public void hasCreated(EntityCard entityCard) {
                // The created card replaces the pending one and becomes the saved card, then the
                // update runs with it.
                newCard = null;
                card = entityCard;
                update();
            }

            @Override
            public void failed(String message) {
                unlockScreen();
                toastNoEmpty(message, errorUnavailable());
            }

            @Override
            public void exception() {
                failed(null);
            }
        });
    }

    /**
     * Runs from the dialog's confirm button. A null result means failure, and the action's error
     * text is shown, falling back to the generic one.
     */
    private void delete() {
        lockScreen();

        ActionAutopaymentDelete action = new ActionAutopaymentDelete();

        action
                .setPayment(payment)
                .execute(getDisposer(), res -> {
                    unlockScreen();

                    if (res == null) {
                        toastNoEmpty(action.getError(), errorUnavailable());
                    } else {
                        // The conversion event is tracked under balance or date ids depending on
                        // whether the payment is a threshold type, with the disable action.
                        // Navigation then goes to success with no note.
                        boolean isThreshold = payment.isTypeThreshold();

                        trackConversion(
                                isThreshold ? R.string.tracker_conversion_id_autopayment_balance : R.string.tracker_conversion_id_autopayment_date,
                                isThreshold ? R.string.tracker_conversion_name_autopayment_balance : R.string.tracker_conversion_name_autopayment_date,
                                R.string.tracker_conversion_type_topup,
                                R.string.components_tracker_conversion_action_disable
                        );

                        navigation.success(getString(R.string.autopayments_delete_success), null);
                    }
                });
    }

    /**
     * The form values are copied into the interactor right before the update is sent for this
     * payment's id.
     */
    private void update() {
        lockScreen();

        fillInteractor();

        interactor.update(payment.getId(), getDisposer(), new InteractorAutopayment.CallbackCreate() {
            @Override
            public void code(DataEntityConfirmCodeSend data, EntityAutopaymentCreationParams entity) {
                // This branch runs when a confirmation code is required. The success title and
                // note are stored on the entity here so that they can be shown after the code is
                // verified.
                unlockScreen();

                OtpScreenParams screenParams = new OtpScreenParams().setScreenTitle(R.string.screen_title_autopayments);
                // The code is tied to the profile's active phone. After verification, the listener
                // from getListenerValue finishes the flow.
                OtpBlockParams blockParams = new OtpBlockParams().setPhone(ControllerProfile.getPhoneActive()).setListenerValue(getListenerValue(entity));
                entity.setSuccessTitle(getResultTitle(entity));
                entity.setSuccessNote(getResultNote(entity));
                navigation.codeConfirm(screenParams, blockParams, interactor.getOtpDataParams(data, entity));
            }

            @Override
            public void success(EntityAutopaymentCreationParams params) {
                unlockScreen();
                // This branch runs when no code is needed, and it goes straight to the success
                // screen.
                navigation.success(getResultTitle(params), getResultNote(params));
            }

            @Override
            public void failed(String message) {
                unlockScreen();
                toastNoEmpty(message, errorUnavailable());
            }

            @Override
            public void exception() {
                // An exception is reported as a failure with a null message, which falls back to
                // the generic error text.
                failed(null);
            }
        });
    }

    private KitValueListener<DataEntityConfirmCodeVerify> getListenerValue(EntityAutopaymentCreationParams entity) {
        // After the code is verified, the autopayment list is reloaded. The enable conversion is
        // then tracked and finishOtp gets the title and note stored in the code branch. The
        // verified value itself is not used.
        return value -> new LoaderAutopayments().refresh(getDisposer(), entitiesList -> {
            boolean isThreshold = entity.getDataEntity().getType() == EnumAutopaymentType.TYPE_THRESHOLD;

            trackConversion(
                    isThreshold ? R.string.tracker_conversion_id_autopayment_balance : R.string.tracker_conversion_id_autopayment_date,
                    isThreshold ? R.string.tracker_conversion_name_autopayment_balance : R.string.tracker_conversion_name_autopayment_date,
                    R.string.tracker_conversion_type_topup,
                    R.string.components_tracker_conversion_action_enable
            );

            ((Navigation) navigation).finishOtp(entity.getSuccessTitle(), entity.getSuccessNote());
        });
    }

    private String getResultTitle(EntityAutopaymentCreationParams params) {
        // The title is formatted with the target taken from the data entity.
        return getString(R.string.autopayments_result_title, params.getDataEntity().getTarget());
    }

    private String getResultNote(EntityAutopaymentCreationParams params) {
        // The period is formatted only when the params have one, and null is passed otherwise. The
        // result is null when the selector gives no note.
        EntityString note = SelectorAutoPayments.getResultNote(params, params.hasPeriod() ? format(params.getPeriod()) : null);
        return note != null ? format(note) : null;
    }

    private void showDialog() {
        // The dialog is built once and reused. Its right button triggers delete, and back closes
        // it.
        if (dialog == null) {
            dialog = new DialogMessage(activity, getGroup())
                    .setText(R.string.autopayments_delete_confirm)
                    .setButtonLeft(R.string.uikit_old_button_cancellation)
                    .setButtonRight(R.string.uikit_old_button_yes, this::delete)
                    .closeByBack();
        }
        dialog.show();
    }

    private void showWeekdaySelector() {
        if (popupWeekdays == null) {
            // Weekday names come from a string array resource, and the preselected day is computed
            // only on first show. The chosen text lands in fieldWeekly, whose text listener
            // enables save.
            List<String> items = Arrays.asList(activity.getResources().getStringArray(R.array.autopayment_weekdays));
            popupWeekdays = new ModalSelectorWeekdays(activity, getGroup());
            popupWeekdays
                    .setItems(items, getWeekDayName())
                    .setListener(value -> {
                        fieldWeekly.setText(value);
                    });
        }
        popupWeekdays.show();
    }


    private void showPeriodSelector() {
        if (popupPeriod == null) {
            // Built once with the type current at that time. A pick replaces paymentType and
            // refreshes the visible fields.
            popupPeriod = new ModalSelectorAutoPaymentPeriod(activity, getGroup(), tracker)
                    .setData(paymentType)
                    .setListener(period -> {
                        paymentType = period;
                        updateSelectedPeriod();
                    });
        }
        popupPeriod.show();
    }

    private void updateSelectedPeriod() {
        // Only one of daily, weekly or monthly is shown. The 30-day type shows both its date and
        // time fields, and any other type hides all of them. These fields exist only when
        // addDateFields ran.
        fieldDaily.visible(EnumAutopaymentType.TYPE_DAILY == paymentType);
        fieldWeekly.visible(EnumAutopaymentType.TYPE_WEEKLY == paymentType);
        fieldMonthly.visible(EnumAutopaymentType.TYPE_MONTHLY == paymentType);
        field30DaysDate.visible(EnumAutopaymentType.TYPE_30DAYS == paymentType);
        field30DaysTime.visible(EnumAutopaymentType.TYPE_30DAYS == paymentType);
        fieldPeriod.setText(SelectorAutoPayments.getPeriodString(paymentType));
        // Any other type gets the empty string resource as its caption.
        fieldPeriod.setCaption(paymentType != EnumAutopaymentType.TYPE_30DAYS ? R.string.empty : R.string.autopayment_edit_caption_30_days_field);
    }


    private void show30DaysSelector() {
        // With no stored date, the calendar opens on the current day.
        if (date == null) {
            date = new Date();
        }

        if (modalAutoPaymentsCalendar == null) {
            // Built once, so its initial date and its minimum of "now" are the values from the
            // first opening. A selection is required.
            modalAutoPaymentsCalendar = new ModalAutoPaymentsCalendar(activity, getGroup());
            modalAutoPaymentsCalendar
                    .setDate(date)
                    .setMinDate(new Date())
                    .selectionMandatory()
                    .setListener(value -> {
                        // A pick stores the day and refreshes the text and the next-payment
                        // caption. It moves the hour wheel's lower bound to that day's minimum
                        // hour. The stored hour is then passed through the interactor's
                        // getTimeHour and pushed back into the wheel.
                        this.date = value.date();
                        field30DaysDate.setText(value.dative());
                        field30DaysDate.setCaption(getString(R.string.autopayment_edit_caption_30_days_date, interactor.getDateNextPayment(value.date())));
                        field30DaysTime.setOffsetWheelHour(interactor.getMinPaymentHour(value.date()), true);
                        time = interactor.getTimeHour(time);
                        field30DaysTime.setValue(time);
                    })
                    .setListenerButtonClose(() -> modalAutoPaymentsCalendar.setClearSelection(date))
                    .setCancelListener(aBoolean -> modalAutoPaymentsCalendar.setClearSelection(date))
                    .setCloseListener(() -> modalAutoPaymentsCalendar.setClearSelection(date))
                    .setTitle(R.string.autopayment_edit_title_30_days_date);
        }
        modalAutoPaymentsCalendar.show();
    }

    /**
     * Callbacks the host must provide for this screen's flows.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        /**
         * Opens the bank security page, and backListener runs when the user returns.
         */
        void bankSecure(String toolbarTitle, String url, IEventListener backListener);

        void codeConfirm(OtpScreenParams screen, OtpBlockParams confirm, OtpDataParams dataParams);

        void success(String title, String note);

        /**
         * Ends the flow after a code has been verified, using the title and note prepared before
         * confirmation.
         */
        void finishOtp(String title, String note);
    }

    public ScreenAutopaymentsEdit<T> setInteractor(InteractorAutopayment interactor) {
        // Must be set before init, which reads from it immediately.
        this.interactor = interactor;
        return this;
    }

    public ScreenAutopaymentsEdit<T> setPayment(EntityAutopayment payment) {
        this.payment = payment;
        // Also seeds paymentType from the payment, so it must be called before init.
        paymentType = payment.getType();
        return this;
    }
}
