/*
 * Entry screen of activation, with one or two buttons that start the process through
 * DataActivation. In MNP mode, set with setModeMnp before init, a second move button appears and
 * the texts switch to their MNP variants. Both buttons share one availability flag, so taps on
 * either are ignored while a request runs. On success the activation status is checked and the
 * button unlocks when that check finishes; on failure an error toast is shown and the button
 * unlocks at once.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import android.widget.TextView;

import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.adapters.DataActivation;
import ru.ralrovik.mlk.ui.blocks.activation.BlockActivationSupport;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;

public class ScreenActivationStart<T extends ScreenActivation.Navigation> extends ScreenActivation<T> {

    private BlockActivationSupport blockSupport;

    /**
     * Read only by init, so calling setModeMnp after init does not change the views.
     */
    private boolean mnp;

    private ButtonProgress buttonMove;
    private ButtonProgress buttonGetNew;

    /**
     * Shared by both buttons; lock clears it and unlock sets it again.
     */
    private boolean isButtonsAvailable = true;

    public ScreenActivationStart<T> setModeMnp(boolean mnp) {
        this.mnp = mnp;
        return this;
    }

    @Override
    protected void init() {
        initButtons();
        initViews();

        // The support block animates here and again each time the screen is shown.
        blockSupport = new BlockActivationSupport(activity, getView(), getGroup(), tracker).animate();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        blockSupport.animate();
    }

    private void initButtons() {
        if (mnp) {
            buttonMove = findView(R.id.btnMove);
            buttonMove.setOnClickListener(v -> {
                // The move button passes true to DataActivation.start, and the get-new button
                // passes false.
                if (isButtonsAvailable) start(true, buttonMove);
            });
            visible(buttonMove);
        }

        buttonGetNew = findView(R.id.btnGetNew);
        buttonGetNew.setText(getString(mnp ? R.string.activation_start_button_get_new : R.string.button_start));
        buttonGetNew.setOnClickListener(v -> {
            if (isButtonsAvailable) start(false, buttonGetNew);
        });
    }

    private void initViews() {
        TextView title = findView(R.id.navbarTitle);
        title.setText(mnp ? R.string.screen_title_activation_start_mnp : R.string.screen_title_activation_start);

        title = findView(R.id.title);
        title.setText(mnp ? R.string.activation_start_mnp_title : R.string.activation_start_title);

        TextView description = findView(R.id.text);
        description.setText(mnp ? R.string.activation_start_mnp_description : R.string.activation_start_description);
    }

    private void start(boolean mode, ButtonProgress button) {
        lock(button);
        trackClick(button);
        DataActivation.start(mode, getDisposer(), result -> {
            // Unlock is deferred to the status check's finish callback, so the progress stays
            // visible until the check ends.
            if (result.isSuccess()) checkActivationStatus(() -> unlock(button));
            else {
                toastNoEmpty(result.getErrorMessage(), errorUnavailable());
                unlock(button);
            }
        });
    }

    private void lock(ButtonProgress button) {
        button.showProgress();
        isButtonsAvailable = false;
    }

    private void unlock(ButtonProgress button) {
        button.hideProgress();
        isButtonsAvailable = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activation_start;
    }
}
