/*
 * Shows a two-sided card: setView inflates both sides and stacks them in this frame, with the
 * hidden side at alpha 0. flip loads an in and an out animator set from resources and picks which
 * side each animates from visibleSide. It then switches visibleSide at once and starts both sets.
 * isFlipping blocks further flips until the listener on the outgoing set reports the new side.
 * Swipe and click flipping are optional and work only after setGestures creates the gesture
 * detector. setView must be called before any flip, since flip targets the two side views.
 */
package ru.zenbeno.ui.views;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.zenbeno.ui.interfaces.IAnimationEnd;
import ru.zenbeno.ui.interfaces.IValueListener;
import ru.zenbeno.ui.listeners.GestureListener;
import ru.ralrovik.lib_ui.R;

public class FlipView extends FrameLayout {

    /**
     * Names the side being shown; flip also takes it as a choice of animation direction.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Side.FRONT, Side.BACK})
    public @interface Side {
        int FRONT = 1;
        int BACK = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SwipeDirection.LEFT_TO_RIGHT, SwipeDirection.RIGHT_TO_LEFT})
    public @interface SwipeDirection {
        int LEFT_TO_RIGHT = 1;
        int RIGHT_TO_LEFT = 2;
    }

    private View frontView;
    private View backView;

    private AnimatorSet animIn;
    private AnimatorSet animOut;
    private GestureDetector gestureDetector;

    private boolean isFlipping = false;
    private boolean handleSwipe = false;
    private boolean handleClick = false;
    private int visibleSide = Side.FRONT;

    private IValueListener<Integer> flipListener;

    public FlipView(Context context) {
        super(context);

        init();
    }

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public FlipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private GestureDetector createGestureDetector() {
        return new GestureDetector(getContext(), new GestureListener() {
            @Override
            public void onClick() {
                // A click flips in the direction matching the shown side: right animators from the
                // front, left animators from the back.
                if (handleClick) {
                    if (Side.FRONT == visibleSide) {
                        flip(Side.FRONT);
                    } else {
                        flip(Side.BACK);
                    }
                }
            }

            @Override
            public void onSwipeLeft() {
                // Swipes choose the direction only; each one still toggles the shown side.
                if (handleSwipe) {
                    flip(Side.BACK);
                }
            }

            @Override
            public void onSwipeRight() {
                if (handleSwipe) {
                    flip(Side.FRONT);
                }
            }
        });
    }

    private void init() {
        // Lets children moved by the flip animators draw outside this view's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * переворачивает карточку
     *
     * @param currentSide определяет набор анимаций поворота:
     * 1 - анимации flip_card_right, 2 - анимации flip_card_left
     */
    public void flip(@Side int currentSide) {
        // A flip asked for during a running one is dropped, not queued.
        if (isFlipping) {
            return;
        }

        switch (currentSide) {
            case Side.FRONT:
                animIn = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.flip_card_right_in);
                animOut = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.flip_card_right_out);
                break;
            case Side.BACK:
                animIn = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.flip_card_left_in);
                animOut = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.flip_card_left_out);
                break;
            default:
                break;
        }

        // The side shown now animates out and the other in. visibleSide changes before the
        // animation starts, so the listener below and showFrontView already see the new side.
        switch (visibleSide) {
            case Side.FRONT:
                animIn.setTarget(backView);
                animOut.setTarget(frontView);
                visibleSide = Side.BACK;
                break;
            case Side.BACK:
                animIn.setTarget(frontView);
                animOut.setTarget(backView);
                visibleSide = Side.FRONT;
                break;
            default:
                break;
        }

        // Animators are loaded anew on each flip, so this listener is attached once per animator
        // instance.
        animOut.addListener((IAnimationEnd) animation -> {
            isFlipping = false;
            if (flipListener != null) {
                flipListener.value(visibleSide);
            }
        });

        isFlipping = true;
        animOut.start();
        animIn.start();
    }

    public View getBackView() {
        return backView;
    }

    public View getFrontView() {
        return frontView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        // Consuming every event while a detector exists keeps the whole gesture, including moves
        // and the up event, coming to this view.
        return gestureDetector != null;
    }

    public FlipView setFlipListener(IValueListener<Integer> flipListener) {
        this.flipListener = flipListener;
        return this;
    }

    /**
     * устанавливает возможность переключения между сторонами одним из указанных способов
     * в одной из сторон указывается false, если конкретный способ недоступен
     */
    public FlipView setGestures(boolean handleSwipe, boolean handleClick) {
        this.handleSwipe = handleSwipe;
        this.handleClick = handleClick;

        // The detector is made once; later calls only change the two flags.
        if (gestureDetector == null) {
            gestureDetector = createGestureDetector();
        }
        return this;
    }

    /**
     * заменяет вью сторон карточки на другие
     *
     * @param frontLay           - layout лицевой части карточки
     * @param backLay            - layout оборотной части карточки
     */
    public FlipView setView(@LayoutRes int frontLay, @LayoutRes int backLay) {
        // Inflating with no parent means the root layout attributes of each layout are not
        // applied; addView gives default frame parameters.
        frontView = LayoutInflater.from(getContext()).inflate(frontLay, null);
        backView = LayoutInflater.from(getContext()).inflate(backLay, null);

        // Fresh views are opaque, so only the side that visibleSide does not name is hidden; the
        // back view is added last and sits above the front.
        switch (visibleSide) {
            case Side.FRONT:
                backView.setAlpha(0);
                break;
            case Side.BACK:
                frontView.setAlpha(0);
                break;
            default:
                break;
        }

        removeAllViews();
        addView(frontView);
        addView(backView);

        return this;
    }

    /**
     * Переход на переднюю сторону карточки
     */
    public void showFrontView() {
        // Does nothing when the front is already shown. Since visibleSide changes at flip start,
        // it also does nothing while a flip to the front is running.
        if (visibleSide == Side.BACK) {
            flip(Side.FRONT);
        }
    }
}
