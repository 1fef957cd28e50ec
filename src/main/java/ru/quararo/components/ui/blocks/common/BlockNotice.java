/*
 * Builds a notice card block on top of a NoticeView and fills it from settings gathered by the
 * nested Builder. The Builder keeps every option in a nullable field, where null means "leave this
 * part of the view as it is". build() copies all fields onto a new block and calls init(), which
 * wraps the root view in a NoticeView and applies the options in a fixed order through
 * initOptions. type (1 info, 2 warning, 3 problem, 4 success) and theme (1 standard, anything else
 * alternative) select the colour resources. Nav button clicks are sent to TrackerApi with the
 * button text before the caller's listener runs.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.NoticeView;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

/**
 * The constructor is private, so instances come from Builder.createBlock, which lives in the same
 * top-level class.
 */
public class BlockNotice extends BlockFeature {

    /**
     * Collects options and produces a configured block in build(). The icon setters clear each
     * other's fields, so at most one icon source is stored at a time.
     */
    public static class Builder<T extends BlockNotice> extends BaseBlock.BaseBlockBuilder<T> {

        /**
         * Passed unchanged to the block, which uses it only in nav button clicks.
         */
        private final TrackerApi trackerApi;

        private Integer iconRes;
        private Integer iconRotation;
        private String iconSvgUrl;
        private String iconUrl;
        private Boolean iconCenterVertical;
        private Integer iconPadding;
        private Integer iconPaddingTop;
        private Integer iconPaddingRight;
        private Boolean iconVisible;
        private Boolean iconNonProblem;
        private Boolean iconProblem;
        private String title;
        private Integer titleRes;
        private Object[] titleArgs;
        private Integer titleBottomPadding;
        private String text;
        private Integer textHtmlRes;
        private Integer textRes;
        private Object[] textHtmlArgs;
        private Object[] textArgs;
        private Spannable textHtmlSpan;
        private Integer textHtmlBulletColor;
        protected Spannable textFull;
        private String buttonText;
        private IClickListener buttonListener;
        private Integer buttonNavTextRes;
        private IClickListener buttonNavListener;
        private Boolean buttonNavArrow;
        private String buttonNavText;
        private Boolean buttonNavHide;
        private IValueListener<String> buttonExpandableClickListener;
        private Boolean buttonCloseShow;
        private IClickListener buttonCloseListener;
        /**
         * Defaults to 1, the value typeInfo() sets, so a notice with no type call gets the info
         * colours.
         */
        private Integer type = 1;
        private Integer padding;
        private Integer marginLeft;
        private Integer marginTop;
        private Integer marginRight;
        private Integer marginBottom;
        private Float elevation;
        private Integer bgColor;
        private Boolean hideBorders;
        /**
         * 1 selects the standard colour set; any other value selects the alternative set in
         * initOptionTypeColors.
         */
        private int theme = 1;
        private ImageLoader imageLoader;

        /**
         * Uses a view the caller already has.
         */
        public Builder(Activity activity, View view, Group group, TrackerApi trackerApi) {
            super(activity, view, group);
            this.trackerApi = trackerApi;
        }

        /**
         * Takes its root view from NoticeView.create with the given parent.
         */
        public Builder(Activity activity, ViewGroup viewGroup, Group group, TrackerApi trackerApi) {
            super(activity, NoticeView.create(activity, viewGroup), group);
            this.trackerApi = trackerApi;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Passes type to the inherited check overload as the field that must be present.
            return checkRequiredFields(type);
        }

        /**
         * super.build() runs first, before any block exists; after that the block is created,
         * filled and initialised.
         */
        @Override
        public T build() {
            super.build();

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
            block.imageLoader = imageLoader;

            // Must come after every field copy, because init() reads the copied fields through
            // initOptions.
            block.init();

            return block;
        }

