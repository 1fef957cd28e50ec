/*
 * A ViewPager for the pages of one narrative that crossfades pages in place and restricts when it
 * takes touches. Its static alphaTransformer writes two StoriesManager fields on every transform
 * call: cubeAnimation, true while a page is mid-transition, and lastTapEventTime, the time of that
 * call. onInterceptTouchEvent reads both, ignoring touches during a page change and shortly after
 * it. It never intercepts moves.
 */
package com.github.gallera.storieslib.widgets.stories;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.github.gallera.storieslib.backlib.backend.StoriesManager;
import com.github.gallera.storieslib.backlib.backend.events.WidgetTapEvent;

import org.greenrobot.eventbus.EventBus;

public class NarPagesPager extends ViewPager {

    private float pressedY;
    boolean closeOnSwipe = false;

    public NarPagesPager(Context context) {
        super(context);
    }

    public NarPagesPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {

        return super.getChildDrawingOrder(childCount, i);
    }

    public static ViewPager.PageTransformer alphaTransformer = new ViewPager.PageTransformer() {

        @Override
        public void transformPage(View page, float position) {
            // Shifting by width times -position cancels the pager's sideways slide, so pages stay
            // in place and only alpha changes. At position 0.5 a page moves back half its width
            // and is drawn at alpha 0.5.
            page.setTranslationX(page.getWidth() * -position);


            // Every call overwrites the shared flag, so after a pass it reflects the last page
            // transformed. Mid-transition means 0.09 <= |position| < 1.
            if (Math.abs(position) >= 1 || Math.abs(position) < 0.09) {
                StoriesManager.getInstance().cubeAnimation = false;
            } else {
                StoriesManager.getInstance().cubeAnimation = true;
            }

            StoriesManager.getInstance().lastTapEventTime = System.currentTimeMillis();


            if(position <= -1.0f || position >= 1.0f) {
                page.setAlpha(0.0f);
                if (position <= -1.0) {
                    // Pages fully off to the left drop the offset and sit hidden at their normal
                    // place.
                    page.setTranslationX(0);

                }
            } else if( position == 0.0f ) {
                page.setAlpha(1.0f);

            } else {
                // position is between -1.0F & 0.0F OR 0.0F & 1.0F
               page.setAlpha(1.0f - Math.abs(position));
            }
        }

    };

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Log.e("touchEvent", "pages");

        float yPos;

        // Both checks read state written by alphaTransformer. Because lastTapEventTime is
        // refreshed on each transform call, the 400 ms window counts from the last scroll frame,
        // not from a tap.
        if (StoriesManager.getInstance().cubeAnimation) return false;

        // игнорируем касания вскоре после перелистывания
        if (System.currentTimeMillis() - StoriesManager.getInstance().lastTapEventTime < 400) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            yPos = event.getY();
            pressedY = yPos;
            EventBus.getDefault().post(new WidgetTapEvent());

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Moves are never intercepted, so drags stay with the child views.
            return false;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

    public void setCloseOnSwipe(boolean closeOnSwipe) {
        this.closeOnSwipe = closeOnSwipe;
    }
}
