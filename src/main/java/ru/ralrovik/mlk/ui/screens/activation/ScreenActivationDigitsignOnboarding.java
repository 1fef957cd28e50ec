/*
 * Shows the onboarding steps for digital-signature activation and drives a status-check flow
 * through InteractorActivation callbacks. While a check is running, a progress bar replaces the
 * button. When the check becomes available again, the button returns. When a URL is ready, the
 * button is restyled and its click is rebound to open it through navigation. A flag set by
 * progress callbacks stops onActivityResume from starting another check while one is in progress.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityActivationStatus;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.ui.blocks.activation.BlockActivationSupport;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;

public class ScreenActivationDigitsignOnboarding<T extends ScreenActivationDigitsignOnboarding.Navigation> extends Screen<T> {

    private InteractorActivation interactor;
    private View loader;
    private ProgressBar progress;
    private ButtonProgress button;
    private View containerProgress;
    /**
     * Set true by progressChange and false by checkAvailable.
     */
    private boolean isInProgress = false;

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_activation_digitsign_onboarding).hideBack();

        initOnboarding();
        initButton();
        // The support block wires itself into the view; no reference is kept.
        new BlockActivationSupport(activity, getView(), getGroup(), tracker);
        containerProgress = findView(R.id.container_progress);
        loader = findView(R.id.loader);

        initProgress();
        // Runs after initButton; the button's click handler reads the interactor field only when
        // clicked, so it must not be tapped before this line runs.
        initInteractor();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();

        if (!isInProgress) {
            interactor.checkDigitSignState();
        }
    }

    private void initOnboarding() {
        List<String> items = Arrays.asList(getResources().getStringArray(R.array.activation_digitsign_onboarding_texts));
        new AdapterLinear<String>(activity, (LinearLayout) findView(R.id.onboarding))
                .init(items, R.layout.item_onboarding_activation_digitsign, (item, view) -> {
                    ((TextView) view.findViewById(R.id.text)).setText(item);
                });
    }

    private void initProgress() {
        progress = (ProgressBar) findView(R.id.progressCheck);
        // progressChange values are interpreted against this maximum.
        progress.setMax(45000);
        progress.setProgress(0);
    }

    private void initButton() {
        button = (ButtonProgress) findView(R.id.buttonCheck);
        // Initial behaviour: request a check and show the button's spinner. setButtonStateReady
        // replaces this listener.
        button.setOnClickListener(view -> {
            trackClick(button);
            interactor.checkDigitSignState();
            button.showProgress();
        });
    }

    private void initInteractor() {
        interactor = new InteractorActivation();
        interactor.startDigitSign(getDisposer(), new InteractorActivation.DigitSignCallback() {

            public void stateSending() {
                hideErrorFullsize();
                gone(loader);

                button.hideProgress();
                // Invisible rather than gone keeps the button's layout space while the progress
                // container fades in.
                invisible(button);

                KitAnimations.alphaShow(containerProgress);
            }

            public void stateReady(String url) {
                hideErrorFullsize();
                gone(loader);

                // Captures the URL in a new click listener before the button is faded in.
                setButtonStateReady(url);

                KitAnimations.alphaShow(button);
            }

            public void stateActivationStatus(EntityActivationStatus status) {
                navigation.activation(status);
            }

            public void progressChange(int value) {
                progress.setProgress(value);
                isInProgress = true;
            }

            // A new check may be requested again: hide the progress and bring back the button,
            // which resume checks also depend on through the flag.
            public void checkAvailable() {
                invisible(containerProgress);

                button.hideProgress();
                KitAnimations.alphaShow(button);

                isInProgress = false;
            }

            public void error() {
                gone(loader);

                // The retry action repeats the state check rather than restarting startDigitSign.
                showErrorFullsize(R.id.container, () -> {
                    interactor.checkDigitSignState();
                });
            }

            public void exception() {
                // Handled the same way as error.
                error();
            }

            public void authExpired() {
                navigation.authorization();
            }
        });
    }

    private void setButtonStateReady(String url) {
        button.hideProgress();
        // Restyles the existing button instead of swapping views, so it keeps its place in the
        // layout.
        button.setStyle(R.style.ButtonRoundGreenLarge, R.drawable.button_round_purple_transition);
        button.setOnClickListener(v -> {
            trackClick(button);
            navigation.gosKey(url);
        });
        button.setText(getString(R.string.activation_digitsign_button_to_goskey));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activation_digitsign_onboarding;
    }

    /**
     * Adds the two exits this screen uses beyond the shared activation navigation, which provides
     * activation(status).
     */
    public interface Navigation extends ScreenActivation.Navigation {

        void gosKey(String authUrl);

        void authorization();
    }
}