        /**
         * The cast to T is unchecked, so a Builder typed with a subclass of BlockNotice has to
         * override this method to return that subclass.
         */
        protected T createBlock() {
            return (T) new BlockNotice(activity, view, group, trackerApi);
        }

        /**
         * icon(null) and iconSvg(null, null) clear every other icon field, including imageLoader,
         * before the flag is set. The default icon is then drawn with rotation 0.
         */
        public Builder iconProblem() {
            icon(null);
            iconSvg(null, null);
            this.iconProblem = true;
            return this;
        }

        /**
         * Same clearing as iconProblem; the default icon is drawn rotated by 180.
         */
        public Builder iconNonProblem() {
            icon(null);
            iconSvg(null, null);
            this.iconNonProblem = true;
            return this;
        }

        public Builder icon(Integer iconRes) {
            // Rotation 0 is stored as a non-null value, so initOptionIcon takes the two-argument
            // initIcon path.
            return icon(iconRes, 0);
        }

        /**
         * Clears the URL, SVG and default-icon fields so that iconRes wins. With a null iconRes no
         * icon source is left, and only iconVisible can affect the icon.
         */
        public Builder icon(Integer iconRes, Integer iconRotation) {
            this.iconUrl = null;
            this.iconRes = iconRes;
            this.iconRotation = iconRotation;
            this.iconSvgUrl = null;
            this.iconNonProblem = null;
            this.iconProblem = null;
            return this;
        }

        public Builder iconVisible(boolean iconVisible) {
            this.iconVisible = iconVisible;
            return this;
        }

        public Builder iconCenterVertical() {
            this.iconCenterVertical = true;
            return this;
        }

        /**
         * The loader is stored here and shared with iconUrl. icon() does not clear it, but
         * iconProblem and iconNonProblem do.
         */
        public Builder iconSvg(String iconSvgUrl, ImageLoader imageLoader) {
            this.iconUrl = null;
            this.iconSvgUrl = iconSvgUrl;
            this.imageLoader = imageLoader;
            this.iconRes = null;
            this.iconRotation = null;
            this.iconNonProblem = null;
            this.iconProblem = null;
            return this;
        }

        public Builder iconUrl(String iconUrl, ImageLoader imageLoader) {
            this.iconUrl = iconUrl;
            this.imageLoader = imageLoader;
            this.iconSvgUrl = null;
            this.iconRes = null;
            this.iconRotation = null;
            this.iconNonProblem = null;
            this.iconProblem = null;
            return this;
        }

        /**
         * Both values go to NoticeView exactly as given, with no dimension lookup.
         */
        public Builder iconPadding(int top, int right) {
            this.iconPaddingTop = top;
            this.iconPaddingRight = right;
            return this;
        }

        /**
         * Unlike the two-argument form, this value is a dimension resource id; initOptionIcon
         * converts it with getResDimenPixels.
         */
        public Builder iconPadding(Integer iconPadding) {
            this.iconPadding = iconPadding;
            return this;
        }

        public Builder textHtml(Spannable textHtmlSpan) {
            this.textHtmlSpan = textHtmlSpan;
            return this;
        }

        /**
         * The bullet colour is only used together with the span; a span with a colour outranks
         * textHtmlRes in initOptionText.
         */
        public Builder textHtml(Spannable textHtmlSpan, Integer textHtmlBulletColor) {
            this.textHtmlSpan = textHtmlSpan;
            this.textHtmlBulletColor = textHtmlBulletColor;
            return this;
        }

        /**
         * The arguments are forwarded to NoticeView.setTextHtml along with the resource id.
         */
        public Builder textHtml(Integer textHtmlRes, Object... textHtmlArgs) {
            this.textHtmlRes = textHtmlRes;
            this.textHtmlArgs = textHtmlArgs;
            return this;
        }

        /**
         * textRes outranks every other text source in initOptionText; textArgs formats it through
         * getResString.
         */
        public Builder text(Integer textRes, Object... textArgs) {
            this.textRes = textRes;
            this.textArgs = textArgs;
            return this;
        }

