/*
 * A tooltip overlay that already exists in the activity layout (popup_tooltip) and is placed over
 * screen content next to an anchor view. The fluent setters only store content and styling, and
 * restoreState applies the stored content each time the tooltip is shown. toggle, posted to the
 * anchor, either hides an open tooltip or shows it and adds a global layout listener. That
 * listener calls show again whenever the anchor's screen Y changes, so the tooltip follows
 * scrolling. show puts the tooltip below or above the anchor depending on which half of
 * screenContentView holds the anchor's centre, and hides it when the anchor is invisible or
 * outside the content. The destroyed flag, set by hide and cleared by toggle, stops a pending
 * placement from showing a tooltip that was closed in the meantime.
 */
package ru.quararo.components.ui.popups;

import android.app.Activity;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class PopupTooltip extends Popup {

    private final ImagesApi imagesApi;
    private View view;
    private View screenContentView;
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

    private String description;
    private Spannable descriptionSpannable;
    private String titleText;
    private String buttonText;
    private Integer drawableRes;
    private IClickListener moreListener;

    /**
     * Dimension resource ids, not pixels, for the content's left and right padding; null means the
     * default spacing.
     */
    private Integer offsetStart;
    private Integer offsetEnd;

    private View locationView;
    private ViewTreeObserver.OnGlobalLayoutListener onLayoutListener;
    /**
     * True after every hide; toggle clears it just before showing, and the posted placement block
     * checks it.
     */
    private boolean destroyed;
    /**
     * The last anchor Y seen by the layout listener. It starts at 0 and is not reset by hide.
     */
    private int lastLocationViewY;

    public PopupTooltip(Activity activity, Group group, View screenContentView, TrackerApi tracker, ImagesApi imagesApi) {
        this(activity, group, screenContentView, tracker, imagesApi, null);
    }

    public PopupTooltip(Activity activity, Group group, View screenContentView, TrackerApi tracker, ImagesApi imagesApi, Locators locators) {
        super(activity, group, tracker);
        this.imagesApi = imagesApi;
        this.screenContentView = screenContentView;
        // init must run first, because the locators are applied to the close and more views it
        // finds.
        init();

        if (locators != null) {
            initLocators(locators);
        }
    }

    @Override
    public void onActivityPause() {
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
        // Every view comes from the activity layout, so that layout must contain popup_tooltip.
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
        // The action hides the tooltip before calling the listener; with no listener it only
        // hides.
        moreContainer.setOnClickListener(v -> {
            hide();
            if (moreListener != null) moreListener.click();
        });

        View.OnClickListener onClose = v -> hide();
        close.setOnClickListener(onClose);

        // Tapping the overlay root outside the card also closes it.
        view.setOnClickListener(onClose);

        visible(icon);
        setBackgroundColor(R.color.uikit_old_white);
        setTextColor(R.color.uikit_old_text_black_light);
        setCloseIcon(R.drawable.components_ic_popup_close);

        // By default CENTER_VERTICAL is removed, so the close button's container sits at the top;
        // setCloseIconCenterVertically adds the rule back. The casts expect a FrameLayout inside a
        // RelativeLayout.
        FrameLayout contentContainer = (FrameLayout) close.getParent();
        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) contentContainer.getLayoutParams();
        contentLayoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
        contentContainer.setLayoutParams(contentLayoutParams);

        // Only left and bottom content padding are set; top and right are 0.
        card.setContentPadding(getResDimenPixels(R.dimen.components_popup_tooltip_content_padding_left),
                0,
                0,
                getResDimenPixels(R.dimen.components_popup_tooltip_content_padding_bottom));

        // The default text container margins are 4x spacing on the right and 3x spacing on top.
        KitViewHelper.setLpMarginMatchWidth(view.findViewById(R.id.text_container), KitViewHelper.Offsets.right(getResDimenPixels(R.dimen.uikit_old_item_spacing_4x))
                .setTop(getResDimenPixels(R.dimen.uikit_old_item_spacing_3x)));
    }

    private ImageView initCorner(int cornerId) {
        ImageView corner = view.findViewById(cornerId);
        // Measuring with 0, which is UNSPECIFIED, gives the arrow a measured width before layout.
        // show needs that width to centre the arrow.
        corner.measure(0, 0);
        ViewCompat.setElevation(corner, getResDimen(R.dimen.components_popup_tooltip_elevation));
        return corner;
    }

    private void restoreState() {
        // Replaces only the left and right padding, from offsetStart and offsetEnd or 1x spacing
        // each, and keeps the top and bottom padding.
        KitViewHelper.setPaddings(content,
                KitViewHelper.getViewPaddings(content).setLeft(getResDimenPixels(offsetStart != null ? offsetStart : R.dimen.uikit_old_item_spacing_1x))
                        .setRight(getResDimenPixels(offsetEnd != null ? offsetEnd : R.dimen.uikit_old_item_spacing_1x)));

        // Falls back to the info icon when no drawable is set. Icon visibility is not changed
        // here, so hideIcon stays in effect.
        imagesApi.drawable(icon, drawableRes != null ? drawableRes : R.drawable.uikit_old_ic_popup_info);
        // The text shows when either description is present. When both are set, the Spannable is
        // used.
        visible(text, descriptionSpannable != null || !TextUtils.isEmpty(description));
        if (descriptionSpannable != null) {
            KitTextViewHelper.setHtmlText(text, descriptionSpannable);
        } else {
            text.setText(description);
        }
        KitTextViewHelper.setTextOrGone(title, titleText);
        more.setText(buttonText);
        // The action row shows only with non-empty button text.
        visible(moreContainer, !TextUtils.isEmpty(buttonText));
    }

    private void show(View view) {
        // Without an anchor or a content container there is nothing to measure against, so nothing
        // happens.
        if (view == null || screenContentView == null) {
            return;
        }
        restoreState();
        int[] locationRoot = new int[2];
        screenContentView.getLocationOnScreen(locationRoot);
        int fullTopPosition = locationRoot[1];
        int fullBottomPosition = locationRoot[1] + screenContentView.getHeight();

        int[] locationView = new int[2];
        view.getLocationOnScreen(locationView);
        int viewTopPosition = locationView[1];
        int viewBottomPosition = locationView[1] + view.getHeight();

        int mediumPosition = fullTopPosition + screenContentView.getHeight() / 2;

        // An anchor whose centre is at or above the middle of the content gets the tooltip below
        // it, with the top arrow. For example, content at 100 with height 1000 has its middle at
        // 600. An anchor at 500 with height 80 is centred at 540, so the tooltip goes below; an
        // anchor at 700 puts it above.
        boolean isTop = viewTopPosition + view.getHeight() / 2 <= mediumPosition;
        visible(cornerTop, isTop);

        visible(cornerBottom, !isTop);

        View corner = isTop ? cornerTop : cornerBottom;
        // Same centring formula as PopupCorner: anchor x plus half its width, minus half the arrow
        // width.
        corner.setX(locationView[0] + view.getWidth() / 2F - corner.getMeasuredWidth() / 2F);

        // Posted so that content has a measured height before it is placed above an anchor, at the
        // anchor top minus that height.
        content.post(() -> {
            content.setY(isTop ? viewTopPosition + view.getHeight() : viewTopPosition - content.getMeasuredHeight());
            visible(content);
            // Hides if the tooltip was closed meanwhile, if the anchor is invisible, or if the
            // anchor lies entirely outside the content area. For example, an anchor bottom at 90
            // with the content top at 100 hides it.
            boolean needHide = destroyed || !isVisible(view) || viewBottomPosition <= fullTopPosition || viewTopPosition >= fullBottomPosition;
            if (needHide) {
                hide();
            } else {
                visible(this.view);
            }
        });
    }

    private boolean hide() {
        // Runs on every call, even when nothing is shown: it marks the tooltip destroyed and
        // detaches the layout listener and the anchor. It returns true only if the overlay was
        // visible.
        destroyed = true;
        if (locationView != null) {
            if (onLayoutListener != null) {
                locationView.getViewTreeObserver().removeOnGlobalLayoutListener(onLayoutListener);
            }
            locationView = null;
        }
        if (isVisible(view)) {
            gone(view);
            // Making content invisible rather than gone keeps it in layout, so it still has a
            // measured height.
            invisible(content);
            return true;
        }
        return false;
    }

    public PopupTooltip setCloseIconColor(int iconColor) {
        // Takes a color resource id.
        close.setColorFilter(getResColor(iconColor));
        return this;
    }

    public PopupTooltip setCloseIconCenterVertically() {
        FrameLayout contentContainer = (FrameLayout) close.getParent();
        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) contentContainer.getLayoutParams();
        contentLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        contentContainer.setLayoutParams(contentLayoutParams);
        return this;
    }

    public PopupTooltip setBackgroundColor(int backgroundColor) {
        int color = getResColor(backgroundColor);
        card.setCardBackgroundColor(color);
        // The same color goes to the card and both arrows, so the arrow matches the card.
        cornerBottom.setColorFilter(color);
        cornerTop.setColorFilter(color);
        return this;
    }

    public PopupTooltip setCloseIcon(int drawableRes) {
        close.setImageResource(drawableRes);
        return this;
    }

    public PopupTooltip setContentPadding(int left, int top, int right, int bottom) {
        card.setContentPadding(left, top, right, bottom);
        // Also replaces the init margins of the text container with 1x spacing on the right and no
        // top margin.
        KitViewHelper.setLpMarginMatchWidth(view.findViewById(R.id.text_container), KitViewHelper.Offsets.right(getResDimenPixels(R.dimen.uikit_old_item_spacing_1x)));
        return this;
    }

    public PopupTooltip setTextColor(int color) {
        int textColor = getResColor(color);
        title.setTextColor(textColor);
        text.setTextColor(textColor);
        return this;
    }

    public PopupTooltip setClick(String text, IClickListener moreListener) {
        this.buttonText = text;
        this.moreListener = moreListener;
        return this;
    }

    public PopupTooltip setClick(IClickListener moreListener) {
        // Uses the default more label as the button text.
        return setClick(getResString(R.string.components_button_more), moreListener);
    }

    public PopupTooltip setIcon(Integer drawable) {
        // null brings back the default icon at the next show.
        this.drawableRes = drawable;
        return this;
    }

    public PopupTooltip setTitle(String title) {
        this.titleText = title;
        return this;
    }

    public PopupTooltip setText(String text) {
        this.description = text;
        return this;
    }

    public PopupTooltip setText(Spannable text) {
        this.descriptionSpannable = text;
        return this;
    }

    public PopupTooltip setOffsetStart(Integer offsetStart) {
        this.offsetStart = offsetStart;
        return this;
    }

    public PopupTooltip setOffsetEnd(Integer offsetEnd) {
        this.offsetEnd = offsetEnd;
        return this;
    }

    public PopupTooltip setOffsetVrt(Integer offset) {
        // Sets the left and right content padding to the same dimension resource.
        this.setOffsetStart(offset);
        this.setOffsetEnd(offset);
        return this;
    }

    public PopupTooltip hideIcon() {
        // Takes effect at once and stays until icon is made visible again; resetData does not undo
        // it.
        gone(icon);
        return this;
    }

    public void toggle(View view) {
        // Runs after the anchor's pending layout. If hide finds nothing open, the tooltip is shown
        // and the shared listener is added.
        view.post(() -> {
            if (!hide()) {
                destroyed = false;
                locationView = view;
                show(view);
                // The listener is created once and reused; hide removes it and toggle adds it
                // again.
                if (onLayoutListener == null) {
                    onLayoutListener = () -> {
                        // Reads the current anchor each time, so a callback that arrives after
                        // hide does nothing.
                        View anchor = locationView;
                        if (anchor == null) return;
                        int[] location = new int[2];
                        anchor.getLocationOnScreen(location);
                        // Only a vertical change places the tooltip again; horizontal moves and
                        // size changes do not.
                        if (lastLocationViewY != location[1]) {
                            lastLocationViewY = location[1];
                            show(anchor);
                        }
                    };
                }
                view.getViewTreeObserver().addOnGlobalLayoutListener(onLayoutListener);
            }
        });
    }

    public PopupTooltip resetData() {
        // Clears only the content; offsets, colors, the close icon and icon visibility stay as
        // set.
        drawableRes = null;
        description = null;
        descriptionSpannable = null;
        titleText = null;
        buttonText = null;
        moreListener = null;
        return this;
    }

    public void initLocators(Locators locators) {
        // Each null id is skipped. An id is applied only when the close or more view's direct
        // parent is an AutotestFrameLayout.
        if (locators.idButtonClose != null) {
            initLocatorParent(close, locators.idButtonClose);
        }
        if (locators.idButtonAction != null) {
            initLocatorParent(more, locators.idButtonAction);
        }
    }

    /**
     * Optional locator ids for the close and action buttons; null leaves a button's parent id
     * unchanged.
     */
    public static class Locators {

        final Integer idButtonClose;
        final Integer idButtonAction;

        public Locators(Integer idButtonClose, Integer idButtonAction) {
            this.idButtonClose = idButtonClose;
            this.idButtonAction = idButtonAction;
        }
    }
}
