/*
 * A row whose right side holds badges in a placeholder frame. Each add method builds a badge of
 * one kind with the row's context, attaches it and returns it so the caller can adjust it further.
 * The add methods stack badges on top of any already present; setBadgeText and removeBadgeCounter
 * are the calls that clear the frame. The placeholder is looked up in initViews, which runs during
 * construction, so the add methods can be used as soon as the row exists.
 */
package ru.zenbeno.uikit_2_0.row;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StringRes;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.badge_counter.BadgeCounter;
import ru.zenbeno.uikit_2_0.badge_info.BadgeInfo;
import ru.zenbeno.uikit_2_0.badge_notification.BadgeNotification;
import ru.zenbeno.uikit_2_0.badge_promo.BadgePromo;
import ru.zenbeno.uikit_2_0.badge_timer.BadgeTimer;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityBadge;

public final class RowBadge extends RowArrowBase<IRowEntityBadge> {

    private FrameLayout badgePlaceholder;

    public static final int LAYOUT = R.layout.uikit_row_badge;

    public RowBadge(Context context) {
        super(context);
    }

    public RowBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RowBadge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BadgeCounter addBadgeCounter(int type) {
        BadgeCounter badge = new BadgeCounter(getContext()).setType(type);
        badgePlaceholder.addView(badge);
        return badge;
    }

    /**
     * The badge is attached before its title and type are set, unlike the one-argument overload,
     * which sets the type first.
     */
    public BadgeCounter addBadgeCounter(@StringRes int text, int type) {
        BadgeCounter badge = new BadgeCounter(getContext());
        badgePlaceholder.addView(badge);
        badge.setTitle(getContext().getString(text))
                .setType(type);
        return badge;
    }

    /**
     * Builds on the one-argument overload, so the type is set before the icon, the title and the
     * color resolved from the resource id.
     */
    public BadgeCounter addBadgeCounter(@StringRes int text, @IntegerRes int icon, @ColorRes int color, int type) {
        return addBadgeCounter(type)
                .setIcon(icon)
                .setTitle(getContext().getString(text))
                .setColor(KitUtilResources.getColor(color, getContext()));
    }

    /**
     * All five values are applied in this order after the badge is attached, and the strings are
     * passed through unchanged.
     */
    public BadgeInfo addBadgeInfo(int type, int size, String crossedTitle, String title, String subtitle) {
        BadgeInfo badge = new BadgeInfo(getContext());
        badgePlaceholder.addView(badge);
        badge.setType(type)
                .setSize(size)
                .setTitleCrossed(crossedTitle)
                .setTitle(title)
                .setSubtitle(subtitle);
        return badge;
    }

    /**
     * The text is a string resource, resolved with the row's context before it reaches the badge;
     * size and color scheme go to the badge first.
     */
    public BadgeNotification addBadgeNotification(@StringRes int text, int size, int colorScheme) {
        BadgeNotification badge = new BadgeNotification(getContext());
        badgePlaceholder.addView(badge);
        badge.setSize(size).setColorScheme(colorScheme).setText(getContext().getString(text));
        return badge;
    }

    public BadgePromo addBadgePromo(@StringRes int text, int type) {
        BadgePromo badge = new BadgePromo(getContext());
        badgePlaceholder.addView(badge);
        badge.setText(getContext().getString(text));
        badge.setType(type);
        return badge;
    }

    public BadgeTimer addBadgeTimer(int state) {
        BadgeTimer badge = new BadgeTimer(getContext());
        badgePlaceholder.addView(badge);
        badge.setState(state);
        return badge;
    }

    @Override
    protected int getLayoutRes() {
        return LAYOUT;
    }

    @Override
    protected void initViews() {
        super.initViews();
        badgePlaceholder = findViewById(R.id.row_badge_placeholder);
    }

    /**
     * Shows one text badge: a new text replaces the badges placed before.
     */
    public RowBadge setBadgeText(String text) {
        badgePlaceholder.removeAllViews();
        BadgePromo badge = new BadgePromo(getContext());
        badgePlaceholder.addView(badge);
        badge.setText(text);
        return this;
    }

    /**
     * Hides or shows the whole frame without removing its badges, so showing it again brings back
     * the same ones.
     */
    public RowBadge showBadge(boolean show) {
        badgePlaceholder.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    /**
     * Clears every badge in the frame, whatever its kind, not only counters.
     */
    public void removeBadgeCounter() {
        badgePlaceholder.removeAllViews();
    }
}
