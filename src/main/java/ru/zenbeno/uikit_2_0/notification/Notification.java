/*
 * A card that shows a notice with an optional icon, title, description, close button, filled
 * action button and text link with an arrow, configured through chained setters that each return
 * the same instance. Construction inflates the layout into the card, looks up the child views and
 * records the card's starting elevation. setType stores a type index, and setStyle turns it into
 * text, button, icon and background colors, a close-button theme, an elevation and a default icon.
 * showShimmer swaps the content for a placeholder and reapplies the style when turned off. The
 * expandable description borrows the text link and arrow, toggling between short and full text by
 * comparing what is currently shown.
 */
package ru.zenbeno.uikit_2_0.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.ButtonClose;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;

public final class Notification extends CardView {
    /**
     * Also a sentinel in setStyle, where elevation holds either a dimension resource id or this
     * zero; zero means a flat card and skips the dimension lookup.
     */
    private static final int NO_ELEVATION = 0;
    // Res
    private static final int UI_LAYOUT = R.layout.uikit_notification;
    /**
     * Passed by the two shorter constructors, so a theme can style every notification through this
     * attribute.
     */
    private static final int DEF_STYLE = R.attr.UiKitNotificationStyle;
    private static final int BLOCK_WHITE_DRAWABLE = R.drawable.uikit_ic_notification_problem_white;
    private static final int BLOCK_DRAWABLE = R.drawable.uikit_ic_notification_problem;
    private static final int ATTENTION_DRAWABLE = R.drawable.uikit_ic_notification_warn;
    private static final int INFO_DRAWABLE = R.drawable.uikit_ic_notification_info;
    private static final int SUCCESS_DRAWABLE = R.drawable.uikit_ic_notification_success;
    private static final int EXPAND_ARROW_DRAWABLE = R.drawable.uikit_ic_notice_arrow_expand;
    private static final int NAV_ARROW_DRAWABLE = R.drawable.uikit_ic_notice_arrow_right;
    private static final int NAV_BUTTON_TEXT_COLLAPSED = R.string.uikit_notification_button_text_collapsed;
    private static final int NAV_BUTTON_TEXT_EXPANDED = R.string.uikit_notification_button_text_expanded;
    // Ui
    private Label textTitle;
    private Label textDescription;
    private Label textNav;
    private Label buttonNav;
    private ImageView icon;
    private ButtonClose close;
    private View buttons;
    private View buttonsSpace;
    private ImageView arrow;
    private View contentView;
    private View shimmerView;
    // Values
    private int type;
    /**
     * Captured in init after the super constructor has applied attrs and style, so it is the
     * styled elevation.
     */
    private float defaultCardElevation;
    /**
     * Read by setStyle and setCloseButton so that while the placeholder shows, the card stays flat
     * and the close button stays hidden.
     */
    protected boolean isShimmer;

    public Notification(Context context) {
        this(context, null);
    }

