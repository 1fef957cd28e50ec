/*
 * Full-screen captcha screen that wraps a BlockCaptcha with a continue button, an optional extra
 * button and a description. Entering text enables the continue button only while the value is not
 * empty. Pressing it tracks the click, shows progress and validates, passing the captcha value to
 * the success listener only on a true result. The window's soft input mode is switched to
 * adjust-nothing on creation and restored in destroy. The continue button is looked up only in
 * setCaptchaSuccessListener, so that call must come before anything that reaches the button.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.button.Button;

public class BlockCaptchaFullScreen extends BlockFeature {

    private final TrackerApi tracker;
    private BlockCaptcha blockCaptcha;
    private Button btnContinue;

    /**
     * When true, back presses are consumed with a toast instead of leaving the screen.
     */
    private boolean backLock;
    /**
     * Saved before the mode is changed so destroy can put it back.
     */
    private int prevSoftInputMode;

    public BlockCaptchaFullScreen(Activity activity, View parentView, Group group, TrackerApi tracker, ImagesApi imagesApi) {
        super(activity, parentView, group);

        this.tracker = tracker;

        init(imagesApi);
    }

    private void init(ImagesApi imagesApi) {
        // The current mode must be read before setSoftInputMode overwrites it.
        prevSoftInputMode = activity.getWindow().getAttributes().softInputMode;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // The value listener reads btnContinue when the value changes, so it relies on
        // setCaptchaSuccessListener having set the button by then.
        blockCaptcha = new BlockCaptcha(activity, getView(), getGroup(), tracker, imagesApi)
                .setValueListener(value -> btnContinue.setEnabled(!value.isEmpty()));
    }

    public BlockCaptchaFullScreen backLock(boolean backLock) {
        this.backLock = backLock;
        return this;
    }

    public BlockCaptchaFullScreen clearInput() {
        blockCaptcha.clearInput();
        return this;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Runs after the base teardown to restore the mode saved in init.
        activity.getWindow().setSoftInputMode(prevSoftInputMode);
    }

    @Override
    protected int getRootViewId() {
        return R.id.captcha_full;
    }

    public BlockCaptchaFullScreen hideButtonProgress() {
        btnContinue.hideProgress();
        return this;
    }

    @Override
    public boolean onActivityBackPressed() {
        // Returning true marks the back press as handled, so the base handling is skipped.
        if (backLock) {
            toast(R.string.components_captcha_toast);
            return true;
        }

        return super.onActivityBackPressed();
    }

    public BlockCaptchaFullScreen openKeyboard() {
        blockCaptcha.openKeyboard();
        return this;
    }

    public BlockCaptchaFullScreen setBtnExtra(int stringRes, IClickListener listener) {
        // The extra button is looked up on each call and made visible; the click is tracked with
        // its current text before the optional listener runs.
        Button btnExtra = findView(R.id.btnExtra);
        visible(btnExtra);
        btnExtra.setText(stringRes);
        btnExtra.setOnClickListener(view -> {
            tracker.trackClick(btnExtra.getText());
            if (listener != null) listener.click();
        });
        return this;
    }

    public BlockCaptchaFullScreen setCaptcha(EntityCaptcha entity) {
        blockCaptcha.show(entity);
        return this;
    }

    public BlockCaptchaFullScreen setCaptchaSuccessListener(IValueListener<String> listener) {
        btnContinue = findView(R.id.btnContinue);
        // Disabled until the value listener sees non-empty input.
        btnContinue.setEnabled(false);
        btnContinue.setOnClickListener(view -> {
            trackButtonContinue(btnContinue.getText());
            btnContinue.showProgress();

            blockCaptcha.validate(result -> {
                // On a false result nothing happens here and the progress stays; showError hides
                // it.
                if (result) listener.value(blockCaptcha.getValue());
            });
        });
        return this;
    }

    public BlockCaptchaFullScreen setDescription(String text) {
        TextView description= findView(R.id.description);
        description.setText(text);
        return this;
    }

    public BlockCaptchaFullScreen setDescription(String text, int gravity) {
        TextView description = findView(R.id.description);

        description.setGravity(gravity);
        description.setText(text);

        return this;
    }

    public BlockCaptchaFullScreen showError(String error) {
        // Clears the continue button's progress, shows the message on the captcha and loads a new
        // image without animation.
        btnContinue.hideProgress();
        blockCaptcha.errorShow(error);
        blockCaptcha.refresh();

        return this;
    }

    protected void trackButtonContinue(String text) {
        tracker.trackClick(text);
    }

    protected void trackClick(String action, String name, String position, String link) {
        tracker.trackClick(action, name, position, link);
    }
}
