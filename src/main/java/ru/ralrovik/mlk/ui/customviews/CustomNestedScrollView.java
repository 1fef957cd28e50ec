/*
 * NestedScrollView that reports every vertical scroll offset and a two-state IDLE/SCROLLING
 * signal. The state comes from nested-scroll start and stop calls, together with the parent's
 * private OverScroller obtained by reflection. A start marks SCROLLING, and a stop marks IDLE only
 * once the scroller has finished. The state listener hears only about changes.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.OverScroller;

import androidx.core.widget.NestedScrollView;

import java.lang.reflect.Field;

import ru.zenbeno.uikit.interfaces.IValueListener;

public class CustomNestedScrollView extends NestedScrollView {

    private IValueListener<Integer> scrollListener;
    private IValueListener<State> stateListener;
    private State state = State.IDLE;
    private OverScroller overScroller;

    /**
     * Name of NestedScrollView's private scroller field, read through reflection.
     */
    private static final String FIELD_SCROLLER = "mScroller";

    public enum State {IDLE, SCROLLING}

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

    public CustomNestedScrollView setOnScrollListener(IValueListener<Integer> listener) {
        this.scrollListener = listener;
        return this;
    }

    public CustomNestedScrollView setStateListener(IValueListener<State> listener) {
        this.stateListener = listener;
        return this;
    }

    private void init() {
        try {
            // getClass() is the runtime class, so this finds NestedScrollView only while this
            // exact class is instantiated. A further subclass would search the wrong class and end
            // up in the catch.
            Class<?> superclass = getClass().getSuperclass();

            Field scrollerField = superclass.getDeclaredField(FIELD_SCROLLER);
            scrollerField.setAccessible(true);
            overScroller = (OverScroller) scrollerField.get(this);
        } catch (Throwable exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollListener != null) {
            scrollListener.value(y);
        }
    }

    @Override
    public void stopNestedScroll(int type) {
        // A stop that comes while the scroller is still moving is ignored. A fling therefore stays
        // SCROLLING until a later stop finds the scroller finished.
        if (overScroller != null && overScroller.isFinished()) {
            dispatchScrollState(State.IDLE);
        }
        super.stopNestedScroll(type);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        if (overScroller != null) {
            dispatchScrollState(State.SCROLLING);
        }
        return super.startNestedScroll(axes, type);
    }

    private void dispatchScrollState(State state) {
        // Without a listener the stored state is not updated either. Once a listener is attached,
        // the first change it sees is judged against the state last recorded.
        if (this.state != state && stateListener != null) {
            this.state = state;
            stateListener.value(state);
        }
    }
}
