/*
 * Builds a collapsible card: touching the title row toggles a content area, which holds an
 * optional description plus text rows or arbitrary views added later. expand, expandCollapse and
 * expandWithoutAnimation each clear running animations and then either animate the content or set
 * its height and visibility directly. Both paths use expandCollapseListener: the animated path
 * passes it to KitAnimations, and the instant path calls it itself. Whether the card is expanded
 * is read from the content view's visibility rather than stored in a field. showShimmer swaps the
 * card for a placeholder, and while it is on, the three expand methods do nothing.
 */
package ru.zenbeno.uikit_2_0.accordion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.accordion.helpers.AccordionState;
import ru.zenbeno.uikit_2_0.common.interfaces.KitStateChangeListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

/**
 * Аккордеон
 */
@SuppressWarnings("unused")
public final class Accordion extends LinearLayout {

    /**
     * Caller's listener, set through setStateListener. It may be null, in which case a state
     * change only scrolls the card into view.
     */
    private KitStateChangeListener stateListener;
    private View accordionView;
    private View shimmerView;

    private LinearLayout content;
    private TextView tvTitle;
    private TextView tvDescription;
    private View pointerBg;
    private ImageView pointerIcon;

    /**
     * Takes this view's own drawing rectangle and asks its parents to scroll it fully onto the
     * screen, then forwards the state to the caller.
     */
    private final KitStateChangeListener expandCollapseListener = state -> {
        Rect rect = new Rect();
        getDrawingRect(rect);
        requestRectangleOnScreen(rect);

        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    };
    /**
     * Set only by showShimmer. While it is true, expand, expandCollapse and expandWithoutAnimation
     * return at once.
     */
    private boolean isShimmer;

    public Accordion(Context context) {
        super(context);
        init();
    }