    public Notification(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEF_STYLE);
    }

    public Notification(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so the captured elevation already reflects the applied style.
        init();
    }

    private int getResColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    private String getResString(@StringRes int id) {
        return getResources().getString(id);
    }

    private void gone(@NonNull View... views) {
        for (View view : views)
            view.setVisibility(GONE);
    }

    private void init() {
        // Passing this as root attaches the layout's children to the card, which the findViewById
        // calls below rely on.
        inflate(getContext(), UI_LAYOUT, this);
        setRadius(getResources().getDimensionPixelSize(R.dimen.uikit_notification_corners_radius));
        textTitle = findViewById(R.id.title);
        textDescription = findViewById(R.id.description);
        textNav = findViewById(R.id.text_nav);
        buttonNav = findViewById(R.id.button_nav);
        icon = findViewById(R.id.notice_icon);
        close = findViewById(R.id.close);
        arrow = findViewById(R.id.arrow);
        buttons = findViewById(R.id.buttons);
        buttonsSpace = findViewById(R.id.buttons_space);
        contentView = findViewById(R.id.notice_container);
        shimmerView = findViewById(R.id.notice_shimmer);
        defaultCardElevation = getCardElevation();
    }

    /**
     * textNav and arrow are shared by setTextNavButton and setTextExpanded, so whichever runs last
     * owns their text, icon and listeners. The arrow's listener always receives the text captured
     * here, not the current label.
     */
    private void initTextNavButton(@Nullable String text, KitValueListener<String> clickListener,
                                   @DrawableRes int arrowResource) {
        setButton(textNav, text, clickListener);
        if (!TextUtils.isEmpty(text)) {
            arrow.setImageResource(arrowResource);
            arrow.setOnClickListener(view -> clickListener.value(text));
            visible(arrow);
        } else gone(arrow);
    }

    private void onExpandTextClick(CharSequence shortText, CharSequence fullText, KitValueListener<CharSequence> listenerClick) {
        // No expanded flag is kept; state is inferred from the displayed text. Example: showing
        // shortText gives isCollapsed true, so fullText is shown, the label becomes the expanded
        // string and the arrow turns 180 degrees; the next click reverses all three.
        boolean isCollapsed = textDescription.getText().equals(shortText);
        textDescription.setText(isCollapsed ? fullText : shortText);
        textNav.setText(isCollapsed ? NAV_BUTTON_TEXT_EXPANDED : NAV_BUTTON_TEXT_COLLAPSED);
        arrow.setRotation(isCollapsed ? 180 : 0);
        // The listener gets the text that is now displayed, not the one just replaced.
        if (listenerClick != null) listenerClick.value(isCollapsed ? fullText : shortText);
    }

    /**
     * Non-empty text also reveals the shared buttons container; empty or null text hides only this
     * view and leaves the container as it was. The listener reads the view's text at click time.
     */
    private void setButton(TextView textView, @Nullable String text, @Nullable KitValueListener<String> clickListener) {
        if (!TextUtils.isEmpty(text)) {
            visible(buttons, textView);
            textView.setText(text);
            textView.setOnClickListener(view -> {
                if (clickListener != null) clickListener.value(textView.getText().toString());
            });
        } else gone(textView);
    }

    /**
     * Takes effect only when the title is empty at call time: the description then sits on the top
     * row, so its right margin equals the close button size to avoid overlapping it. Setting the
     * title later does not undo these margins.
     */
    private void setDescriptionMargins() {
        if (textTitle.getText().toString().isEmpty()) {
            KitViewHelper.setLpMarginMatchWidth(textDescription, KitViewHelper.Offsets.right(
                    getResources().getDimensionPixelSize(R.dimen.uikit_button_system_close_size))
                    .setLeft(getResources().getDimensionPixelSize(R.dimen.uikit_notification_icon_margin))
                    .setTop(getResources().getDimensionPixelSize(R.dimen.uikit_notification_spacing)));
        }
    }

    private void setStyle() {
        // Defaults
        int textColor = R.color.uikit_content;
        int buttonColor = R.color.uikit_green;
        int buttonTextColor = R.color.uikit_white;
        int backgroundColor = R.color.uikit_base;
        int iconColor = R.color.uikit_white;
        int iconBackgroundColor = R.color.uikit_base;
        int iconDefTheme = R.drawable.uikit_ic_notification_success;
        // Handed to close.setTheme; type 1 switches it to 2 to match its filled background.
        int themeClose = 4;
        // Holds a dimension resource id, resolved only in the elevation call at the end.
        int elevation = R.dimen.uikit_notification_elevation;

        // Per-type icon, colors and elevation
        switch (type) {
            case 0:
                iconDefTheme = BLOCK_DRAWABLE;
                iconColor = R.color.uikit_fury;
                iconBackgroundColor = R.color.uikit_fury_20;
                break;
            case 1:
                iconDefTheme = BLOCK_WHITE_DRAWABLE;
                iconColor = R.color.uikit_white;
                iconBackgroundColor = R.color.uikit_white_20;
                backgroundColor = R.color.uikit_fury_80;
                buttonColor = R.color.uikit_white;
                textColor = R.color.uikit_white;
                buttonTextColor = R.color.uikit_black;
                themeClose = 2;
                elevation = NO_ELEVATION;
                break;
            case 2:
                iconDefTheme = ATTENTION_DRAWABLE;
                iconColor = R.color.uikit_137_c;
                iconBackgroundColor = R.color.uikit_137_c_20;
                break;
            case 3:
                iconDefTheme = ATTENTION_DRAWABLE;
                backgroundColor = R.color.uikit_137_c_20;
                iconColor = R.color.uikit_137_c;
                elevation = NO_ELEVATION;
                break;
            case 4:
                iconDefTheme = INFO_DRAWABLE;
                iconColor = R.color.uikit_311_c;
                iconBackgroundColor = R.color.uikit_c_311_20;
                break;
            case 5:
                iconDefTheme = INFO_DRAWABLE;
                backgroundColor = R.color.uikit_c_311_20;
                iconColor = R.color.uikit_311_c;
                elevation = NO_ELEVATION;
                break;
            case 6:
                iconDefTheme = SUCCESS_DRAWABLE;
                iconColor = R.color.uikit_green;
                iconBackgroundColor = R.color.uikit_green_20;
                break;
            case 7:
                iconDefTheme = SUCCESS_DRAWABLE;
                iconColor = R.color.uikit_green;
                backgroundColor = R.color.uikit_green_20;
                elevation = NO_ELEVATION;
                break;
        }

        // Set style
        textTitle.setTextColor(getResColor(textColor));
        textDescription.setTextColor(getResColor(textColor));
        textNav.setTextColor(getResColor(buttonColor));
        buttonNav.setTextColor(getResColor(buttonTextColor));
        // The button shape takes buttonColor while its label uses buttonTextColor, e.g. type 1
        // gives a white button with black text.
        buttonNav.getBackground().setColorFilter(getResColor(buttonColor), PorterDuff.Mode.SRC_IN);
        arrow.setColorFilter(getResColor(buttonColor), PorterDuff.Mode.SRC_IN);
        icon.setColorFilter(getResColor(iconColor), PorterDuff.Mode.SRC_IN);
        // Only a GradientDrawable badge can be recolored; a BitmapDrawable set through
        // setIconBackground keeps its own look.
        if (icon.getBackground() instanceof GradientDrawable)
            ((GradientDrawable) icon.getBackground()).setColor(getResColor(iconBackgroundColor));
        setCardBackgroundColor(getResColor(backgroundColor));
        // Example: type 2 with no shimmer resolves uikit_notification_elevation to pixels; type 3,
        // or any type during shimmer, gets zero.
        setCardElevation(elevation != NO_ELEVATION && !isShimmer ? getResources().getDimensionPixelSize(elevation) : NO_ELEVATION);
        close.setTheme(themeClose);
        // Replaces any icon set earlier, so a custom icon must be set after setType.
        setIcon(iconDefTheme);
    }

    private void visible(@NonNull View... views) {
        for (View view : views)
            view.setVisibility(VISIBLE);
    }

    public ImageView getIconView() {
        return icon;
    }

    public void hideArrow() {
        gone(arrow);
    }

    /**
     * A null listener, or an active shimmer, hides the button instead of wiring it.
     */
    public Notification setCloseButton(View.OnClickListener clickListener) {
        if (clickListener == null || isShimmer) gone(close);
        else {
            close.setOnClickListener(clickListener);
            setDescriptionMargins();
            visible(close);
        }
        return this;
    }

    /**
     * Unlike setText, this always shows the description, even for empty text.
     */
    public Notification setHtmlText(Spannable text, @Nullable KitTextViewHelper.HTMLOptions htmlOptions) {
        visible(textDescription);
        KitTextViewHelper.setHtmlText(textDescription, text, htmlOptions);
        return this;
    }

    public Notification setIcon(@DrawableRes int res) {
        icon.setImageResource(res);
        visible(icon);
        return this;
    }

    public Notification setIcon(Bitmap bitmap) {
        icon.setImageBitmap(bitmap);
        visible(icon);
        return this;
    }

    public Notification setIconBackground(BitmapDrawable drawable) {
        icon.setBackground(drawable);
        visible(icon);
        return this;
    }

    public Notification setNavButton(@StringRes int res, @Nullable KitValueListener<String> clickListener) {
        setNavButton(getResString(res), clickListener);
        return this;
    }

    public Notification setNavButton(@Nullable String text, @Nullable KitValueListener<String> clickListener) {
        setButton(buttonNav, text, clickListener);
        return this;
    }

    public Notification setText(@StringRes int text) {
        setText(getResString(text));
        return this;
    }

    public Notification setText(CharSequence text) {
        KitTextViewHelper.setTextOrGone(textDescription, text);
        return this;
    }

    public Notification setTextExpanded(@StringRes int shortText, @StringRes int fullText) {
        setTextExpanded(getResString(shortText), getResString(fullText), null);
        return this;
    }

    public Notification setTextExpanded(CharSequence shortText, CharSequence fullText) {
        setTextExpanded(shortText, fullText, null);
        return this;
    }

    /**
     * Both texts must be non-empty; otherwise the description, spacer and arrow are hidden while
     * textNav keeps whatever it had. A valid pair starts collapsed with the collapsed label.
     */
    public Notification setTextExpanded(CharSequence shortText, CharSequence fullText, @Nullable KitValueListener<CharSequence> clickListener) {
        if (TextUtils.isEmpty(shortText) || TextUtils.isEmpty(fullText)) gone(textDescription, buttonsSpace, arrow);
        else {
            visible(textDescription, buttonsSpace, arrow);
            textDescription.setText(shortText);
            // The value passed in is ignored; every click just toggles through onExpandTextClick.
            initTextNavButton(getResString(NAV_BUTTON_TEXT_COLLAPSED), value ->
                    onExpandTextClick(shortText, fullText, clickListener), EXPAND_ARROW_DRAWABLE);
        }
        return this;
    }

    public Notification setTextNavButton(@StringRes int res, @Nullable KitValueListener<String> clickListener) {
        setTextNavButton(getResString(res), clickListener);
        return this;
    }

    /**
     * Non-empty text hides buttonsSpace and shows the link with a right arrow; empty or null text
     * hides the link and arrow. Clicks report the link's current label.
     */
    public Notification setTextNavButton(@Nullable String text, @Nullable KitValueListener<String> clickListener) {
        if (!TextUtils.isEmpty(text)) gone(buttonsSpace);
        initTextNavButton(text, value -> {
            if (clickListener != null) clickListener.value(textNav.getText().toString());
        }, NAV_ARROW_DRAWABLE);
        return this;
    }

    public Notification setTitle(@StringRes int text) {
        setTitle(getResString(text));
        return this;
    }

    public Notification setTitle(@Nullable String text) {
        KitTextViewHelper.setTextOrGone(textTitle, text);
        return this;
    }

    /**
     * Reapplies the whole style each call, including the default icon.
     */
    public Notification setType(int type) {
        this.type = type;
        setStyle();
        return this;
    }

    /**
     * true shows the placeholder on a flat transparent card; false restores the content and then
     * reruns setStyle for the current type.
     */
    public Notification showShimmer(boolean show) {
        isShimmer = show;
        shimmerView.setVisibility(show ? VISIBLE : GONE);
        contentView.setVisibility(show ? GONE : VISIBLE);
        // The restored value is overwritten by setStyle when show is false.
        setCardElevation(show ? NO_ELEVATION : defaultCardElevation);
        if (show) setCardBackgroundColor(getResColor(R.color.uikit_transparent));
        else setStyle();
        return this;
    }
}
