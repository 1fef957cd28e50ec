/*
 * Drives a game screen through three steps held in step: an intro video, the interactive mechanics
 * supplied by a subclass's block, and a final video, after which navigation.result receives the
 * game entity. init wires the views and buttons, then calls startGame, which inflates and prepares
 * the block, loads its background music into a SoundPool and plays the step's video. Video
 * completion or a skip advances the step through onVideoFinished, and the block reports its end
 * through onGameFinished. The sound pool is rebuilt on resume and released on pause and destroy,
 * and isChangingMode blocks the close button while a transition animates.
 */
package ru.quararo.games.ui.screens;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import javax.inject.Inject;

import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.games.R;
import ru.quararo.games.logic.entities.EntityGame;
import ru.quararo.games.ui.blocks.BlockGameBase;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.StatusBarColorController;
import ru.zenbeno.uikit_2_0.common.custom_views.FullscreenVideoView;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.utils.io.KitUtilIoAssets;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.utils.logs.Log;

public abstract class ScreenGameBase extends ScreenFeature<ScreenGameBase.Navigation> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void result(EntityGame game);
    }

    private static final String TAG = "ScreenGameBase";

    /**
     * Volumes use the SoundPool 0..1 scale: background music plays quieter than one-shot action
     * sounds, and muting sets both to zero.
     */
    private static final float VOLUME_ACTION = 1f;
    private static final float VOLUME_BACKGROUND = 0.6f;
    private static final float VOLUME_OFF = 0f;

    /**
     * Delay in milliseconds before a failed video is treated as finished; it applies only while a
     * mode change is in progress, see onVideoError.
     */
    private static final int VIDEO_ERROR_DELAY = 500;
    private static final int SOUND_MAX_STREAMS = 10;
    /**
     * SoundPool.play returns 0 when it fails, and playSound returns the same value when it
     * declines to play.
     */
    private static final int SOUND_ERROR_ID = 0;
    private static final int SOUND_PRIORITY_LOW = 0;
    private static final int SOUND_PRIORITY_HIGH = 1;
    private static final int SOUND_QUALITY = 0;
    private static final int SOUND_RATE = 1;
    private static final int SOUND_LOOP_DISABLED = 0;
    /**
     * SoundPool loop count: -1 repeats forever, 0 plays once.
     */
    private static final int SOUND_LOOP_INFINITE = -1;

    @Inject
    protected FeatureTrackerDataApi tracker;

    /**
     * Stores the entity that is handed to navigation.result when the final video ends, and returns
     * this for chaining.
     */
    public ScreenGameBase setGame(EntityGame game) {
        this.gameEntity = game;
        return this;
    }

    private EntityGame gameEntity;
    private View rules;
    private Label rulesText;
    private ImageView rulesImage;
    private FrameLayout mechanics;

    private FullscreenVideoView videoView;
    private ImageView close;

    /**
     * streamId holds the latest stream started through the block's sound listener; the background
     * ids track the looping music of the current step.
     */
    private SoundPool soundPool;
    private int streamId;
    private int streamIdBackground;
    private int soundIdBackground;

    protected BlockGameBase<?, ?> game;
    // 0 - intro video, 1 - game mechanics, 2 - final video
    protected int step;
    protected int scenario;
    /**
     * Set from the start of a step change until its fade ends; while it is set, the close button
     * is ignored and video errors are delayed.
     */
    private boolean isChangingMode;

    /**
     * Starts false, so videos are muted and music plays at zero volume until the mute button is
     * first tapped.
     */
    private boolean soundEnabled;

    /**
     * Fades the rules panel out; it is posted 3000 ms after the panel fades in and is removed
     * again by hideRules.
     */
    private Runnable rulesRunnable = () -> fadeOut(rules, null);

    protected abstract int getInitialGameScenario();
    protected abstract int getMechanicsLayoutRes(int scenario);
    protected abstract void initTrackingLevel(boolean isMechanics);
    protected abstract BlockGameBase<?, ?> prepareGame(int scenario);

    private KitValueListener<Integer> gameFinishedListener = this::onGameFinished;

    private KitEventListener rulesListener = this::showRules;

    /**
     * Handles block requests: a one-shot sound plays once, otherwise the sound loops. A stop
     * request targets the stream most recently started here.
     */
    private BlockGameBase.OnSoundEventListener soundListener = (soundId, play, once) -> {
        if (play) {
            streamId = once ? playSoundSingle(soundId) : playSoundInfinite(soundId);
        } else {
            stopSound(streamId);
        }
    };

    @Override
    protected void getStatusBarColor(KitValueListener<StatusBarColorController> valueListener) {
        valueListener.value(statusBarColorProvider.transparent(false));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.games_screen_base;
    }

    @Override
    protected void init() {
        rules = findView(R.id.rules);
        rulesText = findView(R.id.rulesText);
        rulesImage = findView(R.id.rulesImage);
        mechanics = findView(R.id.mechanics);

        initVideoView();

        close = findView(R.id.close);
        // During mechanics a tap asks the block to skip the game; during either video it ends the
        // video as if it had completed.
        close.setOnClickListener(view -> {
            if (isChangingMode) return;

            trackButtonClick(false);

            if (step == 1) {
                if (game != null) {
                    game.skipGame();
                }
            } else {
                onVideoFinished();
            }
        });

        ImageView mute = findView(R.id.mute);
        mute.setOnClickListener(view -> {
            trackButtonClick(true);

            // One tap updates the icon, the video's mute state and the volume of both tracked
            // streams.
            soundEnabled = !soundEnabled;
            mute.setImageResource(soundEnabled ? R.drawable.games_ic_volume_on_24 : R.drawable.games_ic_volume_off_24);
            updateVolume();
        });

        startGame(getInitialGameScenario());
    }

    /**
     * Resets to the intro video of the given scenario. The order matters: initMusic reads the
     * block created by initGame for its audio path, and showVideo reads it for the video path.
     */
    protected void startGame(int initScenario) {
        step = 0;
        scenario = initScenario;

        initGame();
        initMusic();
        showVideo();
    }

    /**
     * Subclasses return false to skip the splash fade and report the result at once.
     */
    protected boolean animateFinish() {
        return true;
    }

    /**
     * A non-null nextScenario replays with another scenario: the old block is destroyed and the
     * flow restarts at its intro video, leaving the old mechanics view for showVideo's fade to
     * remove. A null value moves on to the final video.
     */
    protected void onGameFinished(Integer nextScenario) {
        isChangingMode = true;
        hideRules();

        if (nextScenario != null) {
            if (game != null) {
                game.destroy();
            }
            startGame(nextScenario);
        } else {
            step = 2;
            showVideo();
        }
    }

    @Override
    public void onActivityResume() {
        // Rebuilds the pool released on pause and reloads the current step's music.
        super.onActivityResume();
        initMusic();
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        destroySoundPool();
    }

    @Override
    public void destroy() {
        super.destroy();
        destroySoundPool();
    }

    /**
     * Does nothing when a pool already exists. If creation fails, soundPool stays null, so
     * playback, stopping and unloading here are skipped.
     */
    private void initSoundPool() {
        if (soundPool != null) return;

        try {
            // API 21 and above use the builder with audio attributes; older releases use the
            // constructor with the same music stream type and 10-stream limit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttrs = new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build();
                soundPool = new SoundPool.Builder().setMaxStreams(SOUND_MAX_STREAMS).setAudioAttributes(audioAttrs).build();
            } else {
                soundPool = new SoundPool(SOUND_MAX_STREAMS, AudioManager.STREAM_MUSIC, SOUND_QUALITY);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while creating soundPool", e);
        }
    }

    private void initVideoView() {
        videoView = findView(R.id.video);
        videoView.setMediaController(null);
        // Completion and errors both lead to onVideoFinished, so a broken video advances the flow
        // instead of stalling it.
        videoView.setOnCompletionListener(mediaPlayer -> onVideoFinished());
        // Playback starts as soon as the asset is prepared, muted to match soundEnabled, and the
        // step's video is reported as a tracked entity.
        videoView.setOnPreparedListener(mediaPlayer -> {
            videoView.mute(!soundEnabled);
            videoView.start();
            tracker.trackEntity(getString(game.getTrackerVideoId(step)),
                    getString(game.getTrackerVideoName(step)), getString(R.string.games_tracker_entity_type_video));
        });
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            onVideoError("Unsupported video format");
            return true;
        });
    }

    /**
     * During mechanics, skip and sound clicks carry only the event name; during a video they also
     * carry the step's video id, name and entity type.
     */
    protected void trackButtonClick(boolean isSoundButton) {
        int clickEventId = isSoundButton ? R.string.games_tracker_click_sound : R.string.games_tracker_click_skip;

        if (step == 1) {
            tracker.trackClick(getString(clickEventId));
        } else {
            tracker.trackClick(getString(clickEventId), getString(game.getTrackerVideoId(step)),
                    getString(game.getTrackerVideoName(step)), getString(R.string.games_tracker_entity_type_video));
        }
    }

    private void initGame() {
        // The new layout is appended after any earlier one, and showVideo's fade later removes the
        // older child.
        mechanics.addView(inflate(getMechanicsLayoutRes(scenario)));
        game = prepareGame(scenario);
        game.setFinishGameListener(gameFinishedListener)
                .setSoundListener(soundListener)
                .setRulesListener(rulesListener);
    }

    /**
     * Clears old streams and sounds before loading. SoundPool loads asynchronously, so the
     * background track is started from the load listener once its id matches soundIdBackground.
     */
    protected void initMusic() {
        initSoundPool();

        clearMusic();

        if (soundPool != null) {
            soundPool.setOnLoadCompleteListener((soundPool, soundId, status) -> {
                if (soundId == soundIdBackground) {
                    streamIdBackground = playSoundInfinite(soundIdBackground);
                }
            });
        }

        if (game != null) {
            // A path resource of 0 gives sound id 0, so no background track is loaded.
            soundIdBackground = loadSound(game.getAudioPath(step));
            game.loadCustomSounds(soundPool);
        }
    }

    /**
     * Stops both tracked streams and unloads the sounds but keeps the pool for reuse, unlike
     * destroySoundPool.
     */
    private void clearMusic() {
        if (soundPool == null) return;

        stopSound(streamId);
        stopSound(streamIdBackground);
        unloadSound(soundIdBackground);
        
        if (game != null) {
            game.unloadCustomSounds(soundPool);
        }
    }

    private void destroySoundPool() {
        if (soundPool == null) return;

        unloadSound(soundIdBackground);

        if (game != null) {
            game.unloadCustomSounds(soundPool);
        }

        soundPool.release();
        soundPool = null;
    }

    /**
     * path is a string resource holding an asset path, and 0 means no sound. Returns the SoundPool
     * id, or 0 when the asset cannot be opened or loaded; the descriptor is closed after the load
     * attempt.
     */
    private int loadSound(int path) {
        if (path == 0) return 0;

        int id = 0;
        String assetPath = getString(path);
        AssetFileDescriptor fd = KitUtilIoAssets.getAssetFileDescriptor(activity, assetPath);

        if (fd != null) {
            try {
                id = soundPool.load(fd, SOUND_PRIORITY_HIGH);
            } catch (Exception e) {
                Log.e(TAG, "Error while loading sound", e);
            } finally {
                try {
                    fd.close();
                } catch (Exception e) {
                    Log.e(TAG, "Error while closing descriptor of file " + assetPath, e);
                }
            }
        } else {
            Log.e(TAG, "Error descriptor of file " + assetPath);
        }

        return id;
    }

    private void updateVolume() {
        videoView.mute(!soundEnabled);

        setStreamVolume(streamIdBackground);
        setStreamVolume(streamId);
    }

    /**
     * Stops only the looping background stream; its id is kept.
     */
    protected void stopMusic() {
        stopSound(streamIdBackground);
    }

    private void unloadSound(int soundId) {
        if (soundPool != null) {
            soundPool.unload(soundId);
        }
    }

    private void stopSound(int streamId) {
        if (soundPool != null) {
            soundPool.stop(streamId);
        }
    }

    private int playSoundInfinite(int soundId) {
        return playSound(soundId, false);
    }

    private int playSoundSingle(int soundId) {
        return playSound(soundId, true);
    }

    /**
     * Only one-shot sounds are suppressed while muted. Loops still start at zero volume, so
     * unmuting can raise them later. For example, soundEnabled false and isOnce false give
     * priority 1, loop -1 and volume 0.
     */
    private int playSound(int soundId, boolean isOnce) {
        boolean cantPlay = isOnce && !soundEnabled;
        int priority = isOnce ? SOUND_PRIORITY_LOW : SOUND_PRIORITY_HIGH;
        int repeat = isOnce ? SOUND_LOOP_DISABLED : SOUND_LOOP_INFINITE;

        // The background sound id gets 0.6 and any other sound gets 1, unless muted.
        float volume = getVolume(soundId == soundIdBackground);
        return soundPool != null && !cantPlay ? soundPool.play(soundId, volume, volume, priority, repeat, SOUND_RATE) : SOUND_ERROR_ID;
    }

    private float getVolume(boolean background) {
        float volume = VOLUME_ACTION;
        if (background) {
            volume = VOLUME_BACKGROUND;
        }

        if (!soundEnabled) {
            volume = VOLUME_OFF;
        }

        return volume;
    }

    /**
     * The volume class comes from comparing against the background stream id, so that stream
     * returns to 0.6 when unmuted.
     */
    private void setStreamVolume(int streamId) {
        float volume = getVolume(streamId == streamIdBackground);
        if (soundPool != null) {
            soundPool.setVolume(streamId, volume, volume);
        }
    }

    /**
     * Step 0 moves to mechanics and starts the block. Step 2 stops the video, frees the music and
     * the block, then fades in the splash before reporting the result.
     */
    protected void onVideoFinished() {
        isChangingMode = true;

        if (step == 0) {
            step = 1;
            showMechanics();

            if (game != null) {
                game.start();
            }
        } else if (step == 2) {
            if (videoView.isPlaying()) {
                videoView.stopPlayback();
            }
            clearMusic();

            if (game != null) {
                game.destroy();
            }

            KitFinishListener fadeInListener = () -> navigation.result(gameEntity);

            if (animateFinish()) {
                fadeIn(findView(R.id.splash), fadeInListener);
            } else {
                fadeInListener.finish();
            }
        }
    }

    private void onVideoError(String message) {
        Log.i(TAG, message);
        // The step change is posted rather than called directly; it waits 500 ms only when a
        // transition is already underway.
        getView().postDelayed(this::onVideoFinished, isChangingMode ? VIDEO_ERROR_DELAY : 0);
    }

    private void showVideo() {
        initTrackingLevel(false);

        updateCloseIcon(true);
        visible(videoView);

        // The step's video comes from the block as a string resource naming an asset.
        String path = getString(game != null ? game.getVideoPath(step) : 0);
        AssetFileDescriptor fd = KitUtilIoAssets.getAssetFileDescriptor(activity, path);

        if (fd != null) {
            videoView.setVideoAsset(fd);
        } else {
            onVideoError("Error descriptor of file " + path);
        }

        // Fades out the first mechanics child. When the fade ends, that child is removed only if a
        // newer layout follows it, so a game's single layout survives to be faded back in for its
        // mechanics step.
        fadeOut(mechanics.getChildAt(0), () -> {
            if (mechanics.getChildCount() > 1) {
                mechanics.removeViewAt(0);
            }

            isChangingMode = false;
        });
    }

    private void showRules() {
        if (game == null) return;
        rulesText.setText(game.getRulesStringId());
        rulesImage.setImageResource(game.getRulesDrawableId());
        // The rules stay visible for 3 seconds after their fade-in ends, then rulesRunnable fades
        // them out.
        fadeIn(rules, () -> rules.postDelayed(rulesRunnable, 3000));
    }

    private void hideRules() {
        // Cancels the pending hide and any running fade, with its listener detached, so neither
        // acts on the panel after it is gone.
        rules.removeCallbacks(rulesRunnable);

        Animation animation = rules.getAnimation();
        if (animation != null) {
            animation.setAnimationListener(null);
            animation.cancel();
        }

        gone(rules);
    }

    private void showMechanics() {
        initTrackingLevel(true);

        updateCloseIcon(false);
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
        }

        // The video view is hidden only once the mechanics fade-in ends, and the transition lock
        // is then released.
        fadeIn(mechanics.getChildAt(0), () -> {
            gone(videoView);
            isChangingMode = false;
        });
    }

    private void updateCloseIcon(boolean isVideo) {
        close.setImageResource(isVideo ? R.drawable.games_ic_skip_video : R.drawable.uikit_ic_cancel_24);
    }

    /**
     * Both fades last 500 ms and call endListener when the animation ends.
     */
    private void fadeIn(View view, KitFinishListener endListener) {
        KitAnimations.alphaShow(view, 500, endListener);
    }

    private void fadeOut(View view, KitFinishListener endListener) {
        KitAnimations.alphaHide(view, 500, endListener);
    }
}
