/*
 * Plays a full-screen welcome video with a greeting and two animated circles, then closes itself.
 * Showing the dialog asks the interactor for resources, and the callback starts the video. When
 * the first frame renders, the greeting and circles are sized and placed to match the scaled
 * video, and the interactor gets the text paint and width. Its size callback then starts the
 * animations, which stop the video and hide the dialog after a fixed delay. Failure at any stage
 * ends the dialog early.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.BaseDialogFullscreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.display.UtilDisplay;
import ru.zenbeno.utils.logs.Log;
import ru.zenbeno.utils.resources.UtilResources;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorWelcome;
import ru.ralrovik.mlk.ui.customviews.FullscreenVideoView;

public class DialogWelcome extends BaseDialogFullscreen {

    private static final String TAG = "DialogWelcome";

    private static final int CIRCLE_ANIMATION_DURATION = 800;
    private static final int CIRCLE_1_ANIMATION_DELAY = 0;
    private static final int CIRCLE_2_ANIMATION_DELAY = 150;
    private static final int TEXT_ANIMATION_DURATION = 1500;

    private static final int CIRCLES_MIN_SPACING_DP = 20;

    private static final int VIDEO_WIDTH = 1080;
    private static final int VIDEO_HEIGHT = 1920;

    private static final int GREETING_MARGIN_TOP = 200;
    private static final int CIRCLE_DIAMETER = 500;

    private FullscreenVideoView vVideo;
    private TextView vGreeting;
    private View vLeftCircle;
    private View vRightCircle;
    private View placeholder;

    private InteractorWelcome interactor;
    private String greetingText;
    private int circleDiameter;

    public DialogWelcome(Activity activity, Group group) {
        super(activity, group);
    }

    /**
     * Both width and height animate from 0 up to 110% of size and then back to size, giving an
     * overshoot pop; for size 666 the path is 0 → 732 → 666. The params object is changed in
     * place, so requestLayout is needed for each frame to show on screen.
     */
    private void animateCircle(View vCircle, int size, long delay) {
        ViewGroup.LayoutParams params = vCircle.getLayoutParams();
        visible(vCircle);
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) (size * 1.1), size);
        animator.addUpdateListener(valueAnimator -> {
            params.width = params.height = (int) valueAnimator.getAnimatedValue();
            vCircle.requestLayout();
        });
        animator.setDuration(CIRCLE_ANIMATION_DURATION);
        animator.setStartDelay(delay);
        animator.start();
    }

    /**
     * The height is fixed at its current value so the growing top padding cannot enlarge the view.
     * The padding starts equal to that height, pushing the text out of view, and shrinks to 0 over
     * 300 ms, so the text slides up into place.
     */
    private void animateText(TextView vGreeting, long delay) {
        final int height = vGreeting.getHeight();
        vGreeting.setHeight(height);
        vGreeting.setPadding(0, height, 0, 0);
        visible(vGreeting);
        ValueAnimator animator = ValueAnimator.ofInt(height, 0);
        animator.addUpdateListener(valueAnimator -> vGreeting.setPadding(0, (int) valueAnimator.getAnimatedValue(), 0, 0));
        animator.setDuration(TEXT_ANIMATION_DURATION / 5);
        animator.setStartDelay(delay);
        animator.start();
    }

    /**
     * Called once the first video frame renders, so the root has real dimensions here. Positions
     * scale with videoViewHeight / VIDEO_HEIGHT. For a 1440x2400 root, the height becomes 2560,
     * the greeting margin 266 and the diameter 666, with side margins of -333. Spacing is then
     * (1440 - 1998 + 666) / 2 = 54; at density 3 the minimum is 60, so both margins drop by 6 to
     * -339.
     */
    private void onVideoStarted() {

        DisplayMetrics metrics = UtilDisplay.getMetrics(activity);
        View vRoot = findView(R.id.root);
        int rootWidth = vRoot.getWidth();
        int rootHeight = vRoot.getHeight();

        int videoViewHeight = rootHeight;

        // The video fills the root keeping its aspect ratio, so it may be taller than the root
        if (rootWidth * VIDEO_HEIGHT > rootHeight * VIDEO_WIDTH) {
            videoViewHeight = (rootWidth * VIDEO_HEIGHT) / VIDEO_WIDTH;
        }

        vGreeting = (TextView) findView(R.id.greeting);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vGreeting.getLayoutParams();
        layoutParams.topMargin = videoViewHeight * GREETING_MARGIN_TOP / VIDEO_HEIGHT;
        vGreeting.setText(greetingText);

        circleDiameter = videoViewHeight * CIRCLE_DIAMETER / VIDEO_HEIGHT;
        int leftCircleSideMargin = -circleDiameter / 2;
        int rightCircleSideMargin = leftCircleSideMargin;

        // The side margins are negative, so subtracting them widens the space left over from three
        // circle diameters before it is halved.
        int circlesSpacing = (rootWidth - 3 * circleDiameter - leftCircleSideMargin - rightCircleSideMargin) / 2;
        int minCircleSpacing = (int) (CIRCLES_MIN_SPACING_DP * metrics.density);

        // If the spacing falls short, both side margins become more negative by the shortfall.
        if (circlesSpacing < minCircleSpacing) {
            leftCircleSideMargin -= minCircleSpacing - circlesSpacing;
            rightCircleSideMargin -= minCircleSpacing - circlesSpacing;
        }

        vLeftCircle = findView(R.id.left_circle);
        setCircleMargins(vLeftCircle, leftCircleSideMargin, 0);

        vRightCircle = findView(R.id.right_circle);
        setCircleMargins(vRightCircle, 0, rightCircleSideMargin);

        // The placeholder shown in init covers the view until the video is rendering.
        gone(placeholder);

        // The interactor fits the text to 80% of the greeting's width and replies through
        // onSizeReady, which uses the fields set above.
        interactor.setData(vGreeting.getPaint(), vGreeting.getTextSize(), (int) (vGreeting.getWidth() * 0.8));
    }

    private void setCircleMargins(View view, int leftMargin, int rightMargin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        layoutParams.rightMargin = rightMargin;
    }

    /**
     * The circles start at 0 ms and 150 ms and the text at 1500 ms, ending at 1800 ms. The dialog
     * stops the video and closes at 3000 ms.
     */
    private void startAnimations() {
        animateCircle(vLeftCircle, circleDiameter, CIRCLE_1_ANIMATION_DELAY);
        animateCircle(vRightCircle, circleDiameter, CIRCLE_2_ANIMATION_DELAY);
        animateText(vGreeting, TEXT_ANIMATION_DURATION);
        postDelayed(() -> {
            stopVideo();
            hide();
        }, TEXT_ANIMATION_DURATION * 2);
    }

    private void stopVideo() {
        vVideo.stopPlayback();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_popup_welcome;
    }

    @Override
    protected void init() {

        // The callbacks run in order: resources, then size. onSizeReady relies on vGreeting, which
        // is assigned only in onVideoStarted.
        interactor = new InteractorWelcome(getDisposer(), new InteractorWelcome.Callback() {
            @Override
            public void exception() {
                destroy();
            }

            @Override
            public void onResourcesReady(int text, int video) {
                // If the URI cannot be set, the dialog is destroyed without playing anything.
                if (vVideo.setVideoURI(UtilResources.getRawUri(video, activity))) {
                    // The text is stored before start() because onVideoStarted reads greetingText
                    // once rendering begins.
                    greetingText = getResString(text);
                    interactor.setGreetingText(getResString(text));
                    vVideo.start();
                } else {
                    destroy();
                }
            }

            @Override
            public void onSizeReady(float textSize) {
                vGreeting.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                startAnimations();
            }
        });
        placeholder = findView(R.id.placeholder);
        visible(placeholder);
        vVideo = (FullscreenVideoView) findView(R.id.video);
        // Only the rendering-start event is handled; other info codes return false and go on to
        // default handling.
        vVideo.setOnInfoListener((mediaPlayer, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                onVideoStarted();
                return true;
            }
            return false;
        });
        vVideo.setOnErrorListener((mediaPlayer, what, extra) -> {
            Log.i(TAG, "Unsupported video format");
            // The result of hide() is returned as the listener's handled flag.
            return hide();
        });
    }

    /**
     * Pausing the activity ends the welcome sequence for good: playback stops and the dialog
     * hides.
     */
    @Override
    public void onActivityPause() {
        stopVideo();
        hide();
    }

    @Override
    public void show() {
        // The interactor is created in init, and prepareResources is what eventually starts the
        // video.
        super.show();
        interactor.prepareResources();
    }
}
