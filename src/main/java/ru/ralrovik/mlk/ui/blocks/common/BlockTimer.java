/*
 * Shows either a running countdown or fixed text next to a clock icon. The constructor looks up
 * the three child views and hands them to FeatureTimerAnimated. showDynamic starts that timer,
 * while showStatic and hide stop it. The style methods change the root's height, padding and
 * background, the text font and colour, and the icon. A custom icon set earlier takes precedence
 * over the style's clock.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.features.FeatureTimerAnimated;

public class BlockTimer extends Block {

    /**
     * Null until setCustomIcon is called. Once set, every later style call keeps this icon instead
     * of the style's clock.
     */
    private Integer customIcon;
    private FeatureTimerAnimated animatedTimer;

    protected int getRootViewId() {
        return R.id.timer;
    }

    private ImageView timeIconBack;
    private ImageView timeIcon;
    private TextView timeText;

    @IntDef( {Style.NORMAL,  Style.WARNING, Style.WARNING_BG})
    @Retention(RetentionPolicy.SOURCE)
    private @interface Style {
        int NORMAL = 1;
        int WARNING = 2;
        int WARNING_BG = 3;
    }

    public BlockTimer(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        init();
    }

    public BlockTimer setStyleNormal() {
        return setStyle(Style.NORMAL);
    }

    /**
     * The font and colour given here apply because NORMAL is the only style that does not force
     * the warning font and red colour.
     */
    public BlockTimer setStyleNormal(@FontRes int fontRes, @ColorRes int colorRes) {
        return setStyle(Style.NORMAL, fontRes, colorRes);
    }

    public BlockTimer setStyleWarning() {
        return setStyle(Style.WARNING);
    }

    public BlockTimer setStyleWarningBg() {
        return setStyle(Style.WARNING_BG);
    }

    public BlockTimer setCustomIcon(@DrawableRes int res) {
        customIcon = res;
        timeIcon.setImageResource(res);

        return this;
    }

    public BlockTimer setHasIcon(boolean flag) {
        visible(timeIcon, flag);

        return this;
    }

    /**
     * The animated timer is stopped before the text is set, so the fixed text is what stays shown.
     * The back icon is hidden only in this mode.
     */
    public BlockTimer showStatic(String text) {
        gone(timeIconBack);
        animatedTimer.stop();
        timeText.setText(text);
        visible();

        return this;
    }

    public BlockTimer showDynamic(int sec) {
        return showDynamic(sec, KitUtilFormatDate.DateFormatType.FULL);
    }

    /**
     * The seconds and format type go straight to the animated timer. The one-argument overload
     * uses FULL.
     */
    public BlockTimer showDynamic(int sec, KitUtilFormatDate.DateFormatType type) {
        visible(timeIconBack);
        animatedTimer.start(sec, type);

        return this;
    }

    public BlockTimer hide() {
        animatedTimer.stop();
        gone();

        return this;
    }

    private void init() {
        timeIconBack = findView(R.id.time_icon_back);
        timeIcon = findView(R.id.time_icon);
        timeText = findView(R.id.time_text);

        animatedTimer = new FeatureTimerAnimated(activity, getGroup())
                .setViews(getView(), timeText, timeIcon, timeIconBack);
    }

    private BlockTimer setStyle(@Style int style) {
        // The default regular font and black_light_50 colour take effect only for NORMAL.
        return setStyle(style, R.font.regular, R.color.black_light_50);
    }

    private BlockTimer setStyle(@Style int style, @FontRes int fontRes, @ColorRes int colorRes) {
        // Only WARNING_BG gets the fixed height, padding and background, while both WARNING and
        // WARNING_BG get the medium font, red text and red clock. For example, WARNING gives bg
        // false and warning true: wrap-content height, zero padding, no background and a red
        // clock.
        boolean bg = style == Style.WARNING_BG;
        boolean warning = style != Style.NORMAL;

        KitViewHelper.setLpHeight(getView(), bg ? getResDimenPixels(R.dimen.timer_height) : ViewGroup.LayoutParams.WRAP_CONTENT);
        KitViewHelper.setPaddingLeft(getView(), bg ? getResDimenPixels(R.dimen.item_spacing_1x) : 0);
        KitViewHelper.setPaddingRight(getView(), bg ? getResDimenPixels(R.dimen.item_spacing_2x) : 0);

        // Resource 0 removes the background.
        getView().setBackgroundResource(bg ? R.drawable.timer_bg : 0);

        int iconId = warning ? R.drawable.ic_clock_red : R.drawable.ic_clock;

        timeText.setTypeface(getResFont(warning ? R.font.medium : fontRes));
        timeText.setTextColor(getResColor(warning ? R.color.red : colorRes));

        // A custom icon, once set, wins over the style's clock icon.
        timeIcon.setImageResource(customIcon != null ? customIcon : iconId);

        return this;
    }
}