        /**
         * textArgs is stored, but for a plain string initOptionText calls setText(text) without
         * the arguments; they only take effect when textRes is also set.
         */
        public Builder text(String text, Object... textArgs) {
            this.text = text;
            this.textArgs = textArgs;
            return this;
        }

        /**
         * The numbers set by the four type methods are the values that initOptionTypeColors
         * branches on.
         */
        public Builder typeProblem() {
            this.type = 3;
            return this;
        }

        public Builder typeWarning() {
            this.type = 2;
            return this;
        }

        public Builder typeInfo() {
            this.type = 1;
            return this;
        }

        public Builder typeSuccess() {
            this.type = 4;
            return this;
        }

        /**
         * A non-empty textFull turns on the expandable button, which then suppresses the nav
         * button whatever buttonNav set.
         */
        public Builder buttonExpandable(Spannable textFull, IValueListener<String> buttonExpandableClickListener) {
            this.textFull = textFull;
            this.buttonExpandableClickListener = buttonExpandableClickListener;
            return this;
        }

        public Builder buttonClose() {
            // A null listener leads initOptionButtonClose to setCloseButton(), whose click
            // collapses the notice.
            return buttonClose(null);
        }

        public Builder buttonClose(IClickListener buttonCloseListener) {
            this.buttonCloseShow = true;
            this.buttonCloseListener = buttonCloseListener;
            return this;
        }

        /**
         * Sets false rather than null, so initOptionButtonClose actively hides the button instead
         * of leaving the view default.
         */
        public Builder buttonCloseHide() {
            this.buttonCloseShow = false;
            return this;
        }

        /**
         * Clears buttonNavHide, so a later buttonNav call undoes an earlier buttonNavHide. An
         * arrow value set by an earlier call is kept.
         */
        public Builder buttonNav(String text, IClickListener listener) {
            this.buttonNavText = text;
            this.buttonNavListener = listener;
            this.buttonNavHide = null;
            return this;
        }

        public Builder buttonNav(String text, Boolean arrow, IClickListener listener) {
            buttonNav(text, listener);
            this.buttonNavArrow = arrow;
            return this;
        }

        /**
         * If both a text and a resource id are set, initOptionButtons uses the resource id.
         */
        public Builder buttonNav(int textRes, IClickListener listener) {
            this.buttonNavTextRes = textRes;
            this.buttonNavListener = listener;
            this.buttonNavHide = null;
            return this;
        }

        public Builder buttonNav(int textRes, Boolean arrow, IClickListener listener) {
            buttonNav(textRes, listener);
            this.buttonNavArrow = arrow;
            return this;
        }

        /**
         * Wins over any nav text or resource in initOptionButtons until the next buttonNav call
         * clears it.
         */
        public Builder buttonNavHide() {
            this.buttonNavHide = true;
            return this;
        }

        public Builder button(String text, IClickListener listener) {
            this.buttonText = text;
            this.buttonListener = listener;
            return this;
        }

        /**
         * A call such as title("x", 5) binds here, because Java picks the boxing match Integer
         * before the varargs overload. The padding is applied before the text.
         */
        public Builder title(String title, Integer bottomPadding) {
            this.title = title;
            this.titleBottomPadding = bottomPadding;
            return this;
        }

        /**
         * The arguments are stored, but for a string title initOptionTitle calls setTitle(title)
         * without them; they only format titleRes.
         */
        public Builder title(String title, Object... titleArgs) {
            this.title = title;
            this.titleArgs = titleArgs;
            return this;
        }

        public Builder title(int titleRes, Object... titleArgs) {
            this.titleRes = titleRes;
            this.titleArgs = titleArgs;
            return this;
        }

        public Builder padding(Integer padding) {
            this.padding = padding;
            return this;
        }

