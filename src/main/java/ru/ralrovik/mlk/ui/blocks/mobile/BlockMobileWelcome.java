/*
 * Runs a welcome screen that plays a raw-resource video with a greeting and two circles drawn over
 * it. In init, a posted runnable asks the interactor for resources, and its callback sets the
 * video URI and greeting text, then starts playback. When the first frame renders, onVideoStarted
 * scales the greeting margin and circle size from reference video coordinates to the view, hides
 * the placeholder, and passes text metrics to the interactor. It also schedules close after
 * videoTimeLeft. The interactor's onSizeReady callback applies the fitted text size and starts the
 * animations. close stops the video, hides the block and notifies the finish listener once; an
 * activity pause also closes it unless the disable dialog is open.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IFinishListener;
import ru.zenbeno.utils.display.UtilDisplay;
import ru.zenbeno.utils.logs.Log;
import ru.zenbeno.utils.resources.UtilResources;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorWelcome;
import ru.ralrovik.mlk.storage.sp.adapters.SpSettings;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.customviews.FullscreenVideoView;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.ui.dialogs.DialogWelcome;

public class BlockMobileWelcome extends Block {

    private static final String TAG = DialogWelcome.class.getSimpleName();

    /**
     * Reference frame size; GREETING_MARGIN_TOP and CIRCLE_DIAMETER are given in these pixel
     * coordinates and scaled to the displayed video height.
     */
    private static final int VIDEO_WIDTH = 1080;
    private static final int VIDEO_HEIGHT = 1920;
    private static final int MAX_LINES = 2;
    /**
     * In dp, subtracted on each shrinkToFit pass.
     */
    private static final float SHRINK_STEP = 2;
    private static final int GREETING_MARGIN_TOP = 150;
    private static final int CIRCLE_DIAMETER = 500;
    private static final int CIRCLES_MIN_SPACING_DP = 20;
    private static final int CIRCLE_ANIMATION_DURATION = 800;
    private static final int CIRCLE_1_ANIMATION_DELAY = 0;
    private static final int CIRCLE_2_ANIMATION_DELAY = 150;
    private static final int TEXT_ANIMATION_DURATION = 1500;

    private View placeholder;
    private FullscreenVideoView vVideo;
    private TextView vGreeting;
    private View vLeftCircle;
    private View vRightCircle;
    private IFinishListener finishListener;
    private InteractorWelcome interactor;
    private Uri videoUri;
    private String greetingText;
    private int circleDiameter;
    /**
     * Posted on the video view in init and removed in close, so a still-pending resource request
     * does not start after closing.
     */
    private Runnable videoRunnable = () -> interactor.prepareResources();
    /**
     * Kept as one instance because removeCallbacks only cancels the same Runnable object that was
     * posted, and each method reference creates a new one.
     */
    private Runnable closeRunnable = this::close;
    private boolean dialogShown;
    /**
     * Milliseconds until the close timer fires. It starts at 3000 and is cut to the remaining time
     * whenever the disable dialog pauses playback.
     */
    private long videoTimeLeft = 3000;

    public BlockMobileWelcome(Activity activity, View view, Group group) {
        super(activity, view, group);
        init();
    }

    /**
     * Grows the view from 0 past 110% of the target, then settles back, e.g. target 300 goes 0 →
     * 330 → 300 over 800 ms. Width and height get the same value, so the view stays square.
     */
    private void animateCircle(View v, final int targetSize, long delay) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        visible(v);

        ValueAnimator circleAnimationScale = ValueAnimator.ofInt(0, (int) (targetSize * 1.1), targetSize);
        circleAnimationScale.addUpdateListener(animation -> {
            params.width = params.height = (Integer) animation.getAnimatedValue();
            v.requestLayout();
        });
        circleAnimationScale.setDuration(CIRCLE_ANIMATION_DURATION);
        circleAnimationScale.setStartDelay(delay);
        circleAnimationScale.start();
    }

    /**
     * Locks the current height and pushes the text below the visible area with top padding equal
     * to that height. It then animates the padding to 0 over 300 ms (1500 / 5), so the text slides
     * up into view.
     */
    private void animateText(TextView v, long delay) {
        final int h = v.getHeight();
        v.setHeight(h);
        v.setPadding(0, h, 0, 0);
        visible(v);
        ValueAnimator animator = ValueAnimator.ofInt(h, 0);
        animator.addUpdateListener(animation -> {
            v.setPadding(0, (Integer) animation.getAnimatedValue(), 0, 0);
        });
        animator.setDuration(TEXT_ANIMATION_DURATION / 5);
        animator.setStartDelay(delay);
        animator.start();
    }

    /**
     * finishListener is cleared after it fires, so repeated calls from pause, hide or errors
     * notify only once.
     */
    private void close() {
        if (vVideo != null) {
            vVideo.removeCallbacks(videoRunnable);
            vVideo.stopPlayback();
        }
        if (view != null) {
            gone();
        }
        if (finishListener != null) {
            finishListener.finish();
            finishListener = null;
        }
    }

    private void onVideoStarted() {
        DisplayMetrics metrics = UtilDisplay.getMetrics(activity);
        int width = view.getWidth();
        int height = view.getHeight();
        // The video fills the view, so its visible height may exceed the view height
        int _h = width * VIDEO_HEIGHT;
        int _w = height * VIDEO_WIDTH;
        // Compares aspect ratios by cross-multiplying. For example, a 1080x1800 view gives 2073600
        // > 1944000, so height becomes 1920: the scaled video is taller than the view.
        if (_h > _w) {
            height = _h / VIDEO_WIDTH;
        }

        vGreeting = (TextView) findView(R.id.greeting);
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) vGreeting.getLayoutParams();
        // With a scaled height of 1920 this is 150 * 1920 / 1920 = 150 px.
        p.topMargin = GREETING_MARGIN_TOP * height / VIDEO_HEIGHT;
        vGreeting.setText(greetingText);
        // Posted because the line count is only known after the new text has been laid out.
        vGreeting.post(this::shrinkToFit);

        // With height 1920 the diameter is 500 and offset is -250, so space = (1080 - 1500 + 500)
        // / 2 = 40. If the minimum spacing is 60 px (density 3), offset drops by 20 to -270,
        // pushing both circles further off the sides.
        int r = CIRCLE_DIAMETER * height / VIDEO_HEIGHT;
        circleDiameter = r;
        int offset = -r / 2;
        int space = width - r * 3 - offset * 2;
        space /= 2;

        int cs = (int) (CIRCLES_MIN_SPACING_DP * metrics.density);
        if (space < cs) {
            offset -= (cs - space);
        }

        vLeftCircle = findView(R.id.left_circle);
        setCircleMargins(vLeftCircle, offset, 0);

        vRightCircle = findView(R.id.right_circle);
        // The left circle takes the offset as its left margin and the right circle as its right
        // margin, so both are shifted outward symmetrically.
        setCircleMargins(vRightCircle, 0, offset);

        gone(placeholder);

        // Gives the interactor 80% of the greeting width to fit the text into; its result comes
        // back through onSizeReady.
        interactor.setData(vGreeting.getPaint(), vGreeting.getTextSize(), (int) (vGreeting.getWidth() * 0.8));

        view.postDelayed(closeRunnable, videoTimeLeft);
    }

    private void setCircleMargins(View v, int margin1, int margin2) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
        params.leftMargin = margin1;
        params.rightMargin = margin2;
    }

    /**
     * The code after show() runs at once: it stores the remaining time (e.g. position 1200 leaves
     * 1800), cancels the close timer and pauses. "No" seeks back to 1200, resumes and closes 1800
     * ms later. "Yes" turns the login animation setting off and closes.
     */
    private void showDisableDialog() {
        dialogShown = true;
        new DialogMessage(activity, getGroup())
                .setText(R.string.welcome_dialog_disable)
                .setButtonLeft(R.string.button_no, () -> {
                    view.postDelayed(closeRunnable, videoTimeLeft);
                    vVideo.seekTo(3000 - (int) videoTimeLeft);
                    vVideo.start();
                    dialogShown = false;
                })
                .setButtonRight(R.string.button_yes, () -> {
                    SpSettings.setLoginAnimationEnabled(false);
                    close();
                    dialogShown = false;
                })
                .show();

        videoTimeLeft = 3000 - vVideo.getCurrentPosition();
        view.removeCallbacks(closeRunnable);
        vVideo.pause();
    }

    /**
     * Converts the current px size to dp. While the text spans more than two lines and is above 2
     * dp, it shrinks by 2 dp and reposts itself to recheck after relayout, e.g. 24 dp on three
     * lines becomes 22 dp, then is checked again.
     */
    private void shrinkToFit() {
        int lines = vGreeting.getLineCount();
        float fontSize = UtilDisplay.pxToDp(activity, (int) vGreeting.getTextSize());
        if (lines > MAX_LINES && fontSize > SHRINK_STEP) {
            vGreeting.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize - SHRINK_STEP);
            vGreeting.post(this::shrinkToFit);
        }
    }

    /**
     * The second circle starts 150 ms after the first, and the text waits 1500 ms before sliding
     * in.
     */
    private void startAnimations() {
        animateCircle(vLeftCircle, circleDiameter, CIRCLE_1_ANIMATION_DELAY);
        animateCircle(vRightCircle, circleDiameter, CIRCLE_2_ANIMATION_DELAY);
        animateText(vGreeting, TEXT_ANIMATION_DURATION);
    }

    @Override
    protected int getRootViewId() {
        return R.id.welcome_view;
    }

    protected void init() {
        // Lays the view out as if the status bar were hidden, so the video can extend behind it.
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        view.setSystemUiVisibility(flags);

        interactor = new InteractorWelcome(getDisposer(), new InteractorWelcome.Callback() {
            @Override
            public void onResourcesReady(int greetingId, int videoId) {
                videoUri = UtilResources.getRawUri(videoId, activity);
                // A false return from setVideoURI closes the block without ever showing the
                // greeting.
                if (vVideo.setVideoURI(videoUri)) {
                    greetingText = getResString(greetingId);
                    interactor.setGreetingText(getResString(greetingId));
                    vVideo.start();
                } else {
                    close();
                }
            }

            @Override
            public void onSizeReady(float textSize) {
                // The interactor's size arrives in pixels, hence COMPLEX_UNIT_PX.
                vGreeting.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                startAnimations();
            }

            @Override
            public void exception() {
                close();
            }
        });

        placeholder = findView(R.id.placeholder);
        // Covers the screen until the first video frame renders; onVideoStarted then hides it.
        visible(placeholder);

        vVideo = (FullscreenVideoView) findView(R.id.video);

        vVideo.setOnInfoListener((mp, what, extra) -> {
            // Only the rendering-start event triggers layout; other info codes return false so
            // MediaPlayer treats them as unhandled.
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                onVideoStarted();
                return true;
            }
            return false;
        });

        vVideo.setOnErrorListener((mp, what, extra) -> {
            Log.i(TAG, "Unsupported video format");
            close();
            // Returning true marks the error as handled, so MediaPlayer does not go on to call a
            // completion listener.
            return true;
        });

        // Deferred to the view's message queue instead of running inside the constructor.
        vVideo.post(videoRunnable);
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        // Keeps the block alive while the disable dialog is up; the dialog's buttons resume
        // playback or close it.
        if (!dialogShown) {
            close();
        }
    }

    @Override
    protected void onScreenHide() {
        super.onScreenHide();
        close();
    }

    /**
     * Returns this for chaining; the listener is dropped after close notifies it once.
     */
    public BlockMobileWelcome setOnFinishListener(IFinishListener listener) {
        finishListener = listener;
        return this;
    }
}
