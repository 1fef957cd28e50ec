/*
 * Shows a time label with a clock icon inside a block view, either as a running timer driven by
 * FeatureTimerAnimated or as fixed text, and switches it between a normal look and two warning
 * looks. The constructor looks up the background icon, icon and text views and hands them, with
 * the root view, to the animated timer, so showing and hiding go through that timer. Custom icon
 * and colour overrides are kept in fields and only take effect the next time a style method runs,
 * except setCustomIcon, which also swaps the icon at once.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.FontRes;
import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.quararo.components.R;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.feature.FeatureTimerAnimated;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;

public class BlockTimer extends BlockFeature {

    /**
     * Source-only int constants for the three looks. WARNING_BG is the warning look plus a fixed
     * height, side padding and a background drawable, all applied in setStyle.
     */
    @IntDef({Style.NORMAL, Style.WARNING, Style.WARNING_BG})
    @Retention(RetentionPolicy.SOURCE)
    private @interface Style {
        int NORMAL = 1;
        int WARNING = 2;
        int WARNING_BG = 3;
    }

    /**
     * A null override means setStyle uses its own default: the built-in clock drawables, the
     * default text colours, and no icon colour filter.
     */
    private Integer customIcon;
    private Integer customIconNormalColor;
    private Integer customIconWarningColor;
    private Integer customTextNormalColor;
    private Integer customTextWarningColor;

    /**
     * Built once in init. hide and showStatic stop it and showDynamic starts it.
     */
    private FeatureTimerAnimated animatedTimer;

    private ImageView timeIconBack;
    private ImageView timeIcon;
    private TextView timeText;

    public BlockTimer(Activity activity, View view, Group group) {
        super(activity, view, group);
        // init runs after super so that findView can reach the block's views.
        init();
    }

    @Override
    protected int getRootViewId() {
        return R.id.timer;
    }

    private void init() {
        timeIconBack = findView(R.id.time_icon_back);
        timeIcon = findView(R.id.time_icon);
        timeText = findView(R.id.time_text);

        animatedTimer = new FeatureTimerAnimated(activity, getGroup())
                .setViews(getView(), timeText, timeIcon, timeIconBack);
    }

    /**
     * Stops the timer as well as hiding the block, so a later show call starts from a stopped
     * timer.
     */
    public BlockTimer hide() {
        animatedTimer.stop();
        gone();

        return this;
    }

    /**
     * Kept so that later setStyle calls reuse this drawable instead of the default clock icons.
     */
    public BlockTimer setCustomIcon(int drawable) {
        customIcon = drawable;
        timeIcon.setImageResource(drawable);

        return this;
    }

    /**
     * This and the other colour setters only store the value. Call one of the setStyle methods
     * afterwards to apply it.
     */
    public BlockTimer setCustomIconNormalColor(Integer colorRes) {
        customIconNormalColor = colorRes;

        return this;
    }

    public BlockTimer setCustomIconWarningColor(Integer colorRes) {
        customIconWarningColor = colorRes;

        return this;
    }

    public BlockTimer setCustomTextNormalColor(Integer colorRes) {
        customTextNormalColor = colorRes;

        return this;
    }

    public BlockTimer setCustomTextWarningColor(Integer colorRes) {
        customTextWarningColor = colorRes;

        return this;
    }

    /**
     * Only toggles the icon. The background icon's visibility is set by showDynamic and
     * showStatic.
     */
    public BlockTimer setHasIcon(boolean hasIcon) {
        visible(timeIcon, hasIcon);

        return this;
    }

    public BlockTimer setStyleNormal() {
        return setStyle(Style.NORMAL);
    }

    /**
     * A custom normal text colour, if set, still wins over colorNormal.
     */
    public BlockTimer setStyleNormal(@FontRes int fontNormal, @ColorRes int colorNormal) {
        return setStyle(Style.NORMAL, fontNormal, colorNormal);
    }

    public BlockTimer setStyleWarning() {
        return setStyle(Style.WARNING);
    }

    public BlockTimer setStyleWarningBg() {
        return setStyle(Style.WARNING_BG);
    }

    public BlockTimer showDynamic(int timeSeconds) {
        return showDynamic(timeSeconds, KitUtilFormatDate.DateFormatType.FULL);
    }

    /**
     * Makes the background icon visible and starts the timer. Unlike showStatic, it does not call
     * visible() on the block itself.
     */
    public BlockTimer showDynamic(int timeSeconds, KitUtilFormatDate.DateFormatType dateFormat) {
        visible(timeIconBack);
        animatedTimer.start(timeSeconds, dateFormat);

        return this;
    }

    /**
     * Stops the timer before writing the fixed text. The background icon is hidden in this mode.
     */
    public BlockTimer showStatic(String text) {
        gone(timeIconBack);
        animatedTimer.stop();
        timeText.setText(text);
        visible();

        return this;
    }

    private BlockTimer setStyle(@Style int style) {
        // These are the defaults for the normal look: regular font and light-black text.
        return setStyle(style, R.font.uikit_old_regular, R.color.uikit_old_black_light_50);
    }

    private BlockTimer setStyle(@Style int style, @FontRes int fontNormal, @ColorRes int colorNormal) {
        // NORMAL gives hasBg false and isWarning false. WARNING gives false and true. WARNING_BG
        // gives true and true.
        boolean hasBg = style == Style.WARNING_BG;
        boolean isWarning = style != Style.NORMAL;

        // Without a background, the height goes back to wrap_content, the padding to 0 and the
        // background to resource 0 (none). Switching away from WARNING_BG therefore undoes its
        // layout.
        KitViewHelper.setLpHeight(getView(), hasBg ? getResDimenPixels(R.dimen.components_timer_height) : ViewGroup.LayoutParams.WRAP_CONTENT);
        KitViewHelper.setPaddingLeft(getView(), hasBg ? getResDimenPixels(R.dimen.uikit_old_item_spacing_1x) : 0);
        KitViewHelper.setPaddingRight(getView(), hasBg ? getResDimenPixels(R.dimen.uikit_old_item_spacing_2x) : 0);
        getView().setBackgroundResource(hasBg ? R.drawable.components_timer_bg : 0);

        // The warning branch ignores fontNormal and colorNormal. It always uses the medium font,
        // and red text unless a custom warning text colour is set.
        if (isWarning) {
            timeIcon.setImageResource(customIcon != null ? customIcon : R.drawable.components_ic_clock_red);
            timeText.setTypeface(getResFont(R.font.uikit_old_medium));
            timeText.setTextColor(getResColor(customTextWarningColor != null ? customTextWarningColor : R.color.uikit_old_red));

            if (customIconWarningColor != null) {
                timeIcon.setColorFilter(getResColor(customIconWarningColor));
            }
        } else {
            timeIcon.setImageResource(customIcon != null ? customIcon : R.drawable.components_ic_clock);
            timeText.setTypeface(getResFont(fontNormal));
            timeText.setTextColor(getResColor(customTextNormalColor != null ? customTextNormalColor : colorNormal));

            if (customIconNormalColor != null) {
                timeIcon.setColorFilter(getResColor(customIconNormalColor));
            }
        }

        return this;
    }
}
