/*
 * Plays a full-screen welcome video with a time-of-day greeting over it, then removes itself and
 * notifies a finish listener. showIfNeeded decides whether to play; init inflates the layout and
 * posts videoRunnable, which asks InteractorWelcome for resources. The interactor's callback loads
 * the video asset, and onResourcesReady positions and sizes the greeting before starting playback.
 * The first rendered frame triggers the text animation and schedules closeRunnable. close is the
 * single exit path for success, errors, pause and screen hide, and is guarded by the closing flag.
 */
package ru.ralrovik.mlk.ui.popups;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.FullscreenVideoView;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.zenbeno.uikit.utils.io.UtilIoAssets;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorWelcome;
import ru.ralrovik.mlk.storage.sp.adapters.SpSettings;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;

public class PopupWelcome extends Popup {

    private static final String TAG = PopupWelcome.class.getSimpleName();
    private static final int TEXT_ANIMATION_DELAY = 1000;
    private static final int TEXT_ANIMATION_DURATION = 500;
    private static final int GREETING_MARGIN_TOP = 150;
    private static final int VIDEO_WIDTH = 1080;
    private static final int VIDEO_HEIGHT = 1920;
    private static final float SHRINK_STEP = 2f;
    private static final int MAX_LINES = 3;

    private final ViewGroup container;
    private View view;

    private FullscreenVideoView vVideo;
    private TextView vGreeting;
    private View placeholder;

    /**
     * Field initializers run after the Popup constructor, so resource access here and activity in
     * welcomeGreetings are already set up.
     */
    private int greetingOffset = getResDimenPixels(R.dimen.item_spacing_8x);
    private IFinishListener finishListener;
    private InteractorWelcome interactor;
    /**
     * Set only by a call from the splash, so any later call finishes at once without replaying.
     */
    private boolean welcomeShown;

    private boolean dialogShown;
    private boolean closing;

    /**
     * Greeting arrays keyed 0 to 3, in the order morning, day, evening, night; the map is passed
     * whole to the interactor.
     */
    private Map<Integer, String[]> welcomeGreetings = new HashMap<Integer, String[]>() {{
        put(0, activity.getResources().getStringArray(R.array.welcome_greetings_morning));
        put(1, activity.getResources().getStringArray(R.array.welcome_greetings_day));
        put(2, activity.getResources().getStringArray(R.array.welcome_greetings_evening));
        put(3, activity.getResources().getStringArray(R.array.welcome_greetings_night));
    }};

    public PopupWelcome(Activity activity, Group group, ViewGroup container, TrackerApi statTracker) {
        super(activity, group, statTracker);
        this.container = container;
    }

