/*
 * A NestedScrollView that reports IDLE and SCROLLING transitions to a listener. init fetches the
 * superclass's private OverScroller by reflection. startNestedScroll reports SCROLLING, and
 * stopNestedScroll reports IDLE only once that scroller has finished. If the reflection fails,
 * overScroller stays null and neither transition is ever reported.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import java.lang.reflect.Field;

import ru.zenbeno.uikit.interfaces.IValueListener;

public class NestedScrollStateView extends NestedScrollView {
    private static final String FIELD_SCROLLER = "mScroller";
    private IValueListener<State> listener;
    private OverScroller overScroller;
    private State state = State.IDLE;

    public NestedScrollStateView(@NonNull Context context) {
        super(context);
        init();
    }

    public NestedScrollStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NestedScrollStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public enum State {IDLE, SCROLLING}

    /**
     * Dispatches only on an actual change. Without a listener the stored state is not updated
     * either, so it keeps the value that was last reported.
     */
    private void dispatchScrollState(State newState) {
        if (state != newState && listener != null) {
            state = newState;
            listener.value(state);
        }
    }

    // Reads NestedScrollView's private scroller to tell when a fling has finished
    private void init() {
        try {
            Field field = this.getClass().getSuperclass().getDeclaredField(FIELD_SCROLLER);
            field.setAccessible(true);
            overScroller = (OverScroller) field.get(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public NestedScrollStateView setStateListener(IValueListener<State> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        if (overScroller != null) {
            dispatchScrollState(State.SCROLLING);
        }
        return super.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        // While the scroller is still moving it is not finished, so IDLE waits for a later stop
        // call that finds it finished.
        if (overScroller != null && overScroller.isFinished()) {
            dispatchScrollState(State.IDLE);
        }
        super.stopNestedScroll(type);
    }

}
