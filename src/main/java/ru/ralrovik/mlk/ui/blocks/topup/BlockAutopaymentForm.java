/*
 * A base tab block for an autopayment creation form. A subclass's fields come first, then amount,
 * card and name fields, with a button that submits them through InteractorAutopayment. On submit,
 * a newly entered card is linked and awaited through InteractorTopUp before the payment is
 * created. When the server asks for a confirmation code, control passes to the OTP screen via
 * Navigation; once the code is verified, the autopayments list is refreshed and the flow finishes.
 * The create button stays disabled until the form is valid and some card is chosen, and the card
 * view, popup selection and linking flow all update the shared card and newCard fields.
 */
package ru.ralrovik.mlk.ui.blocks.topup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.ui.blocks.common.BlockTab;
import ru.quararo.components.ui.blocks.fields.BlockFieldMoney;
import ru.quararo.components.ui.blocks.fields.BlockFieldPhone;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.quararo.otp.api.entities.OtpScreenParams;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.cards.CardHelper;
import ru.zenbeno.uikit.cards.CardInfo;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentCreationParams;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EntityCardNew;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUp;
import ru.ralrovik.mlk.logic.loaders.LoaderAutopayments;
import ru.ralrovik.mlk.logic.selectors.SelectorAutoPayments;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySuccessMessage;
import ru.ralrovik.mlk.ui.blocks.payment.BlockTopupAccount;
import ru.ralrovik.mlk.ui.modals.ModalSelectorCards;

public abstract class BlockAutopaymentForm extends BlockTab {

    protected InteractorAutopayment interactor;

    private InteractorTopUp interactorTopUp;

    private BlockForm form;
    private BlockFieldMoney fieldAmount;
    private BlockFieldText fieldName;

    private View cardContainer;
    private View emptyContainer;

    private ImageView cardIcon;
    private TextView cardName;
    private TextView cardNumber;

    /**
     * Preset amount from the caller; null or non-positive values fall back to the interactor's
     * default amount.
     */
    private final Integer amount;

    /**
     * Existing card the payment will use; it starts as the interactor's current card and is
     * replaced by popup selection or a freshly linked card.
     */
    private EntityCard card;
    /**
     * Card entered in the popup but not yet linked; while non-null it takes priority over card
     * when the button is pressed.
     */
    private EntityCardNew newCard;

    private Navigation navigation;
    private ModalSelectorCards popup;

    private boolean cardLinkEnabled;
    protected ButtonProgress button;

    public BlockAutopaymentForm(Activity activity, Group group, TrackerApi tracker, InteractorAutopayment interactorAutopayment) {
        this(activity, group, tracker, false, interactorAutopayment, null);
    }

    public BlockAutopaymentForm(Activity activity, Group group, TrackerApi tracker, boolean cardLinkEnabled, InteractorAutopayment interactor, Integer amount) {
        super(activity, group, tracker);

        this.interactor = interactor;
        this.card = interactor.getCard();
        this.cardLinkEnabled = cardLinkEnabled;
        this.amount = amount;

        // Runs the form setup from the constructor, so form must already exist here because
        // fillForm adds fields to it.
        fillForm();
    }

    private BlockFieldMoney createAmountField() {
        // With amount 500 the field starts at 500, while null or 0 use getDefaultAmount().
        int amount = this.amount != null && this.amount > 0 ? this.amount : this.interactor.getDefaultAmount();
        BlockFieldMoney field = createMoneyField(R.string.field_autopayment_amount, amount);

        EntityMoney minLimit = this.interactor.getMinLimit();
        EntityMoney maxLimit = this.interactor.getMaxLimit();
        EntityMoney monthlyLimit = this.interactor.getMonthlyLimit();

        // Range checks and their error texts apply only when both limits are known, and the
        // caption also needs the monthly limit.
        if (minLimit != null && maxLimit != null) {
            field.setRange(minLimit.amount(), maxLimit.amount())
                .setRangeErrors(getResString(R.string.components_error_amount_min, minLimit.formattedAmount()),
                getResString(R.string.components_error_amount_max, maxLimit.formattedAmount()));

            if (monthlyLimit != null) {
                field.setCaption(getResString(R.string.autopayments_create_field_amount_caption, minLimit.formattedAmount(),
                    maxLimit.formattedWithCurr(), monthlyLimit.formattedWithCurr()));
            }
        }

        return field;
    }

