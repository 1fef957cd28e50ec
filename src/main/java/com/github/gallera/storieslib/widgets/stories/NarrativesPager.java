/*
 * A ViewPager that moves between narratives and turns drags at its edges and vertical drags into
 * EventBus events. setParameters stores the transition style and calls init, which installs one of
 * two shared static transformers. onInterceptTouchEvent keeps its press position and time across
 * calls: DOWN records them, moves decide whether the pager takes the drag, and release compares
 * the total offset with fixed thresholds. Touches are ignored while StoriesManager.cubeAnimation
 * is set, and when the adapter, which must be a NarrativesPagerAdapter, holds no narratives.
 */
package com.github.gallera.storieslib.widgets.stories;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.github.gallera.storieslib.R;
import com.github.gallera.storieslib.backlib.backend.StoriesManager;
import com.github.gallera.storieslib.backlib.backend.events.NarrativeSwipeBackEvent;
import com.github.gallera.storieslib.backlib.backend.events.ResumeNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.SwipeDownEvent;
import com.github.gallera.storieslib.backlib.backend.events.SwipeLeftEvent;
import com.github.gallera.storieslib.backlib.backend.events.SwipeRightEvent;
import com.github.gallera.storieslib.backlib.backend.events.WidgetTapEvent;
import com.github.gallera.storieslib.backlib.backend.models.Narrative;
import com.github.gallera.storieslib.widgets.viewpagertransforms.CubeTransformer;
import com.github.gallera.storieslib.widgets.viewpagertransforms.DepthTransformer;

import org.greenrobot.eventbus.EventBus;

public class NarrativesPager extends ViewPager {

    /**
     * Static, so every NarrativesPager shares these transformer objects.
     */
    public static ViewPager.PageTransformer cubeTransformer = new CubeTransformer();
    public static ViewPager.PageTransformer depthTransformer = new DepthTransformer();

    public boolean canUseNotLoaded = false;

    private int transformAnimation = 0;

    boolean closeOnSwipe = false;

    boolean startMove;

    private long pressStartTime;
    private float pressedX;
    private float pressedY;

    public NarrativesPager(Context context) {
        super(context);
    }

