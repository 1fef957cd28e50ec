/*
 * Shows a tappable support block that logs a tracker click and starts a phone call to a
 * configurable number. It can also collapse its title label with a delayed width animation. The
 * constructor switches the activity window to pan mode for the soft keyboard and remembers the
 * earlier mode, which destroy restores, so destroy must run when the block is discarded. animate
 * may be called repeatedly, and a flag keeps only one collapse pending at a time.
 */
package ru.ralrovik.mlk.ui.blocks.support;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockSupport extends Block {

    private TextView title;

    /**
     * Read at tap time inside the click listener, so a number set later through setSupportPhone
     * applies to the next tap.
     */
    private String supportPhone = "0500";

    private int prevSoftInputMode;

    public BlockSupport(Activity activity, View parent, Group screen, TrackerApi tracker) {
        super(activity, parent, screen, tracker);

        visible();

        title = findView(R.id.title);

        getView().setOnClickListener(v -> {
            trackClick(R.string.tracker_click_support);
            KitUtilIntentCall.call(getView().getContext(), supportPhone);
        });

        // Captured before the change on the next line so that destroy can put the window back to
        // exactly this mode.
        prevSoftInputMode = activity.getWindow().getAttributes().softInputMode;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private static final int ANIMATION_DELAY_MS = 3000;
    private static final int ANIMATION_DURATION_MS = 300;
    private static final int ANIMATION_WIDTH_FINAL = 0;

    /**
     * True from scheduling until the width reaches zero; while it is set, further animate calls
     * only re-show the title and schedule nothing.
     */
    private boolean animationInProgress;
    private void updateTitleWidth(int width) {
        ViewGroup.LayoutParams tlp = title.getLayoutParams();
        tlp.width = width;
        title.setLayoutParams(tlp);
    }
    public BlockSupport animate() {
        visible(title);

        if (!animationInProgress) {
            animationInProgress = true;
            // After 3000 ms the title shrinks from its current width to 0 over 300 ms. On the
            // frame that reaches 0, the width goes back to WRAP_CONTENT and the title is hidden,
            // so the next animate shows it at natural size.
            title.postDelayed(() -> {
                ValueAnimator va = ValueAnimator.ofInt(title.getWidth(), ANIMATION_WIDTH_FINAL)
                        .setDuration(ANIMATION_DURATION_MS);
                va.addUpdateListener(animation -> {
                    Integer value = (Integer) animation.getAnimatedValue();
                    updateTitleWidth(value);
                    if (value == ANIMATION_WIDTH_FINAL) {
                        animationInProgress = false;
                        updateTitleWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                        gone(title);
                    }
                });
                AnimatorSet set = new AnimatorSet();
                set.play(va);
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                set.start();
            }, ANIMATION_DELAY_MS);
        }

        return this;
    }

    @Override
    public void destroy() {
        super.destroy();

        activity.getWindow().setSoftInputMode(prevSoftInputMode);
    }

    @Override
    protected int getRootViewId() {
        return R.id.support;
    }

    public BlockSupport setSupportPhone(String supportPhone) {
        this.supportPhone = supportPhone;
        return this;
    }
}
