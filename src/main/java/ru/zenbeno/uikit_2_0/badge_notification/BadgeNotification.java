/*
 * Shows a rounded card badge that is either a plain dot or a pill with a text label, in one of two
 * colors. The constructor reads color scheme, size and text from XML, inflates the label without
 * attaching it, applies color, size and text, and then adds the label as the card's child. Size 1
 * is the dot: the label is hidden, text changes are ignored and the badge may show without text.
 * At any other size the label is shown, and the whole badge is hidden while the text is empty.
 * Setters re-apply only their own aspect and return this for chaining.
 */
package ru.zenbeno.uikit_2_0.badge_notification;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.label.Label;

public final class BadgeNotification
    extends CardView
{

    private Label textView;
    /**
     * colorScheme 0 gives green and any other value gives warm red; size 1 is the dot and every
     * other value is the medium badge.
     */
    private int colorScheme, size;
    private String badgeText;

    public BadgeNotification(@NonNull Context context) {
        this(context, null, 0);
    }

    public BadgeNotification(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeNotification(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray custom = context.obtainStyledAttributes(attrs, R.styleable.UiKitNotificationBadge);
        // Without attributes the badge is the green dot: scheme 0 and size 1.
        colorScheme = custom.getInteger(R.styleable.UiKitNotificationBadge_badge_type, 0);
        size = custom.getInteger(R.styleable.UiKitNotificationBadge_badge_size, 1);
        badgeText = custom.getString(R.styleable.UiKitNotificationBadge_badge_text);
        custom.recycle();
        init();
    }

    private void init() {
        // Inflated with attachToRoot false, so that color, size and text are applied first and
        // init adds the label itself afterwards.
        textView = (Label) LayoutInflater.from(getContext()).inflate(R.layout.uikit_badge_notification_text, this, false);
        setColor();
        setSize();
        // At size 1 this call does nothing, so the badge keeps its default visibility. At other
        // sizes it stores the text and calls show(true), which hides the badge if the XML text was
        // missing.
        setText(badgeText);
        addView(textView);
    }

    private void setColor() {
        final int color = getResources().getColor(colorScheme == 0 ? R.color.uikit_green : R.color.uikit_warm_rd_c);
        setCardBackgroundColor(color);
        // Outline shadow colors exist only from API 28, so older versions keep the default shadow
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setOutlineAmbientShadowColor(color);
            setOutlineSpotShadowColor(color);
        }
    }

    /**
     * The same pixel value sets both minimums, so the badge is at least a square and grows wider
     * with the label.
     */
    private void setMinimumSize(int resId) {
        int size = getResources().getDimensionPixelSize(resId);
        setMinimumHeight(size);
        setMinimumWidth(size);
    }

    /**
     * Besides the label's visibility, size 1 switches minimum size, corner radius and elevation to
     * the small dimensions.
     */
    private void setSize() {
        // Size 1 is the small badge without text
        boolean small = size == 1;
        int dimenId = small ? R.dimen.uikit_badge_notification_size_small : R.dimen.uikit_badge_notification_size_medium;
        setMinimumSize(dimenId);
        setRadius(getResources().getDimensionPixelSize(small ? R.dimen.uikit_badge_notification_radius_small : R.dimen.uikit_badge_notification_radius_medium));
        setCardElevation(getResources().getDimensionPixelSize(small ? R.dimen.uikit_badge_notification_elevation_small : R.dimen.uikit_badge_notification_elevation_medium));
        textView.setVisibility(small ? GONE : VISIBLE);
    }

    public BadgeNotification setColorScheme(int colorScheme) {
        this.colorScheme = colorScheme;
        setColor();
        return this;
    }

    /**
     * Only the shape and label visibility are re-applied; badge visibility is not recomputed. For
     * example, going from 1 to 2 with an empty text leaves the badge visible until setText or show
     * is called.
     */
    public BadgeNotification setSize(int size) {
        this.size = size;
        setSize();
        return this;
    }

    /**
     * At size 1 the text is not stored, so a text set while the badge is a dot is lost after
     * switching to a larger size. For example, at size 2, setText("") hides the badge and
     * setText("3") shows it.
     */
    public BadgeNotification setText(String text) {
        if (size != 1) {
            badgeText = text;
            textView.setText(badgeText);
            show(true);
        }
        return this;
    }

    /**
     * Except in size 1, a null or empty text hides the badge even with visible true.
     */
    public void show(boolean visible) {
        // show(false) always hides the badge, at every size; at size 1, show(true) shows it
        // whatever the text.
        setVisibility(visible && (size == 1 || !TextUtils.isEmpty(badgeText)) ? VISIBLE : GONE);
    }

}
