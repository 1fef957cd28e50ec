/*
 * Shows a bottom-aligned onboarding overlay with a horizontal strip that the user cannot scroll.
 * Instead the strip slides forward and back by itself a fixed number of times. One second after
 * init, the overflow is measured as the content width minus the display width. If there is
 * overflow, two animators are built and chained: the forward animator's end starts the rollback,
 * and the rollback's end counts down and starts the forward one again.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.HorizontalScrollView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;

public class BlockOnboardingWidgetShelfServices extends BlockOnboarding {

    /**
     * Length of each one-way slide in milliseconds, so one forward-and-back cycle takes 4000 ms.
     */
    private final int duration = 2000;

    private HorizontalScrollView scrollView;
    private ObjectAnimator forwardAnimator;
    private ObjectAnimator rollbackAnimator;
    private int scrollAmount;
    /**
     * Number of forward-and-back cycles left. It drops only when a rollback ends, so the value 5
     * gives five cycles and about 20 s of motion.
     */
    private int scrollCount = 5;

    protected BlockOnboardingWidgetShelfServices(Activity activity, View screen, Group group, TrackerApi trackerApi) {
        super(activity, screen, group, trackerApi);
    }

    @Override
    protected View getFadeView() {
        return contentView.findViewById(R.id.fade_content);
    }

    @Override
    protected View getCloseView() {
        return contentView.findViewById(R.id.onboarding_button);
    }

    @Override
    protected void init() {
        super.init();

        scrollView = contentView.findViewById(R.id.scroll);
        // Both listeners return true, which consumes every touch so that only the animators change
        // scrollX.
        scrollView.findViewById(R.id.scroll_content).setOnTouchListener((v, event) -> true);
        scrollView.setOnTouchListener((v, event) -> true);

        // The 1000 ms delay gives layout time to measure the child before its measured width is
        // read.
        scrollView.postDelayed(() -> {
            // For example, content 1500 px wide on a 1080 px display gives a scrollAmount of 420.
            scrollAmount = scrollView.getChildAt(0).getMeasuredWidth() - UtilDisplay.getDisplayWidth(activity);

            // If the content fits the display, no animators are created and the strip stays still.
            if (scrollAmount > 0) {
                initAnimators();
                forwardAnimator.start();
            }
        },1000);
    }

    private void initAnimators() {
        // The forward listener refers to rollbackAnimator, which is only assigned below. This
        // works because the listener runs after forwardAnimator has started, and by then
        // initAnimators has returned.
        forwardAnimator = ObjectAnimator.ofInt(scrollView, "scrollX", 0, scrollAmount).setDuration(duration);
        forwardAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rollbackAnimator.start();
            }
        });

        rollbackAnimator = ObjectAnimator.ofInt(scrollView, "scrollX", scrollAmount, 0).setDuration(duration);
        rollbackAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Trace from 5: after the fifth rollback the count reaches 0, and the strip rests
                // at scrollX 0.
                scrollCount--;

                if (scrollCount > 0) {
                    forwardAnimator.start();
                }
            }
        });
    }

    @Override
    protected void initViews(View view, int layoutId, int layoutBgId) {
    }

    @Override
    protected boolean alignBottom() {
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_widget_shelf_services;
    }

    public static final class Builder extends BlockOnboarding.Builder<BlockOnboardingWidgetShelfServices> {

        public Builder(Activity activity, View view, Group group, TrackerApi trackerApi) {
            super(activity, view, group, trackerApi);
        }

        @Override
        protected BlockOnboardingWidgetShelfServices initOnboarding() {
            return new BlockOnboardingWidgetShelfServices(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }
    }
}
