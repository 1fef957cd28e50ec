/*
 * Shows an image captcha with an input field, loading the picture from the url of the last entity
 * passed to show. The block starts hidden. show stores the url and expands the view, and the
 * captcha is started only after the expand animation. The first start installs the image loader
 * and refresh tracking; later starts only refresh the picture, which again reads the current url.
 * hide clears the url, after which validate reports success without checking the input.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.captcha.Captcha;
import ru.zenbeno.uikit_2_0.common.interfaces.KitResultListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.imageloader.BaseImageLoader;

public class BlockCaptcha extends BlockFeature {

    private final ImagesApi imagesApi;
    protected final TrackerApi tracker;
    private Captcha captcha;
    /**
     * Read by the image loader each time it runs, so a new show switches the picture source for
     * later refreshes.
     */
    private String url;
    /**
     * Guards one-time setup of the captcha view's loader and listeners.
     */
    private boolean captchaInited = false;

    public BlockCaptcha(Activity activity, View parentView, Group group,
                        TrackerApi tracker,
                        ImagesApi imagesApi) {
        super(activity, parentView, group);

        this.tracker = tracker;
        this.imagesApi = imagesApi;

        init();
    }

    private void init() {
        captcha = findView(R.id.captchaField);

        // Hidden at creation; show expands it.
        gone(getView());
    }

    private void showCaptcha(boolean animate) {
        if (animate) {
            // The captcha starts in the animation's end callback, not immediately.
            KitAnimations.expand(getView(), this::startCaptcha);
        } else {
            startCaptcha();
        }
    }

    private void startCaptcha() {
        if (!captchaInited) {
            // The loader reads the url field at load time rather than capturing it here.
            captcha.setImageLoader((view, listener) -> imagesApi.url(view, url, true, (BaseImageLoader.ImageListener) bitmap -> {
                boolean imageValid = bitmap != null;
                // A null bitmap counts as a failed load: a toast is shown and the view keeps its
                // old image.
                if (imageValid) {
                    view.setImageBitmap(bitmap);
                } else {
                    toast(R.string.components_error_captcha);
                }
                // The captcha view's listener, if any, learns whether the load succeeded.
                if (listener != null) listener.result(imageValid);
            }))
                    .setRefreshClickListener(() -> tracker.trackClick(getResString(R.string.components_tracker_click_captcha_refresh)));
            captchaInited = true;
        } else {
            // Already set up, so only a new image load is triggered.
            captcha.refresh();
        }
    }

    public void clearInput() {
        captcha.clearInput();
    }

    public void errorHide() {
        captcha.hideError();
    }

    public void errorShow(String error) {
        captcha.showError(error);
    }

    @Override
    protected int getRootViewId() {
        return R.id.captchaField;
    }

    public String getValue() {
        return KitUtilText.notEmptyOrNull(captcha.getCaptchaValue());
    }

    public BlockCaptcha hide() {
        // Clearing the url makes validate succeed without checking the input while the block is
        // hidden.
        url = null;
        collapse(getView());
        return this;
    }

    public void openKeyboard() {
        captcha.openKeyboard();
    }

    public void refresh() {
        showCaptcha(false);
    }

    public BlockCaptcha setPaddingTop(int dp) {
        KitViewHelper.setPaddingTop(getView(), dp);
        return this;
    }

    public BlockCaptcha setPaddingsHorizontal(int dp) {
        KitViewHelper.setPaddingHrz(getView(), dp);
        return this;
    }

    public BlockCaptcha setValueListener(KitValueListener<String> listener) {
        captcha.setValueListener(listener);
        return this;
    }

    public BlockCaptcha show(EntityCaptcha entity) {
        url = entity.getUrl();

        showCaptcha(true);
        return this;
    }

    public void validate(KitResultListener listener) {
        // With no url (never shown, or hidden) the result is true at once; otherwise the captcha
        // view decides.
        if (TextUtils.isEmpty(url)) listener.result(true);
        else captcha.validate(listener);
    }
}
