/*
 * Runs a top-up paid from a bank card. The screen builds a loader, the amount and phone form, the
 * card list and the pay button, and hides the loader only after both the form and the card list
 * report they are ready. Pressing the button validates the form. It then either confirms and pays
 * with the selected saved card, or pays with a new card entered in the card block. Both payment
 * paths meet in onTopUpFinished, which may first open a bank page when a URL comes back. It then
 * optionally checks autopayments before reporting success, or reports failure through Navigation.
 */
package ru.ralrovik.mlk.ui.screens.topup;

import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.topup.fromcard.ScreenTopUpFromCardComponent;
import ru.ralrovik.mlk.di.ui.screens.topup.fromcard.ScreenTopUpFromCardDependencyProvider;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EntityCardNew;
import ru.ralrovik.mlk.logic.entities.EntityCards;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUp;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUpAutopayment;
import ru.ralrovik.mlk.logic.selectors.SelectorTopUpCardLimits;
import ru.ralrovik.mlk.storage.data.adapters.DataTopUp;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySuccessMessage;
import ru.ralrovik.mlk.ui.blocks.cards.BlockCards;
import ru.ralrovik.mlk.ui.blocks.topup.BlockTopUpForm;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTopUpFromCard extends Screen<ScreenTopUpFromCard.Navigation> {

    private BlockCards blockCards;
    private BlockTopUpForm blockFields;
    private ButtonProgress button;

    /**
     * The selected saved card. A null value sends startPayment down the new-card path, and it is
     * passed as is to the limit selector.
     */
    private EntityCard card;

    /**
     * Each flag is set by its own asynchronous readiness callback. Whichever arrives second hides
     * the loader, so the order of arrival does not matter.
     */
    private boolean fieldsInitialized;
    private boolean cardsLoaded;

    private View loader;
    private ScrollView content;

    /**
     * These are read only in initFields, so setting them after the form is built does not reach
     * it.
     */
    private String amount;
    private String phone;
    /**
     * When true, a completed top-up goes through checkAutopayments before success is reported.
     */
    private boolean checkAutopayments;
    private boolean checkNativePayment;
    private boolean showResultAnimation;

    /**
     * Keeps the min and max transaction amounts from the loaded card list. minLimit and maxLimit
     * ask it for the limits that apply to the current card.
     */
    private SelectorTopUpCardLimits selectorCardLimits = new SelectorTopUpCardLimits();

    @Inject
    protected FeatureProfileDataApi featureProfileDataApi;

    /**
     * Asks whether an autopayment already exists. On the new-card path no card is set on the
     * interactor. A failure or exception still ends in onFinishSuccess, because the top-up itself
     * has already completed. Only when no autopayment exists is the user sent on to set one up.
     */
    private void checkAutopayments(boolean fromNewCard) {
        InteractorTopUpAutopayment autopayment = new InteractorTopUpAutopayment();

        if (!fromNewCard) {
            autopayment.setCard(card);
        }

        autopayment.start(getDisposer(), new InteractorAutopayment.CallbackCheck() {
            @Override
            public void exception() {
                failed(null);
            }

            @Override
            public void failed(String error) {
                onFinishSuccess();
            }

            @Override
            public void hasCreated(boolean hasCreated) {
                if (hasCreated) {
                    onFinishSuccess();
                } else {
                    // The phone is set before navigating so the autopayment screen gets the number
                    // that was topped up.
                    autopayment.setPhone(blockFields.getPhone());
                    // B2B users are offered an autopayment only for a personal account
                    if (ControllerProfile.isSegmentB2b()) {
                        if ("PERSONAL".equals(blockFields.getAccountType())) {
                            navigation.autopayment(autopayment);
                        } else {
                            onFinishSuccess();
                        }
                    } else {
                        navigation.autopayment(autopayment);
                    }
                }
            }
        });
    }

    /**
     * Reached only when card is non-null. It shows phone, amount with currency and the formatted
     * card number, and pay runs only from the OK button.
     */
    private void confirmPayment() {
        new DialogMessage(activity, getGroup())
                .setText(getString(R.string.top_up_from_card_confirm,
                        blockFields.getPhone().formattedFull(),
                        blockFields.getAmount().formattedWithCurr(),
                        card.getNumberFormatted()))
                .setButtonOk(this::pay)
                .setButtonCenter(R.string.uikit_old_button_cancel)
                .show();
    }

    private void initBlockBankCards() {
        content = findView(R.id.content);
        blockCards = new BlockCards(activity, getView(), getGroup(), tracker)
                .setListener(new BlockCards.Listener() {
                    @Override
                    public void onNewCardExpandStep() {
                        // The child's height is the full content height, so this scrolls to the
                        // bottom to reveal the expanded new-card step.
                        content.smoothScrollTo(0, content.getChildAt(0).getHeight());
                    }

                    @Override
                    public void cardSelected(EntityCard card) {
                        onCardSelected(card);
                    }

                    @Override
                    public void validationResult(boolean valid) {
                        button.setEnabled(valid);
                    }

                    @Override
                    public void cardsLoaded(EntityCards cards) {
                        // A null list marks a failed load. The button stays disabled and a warning
                        // notice replaces the limit setup.
                        button.setEnabled(cards != null);
                        cardsLoaded = true;
                        if (fieldsInitialized) {
                            gone(loader);
                        }

                        if (cards != null) {
                            if (cards.hasAccountTypes()) {
                                blockFields.setAccounts(cards.getAccountTypes());
                            }
                            // The form was built in initFields before the cards arrived, so the
                            // fresh limits must be pushed into it here.
                            selectorCardLimits.setMinTransactionLimit(cards.getMinTransactionAmount());
                            selectorCardLimits.setMaxTransactionLimit(cards.getMaxTransactionAmount());
                            blockFields.updateAmountLimits(minLimit(), maxLimit());
                        } else {
                            new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker)
                                    .padding(getResDimenPixels(R.dimen.uikit_old_item_spacing_4x))
                                    .iconPadding(getResDimenPixels(R.dimen.payment_cards_notice_icon_padding), getResDimenPixels(R.dimen.uikit_old_item_spacing_3x))
                                    .title(R.string.top_up_notice_title)
                                    .textHtml(featureProfileDataApi.isSegmentB2b() ?
                                            R.string.top_up_error_cards_load_b2b :
                                            R.string.top_up_error_cards_load
                                    )
                                    .icon(R.drawable.ic_attention)
                                    .typeWarning()
                                    .build()
                                    .visible();
                        }
                    }
                });
    }

    private void initButton() {
        button = findView(R.id.btnPayCard);
        button.setOnClickListener(v -> {
            // startPayment runs only as the success callback of form validation.
            blockFields.validate(this::startPayment);
        });
        // Disabled until a card list loads, a card is picked or the new-card input validates.
        button.setEnabled(false);
    }

    private void initFields() {
        // The limits given here come from the selector before any card list has loaded. They are
        // updated later by cardsLoaded and onCardSelected.
        blockFields = new BlockTopUpForm(activity, getView(), getGroup(), tracker)
                .setAmount(amount)
                .setPhone(phone)
                .setLimits(minLimit(), maxLimit())
                .setAmountCaption(R.string.top_up_from_card_caption)
                .setCommission(0)
                .setLoadingListener(() -> {
                    fieldsInitialized = true;

                    if (cardsLoaded) {
                        gone(loader);
                    }
                })
                .init();
    }

    private void initLoader() {
        loader = findView(R.id.loader);
        visible(loader);
    }

    private int maxLimit() {
        return selectorCardLimits.getMaxLimit(card);
    }

    private int minLimit() {
        return selectorCardLimits.getMinLimit(card);
    }

    /**
     * Deselecting (null) disables the button. Picking a card recalculates the amount limits for
     * that card.
     */
    private void onCardSelected(EntityCard card) {
        this.card = card;

        blockFields.updateAmountLimits(minLimit(), maxLimit());

        button.setEnabled(card != null);
    }

    /**
     * The extra result text is passed only for B2B users and is null otherwise. The animation and
     * native-payment flags come from the setters.
     */
    private void onFinishSuccess() {
        navigation.finish(true,
                getString(R.string.top_up_from_card_success_title),
                ControllerProfile.isSegmentB2b() ? R.string.top_up_native_result_text : null,
                showResultAnimation,
                checkNativePayment);
    }

    /**
     * Example: completed with a URL opens the bank page. Conversion is tracked through its result
     * listener, and closing the page continues to the autopayment check or success. Completed with
     * no URL tracks conversion at once, then continues the same way. Not completed shows
     * failed(error) and ignores the URL.
     */
    private void onTopUpFinished(boolean completed, String url, String error, boolean fromNewCard) {
        if (completed) {
            blockFields.updatePhoneHistory();
        }

        // The screen is unlocked before any navigation. Both continuations lock it again before
        // the autopayment check, which is a further asynchronous call.
        unlockScreen();

        if (completed && !TextUtils.isEmpty(url)) {
            navigation.bankSecure(url,
                    this::trackTopUpConversion,
                    () -> {
                        if (checkAutopayments) {
                            lockScreenNoDelay();
                            checkAutopayments(fromNewCard);
                        } else {
                            onFinishSuccess();
                        }
                    });
        } else {
            trackTopUpConversion(completed);
            if (completed) {
                if (checkAutopayments) {
                    lockScreenNoDelay();
                    checkAutopayments(fromNewCard);
                } else {
                    onFinishSuccess();
                }
            } else {
                navigation.failed(error);
            }
        }
    }

    /**
     * The result counts as completed only when it has a value and that value is ok. The URL is
     * read only then, and the error message is passed either way but is used only on failure.
     */
    private void pay() {
        lockScreenNoDelay();

        DataTopUp.payCard(
                blockFields.getAmount().amountWithCents(),
                card.getId(),
                blockFields.getPhone().formattedFull(),
                blockFields.getAccountType(),
                getDisposer(),
                result -> {
                    boolean completed = result.hasValue() && result.value.isOk();

                    onTopUpFinished(completed, completed ? result.value.getUrl() : null, result.getErrorMessage(), false);
                }
        );
    }

    /**
     * Both error and exception end in the same generic failure text, so the error string from the
     * interactor is not shown.
     */
    private void startNewCardPayment(EntityCardNew card) {
        lockScreenNoDelay();

        new InteractorTopUp()
                .topUpFromNewCard(card,
                        blockFields.getPhone(),
                        blockFields.getAmount(),
                        blockFields.getAccountType(),
                        true,
                        blockCards.getEntityBillDelivery(),
                        getDisposer(),
                        new InteractorTopUp.Callback() {
                            @Override
                            public void error(String error) {
                                exception();
                            }

                            @Override
                            public void exception() {
                                unlockScreen();
                                navigation.failed(getString(R.string.error_operation_execution));
                            }

                            @Override
                            public void success(String url, DataEntitySuccessMessage msg) {
                                onTopUpFinished(true, url, null, true);
                            }
                        });
    }

    /**
     * A null card means the user is entering a new card, so its value is taken from the card
     * block.
     */
    private void startPayment() {
        trackClick(button);

        if (card != null) {
            confirmPayment();
        } else {
            startNewCardPayment(blockCards.getNewCardValue());
        }
    }

    /**
     * Only completed top-ups are sent as conversions.
     */
    private void trackTopUpConversion(boolean completed) {
        if (!completed) {
            return;
        }

        trackConversion(R.string.tracker_conversion_id_topup_card,
                R.string.tracker_conversion_name_topup_card,
                R.string.tracker_conversion_type_topup,
                R.string.tracker_conversion_action_topup);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_top_up_from_card;
    }

    /**
     * Fields are built before the card block because the card callbacks write limits and accounts
     * into blockFields.
     */
    @Override
    protected void init() {
        initNavBar(R.string.screen_title_top_up_from_card);
        initLoader();
        initFields();
        initBlockBankCards();
        initButton();
    }

    public ScreenTopUpFromCard setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public ScreenTopUpFromCard setCheckAutopayments(boolean checkAutopayments) {
        this.checkAutopayments = checkAutopayments;
        return this;
    }

    public ScreenTopUpFromCard setCheckNativePayment(boolean checkNativePayment) {
        this.checkNativePayment = checkNativePayment;
        return this;
    }

    /**
     * Fills featureProfileDataApi, which cardsLoaded reads when the card list fails to load.
     */
    public ScreenTopUpFromCard setDependencyProvider(ScreenTopUpFromCardDependencyProvider dependencyProvider) {
        ScreenTopUpFromCardComponent.create(dependencyProvider).inject(this);
        return this;
    }

    public ScreenTopUpFromCard setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public ScreenTopUpFromCard showResultAnimation(boolean showResultAnimation) {
        this.showResultAnimation = showResultAnimation;
        return this;
    }

    /**
     * Callbacks the host implements to move between the bank page, autopayment setup, failure and
     * the final result.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void autopayment(InteractorTopUpAutopayment autopayment);

        void bankSecure(String url, IResultListener onCompleted, IEventListener onClose);

        void failed(String error);

        void finish(boolean success, String successMsg, Integer successTextId, boolean showSuccessAnimation, boolean checkNativePayment);
    }
}
