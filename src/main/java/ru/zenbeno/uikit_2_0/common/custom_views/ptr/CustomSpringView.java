/*
 * Moves the content and the header only through translationY, never by re-laying them out.
 * onInterceptTouchEvent starts a drag once the finger goes down by more than the touch slop while
 * the content cannot scroll up and no refresh is running; onTouchEvent then scales the movement,
 * moves both views, and reports progress and threshold crossings to the header. On lift, release()
 * either parks the content at the header's height and starts refreshing or animates it back to
 * zero. onLayout keeps the header's bottom edge aligned with the content's current offset.
 */
package ru.zenbeno.uikit_2_0.common.custom_views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.BaseHeader;

/**
 * Pull to refresh: its content (the first child from the layout) is dragged down from the top, at
 * half the finger's pace, with the header shown above it. Released past the header's height, the
 * content rests there and the listener's onRefresh runs until onFinishFreshAndLoad; released
 * before, it springs back.
 */
public class CustomSpringView extends FrameLayout {

    /**
     * Finger travel is scaled by this: a 200px pull moves the content 100px.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Duration in milliseconds of each animated move.
     */
    private static final long SPRING_DURATION = 200;

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private final int touchSlop;
    private OnFreshListener listener;
    private BaseHeader header;
    private View headerView;
    /**
     * Cached first child that is not the header; refreshContainer clears it so that the next
     * lookup finds the current child.
     */
    private View content;
    private float startY;
    private boolean dragging;
    private boolean refreshing;
    /**
     * Whether the current drag has passed the header's height; release() uses it to choose between
     * refreshing and springing back.
     */
    private boolean overLimit;

    public CustomSpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /**
     * The header puts its view into this one itself, above the content.
     */
    public void setHeader(BaseHeader header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header.getView(LayoutInflater.from(getContext()), this);
        if (headerView != null) {
            // Starts hidden above the top; the height may still be 0 before measuring, and
            // onLayout corrects the position afterwards.
            headerView.setTranslationY(-headerHeight());
        }
    }

    /**
     * Ends refreshing: the content springs back to the top.
     */
    public void onFinishFreshAndLoad() {
        if (refreshing && header != null) {
            header.onFinishAnim();
        }
        refreshing = false;
        // Springs back even when no refresh was running.
        moveTo(0, true);
    }

    /**
     * Takes the content anew, after it was added or replaced in code, and puts it back at the top.
     */
    public void refreshContainer() {
        content = null;
        moveTo(0, false);
    }

    private View content() {
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                // Skips the header whatever its child index is, so the content is found whether
                // the header was added before or after it.
                if (getChildAt(i) != headerView) {
                    content = getChildAt(i);
                    break;
                }
            }
        }
        return content;
    }

    private int headerHeight() {
        // Before the first layout getHeight() is 0, so the measured height stands in.
        return headerView != null ? Math.max(headerView.getHeight(), headerView.getMeasuredHeight()) : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (headerView != null) {
            View view = content();
            float dy = view != null ? view.getTranslationY() : 0;
            // Places the header just above the content's current offset, so it stays aligned after
            // any layout pass.
            headerView.setTranslationY(dy - headerHeight());
        }
    }

    private boolean contentAtTop() {
        View view = content();
        // With no content, or content that cannot scroll further up, a pull counts as starting at
        // the top.
        return view == null || !view.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && event.getY() - startY > touchSlop && contentAtTop()) {
                    // startY is reset when the drag begins, so the content starts moving from 0
                    // instead of jumping by the slop.
                    startY = event.getY();
                    startDrag();
                }
                break;
        }
        // Once true, the gesture is taken from the child and the rest of it comes to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                // Claims a down that no child took, but only when a pull could start, so touches
                // on empty space can also begin a drag.
                return contentAtTop() && !refreshing;
            case MotionEvent.ACTION_MOVE:
                // A drag reaching here without interception, for example one that began on empty
                // space, starts with the first move.
                if (!dragging && !refreshing) {
                    startDrag();
                }
                if (dragging) {
                    // A finger 300px below startY gives dy 150; moving above startY gives 0, never
                    // a negative offset.
                    float dy = Math.max(0, (event.getY() - startY) * DRAG_RATE);
                    moveTo(dy, false);
                    // With a 120px header, dy 150 is over the limit; a header of height 0 never
                    // is.
                    boolean over = dy >= headerHeight() && headerHeight() > 0;
                    // The header hears only about crossings in either direction, not about every
                    // move.
                    if (over != overLimit && header != null) {
                        header.onLimitDes(headerView, over);
                    }
                    overLimit = over;
                    if (header != null) {
                        header.onDropAnim(headerView, (int) dy);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void startDrag() {
        dragging = true;
        overLimit = false;
        if (header != null) {
            header.onPreDrag(headerView);
        }
    }

    private void release() {
        if (overLimit) {
            refreshing = true;
            // Rests at the header's height, so the whole header is visible while refreshing.
            moveTo(headerHeight(), true);
            if (header != null) {
                header.onStartAnim();
            }
            if (listener != null) {
                listener.onRefresh();
            }
        } else {
            // Released short of the limit: back to the top without refreshing.
            moveTo(0, true);
        }
    }

    private void moveTo(float dy, boolean animate) {
        View view = content();
        if (view != null) {
            if (animate) {
                view.animate().translationY(dy).setDuration(SPRING_DURATION).start();
            } else {
                view.setTranslationY(dy);
            }
        }
        if (headerView != null) {
            // Keeps the header's bottom edge at dy, matching the placement done in onLayout.
            float y = dy - headerHeight();
            if (animate) {
                headerView.animate().translationY(y).setDuration(SPRING_DURATION).start();
            } else {
                headerView.setTranslationY(y);
            }
        }
    }
}