    public Accordion(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Accordion(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Stops animations on the content and on both pointer views, so a new expand or collapse does
     * not run on top of one still in progress.
     */
    private void cancelAnimation() {
        content.clearAnimation();
        pointerBg.clearAnimation();
        pointerIcon.clearAnimation();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        inflate(getContext(), R.layout.uikit_accordion, this);

        accordionView = findViewById(R.id.accordion_container);
        shimmerView = findViewById(R.id.accordion_shimmer);

        tvTitle = findViewById(R.id.title);
        tvDescription = findViewById(R.id.description);
        pointerBg = findViewById(R.id.pointer_bg);
        pointerIcon = findViewById(R.id.pointer_icon);
        content = findViewById(R.id.content);

        // The title and the pointer share one handler: a press scales the pointer background in,
        // and a release scales it out and toggles the card. Returning true consumes the gesture,
        // so the later ACTION_UP reaches this listener. ACTION_CANCEL matches neither branch, so a
        // cancelled gesture does not scale out or toggle.
        OnTouchListener onTouchListener = (view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                KitAnimations.scaleIn(pointerBg);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                KitAnimations.scaleOut(pointerBg);
                expandCollapse();
            }
            return true;
        };

        tvTitle.setOnTouchListener(onTouchListener);
        pointerBg.setOnTouchListener(onTouchListener);
    }

    /**
     * Null or empty text hides the view with GONE, so it takes no space, and leaves its previous
     * text in place.
     */
    private void setTextOrGone(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * true fades the content in, grows its height and shows the collapse icon; false does the
     * reverse. The icon changes immediately while the animations run.
     */
    private void startAnimation(boolean start) {
        if (start) {
            KitAnimations.alphaShow(content);
            KitAnimations.expandDefault(content, expandCollapseListener);
            pointerIcon.setImageResource(R.drawable.uikit_bg_accordion_collapse_button);
        } else {
            KitAnimations.alphaHide(content);
            KitAnimations.collapseDefault(content, expandCollapseListener);
            pointerIcon.setImageResource(R.drawable.uikit_bg_accordion_expand_button);
        }
    }

    /**
     * Runs on every addItem call. It sets the same bottom paddings on the description and the
     * content area each time, so repeated calls change nothing further.
     */
    private void updatePaddings() {
        tvDescription.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.uikit_accordion_description_padding_bottom));
        content.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.uikit_accordion_content_padding));
    }

    public Accordion addItem(View contentView) {
        updatePaddings();
        // Shows the pointer once there is content to expand.
        pointerBg.setVisibility(View.VISIBLE);
        content.addView(contentView);
        return this;
    }

    /**
     * @see #addItem(String, String)
     * @see #addItem(String, String, OnClickListener)
     */
    public Accordion addItem(String title) {
        return addItem(title, null);
    }

    /**
     * @see #addItem(String, String, OnClickListener)
     */
    public Accordion addItem(String title, String value) {
        return addItem(title, value, null);
    }

    /**
     * Добавляет пункт в контент. При пустом title пункт не добавляется.
     *
     * @param title         текст
     * @param value         текст кнопки; если пустой, кнопка скрыта
     * @param clickListener обработчик клика на value
     */
    @SuppressWarnings("WeakerAccess")
    public Accordion addItem(String title, String value, @Nullable OnClickListener clickListener) {
        if (TextUtils.isEmpty(title)) {
            return this;
        }
        updatePaddings();
        pointerBg.setVisibility(View.VISIBLE);
        // Inflated with a null root, so the item comes back detached and is added to the content
        // area at the end of this method.
        View item = inflate(getContext(), R.layout.uikit_accordion_item, null);

        TextView button = item.findViewById(R.id.button);
        setTextOrGone(button, value);
        TextView title1 = item.findViewById(R.id.title);
        title1.setText(title);

        View separatorTop = item.findViewById(R.id.separator_top);
        // The child count is taken before this item is added. The top separator is hidden only
        // when the content area already holds exactly one child and is shown otherwise; for
        // example, with 0 children it is shown, and with 1 child it is hidden.
        boolean needToShowTopSeparator = content.getChildCount() == 1;
        separatorTop.setVisibility(needToShowTopSeparator ? View.GONE : View.VISIBLE);

        if (clickListener != null) {
            button.setOnClickListener(clickListener);
        }
        content.addView(item);
        return this;
    }

    public void expand(boolean expand) {
        if (isShimmer) {
            return;
        }
        cancelAnimation();
        startAnimation(expand);
    }

    public void expandCollapse() {
        if (isShimmer) {
            return;
        }
        cancelAnimation();
        // GONE counts as collapsed, so a collapsed card expands. INVISIBLE content is not GONE, so
        // it goes down the collapse path.
        startAnimation(isCollapsed());
    }

    public void expandWithoutAnimation(boolean expand) {
        if (isShimmer) {
            return;
        }
        cancelAnimation();
        // Collapsed means zero height and GONE; expanded means WRAP_CONTENT and VISIBLE.
        // Visibility is the value that isCollapsed and isExpanded read back.
        content.getLayoutParams().height = expand ? LayoutParams.WRAP_CONTENT : 0;
        content.setVisibility(expand ? View.VISIBLE : View.GONE);
        // The shared listener is called directly, so the view is scrolled into view and the caller
        // is notified even though nothing animates.
        expandCollapseListener.onStateChanged(expand ? AccordionState.EXPANDED : AccordionState.COLLAPSED);
        pointerIcon.setImageResource(expand ? R.drawable.uikit_bg_accordion_collapse_button : R.drawable.uikit_bg_accordion_expand_button);
    }

    /**
     * Both this method and isExpanded return false when the content is INVISIBLE.
     */
    public boolean isCollapsed() {
        return content.getVisibility() == View.GONE;
    }

    @SuppressWarnings("unused")
    public boolean isExpanded() {
        return content.getVisibility() == View.VISIBLE;
    }

    public Accordion setDescription(int description) {
        return setDescription(getResources().getString(description));
    }

    /**
     * @see #setTitle(String)
     */
    public Accordion setDescription(String description) {
        setTextOrGone(tvDescription, description);
        pointerBg.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Sets the description as HTML through KitTextViewHelper and passes link taps to listener.
     * Unlike the plain overload, this one makes the description visible whatever htmlText holds.
     */
    @SuppressWarnings("WeakerAccess")
    public Accordion setDescription(String htmlText, KitValueListener<String> listener) {
        KitTextViewHelper.setHtmlText(getContext(), tvDescription, htmlText, true, listener);
        tvDescription.setVisibility(View.VISIBLE);
        pointerBg.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Задаёт слушатель изменения состояния (раскрыт/свёрнут).
     *
     * @param listener слушатель
     * @return this
     */
    public Accordion setStateListener(KitStateChangeListener listener) {
        stateListener = listener;
        return this;
    }

    public Accordion setTitle(int text) {
        return setTitle(getResources().getString(text));
    }

    /**
     * Задаёт заголовок аккордеона.
     *
     * @param title текст
     * @return this
     * @see #setDescription(String)
     */
    public Accordion setTitle(String title) {
        setTextOrGone(tvTitle, title);
        return this;
    }

    /**
     * Turning the shimmer off makes the content VISIBLE regardless of its earlier state, so a
     * collapsed card comes back expanded. AccordionGroup.addItem calls expandWithoutAnimation
     * right after this to set the state again.
     */
    public Accordion showShimmer(boolean show) {
        isShimmer = show;
        cancelAnimation();
        accordionView.setVisibility(show ? GONE : VISIBLE);
        content.setVisibility(show ? GONE : VISIBLE);
        shimmerView.setVisibility(show ? VISIBLE : GONE);
        return this;
    }
}
