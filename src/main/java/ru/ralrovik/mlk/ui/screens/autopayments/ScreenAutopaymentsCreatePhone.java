/*
 * Lets the user choose the phone number and the payment card for a new autopayment. The steps in
 * init run in a fixed order: the loader is shown, the phone field is prefilled, the card block is
 * created, the button starts disabled, and the onboarding state is requested. Card-list callbacks
 * then hide the loader and may add a notice that is shown only while the entered number matches
 * the profile's active phone. On Continue the phone is validated. A saved card is then handed to
 * the interactor and navigation moves on; without one, a new card is linked through
 * InteractorTopUp first.
 */
package ru.ralrovik.mlk.ui.screens.autopayments;

import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.ui.tools.ViewHelper;
import ru.zenbeno.ui.views.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EntityCards;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUp;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentAdditionalInfo;
import ru.ralrovik.mlk.ui.blocks.cards.BlockCards;
import ru.ralrovik.mlk.ui.blocks.common.BlockNotice;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPhone;
import ru.ralrovik.mlk.ui.blocks.onboarding.BlockOnboardingAutopayments;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * T is the navigation type, so that subclasses can require more navigation methods than Navigation
 * declares.
 */
public class ScreenAutopaymentsCreatePhone<T extends ScreenAutopaymentsCreatePhone.Navigation> extends Screen<T> {

    /**
     * Visible from initLoader until the cards finish loading or the onboarding block appears,
     * whichever comes first.
     */
    private View loader;
    BlockFieldPhone fieldPhone;
    BlockCards blockCards;
    ButtonProgress button;
    private InteractorAutopayment interactor;
    private InteractorTopUp interactorTopUp;

    private BlockNotice notice;

    /**
     * Null means no saved card is chosen, and Continue then links the card entered in the new-card
     * form instead.
     */
    private EntityCard selectedCard;
    private ScrollView content;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void bankSecure(String url);

