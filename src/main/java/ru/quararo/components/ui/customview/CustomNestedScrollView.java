/*
 * Extends NestedScrollView so it can report its vertical offset and an IDLE/SCROLLING state, and
 * run one-shot callbacks once no finger is down and the scroll has settled. At construction it
 * reads the parent's private OverScroller by reflection. startNestedScroll and stopNestedScroll
 * drive the state only when that lookup succeeded. Pointer tracking comes from both the touch
 * listener and onInterceptTouchEvent. Pending inactive listeners are checked after a listener is
 * added, after a finger is lifted and after each state change. Once they fire, they are dropped.
 */
package ru.quararo.components.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.core.widget.NestedScrollView;

import java.lang.reflect.Field;
import java.util.ArrayList;

import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public class CustomNestedScrollView extends NestedScrollView {

    /**
     * Name of the scroller field declared in NestedScrollView, read by reflection in init.
     */
    private static final String FIELD_SCROLLER = "mScroller";
    /**
     * Stays null if the reflective lookup fails, and then the scroll state never leaves IDLE.
     */
    private OverScroller overScroller;
    private IValueListener<Integer> scrollListener;
    private IValueListener<State> stateListener;
    /**
     * Changes only through dispatchScrollState, which needs a state listener, so without one it
     * stays IDLE.
     */
    private State state = State.IDLE;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
     */
    private boolean isPointerActive;
    private final ArrayList<KitEventListener> scrollInactiveListeners = new ArrayList<>();

    public enum State {
        IDLE, SCROLLING
    }

    public CustomNestedScrollView(Context context) {
        super(context);
        init();
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs and clears every pending listener only while no pointer is down and the state is IDLE;
     * otherwise they wait for a later check.
     */
    private void checkInactiveScroll() {
        if (!isPointerActive && state == State.IDLE && !scrollInactiveListeners.isEmpty()) {
            for (KitEventListener listener : scrollInactiveListeners) {
                listener.event();
            }
            scrollInactiveListeners.clear();
        }
    }

    /**
     * Repeated values are ignored, so the listener hears only transitions.
     */
    private void dispatchScrollState(State state) {
        if (this.state != state && stateListener != null) {
            this.state = state;
            stateListener.value(state);
            checkInactiveScroll();
        }
    }

    private void init() {
        try {
            // Looks the field up on the direct superclass of the runtime class, which is
            // NestedScrollView when this class is used as is.
            Field scroller = getClass().getSuperclass().getDeclaredField(FIELD_SCROLLER);
            scroller.setAccessible(true);
            overScroller = (OverScroller) scroller.get(this);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // Returning false lets the view's own scrolling still handle each event that is only
        // observed here.
        setOnTouchListener((view, event) -> {
            processTouch(event);
            return false;
        });
    }

    /**
     * getAction() is compared unmasked, so only primary-pointer down, up and cancel match.
     */
    private void processTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isPointerActive = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isPointerActive = false;
                checkInactiveScroll();
                break;
        }
    }

    public CustomNestedScrollView addScrollInactiveListener(KitEventListener listener) {
        scrollInactiveListeners.add(listener);
        checkInactiveScroll();

        return this;
    }

    /**
     * Events a child consumes pass through here but not through the touch listener, so the pointer
     * flag is kept in both places.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        processTouch(ev);

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (scrollListener != null) {
            scrollListener.value(top);
        }
    }

    public CustomNestedScrollView setOnScrollListener(IValueListener<Integer> listener) {
        scrollListener = listener;
        return this;
    }

    public CustomNestedScrollView setStateListener(IValueListener<State> stateListener) {
        this.stateListener = stateListener;
        return this;
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        if (overScroller != null) {
            dispatchScrollState(State.SCROLLING);
        }

        return super.startNestedScroll(axes, type);
    }

    /**
     * Goes IDLE only if the scroller has finished, so a touch stop that hands off to a running
     * fling stays SCROLLING until a later stop finds it done.
     */
    @Override
    public void stopNestedScroll(int type) {
        if (overScroller != null && overScroller.isFinished()) {
            dispatchScrollState(State.IDLE);
        }
        super.stopNestedScroll(type);
    }
}
