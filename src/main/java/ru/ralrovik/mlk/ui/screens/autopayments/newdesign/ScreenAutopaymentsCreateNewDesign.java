/*
 * Shows a form for creating or editing an autopayment: it loads autopayment data through
 * InteractorAutopayment, then fills the phone, amount, condition chips, card row and name field,
 * and shows either the by-balance or the by-period block depending on the chosen chip. The create
 * button validates the registered fields asynchronously, links a newly entered card first when
 * there is one (opening a bank page when a URL comes back), then creates or updates the
 * autopayment and either finishes or hands off to OTP confirmation through Navigation. Callbacks
 * share the card/newCard pair, paymentType and the validation counters. The setters are read
 * during init, so they must be called before the screen starts, and edit mode requires setPayment.
 */
package ru.ralrovik.mlk.ui.screens.autopayments.newdesign;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.di.ui.locators.PopupAlertLocatorsInjector;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.ui.modals.ModalPhoneContacts;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.quararo.otp.api.entities.OtpScreenParams;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.chips.Chips;
import ru.zenbeno.uikit_2_0.chips.helpers.ItemBinder;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitResultListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitScrollViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.error_view.ErrorView;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.fields.FieldBaseString;
import ru.zenbeno.uikit_2_0.fields.FieldMoney;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.fields.helpers.cards.KitCardHelper;
import ru.zenbeno.uikit_2_0.fields.helpers.cards.KitCardInfo;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.popup.PopupAlert;
import ru.zenbeno.uikit_2_0.row.RowButton;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.locators.modal.ModalPaymentCardAutopaymentsLocatorsInjector;
import ru.ralrovik.mlk.di.ui.screens.autopayments.ScreenAutopaymentsCreateNewDesignComponent;
import ru.ralrovik.mlk.logic.actions.ActionAutopaymentDelete;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentCreationParams;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EntityCardNew;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.ralrovik.mlk.logic.entities.autopayments.limits.EntityAutopaymentsLimitsType;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUp;
import ru.ralrovik.mlk.logic.loaders.LoaderAutopayments;
import ru.ralrovik.mlk.logic.loaders.LoaderHasAutoPayments;
import ru.ralrovik.mlk.logic.selectors.SelectorAutoPayments;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySuccessMessage;
import ru.ralrovik.mlk.ui.blocks.autopayments.BlockAutopaymentsByBalance;
import ru.ralrovik.mlk.ui.blocks.autopayments.BlockAutopaymentsByPeriod;
import ru.ralrovik.mlk.ui.modals.ModalChooseCard;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAutopaymentsCreateNewDesign extends Screen<ScreenAutopaymentsCreateNewDesign.Navigation> {

    /**
     * Exits this screen can take: finish after a direct create, update or delete, finishOtp after
     * an OTP-confirmed create or update, fail after a server failure, codeConfirm to open OTP
     * entry, and bankSecure to open the card-linking page.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void finish(String title, String text);

        /**
         * Used only after a delete; hasAutoPayments tells the next screen whether any autopayments
         * remain.
         */
        void finish(String title, String text, Boolean hasAutoPayments);

        void finishOtp(String title, String text);

        void fail();

        void codeConfirm(OtpScreenParams screenParams, OtpBlockParams blockParams, OtpDataParams dataParams);

        /**
         * The listener fires when the user comes back from the page; linkCard uses it to start
         * polling for the linked card.
         */
        void bankSecure(String screenTitle, String url, IEventListener listener);
    }

    /**
     * When true, the phone is read-only and not validated, the chips are hidden, the button reads
     * "save" and the disable button is shown.
     */
    private boolean isEdit;
    /**
     * Prefilled amount for create mode; null or a value of zero or less falls back to the
     * interactor's default amount.
     */
    private Integer amount;
    private String phone;
    private EntityAutopayment payment;
    /**
     * At most one of card and newCard is non-null after any card listener fires; card is an
     * already linked card.
     */
    private EntityCard card;
    /**
     * A card entered in the modal but not linked yet; its presence routes the create button
     * through linkCard.
     */
    private EntityCardNew newCard;
    /**
     * Derived from newCard's number; supplies the row logo and the card type used for tracking
     * while no linked card is set.
     */
    private KitCardInfo newCardInfo;
    /**
     * EnumAutopaymentType code taken from the payment, the chip selection or the period block
     * listener; it picks the fillInteractor branch and whether the balance block is also
     * validated.
     */
    private Integer paymentType;
    /**
     * Fields checked by validate, in insertion order: phone (create mode only), money, then name;
     * the index decides which invalid field is scrolled to.
     */
    private final List<FieldBaseString> fields = new ArrayList<>();
    /**
     * Count of fields that have answered in the current validate run; compared with the list size
     * to detect the last answer.
     */
    private int validationCounter = 0;
    /**
     * Smallest index of an invalid field in the current run, or null while all answers so far are
     * valid.
     */
    private Integer invalidFirst = null;

    public ScreenAutopaymentsCreateNewDesign setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        return this;
    }

    public ScreenAutopaymentsCreateNewDesign setAmount(Integer amount) {
        this.amount = amount;
        return this;
    }

    public ScreenAutopaymentsCreateNewDesign setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Reads the payment type at once, so a null payment throws here.
     */
    public ScreenAutopaymentsCreateNewDesign setPayment(EntityAutopayment payment) {
        this.payment = payment;
        paymentType = payment.getType();
        return this;
    }

    private NavBar navbar;
    private Label fieldPhoneTitle;
    private FieldPhone fieldPhone;
    private Label fieldMoneyTitle;
    private FieldMoney fieldMoney;
    private Label chipsTitle;
    private Chips<EntityAutopaymentsLimitsType> chips;
    private Label rowCardTitle;
    private RowButton rowCard;
    private Label fieldEditTitle;
    private FieldText fieldEdit;
    private Button buttonCreate;
    private Button buttonDisable;
    private ScrollView content;
    private ErrorView errorView;
    private View shimmer;

    private BlockAutopaymentsByBalance blockAutopaymentsByBalance;
    private BlockAutopaymentsByPeriod blockAutopaymentsByPeriod;

    /**
     * Filled by initDi; supplies the active phone for the default phone value and for the OTP
     * block.
     */
    @Inject
    protected FeatureProfileDataApi profileApi;

    private PopupAlert popupAlert;
    private PopupAlert popupAlertError;

    private InteractorAutopayment interactor;
    private InteractorTopUp interactorTopUp;
    private ModalPhoneContacts modalPhoneContacts;
    private ModalChooseCard modalChooseCard;
    private static final String TAG = "ScreenAutopaymentsCreateNewDesign";

    @Override
    protected int getLayoutId() {
        return R.layout.screen_autopayments_create;
    }

    @Override
    protected void init() {
        shimmer = findView(R.id.shimmer);
        initDi();
        initNavigationBar();
        initViews();
        initLocators();
        initLoader();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The modal is built once; its listeners keep card and newCard mutually exclusive and
        // refresh the card row.
        if (modalChooseCard == null) {
            modalChooseCard = new ModalChooseCard(
                activity,
                tracker,
                this,
                new ModalPaymentCardAutopaymentsLocatorsInjector(),
                new ModalChooseCard.Locators(R.id.locator_topup_screen_autopayments_detail_button_card_save))
                .setNewCardListener(
                    newCard -> {
                        // Clearing card makes the create button link this new card before creating
                        // the autopayment.
                        card = null;
                        this.newCard = newCard;
                        newCardInfo = KitCardHelper.getCardInfo(this.newCard.getNumber());
                        updateRowCard(
                            newCardInfo.getLogo(),
                            getString(newCardInfo.getTypeTitleId()),
                            interactor.formatCardNumber(this.newCard.getNumber())
                        );
                    }
                ).setCardListener(
                    chosenCard -> {
                        // A null choice leaves the current selection untouched.
                        if (chosenCard != null) {
                            newCard = null;
                            card = chosenCard;
                            updateRowCard(card.getIconId(), card.hasName() ? card.getName() : getString(card.getTypeTitleId()), card.getNumber());
                        }
                    }
                ).setRowCardNewClickListener(() -> tracker.trackClick(getString(R.string.tracker_click_autopayment_card_new)))
                .setShowNote(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the card scanner registered by the modal.
        if (modalChooseCard != null) {
            modalChooseCard.scanUnregister();
        }
    }

    private void initDi() {
        ScreenAutopaymentsCreateNewDesignComponent.create(activity.getApplicationContext()).inject(this);
    }

    private void initNavigationBar() {
        navbar = (NavBar) findView(R.id.navbar);
        initNavBar(navbar, getString(R.string.screen_title_autopayments), null, R.id.locator_topup_screen_autopayments_detail_button_back, null);
        // Edit mode uses a compact, flat navigation bar.
        if (isEdit) {
            navbar.enableTitleLarge(false);
            navbar.setButtonsShadow(false);
        }
    }

    private void initViews() {
        fieldPhoneTitle = findView(R.id.field_phone_title);
        fieldPhone = findView(R.id.field_phone);
        fieldMoneyTitle = findView(R.id.field_money_title);
        fieldMoney = findView(R.id.field_money);
        chipsTitle = findView(R.id.chips_title);
        chips = findView(R.id.chips);
        rowCardTitle = findView(R.id.row_card_title);
        rowCard = findView(R.id.row_card);
        fieldEditTitle = findView(R.id.field_edit_title);
        fieldEdit = findView(R.id.field_edit);
        buttonCreate = findView(R.id.button_create);
        buttonDisable = findView(R.id.button_disable);
        content = findView(R.id.content);
        errorView = findView(R.id.error_view);
    }

    /**
     * Assigns fixed ids to the inner views; runs after initViews because it needs the found views.
     */
    private void initLocators() {
        fieldPhone.setEditId(R.id.locator_topup_screen_autopayments_detail_edit_contact);
        fieldPhone.setIconId(R.id.locator_topup_screen_autopayments_detail_button_contacts);
        fieldMoney.setEditId(R.id.locator_topup_screen_autopayments_detail_edit_amount);
        chips.setId(R.id.locator_topup_screen_autopayments_detail_tab_condition);
        rowCard.setId(R.id.locator_topup_screen_autopayments_detail_button_card);
        fieldEdit.setEditId(R.id.locator_topup_screen_autopayments_detail_edit_type);
        buttonCreate.setId(R.id.locator_topup_screen_autopayments_detail_button_target);
    }

    private void initLoader() {
        // The interactor is created only once, so a retry after a load failure keeps it and the
        // next-month payment date set here.
        if (interactor == null) {
            interactor = new InteractorAutopayment();
            interactor.setPaymentDateNextMonth();
        }
        interactor.autopayments(TAG, getDisposer(), new InteractorAutopayment.CallbackAutopayments() {
            @Override
            public void autopayments(List<EntityAutopayment> autopayments, boolean isOnboardingDone) {
                // Views are configured only after data arrives, since titles, hints, limits, types
                // and cards all come from the interactor.
                configureViews();
                unlockScreen();
                errorView.hide();
                gone(shimmer);
            }

            @Override
            public void failed(String message) {
                unlockScreen();
                errorView.hide();
                // The error view's retry button calls initLoader again.
                showError();
                // Shows the server message, or the generic unavailable text when the message is
                // empty; the exception path passes null.
                toastNoEmpty(message, errorUnavailable());
            }

            @Override
            public void exception() {
                failed(null);
            }
        }, false);
    }

    /**
     * Blocks are built before the chips, because selecting a chip fires its listener at once and
     * toggles both blocks.
     */
    private void configureViews() {
        configureBlocks();
        navbar.setTitle(interactor.getTitleSection());
        configurePhoneField();
        configureMoneyField();
        configureChips();
        configureRowCard();
        configureEditField();
        configureButtonCreate();
        configureButtonDisable();
    }

    private void configureBlocks() {
        // Each block is built once; the period block reports type changes and a default name for
        // the name field.
        if (blockAutopaymentsByBalance == null) {
            blockAutopaymentsByBalance = new BlockAutopaymentsByBalance(activity, getView(), getGroup(), tracker, interactor, payment);
        }
        if (blockAutopaymentsByPeriod == null) {
            blockAutopaymentsByPeriod = new BlockAutopaymentsByPeriod(activity, getView(), getGroup(), tracker, interactor, payment)
                .setPaymentTypeListener(paymentType -> this.paymentType = paymentType)
                .setHintNameDefaultListener(hintName -> fieldEdit.setText(hintName));
        }
    }

    private void configurePhoneField() {
        fieldPhoneTitle.setText(interactor.getTitleTarget());
        if (modalPhoneContacts == null) {
            modalPhoneContacts = new ModalPhoneContacts(activity, getGroup(), tracker, new ModalPhoneContactsDependencyProviderImpl());
        }
        // Phone source by priority: the edited payment's number, then a non-empty phone passed in,
        // then the profile's active phone.
        if (isEdit) fieldPhone.setText(payment.getPhone().cleanFull());
        else if (!TextUtils.isEmpty(phone)) fieldPhone.setText(phone);
        else fieldPhone.setText(profileApi.getPhoneActive().cleanBase());
        if (!isEdit) fieldPhone.enableContactsSelect(activity, modalPhoneContacts);
        fieldPhone.setContactsIconClickListener(() -> trackClick(getString(R.string.tracker_click_topup_sbp_choose_contact)));
        // The read-only phone in edit mode is left out of fields, so it never blocks validation.
        if (isEdit) fieldPhone.setReadOnly();
        else fields.add(fieldPhone);
    }

    private void configureMoneyField() {
        fieldMoneyTitle.setText(interactor.getTitleAmount());
        fieldMoney.setHint(interactor.getHintAmount());
        if (isEdit) fieldMoney.setMoney(payment.getMoney().amount());
        else
            fieldMoney.setMoney((amount != null) && (amount > 0) ? amount : interactor.getDefaultAmount());
        fieldMoney.setNotice(interactor.getHintCommission());
        // Amounts outside the interactor's min and max thresholds make the field invalid with the
        // min or max error text.
        fieldMoney.setRange(
            interactor.getMinThreshold().amount(), interactor.getMaxThreshold().amount(),
            R.string.components_error_amount_min, R.string.components_error_amount_max
        );
        fields.add(fieldMoney);
    }

    /**
     * Binds limit types to chips: title as text, an icon chosen by type, and null for the count of
     * every item.
     */
    private ItemBinder<EntityAutopaymentsLimitsType> configureItemBinder() {
        return new ItemBinder<EntityAutopaymentsLimitsType>() {
            @Override
            public String getText(EntityAutopaymentsLimitsType item) {
                return item.getTitle();
            }

            @Override
            public String getCount(EntityAutopaymentsLimitsType item) {
                return null;
            }

            @Override
            public Integer getIcon(EntityAutopaymentsLimitsType item) {
                return SelectorAutoPayments.getTypeIcon(item.getType());
            }
        };
    }

    private void configureChips() {
        chipsTitle.setText(interactor.getTitleType());
        chips.init(interactor.getTypes(), configureItemBinder());
        chips.setOnItemSelectedListener((item, itemView, selected) -> {
            // The "period" chip shows the period block and takes its current type and default
            // name; any other chip means a balance-threshold payment.
            if ("period".equals(item.getType())) {
                blockAutopaymentsByPeriod.visible();
                blockAutopaymentsByBalance.gone();
                paymentType = blockAutopaymentsByPeriod.getPaymentType();
                fieldEdit.setText(blockAutopaymentsByPeriod.getHintNameDefault());
            } else {
                blockAutopaymentsByPeriod.gone();
                blockAutopaymentsByBalance.visible();
                fieldEdit.setText(interactor.getThresholdFieldHintNameDefault());
                paymentType = EnumAutopaymentType.TYPE_THRESHOLD;
            }
        });
        if (isEdit) {
            // Maps the edited payment to a chip key: threshold gives "threshold", any other type
            // (for example monthly) gives "period".
            final String paymentType = this.paymentType == EnumAutopaymentType.TYPE_THRESHOLD ? "threshold" : "period";
            for (int i = 0; i < interactor.getTypes().size(); i++) {
                if (interactor.getTypes().get(i).getType().equals(paymentType)) {
                    // Selecting fires the listener, which writes a default name into fieldEdit;
                    // the payment's own name is therefore set after the loop.
                    chips.selectItemAt(i, true);
                    break;
                }
            }
            fieldEdit.setText(payment.getName());
            // In edit mode the condition type cannot be changed, so the chips are hidden.
            gone(chipsTitle);
            gone(chips);
        } else {
            for (int i = 0; i < interactor.getTypes().size(); i++) {
                // Create mode selects the first type flagged isFirst; if none is flagged, no chip
                // is selected and neither block is toggled.
                if (interactor.getTypes().get(i).isFirst()) {
                    chips.selectItemAt(i, true);
                    break;
                }
            }
            visible(chipsTitle);
            visible(chips);
        }
    }

    private void configureRowCard() {
        if (interactor.getCard() != null) {
            // Edit mode looks up the payment's card by id; create mode takes the interactor's
            // default card.
            card = isEdit ? interactor.findCardById(payment.getCardId()) : interactor.getCard();
            updateRowCard(card.getIconId(), card.hasName() ? card.getName() : getString(card.getTypeTitleId()), card.getNumber());
        } else {
            rowCard.setTitle(getString(R.string.autopayment_no_cards));
            rowCard.setIcon(R.drawable.uikit_ic_cards_24);
            rowCard.setButtonText(getString(R.string.autopayments_create_autopayment_row_card_add));
        }
        // In edit mode the row finally shows the card info and number stored on the payment
        // itself.
        if (isEdit)
            updateRowCard(payment.getCardInfo().getLogo(), getString(payment.getCardInfo().getTypeTitleId()), payment.getCardNumber());
        rowCardTitle.setText(interactor.getTitleCard());
        rowCard.setButtonSize(2);
        rowCard.setButtonType(2);
        rowCard.setButtonTheme(0);
        // Only one button style is used for the card row.
        rowCard.setButtonClick(v -> {
            trackClick(R.string.tracker_click_autopayment_card_row);
            modalChooseCard
                .setCardsData((interactor.getCards() == null ? new ArrayList<>() : interactor.getCards()), newCard == null && card != null ? card.getId() : "")
                .show();
        });
        // Re-validates so the create button is enabled once fields are valid and a card is known.
        validateData();
    }

    private void configureEditField() {
        fieldEditTitle.setText(interactor.getTitleName());
        fieldEdit.setHint(interactor.getHintName());
        fields.add(fieldEdit);
    }

    private void configureButtonCreate() {
        // Existing daily or weekly payments cannot be saved here, so the create button is hidden
        // for them.
        if (payment != null && (EnumAutopaymentType.TYPE_DAILY == payment.getType() || EnumAutopaymentType.TYPE_WEEKLY == payment.getType())) {
            gone(buttonCreate);
        }
        buttonCreate.setText(!isEdit ? interactor.getTitleButton() : getString(R.string.autopayment_button_save));
        buttonCreate.setOnClickListener(v -> validate(result -> {
            // A balance-threshold payment also needs the balance block to be valid.
            if (paymentType == EnumAutopaymentType.TYPE_THRESHOLD) {
                result = result && blockAutopaymentsByBalance.isValid();
            }
            if (result) {
                // The screen stays locked through the network chain; each failure callback unlocks
                // it.
                lockScreenNoDelay();
                if (paymentType == EnumAutopaymentType.TYPE_THRESHOLD) {
                    trackClick(buttonCreate.getText(), blockAutopaymentsByBalance.getPaymentThreshold(), fieldMoney.getText(), getString(R.string.tracker_entity_type_autopayment_by_balance));
                } else {
                    trackClick(buttonCreate.getText(), blockAutopaymentsByPeriod.getMainTitleDescription(), fieldMoney.getText(), getString(R.string.tracker_entity_type_autopayment_by_period));
                }
                // A new card is linked first; linkCard and waitForCard then call create or update
                // once the card exists.
                if (newCard != null) linkCard();
                else if (card != null) {
                    if (!isEdit) {
                        createAutopayment();
                    } else {
                        updateAutopayment();
                    }
                }
            }
        }));
        if (isEdit) {
            KitViewHelper.setBottomMargin(buttonCreate, getResDimenPixels(R.dimen.uikit_item_spacing_3x));
        }
    }

    private void configureButtonDisable() {
        // With the create button hidden for daily or weekly payments, the disable button gets a
        // larger top margin.
        if (payment != null && (EnumAutopaymentType.TYPE_DAILY == payment.getType() || EnumAutopaymentType.TYPE_WEEKLY == payment.getType())) {
            KitViewHelper.setTopMargin(buttonDisable, getResDimenPixels(R.dimen.uikit_item_spacing_8x));
        }
        // The disable button is shown only when editing.
        visible(buttonDisable, isEdit);
        buttonDisable.setOnClickListener(v -> showPopupDelete());
    }

    private void updateRowCard(int iconId, String title, String description) {
        // Each card change re-validates and switches the button text between "add" when no card is
        // chosen and "change" otherwise.
        rowCard.setIcon(iconId);
        rowCard.setTitle(interactor.formatCardName(title, description));
        validateData();
        rowCard.setButtonText(getString(newCard == null && card == null ? R.string.autopayments_create_autopayment_row_card_add : R.string.autopayments_create_autopayment_row_card_change));
    }

    // Fields answer asynchronously; the result is reported once all of them have been validated
    private void validate(KitResultListener listener) {
        // Counters are fields shared by all callbacks of a run and reset at its start; with an
        // empty fields list no callback runs and the listener is not called.
        validationCounter = 0;
        invalidFirst = null;

        final int listSize = fields.size();

        for (int i = 0; i < listSize; i++) {
            final int index = i;
            fields.get(i).validate(false, result -> {
                validationCounter++;
                // Keeps the smallest invalid index whatever order answers arrive in: if field 2
                // fails first and field 0 later, invalidFirst goes 2 then 0.
                if (!result && (invalidFirst == null || invalidFirst > index)) {
                    invalidFirst = index;
                }
                // The last answer scrolls to the first invalid field, if any, and reports true
                // only when no field failed.
                if (validationCounter == listSize) {
                    if (invalidFirst != null) {
                        if (content != null) {
                            KitScrollViewHelper.scrollToChild(content, fields.get(invalidFirst));
                        }
                    }

                    if (listener != null) {
                        listener.result(invalidFirst == null);
                    }
                }
            });
        }
    }

    private void validateData() {
        // The create button is enabled only when all fields are valid and either a linked or a new
        // card is chosen.
        validate(result -> buttonCreate.setEnabled(result && (newCard != null || card != null)));
    }

    private void createAutopayment() {
        // Copies the form into the interactor before the request, since create reads its values
        // from there.
        fillInteractor();
        interactor.create(getDisposer(), new InteractorAutopayment.CallbackCreate() {
            @Override
            public void success(EntityAutopaymentCreationParams params) {
                // Success without a code goes straight to finish with the server's title and note.
                navigation.finish(params.getSuccessTitle(), params.getSuccessNote());
            }

            @Override
            public void code(DataEntityConfirmCodeSend dataEntity, EntityAutopaymentCreationParams params) {
                // A confirmation code is required: the success title and note are prepared now and
                // stored in params so the OTP flow can show them later.
                unlockScreen();

                OtpScreenParams screenParams = new OtpScreenParams()
                    .setScreenTitle(R.string.screen_title_autopayments);
                OtpBlockParams blockParams = new OtpBlockParams()
                    .setPhone(profileApi.getPhoneActive())
                    .setListenerValue(getListenerValue(params));
                params.setSuccessTitle(getResultTitle(params));
                params.setSuccessNote(getResultNote(params));
                navigation.codeConfirm(screenParams, blockParams, interactor.getOtpDataParams(dataEntity, params));
            }

            @Override
            public void failed(String message) {
                unlockScreen();
                navigation.fail();
            }

            @Override
            public void exception() {
                failed(null);
            }
        });
    }

    private void updateAutopayment() {
        // Same flow as createAutopayment, but it updates the payment with this id.
        fillInteractor();
        interactor.update(payment.getId(), getDisposer(), new InteractorAutopayment.CallbackCreate() {
            @Override
            public void success(EntityAutopaymentCreationParams params) {
                unlockScreen();
                navigation.finish(params.getSuccessTitle(), params.getSuccessNote());
            }

            @Override
            public void code(DataEntityConfirmCodeSend dataEntity, EntityAutopaymentCreationParams params) {
                unlockScreen();

                OtpScreenParams screenParams = new OtpScreenParams()
                    .setScreenTitle(R.string.screen_title_autopayments);
                OtpBlockParams blockParams = new OtpBlockParams()
                    .setPhone(profileApi.getPhoneActive())
                    .setListenerValue(getListenerValue(params));
                params.setSuccessTitle(getResultTitle(params));
                params.setSuccessNote(getResultNote(params));
                navigation.codeConfirm(screenParams, blockParams, interactor.getOtpDataParams(dataEntity, params));
            }

            @Override
            public void failed(String message) {
                unlockScreen();
                navigation.fail();
            }

            @Override
            public void exception() {
                failed(null);
            }
        });
    }

    private void fillInteractor() {
        // Clears earlier values so a repeated submit does not reuse stale ones.
        interactor.clearFields();

        interactor.setPaymentType(paymentType);

        // Only threshold, monthly and 30-day types set an extra threshold or date; other types
        // send just the common fields below.
        switch (paymentType) {
            case EnumAutopaymentType.TYPE_THRESHOLD:
                interactor.setPaymentThreshold(interactor.convertMoney(blockAutopaymentsByBalance.getPaymentThreshold()));
                break;
            case EnumAutopaymentType.TYPE_MONTHLY:
                interactor.setPaymentDate(interactor.convertDate(blockAutopaymentsByPeriod.getOnceAMonthDate()));
                break;
            case EnumAutopaymentType.TYPE_30DAYS:
                interactor.setPaymentDateByDateAndTime(blockAutopaymentsByPeriod.getThirtyDate(), blockAutopaymentsByPeriod.getThirtyTime());
                break;
        }

        interactor.setAmount(interactor.convertMoney(fieldMoney.getText()));
        interactor.setPaymentName(fieldEdit.getText());
        // Always a linked card here, since a new card is swapped for the linked one in waitForCard
        // before this runs.
        interactor.setCard(card);
        interactor.setMsisdn(fieldPhone.getText());
    }

    private String getResultTitle(EntityAutopaymentCreationParams entity) {
        // Title built from the target returned in the creation data.
        return getString(R.string.autopayments_result_title, entity.getDataEntity().getTarget());
    }

    private String getResultNote(EntityAutopaymentCreationParams entity) {
        // Period is formatted only when present; a null note from the selector yields a null note.
        EntityString note = SelectorAutoPayments.getResultNote(entity, entity.hasPeriod() ? format(entity.getPeriod()) : null);
        return note != null ? format(note) : null;
    }

    private KitValueListener<DataEntityConfirmCodeVerify> getListenerValue(EntityAutopaymentCreationParams params) {
        // Runs after OTP verification: refreshes the autopayments list, then tracks the conversion
        // and finishes.
        return dataEntity -> new LoaderAutopayments().refresh(getDisposer(), hasAutopayments -> {
            // Threshold payments are tracked under the balance conversion, all other types under
            // the date conversion.
            boolean isTypeTreshold = params.getDataEntity().getType() == EnumAutopaymentType.TYPE_THRESHOLD;
            trackConversion(getString(isTypeTreshold ? R.string.tracker_conversion_id_autopayment_balance : R.string.tracker_conversion_id_autopayment_date),
                getString(isTypeTreshold ? R.string.tracker_conversion_name_autopayment_balance : R.string.tracker_conversion_name_autopayment_date),
                getString(R.string.tracker_conversion_type_topup),
                getString(R.string.components_tracker_conversion_action_enable),
                fieldMoney.getText(), getString(getTrackCardTypeTitleId()));
            navigation.finishOtp(params.getSuccessTitle(), params.getSuccessNote());
        });
    }

    private void linkCard() {
        if (interactorTopUp == null) {
            interactorTopUp = new InteractorTopUp();
        }
        interactorTopUp.linkCard(newCard, getDisposer(), new InteractorTopUp.Callback() {
            @Override
            public void success(String url, DataEntitySuccessMessage successMessage) {
                // A non-empty URL means the bank page must be completed first; waiting starts when
                // the user returns, otherwise it starts at once.
                if (!TextUtils.isEmpty(url)) {
                    navigation.bankSecure(getString(R.string.screen_title_autopayments), url, () -> waitForCard());
                } else {
                    waitForCard();
                }
            }

            @Override
            public void error(String error) {
                unlockScreen();
                showPopupError();
            }

            @Override
            public void exception() {
                error(null);
            }
        });
    }

    private void waitForCard() {
        // Locks again because the screen may have been left and reopened for the bank page.
        lockScreen();
        interactorTopUp.waitForCard(newCard, getDisposer(), new InteractorTopUp.CallbackCardCreated() {
            @Override
            public void hasCreated(EntityCard card) {
                // Swaps the pending card for the linked one so fillInteractor and tracking use it.
                newCard = null;
                ScreenAutopaymentsCreateNewDesign.this.card = card;
                if (!isEdit) {
                    createAutopayment();
                } else {
                    updateAutopayment();
                }
            }

            @Override
            public void failed(String message) {
                // Linking or waiting failures show the error popup instead of leaving the screen.
                showPopupError();
                unlockScreen();
            }

            @Override
            public void exception() {
                failed(null);
            }
        });
    }

    private void delete() {
        lockScreenNoDelay();
        new ActionAutopaymentDelete().setPayment(payment).execute(getDisposer(), result -> {
            unlockScreen();
            // A null result counts as failure and leaves through navigation.fail.
            if (result == null) {
                navigation.fail();
            } else {
                boolean isTypeTreshold = payment.isTypeThreshold();
                trackConversion(getString(isTypeTreshold ? R.string.tracker_conversion_id_autopayment_balance : R.string.tracker_conversion_id_autopayment_date),
                    getString(isTypeTreshold ? R.string.tracker_conversion_name_autopayment_balance : R.string.tracker_conversion_name_autopayment_date),
                    getString(R.string.tracker_conversion_type_topup),
                    getString(R.string.components_tracker_conversion_action_disable),
                    fieldMoney.getText(), getString(getTrackCardTypeTitleId()));
                // Checks whether any autopayments remain so finish can pass that flag on.
                new LoaderHasAutoPayments(profileApi).start(getDisposer(), hasPayments ->
                    navigation.finish(getString(R.string.autopayments_create_autopayment_delete_success_title),
                        getString(R.string.autopayments_create_autopayment_delete_success_hint), hasPayments)
                );
            }
        });
    }

    private int getTrackCardTypeTitleId() {
        // Uses the linked card's type when set, otherwise the type from newCardInfo.
        return card != null ? card.getTypeTitleId() : newCardInfo.getTypeTitleId();
    }

    private void showError() {
        // The retry button reloads data through initLoader.
        errorView.show(getErrorLoadOptions(this::initLoader));
    }

    private ErrorViewOptions getErrorLoadOptions(KitClickListener listener) {
        ErrorViewOptions options = new ErrorViewOptions();
        options
            .setImage(R.drawable.uikit_error)
            .setTitle(R.string.autopayments_create_autopayment_error_title)
            .setSubtitle(R.string.autopayments_create_autopayment_error_description)
            .setPrimaryButton(R.string.autopayments_create_autopayment_error_button_text, listener, false);
        return options;
    }

    private void showPopupDelete() {
        // The popup is built once; the main button only closes it, and the extra button deletes
        // and then closes it.
        if (popupAlert == null) {
            popupAlert = new PopupAlert(activity, new PopupAlertLocatorsInjector());
            popupAlert.setIcon(R.drawable.uikit_error);
            popupAlert.setPopupTitle(R.string.autopayments_popup_alert_title);
            popupAlert.setPopupSubTitle(R.string.autopayments_popup_alert_subtitle);
            popupAlert.setExtraButtonTheme(6);
            popupAlert.setButtonMain(R.string.autopayments_popup_alert_button_edit, () -> popupAlert.dismiss());
            popupAlert.setButtonExtra(R.string.autopayments_popup_alert_button_delete, () -> {
                delete();
                popupAlert.dismiss();
            });
        }
        popupAlert.show();
    }

    private void showPopupError() {
        // Built once and reused for every link or wait failure; its single button only closes it.
        if (popupAlertError == null) {
            popupAlertError = new PopupAlert(activity, new PopupAlertLocatorsInjector());
            popupAlertError.setIcon(R.drawable.uikit_fail);
            popupAlertError.setPopupTitle(R.string.autopayments_create_autopayment_fail_title);
            popupAlertError.setPopupSubTitle(R.string.autopayments_create_autopayment_fail_description);
            popupAlertError.setButtonMain(R.string.autopayments_create_autopayment_fail_button_text, () -> popupAlertError.dismiss());
        }
        popupAlertError.show();
    }
}
