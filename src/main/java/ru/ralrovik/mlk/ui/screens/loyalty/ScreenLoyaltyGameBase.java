/*
 * Runs one loyalty mini-game as three steps: an intro video (step 0), the game mechanics (step 1)
 * and an outro video (step 2). Subclasses supply the scenario, the game block and its layout. The
 * block reports back through the finish, sound and rules listeners. onVideoFinished and
 * onGameFinished move the screen between steps. A finish with a scenario restarts from step 0 with
 * a new block. A finish without one plays the outro, after which Navigation.result receives the
 * entity given to setGame. A SoundPool plays looping background audio and the block's effects; it
 * is released on pause or destroy and rebuilt on resume.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.custom_views.FullscreenVideoView;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.utils.io.KitUtilIoAssets;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGame;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameBase;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;

public abstract class ScreenLoyaltyGameBase<T extends ScreenLoyaltyGameBase.Navigation> extends Screen<T> {

    private static final String TAG = "ScreenLoyaltyGameBase";

    /**
     * Delay in ms before a failed video counts as finished, used only while a step change is still
     * in progress.
     */
    private static final int VIDEO_ERROR_DELAY = 500;

    /**
     * Effects play at full volume and background audio at 0.6. getVolume returns VOLUME_OFF for
     * both while muted.
     */
    private static final float VOLUME_ACTION = 1f;
    private static final float VOLUME_OFF = 0f;
    private static final float VOLUME_BACKGROUND = 0.6f;

    private static final int SOUND_MAX_STREAMS = 10;

    /**
     * 0 means "no sound": loadSound and playSound return it on failure, and an audio resource id
     * of 0 is never loaded.
     */
    private static final int SOUND_ERROR_ID = 0;
    private static final int SOUND_LOOP_DISABLED = 0;
    /**
     * SoundPool loop count -1 repeats the sound until it is stopped.
     */
    private static final int SOUND_LOOP_INFINITE = -1;
    private static final int SOUND_PRIORITY_LOW = 0;
    private static final int SOUND_PRIORITY_HIGH = 1;
    private static final int SOUND_QUALITY = 0;
    private static final int SOUND_RATE = 1;

    private EntityLoyaltyGame gameEntity;

    private View rules;
    private TextView rulesText;
    private ImageView rulesImage;
    /**
     * Kept as one instance so hideRules can remove exactly this pending auto-hide from the rules
     * view.
     */
    private Runnable rulesRunnable = () -> fadeOut(rules, null);

    private FrameLayout mechanics;

    private FullscreenVideoView videoView;
    private ImageView close;

    /**
     * Starts false, so the screen opens muted until the mute button is pressed.
     */
    private boolean soundEnabled;
    private SoundPool soundPool;
    private int soundIdBackground;
    /**
     * Holds only the latest effect stream: each new play from soundListener overwrites it, so only
     * that stream can be stopped or have its volume changed.
     */
    private int streamId;
    private int streamIdBackground;

    protected BlockLoyaltyGameBase<?, ?> game;
    private IValueListener<Integer> gameFinishedListener = this::onGameFinished;
    private IEventListener rulesListener = this::showRules;
    /**
     * With loop set, interrupt plays the sound once and otherwise loops it. With loop cleared, the
     * last effect stream is stopped and soundId is ignored.
     */
    private BlockLoyaltyGameBase.OnSoundEventListener soundListener = (soundId, loop, interrupt) -> {
        if (loop) {
            streamId = interrupt ? playSoundSingle(soundId) : playSoundInfinite(soundId);
        } else {
            stopSound(streamId);
        }
    };

    /**
     * 0 is the intro video, 1 the mechanics, 2 the outro video. It also selects the video, the
     * audio and the tracker ids asked of the block.
     */
    protected int step;
    protected int scenario;
    /**
     * True from the start of a step change until its fade ends; close clicks are ignored
     * meanwhile.
     */
    private boolean isChangingMode;

    protected abstract int getInitialGameScenario();
    protected abstract BlockLoyaltyGameBase<?, ?> prepareGame(int scenario);
    protected abstract int getMechanicsLayoutRes(int scenario);
    protected abstract void initTrackingLevel(boolean isMechanics);

    /**
     * The entity is not read here; it is passed back unchanged to Navigation.result when the outro
     * ends.
     */
    public ScreenLoyaltyGameBase<T> setGame(EntityLoyaltyGame gameEntity) {
        this.gameEntity = gameEntity;
        return this;
    }

    @Override
    protected void init() {
        rules = findView(R.id.rules);
        rulesText = findView(R.id.rulesText);
        rulesImage = findView(R.id.rulesImage);
        mechanics = findView(R.id.mechanics);

        initVideoView();

        close = findView(R.id.close);
        close.setOnClickListener((v) -> {
            if (isChangingMode) {
                return;
            }
            trackButtonClick(false);
            // During the mechanics, close asks the block to skip, and the block is expected to
            // report back through onGameFinished. During a video, close skips straight to the
            // video's end.
            if (step == 1) {
                if (game != null) {
                    game.skipGame();
                }
            } else {
                onVideoFinished();
            }
        });

        ImageView mute = findView(R.id.mute);
        mute.setOnClickListener((v) -> {
            trackButtonClick(true);
            // Toggles the sound and pushes the new state to the video and both tracked streams at
            // once.
            soundEnabled = !soundEnabled;
            mute.setImageResource(soundEnabled ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
            updateVolume();
        });

        // Runs last because startGame needs the video view and the close button found above.
        startGame(getInitialGameScenario());
    }

    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> colorCallback) {
        colorCallback.value(StatusBarColor.transparent(false));
    }

    @Override
    public void destroy() {
        super.destroy();
        destroySoundPool();
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        // The pool is released on pause. onActivityResume rebuilds it and reloads the current
        // step's sounds, so background audio restarts from the beginning.
        destroySoundPool();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        initMusic();
    }

    private void initVideoView() {
        videoView = findView(R.id.video);
        videoView.setMediaController(null);
        videoView.setOnCompletionListener(mediaPlayer -> onVideoFinished());
        videoView.setOnPreparedListener(mediaPlayer -> {
            // The mute state is applied here because the player only exists once it is prepared.
            videoView.mute(!soundEnabled);
            videoView.start();
            trackEntity(game.getTrackerVideoId(step), game.getTrackerVideoName(step), R.string.tracker_entity_type_loyalty_video);
        });
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            onVideoError("Unsupported video format");
            // Returning true marks the error as handled so the completion listener does not also
            // fire; onVideoError advances the step instead.
            return true;
        });
    }

    private void initGame() {
        // Each call appends a new layout. After a restart the old one is still at index 0 until
        // showVideo removes it.
        mechanics.addView(inflate(getMechanicsLayoutRes(scenario)));
        game = prepareGame(scenario);
        game.setFinishGameListener(gameFinishedListener)
                .setSoundListener(soundListener)
                .setRulesListener(rulesListener);
    }

    protected void initMusic() {
        initSoundPool();
        clearMusic();
        if (soundPool != null) {
            // SoundPool loads asynchronously, so background looping starts only when the
            // background sound reports its load complete. The listener is set before loading
            // begins.
            soundPool.setOnLoadCompleteListener((sound, id, status) -> {
                if (id == soundIdBackground) {
                    streamIdBackground = playSoundInfinite(soundIdBackground);
                }
            });
        }
        if (game != null) {
            soundIdBackground = loadSound(game.getAudioPath(step));
            game.loadCustomSounds(soundPool);
        }
    }

    private void initSoundPool() {
        // Reuses a live pool; a new one is built only after destroySoundPool has set the field to
        // null.
        if (soundPool != null) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttrib = new AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build();
                soundPool = new SoundPool.Builder()
                        .setMaxStreams(SOUND_MAX_STREAMS)
                        .setAudioAttributes(audioAttrib)
                        .build();
            } else {
                soundPool = new SoundPool(SOUND_MAX_STREAMS, AudioManager.STREAM_MUSIC, SOUND_QUALITY);
            }
        } catch (Exception ex) {
            Log.e(TAG, "Error while creating soundPool", ex);
        }
    }

    /**
     * Resets to the intro video. Block, sounds and video are set up in that order because
     * initMusic and showVideo read the new block.
     */
    protected void startGame(int scenario) {
        step = 0;
        this.scenario = scenario;
        initGame();
        initMusic();

        showVideo();
    }

    /**
     * Subclasses may return false to skip the splash fade before the result is sent.
     */
    protected boolean animateFinish() {
        return true;
    }

    protected void onVideoFinished() {
        isChangingMode = true;
        // Step 0 moves on to the mechanics. Step 2 tears the game down and finishes. A call during
        // step 1 only sets isChangingMode.
        if (step == 0) {
            step = 1;

            showMechanics();

            if (game != null) {
                game.start();
            }
        } else if (step == 2) {
            clearMusic();

            if (game != null) {
                game.destroy();
            }

            // The navigation result is sent only after the splash has faded in, or at once when
            // animateFinish is false.
            KitFinishListener finish = () -> ((Navigation) navigation).result(gameEntity);
            if (animateFinish()) {
                fadeIn(findView(R.id.splash), finish);
            } else {
                finish.finish();
            }
        }
    }

    private void onVideoError(String message) {
        Log.i(TAG, message);
        // Posted instead of called directly, so the step change runs after the current callback
        // returns.
        getView().postDelayed(this::onVideoFinished, isChangingMode ? VIDEO_ERROR_DELAY : 0);
    }

    protected void onGameFinished(Integer scenario) {
        isChangingMode = true;

        hideRules();

        // A non-null scenario is a restart: the old block is destroyed and startGame builds a new
        // one at step 0. Null means the game is over, so the outro plays.
        if (scenario != null) {
            if (game != null) {
                game.destroy();
            }
            startGame(scenario);
        } else {
            step = 2;

            showVideo();
        }
    }

    private void showVideo() {
        initTrackingLevel(false);
        updateCloseIcon(true);

        visible(videoView);
        String asset = getString(game != null ? game.getVideoPath(step) : SOUND_ERROR_ID);

        AssetFileDescriptor desc = KitUtilIoAssets.getAssetFileDescriptor(activity, asset);
        if (desc != null) {
            videoView.setVideoAsset(desc);
        } else {
            onVideoError("Error descriptor of file " + asset);
        }

        // The layout at index 0 fades out while the video plays. After a restart there are two
        // children: the old one at index 0 is removed, leaving the new one at index 0 for
        // showMechanics.
        fadeOut(mechanics.getChildAt(0), () -> {
            if (mechanics.getChildCount() > 1) {
                mechanics.removeViewAt(0);
            }
            isChangingMode = false;
        });
    }

    private void showMechanics() {
        initTrackingLevel(true);
        updateCloseIcon(false);

        // The intro is stopped here when close skips it while it is still playing.
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
        }
        fadeIn(mechanics.getChildAt(0), () -> {
            gone(videoView);
            isChangingMode = false;
        });
    }

    private void showRules() {
        if (game == null) {
            return;
        }
        rulesText.setText(game.getRulesStringId());
        rulesImage.setImageResource(game.getRulesDrawableId());
        // The rules fade in and then hide themselves 3000 ms later via rulesRunnable.
        fadeIn(rules, () -> rules.postDelayed(rulesRunnable, 3000));
    }

    private void hideRules() {
        rules.removeCallbacks(rulesRunnable);

        Animation anim = rules.getAnimation();
        if (anim != null) {
            // The listener is detached before cancelling so the fade's finish callback, which
            // would schedule another auto-hide, never runs.
            anim.setAnimationListener(null);
            anim.cancel();
        }
        gone(rules);
    }

    private void fadeIn(View v, KitFinishListener finish) {
        KitAnimations.alphaShow(v, 500, finish);
    }

    private void fadeOut(View v, KitFinishListener finish) {
        KitAnimations.alphaHide(v, 500, finish);
    }

    private void updateCloseIcon(boolean isVideo) {
        close.setImageResource(isVideo ? R.drawable.ic_loyalty_game_skip_video : R.drawable.ic_loyalty_game_skip);
        close.setBackgroundResource(isVideo ? R.drawable.loyalty_game_skip_bg_square : R.drawable.loyalty_game_skip_bg_round);
    }

    protected void trackButtonClick(boolean isSound) {
        int analyticsId = isSound ? R.string.tracker_click_loyalty_game_sound : R.string.tracker_click_loyalty_game_skip;
        // Clicks during the mechanics are tracked alone. During a video they carry the block's
        // video id and name.
        if (step == 1) {
            trackClick(analyticsId);
        } else {
            trackClick(analyticsId, game.getTrackerVideoId(step), game.getTrackerVideoName(step), R.string.tracker_entity_type_loyalty_video);
        }
    }

    private void clearMusic() {
        if (soundPool == null) {
            return;
        }

        stopSound(streamId);
        stopSound(streamIdBackground);
        // Stops both streams and unloads the background before a reload, so a new step or scenario
        // never keeps the previous loop.
        soundPool.unload(soundIdBackground);

        if (game != null) {
            game.unloadCustomSounds(soundPool);
        }
    }

    private int loadSound(int soundId) {
        // The resource id names an asset path. The descriptor is closed in finally whether or not
        // the load succeeds.
        if (soundId == SOUND_ERROR_ID) {
            return SOUND_ERROR_ID;
        }
        String asset = getString(soundId);

        AssetFileDescriptor desc = KitUtilIoAssets.getAssetFileDescriptor(activity, asset);
        if (desc == null) {
            Log.e(TAG, "Error descriptor of file " + asset);
            return SOUND_ERROR_ID;
        }

        try {
            return soundPool.load(desc, SOUND_PRIORITY_HIGH);
        } catch (Exception ex) {
            Log.e(TAG, "Error while loading sound", ex);
            return SOUND_ERROR_ID;
        } finally {
            try {
                desc.close();
            } catch (IOException ex) {
                Log.e(TAG, "Error while closing descriptor", ex);
            }
        }
    }

    private void unloadSound(int soundId) {
        if (soundPool != null) {
            soundPool.unload(soundId);
        }
    }

    private int playSoundInfinite(int soundId) {
        return playSound(soundId, false);
    }

    private int playSoundSingle(int soundId) {
        return playSound(soundId, true);
    }

    private int playSound(int soundId, boolean interrupt) {
        // Only one-shot effects are skipped while muted. Loops still start at volume 0, so
        // unmuting makes them audible through updateVolume.
        boolean ignored = interrupt && !soundEnabled;
        int priority = interrupt ? SOUND_PRIORITY_LOW : SOUND_PRIORITY_HIGH;
        int loop = interrupt ? SOUND_LOOP_DISABLED : SOUND_LOOP_INFINITE;
        // The background sound is recognised by its sound id here, but setStreamVolume recognises
        // it by its stream id.
        float volume = getVolume(soundId == soundIdBackground);

        if (soundPool != null && !ignored) {
            return soundPool.play(soundId, volume, volume, priority, loop, SOUND_RATE);
        }
        return SOUND_ERROR_ID;
    }

    protected void stopMusic() {
        stopSound(streamIdBackground);
    }

    private void stopSound(int streamId) {
        if (soundPool != null) {
            soundPool.stop(streamId);
        }
    }

    private void updateVolume() {
        videoView.mute(!soundEnabled);
        setStreamVolume(streamIdBackground);
        setStreamVolume(streamId);
    }

    private void setStreamVolume(int streamId) {
        float volume = getVolume(streamId == streamIdBackground);
        if (soundPool != null) {
            soundPool.setVolume(streamId, volume, volume);
        }
    }

    private void destroySoundPool() {
        if (soundPool == null) {
            return;
        }

        unloadSound(soundIdBackground);
        if (game != null) {
            game.unloadCustomSounds(soundPool);
        }

        soundPool.release();
        // Cleared so initSoundPool builds a fresh pool on the next resume.
        soundPool = null;
    }

    private float getVolume(boolean background) {
        float volume = background ? VOLUME_BACKGROUND : VOLUME_ACTION;
        // For example, background audio with sound on gives 0.6, and either kind with sound off
        // gives 0.
        return soundEnabled ? volume : VOLUME_OFF;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_game_base;
    }


    /**
     * Implemented by the host navigation; result is called once, after the outro.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void result(EntityLoyaltyGame gameEntity);
    }
}
