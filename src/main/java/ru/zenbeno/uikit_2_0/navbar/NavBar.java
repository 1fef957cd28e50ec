/*
 * Builds a navigation bar from an inflated layout: a title area plus left and right containers
 * that hold round card buttons, and an optional badge counter kept in the right container. Buttons
 * are created through one path that applies the bar's current background, icon color, elevation,
 * size and spacing, and each button is tracked in a side list so later style or shadow changes
 * reach every existing button. A layout-change listener on both side containers keeps the title
 * centered by reserving equal space on each side. The public setters return the bar itself, so
 * calls can be chained.
 */
package ru.zenbeno.uikit_2_0.navbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.badge_counter.BadgeCounter;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

/**
 * navigation bar view
 */
public final class NavBar extends RelativeLayout {

    // navbar params ------------------------------------------------------------------------------

    public enum NavBarStyle {
        /**
         * Each constant carries a drawable resource that setStyle applies as the whole bar's
         * background through NavBarParams.
         */
        VIP(R.drawable.uikit_bg_navbar_style_vip),
        EXCLUSIVE(R.drawable.uikit_bg_navbar_style_exclusive),
        BASIC(R.drawable.uikit_bg_navbar_style_basic),
        NONE(R.drawable.uikit_bg_navbar_style_default);

        private final int background;

        NavBarStyle(int background) {
            this.background = background;
        }
    }

    /**
     * Each constant pairs a button background drawable with a color resource for the button icons;
     * setStyle resolves both and applies them to every button.
     */
    public enum NavBarButtonStyle {
        VIP(R.drawable.uikit_bg_navbar_button_style_vip, R.color.uikit_navbar_button_icon_vip),
        EXCLUSIVE(
                R.drawable.uikit_bg_navbar_button_style_exclusive,
                R.color.uikit_navbar_button_icon_exclusive
        ),
        BASIC(R.drawable.uikit_bg_navbar_button_style_basic, R.color.uikit_navbar_button_icon_basic),
        NONE(
                R.drawable.uikit_bg_navbar_button_style_default,
                R.color.uikit_navbar_button_icon_default
        );

        private final int buttonBackground;
        private final int buttonColor;

        NavBarButtonStyle(int buttonBackground, int buttonColor) {
            this.buttonBackground = buttonBackground;
            this.buttonColor = buttonColor;
        }
    }

    /**
     * Bundles a bar style, a button style and a shadow flag so setStyle can apply all three in one
     * call.
     */
    public static class NavBarParams {

        private final NavBar.NavBarStyle style;
        private final NavBarButtonStyle buttonStyle;
        private final boolean withShadow;

        public NavBarParams(
                NavBarStyle style, NavBarButtonStyle buttonStyle, boolean withShadow
        ) {
            this.style = style;
            this.buttonStyle = buttonStyle;
            this.withShadow = withShadow;
        }

        /**
         * The default has no special bar or button styling but keeps button shadows switched on.
         */
        public static NavBarParams styleDefault() {
            return new NavBarParams(NavBarStyle.NONE, NavBarButtonStyle.NONE, true);
        }

        public int getBackground() {
            return style.background;
        }

        public int getButtonBackground() {
            return buttonStyle.buttonBackground;
        }

        public int getButtonColor() {
            return buttonStyle.buttonColor;
        }

    }

    // navbar button --------------------------------------------------------------------------

    public static class NavBarButton {

        private final CardView view;
        private final ImageView icon;

        /**
         * The inflated button layout must have a CardView root, or this cast throws
         * ClassCastException; the icon is looked up inside it.
         */
        protected NavBarButton(View view) {
            this.view = (CardView) view;
            this.icon = view.findViewById(R.id.navbar_button_icon);
        }

        public CardView getView() {
            return view;
        }

        /**
         * The drawable goes behind the icon image, not on the card, and the color tints the icon
         * through a color filter.
         */
        public void setBackground(Drawable background, int color) {
            icon.setBackground(background);
            icon.setColorFilter(color);
        }

