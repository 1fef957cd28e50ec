/*
 * Shows a tooltip card with an arrow pointing at an anchor view, using one popup layout looked up
 * from the activity. Fluent setters store content and offsets in fields, and restoreState copies
 * them onto the views at every show. Colour and icon setters change the views at once. toggle
 * hides a visible tooltip, or shows it and registers a layout listener. That listener repositions
 * the card whenever the anchor's screen Y changes. hide removes the listener and raises the
 * destroyed flag, which the deferred placement step in show checks before it makes the tooltip
 * visible.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.popups.Popup;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class PopupTooltip extends Popup {

    /**
     * Both offsets are dimension resource ids, not pixels. restoreState resolves them into the
     * content's left and right padding, and null falls back to item_spacing_1x.
     */
    private Integer offsetStart;
    private Integer offsetEnd;
    /**
     * Drawable resource id for the icon; null shows ic_popup_info.
     */
    private Integer drawableRes;
    private String description;
    /**
     * When set, this takes precedence over description in restoreState.
     */
    private Spannable descriptionSpannable;
    private String titleText;
    private String buttonText;
    private IClickListener moreListener;

    /**
     * Its vertical midline decides whether the card goes above or below the anchor. An anchor
     * lying wholly outside its vertical bounds makes show hide the tooltip; if it is null, show
     * does nothing.
     */
    private View screenContentView;
    /**
     * Created once and reused, so removeOnGlobalLayoutListener in hide gets the same instance that
     * toggle added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onLayoutListener;
    private View view;
    private View content;
    private ImageView cornerTop;
    private ImageView cornerBottom;
    private ImageView icon;
    private TextView text;
    private TextView title;
    private TextView more;
    private View moreContainer;
    private ImageView close;
    private CardView card;
    /**
     * Anchor currently being tracked; hide sets it back to null.
     */
    private View locationView;
    /**
     * Anchor Y last seen by the layout listener; a layout pass repositions the card only when the
     * anchor's Y differs from this.
     */
    private int lastLocationViewY;
    /**
     * Set by hide and cleared by toggle before showing; the deferred block in show reads it, so a
     * hide that runs before that block prevents the tooltip from reappearing.
     */
    private boolean destroyed;

    private Locators locators;

    /**
     * View ids handed to initLocatorParent for the close and action buttons; a null id is skipped.
     */
    public static class Locators {

        final Integer idButtonClose;
        final Integer idButtonAction;

        public Locators(Integer idButtonClose, Integer idButtonAction) {
            this.idButtonClose = idButtonClose;
            this.idButtonAction = idButtonAction;
        }
    }

    public PopupTooltip(Activity activity, Group group, View screenContentView, TrackerApi tracker, Locators locators) {
        super(activity, group, tracker);
        this.screenContentView = screenContentView;
        this.locators = locators;

        init();

        if (locators != null) {
            initLocators();
        }
    }

    public PopupTooltip(Activity activity, Group group, View screenContentView, TrackerApi tracker) {
        this(activity, group, screenContentView, tracker, null);
    }

    /**
     * Sets both offsets to the same dimension resource.
     */
    public PopupTooltip setOffsetVrt(Integer value) {
        setOffsetStart(value);
        setOffsetEnd(value);
        return this;
    }

    public PopupTooltip setOffsetStart(Integer offset) {
        this.offsetStart = offset;
        return this;
    }

    public PopupTooltip setOffsetEnd(Integer offsetEnd) {
        this.offsetEnd = offsetEnd;
        return this;
    }

    public PopupTooltip setIcon(Integer drawable) {
        this.drawableRes = drawable;
        return this;
    }

    /**
     * The text setters only store values; restoreState applies them on the next show or on the
     * next anchor move.
     */
    public PopupTooltip setText(String text) {
        this.description = text;
        return this;
    }

    public PopupTooltip setText(Spannable spannable) {
        this.descriptionSpannable = spannable;
        return this;
    }

    public PopupTooltip setTitle(String title) {
        this.titleText = title;
        return this;
    }

    /**
     * Uses the R.string.button_more label; a non-empty label is what makes the action button
     * visible.
     */
    public PopupTooltip setClick(IClickListener moreListener) {
        return setClick(getResString(R.string.button_more), moreListener);
    }

    public PopupTooltip setClick(String buttonText, IClickListener moreListener) {
        this.buttonText = buttonText;
        this.moreListener = moreListener;
        return this;
    }

    /**
     * Takes effect at once. restoreState never sets icon visibility, so the icon stays gone until
     * init runs again for a new instance.
     */
    public PopupTooltip hideIcon() {
        gone(icon);
        return this;
    }

    /**
     * Tints the card and both arrow corners so the arrow matches the card; resetData does not undo
     * it.
     */
    public PopupTooltip setBackgroundColor(@ColorRes int colorRes) {
        int color = getResColor(colorRes);
        card.setCardBackgroundColor(color);
        cornerBottom.setColorFilter(color);
        cornerTop.setColorFilter(color);
        return this;
    }

    public PopupTooltip setTextColor(@ColorRes int colorRes) {
        int color = getResColor(colorRes);
        title.setTextColor(color);
        text.setTextColor(color);
        return this;
    }

    public PopupTooltip setCloseIcon(@DrawableRes int iconRes) {
        close.setImageResource(iconRes);
        return this;
    }

    public PopupTooltip setCloseIconColor(@ColorRes int colorRes) {
        close.setColorFilter(getResColor(colorRes));
        return this;
    }

    /**
     * Assumes the close button sits in a FrameLayout whose layout params are RelativeLayout ones;
     * init removes this rule again.
     */
    public PopupTooltip setCloseIconCenterVertically() {
        FrameLayout closeContainer = (FrameLayout) close.getParent();
        RelativeLayout.LayoutParams closeLP = (RelativeLayout.LayoutParams) closeContainer.getLayoutParams();
        closeLP.addRule(RelativeLayout.CENTER_VERTICAL);
        closeContainer.setLayoutParams(closeLP);
        return this;
    }

    /**
     * Also narrows the text container's right margin to item_spacing_1x, down from the
     * item_spacing_4x that init sets.
     */
    public PopupTooltip setContentPadding(int left, int top, int right, int bottom) {
        card.setContentPadding(left, top, right, bottom);
        KitViewHelper.setLpMarginMatchWidth(view.findViewById(R.id.text_container), KitViewHelper.Offsets.right(getResDimenPixels(R.dimen.item_spacing_1x)));
        return this;
    }

    /**
     * Clears only content and the action; offsets and colours are kept.
     */
    public PopupTooltip resetData() {
        drawableRes = null;
        description = null;
        descriptionSpannable = null;
        titleText = null;
        buttonText = null;
        moreListener = null;
        return this;
    }

    @Override
    public void onActivityPause() {
        // Hiding first detaches the layout listener from the anchor before the base class handles
        // the pause; the same applies to the two overrides below.
        hide();
        super.onActivityPause();
    }

    @Override
    protected void onScreenHide() {
        hide();
        super.onScreenHide();
    }

    @Override
    public void destroy() {
        hide();
        super.destroy();
    }

    private void init() {
        view = activity.findViewById(R.id.popup_tooltip);
        content = view.findViewById(R.id.content);
        cornerTop = initCorner(R.id.corner_top);
        cornerBottom = initCorner(R.id.corner_bottom);
        icon = view.findViewById(R.id.icon);
        text = view.findViewById(R.id.text);
        title = view.findViewById(R.id.title);
        more = view.findViewById(R.id.more);
        close = view.findViewById(R.id.close);
        card = content.findViewById(R.id.card);

        moreContainer = view.findViewById(R.id.more_container);
        // Hides before calling the listener, so a listener that toggles a tooltip starts from the
        // hidden state.
        moreContainer.setOnClickListener(v -> {
            hide();

            if (moreListener != null) {
                moreListener.click();
            }
        });

        View.OnClickListener onCloseListener = v -> hide();
        close.setOnClickListener(onCloseListener);
        // Tapping the overlay itself, outside the card, also closes the tooltip.
        view.setOnClickListener(onCloseListener);

        // Resets the icon and colours to defaults, which undoes styling left on this activity-wide
        // view by an earlier use.
        visible(icon);
        setBackgroundColor(R.color.white);
        setTextColor(R.color.text_black_light);
        setCloseIcon(R.drawable.ic_popup_close);

        // Removes the rule setCloseIconCenterVertically may have added earlier.
        FrameLayout closeContainer = (FrameLayout) close.getParent();
        RelativeLayout.LayoutParams closeLP = (RelativeLayout.LayoutParams) closeContainer.getLayoutParams();
        closeLP.removeRule(RelativeLayout.CENTER_VERTICAL);
        closeContainer.setLayoutParams(closeLP);

        card.setContentPadding(getResDimenPixels(R.dimen.popup_content_padding_left), 0, 0, getResDimenPixels(R.dimen.popup_content_padding_bottom));
        KitViewHelper.setLpMarginMatchWidth(view.findViewById(R.id.text_container),
                KitViewHelper.Offsets.right(getResDimenPixels(R.dimen.item_spacing_4x))
                        .setTop(getResDimenPixels(R.dimen.item_spacing_3x)));
    }

    private ImageView initCorner(int id) {
        ImageView view = this.view.findViewById(id);
        // Measuring with unspecified specs gives the corner a measured width before layout, which
        // show needs to centre the arrow.
        view.measure(0, 0);

        ViewCompat.setElevation(view, getResDimen(R.dimen.popup_elevation));

        return view;
    }

    /**
     * Reads fields of locators without a null check; the constructor calls it only when locators
     * is non-null.
     */
    public void initLocators() {
        if (locators.idButtonClose != null) {
            initLocatorParent(close, locators.idButtonClose);
        }
        if (locators.idButtonAction != null) {
            initLocatorParent(more, locators.idButtonAction);
        }
    }

    /**
     * Posted to the anchor so that it runs after pending layout, which gives getLocationOnScreen
     * current values. If hide reports the tooltip was visible, the call acts as a close; otherwise
     * it opens and tracks the anchor.
     */
    public void toggle(View locationView) {
        locationView.post(() -> {
            if (!hide()) {
                destroyed = false;

                this.locationView = locationView;
                show(locationView);

                if (onLayoutListener == null) {
                    onLayoutListener = () -> {
                        if (this.locationView == null) return;

                        int[] locationViewArray = new int[2];
                        this.locationView.getLocationOnScreen(locationViewArray);

                        // Only vertical movement is tracked; a purely horizontal shift does not
                        // move the card or the arrow.
                        if (lastLocationViewY != locationViewArray[1]) {
                            lastLocationViewY = locationViewArray[1];

                            show(this.locationView);
                        }
                    };
                }

                locationView.getViewTreeObserver().addOnGlobalLayoutListener(onLayoutListener);
            }
        });
    }

    /**
     * Returns whether the tooltip was visible before the call; toggle uses that result to decide
     * between closing and opening.
     */
    private boolean hide() {
        destroyed = true;

        if (locationView != null) {

            if (onLayoutListener != null) {
                locationView.getViewTreeObserver().removeOnGlobalLayoutListener(onLayoutListener);
            }

            locationView = null;
        }

        if (isVisible(view)) {
            gone(view);
            // Making the content invisible means the next show does not flash it at its old Y
            // before setY runs.
            invisible(content);
            return true;
        } else {
            return false;
        }
    }

    private void restoreState() {
        KitViewHelper.setPaddings(content,
                KitViewHelper.getViewPaddings(content)
                        .setLeft(getResDimenPixels(offsetStart != null ? offsetStart : R.dimen.item_spacing_1x))
                        .setRight(getResDimenPixels(offsetEnd != null ? offsetEnd : R.dimen.item_spacing_1x)));
        Images.drawable(icon, drawableRes != null ? drawableRes : R.drawable.ic_popup_info);
        // The text view is shown if either form of text is present; an empty string with no
        // spannable hides it.
        visible(text, descriptionSpannable != null || !TextUtils.isEmpty(description));
        if (descriptionSpannable != null) {
            KitTextViewHelper.setHtmlText(text, descriptionSpannable);
        } else {
            text.setText(description);
        }
        KitTextViewHelper.setTextOrGone(title, titleText);
        more.setText(buttonText);
        // The action row is hidden when buttonText is null or empty, for example after resetData.
        visible(moreContainer, !TextUtils.isEmpty(buttonText));
    }

    private void show(View locationView) {
        if (locationView == null || screenContentView == null) return;

        restoreState();

        int[] screenContentLocation = new int[2];
        screenContentView.getLocationOnScreen(screenContentLocation);
        int screenContentTop = screenContentLocation[1];
        int screenContentViewBottom = screenContentLocation[1] + screenContentView.getHeight();
        boolean top = true;

        int[] viewLocation = new int[2];
        locationView.getLocationOnScreen(viewLocation);
        int locationViewTopY = viewLocation[1];
        int locationViewBottomY = viewLocation[1] + locationView.getHeight();
        int locationViewCenterY = locationView.getHeight() / 2 + locationViewTopY;

        // Example: content top 100 and height 1000 give a midline of 600. An anchor with top 700
        // and height 40 has its centre at 720, which is greater than 600, so top becomes false and
        // the card goes above the anchor with the bottom corner.
        int dialogPositionY = screenContentView.getHeight() / 2 + screenContentTop;

        // the tooltip goes below the anchor when the anchor is in the upper half of the screen content
        if (locationViewCenterY > dialogPositionY) {
            top = false;
        }

        visible(cornerTop, top);
        visible(cornerBottom, !top);

        View corner = top ? cornerTop : cornerBottom;
        // Centres the arrow on the anchor. Example: anchor x 200, width 100 and corner width 24
        // give 200 + 50 - 12 = 238.
        float X = viewLocation[0] + locationView.getWidth() / 2f - corner.getMeasuredWidth() / 2f;

        corner.setX(X);

        final boolean isUp = top;

        // Deferred so that the content's measured height reflects the text that restoreState has
        // just set.
        content.post(() -> {
            // Example: placed above an anchor whose top is 700, a 300-pixel-tall card gets Y =
            // 400, so its bottom edge touches the anchor.
            float Y = isUp ? viewLocation[1] + locationView.getHeight()
                    : viewLocation[1] - content.getMeasuredHeight();
            content.setY(Y);

            visible(content);

            // Uses anchor bounds captured before the post. It hides when hide ran meanwhile, when
            // the anchor is not visible, or when the anchor lies entirely above or below the
            // screen content.
            if (destroyed
                    || !isVisible(locationView)
                    || locationViewBottomY <= screenContentTop
                    || locationViewTopY >= screenContentViewBottom) {
                hide();
            } else {
                visible(view);
            }
        });
    }
}