        void next(InteractorAutopayment interactor);
    }

    /**
     * The notice is visible only when the active phone's clean number equals clearNumber; a
     * missing active phone or a null clearNumber hides it.
     */
    private void checkNotice(String clearNumber) {
        EntityPhone activePhone = ControllerProfile.getPhoneActive();
        notice.visible(activePhone != null && activePhone.cleanBase().equals(clearNumber));
    }

    private void initBlockBankCards() {
        content = findView(R.id.content);
        // The listener keeps the button's enabled state in step with the card block: a valid
        // new-card form or a chosen card enables it.
        blockCards = new BlockCards(activity, view, getGroup(), tracker)
                .showNewCardText()
                .setListener(new BlockCards.Listener() {
                    @Override
                    public void validationResult(boolean isValid) {
                        button.setEnabled(isValid);
                    }

                    @Override
                    public void cardSelected(EntityCard card) {
                        selectedCard = card;
                        // Deselecting a card (null) disables Continue until the new-card form
                        // reports itself valid.
                        button.setEnabled(card != null);
                    }

                    @Override
                    public void cardsLoaded(EntityCards cards) {
                        gone(loader);
                        // On a failed load a standalone warning notice is shown, and the notice
                        // field stays null, so no phone listener is ever attached.
                        if (cards != null) {
                            initNotice(cards.getAdditionalInfo());
                        } else {
                            new BlockNotice(activity, view, getGroup(), tracker)
                                    .setPaddings(getResDimenPixels(R.dimen.item_spacing_4x))
                                    .setIconPadding(getResDimenPixels(R.dimen.payment_cards_notice_icon_padding), getResDimenPixels(R.dimen.item_spacing_3x))
                                    .setTextHtml(R.string.top_up_error_cards_load)
                                    .setIcon(R.drawable.ic_attention)
                                    .setTypeWarning()
                                    .visible();
                        }
                    }

                    @Override
                    public void onNewCardExpandStep() {
                        // Scrolls by the maximum amount so the expanded new-card form is brought
                        // into view at the bottom.
                        content.smoothScrollBy(0, content.getMaxScrollAmount());
                    }
                });
    }

    private void initButton() {
        button = findView(R.id.btnContinue);
        button.setOnClickListener(v -> onButtonClick());
        // Starts disabled and is enabled only by the card block's callbacks.
        button.setEnabled(false);
    }

    private void initLoader() {
        loader = findView(R.id.loader);
        visible(loader);
    }

    private void initNotice(DataEntityPaymentAdditionalInfo additionalInfo) {
        // Without additional info the notice is never created and checkNotice is never called.
        if (additionalInfo != null && additionalInfo.hasData()) {
            notice = new BlockNotice(activity, view, getGroup(), tracker)
                    .setIconUrlSvg(additionalInfo.getIconUrl());
            notice.setText(additionalInfo.getText());
            ViewHelper.setLpMarginWrap(notice.getView(), ViewHelper.Offsets.top(getResDimenPixels(R.dimen.item_spacing_3x)));

            // Checks once against the current value so the notice starts in the right state before
            // any edit.
            EntityPhone value = fieldPhone.getValue();
            checkNotice(value != null ? value.cleanBase() : null);

            // From here on, each raw-value change of the phone field re-runs the match, passing
            // the listener's first argument.
            fieldPhone.setRawValueListener((mask, rawValue) -> checkNotice(mask));
        }
    }

    private void initOnboarding() {
        interactor.onboardingState(getDisposer(), new InteractorAutopayment.CallbackOnboarding() {
            @Override
            public void result(boolean onboardingIsDone) {
                // true gives the create title and false gives the general autopayments title.
                setNavBarTitle(onboardingIsDone);

                if (!onboardingIsDone) {
                    new BlockOnboardingAutopayments(activity, view, getGroup(), tracker)
                            .setFinishListener(() -> setNavBarTitle(true));
                    // The loader is hidden here as well, so the onboarding block is visible even
                    // if the cards are still loading.
                    gone(loader);
                }
            }

            @Override
            public void exception() {

            }
        });
    }

    private void initPhoneBlock() {
        fieldPhone = new BlockFieldPhone(activity, view, getGroup(), tracker)
                .setTitle(R.string.field_phone)
                .setPhone(ControllerProfile.getPhoneActive().formattedFull());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_autopayments_create_phone;
    }

    @Override
    protected void init() {
        initNavBar(null);
        // initPhoneBlock must precede initBlockBankCards, because cardsLoaded reaches initNotice,
        // which reads fieldPhone.
        initLoader();
        initPhoneBlock();
        initBlockBankCards();
        initButton();
        initOnboarding();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        // Reloads the cards on every show, for example after returning from the bank page, so a
        // newly linked card appears.
        blockCards.refresh();
    }

    private void onButtonClick() {
        // Progress stays on through the asynchronous validation; each branch below hides it again.
        button.showProgress();

        fieldPhone.validate(valid -> {
            if (valid) {
                if (selectedCard != null) {
                    trackClick(button);
                    button.hideProgress();
                    keyboardHide(fieldPhone.getView());
                    // The interactor carries both choices to the next screen through
                    // navigation.next.
                    interactor.setPhone(fieldPhone.getValue());
                    interactor.setCard(selectedCard);
                    navigation.next(interactor);
                } else {
                    trackClick(button);
                    // Created lazily on the first link attempt and reused on later clicks.
                    if (interactorTopUp == null) interactorTopUp = new InteractorTopUp();
                    interactorTopUp.linkCard(blockCards.getNewCardValue(), getDisposer(), new InteractorTopUp.Callback() {
                        @Override
                        public void error(String message) {
                            button.hideProgress();
                            toastNoEmpty(message, errorUnavailable());
                        }

                        @Override
                        public void success(String confirmUrl) {
                            button.hideProgress();
                            keyboardHide(fieldPhone.getView());

                            // A non-empty URL sends the user to the bank confirmation page; an
                            // empty one refreshes the list so the linked card can be picked.
                            if (!TextUtils.isEmpty(confirmUrl)) {
                                navigation.bankSecure(confirmUrl);
                            } else {
                                blockCards.refresh();
                            }
                        }

                        @Override
                        public void exception() {
                            // A null message makes toastNoEmpty fall back to errorUnavailable().
                            error(null);
                        }
                    });
                }
            } else {
                button.hideProgress();
            }
        });
    }

    /**
     * Must be called before init, which immediately calls interactor.onboardingState.
     */
    public ScreenAutopaymentsCreatePhone<T> setInteractor(InteractorAutopayment interactor) {
        this.interactor = interactor;
        return this;
    }

    private void setNavBarTitle(boolean onboardingIsDown) {
        navBar.setTitle(onboardingIsDown ? R.string.screen_title_autopayments_create : R.string.screen_title_autopayments);
    }
}