        /**
         * Returning this lets callers chain settings on the button that addButtonRight or
         * setButtonLeft returned.
         */
        public NavBarButton setClickListener(View.OnClickListener listener) {
            view.setOnClickListener(listener);
            return this;
        }

        public NavBarButton setElevation(float elevation) {
            view.setCardElevation(elevation);
            return this;
        }

        public NavBarButton setIcon(@DrawableRes int src) {
            icon.setImageResource(src);
            return this;
        }

    }

    // constants ------------------------------------------------------------------------------------

    private static final int LAYOUT = R.layout.uikit_navbar;
    private static final int BUTTON_LAYOUT = R.layout.uikit_navbar_header_button;
    private static final int BUTTON_SIZE = R.dimen.uikit_navbar_button_size;
    private static final int BUTTON_SPACE = R.dimen.uikit_navbar_button_space;
    /**
     * Reuses the spacing dimension, so a shadowed button's elevation in pixels equals the gap
     * between buttons.
     */
    private static final int BUTTON_ELEVATION = R.dimen.uikit_navbar_button_space;
    private static final int BUTTON_ICON_COLOR_DEFAULT = R.color.uikit_content;
    private static final int BUTTON_BACKGROUND_DEFAULT = R.drawable.uikit_bg_navbar_button_default;

    // vars -----------------------------------------------------------------------------------------

    private final List<NavBarButton> buttonsRight = new ArrayList<>();
    /**
     * The two lists mirror the buttons in the left and right containers, so style and shadow
     * changes can reach every live button; both hide methods clear a list together with its
     * container.
     */
    private final List<NavBarButton> buttonsLeft = new ArrayList<>();

    /**
     * These hold the look applied to the next button created; they start from defaults and are
     * replaced by setStyle.
     */
    private Drawable buttonBackground;
    private @ColorInt int buttonIconColor;
    private int buttonSize;
    private int buttonSpace;
    /**
     * Stays 0 until setButtonsShadow or setStyle runs, so buttons created before either call have
     * no elevation.
     */
    private int buttonElevation;

    private TextView headerTitleView;
    private TextView headerTitleLargeView;
    private LinearLayout headerContainerLeftView;
    private LinearLayout headerContainerRightView;
    private View headerTitleContainerView;

    private BadgeCounter badgeCounter;
    /**
     * The last title width applied by the layout listener, kept so the title is resized only when
     * the computed width actually changes.
     */
    private @IntRange(from = 0) int headerTitleViewWidth;

    // init -----------------------------------------------------------------------------------------

    public NavBar(Context context) {
        this(context, null);
    }

    public NavBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so init always runs once, after the superclass has been built.
     */
    public NavBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private NavBarButton addButtonToContainer(
            LinearLayout container,
            List<NavBarButton> buttons,
            @Nullable Integer id,
            @DrawableRes int icon,
            @Nullable OnClickListener listener
    ) {
        // The left margin is requested only when the list already has a button: the first button
        // in a container gets none and each later one is pushed right by buttonSpace.
        final NavBarButton button = createButton(id, icon, listener, !buttons.isEmpty());
        container.addView(button.getView());
        buttons.add(button);
        return button;
    }

    /**
     * create new button for navbar
     *
     * @param id         id button
     * @param icon       icon button resource
     * @param listener   on click listener for button or null
     * @param isLastInit whether the container already holds buttons,
     *                   if so - a left indent is set for the new button
     * @return created button
     */
    private NavBarButton createButton(
            @Nullable Integer id,
            @DrawableRes int icon,
            @Nullable OnClickListener listener,
            boolean isLastInit
    ) {
        // Inflating with a null root leaves the button without layout params, so size and margins
        // come from setLpMargin below instead of the layout file.
        final View view = inflate(getContext(), BUTTON_LAYOUT, null);
        // The id is applied only when given, so the inflated layout's own id is kept otherwise.
        if (id != null) view.setId(id);

        final NavBarButton button = new NavBarButton(view);
        button.setIcon(icon);
        button.setClickListener(listener);
        button.setElevation(this.buttonElevation);
        button.setBackground(this.buttonBackground, this.buttonIconColor);
        CardView buttonView = button.getView();
        // Sets both sides to buttonSize pixels; with spacing on, the left offset is buttonSpace,
        // for example a second right button sits buttonSpace pixels after the first.
        KitViewHelper.setLpMargin(buttonView, buttonSize, buttonSize,
                isLastInit ? KitViewHelper.Offsets.left(buttonSpace) : null
        );
        return button;
    }

