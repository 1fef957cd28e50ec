/*
 * Runs a shake game over a video. A loader picks a video along with its loop window, and playback
 * starts as soon as the video is prepared. Once rendering begins, a runnable polls the playback
 * position every 25 ms. While the position is inside the window it shows the controls, and on
 * reaching the window's end it reports a passed loop to the interactor and seeks back, so the
 * segment repeats. Accelerometer events go to the interactor, whose goal callback ends the game.
 * Ending stops the sensor and the polling, so the video plays to the end. Completion then vibrates
 * and shows a result block offering the prize and, when available, another game.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.utils.device.UtilVibrator;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyGame;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyGameVideo;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyGame;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyGame;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameResult;
import ru.ralrovik.mlk.ui.customviews.FullscreenVideoView;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.ui.features.FeatureAccelerometer;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenLoyaltyGame<T extends ScreenLoyaltyGame.Navigation> extends Screen<T> {

    /**
     * Delay in milliseconds between position checks, about 40 checks per second.
     */
    private static final int TIME_CHECK_LOOP = 25;

    private InteractorLoyaltyGame interactor;

    private View loaderView;
    private View stopVideo;
    private FullscreenVideoView videoView;
    private BlockLoyaltyGameResult blockResult;
    private View controlsView;

    /**
     * Id of the current video; it is passed back to the loader as the previous id when the game is
     * replayed.
     */
    private int gameResourceId;
    /**
     * Loop window bounds, compared with VideoView.getCurrentPosition(), which is in milliseconds.
     */
    private int startLoopTime;
    private int endLoopTime;
    /**
     * Set by gameCompleted and cleared by initGame. While true, the looper stops and the controls
     * are hidden.
     */
    private boolean shakeCompleted;


    private EntityLoyaltyGame game;
    private LoaderLoyaltyGame loader;

    private FeatureAccelerometer featureAccelerometer;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_game;
    }

    @Override
    protected void init() {

        initInteractor();
        initAccelerometer();

        controlsView = findView(R.id.controls);
        loaderView = findView(R.id.loader);

        initViews();
        initGame();
    }

    /**
     * Only a successful finish is tracked; the stop button calls this with false.
     */
    private void gameCompleted(boolean success) {

        if (success) {
            trackClick(R.string.tracker_click_loyalty_game_shake_done);
        }

        if (featureAccelerometer != null) {
            featureAccelerometer.stop();
        }

        shakeCompleted = true;
        // Removing the pending looper stops the seek-back, so playback runs past the loop end to
        // completion, and completion shows the result.
        view.removeCallbacks(videoLooper);
        showHideControls();
    }

    private void initAccelerometer() {
        featureAccelerometer = new FeatureAccelerometer(activity, getGroup());
        featureAccelerometer.setSensorListener(event -> {
            interactor.sensorChange(event);
        });
    }

    /**
     * Also the play-again action. It resets the completion flag, hides the result and shows the
     * loader before loading a new game.
     */
    private void initGame() {

        initTrackingLevel(false);

        shakeCompleted = false;

        videoView.setBackgroundColor(getResColor(R.color.gray_bg));
        showResult(false);
        visible(loaderView);

        // The loader and its loop-time arrays are set up only once; replays reuse it, updating
        // only the previous id and the video list.
        if (loader == null) {
            loader = new LoaderLoyaltyGame()
                    .setData(activity.getPackageName(),
                            getResources().getIntArray(R.array.loyalty_game_videos_start_loop_time),
                            getResources().getIntArray(R.array.loyalty_game_videos_end_loop_time));
        }

        loader.setPreviousId(gameResourceId)
                .setVideosIds(getResources().obtainTypedArray(R.array.loyalty_game_videos))
                .start(getDisposer(), game -> {

                    this.game = game;

                    if (game != null) {
                        hideContentError();
                        initResultView();
                        initVideo(this.game.getVideo());
                    } else {
                        // Retry reruns the same configured loader.
                        showContentError(R.id.content, loader::start);
                        toastNoEmpty(loader.getError(), getString(R.string.error_loyalty_game));
                    }
                });
    }

    private void initInteractor() {
        interactor = new InteractorLoyaltyGame(getDisposer(), new InteractorLoyaltyGame.Callback() {

            @Override
            public void onGoalAchieved(boolean success) {
                gameCompleted(success);
            }

            @Override
            public void exception() {
            }
        });
    }

    private void initResultView() {
        blockResult = buildResult(game.getOfferTitle(), game.hasAnotherGame());
    }

    /**
     * The result block takes its text and play-again link when built, so it is built again once
     * the game is loaded.
     */
    private BlockLoyaltyGameResult buildResult(String text, boolean canPlayAgain) {
        return new BlockLoyaltyGameResult.Builder(getActivity(), view, getGroup(), tracker)
                .animation("loyalty_game_result.json")
                .text(text)
                .playAgain(canPlayAgain, this::initGame)
                .button(R.string.loyalty_game_prize_get, this::showOffer)
                .closeListener(navigation::back)
                .locators(new BlockLoyaltyGameResult.Locators(
                        R.id.locator_loyalty_screen_gameresult_button_close,
                        R.id.locator_loyalty_screen_gameresult_button_target,
                        R.id.locator_loyalty_screen_gameresult_button_extra))
                .build();
    }

    private void initTrackingLevel(boolean success) {
        TrackerNavigation.level(success ? "game_result" : "game");
    }

    private void initVideo(EntityLoyaltyGameVideo video) {

        // These values are read by the looper and by the next initGame call.
        gameResourceId = video.getGameResourceId();
        startLoopTime = video.getStartLoopTime();
        endLoopTime = video.getEndLoopTime();

        videoView.setVideoURI(video.getUri());
    }

    private void initVideoView() {

        videoView = (FullscreenVideoView) findView(R.id.video);
        videoView.setMediaController(null);
        videoView.setOnCompletionListener(mediaPlayer -> onVideoCompleted());
        // Playback starts as soon as the video is prepared.
        videoView.setOnPreparedListener(mediaPlayer -> videoView.start());
        // Returning false leaves the info event unhandled, so only rendering start is acted on
        // here.
        videoView.setOnInfoListener((mediaPlayer, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                onVideoStarted();
            }
            return false;
        });
        videoView.post(() -> videoView.setVisibility(View.VISIBLE));
    }

    private void initViews() {

        blockResult = buildResult(null, false);

        stopVideo = findView(R.id.stop_video);
        // Ends the game if it is still running and stops the video. Layout transitions are removed
        // so the placeholder appears without animation, and back is posted so it runs after the
        // placeholder is shown.
        stopVideo.setOnClickListener(v -> {
            trackClick(R.string.tracker_click_loyalty_game_close);

            if (!shakeCompleted) {
                gameCompleted(false);
            }

            videoView.stopPlayback();
            ((ViewGroup) view).setLayoutTransition(null);
            View placeholder = findView(R.id.placeholder);
            visible(placeholder);
            placeholder.post(navigation::back);
        });

        initVideoView();
    }

    /**
     * Reached only after the game has ended, because before that the looper keeps seeking back
     * inside the loop window.
     */
    private void onVideoCompleted() {
        UtilVibrator.vibrate(activity, 400);
        gone(stopVideo);

        showResult(true);
    }

    private void onVideoStarted() {
        // Starts polling and the accelerometer only once frames render, so shakes made during
        // loading are not counted.
        view.postDelayed(videoLooper, TIME_CHECK_LOOP);

        gone(loaderView);
        visible(stopVideo);
        featureAccelerometer.start();
        videoView.setBackgroundColor(Color.TRANSPARENT);
    }

    private Runnable videoLooper = new Runnable() {
        @Override
        public void run() {

            // Returns without reposting, which ends the polling chain.
            if (shakeCompleted) {
                return;
            }

            // Example with start 2000 and end 5000: at position 5010 a loop is counted and
            // playback seeks to 2000; at 3000 the controls are shown; at 1000 nothing happens
            // except the repost.
            if (videoView.getCurrentPosition() >= endLoopTime) {
                interactor.loopPassed();
                videoView.seekTo(startLoopTime);
            } else if (videoView.getCurrentPosition() >= startLoopTime) {
                showHideControls();
            }

            view.postDelayed(videoLooper, TIME_CHECK_LOOP);
        }
    };

    /**
     * Changes visibility only when it disagrees with shakeCompleted, so repeated calls every 25 ms
     * do nothing once the state is right.
     */
    private void showHideControls() {
        boolean visible = isVisible(controlsView);
        if (!shakeCompleted && !visible) {
            visible(controlsView);
        } else if (shakeCompleted && visible) {
            gone(controlsView);
        }
    }

    private void showOffer() {
        // Without an offer id the prize cannot be opened, so an error dialog is shown instead.
        if (game.hasOfferId()) {
            navigation.offer(game.getOfferId());
        } else {
            new DialogMessage(activity, getGroup(), tracker)
                    .setText(getString(R.string.error_data))
                    .setButtonOk().show();
        }
    }

    /**
     * Showing the result switches the tracking level to game_result and plays the animation;
     * hiding it stops the animation.
     */
    private void showResult(boolean visible) {
        blockResult.visible(visible);
        if (visible) {
            initTrackingLevel(true);
            blockResult.playAnimation();
        } else {
            blockResult.stopAnimation();
        }
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void offer(String offerId);
    }
}
