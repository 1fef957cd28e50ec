/*
 * Shows a block that offers to bind a virtual card to Google Pay and/or Samsung Pay. setCard
 * builds an InteractorTokenize, and its callback drives all of the UI. onScreenShow asks the
 * interactor to check which wallets are available, and the checked callback sets up the buttons
 * and expands the block. A one-time-code request goes out through Navigation, and its success
 * listener tells the interactor to continue. setCard must be called before the screen is shown,
 * and setNavigation before a code request can arrive.
 */
package ru.ralrovik.mlk.ui.blocks.virtualcard;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.logic.interactors.InteractorTokenize;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockVirtualCardTokenize extends Block {

    /**
     * Created by setCard and null until then, so onScreenShow needs setCard to have run first.
     */
    private InteractorTokenize interactorTokenize;
    /**
     * Looked up again on each availability check. The finish callbacks read it to choose between
     * hiding one button and collapsing the whole block.
     */
    private View buttonGoogle;
    private View buttonSamsung;
    private Navigation navigation;

    public BlockVirtualCardTokenize(Activity activity, View view, Group group, TrackerApi trackerApi) {
        super(activity, view, group, trackerApi);
    }

    public BlockVirtualCardTokenize setCard(EntityVirtualCard card) {
        initInteractorTokenize(card);
        return this;
    }

    public BlockVirtualCardTokenize setNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    public BlockVirtualCardTokenize showTitle() {
        visible(findView(R.id.title));
        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.tokenize;
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        // Starts the availability check; the result comes back through the checked callback.
        interactorTokenize.checkProceed();
    }

    private void initInteractorTokenize(EntityVirtualCard card) {
        interactorTokenize = new InteractorTokenize().init(card, getDisposer(), new InteractorTokenize.Callback() {

            @Override
            public void checked(boolean google, boolean samsung) {
                initTokenizeSection(google, samsung);
            }

            @Override
            public void otp(DataEntityConfirmCodeSend otpSession) {
                // Passes the active phone and the OTP session to the host screen. When the code is
                // confirmed, the listener calls otpSuccess so the interactor can resume
                // tokenization.
                navigation.otp(ControllerProfile.getPhoneActive(), otpSession, () -> interactorTokenize.otpSuccess());
            }

            @Override
            public void error(String message) {
                toastNoEmpty(message, errorUnavailable());
            }

            @Override
            public void tokenizeGoogleFinish(boolean result) {
                // Only a true result changes the UI; a false Google result leaves both buttons as
                // they are.
                if (result) {
                    // If the other wallet's button is still shown, only the used button is hidden.
                    // Otherwise nothing is left to offer, so the whole block collapses.
                    if (isVisible(buttonSamsung)) {
                        gone(buttonGoogle);
                    } else {
                        collapse(getView());
                    }
                    onTokenizeSuccess();
                }
            }

            @Override
            public void tokenizeSamsungFinish() {
                // Mirrors the Google case, except that Samsung completion carries no result flag
                // and is always handled as success.
                if (isVisible(buttonGoogle)) {
                    gone(buttonSamsung);
                } else {
                    collapse(getView());
                }
                onTokenizeSuccess();
            }

            @Override
            public void exception() {
                // Sends a generic failure through the same error path, using the
                // unavailable-service text.
                error(errorUnavailable());
            }
        });
    }

    private void initTokenizeSection(boolean google, boolean samsung) {
        initGoogleButton(google);
        initSamsungButton(samsung);

        // The block expands only if at least one wallet is available. With neither, both buttons
        // are gone and the block keeps its current state.
        if (google || samsung) {
            expand(getView());
        }
    }

    private void initGoogleButton(boolean visible) {
        buttonGoogle = findView(R.id.button_google_pay);
        if (visible) {
            buttonGoogle.setOnClickListener(view -> {
                trackClick(R.string.tracker_click_virtual_card_tokenization_gpay);
                interactorTokenize.tokenizeGooglePay(getResString(R.string.virtual_card_tokenize_card_name));
            });
            TextView text = findView(R.id.google_pay_text);
            text.setText(getResString(R.string.google_pay_btn_bind));

        } else {
            gone(buttonGoogle);
        }
    }

    private void initSamsungButton(boolean visible) {
        buttonSamsung = findView(R.id.button_samsung_pay);
        if (visible) {
            buttonSamsung.setOnClickListener(view -> {
                trackClick(R.string.tracker_click_virtual_card_tokenization_samsung);
                interactorTokenize.tokenizeSamsungPay(getResString(R.string.samsung_pay_tokenize_error));
            });
            TextView text = findView(R.id.samsung_pay_text);
            text.setText(getResString(R.string.samsung_pay_btn_bind));
        } else {
            gone(buttonSamsung);
        }
    }

    /**
     * Confirms a successful binding with a one-button dialog that can also be closed with Back.
     */
    private void onTokenizeSuccess() {
        new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                .setText(R.string.virtual_card_tokenize_success)
                .setButtonOk()
                .closeByBack()
                .show();
    }

    /**
     * Implemented by the host screen, which runs the one-time-code confirmation and calls the
     * listener on success.
     */
    public interface Navigation {
        void otp(EntityPhone phone, DataEntityConfirmCodeSend otpSession, KitEventListener listener);
    }
}