    /**
     * Creates the badge lazily in the right container on first use; because both hide methods and
     * removeButtonsRight remove every view there, the else branch re-attaches the same badge
     * whenever it has been detached.
     */
    private BadgeCounter getBadgeCounter() {
        if (badgeCounter == null) {
            badgeCounter = new BadgeCounter(getContext());
            headerContainerRightView.addView(badgeCounter);
            // LinearLayout gives the child default params while adding it, so the cast is valid
            // only after addView; the params stay with the badge, so the centering survives later
            // re-attachment.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) badgeCounter.getLayoutParams();
            lp.gravity = Gravity.CENTER_VERTICAL;
        } else if (badgeCounter.getParent() == null) {
            headerContainerRightView.addView(badgeCounter);
        }
        return badgeCounter;
    }

    private void init() {
        // The layout is inflated straight into this view, and initViews must follow it because the
        // lookups need the inflated children; the listener is registered last since it reads those
        // container fields.
        inflate(getContext(), LAYOUT, this);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.uikit_navbar_height));
        // Turning off clipping lets children draw outside their own bounds and this view's
        // padding.
        setClipChildren(false);
        setClipToPadding(false);

        initViews();
        initButtonsProperties();
        initContainerLayoutListener();
    }

    private void initButtonsProperties() {
        this.buttonBackground = KitUtilResources.getDrawable(BUTTON_BACKGROUND_DEFAULT, getContext());
        this.buttonIconColor = KitUtilResources.getColor(BUTTON_ICON_COLOR_DEFAULT, getContext());
        // Size and spacing are read once as pixel values, so later buttons use these exact
        // numbers.
        this.buttonSize = getResources().getDimensionPixelSize(BUTTON_SIZE);
        this.buttonSpace = getResources().getDimensionPixelSize(BUTTON_SPACE);
    }

    private void initContainerLayoutListener() {
        final View titleSpaceLeftView = findViewById(R.id.navbar_header_title_space_left);
        final View titleSpaceRightView = findViewById(R.id.navbar_header_title_space_right);
        // Reserves the wider side container's width on both sides so the title stays centered:
        // with a 360 px title container, a 48 px left side and a 104 px right side, leftSize is
        // 104 and the title gets 360 - 208 = 152 px.
        final View.OnLayoutChangeListener listener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            float leftSize = Math.max(headerContainerLeftView.getMeasuredWidth(), headerContainerRightView.getMeasuredWidth());
            float titleWidth = headerTitleContainerView.getMeasuredWidth() - 2 * leftSize;
            // A zero or negative width, which happens when the sides fill the container, leaves
            // the previous width in place; an unchanged width is skipped so the listener does not
            // keep re-laying out.
            if (headerTitleViewWidth != titleWidth && titleWidth > 0) {
                headerTitleViewWidth = (int) titleWidth;
                headerTitleView.setWidth(headerTitleViewWidth);
                // Both spacer views get the same width so the title's free space is symmetric.
                KitViewHelper.setLp(titleSpaceLeftView, (int) leftSize, 1);
                KitViewHelper.setLp(titleSpaceRightView, (int) leftSize, 1);
                // The relayout is posted because this runs inside a layout callback; the title is
                // measured again in a later pass.
                headerTitleView.post(() -> headerTitleView.requestLayout());
            }
        };
        headerContainerLeftView.addOnLayoutChangeListener(listener);
        headerContainerRightView.addOnLayoutChangeListener(listener);
    }

    private void initViews() {
        headerTitleContainerView = findViewById(R.id.navbar_header_title_container);
        headerTitleView = findViewById(R.id.navbar_header_title);
        headerTitleLargeView = findViewById(R.id.container_title_large);
        headerContainerLeftView = findViewById(R.id.navbar_header_container_left);
        headerContainerRightView = findViewById(R.id.navbar_header_container_right);
    }

    /**
     * Stores the new look for buttons created later, then repaints every existing button on both
     * sides.
     */
    private void setButtonBackground(@DrawableRes int background, @ColorRes int color) {
        this.buttonBackground = KitUtilResources.getDrawable(background, getContext());
        this.buttonIconColor = KitUtilResources.getColor(color, getContext());
        for (NavBarButton buttonLeft : buttonsLeft)
            buttonLeft.setBackground(buttonBackground, buttonIconColor);
        for (NavBarButton buttonRight : buttonsRight)
            buttonRight.setBackground(buttonBackground, buttonIconColor);
    }

    // public ---------------------------------------------------------------------------------------

    /**
     * add button to navbar header content right
     *
     * @param icon     icon button resource
     * @param listener on click listener for button or null
     * @return created button
     */
    public NavBarButton addButtonRight(@DrawableRes int icon, @Nullable OnClickListener listener) {
        return addButtonRight(null, icon, listener);
    }

    /**
     * add button to navbar header content right
     *
     * @param id       id button
     * @param icon     icon button resource
     * @param listener on click listener for button or null
     * @return created button
     */
    public NavBarButton addButtonRight(
            @Nullable Integer id,
            @DrawableRes int icon,
            @Nullable OnClickListener listener
    ) {
        // The new button is appended after any existing right-side content, including the badge
        // counter if it is already attached.
        return addButtonToContainer(headerContainerRightView, buttonsRight, id, icon, listener);
    }

    public NavBar enableBadgeCounter(boolean enable) {
        // Even when disabling, this creates and attaches the badge before hiding it; GONE means it
        // takes no space.
        getBadgeCounter().setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    /**
     * @param largeTitle if true - header would have larger size
     */
    public NavBar enableTitleLarge(boolean largeTitle) {
        // INVISIBLE keeps the small title's space in the header, while the large title is GONE
        // when unused and takes no space.
        headerTitleView.setVisibility(largeTitle ? INVISIBLE : VISIBLE);
        headerTitleLargeView.setVisibility(!largeTitle ? GONE : VISIBLE);
        return this;
    }

    /**
     * Returns the current elevation in pixels: the dimension value when shadows are on, otherwise
     * 0.
     */
    public float getButtonElevationMax() {
        return buttonElevation;
    }

    public NavBar hideButtonsLeft() {
        // Only the left container is affected; the badge counter is never placed there.
        headerContainerLeftView.removeAllViews();
        buttonsLeft.clear();
        return this;
    }

    public NavBar hideButtonsRight() {
        // This also detaches the badge counter, which the next badge call re-attaches after any
        // buttons then present.
        headerContainerRightView.removeAllViews();
        buttonsRight.clear();
        return this;
    }

    /**
     * Same effect as hideButtonsRight but not chainable; the badge counter is detached here too.
     */
    public void removeButtonsRight(){
        buttonsRight.clear();
        headerContainerRightView.removeAllViews();
    }

    public NavBar setBadgeCounterColor(@ColorInt int color) {
        getBadgeCounter().setColor(color);
        return this;
    }

    public NavBar setBadgeCounterColorRes(@ColorRes int color) {
        getBadgeCounter().setColorRes(color);
        return this;
    }

    public NavBar setBadgeCounterIcon(@DrawableRes int resource) {
        getBadgeCounter().setIcon(resource);
        return this;
    }

    public NavBar setBadgeCounterIconLoader(KitImageLoader loader) {
        getBadgeCounter().setIconLoader(loader);
        return this;
    }

    public NavBar setBadgeCounterTitle(String title) {
        getBadgeCounter().setTitle(title);
        return this;
    }

    public NavBar setBadgeCounterType(int type) {
        getBadgeCounter().setType(type);
        return this;
    }

    /**
     * set button to navbar header content left (all left buttons are cleared, except current button)
     *
     * @param icon     icon button resource
     * @param listener on click listener for button or null
     * @return created button
     */
    public NavBarButton setButtonLeft(
            @DrawableRes int icon,
            @Nullable OnClickListener listener
    ) {
        return setButtonLeft(null, icon, listener);
    }

    /**
     * set button to navbar header content left (all left buttons are cleared, except current button)
     *
     * @param id       id button
     * @param icon     icon button resource
     * @param listener on click listener for button or null
     * @return created button
     */
    public NavBarButton setButtonLeft(
            @Nullable Integer id,
            @DrawableRes int icon,
            @Nullable OnClickListener listener
    ) {
        // Clearing first means the new button is the only left button and, with an empty list,
        // gets no left margin.
        hideButtonsLeft();
        return addButtonToContainer(headerContainerLeftView, buttonsLeft, id, icon, listener);
    }

    /**
     * set button to navbar header content right (all right buttons are cleared, except current button)
     *
     * @param icon     icon button resource
     * @param listener on click listener for button or null
     * @return created button
     */
    public NavBarButton setButtonRight(@DrawableRes int icon, @Nullable OnClickListener listener) {
        // Any right buttons and the badge counter are removed first, so the new button is alone
        // and has no left margin.
        hideButtonsRight();
        return addButtonRight(icon, listener);
    }

    public NavBar setButtonsShadow(boolean enable) {
        // Shadows off means an elevation of 0; the value is also stored so buttons created later
        // use it.
        this.buttonElevation = enable
                ? getResources().getDimensionPixelSize(BUTTON_ELEVATION)
                : 0;

        for (NavBarButton buttonLeft : buttonsLeft)
            buttonLeft.setElevation(buttonElevation);
        for (NavBarButton buttonRight : buttonsRight)
            buttonRight.setElevation(buttonElevation);

        return this;
    }

    /**
     * Coloring navbar according to its style
     *
     * @param params styling data
     * @see NavBarStyle
     * @see NavBarButtonStyle
     */
    public NavBar setStyle(NavBarParams params) {
        // The bar background comes first, then button colors and shadow, each applied to existing
        // buttons and stored for new ones.
        setBackgroundResource(params.getBackground());
        setButtonBackground(params.getButtonBackground(), params.getButtonColor());
        setButtonsShadow(params.withShadow);
        return this;
    }

    public NavBar setTitle(@StringRes int title) {
        // Resolves the string resource and delegates, so both title views always get the same
        // text.
        return setTitle(getResources().getString(title));
    }

    public NavBar setTitle(String title) {
        headerTitleView.setText(title);
        headerTitleLargeView.setText(title);
        return this;
    }

    /**
     * Only the small title fades; the large title's alpha is left unchanged.
     */
    public NavBar setTitleAlpha(@FloatRange(from = 0, to = 1) float alpha) {
        headerTitleView.setAlpha(alpha);
        return this;
    }

    public NavBar setTitleColor(@ColorInt int color) {
        headerTitleView.setTextColor(color);
        headerTitleLargeView.setTextColor(color);
        return this;
    }

    /**
     * Both titles are limited to one line with an ellipsis at the end when the text does not fit.
     */
    public NavBar setTitleSingleLine() {
        headerTitleView.setSingleLine(true);
        headerTitleView.setEllipsize(TextUtils.TruncateAt.END);
        headerTitleLargeView.setSingleLine(true);
        headerTitleLargeView.setEllipsize(TextUtils.TruncateAt.END);
        return this;
    }

}