    private View createCardField() {
        View view = inflate(R.layout.item_autopayment_card);

        cardIcon = view.findViewById(R.id.icon);
        cardName = view.findViewById(R.id.name);
        cardNumber = view.findViewById(R.id.number);

        cardContainer = view.findViewById(R.id.autopayment_cards);
        emptyContainer = view.findViewById(R.id.autopayment_no_cards);

        updateViewCard();

        // The select link is shown only when there is something to choose or a card can be added,
        // but the empty placeholder always opens the popup.
        if (interactor.hasAdditionalCards() || cardLinkEnabled) {
            TextView selectButton = view.findViewById(R.id.select);
            visible(selectButton);
            selectButton.setOnClickListener(v -> {
                trackClick(selectButton);
                showPopup();
            });
        }

        emptyContainer.setOnClickListener(v -> showPopup());

        return view;
    }

    private BlockFieldText createNameField() {
        return new BlockFieldText(activity, getGroup(), tracker).setTitle(R.string.field_autopayment_name).setTypeCommon()
            .setText(getNameFieldText())
            .setTypeTextWithSpecialSymbols();
    }

    /**
     * Copies the form into the interactor and creates the autopayment. It either finishes at once,
     * asks for a confirmation code, or unlocks the screen and shows the error, or a generic one
     * when it is empty.
     */
    private void createPayment() {
        fillInteractor();

        interactor.create(getDisposer(), new InteractorAutopayment.CallbackCreate() {
            @Override
            public void success(EntityAutopaymentCreationParams entity) {
                navigation.finish(getResultTitle(entity), getResultNote(entity));
            }

            @Override
            public void code(DataEntityConfirmCodeSend entity, EntityAutopaymentCreationParams params) {
                unlockScreen();

                OtpScreenParams screenParams = new OtpScreenParams().setScreenTitle(R.string.screen_title_autopayments);
                OtpBlockParams blockParams = new OtpBlockParams()
                    .setPhone(ControllerProfile.getPhoneActive())
                    .setListenerValue(getListenerValue(params));
                // Title and note are stored on params so the code-verification listener can finish
                // with them later, after this callback has returned.
                params.setSuccessTitle(getResultTitle(params));
                params.setSuccessNote(getResultNote(params));

                navigation.codeConfirm(screenParams, blockParams, interactor.getOtpDataParams(entity, params));
            }

            @Override
            public void exception() {
                failed(null);
            }

            @Override
            public void failed(String error) {
                unlockScreen();
                toastNoEmpty(error, errorUnavailable());
            }
        });
    }

    /**
     * Subclass fields are added first, then amount, card view and name, and build() runs last once
     * every field is in place.
     */
    private void fillForm() {
        fillForm(form, interactor);

        form.addField(fieldAmount = createAmountField())
            .addView(createCardField())
            .addField(fieldName = createNameField())
            .build();
    }

    protected abstract void fillForm(BlockForm form, InteractorAutopayment interactor);

    private void fillInteractor() {
        fillInteractor(interactor);

        // Common values are set after the subclass's values, so these three always reflect the
        // shared fields.
        interactor.setAmount(fieldAmount.getValue());
        interactor.setPaymentName(fieldName.getText());
        interactor.setCard(card);
    }

    protected abstract void fillInteractor(InteractorAutopayment interactor);