        /**
         * All four margins are set together because initOptionExtra applies margins only when
         * every one of them is non-null.
         */
        public Builder margins(int left, int top, int right, int bottom) {
            this.marginLeft = left;
            this.marginTop = top;
            this.marginRight = right;
            this.marginBottom = bottom;
            return this;
        }

        public Builder elevation(Float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Builder bgColor(Integer bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder hideBorders() {
            this.hideBorders = true;
            return this;
        }

        public Builder theme(int theme) {
            this.theme = theme;
            return this;
        }
    }

    /**
     * Supplied by the caller to load remote icons into the notice's ImageView. The block calls one
     * of these methods after switching the icon to SVG mode; with no loader set, nothing is
     * loaded.
     */
    public interface ImageLoader {
        void iconSvg(ImageView iconView, String url);
        void iconUrl(ImageView iconView, String url);
    }

    /**
     * Rotations passed to the default icon: the problem form is drawn as is, and the non-problem
     * form is turned upside down.
     */
    private static final int ICON_PROBLEM_ROTATION = 0;
    private static final int ICON_NON_PROBLEM_ROTATION = 180;
    /**
     * String resources for the expandable button's two labels, passed to
     * NoticeView.setButtonExpand.
     */
    private static final int BUTTON_EXP_TEXT_EXPAND = R.string.components_notice_button_expandable_text_expand;
    private static final int BUTTON_EXP_TEXT_COLLAPSE = R.string.components_notice_button_expandable_text_collapse;

    /**
     * Button colours used only for a problem notice in the standard theme; every other type and
     * theme combination uses the green set below.
     */
    private static final int BUTTON_ROUND_BG_COLOR_PROBLEM = R.color.uikit_old_white;
    private static final int BUTTON_ROUND_TEXT_COLOR_STANDARD_PROBLEM = R.color.uikit_old_black;
    private static final int BUTTON_ADDITIONAL_TEXT_COLOR_STANDARD_PROBLEM = R.color.uikit_old_white;

    private static final int BUTTON_ROUND_BG_COLOR_ALTERNATIVE = R.color.uikit_old_green;
    private static final int BUTTON_ROUND_TEXT_COLOR_ALTERNATIVE = R.color.uikit_old_white;
    private static final int BUTTON_ADDITIONAL_TEXT_COLOR_ALTERNATIVE = R.color.uikit_old_green;

    /**
     * Copied from the Builder in build() and read by the initOption methods during init().
     */
    protected Integer iconRes;
    protected Integer iconRotation;
    protected String iconSvgUrl;
    protected String iconUrl;
    protected Boolean iconCenterVertical;
    protected Integer iconPadding;
    protected Integer iconPaddingTop;
    protected Integer iconPaddingRight;
    protected Boolean iconVisible;
    protected Boolean iconNonProblem;
    protected Boolean iconProblem;
    protected String title;
    protected Integer titleRes;
    protected Object[] titleArgs;
    protected Integer titleBottomPadding;
    protected String text;
    protected Integer textHtmlRes;
    protected Integer textRes;
    protected Object[] textHtmlArgs;
    protected Object[] textArgs;
    protected Spannable textHtmlSpan;
    protected Integer textHtmlBulletColor;
    protected Spannable textFull;
    protected String buttonText;
    protected IClickListener buttonListener;
    protected Integer buttonNavTextRes;
    protected IClickListener buttonNavListener;
    protected Boolean buttonNavArrow;
    protected String buttonNavText;
    protected Boolean buttonNavHide;
    protected IValueListener<String> buttonExpandableClickListener;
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
    protected int theme;
    protected ImageLoader imageLoader;

    private final TrackerApi trackerApi;
    /**
     * Null until init() runs; build() always calls init(), but methods that use it must not run on
     * an uninitialised block.
     */
    private NoticeView notice;

    private BlockNotice(Activity activity, View view, Group group, TrackerApi trackerApi) {
        super(activity, view, group);
        this.trackerApi = trackerApi;
    }

    @Override
    protected int getRootViewId() {
        return R.id.notice;
    }

    /**
     * Apart from iconBgDrawable, the values come from initOptionTypeColors as R.color ids.
     * iconColor is null for remote icons.
     */
    private void applyType(int bgColor, GradientDrawable iconBgDrawable, int textColor, Integer iconColor, boolean buttonCloseDark) {
        notice.setBackgroundColor(bgColor);
        notice.setIconBackground(iconBgDrawable);
        notice.setTextsColor(textColor);
        notice.setIconColor(iconColor);
        notice.setIconCloseDark(buttonCloseDark);
    }

    /**
     * Builds an oval filled with the resolved colour; each call makes a new drawable.
     */
    private GradientDrawable createIconBg(int colorRes) {
        GradientDrawable gradient = new GradientDrawable();
        gradient.setShape(GradientDrawable.OVAL);
        gradient.setColor(getResColor(colorRes));
        return gradient;
    }

    public BlockNotice hideCloseButton() {
        notice.hideCloseButton();
        return this;
    }

    /**
     * The three locator ids name the notice, its close button and its action button for
     * NoticeView. After the view is created, all options are applied at once.
     */
    protected BlockNotice init() {
        NoticeView.Ids ids = new NoticeView.Ids(
                R.id.locator_common_popup_notifications,
                R.id.locator_common_popup_notifications_item_button_close,
                R.id.locator_common_popup_notifications_item_button_action);

        notice = new NoticeView(activity, getView(), ids);
        initOptions();
        return this;
    }

    /**
     * Used when no rotation is stored, which icon() prevents by passing 0. The result is the same
     * rotation as ICON_PROBLEM_ROTATION.
     */
    private BlockNotice initIcon(int res) {
        return initIcon(res, ICON_PROBLEM_ROTATION);
    }

    /**
     * Always makes the icon visible, so an iconVisible(false) setting is ignored when iconRes is
     * set; initOptionIcon reads iconVisible only when no icon source is given.
     */
    private BlockNotice initIcon(int res, int rotation) {
        notice.setIcon(res, rotation);
        return setIconVisible(true);
    }

    /**
     * Switches to SVG mode for plain URLs too, then lets the caller's loader fill the view.
     * Visibility is left unchanged.
     */
    protected BlockNotice initIconUrl(String url) {
        notice.setIconSvgMode();
        if (imageLoader != null) imageLoader.iconUrl(notice.getIconView(), url);
        return this;
    }

    protected BlockNotice initIconUrlSvg(String url) {
        notice.setIconSvgMode();
        if (imageLoader != null) imageLoader.iconSvg(notice.getIconView(), url);
        return this;
    }

    /**
     * A null buttonCloseShow leaves the close button as NoticeView has it. true with a listener
     * uses that listener; true without one collapses the notice on click; false hides the button.
     */
    private void initOptionButtonClose() {
        if (buttonCloseShow != null) {
            if (buttonCloseShow) {
                if (buttonCloseListener != null) setCloseButton(buttonCloseListener); else setCloseButton();
            } else {
                hideCloseButton();
            }
        }
    }

    private void initOptionButtons() {
        // The action button needs a non-empty buttonText; TextUtils.isEmpty treats null and ""
        // alike.
        boolean isVisibleButtonAction = !TextUtils.isEmpty(buttonText);
        boolean isVisibleButtonExpandable = !TextUtils.isEmpty(textFull);
        // The nav button counts as visible only if no expandable button is shown, it was not
        // hidden, and either a non-empty text or a resource id is present.
        boolean isVisibleButtonAnyNav =
                isVisibleButtonExpandable ? false 
                : (buttonNavHide != null && buttonNavHide) ? false
                : !(TextUtils.isEmpty(buttonNavText) && buttonNavTextRes == null);

        if (isVisibleButtonAction) {
            notice.setButton(buttonText, buttonListener);
        } else {
            notice.hideButton();
        }

        // Example: textFull is "long text" and buttonNavText is "More"; the expandable button is
        // set, and the nav button is hidden.
        if (isVisibleButtonExpandable) {
            notice.hideButtonNav();
            notice.setButtonExpand(
                    getResString(BUTTON_EXP_TEXT_EXPAND),
                    getResString(BUTTON_EXP_TEXT_COLLAPSE),
                    textFull,
                    text -> { if (buttonExpandableClickListener != null) buttonExpandableClickListener.value(text.toString()); });
        } else {
            notice.hideButtonExpandable();

            // The nav chain checks the resource id before the text. With no arrow value,
            // setButtonNav(String, listener) passes arrow true.
            if (buttonNavHide != null && buttonNavHide) {
                notice.hideButtonNav();
            } else if (buttonNavTextRes != null && buttonNavArrow != null) {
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

        // When none of the three buttons is in use, the whole button area is hidden as well as
        // each button.
        if (!isVisibleButtonAnyNav && !isVisibleButtonAction && !isVisibleButtonExpandable) {
            notice.hideButtons();
        }
    }

    private void initOptionExtra() {
        // Runs last in initOptions, so a bgColor set here replaces the type background from
        // initOptionTypeColors.
        if (hideBorders != null && hideBorders) {
            notice.hideBorders();
        }
        if (padding != null) {
            notice.setPaddings(padding);
        }
        if (marginLeft != null && marginTop != null && marginRight != null && marginBottom != null) {
            // Sets the root view's layout params to match the parent width, with the four offsets
            // as margins.
            KitViewHelper.setLpMarginMatchWidth(getView(),
                    KitViewHelper.Offsets.left(marginLeft).setTop(marginTop).setRight(marginRight).setBottom(marginBottom));
        }
        if (elevation != null) {
            notice.setElevation(elevation);
        }
        if (bgColor != null) {
            setBackgroundColor(bgColor);
        }
    }

    /**
     * Priority: problem default, non-problem default, resource with rotation, resource, SVG URL,
     * URL, then the bare visibility flag. Only the first match is applied.
     */
    private void initOptionIcon() {
        if (iconProblem != null && iconProblem) {
            notice.setIconDefault(ICON_PROBLEM_ROTATION);
        } else if (iconNonProblem != null && iconNonProblem) {
            notice.setIconDefault(ICON_NON_PROBLEM_ROTATION);
        } else {
            if (iconRes != null && iconRotation != null) {
                initIcon(iconRes, iconRotation);
            } else if (iconRes != null) {
                initIcon(iconRes);
            } else {
                if (iconSvgUrl != null) initIconUrlSvg(iconSvgUrl);
                else if (iconUrl != null) initIconUrl(iconUrl);
                else if (iconVisible != null) setIconVisible(iconVisible);
            }
        }

        // Applied after the icon itself, whatever source was chosen.
        if (iconCenterVertical != null && iconCenterVertical) {
            setIconCenterVertical();
        }

        if (iconPadding != null) {
            notice.setIconPadding(getResDimenPixels(iconPadding));
        }
        // This call runs after the dimension-resource padding, so it is the last icon padding
        // NoticeView receives when both are set.
        if (iconPaddingTop != null && iconPaddingRight != null) {
            notice.setIconPadding(iconPaddingTop, iconPaddingRight);
        }
    }

    /**
     * Priority: textRes, plain text, span with bullet colour, textHtmlRes, then span alone. For
     * example, if textRes and a span are both set, only the resource text is shown.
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
     * title outranks titleRes. titleBottomPadding is used only with a string title; with titleRes
     * it is ignored.
     */
    private void initOptionTitle() {
        if (title != null && titleBottomPadding != null) setTitle(title, titleBottomPadding);
        else if (title != null) setTitle(title);
        else if (titleRes != null) setTitle(titleRes, titleArgs);
    }

    /**
     * Chooses background, icon background, text, icon and close-button styles from type and theme.
     * If type matches none of 1–4, the -1 values, a null drawable and a dark close button reach
     * applyType.
     */
    private void initOptionTypeColors() {
        boolean isStandardTheme = theme == 1;

        int bgColor = -1;
        int textColor = -1;
        int iconColorRes = -1;
        Integer iconColor = null;

        GradientDrawable iconBgDrawable = null;
        boolean buttonCloseDark = true;
        // Only the problem type changes text colour by theme and uses a light close button; the
        // other three types share the dark text colour.
        if (type == 3) {
            buttonCloseDark = false;
            bgColor = isStandardTheme ?
                    R.color.components_notice_problem_standard_bg
                    : R.color.components_notice_problem_alternative_bg;
            iconBgDrawable = createIconBg(isStandardTheme ?
                    R.color.components_notice_problem_standard_icon_bg
                    : R.color.components_notice_problem_alternative_icon_bg);
            textColor = isStandardTheme ?
                    R.color.uikit_old_white
                    : R.color.uikit_old_text_black_light;
            iconColorRes = isStandardTheme ?
                    R.color.components_notice_problem_standard_icon
                    : R.color.components_notice_problem_alternative_icon;
        } else if (type == 2) {
            buttonCloseDark = true;
            bgColor = isStandardTheme ?
                    R.color.components_notice_warn_standard_bg
                    : R.color.components_notice_warn_alternative_bg;
            iconBgDrawable = createIconBg(isStandardTheme ?
                    R.color.components_notice_warn_standard_icon_bg
                    : R.color.components_notice_warn_alternative_icon_bg);
            textColor = R.color.uikit_old_text_black_light;
            iconColorRes = R.color.components_notice_warn_icon;
        } else if (type == 4) {
            buttonCloseDark = true;
            bgColor = isStandardTheme ?
                    R.color.components_notice_success_standard_bg
                    : R.color.components_notice_success_alternative_bg;
            iconBgDrawable = createIconBg(isStandardTheme ?
                    R.color.components_notice_success_standard_icon_bg
                    : R.color.components_notice_success_alternative_icon_bg);
            textColor = R.color.uikit_old_text_black_light;
            iconColorRes = R.color.components_notice_success_icon;
        } else if (type == 1) {
            buttonCloseDark = true;
            bgColor = isStandardTheme ?
                    R.color.components_notice_info_standard_bg
                    : R.color.components_notice_info_alternative_bg;
            iconBgDrawable = createIconBg(isStandardTheme ?
                    R.color.components_notice_info_standard_icon_bg
                    : R.color.components_notice_info_alternative_icon_bg);
            textColor = R.color.uikit_old_text_black_light;
            iconColorRes = R.color.components_notice_info_icon;
        }

        // Remote icons get a null colour, so NoticeView receives no icon colour for them; resource
        // and default icons get iconColorRes.
        if (iconSvgUrl != null || iconUrl != null) {
            iconColor = null;
        } else {
            iconColor = iconColorRes;
        }
        applyType(bgColor, iconBgDrawable, textColor, iconColor, buttonCloseDark);

        // True only for type 3 with theme 1. For example, type 3 with theme 2 gives false, so the
        // green button set and setButtonRoundGreen are used.
        boolean isProblemDefault = ((type == 3 && isStandardTheme));

        notice.setButtonsColor(
                getResColor(isProblemDefault ? BUTTON_ROUND_BG_COLOR_PROBLEM : BUTTON_ROUND_BG_COLOR_ALTERNATIVE),
                getResColor(isProblemDefault ? BUTTON_ROUND_TEXT_COLOR_STANDARD_PROBLEM : BUTTON_ROUND_TEXT_COLOR_ALTERNATIVE),
                getResColor(isProblemDefault ? BUTTON_ADDITIONAL_TEXT_COLOR_STANDARD_PROBLEM : BUTTON_ADDITIONAL_TEXT_COLOR_ALTERNATIVE));
        if (isProblemDefault) notice.setButtonRoundWhite(); else notice.setButtonRoundGreen();
    }

    /**
     * Content comes first, then buttons and close button, then type colours, then extras. Extras
     * must stay last so a custom bgColor overrides the type background.
     */
    private void initOptions() {
        initOptionIcon();
        initOptionTitle();
        initOptionText();
        initOptionButtons();
        initOptionButtonClose();
        initOptionTypeColors();
        initOptionExtra();
    }

    protected BlockNotice setBackgroundColor(int color) {
        notice.setBackgroundColor(color);
        return this;
    }

    /**
     * Resolves the string first, so the tracker receives the displayed text rather than the
     * resource id.
     */
    private BlockNotice setButtonNav(int res, boolean arrow, IClickListener listener) {
        return setButtonNav(getResString(res), arrow, listener);
    }

    /**
     * A nav button without an explicit arrow flag gets the arrow shown.
     */
    private BlockNotice setButtonNav(String text, IClickListener listener) {
        return setButtonNav(text, true, listener);
    }

    private BlockNotice setButtonNav(String text, boolean arrow, IClickListener listener) {
        // The click lambda calls trackerApi.trackClick(text) before the listener. A null listener
        // still records the click.
        notice.setButtonNav(text, arrow,
                () -> {
                    trackerApi.trackClick(text);
                    if (listener != null) listener.click();
                });
        return this;
    }

    /**
     * Public entry point that resolves the resource and shows the button with an arrow.
     */
    public BlockNotice setButtonNav(int res, IClickListener listener) {
        return setButtonNav(getResString(res), listener);
    }

    private BlockNotice setCloseButton(IClickListener listener) {
        // A null listener hides the close button instead of installing an empty handler; the view
        // argument of the click is dropped.
        if (listener != null) notice.setCloseClickListener(v -> listener.click()); else hideCloseButton();
        return this;
    }

    public BlockNotice setCloseButton() {
        // The default close action collapses the notice through NoticeView.
        return setCloseButton(
                () -> notice.collapseNotice());
    }

    protected BlockNotice setIconCenterVertical() {
        notice.setIconCenterVertical();
        return this;
    }

    public BlockNotice setIconVisible(boolean visible) {
        notice.setIconVisible(visible);
        return this;
    }

    public BlockNotice setText (String text) {
        notice.setText(text);
        return this;
    }

    /**
     * The arguments are formatted into the resource string by getResString before it reaches the
     * plain setText.
     */
    private BlockNotice setText(int res, Object... args) {
        setText(getResString(res, args));
        return this;
    }

    private BlockNotice setTextHtml(int res, Object... args) {
        notice.setTextHtml(res, args);
        return this;
    }

    private BlockNotice setTextHtml(Spannable text) {
        // Delegates with a null bullet colour, leaving the choice of bullet colour to NoticeView.
        return setTextHtml(text, null);
    }

    private BlockNotice setTextHtml(Spannable text, Integer bulletColor) {
        notice.setTextHtml(text, bulletColor);
        return this;
    }

    private BlockNotice setTitle(int res, Object... args) {
        setTitle(getResString(res, args));
        return this;
    }

    private BlockNotice setTitle (String title) {
        notice.setTitle(title);
        return this;
    }

    /**
     * The bottom padding is set on NoticeView before the title text.
     */
    private BlockNotice setTitle(String title, int titleBottomPadding) {
        notice.setTitleBottomPadding(titleBottomPadding);
        setTitle(title);
        return this;
    }

    public BlockNotice show() {
        // Only makes the root view visible and does not touch the NoticeView, so it works before
        // the notice has been shown.
        visible(getView());
        return this;
    }
}
