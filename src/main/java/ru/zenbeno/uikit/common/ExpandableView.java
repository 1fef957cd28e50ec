/*
 * A vertical layout that shows or hides one content child and turns optional left and right
 * pointer views, finding those children by ids read from XML attributes. The constructor reads the
 * attributes; onFinishInflate then resolves the children, attaches click handlers and applies the
 * starting state without animation. Both expand and collapse go through changeView, which hands
 * the content to KitAnimations together with the listener and plays the pointer animators as one
 * AnimatorSet. That set is kept in a field so the next call can cancel it, and expand can first
 * scroll the nearest ScrollView or RecyclerView ancestor.
 */
package ru.zenbeno.uikit.common;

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

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitStateChangeListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitScrollViewHelper;

public class ExpandableView extends LinearLayoutCompat {

    /**
     * These values match the expview_state attribute; onFinishInflate treats any value other than
     * STATE_EXPANDED as collapsed.
     */
    public static final int STATE_EXPANDED = 0;
    public static final int STATE_COLLAPSED = 1;

    /**
     * Holds only the pointer AnimatorSet from the last changeView call; the content animation
     * started through KitAnimations is not stored here.
     */
    private AnimatorSet animation;
    private boolean scrollOnExpand;

    private View header;
    private View content;
    private View pointerLeft;
    private View pointerRight;

    /**
     * Each id is -1 when its attribute is absent, so findViewById returns null and the matching
     * view field stays null; every use of these views checks for null.
     */
    private int idHeader;
    private int idContent;
    private int idPointerLeft;
    private int idPointerRight;
    /**
     * Milliseconds, 200 by default, shared by the content and pointer animations.
     */
    private long duration;
    private int initState;

    private KitStateChangeListener listener;
    /**
     * When true, onFinishInflate attaches no click handlers, so the caller must call expand or
     * collapse itself.
     */
    private boolean externalClickHandler = false;

    public ExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void cancelAnimationIfNeeded() {
        if (animation != null && animation.isRunning()) {
            animation.cancel();
        }
    }

    /**
     * The left pointer gets true and the right gets false. If both pointers are missing, the set
     * is started with an empty list and only the content changes.
     */
    private void changeView(boolean expand) {
        cancelAnimationIfNeeded();

        AnimatorSet animatorSet = new AnimatorSet();

        List<Animator> animators = new ArrayList<>();

        if (content != null) {
            if (expand) {
                KitAnimations.expand(content, duration, listener);
            } else {
                KitAnimations.collapse(content, duration, listener);
            }
        }

        if (pointerLeft != null) {
            animators.add(KitAnimations.createExpandablePointerAnimator(pointerLeft, duration, true, expand));
        }

        if (pointerRight != null) {
            animators.add(KitAnimations.createExpandablePointerAnimator(pointerRight, duration, false, expand));
        }

        animatorSet.playTogether(animators);

        this.animation = animatorSet;
        animatorSet.start();
    }

    /**
     * Only GONE counts as closed, so content that is INVISIBLE is collapsed rather than expanded;
     * with no content child nothing happens.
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

        // Every value is read before recycle, since the TypedArray must not be used afterwards.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExUiKitOldpandableView);
        idHeader = a.getResourceId(R.styleable.ExUiKitOldpandableView_expview_header, -1);
        idContent = a.getResourceId(R.styleable.ExUiKitOldpandableView_expview_content, -1);
        idPointerLeft = a.getResourceId(R.styleable.ExUiKitOldpandableView_expview_pointer_left, -1);
        idPointerRight = a.getResourceId(R.styleable.ExUiKitOldpandableView_expview_pointer_right, -1);

        duration = a.getInt(R.styleable.ExUiKitOldpandableView_expview_duration, 200);
        initState = a.getInt(R.styleable.ExUiKitOldpandableView_expview_state, STATE_EXPANDED);
        scrollOnExpand = a.getBoolean(R.styleable.ExUiKitOldpandableView_expview_scroll_on_expand, false);
        externalClickHandler = a.getBoolean(R.styleable.ExUiKitOldpandableView_expview_manual_click_handler, false);

        a.recycle();
    }

    public void collapse() {
        changeView(false);
    }

    public void expand() {
        expand(scrollOnExpand);
    }

    public void expand(boolean scroll) {
        if (scroll && getParent() instanceof View) {
            // Find the nearest scrolling ancestor to bring this view into sight
            View parentView = (View) getParent();
            // The walk stops at the first ScrollView or RecyclerView, or at the topmost View; if
            // neither kind is found, no scrolling happens but the view still expands.
            while (!(parentView instanceof ScrollView) && !(parentView instanceof RecyclerView) && parentView.getParent() instanceof View) {
                parentView = (View) parentView.getParent();
            }

            if (parentView instanceof ScrollView) {
                final ScrollView fScrollView = (ScrollView) parentView;
                KitScrollViewHelper.scrollToChild(fScrollView, this);
            } else if (parentView instanceof RecyclerView) {
                // The scroll distance is this view's screen top minus the list's screen top; a
                // view at y 900 in a list at y 200 scrolls the list by 700, bringing the view to
                // the list's top edge.
                int[] coord = new int[2];
                this.getLocationOnScreen(coord);
                int[] coordAdapter = new int[2];
                parentView.getLocationOnScreen(coordAdapter);
                ((RecyclerView) parentView).smoothScrollBy(0, coord[1] - coordAdapter[1]);
            }
        }
        changeView(true);
    }

    /**
     * Sets the same end state as an expanded inflate, but does not cancel a running animation or
     * notify the listener.
     */
    public void expandNoAnimation() {
        if (content != null) {
            content.setVisibility(VISIBLE);
        }

        if (pointerLeft != null) {
            pointerLeft.setRotation(-180);
        }
        if (pointerRight != null) {
            pointerRight.setRotation(180);
        }
    }

    /**
     * Returns false when there is no content child.
     */
    public boolean isExpanded() {
        return content != null && content.getVisibility() == VISIBLE;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The children exist only after inflation, which is why the ids saved in init are resolved
        // here and not in the constructor.
        header = findViewById(idHeader);
        pointerLeft = findViewById(idPointerLeft);
        pointerRight = findViewById(idPointerRight);
        content = findViewById(idContent);

        updateClickState(!externalClickHandler);

        boolean expanded = initState == STATE_EXPANDED;
        if (content != null) {
            content.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }

        // When expanded, the pointers turn 180 degrees in opposite directions, the left one
        // negatively; collapsed leaves both at 0.
        float rotation = expanded ? 180f : 0f;
        if (pointerLeft != null) {
            pointerLeft.setRotation(-rotation);
        }
        if (pointerRight != null) {
            pointerRight.setRotation(rotation);
        }
    }

    /**
     * Only affects animations started after this call.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setListener(KitStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * With false, null is set on header and pointers, replacing any earlier handler; with true,
     * all three share one lambda that toggles.
     */
    public void updateClickState(boolean allowAutomaticClick) {
        OnClickListener clickListener = null;
        if (allowAutomaticClick) {
            clickListener = view -> expandCollapse();
        }
        if (header != null) {
            header.setOnClickListener(clickListener);
        }
        if (pointerLeft != null) {
            pointerLeft.setOnClickListener(clickListener);
        }
        if (pointerRight != null) {
            pointerRight.setOnClickListener(clickListener);
        }
    }

}