    /**
     * Runs after the OTP code is verified. It refreshes the autopayments loader, records a
     * conversion whose ids depend on whether the type is threshold (balance) or date, and then
     * finishes with the title and note saved in code().
     */
    private KitValueListener<DataEntityConfirmCodeVerify> getListenerValue(EntityAutopaymentCreationParams params) {
        return data -> new LoaderAutopayments().refresh(getDisposer(), entity -> {
            boolean isBalance = params.getDataEntity().getType() == EnumAutopaymentType.TYPE_THRESHOLD;
            trackConversion(isBalance ? R.string.tracker_conversion_id_autopayment_balance : R.string.tracker_conversion_id_autopayment_date,
                isBalance ? R.string.tracker_conversion_name_autopayment_balance : R.string.tracker_conversion_name_autopayment_date,
                R.string.tracker_conversion_type_topup, R.string.components_tracker_conversion_action_enable);

            navigation.finish(params.getSuccessTitle(), params.getSuccessNote());
        });
    }

    private String getResultNote(EntityAutopaymentCreationParams entity) {
        // The period is formatted only when present; a null from the selector gives a null note.
        EntityString entityString = SelectorAutoPayments.getResultNote(entity, entity.hasPeriod() ? format(entity.getPeriod()) : null);
        return entityString != null ? format(entityString) : null;
    }

    private String getResultTitle(EntityAutopaymentCreationParams entity) {
        return getResString(R.string.autopayments_result_title, entity.getDataEntity().getTarget());
    }

    protected abstract int getNameFieldText();

    @Override
    protected int layoutId() {
        return R.layout.block_autopayment_form;
    }

    @Override
    protected void init() {
        initButton();

        this.form = new BlockForm(getView(), activity, getGroup()).setNoVerticalPaddings();

        checkData();
    }

    private void initButton() {
        button = findView(R.id.create);
        // Only a valid form proceeds. The screen is locked before linking a new card or creating
        // the payment, and each failure path unlocks it.
        button.setOnClickListener(view -> form.validate(valid -> {
            if (valid) {
                trackClick((ButtonProgress) view);

                lockScreenNoDelay();

                if (newCard != null) {
                    linkCard();
                } else if (card != null) {
                    createPayment();
                }
            }
        }));
    }

    /**
     * Paddings are dropped while the account block is built and restored afterwards, so only that
     * block is laid out edge to edge. The block is visible only while the entered phone matches
     * the profile's active phone, and it is rechecked on every raw value change.
     */
    protected void initAccountSelector(BlockFieldPhone fieldPhone) {
        form.setNoHorizontalPaddings();

        BlockTopupAccount account = BlockTopupAccount.create(activity, findView(R.id.form), getGroup(), tracker)
            .accounts(interactor.getAccountTypes())
            .separatorTop(false)
            .build();

        fieldPhone.setRawValueListener((value, valid) -> account.visible(isActivePhone(value)));

        account.visible(isActivePhone(fieldPhone.getValue() != null ? fieldPhone.getValue().cleanBase() : null));

        form.setHorizontalPaddings();
    }

    private boolean isActivePhone(String msisdn) {
        EntityMsisdn phone = ControllerProfile.getPhoneActive();
        // Returns false when there is no active phone, or when msisdn is null, since equals(null)
        // is false.
        return phone != null && phone.cleanBase().equals(msisdn);
    }

    private void linkCard() {
        // Created lazily on first link and then reused, including by waitForCard.
        if (interactorTopUp == null) interactorTopUp = new InteractorTopUp();

        interactorTopUp.linkCard(newCard, getDisposer(), new InteractorTopUp.Callback() {
            @Override
            public void success(String redirectUrl, DataEntitySuccessMessage entity) {
                // A non-empty redirect URL means bank verification comes first, so the card is
                // awaited only when bankSecure fires its listener. Navigation implementations must
                // call that listener, because the default body ignores it.
                if (!TextUtils.isEmpty(redirectUrl)) {
                    navigation.bankSecure(redirectUrl, () -> waitForCard());
                } else {
                    waitForCard();
                }

            }

            @Override
            public void error(String error) {
                unlockScreen();
                toastNoEmpty(error, errorUnavailable());
            }

            @Override
            public void exception() {
                error(null);
            }
        });
    }

