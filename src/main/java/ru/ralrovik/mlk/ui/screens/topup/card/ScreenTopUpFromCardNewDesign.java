/*
 * Runs a screen that tops up a phone balance from a bank card, using either a card tied to the
 * account (picked in ModalChooseCard, with the default card preselected) or a card typed into the
 * inline form or added as new in the modal, and optionally creates an autopayment alongside. init
 * injects dependencies, reads the profile number, builds the views and starts
 * InteractorTopUpFromCard, whose success callback fills the form, limits and card blocks. The pay
 * button is enabled only while the card, amount and phone flags are all true. A tied-card payment
 * runs the refill and autopayment requests side by side; a new-card payment runs them one after
 * the other. Both paths record results in nullable Boolean flags that onFinishSuccess checks
 * before it unlocks the screen and navigates to a result.
 */
package ru.ralrovik.mlk.ui.screens.topup.card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.di.ui.locators.PopupPromptLocatorsInjector;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterCard;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitResultListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.error_view.ErrorView;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.fields.helpers.cards.KitCardHelper;
import ru.zenbeno.uikit_2_0.fields.helpers.cards.KitCardInfo;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustom;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustomOptions;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.notification.Notification;
import ru.zenbeno.uikit_2_0.payment_card.PaymentCard;
import ru.zenbeno.uikit_2_0.popup.PopupPrompt;
import ru.zenbeno.uikit_2_0.row.RowButton;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.locators.modal.ModalPaymentCardAutopaymentsLocatorsInjector;
import ru.ralrovik.mlk.di.ui.screens.topup.ScreenTopUpFromCardNewDesignComponent;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentCreationParams;
import ru.ralrovik.mlk.logic.entities.EntityBillDelivery;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EntityCardNew;
import ru.ralrovik.mlk.logic.entities.EntityCards;
import ru.ralrovik.mlk.logic.entities.EntityTopupAccount;
import ru.ralrovik.mlk.logic.entities.topup.cards.EntityCardsInfo;
import ru.ralrovik.mlk.logic.entities.topup.cards.EntityCardsInfoAutopayment;
import ru.ralrovik.mlk.logic.entities.topup.cards.EntityCardsInfoFailMessage;
import ru.ralrovik.mlk.logic.entities.topup.cards.EntityTopUpFromCard;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUp;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUpAutopaymentNewDesign;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUpFromCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySuccessMessage;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpPayCardResult;
import ru.ralrovik.mlk.ui.blocks.topup.newdesign.BlockAutopaymentsTopUpFromCard;
import ru.ralrovik.mlk.ui.blocks.topup.newdesign.BlockTopUpFormNewDesign;
import ru.ralrovik.mlk.ui.modals.ModalBillDeliveryNewDesign;
import ru.ralrovik.mlk.ui.modals.ModalChooseCard;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTopUpFromCardNewDesign extends Screen<ScreenTopUpFromCardNewDesign.Navigation> {

    /**
     * Pause after a layout change of the new-card block before scrolling, so one scroll runs for a
     * burst of layout changes while isScrolling is set.
     */
    private final static int LAYOUT_CHANGE_DELAY = 100; //milliseconds

    private NavBar navbar;
    private ScrollView content;
    private Button buttonPayCard;

    private BlockTopUpFormNewDesign blockTopUpForm;
    /**
     * Number of the active profile, read once in initPhoneProfile; the form gets it as its
     * default, and the autopayment block compares it with the entered number.
     */
    private String msisdnProfile;
    private View.OnLayoutChangeListener layoutChangeListener;

    private BlockAutopaymentsTopUpFromCard blockAutopayments;

    private PaymentCard blockNewCard;
    private RowButton blockCardSelected;
    private Notification cardBlockNotice;

    private PopupPrompt popupConfirmPayment;
    private Label cardCaption;

    private ModalChooseCard modalChooseCard;
    private ModalBillDeliveryNewDesign modalBillDelivery;
    private ModalCustom modalCustom;
    private EntityBillDelivery entityBillDelivery;
    private String billDeliveryError;
    private String hintBillDelivery;
    /**
     * Card chosen as new in the modal; the modal listeners keep at most one of newCard and card
     * non-null, and ptr refresh clears both.
     */
    private EntityCardNew newCard;
    private EntityCard card;
    /**
     * Tied cards from the last load; it stays null until cards arrive, and the modal then gets an
     * empty list instead.
     */
    private List<EntityCard> cards;
    private EntityCardsInfoAutopayment infoAutopayment;
    private EntityCardsInfoFailMessage infoFailMessage;
    private String titleNavBar;
    private Label tvBillDelivery;
    private ErrorView errorView;
    /**
     * amount and msisdn come from the public setters and are read only when the form block is
     * first built.
     */
    private String amount;
    private String msisdn;
    private KitCardInfo newCardInfo;

    private String hintCommission;//Примечание о комиссии

    /**
     * All three must be true for the pay button to be enabled; each input's listener updates its
     * own flag.
     */
    private boolean isCardValid;
    private boolean isMoneyValid;
    private boolean isPhoneValid;

    /**
     * Set when autopayment creation starts; while it is true, load results are ignored so a reload
     * cannot rewrite the form mid-payment. Pull-to-refresh sets it back to false.
     */
    private boolean isAutopaymentProcessing;

    private String selectedAccountType;
    /**
     * Tri-state results: null means the request is still pending. Each request resets its flag to
     * null, and onFinishSuccess waits until the needed flags are non-null.
     */
    private Boolean isRefillSuccessful;
    private Boolean isAutopaymentCreated;
    /**
     * Success texts kept for the result screen: the refill message from the payment result and the
     * autopayment params from creation.
     */
    private DataEntitySuccessMessage refillMessage;
    private EntityAutopaymentCreationParams autopaymentParams;

    @Inject
    protected Lazy<FeatureProfileDataApi> profileApiLazy;

    /**
     * Resolved with get() at each use; initData, the retry handler and pull-to-refresh all work
     * through the same instance.
     */
    @Inject
    protected Lazy<InteractorTopUpFromCard> interactorTopUpFromCard;
    private InteractorTopUpAutopaymentNewDesign interactorAutopayment;
    private InteractorTopUp interactorTopUp;

    private final FormatterCard formatterCard = new FormatterCard();

    private boolean isScrolling = false;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_top_up_from_card_new_design;
    }

    /**
     * Order matters: injection must come first because profileApiLazy and interactorTopUpFromCard
     * are injected; the profile number is needed before initBlockTopUpForm passes it on; views
     * must exist before the load callback writes into them.
     */
    @Override
    protected void init() {
        initDi();
        initPhoneProfile();
        initViews();
        initData();
    }

    /**
     * The modal listeners set card or newCard and update the selected-card row. The new-card
     * listener formats the number through interactorAutopayment, which initData creates, so it
     * relies on init having run before a card is chosen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        modalChooseCard = new ModalChooseCard(activity, tracker, this, new ModalPaymentCardAutopaymentsLocatorsInjector(),
                new ModalChooseCard.Locators(R.id.locator_topup_screen_autopayments_detail_button_card_save));
        modalChooseCard
                .setNewCardListener(entityNewCard -> {
                    card = null;
                    newCard = entityNewCard;
                    String cardNumber = entityNewCard.getNumber();
                    if (cardNumber != null) {

                        newCardInfo = KitCardHelper.getCardInfo(cardNumber);
                        String cardName = getString(newCardInfo.getTypeTitleId());
                        cardSelected(newCardInfo.getLogo(), cardName, interactorAutopayment.formatCardNumber(entityNewCard.getNumber()), 0, 0);
                    }
                })
                .setCardListener(entityCard -> {
                    if (entityCard != null) {
                        newCard = null;
                        card = entityCard;
                        // Cards without a custom name are shown by their card-type title.
                        String cardName = entityCard.hasName() ? entityCard.getName() : getString(entityCard.getTypeTitleId());
                        cardSelected(entityCard.getIconId(), cardName, entityCard.getNumber(), entityCard.getMinSingleLimit(), entityCard.getMaxSingleLimit());
                    }
                })
                .setBillDeliveryClickListener(this::billDeliveryClicked)
                .setRowCardNewClickListener(() -> tracker.trackClick(getString(R.string.tracker_click_topup_from_card_card_new)))
                .setRowCardTiedClickListener(entityCard -> tracker.trackClick(entityCard.hasName() ? entityCard.getName() : getString(entityCard.getTypeTitleId())))
                .setShowNote(false)
                .setShowBillDelivery(true);
    }

    private void initPhoneProfile() {
        msisdnProfile = profileApiLazy.get().getActiveProfile().getMsisdn();
    }

    private void initDi() {
        // With no activity, injection is skipped and the injected fields stay unset.
        if (activity != null) {
            ScreenTopUpFromCardNewDesignComponent.create(activity.getApplicationContext()).inject(this);
        }
    }

    private void initViews() {
        navbar = findView(R.id.navbar);
        initNavBar(navbar, R.string.uikit_card_type_none);
        content = findView(R.id.content);
        buttonPayCard = findView(R.id.btn_pay_card);
        buttonPayCard.setOnClickListener(v -> startPayment());
        cardCaption = findView(R.id.card_caption);
        tvBillDelivery = findView(R.id.new_card_bill_delivery);
        errorView = findView(R.id.error_view);

        // Built only once, so running initViews again keeps the existing block and its user
        // choice.
        if (blockAutopayments == null) {
            blockAutopayments = new BlockAutopaymentsTopUpFromCard(activity, getView(), getGroup(), tracker);
        }
        initBlockTopUpForm();
        initNewCardBlocks();
        initBlockCardSelected();
        initCardBlockNotice();
        initPtr();
        initModalBillDelivery();
        initModalCustom();
    }

    private void initBlockTopUpForm() {
        if (blockTopUpForm == null) {
            blockTopUpForm = new BlockTopUpFormNewDesign(activity, getView(), getGroup(), tracker);
            blockTopUpForm
                    .setFieldMsisdnListener(valid -> {
                        isPhoneValid = valid;
                        enableButtonPayCard();
                        blockAutopayments.checkAutopaymentBlock(msisdnProfile, blockTopUpForm.getMsisdn().cleanBase());
                    })
                    .setFieldMoneyListener(valid -> {
                        isMoneyValid = valid;
                        enableButtonPayCard();
                    })
                    .setAmount(amount)
                    .setMsisdn(msisdn, msisdnProfile);
        }
    }

    private void initNewCardBlocks() {
        blockNewCard = findView(R.id.card_new);
        blockNewCard.setListener(valid -> {
            isCardValid = valid;
            enableButtonPayCard();
        })
                .setScanLauncherClick(() -> tracker.trackClick(getString(R.string.components_tracker_click_field_card_scan)))
                .enableScanCard(this, false);
        blockNewCard.showNote(false);

        // While the new-card fields have focus, each layout change schedules one delayed scroll to
        // the block's Y plus the navbar height. For example, a block at Y 600 under a 56-pixel
        // navbar scrolls the content to 656. isScrolling blocks new scrolls until the posted one
        // has run.
        layoutChangeListener = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (!isScrolling && blockNewCard.isEditFocused()) {
                isScrolling = true;
                postDelayed(() -> {
                    content.smoothScrollTo(0, (int) blockNewCard.getY() + navbar.getMeasuredHeight());
                    isScrolling = false;
                }, LAYOUT_CHANGE_DELAY);
            }
        };
        blockNewCard.addOnLayoutChangeListener(layoutChangeListener);
    }

    private void initBlockCardSelected() {
        blockCardSelected = findView(R.id.card_selected);
        blockCardSelected.setButtonText(getString(R.string.top_up_block_card_selected_button_text))
                .setButtonSize(2)
                .setButtonType(2)
                .setButtonTheme(0)
                .setButtonClick(v -> {
                    trackClick(R.string.tracker_click_topup_from_card_card_row);
                    modalChooseCard.setCardsData(cards != null ? cards : new ArrayList<>(), newCard != null ? "" : card != null ? card.getId() : "")
                            .show();
                });
    }

    /**
     * The notice is shown when the card list could not be loaded; its button leads to the
     * promised-payment flow.
     */
    private void initCardBlockNotice() {
        cardBlockNotice = findView(R.id.view_notice);
        cardBlockNotice.setType(3)
                .setTitle(R.string.top_up_notice_title)
                .setText(R.string.top_up_error_cards_load_new_design)
                .setTextNavButton(R.string.components_notice_button_expandable_text_expand,
                        v -> navigation.promisedPayment());
    }

    private void initPtr() {
        // Pull-to-refresh drops every card choice, clears the inline form and the modal's new-card
        // row, disables payment and asks the interactor to reload. The answer arrives through the
        // callback registered in initData, since refresh passes none.
        ptrInit(findView(R.id.ptr), () -> {
            isAutopaymentProcessing = false;
            card = null;
            newCard = null;
            isCardValid = false;
            enableButtonPayCard();
            blockNewCard.clear();
            modalChooseCard.clearNewCardRow();
            blockAutopayments.clearUserChoice();
            interactorTopUpFromCard.get().refresh();
            return 1;
        });
    }

    private void initModalBillDelivery() {
        if (modalBillDelivery == null) {
            modalBillDelivery = new ModalBillDeliveryNewDesign(activity, tracker, profileApiLazy.get(), getGroup());
            modalBillDelivery
                    .setResultListener(entityBillDelivery -> {
                        this.entityBillDelivery = entityBillDelivery;
                        updateBillDeliveryText();
                        restoreModalCard();
                    })
                    .setCancelListener(result -> restoreModalCard())
                    .setCloseClickListener(this::restoreModalCard);
        }
    }

    private void initModalCustom() {
        if (modalCustom == null) {
            modalCustom = new ModalCustom(activity);
            modalCustom.setTitle(R.string.bill_delivery_modal_title);
            modalCustom.setCancelListener(result -> restoreModalCard())
                    .setCloseClickListener(this::restoreModalCard);
        }
    }

    private void initData() {
        interactorAutopayment = new InteractorTopUpAutopaymentNewDesign();
        interactorTopUp = new InteractorTopUp();

        // The screen stays locked and the content hidden until the first load callback unlocks one
        // or shows the error view.
        lockScreenNoDelay();
        gone(content);

        // The callback is registered once here; the retry below and pull-to-refresh call refresh()
        // without a callback of their own.
        interactorTopUpFromCard.get().start(getDisposer(), getResources().getIntArray(R.array.top_up_amounts), new InteractorTopUpFromCard.Callback() {
            @Override
            public void exception() {
                unlockScreen();
                ptrError(null);
                // Retry hides the error view and re-locks the screen the same way the first load
                // did, then reloads.
                errorView.show(getErrorLoadOptions(() -> {
                    lockScreenNoDelay();
                    gone(content);
                    errorView.hide();
                    interactorTopUpFromCard.get().refresh();
                }));
            }

            @Override
            public void success(EntityTopUpFromCard data) {
                // A load that arrives while an autopayment is being processed is dropped
                // completely, and the screen stays as the payment left it.
                if (!isAutopaymentProcessing) {
                    blockAutopayments.showBlockAutopayment(data.getEntityCardsInfo().getAutopayment(), data.getHintAutopayment(), data.isEnableAutopayment(), data.getAutopaymentAmount());

                    titleNavBar = data.getEntityCardsInfo().getTitleSection();
                    setInfoData(data.getEntityCardsInfo());

                    // Limits are applied before the cards: initCards may set per-card single
                    // limits, and updateMoneyRange then reads the combined limits back from the
                    // form to build the hint.
                    blockTopUpForm.setInfoLimit(data.getEntityCardsInfo().getMinAmount(), data.getEntityCardsInfo().getMaxAmount());

                    if (data.getEntityCards() != null) {
                        blockTopUpForm.setTransactionLimit(data.getEntityCards().getMinTransactionAmount(), data.getEntityCards().getMaxTransactionAmount());
                    }

                    blockTopUpForm.setFieldsHint(data.getEntityCardsInfo().getTitlePhone(), data.getEntityCardsInfo().getTitleAmount());

                    if (data.getEntityTopUpSums() != null) {
                        blockTopUpForm.updateSuggestedSum(data.getEntityTopUpSums());
                    }

                    initCards(data.getEntityCards());
                    entityBillDelivery = data.getEntityBillDelivery();
                    billDeliveryError = data.getBillDeliveryError();

                    updateMoneyRange();

                    blockTopUpForm.updateAmount();

                    updateBillDeliveryText();
                    unlockScreen();
                    visible(content);
                    // ptrSuccess here repeats the one in initCards for a loaded card list; a null
                    // list already ended refresh with ptrError there.
                    if (data.getEntityCards() != null) {
                        ptrSuccess();
                    }
                }
            }
        });
    }

    /**
     * There are three outcomes. A null card list shows the load-error notice. An empty list shows
     * the new-card form. A non-empty list selects the first card marked default; if no card is
     * marked default, showBlockCard is not called here.
     */
    private void initCards(EntityCards entityCards) {
        if (entityCards != null) {
            blockTopUpForm.setTransactionLimit(entityCards.getMinTransactionAmount(), entityCards.getMaxTransactionAmount());
            setAccountTypes(entityCards.getAccountTypes());
            cards = entityCards.getCards();
            // Transaction limits are set again here, as in the success callback, before the card
            // choice applies single limits.
            if (UtilCollections.isEmpty(cards)) {
                showBlockCard(true, false, false);
            } else {
                checkDefaultCard(cards);
            }
            ptrSuccess();
        } else {
            ptrError(null);
            showBlockCard(false, false, true);
        }
    }

    /**
     * The same error options serve the first load and every retry; clickListener is the retry
     * action.
     */
    private ErrorViewOptions getErrorLoadOptions(KitClickListener clickListener) {
        ErrorViewOptions options = new ErrorViewOptions();
        options
                .setImage(R.drawable.uikit_error)
                .setTitle(R.string.autopayments_create_autopayment_error_title)
                .setSubtitle(R.string.autopayments_create_autopayment_error_description)
                .setPrimaryButton(R.string.autopayments_create_autopayment_error_button_text, clickListener, false);
        return options;
    }

    /**
     * True for a tied card or a new card chosen in the modal; a card typed into the inline form
     * does not count.
     */
    private boolean isHasTiedCard() {
        return card != null || newCard != null;
    }

    /**
     * Called whenever a bill-delivery modal closes, so the card modal shows its new-card row again
     * when a card is selected.
     */
    private void restoreModalCard() {
        if (isHasTiedCard()) {
            modalChooseCard.showNewCardRow();
        }
    }

    /**
     * The hint either comes as ready text or as a string resource with arguments, built from the
     * commission hint and the form's current min and max limits.
     */
    private void updateMoneyRange() {
        //  Текст подсказки о допустимой сумме пополнения
        EntityString moneyNotice = interactorTopUpFromCard.get().getMoneyNotice(hintCommission, blockTopUpForm.getMinAmountLimit(), blockTopUpForm.getMaxAmountLimit());
        String moneyNoticeStr = moneyNotice.hasText()
                ? moneyNotice.getText()
                : getString(moneyNotice.getStringRes(), moneyNotice.getArgs());
        blockTopUpForm.updateMoneyRange(moneyNoticeStr);
    }

    /**
     * Only the first default card is taken; the loop stops there.
     */
    private void checkDefaultCard(List<EntityCard> entityCards) {
        for (EntityCard entityCard : entityCards) {
            if (entityCard.isDefault()) {
                showBlockCard(false, true, false);
                card = entityCard;
                cardSelected(entityCard.getIconId(),
                        entityCard.hasName() ? entityCard.getName() : getString(entityCard.getTypeTitleId()),
                        entityCard.getNumber(), entityCard.getMinSingleLimit(), entityCard.getMaxSingleLimit());
                break;
            }
        }
    }

    private void setAccountTypes(List<EntityTopupAccount> accountTypes) {
        if (!UtilCollections.isEmpty(accountTypes)) {
            // The first account type in the list is used for every payment; an empty or null list
            // keeps the previous value.
            selectedAccountType = accountTypes.get(0).getType();
        }
    }

    private void setInfoData(EntityCardsInfo entityCardsInfo) {
        titleNavBar = entityCardsInfo.getTitleSection();
        setTitleNavBar(titleNavBar);
        hintCommission = entityCardsInfo.getHintCommission();
        cardCaption.setText(entityCardsInfo.getTitleCard());
        buttonPayCard.setText(entityCardsInfo.getTitleButton());
        infoAutopayment = entityCardsInfo.getAutopayment();
        infoFailMessage = entityCardsInfo.getFailMessage();
        hintBillDelivery = entityCardsInfo.getHintBillDelivery();
    }

    private void setTitleNavBar(String title) {
        if (navbar != null && title != null) {
            navbar.setTitle(title);
        }
    }

    /**
     * The bill-delivery label follows the new-card form, because with a selected card the modal
     * shows that text instead.
     */
    private void showBlockCard(Boolean isNewCard, Boolean isTiedCard, Boolean isNotice) {
        visible(blockNewCard, isNewCard);
        visible(blockCardSelected, isTiedCard);
        visible(cardBlockNotice, isNotice);
        visible(tvBillDelivery, isNewCard);
    }

    /**
     * Choosing any card counts as a valid card, so only the amount and phone flags can still keep
     * the button disabled. The money hint is rebuilt because the new single limits change the
     * allowed range.
     */
    private void cardSelected(int resIcon, String name, String number, int minSingleLimit, int maxSingleLimit) {
        blockTopUpForm.setSingleLimits(minSingleLimit, maxSingleLimit);
        blockCardSelected.setIcon(resIcon);
        blockCardSelected.setTitle(formatterCard.formatCardNumberHalf(name, number));
        isCardValid = true;
        enableButtonPayCard();

        updateMoneyRange();
    }

    private void enableButtonPayCard() {
        buttonPayCard.setEnabled(isCardValid && isMoneyValid && isPhoneValid);
    }

    /**
     * Payment has three sources: a tied card goes through a confirmation popup; otherwise the
     * details come from the new card chosen in the modal, or from the inline form fields.
     */
    private void startPayment() {
        tracker.trackClick(buttonPayCard.getText(), getString(R.string.tracker_entity_id_topup_from_card_refill_bycard), String.valueOf(blockTopUpForm.getMoney().amountWithCents()), getString(R.string.tracker_entity_type_topup_from_card_refill_bycard));
        if (card != null) {
            confirmPayment();
        } else {
            if (newCard != null) {
                startNewCardPayment(newCard.getNumber(), newCard.getExpireDate(), newCard.getCvv());
            } else {
                startNewCardPayment(blockNewCard.getNumber(), blockNewCard.getExpirationDate(), blockNewCard.getCvc());
            }
        }
    }

    private void confirmPayment() {
        // The popup is created once and reused; its text input is hidden because only a yes or no
        // answer is asked.
        if (popupConfirmPayment == null) {
            popupConfirmPayment = new PopupPrompt(activity, new PopupPromptLocatorsInjector());
        }
        popupConfirmPayment.setPopupTitle(R.string.popup_top_up_confirm_payment_title)
                .setPopupSubTitle(getString(R.string.top_up_from_card_confirm,
                        blockTopUpForm.getMsisdn().formattedFull(),
                        blockTopUpForm.getMoney().formattedWithCurr(),
                        formatterCard.formatCardNumber(card.getNumberFormatted(), true)))
                .setButtonMain(R.string.popup_top_up_confirm_button_title, () -> {
                    // The payment starts before the popup hides; the screen is locked in
                    // startTiedCardPayment.
                    startTiedCardPayment();
                    popupConfirmPayment.hide();
                })
                .setButtonSecondary(R.string.top_up_from_card_button_cancellation, () -> popupConfirmPayment.hide());
        popupConfirmPayment.getInput().setVisibility(View.GONE);
        popupConfirmPayment.show();
    }

    /**
     * The autopayment request is started first and runs at the same time as the payment. Each one
     * reports to onFinishSuccess, which acts only once both flags are set.
     */
    private void startTiedCardPayment() {
        lockScreenNoDelay();
        if (blockAutopayments.isChecked()) {
            createAutopayment();
        }

        payTiedCardLoad();
    }

    /**
     * Every outcome ends with isAutopaymentCreated set and a call to onFinishSuccess. A response
     * that asks for a confirmation code counts as a failure, like an exception, because this
     * screen has no code step.
     */
    private void createAutopayment() {
        isAutopaymentCreated = null;
        isAutopaymentProcessing = true;

        fillInteractor();

        interactorAutopayment.createAutopayment(getDisposer(), new InteractorAutopayment.CallbackCreate() {
            @Override
            public void code(DataEntityConfirmCodeSend codeSend, EntityAutopaymentCreationParams creationParams) {
                failed(null);
            }

            @Override
            public void exception() {
                failed(null);
            }

            @Override
            public void failed(String error) {
                isAutopaymentCreated = false;

                onFinishSuccess();
            }

            @Override
            public void success(EntityAutopaymentCreationParams creationParams) {
                isAutopaymentCreated = true;
                autopaymentParams = creationParams;

                onFinishSuccess();
            }
        });
    }

    private void fillInteractor() {
        // Cleared first so values from an earlier attempt cannot carry over into this request.
        interactorAutopayment.clearFields();

        //  Задаем сумму автоплатежа
        interactorAutopayment.setAmount(interactorAutopayment.convertMoney(blockAutopayments.getAutopaymentAmount()));
        //  Задаем карту, связанную с пополнением
        interactorAutopayment.setCard(card);
        //  Задаем номер телефона, для которого включаем автоплатеж
        interactorAutopayment.setMsisdn(blockTopUpForm.getMsisdn().cleanBase());

        // Name, threshold and type come from the loaded info; if it was not loaded, the interactor
        // keeps the values that clearFields left.
        if (infoAutopayment != null) {
            interactorAutopayment.setPaymentName(infoAutopayment.getNameAutopayment());
            interactorAutopayment.setPaymentThreshold(infoAutopayment.getThreshold());
            interactorAutopayment.setPaymentType(infoAutopayment.getType());
        }
    }

    /**
     * With a non-empty URL, the refill is only marked successful when navigation.bankSecure
     * reports it finished; the tracking listener records a conversion whatever value it gets.
     * Without a URL, the refill succeeds at once.
     */
    private void payTiedCardLoad() {
        isRefillSuccessful = null;

        interactorTopUp.startTopUpTiedCard(card, blockTopUpForm.getMsisdn(), blockTopUpForm.getMoney(), selectedAccountType, getDisposer(),
                new InteractorTopUp.CallbackTopUp() {
                    @Override
                    public void exception() {
                        isRefillSuccessful = false;
                        onFinishSuccess();
                    }

                    @Override
                    public void success(DataEntityTopUpPayCardResult result) {
                        refillMessage = result.getSuccessMessage();

                        if (!TextUtils.isEmpty(result.getUrl())) {
                            navigation.bankSecure(result.getUrl(), isSuccessful -> trackConversionRefill(true), () -> {
                                isRefillSuccessful = true;
                                onFinishSuccess();
                            });
                        } else {
                            isRefillSuccessful = true;
                            trackConversionRefill(isRefillSuccessful);
                            onFinishSuccess();
                        }
                    }
                });
    }

    private void trackConversionRefill(boolean isTrackConversion) {
        if (!isTrackConversion) {
            return;
        }
        trackConversion(R.string.tracker_conversion_id_topup_card, R.string.tracker_conversion_name_topup_card, R.string.tracker_conversion_type_topup, R.string.tracker_conversion_action_topup);
    }

    /**
     * The action string records whether the user took the autopayment offer (enable) or left it
     * unchecked (disable).
     */
    private void trackConversionAutopayment(boolean isAutopayment) {
        trackConversion(R.string.tracker_conversion_id_topup_card_autopayment,
                R.string.tracker_conversion_name_topup_card_autopayment,
                R.string.tracker_conversion_type_topup_card_autopayment,
                isAutopayment ? R.string.tracker_conversion_action_topup_card_autopayment_enable : R.string.tracker_conversion_action_topup_card_autopayment_disable);
    }

    /**
     * Used only by the new-card flow: the refill finishes first, and only then is an autopayment
     * created, so the two run one after the other there.
     */
    private void topUpFinishSuccess() {
        isRefillSuccessful = true;

        if (blockAutopayments.isChecked()) {
            createAutopayment();
        } else {
            onFinishSuccess();
        }
    }

    /**
     * With autopayment checked, this waits until both results are in. Then it shows full success,
     * a mixed result or a failure. Refill true and autopayment false, with both messages present,
     * takes the second branch. That branch is also taken when both succeeded but autopaymentParams
     * is missing.
     */
    private void onFinishSuccess() {
        if (isRefillSuccessful != null && isAutopaymentCreated != null && blockAutopayments.isChecked()) {
            unlockScreen();

            if (isRefillSuccessful && isAutopaymentCreated && refillMessage != null && autopaymentParams != null) {
                trackConversionAutopayment(true);
                navigation.finish(
                        titleNavBar,
                        refillMessage.getTitle(),
                        getString(R.string.top_up_from_card_result_subtitle, refillMessage.getHint(), autopaymentParams.getSuccessNote())
                );
            } else if (isRefillSuccessful && refillMessage != null && infoFailMessage != null) {
                navigation.finishTopUpWithAutopayment(
                        titleNavBar,
                        getString(R.string.top_up_from_card_screen_result_title_with_hint_text, refillMessage.getTitle(), refillMessage.getHint()),
                        isRefillSuccessful,
                        infoFailMessage.getAutopayment(),
                        isAutopaymentCreated
                );
            } else if (isAutopaymentCreated && infoFailMessage != null && autopaymentParams != null) {
                navigation.finishTopUpWithAutopayment(
                        titleNavBar,
                        infoFailMessage.getRefill(),
                        isRefillSuccessful,
                        getString(R.string.top_up_from_card_screen_result_title_with_hint_text, autopaymentParams.getSuccessTitle(), autopaymentParams.getSuccessNote()),
                        isAutopaymentCreated
                );
            } else {
                navigation.fail(titleNavBar);
            }
        } else if (!blockAutopayments.isChecked() && isRefillSuccessful != null) {
            unlockScreen();
            if (isRefillSuccessful && refillMessage != null) {
                if (blockAutopayments.isEnable()) {
                    trackConversionAutopayment(false);
                }
                navigation.finishTopUpFromCard(titleNavBar, refillMessage.getTitle(), refillMessage.getHint());
            } else {
                navigation.fail(titleNavBar);
            }
        }
    }

    /**
     * Any error or exception unlocks the screen and shows the failure. On success, the refill
     * message is kept and topUpFinishSuccess runs, either at once or after the bank page finishes
     * when a URL is returned.
     */
    private void startNewCardPayment(String cardNumber, Date expireDate, String cvv) {

        lockScreenNoDelay();

        interactorTopUp.topUpFromNewCard(cardNumber, expireDate, cvv,
                blockTopUpForm.getMsisdn(),
                blockTopUpForm.getMoney(),
                selectedAccountType, true, entityBillDelivery, getDisposer(),
                new InteractorTopUp.Callback() {
                    @Override
                    public void error(String error) {
                        unlockScreen();
                        navigation.fail(titleNavBar);
                    }

                    @Override
                    public void exception() {
                        error(null);
                    }

                    @Override
                    public void success(String url, DataEntitySuccessMessage dataEntitySuccessMessage) {
                        refillMessage = dataEntitySuccessMessage;
                        if (!TextUtils.isEmpty(url)) {
                            navigation.bankSecure(url, isSuccessful -> trackConversionRefill(true), ScreenTopUpFromCardNewDesign.this::topUpFinishSuccess);
                        } else {
                            trackConversionRefill(true);
                            topUpFinishSuccess();
                        }
                    }
                });
    }

    /**
     * Without delivery data, an error modal is shown instead, with the server's error text as
     * subtitle when present. Its button cancels the modal, which triggers restoreModalCard through
     * the cancel listener.
     */
    private void billDeliveryClicked() {
        if (entityBillDelivery != null) {
            modalBillDelivery
                    .setData(entityBillDelivery)
                    .show();
        } else {
            ModalCustomOptions options = new ModalCustomOptions();
            options
                    .setImage(R.drawable.uikit_fail)
                    .setTitle(R.string.top_up_modal_error_title)
                    .setPrimaryButton(R.string.auth_popup_login_failed_button, () -> modalCustom.cancel(), false);

            if (billDeliveryError != null) {
                options.setSubtitle(billDeliveryError);
            }

            modalCustom.setOptions(options);
            modalCustom.show();
        }
    }

    /**
     * Nothing changes while the hint is null. With no selected card, the inline label is updated;
     * otherwise the text goes to the card modal. An EMAIL delivery is shown on one line, cut with
     * an ellipsis and ending in the stored address.
     */
    private void updateBillDeliveryText() {
        if (hintBillDelivery != null) {
            if (!isHasTiedCard()) {
                boolean isEmail = entityBillDelivery != null && "EMAIL".equals(entityBillDelivery.getType());
                tvBillDelivery.setSingleLine(isEmail);
                tvBillDelivery.setEllipsize(isEmail ? TextUtils.TruncateAt.END : null);
                String text = isEmail
                        ? getString(R.string.bill_delivery_text_email_new_design, hintBillDelivery, entityBillDelivery.getValue())
                        : getString(R.string.bill_delivery_text_other_number_new_design, hintBillDelivery);
                if (activity != null) {
                    // The label is set as HTML with a click handler that tracks the click and
                    // opens the delivery choice.
                    KitTextViewHelper.setHtmlText(activity, tvBillDelivery, text, false, v -> {
                        tracker.trackClick(tvBillDelivery);
                        billDeliveryClicked();
                    });
                }
            } else {
                modalChooseCard.
                        setDataBillDelivery(entityBillDelivery, hintBillDelivery)
                        .updateBillDeliveryText();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The modal's scan registration and the layout listener are released before the base class
        // is torn down.
        if (modalChooseCard != null) {
            modalChooseCard.scanUnregister();
        }
        if (blockNewCard != null && layoutChangeListener != null) {
            blockNewCard.removeOnLayoutChangeListener(layoutChangeListener);
        }
        super.onDestroy();
    }

    /**
     * Chainable setters; they only take effect if called before init, since the form reads the
     * values once when it is built.
     */
    public ScreenTopUpFromCardNewDesign setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public ScreenTopUpFromCardNewDesign setMsisdn(String msisdn) {
        this.msisdn = msisdn;
        return this;
    }

    /**
     * Result and side flows that the screen hands off to its host.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {


        void finish(String title, String resultTitle, String resultSubtitle);

        void finishTopUpFromCard(String title, String resultTitle, String value);

        /**
         * Shows a result where refill and autopayment may succeed or fail separately, each with
         * its own text and flag.
         */
        void finishTopUpWithAutopayment(String title, String resultTitle, boolean isRefillSuccessful, String autopaymentInfo, boolean isAutopaymentCreated);

        void fail(String title);

        /**
         * value is the URL from the payment result; onTracked is used for conversion tracking and
         * onFinished continues the payment flow.
         */
        void bankSecure(String value, KitResultListener onTracked, KitEventListener onFinished);

        void promisedPayment();
    }

    private static final String EMPTY_STRING = "";
}