    public PopupWelcome setOnFinishListener(@NonNull IFinishListener finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    public boolean hasOnFinishListener() {
        return this.finishListener != null;
    }

    public void showIfNeeded(boolean fromSplash) {
        if (welcomeShown) {
            onFinish();
            return;
        }
        // The preference is read on every call, but it only matters on the splash call that has
        // not played yet.
        boolean enabled = SpSettings.loginAnimationEnabled();
        if (fromSplash) {
            welcomeShown = true;
        }
        if (fromSplash && enabled) init(container);
        else onFinish();
    }

    protected void init(@NonNull ViewGroup container) {
        view = inflate(R.layout.view_popup_welcome, container);
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        container.addView(view);

        // Any failure in the callback, whether a false result from setVideoAsset, a thrown
        // exception or the interactor's exception path, ends in close so the popup never stays
        // stuck on screen.
        interactor = new InteractorWelcome(getDisposer(), new InteractorWelcome.Callback() {

            @Override
            public void onResourcesReady(String greeting, int resAsset, int resBackground) {
                try {
                    AssetFileDescriptor assetFileDescriptor = UtilIoAssets.getAssetFileDescriptor(activity, getResString(resAsset));
                    boolean success = vVideo.setVideoAsset(assetFileDescriptor);
                    if (success) {
                        PopupWelcome.this.onResourcesReady(greeting, resBackground);
                    } else close();
                } catch (Exception e) {
                    Log.e(TAG, "Error descriptor of file " + resAsset, e);
                    close();
                }
            }

            @Override
            public void exception() {
                close();
            }
        });

        // The placeholder stays visible until the first video frame renders, covering the video
        // view while it loads.
        visible(placeholder = findView(R.id.placeholder));

        vGreeting = findView(R.id.greeting);
        // Starts transparent; animateText fades it in after playback begins.
        vGreeting.setAlpha(0);

        vVideo = findView(R.id.video);
        // Frame rendering start returns true as handled; info code 805 only records a tracker
        // event and is left unhandled.
        vVideo.setOnInfoListener((mp, what, extra) -> {
            switch (what) {
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    onVideoStarted();
                    return true;
                case 805:
                    onVideoFail();
                    return false;
                default:
                    return false;
            }
        });
        vVideo.setOnErrorListener((mp, what, extra) -> {
            Log.i(TAG, "Unsupported video format");
            close();
            return true;
        });
        // Posted rather than run directly, so resource preparation starts after the current
        // main-thread work, once the view has been added to the container.
        vVideo.post(videoRunnable);
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        // While the disable dialog is up, pausing must not tear the popup down.
        if (!dialogShown) {
            close();
        }
    }

    @Override
    protected void onScreenHide() {
        super.onScreenHide();
        close();
    }

    private void onResourcesReady(String greeting, int resBackground) {
        // Needs the laid-out size of the popup view; with a zero width or height the greeting
        // would be placed at the offset alone.
        int wDisplay = view.getWidth();
        int hDisplay = view.getHeight();
        // Height of the video scaled to cover the whole view
        int hView = wDisplay * VIDEO_HEIGHT > hDisplay * VIDEO_WIDTH ? wDisplay * VIDEO_HEIGHT / VIDEO_WIDTH : hDisplay;
        RelativeLayout.LayoutParams paramsGreeting = (RelativeLayout.LayoutParams) vGreeting.getLayoutParams();
        // The greeting is pinned at 150 of the 1920 video rows, scaled to the covering height; for
        // a 1440x2400 view the video height is 2560, so the margin is 200 px plus greetingOffset.
        paramsGreeting.topMargin = hView * GREETING_MARGIN_TOP / VIDEO_HEIGHT + greetingOffset;
        vGreeting.setText(greeting);
        vGreeting.setBackgroundResource(resBackground);
        // Posted so the text has been laid out with its new content before lines are counted, and
        // playback starts only after sizing is done.
        vGreeting.post(() -> {
            shrinkToFit();
            vVideo.start();
        });
    }

    private void onVideoStarted() {
        gone(placeholder);
        animateText();
        // Auto-close after videoTimeLeft, 3000 ms unless changed.
        view.postDelayed(closeRunnable, videoTimeLeft);
    }

    private void onVideoFail() {
        trackClick(getResString(R.string.tracker_click_popup_welcome_video_failed_to_play));
    }

    /**
     * Shrinks by 2 dp per pass and re-checks on the next frame, because getLineCount only reflects
     * the new size after layout; 24 dp text on 5 lines goes 22, 20 and so on until it fits 3 lines
     * or the size is 2 dp or less.
     */
    private void shrinkToFit() {
        int linesCount = vGreeting.getLineCount();
        float currentSize = UtilDisplay.pxToDp(activity, (int) vGreeting.getTextSize());
        if (linesCount > MAX_LINES && currentSize > SHRINK_STEP) {
            vGreeting.setTextSize(TypedValue.COMPLEX_UNIT_DIP, currentSize - SHRINK_STEP);
            vGreeting.post(() -> shrinkToFit());
        }
    }

    private void animateText() {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaAnimator.addUpdateListener(valueAnimator -> {
            vGreeting.setAlpha((Float) valueAnimator.getAnimatedValue());
        });

        RelativeLayout.LayoutParams paramsGreeting = (RelativeLayout.LayoutParams) vGreeting.getLayoutParams();

        // Slides the greeting up by greetingOffset, cancelling the extra offset added in
        // onResourcesReady.
        ValueAnimator offsetAnimator = ValueAnimator.ofInt(paramsGreeting.topMargin, paramsGreeting.topMargin - greetingOffset);
        offsetAnimator.addUpdateListener(valueAnimator -> {
            // Mutates the captured params object in place; requestLayout makes the change visible.
            paramsGreeting.topMargin = (int) valueAnimator.getAnimatedValue();
            vGreeting.requestLayout();
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(TEXT_ANIMATION_DURATION);
        animatorSet.setStartDelay(TEXT_ANIMATION_DELAY);
        animatorSet.playTogether(alphaAnimator, offsetAnimator);
        animatorSet.start();
    }

    private void close() {
        // Playback is stopped on every call, even repeated ones; the teardown below runs only
        // once.
        if (vVideo != null) {
            vVideo.removeCallbacks(videoRunnable);
            vVideo.stopPlayback();
        }
        if (view != null && !closing) {
            closing = true;
            view.removeCallbacks(closeRunnable);
            gone(view);

            // Parent is captured now; the view is hidden immediately and detached 100 ms later,
            // after which the listener is notified and the popup destroyed.
            ViewGroup parent = (ViewGroup) view.getParent();
            view.postDelayed(() -> {
                if (parent != null) {
                    parent.removeView(view);
                }
                onFinish();
                destroy();
            }, 100);
        }
    }

    private void onFinish() {
        if (finishListener != null) {
            finishListener.finish();
        }
    }

    /**
     * Milliseconds of video still to play before auto-close.
     */
    private long videoTimeLeft = 3000;
    private void showDisableDialog() {
        dialogShown = true;

        new DialogMessage(activity, getGroup(), tracker)
                .setText(R.string.welcome_dialog_disable)
                .setButtonLeft(R.string.button_no, () -> {

                    view.postDelayed(closeRunnable, videoTimeLeft);
                    vVideo.seekTo(3000 - (int)videoTimeLeft);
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

    private Runnable videoRunnable = () -> interactor.prepareResources(welcomeGreetings);

    private Runnable closeRunnable = () -> close();

    /**
     * The cast is unchecked; a wrong target type fails with ClassCastException where the result is
     * assigned.
     */
    @SuppressWarnings("unchecked")
    protected <V extends View> V findView(@IdRes int id) {
        return (V) view.findViewById(id);
    }
}
