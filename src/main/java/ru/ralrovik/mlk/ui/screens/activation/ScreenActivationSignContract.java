/*
 * Collects a handwritten signature on a DrawView and submits it through InteractorActivation.
 * setInteractor must be called before init, because init registers the signing callback with the
 * interactor. Later taps on activate call processData, whose outcome arrives through that
 * callback. Failures re-enable the button and unlock the screen, and a success checks the
 * activation status. Both the nav bar back and the system back show a confirmation dialog first.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.uikit.common.DrawView;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.logic.entities.EntityActivationStatus;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.ui.blocks.activation.BlockActivationSupport;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;

public class ScreenActivationSignContract<T extends ScreenActivation.Navigation> extends ScreenActivation<T> {

    private DrawView draw;
    private Button activate;
    private TextView description;

    private InteractorActivation interactor;

    private DialogMessage dialogMessage;

    public ScreenActivationSignContract<T> setInteractor(InteractorActivation interactor) {
        this.interactor = interactor;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_activation_sign_contract);

        description = findView(R.id.description);

        activate = findView(R.id.activate);
        activate.setOnClickListener(v -> activate());

        findView(R.id.clear).setOnClickListener(v -> draw.clear());

        // Back from the nav bar goes through the same confirmation dialog as the system back.
        navBar.setBackHandler(this::showDialog);

        initDraw();
        initInteractor();

        new BlockActivationSupport(activity, getView(), getGroup(), tracker);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activation_sign_contract;
    }

    @Override
    public boolean onActivityBackPressed() {
        // Always consumes the back press; when the nav bar has back disabled, the press is simply
        // ignored.
        if (navBar.isBackEnabled()) showDialog();
        return true;
    }

    private void initDraw() {
        draw = findView(R.id.draw);
        // Any drawing restores the normal description colour after an empty-image error turned it
        // red.
        draw.setDrawListener(() -> setImageValid(true));
    }

    private void initInteractor() {
        // The exception, emptyImageError and error paths call unlock, so the button and screen
        // locked in activate become usable again; errorStatus navigates instead.
        interactor.startSignature(getDisposer(), new InteractorActivation.SigningCallback() {

            @Override
            public void ok() {
                checkActivationStatus();
            }

            @Override
            public void exception() {
                unlock();
                error(null);
            }

            @Override
            public void emptyImageError() {
                unlock();
                setImageValid(false);
            }

            @Override
            public void errorStatus(EntityActivationStatus status) {
                navigation.activation(status);
            }

            @Override
            public void error(String text) {
                unlock();
                toastNoEmpty(text, errorUnavailable());
            }
        });
    }

    private void setImageValid(boolean valid) {
        description.setTextColor(ContextCompat.getColor(activity, valid ? R.color.text_black_light : R.color.error));
    }

    private void activate() {
        // The button is disabled and the screen locked before processData, so a second tap cannot
        // submit twice; unlock undoes both.
        activate.setEnabled(false);
        trackClick(activate);
        lockScreenNoDelay();
        interactor.processData(draw.getBitmap(), activity.getFilesDir());
    }

    private void unlock() {
        activate.setEnabled(true);
        unlockScreen();
    }

    private void showDialog() {
        // Built on the first back press and reused afterwards; only the right button has an
        // action, which runs checkActivationStatus.
        if (dialogMessage == null) {
            dialogMessage = new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                    .setText(getString(R.string.activation_sign_back_popup_text))
                    .setButtonLeft(R.string.button_cancellation)
                    .setButtonRight(R.string.button_back, this::checkActivationStatus);
        }

        dialogMessage.show();
    }
}
