/*
 * Builds and configures an alert block drawn by NoticeView. Builder collects icon, title, text,
 * button, type and layout options, and build() copies them onto a new block before calling init().
 * init() wraps the root view in a NoticeView and applies the options in a fixed order: icon,
 * title, text, buttons, close button, type colors, extras. Options left null are skipped, so
 * NoticeView keeps its defaults for them. Type and theme pick color resources for background,
 * icon, texts and buttons, and the explicit bgColor is applied afterwards so it overrides the type
 * background. The public setters act on the created NoticeView, so they work only after build()
 * has run init().
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.NoticeView;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.adapters.ImagesNotice;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockNotice extends Block {

    /**
     * String resources for the expand and collapse labels, which initOptionButtons passes to
     * NoticeView when an expandable full text is set.
     */
    private static final int BUTTON_EXP_TEXT_EXPAND = R.string.alert_button_expandable_text_expand;
    private static final int BUTTON_EXP_TEXT_COLLAPSE = R.string.alert_button_expandable_text_collapse;
    /**
     * Color resources for the round and additional buttons. initOptionTypeColors uses the PROBLEM
     * ones only for a problem notice in the standard theme; every other type and theme combination
     * gets the ALTERNATIVE ones.
     */
    private static final int BUTTON_ROUND_BG_COLOR_PROBLEM = R.color.white;
    private static final int BUTTON_ADDITIONAL_TEXT_COLOR_ALTERNATIVE = R.color.green;
    private static final int BUTTON_ROUND_TEXT_COLOR_ALTERNATIVE = R.color.white;
    private static final int BUTTON_ROUND_BG_COLOR_ALTERNATIVE = R.color.green;
    private static final int BUTTON_ROUND_TEXT_COLOR_STANDARD_PROBLEM = R.color.black;
    private static final int BUTTON_ADDITIONAL_TEXT_COLOR_STANDARD_PROBLEM = R.color.white;
    /**
     * Icon rotations in degrees. The non-problem default icon is the problem icon turned by 180,
     * and plain resource icons default to 0.
     */
    private static final int ICON_NON_PROBLEM_ROTATION = 180;
    private static final int ICON_PROBLEM_ROTATION = 0;

    /**
     * Option values copied in by Builder.build() before init() runs. A null value means the option
     * was not set, and the initOption methods skip it, so NoticeView keeps its own default.
     */
    protected Integer iconRes;
    protected Integer iconRotation;
    protected Integer iconPadding;
    protected Integer iconPaddingTop;
    protected Integer iconPaddingRight;
    protected Boolean iconCenterVertical;
    protected Boolean iconVisible;
    protected Boolean iconNonProblem;
    protected Boolean iconProblem;
    protected String iconSvgUrl;
    protected String iconUrl;
    protected String title;
    protected Integer titleRes;
    protected Object[] titleArgs;
    protected Integer titleBottomPadding;
    protected String text;
    protected Integer textRes;
    protected Object[] textArgs;
    protected Integer textHtmlBulletColor;
    protected Integer textHtmlRes;
    protected Object[] textHtmlArgs;
    protected Spannable textHtmlSpan;
    protected Spannable textFull;
    protected String buttonText;
    protected IClickListener buttonListener;
    protected Integer buttonNavTextRes;
    protected String buttonNavText;
    protected IClickListener buttonNavListener;
    protected Boolean buttonNavArrow;
    protected IValueListener<String> buttonExpandableClickListener;
    protected Boolean buttonNavHide;
    protected Boolean buttonCloseShow;
    protected IClickListener buttonCloseListener;
    protected Integer type;
    protected Integer padding;
    protected Integer marginLeft;
    protected Integer marginTop;
    protected Integer marginRight;
    protected Integer marginBottom;
    protected Float elevation;
    protected Integer bgColor;
    protected Boolean hideBorders;
    /**
     * Theme 1 is the standard theme; initOptionTypeColors treats every other value as the
     * alternative theme. Builder sets it to 1 by default.
     */
    protected int theme;
    /**
     * Assigned only in init(). Every method here that touches the notice needs init() to have run
     * first, or it dereferences null.
     */
    private NoticeView notice;

    /**
     * Protected so that blocks are made through Builder.createBlock(). That path fills the option
     * fields before init().
     */
    protected BlockNotice(Activity activity, View view, Group group, TrackerApi trackerApi) {
        super(activity, view, group, trackerApi);
    }

    /**
     * Runtime setter for an already built block; initIcon also calls it to force the icon visible
     * after setting a resource icon.
     */
    public BlockNotice setIconVisible(boolean visible) {
        notice.setIconVisible(visible);
        return this;
    }

    public BlockNotice setText(String text) {
        notice.setText(text);
        return this;
    }

    /**
     * Resolves the string resource, then goes through the String overload, which shows the arrow
     * and tracks the click.
     */
    public BlockNotice setButtonNav(int text, IClickListener listener) {
        return setButtonNav(getResString(text), listener);
    }

    /**
     * Uses a close button that collapses the notice itself. The method reference is bound to
     * notice when this runs, so init() must have created it.
     */
    public BlockNotice setCloseButton() {
        return setCloseButton(notice::collapseNotice);
    }

    public BlockNotice hideCloseButton() {
        notice.hideCloseButton();
        return this;
    }

    /**
     * Makes the block's root view visible through the inherited helper; the option setters do not
     * do this by themselves.
     */
    public BlockNotice show() {
        visible(getView());
        return this;
    }

    /**
     * Resource icon with the default rotation of 0.
     */
    private BlockNotice initIcon(@DrawableRes int icon) {
        return initIcon(icon, ICON_PROBLEM_ROTATION);
    }

    /**
     * After setting the drawable and rotation, forces the icon visible, so an iconVisible(false)
     * option has no effect once a resource icon is chosen.
     */
    private BlockNotice initIcon(@DrawableRes int icon, int rotation) {
        notice.setIcon(icon, rotation);
        return setIconVisible(true);
    }

    /**
     * Puts the notice into its svg icon mode, then hands the icon view and the URL to
     * ImagesNotice, which loads the image.
     */
    protected BlockNotice initIconUrlSvg(String url) {
        notice.setIconSvgMode();
        ImagesNotice.iconSvg(notice.getIconView(), url);
        return this;
    }

    /**
     * Also switches the notice to svg icon mode before ImagesNotice loads the URL into the icon
     * view.
     */
    protected BlockNotice initIconUrl(String url) {
        notice.setIconSvgMode();
        ImagesNotice.iconUrl(notice.getIconView(), url);
        return this;
    }

    protected BlockNotice setIconCenterVertical() {
        notice.setIconCenterVertical();
        return this;
    }

    /**
     * Formats the string resource with args through getResString, then sets the result as a plain
     * title.
     */
    private BlockNotice setTitle(int title, Object ... args) {
        setTitle(getResString(title, args));
        return this;
    }

    private BlockNotice setTitle(String title) {
        notice.setTitle(title);
        return this;
    }

    /**
     * Sets the title's bottom padding before the title text; the value is passed to NoticeView
     * unconverted.
     */
    private BlockNotice setTitle(String title, int bodyBottomPadding) {
        this.notice.setTitleBottomPadding(bodyBottomPadding);
        setTitle(title);
        return this;
    }

    /**
     * Formats the string resource with args, then sets the result as plain text.
     */
    private BlockNotice setText(int text, Object ... args) {
        setText(getResString(text, args));
        return this;
    }

    private BlockNotice setTextHtml(int text, Object ... args) {
        notice.setTextHtml(text, args);
        return this;
    }

    /**
     * HTML text with no bullet color; null is passed through for bulletColor.
     */
    private BlockNotice setTextHtml(Spannable html) {
        return setTextHtml(html, null);
    }

    private BlockNotice setTextHtml(Spannable html, Integer bulletColor) {
        notice.setTextHtml(html, bulletColor);
        return this;
    }

    private BlockNotice setButtonNav(int text, boolean showArrow, IClickListener listener) {
        return setButtonNav(getResString(text), showArrow, listener);
    }

    private BlockNotice setButtonNav(String text, IClickListener listener) {
        return setButtonNav(text, true, listener);
    }

    /**
     * Wraps the listener so each click is first reported through trackClick with the button text.
     * The click is tracked even when listener is null, in which case nothing else happens.
     */
    private BlockNotice setButtonNav(String text, boolean showArrow, IClickListener listener) {
        notice.setButtonNav(text, showArrow, () -> { trackClick(text); if (listener != null) listener.click(); });
        return this;
    }

    /**
     * A null listener hides the close button instead of leaving it without an action. Otherwise
     * the view argument from NoticeView is dropped and the click is forwarded to the listener.
     */
    private BlockNotice setCloseButton(IClickListener customClickListener) {
        if (customClickListener != null) notice.setCloseClickListener(view -> customClickListener.click());
        else hideCloseButton();
        return this;
    }

    protected BlockNotice setBackgroundColor(int color) {
        notice.setBackgroundColor(color);
        return this;
    }

    /**
     * Called by Builder.build() after all option fields are copied, because initOptions reads
     * them. Creates the NoticeView over the root view with three locator ids for the notice, its
     * close button and its action button.
     */
    protected BlockNotice init() {
        NoticeView.Ids ids = new NoticeView.Ids(R.id.locator_common_popup_notifications,
                R.id.locator_common_popup_notifications_item_button_close,
                R.id.locator_common_popup_notifications_item_button_action);
        notice = new NoticeView(activity, getView(), ids);
        // Applies the options in this order. initOptionExtra comes after initOptionTypeColors, so
        // an explicit bgColor replaces the type background.
        initOptions();
        return this;
    }

    private void initOptions() {
        initOptionIcon();
        initOptionTitle();
        initOptionText();
        initOptionButtons();
        initOptionButtonClose();
        initOptionTypeColors();
        initOptionExtra();
    }

    /**
     * Chooses background, icon, text and button colors from type (1 info, 2 warning, 3 problem, 4
     * success) and theme. For example, type 3 with theme 1 gives the problem standard background,
     * white texts, a white round button with black text and white additional text.
     */
    private void initOptionTypeColors() {
        // theme 1 is the standard theme
        boolean isStandardTheme = (theme == 1);
        // The type checks below unbox type, so it must be non-null; Builder defaults it to 1.
        int buttonsColor;
        int whiteColor = R.color.white;
        int bgColor;
        GradientDrawable iconBg = null;
        int iconColor;
        int textColor;
        boolean grayClose;
        // types: 1 - info, 2 - warning, 3 - problem, 4 - success
        if (type == 3) {
            // Problem is the only type whose text color and icon color both differ between the two
            // themes.
            bgColor = isStandardTheme ?
                    R.color.alert_problem_standard_bg :
                    R.color.alert_problem_alternative_bg;
            iconBg = createIconBg(isStandardTheme ?
                    R.color.alert_problem_standard_icon_bg :
                    R.color.alert_problem_alternative_icon_bg);
            iconColor = isStandardTheme ?
                    R.color.alert_problem_standard_icon :
                    R.color.alert_problem_alternative_icon;
            textColor = isStandardTheme ?
                    R.color.white :
                    R.color.text_black_light;
            grayClose = false;
        } else if (type.equals(2)) {
            bgColor = isStandardTheme ?
                    R.color.alert_warn_standard_bg :
                    R.color.alert_warn_alternative_bg;
            iconBg = createIconBg(isStandardTheme ?
                    R.color.alert_warn_standard_icon_bg :
                    R.color.alert_warn_alternative_icon_bg);
            // Warning, success and info share one icon color for both themes; only their
            // background and icon circle colors follow the theme.
            iconColor = R.color.alert_warn_icon;
            textColor = R.color.text_black_light;
            grayClose = true;
        } else if (type.equals(4)) {
            bgColor = isStandardTheme ?
                    R.color.alert_success_standard_bg :
                    R.color.alert_success_alternative_bg;
            iconBg = createIconBg(isStandardTheme ?
                    R.color.alert_success_standard_icon_bg :
                    R.color.alert_success_alternative_icon_bg);
            iconColor = R.color.alert_success_icon;
            textColor = R.color.text_black_light;
            grayClose = true;
        } else if (type.equals(1)) {
            bgColor = isStandardTheme ?
                    R.color.alert_info_standard_bg :
                    R.color.alert_info_alternative_bg;
            iconBg = createIconBg(isStandardTheme ?
                    R.color.alert_info_standard_icon_bg :
                    R.color.alert_info_alternative_icon_bg);
            iconColor = R.color.alert_info_icon;
            textColor = R.color.text_black_light;
            grayClose = true;
        } else {
            // Any other type value gets -1 for the background, icon and text colors, no icon
            // circle, and a gray close icon.
            bgColor = -1;
            iconColor = -1;
            textColor = -1;
            grayClose = true;
        }
        // When an icon URL or svg URL is set, null is passed instead of the type's icon color.
        applyType(bgColor, iconBg, textColor, iconSvgUrl == null && iconUrl == null ? iconColor : null, grayClose);
        // The next three choices all use the same rule: only a problem notice in the standard
        // theme gets the white round button with black text and white additional text. Everything
        // else gets the green round button with white text and green additional text.
        if (type.equals(3) && isStandardTheme) {
            buttonsColor = BUTTON_ROUND_BG_COLOR_PROBLEM;
        } else {
            buttonsColor = BUTTON_ROUND_BG_COLOR_ALTERNATIVE;
        }
        int additionalTextColorRes;
        if (type.equals(3) && isStandardTheme) {
            additionalTextColorRes = BUTTON_ADDITIONAL_TEXT_COLOR_STANDARD_PROBLEM;
        } else {
            additionalTextColorRes = BUTTON_ADDITIONAL_TEXT_COLOR_ALTERNATIVE;
        }
        int roundTextColorRes;
        if (type.equals(3) && isStandardTheme) {
            roundTextColorRes = BUTTON_ROUND_TEXT_COLOR_STANDARD_PROBLEM;
        } else {
            roundTextColorRes = BUTTON_ROUND_TEXT_COLOR_ALTERNATIVE;
        }
        // Button colors are resolved from resource ids to color values here, unlike applyType,
        // which passes resource ids to NoticeView.
        notice.setButtonsColor(getResColor(buttonsColor), getResColor(roundTextColorRes), getResColor(additionalTextColorRes));
        if (type.equals(3) && isStandardTheme) {
            notice.setButtonRoundWhite();
        } else {
            notice.setButtonRoundGreen();
        }
    }

    /**
     * Four cases. Null leaves NoticeView's default close button. True with a listener uses that
     * listener. True without one collapses the notice. False hides the button.
     */
    private void initOptionButtonClose() {
        if (buttonCloseShow != null) {
            if (buttonCloseShow) {
                if (buttonCloseListener != null) {
                    setCloseButton(buttonCloseListener);
                } else {
                    setCloseButton();
                }
            } else {
                hideCloseButton();
            }
        }
    }

    /**
     * Sets up three controls: the main button, the nav button and the expand button. An expandable
     * full text takes the place of the nav button.
     */
    private void initOptionButtons() {
        boolean hasButton = !TextUtils.isEmpty(buttonText);
        boolean hasTextFull = !TextUtils.isEmpty(textFull);
        // hasNav counts a nav button only when there is no full text, it was not hidden, and it
        // has a non-empty string or a resource id.
        boolean hasNav = !hasTextFull
                && (buttonNavHide == null || !buttonNavHide)
                && (!TextUtils.isEmpty(buttonNavText) || buttonNavTextRes != null);

        // The main button is shown only for non-empty buttonText; null or an empty string hides
        // it.
        if (hasButton) {
            notice.setButton(buttonText, buttonListener);
        } else {
            notice.hideButton();
        }

        // The expand button gets the expand and collapse labels and the full text. Its callback
        // passes the text to buttonExpandableClickListener as a String, if that listener is set.
        if (hasTextFull) {
            notice.hideButtonNav();
            notice.setButtonExpand(
                    getResString(BUTTON_EXP_TEXT_EXPAND),
                    getResString(BUTTON_EXP_TEXT_COLLAPSE),
                    textFull, text -> {
                        if (buttonExpandableClickListener != null)
                            buttonExpandableClickListener.value(text.toString());
                    });
        } else {
            notice.hideButtonExpandable();
            // The resource label wins over the string label. With no arrow option, the overloads
            // show the arrow. For example, buttonNav(res, listener) alone reaches
            // setButtonNav(String, true, listener).
            if (buttonNavTextRes != null && buttonNavArrow != null) {
                setButtonNav(buttonNavTextRes, buttonNavArrow, buttonNavListener);
            } else if (buttonNavTextRes != null) {
                setButtonNav(buttonNavTextRes, buttonNavListener);
            } else if (buttonNavText != null && buttonNavArrow != null) {
                setButtonNav(buttonNavText, buttonNavArrow, buttonNavListener);
            } else if (buttonNavText != null) {
                setButtonNav(buttonNavText, buttonNavListener);
            } else {
                notice.hideButtonNav();
            }
        }

        // When no control applies, the whole button area is hidden, not just each button.
        if (!hasNav && !hasButton && !hasTextFull)
            notice.hideButtons();
    }

    /**
     * Only the first set source is used, in this order: text resource with args, plain string,
     * spannable with bullet color, HTML resource with args, spannable alone.
     */
    private void initOptionText() {
        if (textRes != null) {
            setText(textRes, textArgs);
        } else if (text != null) {
            setText(text);
        } else if (textHtmlSpan != null && textHtmlBulletColor != null) {
            setTextHtml(textHtmlSpan, textHtmlBulletColor);
        } else if (textHtmlRes != null) {
            setTextHtml(textHtmlRes, textHtmlArgs);
        } else if (textHtmlSpan != null) {
            setTextHtml(textHtmlSpan);
        }
    }

    /**
     * Title precedence: a string with bottom padding, then a plain string, then a resource
     * formatted with titleArgs.
     */
    private void initOptionTitle() {
        if (title != null && titleBottomPadding != null) {
            setTitle(title, titleBottomPadding);
        } else if (title != null) {
            setTitle(title);
        } else if (titleRes != null) {
            setTitle(titleRes, titleArgs);
        }
    }

    /**
     * Layout tweaks that are applied last, after the type colors.
     */
    private void initOptionExtra() {
        if (hideBorders != null && hideBorders) {
            notice.hideBorders();
        }

        if (padding != null) {
            notice.setPaddings(padding);
        }

        // Margins are applied only when all four are set, which Builder.margins always does
        // together. They are set on the root view's layout params through KitViewHelper's
        // match-width variant.
        if (marginLeft != null && marginTop != null && marginRight != null && marginBottom != null) {
            KitViewHelper.setLpMarginMatchWidth(getView(), KitViewHelper.Offsets
                    .left(marginLeft)
                    .setTop(marginTop)
                    .setRight(marginRight)
                    .setBottom(marginBottom));
        }

        if (elevation != null) {
            notice.setElevation(elevation);
        }

        // Goes through the same NoticeView background call that applyType used, so this replaces
        // the type background.
        if (bgColor != null) {
            setBackgroundColor(bgColor);
        }
    }

    /**
     * Only the first matching icon source is used: problem default, non-problem default, resource
     * with rotation, resource, svg URL, plain URL. iconVisible is applied only when none of these
     * are set.
     */
    private void initOptionIcon() {
        if (iconProblem != null && iconProblem) {
            notice.setIconDefault(ICON_PROBLEM_ROTATION);
        } else if (iconNonProblem != null && iconNonProblem) {
            notice.setIconDefault(ICON_NON_PROBLEM_ROTATION);
        } else if (iconRes != null && iconRotation != null) {
            initIcon(iconRes, iconRotation);
        } else if (iconRes != null) {
            initIcon(iconRes);
        } else if (iconSvgUrl != null) {
            initIconUrlSvg(iconSvgUrl);
        } else if (iconUrl != null) {
            initIconUrl(iconUrl);
        } else if (iconVisible != null) {
            setIconVisible(iconVisible);
        }

        // Vertical centering and icon padding are applied on top of whichever icon source was
        // chosen.
        if (iconCenterVertical != null && iconCenterVertical) {
            setIconCenterVertical();
        }

        // The single padding is a dimension resource converted to pixels. The top and right pair
        // is passed as given. When both are set, both calls run in this order.
        if (iconPadding != null) notice.setIconPadding(getResDimenPixels(iconPadding));
        if (iconPaddingTop != null && iconPaddingRight != null) notice.setIconPadding(iconPaddingTop, iconPaddingRight);
    }

    /**
     * Oval drawable for the circle behind the icon, filled with the resolved color resource.
     */
    private GradientDrawable createIconBg(int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(getResColor(color));
        return bg;
    }

    /**
     * Passes color resource ids to NoticeView unresolved; iconColor may be null when a URL icon is
     * used.
     */
    private void applyType(@ColorRes int bgColor, GradientDrawable iconBg,
                                 @ColorRes int textColor, @ColorRes Integer iconColor,
                                 boolean grayIconClose) {
        notice.setBackgroundColor(bgColor);
        notice.setIconBackground(iconBg);
        notice.setTextsColor(textColor);
        notice.setIconColor(iconColor);
        notice.setIconCloseDark(grayIconClose);
    }

    @Override
    protected int getRootViewId() {
        return R.id.notice;
    }

    /**
     * Collects options through chained setters and creates the block in build(). Subclass builders
     * can reuse these options by overriding createBlock().
     */
    public static class Builder<T extends BlockNotice> extends Block.BaseBlockBuilder<T> {

        /**
         * Mirrors the block's option fields. Null means unset, except type and theme, which start
         * as info and the standard theme.
         */
        private Integer iconRes;
        private Integer iconRotation;
        private String iconUrl;
        private String iconSvgUrl;
        private Boolean iconVisible;
        private Boolean iconCenterVertical;
        private Integer iconPadding;
        private Integer iconPaddingTop;
        private Integer iconPaddingRight;
        private Boolean iconNonProblem;
        private Boolean iconProblem;
        private String title;
        private Integer titleRes;
        private Object[] titleArgs;
        private Integer titleBottomPadding;
        private String text;
        private Integer textRes;
        private Object[] textArgs;
        private Integer textHtmlBulletColor;
        private Integer textHtmlRes;
        private Object[] textHtmlArgs;
        private Spannable textHtmlSpan;
        protected Spannable textFull;
        private String buttonText;
        private IClickListener buttonListener;
        private Integer buttonNavTextRes;
        private String buttonNavText;
        private IClickListener buttonNavListener;
        private Boolean buttonNavArrow;
        private IValueListener<String> buttonExpandableClickListener;
        private Boolean buttonNavHide;
        private Boolean buttonCloseShow;
        private IClickListener buttonCloseListener;
        // info
        private Integer type = 1;
        private Integer padding;
        private Integer marginLeft;
        private Integer marginTop;
        private Integer marginRight;
        private Integer marginBottom;
        private Float elevation;
        private Integer bgColor;
        private Boolean hideBorders;
        // standard theme
        private int theme = 1;

        /**
         * Wraps an existing notice view.
         */
        public Builder(Activity activity, View view, Group group, TrackerApi trackerApi) {
            super(activity, view, group, trackerApi);
        }

        /**
         * Creates a new notice view inside the given parent through NoticeView.create. Java picks
         * this overload for any argument whose static type is ViewGroup, so an existing notice
         * typed as ViewGroup must be passed as View to be wrapped instead.
         */
        public Builder(Activity activity, ViewGroup view, Group group, TrackerApi trackerApi) {
            super(activity, NoticeView.create(activity, view), group, trackerApi);
        }

        /**
         * Resource icon with the default rotation of 0.
         */
        public Builder icon(Integer res) {
            return icon(res, ICON_PROBLEM_ROTATION);
        }

        /**
         * Each icon source setter clears the other sources and both default icon flags, so the
         * last icon call wins. iconVisible, centering and padding are kept.
         */
        public Builder icon(Integer res, Integer rotation) {
            iconUrl = null;
            iconRes = res;
            iconRotation = rotation;
            iconSvgUrl = null;
            iconNonProblem = null;
            iconProblem = null;
            return this;
        }

        public Builder iconSvg(String url) {
            iconUrl = null;
            iconSvgUrl = url;
            iconRes = null;
            iconRotation = null;
            iconNonProblem = null;
            iconProblem = null;
            return this;
        }

        public Builder iconUrl(String url) {
            iconUrl = url;
            iconSvgUrl = null;
            iconRes = null;
            iconRotation = null;
            iconNonProblem = null;
            iconProblem = null;
            return this;
        }

        /**
         * This option can only be switched on; there is no setter that clears it.
         */
        public Builder iconCenterVertical() {
            iconCenterVertical = true;
            return this;
        }

        /**
         * Dimension resource id, converted to pixels in initOptionIcon.
         */
        public Builder iconPadding(Integer padding) {
            this.iconPadding = padding;
            return this;
        }

        /**
         * Passed to NoticeView without conversion.
         */
        public Builder iconPadding(int top, int right) {
            this.iconPaddingTop = top;
            this.iconPaddingRight = right;
            return this;
        }

        /**
         * Clears every icon source through icon(null) and iconSvg(null), which also clears
         * iconProblem. For example, iconProblem() followed by iconNonProblem() leaves only the
         * non-problem flag, even though initOptionIcon would otherwise prefer the problem icon.
         */
        public Builder iconNonProblem() {
            icon(null);
            iconSvg(null);
            iconNonProblem = true;
            return this;
        }

        /**
         * Clears every icon source and iconNonProblem in the same way, then marks the problem
         * icon.
         */
        public Builder iconProblem() {
            icon(null);
            iconSvg(null);
            iconProblem = true;
            return this;
        }

        /**
         * Takes effect only when no icon source or default icon is chosen.
         */
        public Builder iconVisible(boolean visible) {
            iconVisible = visible;
            return this;
        }

        /**
         * The resource title is used only when no string title is set.
         */
        public Builder title(int res, Object ... args) {
            titleRes = res;
            titleArgs = args;
            return this;
        }

        public Builder title(String res, Object ... args) {
            title = res;
            titleArgs = args;
            return this;
        }

        /**
         * This overload leaves titleArgs unchanged; the bottom padding is used only with the
         * string title.
         */
        public Builder title(String res, Integer bottomPadding) {
            title = res;
            titleBottomPadding = bottomPadding;
            return this;
        }

        /**
         * A text resource takes precedence over every other text source in initOptionText.
         */
        public Builder text(Integer res, Object... args) {
            textRes = res;
            textArgs = args;
            return this;
        }

        public Builder text(String text, Object... args) {
            this.text = text;
            this.textArgs = args;
            return this;
        }

        /**
         * Used only when neither a text resource nor a plain string is set.
         */
        public Builder textHtml(Integer res, Object ... args) {
            textHtmlRes = res;
            textHtmlArgs = args;
            return this;
        }

        public Builder textHtml(Spannable html) {
            textHtmlSpan = html;
            return this;
        }

        /**
         * The bullet color variant wins over textHtml with a resource in initOptionText.
         */
        public Builder textHtml(Spannable html, Integer bulletColor) {
            textHtmlSpan = html;
            textHtmlBulletColor = bulletColor;
            return this;
        }

        /**
         * A non-empty full text replaces the nav button with an expand button. The listener
         * receives the text as a String when the expand button is clicked.
         */
        public Builder buttonExpandable(Spannable text, IValueListener<String> listener) {
            textFull = text;
            buttonExpandableClickListener = listener;
            return this;
        }

        /**
         * An empty or null text leaves the main button hidden.
         */
        public Builder button(String text, IClickListener listener) {
            buttonText = text;
            buttonListener = listener;
            return this;
        }

        /**
         * Resetting buttonNavHide means a later buttonNav call undoes an earlier buttonNavHide().
         * A resource label set here wins over any string label.
         */
        public Builder buttonNav(int text, IClickListener listener) {
            buttonNavTextRes = text;
            buttonNavListener = listener;
            buttonNavHide = null;
            return this;
        }

        /**
         * A null showArrow falls back to the overload that shows the arrow.
         */
        public Builder buttonNav(int text, Boolean showArrow, IClickListener listener) {
            buttonNav(text, listener);
            buttonNavArrow = showArrow;
            return this;
        }

        public Builder buttonNav(String text, IClickListener listener) {
            buttonNavText = text;
            buttonNavListener = listener;
            buttonNavHide = null;
            return this;
        }

        public Builder buttonNav(String text, Boolean showArrow, IClickListener listener) {
            buttonNav(text, listener);
            buttonNavArrow = showArrow;
            return this;
        }

        /**
         * Makes hasNav false; it stays in force until a later buttonNav call resets it.
         */
        public Builder buttonNavHide() {
            buttonNavHide = true;
            return this;
        }

        /**
         * The close button collapses the notice.
         */
        public Builder buttonClose() {
            return buttonClose(null);
        }

        /**
         * A null listener makes the close button collapse the notice.
         */
        public Builder buttonClose(IClickListener customClickListener) {
            buttonCloseShow = true;
            buttonCloseListener = customClickListener;
            return this;
        }

        /**
         * Overrides any earlier buttonClose call; the listener is kept but not used while the
         * button is hidden.
         */
        public Builder buttonCloseHide() {
            buttonCloseShow = false;
            return this;
        }

        /**
         * Type codes read by initOptionTypeColors: 1 info, 2 warning, 3 problem, 4 success.
         */
        public Builder typeInfo() {
            type = 1;
            return this;
        }

        public Builder typeWarning() {
            type = 2;
            return this;
        }

        public Builder typeProblem() {
            type = 3;
            return this;
        }

        public Builder typeSuccess() {
            type = 4;
            return this;
        }

        /**
         * Passed to NoticeView's setPaddings without conversion.
         */
        public Builder padding(Integer padding) {
            this.padding = padding;
            return this;
        }

        /**
         * Sets all four margins at once, which initOptionExtra requires before it applies any of
         * them.
         */
        public Builder margins(int left, int top, int right, int bottom) {
            marginLeft = left;
            marginTop = top;
            marginRight = right;
            marginBottom = bottom;
            return this;
        }

        public Builder elevation(Float elevation) {
            this.elevation = elevation;
            return this;
        }

        /**
         * Applied through the same NoticeView call as the type background and after it, so it
         * replaces that background.
         */
        public Builder bgColor(Integer bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder hideBorders() {
            hideBorders = true;
            return this;
        }

        /**
         * 1 selects the standard theme; any other value is treated as the alternative theme.
         */
        public Builder theme(int theme) {
            this.theme = theme;
            return this;
        }

        /**
         * Only type is handed to the inherited required-field check.
         */
        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(type);
        }

        /**
         * The block is created and filled with every option before init() runs, because init()
         * reads these fields to configure the notice.
         */
        @Override
        public T build() {
            super.build();

            // Goes through createBlock() so that subclass builders can supply their own block
            // type.
            T block = createBlock();

            block.iconRes = iconRes;
            block.iconRotation = iconRotation;
            block.iconSvgUrl = iconSvgUrl;
            block.iconUrl = iconUrl;
            block.iconCenterVertical = iconCenterVertical;
            block.iconPadding = iconPadding;
            block.iconPaddingTop = iconPaddingTop;
            block.iconPaddingRight = iconPaddingRight;
            block.iconVisible = iconVisible;
            block.iconNonProblem = iconNonProblem;
            block.iconProblem = iconProblem;
            block.title = title;
            block.titleRes = titleRes;
            block.titleArgs = titleArgs;
            block.titleBottomPadding = titleBottomPadding;
            block.text = text;
            block.textHtmlRes = textHtmlRes;
            block.textRes = textRes;
            block.textHtmlArgs = textHtmlArgs;
            block.textArgs = textArgs;
            block.textHtmlSpan = textHtmlSpan;
            block.textHtmlBulletColor = textHtmlBulletColor;
            block.textFull = textFull;
            block.buttonText = buttonText;
            block.buttonListener = buttonListener;
            block.buttonNavTextRes = buttonNavTextRes;
            block.buttonNavListener = buttonNavListener;
            block.buttonNavArrow = buttonNavArrow;
            block.buttonNavText = buttonNavText;
            block.buttonNavHide = buttonNavHide;
            block.buttonExpandableClickListener = buttonExpandableClickListener;
            block.buttonCloseShow = buttonCloseShow;
            block.buttonCloseListener = buttonCloseListener;
            block.type = type;
            block.padding = padding;
            block.marginLeft = marginLeft;
            block.marginTop = marginTop;
            block.marginRight = marginRight;
            block.marginBottom = marginBottom;
            block.elevation = elevation;
            block.bgColor = bgColor;
            block.hideBorders = hideBorders;
            block.theme = theme;

            // Creates the NoticeView and applies the options; the public block setters work only
            // after this.
            block.init();

            return block;
        }

        /**
         * The cast is unchecked. A Builder typed with a BlockNotice subclass must override this
         * method, or the caller's use of the result as T fails with ClassCastException.
         */
        protected T createBlock() {
            //noinspection unchecked
            return (T) new BlockNotice(activity, view, group, tracker);
        }

    }

}
