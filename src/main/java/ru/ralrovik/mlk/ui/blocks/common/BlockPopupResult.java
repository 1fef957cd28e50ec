/*
 * Shows a result popup made of an animated icon, a title, a body text and two optional buttons
 * inside the result_container view. Construction finds every child view and, unless told
 * otherwise, loads and plays the success animation, so the setters can be called right after. Each
 * setter returns the block itself for chaining. The text setters hide their view when given null.
 * The button setters make their button visible and wire a click that first records a tracking
 * event and then calls the caller's listener.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.customviews.CustomLottieAnimationView;

public class BlockPopupResult extends Block {

    private CustomLottieAnimationView icon;
    private TextView tvTitle;
    private TextView tvText;
    private TextView btnText;
    private Button btnRound;

    public BlockPopupResult(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
        init(true);
    }

    /**
     * Passing false for runAnimation leaves the icon without the success animation, for callers
     * that set their own image with setIcon.
     */
    public BlockPopupResult(Activity activity, View view, Group group, TrackerApi tracker, boolean runAnimation) {
        super(activity, view, group, tracker);
        init(runAnimation);
    }

    @Override
    protected int getRootViewId() {
        return R.id.result_container;
    }

    public BlockPopupResult setIcon(int iconId) {
        icon.setImageResource(iconId);
        return this;
    }

    /**
     * size is a dimension resource id, not pixels; it is resolved to pixels and applied as the
     * minimum height and width, so the icon can still grow beyond it.
     */
    public BlockPopupResult setIconSize(int size) {
        icon.setMinimumHeight(getResDimenPixels(size));
        icon.setMinimumWidth(getResDimenPixels(size));
        return this;
    }

    public BlockPopupResult setIconPaddings(KitViewHelper.Offsets offsets) {
        KitViewHelper.setPaddings(icon, offsets);
        return this;
    }

    /**
     * A null title hides the title view and keeps whatever text it had; a resource id shows the
     * view and sets that text.
     */
    public BlockPopupResult setTitle(Integer title) {
        visible(tvTitle, title != null);
        if (title != null) tvTitle.setText(title);
        return this;
    }

    public BlockPopupResult setTitleColor(int color) {
        tvTitle.setTextColor(getResColor(color));
        return this;
    }

    /**
     * Both arguments are resource ids: font resolves to a typeface and fontSize to a dimension in
     * pixels.
     */
    public BlockPopupResult setTitleFontSize(int font, int fontSize) {
        tvTitle.setTypeface(getResFont(font));
        KitTextViewHelper.setTextSizePx(tvTitle, getResDimenPixels(fontSize));
        return this;
    }

    public BlockPopupResult setTitleOffsets(KitViewHelper.Offsets offsets) {
        KitViewHelper.setLpMarginWrap(tvTitle, offsets);
        return this;
    }

    public BlockPopupResult setText(Integer resId) {
        visible(tvText, resId != null);
        if (resId != null) tvText.setText(resId);
        return this;
    }

    /**
     * Same contract as the resource-id overload: null hides the view, while any other string, an
     * empty one included, shows it.
     */
    public BlockPopupResult setText(String text) {
        visible(tvText, text != null);
        if (text != null) tvText.setText(text);
        return this;
    }

    public BlockPopupResult setTextFontSize(int font, int fontSize) {
        tvText.setTypeface(getResFont(font));
        KitTextViewHelper.setTextSizePx(tvText, getResDimenPixels(fontSize));
        return this;
    }

    public BlockPopupResult setTextGravityCenter() {
        tvText.setGravity(Gravity.CENTER);
        return this;
    }

    public BlockPopupResult setTextOffsets(KitViewHelper.Offsets offsets) {
        KitViewHelper.setLpMarginWrap(tvText, offsets);
        return this;
    }

    /**
     * Each call replaces the earlier click handler; the listener may be null, in which case a
     * click is only tracked.
     */
    public BlockPopupResult setButtonRound(Integer text, IClickListener listener) {
        btnRound.setText(text);
        visible(btnRound);
        btnRound.setOnClickListener(v -> {
            trackClick(btnRound);
            if (listener != null)
                listener.click();
        });
        return this;
    }

    public BlockPopupResult setButtonRoundOffsets(KitViewHelper.Offsets offsets) {
        KitViewHelper.setLpMarginWrap(btnRound, offsets);
        return this;
    }

    public BlockPopupResult setButtonText(Integer text, IClickListener listener) {
        btnText.setText(text);
        visible(btnText);
        btnText.setOnClickListener(v -> {
            trackClick(btnText);
            if (listener != null)
                listener.click();
        });
        return this;
    }

    /**
     * Views are looked up here once, so every setter relies on the constructor having run init
     * first. When runAnimation is true, the animation asset is named by a string resource and
     * starts playing straight away.
     */
    private void init(boolean runAnimation) {

        icon = findView(R.id.icon);
        if (runAnimation) {
            icon.setAnimation(getResString(R.string.asset_result_success), activity);
            icon.playAnimation();
        }
        tvTitle = findView(R.id.title);
        tvText = findView(R.id.text);
        btnRound = findView(R.id.btnRound);
        btnText = findView(R.id.btnText);
    }
}
