/*
 * Lays out a vertical collapsible section whose header, content and up to two pointer views are
 * named by resource ids in XML attributes. The ids are read at construction and resolved in
 * onFinishInflate, which also applies the initial state without animation and wires clicks to a
 * toggle. A toggle checks the content's visibility, then changeView runs Animations.expand or
 * collapse on the content, passing it the state listener, and plays rotation animators for the
 * pointers together. Every part is optional, and each use checks for null.
 */
package ru.zenbeno.ui.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.ui.animations.Animations;
import ru.zenbeno.ui.interfaces.IStateChangeListener;
import ru.zenbeno.ui.tools.ScrollViewHelper;
import ru.ralrovik.lib_ui.R;

public class ExpandableView extends LinearLayoutCompat {

    public static final int STATE_EXPANDED = 0;
    public static final int STATE_COLLAPSED = 1;

    private View header;
    private View content;
    private View pointerLeft;
    private View pointerRight;

    private int idHeader;
    private int idContent;
    private long duration;
    private int initState;
    private int idPointerLeft;
    private int idPointerRight;
    private boolean scrollOnExpand;
    private boolean externalClickHandler = false;

    private IStateChangeListener listener;
    /**
     * Holds only the pointer rotation set, so that a new toggle can cancel one still running.
     */
    private AnimatorSet animation;

    public ExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public ExpandableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    private void cancelAnimationIfNeeded() {
        if (animation != null && animation.isRunning()) {
            animation.cancel();
        }
    }

    private void changeView(boolean isExpanding) {
        cancelAnimationIfNeeded();

        AnimatorSet set = new AnimatorSet();
        List<Animator> animations = new ArrayList<>();

        if (content != null) {
            if (isExpanding) {
                Animations.expand(content, duration, listener);
            } else {
                Animations.collapse(content, duration, listener);
            }
        }
        if (pointerLeft != null) {
            animations.add(Animations.createExpandablePointerAnimator(pointerLeft, duration, true, isExpanding));
        }
        if (pointerRight != null) {
            animations.add(Animations.createExpandablePointerAnimator(pointerRight, duration, false, isExpanding));
        }

        // With no pointers the set plays an empty list, while the content animation still runs.
        set.playTogether(animations);
        animation = set;
        set.start();
    }

    /**
     * A click expands when content is GONE and collapses otherwise; with no content view a click
     * does nothing.
     */
    private void expandCollapse() {
        cancelAnimationIfNeeded();

        if (content != null) {
            if (content.getVisibility() == GONE) {
                expand();
            } else {
                collapse();
            }
        }
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableView);

        // -1 is View.NO_ID, for which findViewById returns null, so any omitted attribute leaves
        // that part unset.
        idHeader = ta.getResourceId(R.styleable.ExpandableView_expview_header, -1);
        idContent = ta.getResourceId(R.styleable.ExpandableView_expview_content, -1);
        idPointerLeft = ta.getResourceId(R.styleable.ExpandableView_expview_pointer_left, -1);
        idPointerRight = ta.getResourceId(R.styleable.ExpandableView_expview_pointer_right, -1);

        // Defaults: 200 ms animations, starting expanded, no scrolling on expand, and internal
        // click handling.
        duration = (long) ta.getInt(R.styleable.ExpandableView_expview_duration, 200);
        initState = ta.getInt(R.styleable.ExpandableView_expview_state, STATE_EXPANDED);
        scrollOnExpand = ta.getBoolean(R.styleable.ExpandableView_expview_scroll_on_expand, false);
        externalClickHandler = ta.getBoolean(R.styleable.ExpandableView_expview_manual_click_handler, false);

        ta.recycle();
    }


    /**
     * сворачивает элемент
     */
    public void collapse() {
        changeView(false);
    }

    /**
     * разворачивает элемент
     */
    public void expand() {
        expand(scrollOnExpand);
    }

    /**
     * разворачивает элемент
     *
     * @param scrollIfNeeded нужно ли проскролить страницу до разворачиваемого элемента
     */
    public void expand(boolean scrollIfNeeded) {
        // Walks up from the parent to the first ScrollView or RecyclerView, stopping at the
        // topmost View ancestor if neither is found, and scrolls that container before animating.
        if (scrollIfNeeded && getParent() instanceof View) {
            ScrollView scrollView;
            View cur = (View) getParent();

            while (true) {
                if (cur instanceof ScrollView || cur instanceof RecyclerView || !(cur.getParent() instanceof View)) {
                    break;
                }
                cur = (View) cur.getParent();
            }

            if (cur instanceof ScrollView) {
                scrollView = (ScrollView) cur;
                ScrollViewHelper.scrollToChild(scrollView, this);
            } else if (cur instanceof RecyclerView) {
                // Scrolls by the gap between this view's top and the list's top on screen, e.g.
                // 900 and 200 give 700 px, moving this view toward the list's top edge.
                int[] viewLocation = new int[2];

                getLocationOnScreen(viewLocation);

                int[] recyclerLocation = new int[2];
                cur.getLocationOnScreen(recyclerLocation);

                ((RecyclerView) cur).smoothScrollBy(0, viewLocation[1] - recyclerLocation[1]);
            }
        }

        changeView(true);
    }

    /**
     * Разворачивает экспандбл вью без анимации
     */
    public void expandNoAnimation() {
        // Sets the expanded look directly, with the same rotations as an expanded initial state,
        // without cancelling an animation or notifying the listener.
        if (content != null) {
            content.setVisibility(VISIBLE);
        }
        if (pointerLeft != null) {
            pointerLeft.setRotation(-180f);
        }
        if (pointerRight != null) {
            pointerRight.setRotation(180f);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        header = findViewById(idHeader);
        pointerLeft = findViewById(idPointerLeft);
        pointerRight = findViewById(idPointerRight);
        content = findViewById(idContent);

        // The header and both pointers share one listener; with externalClickHandler none of them
        // are wired, and the caller must call expand or collapse.
        OnClickListener clickListener = v -> expandCollapse();

        if (header != null && !externalClickHandler) {
            header.setOnClickListener(clickListener);
        }

        boolean isExpanded = initState == STATE_EXPANDED;
        if (content != null) {
            content.setVisibility(isExpanded ? VISIBLE : GONE);
        }

        // Expanded pointers are turned 180 degrees, the left one negatively; collapsed ones sit at
        // 0.
        float pointerRotation = isExpanded ? 180f : 0f;

        if (pointerLeft != null) {
            pointerLeft.setRotation(-pointerRotation);

            if (!externalClickHandler) {
                pointerLeft.setOnClickListener(clickListener);
            }
        }
        if (pointerRight != null) {
            pointerRight.setRotation(pointerRotation);

            if (!externalClickHandler) {
                pointerRight.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * Устанавливает длительность анимации разворота
     *
     * @param duration длительность анимации в мс
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Устанавливает слушатель, который будет вызываться при изменении состояния элемента
     */
    public void setListener(IStateChangeListener listener) {
        this.listener = listener;
    }
}
