/*
 * Runs a shake-to-play loyalty game. The screen loads one video through LoaderLoyaltyGameShake,
 * plays it fullscreen and keeps seeking it back from endLoopTime to startLoopTime while the shake
 * goal is unmet. Accelerometer events feed InteractorLoyaltyGame, and each loop pass is reported
 * through loopPassed. When the interactor calls onGoalAchieved, gameCompleted stops the sensor and
 * the looper and hides the controls. The shared shakeCompleted flag decides whether the looper
 * keeps running, whether the controls show, and whether closing must end the game first.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.utils.device.UtilVibrator;
import ru.zenbeno.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyGame;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyGame;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyGameShake;
import ru.ralrovik.mlk.ui.customviews.FullscreenVideoView;
import ru.ralrovik.mlk.ui.features.FeatureAccelerometer;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenLoyaltyGameShake<T extends ScreenLoyaltyGameShake.Navigation> extends Screen<T> {

    private FullscreenVideoView videoView;
    private View controlsView;
    private InteractorLoyaltyGame interactor;
    private EntityLoyaltyGame game;

    /**
     * Polling interval in milliseconds for videoLooper, so a loop end is noticed roughly 25 ms
     * after it passes, plus scheduling delay.
     */
    private static final int TIME_CHECK_LOOP = 25;

    private FeatureAccelerometer featureAccelerometer;
    private boolean shakeCompleted;

    /**
     * Loop bounds are video positions in milliseconds, taken from the loaded video; both remain 0
     * if loading never delivers one.
     */
    private int startLoopTime;
    private int endLoopTime;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_game_shake;
    }

    @Override
    protected void init() {
        initInteractor();
        initAccelerometer();
        initViews();
        initGame();
    }

    private void initInteractor() {
        interactor = new InteractorLoyaltyGame(getDisposer(), new InteractorLoyaltyGame.Callback() {
            @Override
            public void onGoalAchieved(boolean success) {
                // A false result still marks the game completed, stopping the sensor and the
                // looper like a success does.
                gameCompleted(success);
            }

            @Override
            public void exception() {

            }
        });
    }

    private void initAccelerometer() {
        featureAccelerometer = new FeatureAccelerometer(activity, getGroup());
        // Each sensor event goes straight to the interactor, which judges the shaking and answers
        // through onGoalAchieved.
        featureAccelerometer.setSensorListener(event -> interactor.sensorChange(event));
    }

    private void initViews() {
        TextView textView = (TextView) findView(R.id.text);
        textView.setText(UtilDisplay.isTablet(activity) ? R.string.loyalty_game_shake_tablet : R.string.loyalty_game_shake_phone);
        controlsView = findView(R.id.controls);

        findView(R.id.stop_video).setOnClickListener(view -> {
            trackClick(R.string.tracker_click_loyalty_game_close);
            finish(true);
        });

        initVideoView();
    }

    private void initVideoView() {
        videoView = (FullscreenVideoView) findView(R.id.video);
        videoView.setMediaController(null);
        // Reaching the end of the video takes the result path, not the back path used by the close
        // button.
        videoView.setOnCompletionListener(mp -> finish(false));
        videoView.setOnPreparedListener(mp -> videoView.start());
        videoView.setOnInfoListener((mp, what, extra) -> {
            // The looper and accelerometer start only once frames actually render, not when the
            // player is merely prepared.
            if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                onVideoStarted();
            }
            return false;
        });
        // Visibility is set in a posted runnable, so it takes effect on a later pass of the UI
        // message queue.
        videoView.post(() -> videoView.setVisibility(View.VISIBLE));
    }

    private void initGame() {
        shakeCompleted = false;

        // The gray background covers the view until onVideoStarted makes it transparent.
        videoView.setBackgroundColor(getResColor(R.color.gray_bg));

        new LoaderLoyaltyGameShake()
                .setVideosIds(getResources().obtainTypedArray(R.array.loyalty_game_videos))
                .setData(
                        activity.getPackageName(),
                        getResources().getIntArray(R.array.loyalty_game_videos_start_loop_time),
                        getResources().getIntArray(R.array.loyalty_game_videos_end_loop_time)
                )
                .start(getDisposer(), video -> {
                    // With a null video no URI is set, so nothing plays and the looper and sensor
                    // never start.
                    if (video == null) {
                        return;
                    }

                    startLoopTime = video.getStartLoopTime();
                    endLoopTime = video.getEndLoopTime();
                    videoView.setVideoURI(video.getUri());
                });
    }

    private void finish(boolean clicked) {
        ((ViewGroup) view).setLayoutTransition(null);
        View placeholder = findView(R.id.placeholder);
        visible(placeholder);

        // Navigation waits for a posted runnable so the placeholder can be laid out first. On
        // close, gameCompleted(false) runs only if the shake goal was not already reached, so a
        // finished game is not completed twice.
        placeholder.post(() -> {
            if (clicked) {
                if (shakeCompleted == false) {
                    gameCompleted(false);
                }

                videoView.stopPlayback();
                navigation.back();
            } else {
                UtilVibrator.vibrate(activity, 400);
                navigation.result(game);
            }
        });
    }

    private void gameCompleted(boolean success) {
        if (success) {
            trackClick(R.string.tracker_click_loyalty_game_shake_done);
        }

        if (featureAccelerometer != null) {
            featureAccelerometer.stop();
        }
        shakeCompleted = true;
        // Without pending looper callbacks, playback is no longer seeked back and can run past
        // endLoopTime to its natural completion.
        view.removeCallbacks(videoLooper);

        showHideControls();
    }

    // Repeats the loop segment of the video until the shake goal is reached
    private Runnable videoLooper = new Runnable() {
        @Override
        public void run() {
            if (shakeCompleted) {
                return;
            }

            // Example with startLoopTime 2000 and endLoopTime 5000: at position 5010 a loop pass
            // is counted and playback jumps to 2000. Between 2000 and 4999 only the controls
            // visibility is refreshed, and below 2000 the looper just reschedules itself.
            if (videoView.getCurrentPosition() >= endLoopTime) {
                interactor.loopPassed();
                videoView.seekTo(startLoopTime);

            } else if (videoView.getCurrentPosition() >= startLoopTime) {
                showHideControls();
            }

            view.postDelayed(videoLooper, TIME_CHECK_LOOP);
        }
    };

    private void onVideoStarted() {
        view.postDelayed(videoLooper, TIME_CHECK_LOOP);
        featureAccelerometer.start();
        videoView.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Controls are shown while the game runs and hidden once shakeCompleted is true; visibility is
     * touched only when it differs from that state.
     */
    private void showHideControls() {
        boolean visible = isVisible(controlsView);
        if (!shakeCompleted && !visible) {
            visible(controlsView);

        } else if (shakeCompleted && visible) {
            gone(controlsView);
        }
    }

    /**
     * Returns this for chaining; the stored game is what finish(false) hands to navigation.result,
     * so it is null there if this was never called.
     */
    public ScreenLoyaltyGameShake<T> setGame(EntityLoyaltyGame game) {
        this.game = game;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void result(EntityLoyaltyGame game);
    }
}
