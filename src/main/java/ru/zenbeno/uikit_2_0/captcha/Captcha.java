/*
 * A captcha block made from an inflated layout with a text field, an image, a preloader and a
 * refresh control. The image comes from an injected KitImageLoader. The preloader shows before
 * each load and hides in the loader's callback. Text changes go to an optional value listener.
 * setImageLoader starts the first load, and both refresh paths call the loader, so it must be set
 * before any refresh.
 */
package ru.zenbeno.uikit_2_0.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.common.interfaces.KitResultListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.preloader.Preloader;

public final class Captcha extends LinearLayout {
    /**
     * Delay in milliseconds before the field is activated in openKeyboard.
     */
    private static final int       KEYBOARD_DELAY    = 300;

    private KitClickListener       refreshClickListener;
    private FieldText              input;
    private ImageView              image;
    private Preloader              preloader;
    private KitImageLoader         imageLoader;
    /**
     * Optional; the text callback checks for null before forwarding.
     */
    private KitValueListener<String> valueListener;

    public Captcha(Context context) {
        super(context);
        init();
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Captcha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Used only by the refresh control: it empties the field, makes sure it has focus, then
     * deactivates it, in that order.
     */
    private void clearCaptchaInput() {
        input.clear();
        if (!input.hasFocus()) {
            input.requestFocus();
        }
        input.deactivate();
    }

    private void init() {
        // Inflating with this as root attaches the layout's views to this view, which lets
        // initViews find them by id.
        inflate(getContext(), R.layout.uikit_captcha, this);
        initViews();
    }

    private void initViews() {
        input = findViewById(R.id.captchaInputField);
        input.setHint(R.string.uikit_captcha_hint)
                .setTextListener(value -> {
                    if (valueListener != null) {
                        valueListener.value(value);
                    }
                });

        preloader = findViewById(R.id.captchaPreLoader);
        image = findViewById(R.id.imageCaptcha);
        // A user refresh also clears the input and hides the error, then notifies the listener
        // after the new load has started.
        findViewById(R.id.refreshCaptcha).setOnClickListener(v -> {
            clearCaptchaInput();
            input.errorHide();
            preloader.setVisibility(VISIBLE);
            imageLoader.loadImage(image, this::onFinishCaptchaLoad);

            if (refreshClickListener != null) {
                refreshClickListener.click();
            }
        });
    }

    /**
     * Hides the preloader whatever the load result was.
     */
    private void onFinishCaptchaLoad(boolean success) {
        preloader.setVisibility(INVISIBLE);
    }

    public void clearInput() {
        input.setText("");
    }

    public String getCaptchaValue() {
        return input.getText();
    }

    public void hideError() {
        input.errorHide();
    }

    public void openKeyboard() {
        // postDelayed runs the activation on the UI thread after the delay.
        input.postDelayed(() ->  input.activate(), KEYBOARD_DELAY);
    }

    /**
     * Unlike the refresh control, this keeps the input text and error and does not notify
     * refreshClickListener.
     */
    public void refresh() {
        preloader.setVisibility(VISIBLE);
        imageLoader.loadImage(image, this::onFinishCaptchaLoad);
    }

    public Captcha setHint(int hint) {
        input.setHint(hint);
        return this;
    }

    /**
     * Stores the loader and starts loading at once, so the image shows without a refresh.
     */
    public Captcha setImageLoader(KitImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        preloader.setVisibility(VISIBLE);
        imageLoader.loadImage(image, this::onFinishCaptchaLoad);
        return this;
    }

    public Captcha setNotice(int notice) {
        input.setNotice(notice);
        return this;
    }

    public Captcha setRefreshClickListener(KitClickListener refreshClickListener) {
        this.refreshClickListener = refreshClickListener;
        return this;
    }

    public Captcha setValueListener(KitValueListener<String> valueListener) {
        this.valueListener = valueListener;
        return this;
    }

    /**
     * Resolves the string resource, then delegates to the String overload.
     */
    public void showError(int error) {
        showError(getResources().getString(error));
    }

    public void showError(String error) {
        input.errorShow(error);
    }

    public void validate(KitResultListener resultListener) {
        input.validate(resultListener);
    }
}
