/*
 * Shows a captcha: an image loaded from a URL, a text field for the answer and a refresh control
 * made of a text and a rotating icon. The block starts gone. show stores the URL, expands the view
 * and loads the image, while refresh reloads without expanding. The url field also records whether
 * a captcha is in use. While it is empty, validate reports success without checking the field, so
 * host screens can always validate before submitting. During a load the refresh controls are
 * disabled and a shimmer runs until the image callback arrives.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.animations.AnimationShimmer;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.uikit.tools.Animations;
import ru.zenbeno.uikit.tools.ImageViewHelper;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockCaptcha extends Block {

    /**
     * Null until show and reset to null by hide; validate treats an empty value as no captcha.
     */
    private String url;
    private TextView text;
    private ImageView progress;
    private ImageView image;
    private BlockFieldText field;
    private ShimmerFrameLayout shimmer;


    public BlockCaptcha(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
        init();
    }

    public BlockCaptcha openKeyboard() {
        field.getView().postDelayed(() -> field.activate(), 300);
        return this;
    }

    public BlockCaptcha show(EntityCaptcha entity) {
        url = entity.getUrl();
        showCaptcha(true);
        // Clears any answer typed for the previous image.
        field.clear();
        return this;
    }

    public BlockCaptcha hide() {
        url = null;
        collapse(view);
        // Stops the shimmer and rotation so no animation keeps running on a collapsed view.
        progressStop();
        return this;
    }

    public BlockCaptcha setPaddingsHorizontal(int paddings) {
        ViewHelper.setPaddingHrz(view, paddings);
        return this;
    }

    public BlockCaptcha setPaddingTop(int padding) {
        ViewHelper.setPaddingTop(view, padding);
        return this;
    }

    public String getValue() {
        return UtilText.notEmptyOrNull(field.getText());
    }

    public void validate(IResultListener listener) {
        // With no URL set, for example before any show() or after hide(), the captcha counts as
        // valid without checking the field.
        if (TextUtils.isEmpty(url)) {
            listener.result(true);
        } else {
            field.validate(listener);
        }
    }

    public void errorShow(String errorText) {
        // The typed answer is cleared before the error shows, since it was for an image that is
        // being replaced.
        field.clear();
        field.errorShow(errorText);
    }

    public void errorHide() {
        field.errorHide();
    }

    public void refresh() {
        showCaptcha(false);
    }

    private void init() {
        shimmer = findView(R.id.captchaShimmer);
        image = findView(R.id.captchaImage);
        progress = findView(R.id.captchaRefreshProgress);
        text = findView(R.id.captchaRefreshText);

        field = new BlockFieldText(activity, findView(R.id.captchaField), getGroup(), tracker)
                .removeClearButton();

        // Both the refresh text and the progress icon trigger the same reload.
        text.setOnClickListener(view -> reloadCaptcha());
        progress.setOnClickListener(view -> reloadCaptcha());

        // The block starts hidden; show expands it when a captcha arrives.
        gone(view);
    }

    private void progressStart() {
        AnimationShimmer.start(shimmer);
        // Disabling both refresh controls stops a second load from starting while one is running.
        progress.setEnabled(false);
        text.setEnabled(false);
        Animations.rotateStart(progress, 2000);
        text.setText(R.string.captcha_progress);
    }

    private void progressStop() {
        AnimationShimmer.stopDelay(shimmer);
        Animations.rotateStop(progress);
        text.setText(R.string.captcha_refresh);
        progress.setEnabled(true);
        text.setEnabled(true);
    }

    private void showCaptcha(boolean needExpand) {
        if (needExpand) {
            // During expansion, loading waits until the expand animation finishes.
            Animations.expand(view, () -> startCaptcha());
        } else {
            startCaptcha();
        }
    }

    private void startCaptcha() {
        progressStart();
        Images.url(image, url, true, (bitmap) -> {
            progressStop();

            if (bitmap == null) {
                toast(R.string.error_captcha);
            } else {
                // The image is scaled to half of the width that UtilDisplay.getDisplayWidth
                // returns for the auth screen padding.
                int targetWidth = UtilDisplay.getDisplayWidth(activity, R.dimen.auth_screen_padding_h) / 2;
                ImageViewHelper.scaleToTargetWidth(image, bitmap, targetWidth);
            }

            // Reset to wrap content whether or not a bitmap came back, so the block fits what it
            // now contains.
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        });
    }

    private void reloadCaptcha() {
        trackClick(text);
        showCaptcha(false);
    }

    @Override
    protected int getRootViewId() {
        return R.id.captcha;
    }
}
