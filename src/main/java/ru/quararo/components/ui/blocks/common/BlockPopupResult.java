/*
 * Fills a result popup with an icon that can play a success animation, an optional title and text,
 * and two optional buttons. The constructors find all views once. The setters then change content,
 * styling and spacing and return the block for chaining. Title and text visibility follow whether
 * the value passed is null. Each button setter makes its button visible and attaches a click
 * handler that tracks the click before running the caller's listener.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.customview.CustomLottieAnimationView;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class BlockPopupResult extends BlockFeature {

    private CustomLottieAnimationView icon;
    private TextView tvTitle, tvText;
    private Button btnRound;
    private TextView btnText;

    private final TrackerApi tracker;

    public BlockPopupResult(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group);

        this.tracker = tracker;

        // Same as the other constructor with the success animation turned on.
        init(true);
    }

    public BlockPopupResult(Activity activity, View view, Group group, TrackerApi tracker, boolean showAnimation) {
        super(activity, view, group);

        this.tracker = tracker;

        init(showAnimation);
    }

    private void init(boolean showAnimation) {
        icon = findView(R.id.icon);

        if (showAnimation) {
            // Passes an asset name read from a string resource to the icon, then starts the
            // animation at once.
            icon.setAnimation(getResString(R.string.components_asset_result_success), activity);
            icon.playAnimation();
        }

        tvTitle = findView(R.id.title);
        tvText = findView(R.id.text);
        btnRound = findView(R.id.btnRound);
        btnText = findView(R.id.btnText);
    }

    @Override
    protected int getRootViewId() {
        return R.id.result_container;
    }

    public BlockPopupResult setButtonRound(Integer textRes, IClickListener listener) {
        // textRes must not be null, because setText(int) unboxes it; setText and setTitle, by
        // contrast, accept null.
        btnRound.setText(textRes);

        visible(btnRound);

        btnRound.setOnClickListener(v -> {
            // The click is tracked even when listener is null; only the callback is skipped.
            tracker.trackClick(btnRound);

            if (listener != null) {
                listener.click();
            }
        });

        return this;
    }

    public BlockPopupResult setButtonRoundOffsets(KitViewHelper.Offsets offsets) {
        KitViewHelper.setLpMarginWrap(btnRound, offsets);

        return this;
    }

    public BlockPopupResult setButtonText(Integer textRes, IClickListener listener) {
        // Same rules as setButtonRound: textRes is unboxed, and the click is tracked before the
        // optional listener runs.
        btnText.setText(textRes);

        visible(btnText);

        btnText.setOnClickListener(v -> {
            tracker.trackClick(btnText);

            if (listener != null) {
                listener.click();
            }
        });

        return this;
    }

    public BlockPopupResult setIcon(@DrawableRes int res) {
        icon.setImageResource(res);

        return this;
    }

    public BlockPopupResult setIconPaddings(KitViewHelper.Offsets offsets) {
        KitViewHelper.setPaddings(icon, offsets);

        return this;
    }

    public BlockPopupResult setIconSize(@DimenRes int res) {
        // Sets only minimum sizes, so the icon can still grow larger than res.
        icon.setMinimumHeight(getResDimenPixels(res));
        icon.setMinimumWidth(getResDimenPixels(res));

        return this;
    }

    public BlockPopupResult setText(Integer textRes) {
        // Visibility follows textRes != null; for null, the view is hidden and its old text is
        // left untouched.
        visible(tvText, textRes != null);

        if (textRes != null) {
            tvText.setText(textRes);
        }

        return this;
    }

    public BlockPopupResult setText(String text) {
        // Same as the resource overload: a null text hides the view and keeps its old content.
        visible(tvText, text != null);

        if (text != null) {
            tvText.setText(text);
        }

        return this;
    }

    public BlockPopupResult setTextFontSize(@FontRes int fontRes, @DimenRes int sizeRes) {
        tvText.setTypeface(getResFont(fontRes));
        // The dimension is converted to pixels and applied as a pixel text size.
        KitTextViewHelper.setTextSizePx(tvText, getResDimenPixels(sizeRes));

        return this;
    }

    public BlockPopupResult setTextGravityCenter() {
        tvText.setGravity(Gravity.CENTER);

        return this;
    }

    public BlockPopupResult setTextOffsets(KitViewHelper.Offsets offsets) {
        // Applies offsets as the text's layout margins through KitViewHelper.setLpMarginWrap.
        KitViewHelper.setLpMarginWrap(tvText, offsets);

        return this;
    }

    public BlockPopupResult setTitle(Integer textRes) {
        // A null textRes hides the title and leaves its old text; otherwise the title is shown
        // with the new text.
        visible(tvTitle, textRes != null);

        if (textRes != null) {
            tvTitle.setText(textRes);
        }

        return this;
    }

    public BlockPopupResult setTitleColor(@ColorRes int colorRes) {
        tvTitle.setTextColor(getResColor(colorRes));

        return this;
    }

    public BlockPopupResult setTitleFontSize(@FontRes int fontRes, @DimenRes int sizeRes) {
        tvTitle.setTypeface(getResFont(fontRes));
        // Same as setTextFontSize, applied to the title: font from a resource, size converted to
        // pixels.
        KitTextViewHelper.setTextSizePx(tvTitle, getResDimenPixels(sizeRes));

        return this;
    }

    public BlockPopupResult setTitleOffsets(KitViewHelper.Offsets offsets) {
        KitViewHelper.setLpMarginWrap(tvTitle, offsets);

        return this;
    }
}