    private void showPopup() {
        // The popup is built once and cached, so its card list and listeners are fixed at the
        // first show.
        if (popup == null) {
            popup = new ModalSelectorCards(activity, getGroup(), tracker)
                .setNewCardListener(item -> {
                    newCard = item;

                    // The logo and type title come from the card number, and the number is shown
                    // in the interactor's format.
                    CardInfo cardInfo = CardHelper.getCardInfo(item.getNumber());
                    updateViewCard(cardInfo.getLogo(), getResString(cardInfo.getTypeTitleId()), interactor.formatCardNumber(item.getNumber()));

                    visible(cardContainer);
                    gone(emptyContainer);

                    popup.hide();
                });
            popup.enableCardAdd(cardLinkEnabled)
                .setItems(interactor.getCards(), interactor.getCard())
                .setListener(item -> {
                    if (item != null) {
                        // Choosing an existing card discards any pending new card, since the
                        // button would otherwise link the new one instead.
                        newCard = null;
                        card = item;
                        updateViewCard();
                    }
                });
        }

        popup.show();
    }

    private void updateViewCard() {
        // The empty placeholder appears only when no card exists and linking is allowed; otherwise
        // card details are shown.
        if (card == null && cardLinkEnabled) {
            gone(cardContainer);
            visible(emptyContainer);

            checkData();
        } else {
            visible(cardContainer);
            gone(emptyContainer);

            updateViewCard(card.getIconId(), card.hasName() ? card.getName() : getResString(card.getTypeTitleId()), card.getNumber());
        }
    }

    private void updateViewCard(int iconResId, String name, String number) {
        cardIcon.setImageResource(iconResId);
        cardName.setText(name);
        cardNumber.setText(number);

        checkData();
    }

    /**
     * Waits until the linked card appears, then clears newCard and adopts the created card, so a
     * later retry creates the payment without linking again.
     */
    private void waitForCard() {
        lockScreen();

        interactorTopUp.waitForCard(newCard, getDisposer(), new InteractorTopUp.CallbackCardCreated() {
            @Override
            public void hasCreated(EntityCard entity) {
                newCard = null;
                card = entity;

                createPayment();
            }

            @Override
            public void failed(String error) {
                unlockScreen();
                toastNoEmpty(error, errorUnavailable());
            }

            @Override
            public void exception() {
                failed(null);
            }
        });
    }

    protected void checkData() {
        // The button is enabled only when validation passes and either an existing or a new card
        // is set.
        form.validate(valid -> button.setEnabled(valid && (newCard != null || card != null)));
    }

    protected BlockFieldMoney createMoneyField(int title, Integer money) {
        BlockFieldMoney field = new BlockFieldMoney(activity, getGroup(), tracker).setTitle(title);
        // A null amount leaves the field empty.
        if (money != null) field.setMoney(money);
        return field;
    }

    protected BlockFieldPhone createPhoneField() {
        return new BlockFieldPhone(activity, getGroup(), tracker, new ModalPhoneContactsDependencyProviderImpl())
            .setTitle(R.string.components_field_phone)
            .setPhone(interactor.getPhone());
    }

    /**
     * Screen-level transitions the block requests: OTP confirmation, optional bank 3-D Secure
     * page, and the final result with title and note.
     */
    public interface Navigation {
        void codeConfirm(OtpScreenParams screenParams, OtpBlockParams blockParams, OtpDataParams otpDataParams);

        default void bankSecure(String url, IEventListener listener) {
        }

        void finish(String title, String note);
    }

    public BlockAutopaymentForm setNavigation(Navigation navigation) {
        this.navigation = navigation;

        return this;
    }
}
