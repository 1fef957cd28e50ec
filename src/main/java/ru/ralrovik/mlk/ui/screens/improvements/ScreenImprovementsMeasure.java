/*
 * Shows an animated image and a progress bar whose value is animated toward targets passed to
 * updateProgress. Each update cancels any running animator and starts a new 200 ms one. The
 * animator is also cancelled on pause and on destroy, so it stops driving the bar.
 */
package ru.ralrovik.mlk.ui.screens.improvements;

import android.animation.ObjectAnimator;
import android.widget.ProgressBar;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenImprovementsMeasure extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Property name that ObjectAnimator uses to drive the bar through ProgressBar.setProgress.
     */
    private static final String PROGRESS_ANIM_PROPERTY = "progress";
    private static final int PROGRESS_ANIM_DURATION = 200;
    private ProgressBar progressBar;
    private ObjectAnimator progressAnimator;

    private void cancelAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    private void updateProgress(int progress) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }

        // With a single value, ObjectAnimator starts from the bar's current progress. For example,
        // 20 to 60 steps through the ints in between over 200 ms, and a second call midway
        // continues from wherever the bar is.
        progressAnimator = ObjectAnimator.ofInt(progressBar, PROGRESS_ANIM_PROPERTY, progress).setDuration(PROGRESS_ANIM_DURATION);
        progressAnimator.start();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancelled after the base teardown. cancelAnimation tolerates the case where no update
        // ever ran.
        cancelAnimation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_improvements_measure;
    }

    @Override
    protected void init() {
        Images.gif(findView(R.id.image), R.drawable.improvement_measure);
        progressBar = findView(R.id.progress);
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        cancelAnimation();
    }
}