    public NarrativesPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Children 0 to 2 keep child-list order whenever a custom order is consulted. Other
        // indices use the base pager's order.
        switch (i ) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
        }

        return super.getChildDrawingOrder(childCount, i);
    }

    /**
     * A transformAnimation of 1 installs depthTransformer with custom drawing order enabled. 0 and
     * any other value install cubeTransformer with it disabled. Both calls pass true for reverse
     * drawing order.
     */
    public void init() {
        switch (transformAnimation) {
            case 0:
                setChildrenDrawingOrderEnabled(false);
                this.setPageTransformer(true, cubeTransformer);
                break;
            case 1:
                setChildrenDrawingOrderEnabled(true);
                this.setPageTransformer(true, depthTransformer);
                break;
            default:
                setChildrenDrawingOrderEnabled(false);
                this.setPageTransformer(true, cubeTransformer);
                break;
        }

    }

    public void init(AttributeSet attrs) {
        if (attrs != null) {
            getContext().obtainStyledAttributes(attrs, R.styleable.NarrativesPager).recycle();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        if (StoriesManager.getInstance().cubeAnimation) return false;

        // без нарративов касания не перехватываем
        if (this.getAdapter() == null || ((NarrativesPagerAdapter) this.getAdapter()).narratives.isEmpty()) return false;

        // This narrative's disableClose flag gates every closing swipe below.
        Narrative narrative = ((NarrativesPagerAdapter) this.getAdapter()).narratives.get(this.getCurrentItem());


        boolean allowSwipe = false;
        float differenceX = 0;
        long pressDuration;
        float differenceY = 0;

        boolean swipeUp = false;
        boolean wasMove = false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // These three fields persist between calls, and later moves and the release measure
            // from them.
            pressStartTime = System.currentTimeMillis();
            pressedX = event.getX();
            pressedY = event.getY();
            EventBus.getDefault().post(new WidgetTapEvent());

        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

        } else {
            // длительность нажатия в ms
            pressDuration = System.currentTimeMillis() - pressStartTime;
            // разница даун и мува
            differenceX = event.getX() - pressedX;
            // A move counts only once the straight-line distance from the press exceeds 20 px. For
            // dx 12 and dy 16 the distance is exactly 20, which is not enough.
            differenceY = event.getY() - pressedY;
            // Math.sqrt(differenceX * differenceX + differenceY * differenceY) - дельта (конкретное х которое мы сдвинули)

            wasMove = Math.sqrt(differenceX * differenceX + differenceY * differenceY) > 20;
            allowSwipe = pressDuration < 100 ? true : (pressDuration != 100);
            swipeUp = false;

        }



        float yPos2;
        float xPos2;

        // On release or cancel, the total offset decides. Every release first posts
        // ResumeNarrativeEvent(false) and NarrativeSwipeBackEvent for StoriesManager.currentId,
        // whether or not a swipe follows.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

            yPos2 = event.getY();
            xPos2 = event.getX();
            float deltaX2 = xPos2 - pressedX;
            float deltaY2 = yPos2 - pressedY;

            // y grows downward, so swipeUp means a drag of more than 400 px down. This test wins
            // over the horizontal ones: dx 350 with dy 450 posts SwipeDownEvent.
            swipeUp = deltaY2>400;
            EventBus.getDefault().post(new ResumeNarrativeEvent(false));
            EventBus.getDefault().post(new NarrativeSwipeBackEvent(StoriesManager.getInstance().currentId));


            if (swipeUp && !narrative.disableClose) {
                EventBus.getDefault().post(new SwipeDownEvent());
                return true;
            } else {

                // пробуем сделать свайп (если мы на первой)
                if  (getCurrentItem() == 0 && deltaX2*deltaX2 > deltaY2*deltaY2 && deltaX2 > 300 && !narrative.disableClose) {
                    // The drag must be mainly horizontal and exceed 300 px. On the first
                    // narrative, pressing at x 100 and releasing at x 450 with dy 50 gives 350, so
                    // SwipeRightEvent is posted and the event is intercepted.
                    EventBus.getDefault().post(new SwipeRightEvent());
                    return true;
                // пробуем сделать свайп (если мы на последней)
                } else if (getCurrentItem() == getAdapter().getCount()-1 && deltaX2*deltaX2 > deltaY2*deltaY2 && deltaX2 < -300 && !narrative.disableClose) {
                    // This mirrors the case above on the last narrative with a leftward drag. With
                    // a single narrative, the rightward case is tested first.
                    EventBus.getDefault().post(new SwipeLeftEvent());
                    return true;

                }
            }

        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // если листаем по вертикали
            if (differenceX*differenceX < differenceY*differenceY && Math.sqrt(differenceY*differenceY)>20) {
                // A mainly vertical drag beyond 20 px is left to the children.
                return false;
            }

            // The pager takes the drag only after a real move, and not when it would pull right
            // past the first narrative or left past the last. Those edge drags are left to the
            // release check. For dx 30 and dy 5 on a middle narrative the result is true.
            return !(!wasMove || (getCurrentItem() == 0 && differenceX*differenceX > differenceY*differenceY && differenceX > 0) || (getCurrentItem() == getAdapter().getCount()-1 && differenceX*differenceX > differenceY*differenceY && differenceX < 0));
        }

        // DOWN, and any UP or CANCEL that posted no swipe, fall through to the base pager.
        return super.onInterceptTouchEvent(event);
    }


    public void setParameters(int transformAnimation, boolean closeOnSwipe) {
        this.transformAnimation = transformAnimation;
        this.closeOnSwipe = closeOnSwipe;
        // The new transition applies at once.
        init();
    }

    public void setTransformAnimation(int anim) {
        // Only stores the value, so init or setParameters must run afterwards for the transformer
        // to change.
        transformAnimation = anim;

    }

}
