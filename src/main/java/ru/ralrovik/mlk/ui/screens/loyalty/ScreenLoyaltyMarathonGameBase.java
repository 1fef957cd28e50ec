/*
 * Base screen for loyalty marathon mini-games. It plays an intro video, then fades in the
 * subclass's mechanics layout, starts the interactor timer, briefly shows the rules, and starts
 * looping background music plus subclass sounds through a `SoundPool`. The pool is released on
 * pause and on destroy. On resume it is rebuilt with music only once the mechanics are showing. A
 * reward must be set with `setReward` before `init()`, which reads its background. The game ends
 * through `next()`, which fades in the finish background and hands the reward to navigation.
 * `skipGame()` pauses the timer behind a close confirmation dialog.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.ui.animations.Animations;
import ru.zenbeno.ui.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.utils.logs.Log;
import ru.zenbeno.utils.resources.UtilResources;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyMarathonReward;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyMarathonGameBase;
import ru.ralrovik.mlk.ui.customviews.FullscreenVideoView;
import ru.ralrovik.mlk.ui.dialogs.DialogLoyaltyGameClose;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;

/**
 * `T` is the navigation, `I` the game interactor driving the timer, and `C` the callback type that
 * interactor reports through.
 */
public abstract class ScreenLoyaltyMarathonGameBase<T extends ScreenLoyaltyMarathonGameBase.Navigation, C extends InteractorLoyaltyMarathonGameBase.GameBaseCallback, I extends InteractorLoyaltyMarathonGameBase<C>> extends Screen<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void result(EntityLoyaltyMarathonReward reward);
    }

    private static final String TAG = ScreenLoyaltyMarathonGameBase.class.getSimpleName();

    /**
     * `SOUND_RATE` is passed as the load priority of `SoundPool.load`. `SOUND_ERROR_ID` 0 is what
     * `play` returns on failure and what `loadSound` returns when loading throws.
     * `SOUND_LOOP_INFINITE` -1 makes `SoundPool` loop until stopped.
     */
    private static final int
            SOUND_RATE = 1,
            SOUND_MAX_STREAMS = 10,
            SOUND_QUALITY = 0,
            SOUND_ERROR_ID = 0,
            SOUND_PRIORITY_LOW = 0,
            SOUND_PRIORITY_HIGH = 1,
            SOUND_LOOP_DISABLED = 0,
            SOUND_LOOP_INFINITE = -1;

    private static final float
            VOLUME_OFF = 0F,
            VOLUME_ACTION = 1F,
            VOLUME_BACKGROUND = 0.6F;

    protected I interactor;
    private View backgroundFlash;
    private View backgroundFinish;
    private ImageView skipVideo;
    private FullscreenVideoView videoView;
    private ViewGroup mechanicsView;
    protected EntityLoyaltyMarathonReward reward;

    private SoundPool soundPool;
    /**
     * All three flags start false, so sound stays muted (video muted, single sounds skipped) until
     * the mute button is first pressed.
     */
    private boolean soundEnabled, mechanicsShown, videoSkipped;
    private int streamIdBackground, soundIdBackground;

    /**
     * Duration in ms of the finish-background fade in `next()`; confirming the close dialog raises
     * it from 500 to 1000.
     */
    private int finalAlpha = 500;

    private DialogLoyaltyGameClose closeGameDialog;

    protected abstract void initInteractor();

    protected abstract int getVideoRes();

    protected abstract int getRulesStringId();

    protected abstract int getRulesDrawableId();

    protected abstract int getMechanicsLayout();

    protected abstract IEventListener getDialogListenerCloseGame();

    protected abstract IEventListener getDialogListenerProceedGame();

    protected abstract void loadCustomSounds();

    protected abstract void unloadCustomSounds();

    protected abstract void updateCustomStreamsVolume();

    protected abstract boolean skipVideoWithAlpha();

    protected abstract void onGameStarted();

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_marathon_game_base;
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        destroySoundPool();
    }

    /**
     * Music is restarted only after the mechanics have appeared, so a resume during the intro
     * video does not start the background track early.
     */
    @Override
    public void onActivityResume() {
        super.onActivityResume();
        if (mechanicsShown) {
            startMusic();
        }
    }

    @Override
    protected void destroy() {
        super.destroy();
        destroySoundPool();
    }

    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> callback) {
        callback.value(StatusBarColor.transparent(false));
    }

    /**
     * `reward` must already be set here. `initInteractor()` runs before `initVideoView()` because
     * a video error or completion calls `skipVideo()`, which starts the interactor timer.
     */
    @Override
    protected void init() {

        backgroundFlash = findView(R.id.backgroundFlash);
        backgroundFinish = findView(R.id.backgroundFinish);
        backgroundFinish.setBackgroundResource(reward.getBackground());

        skipVideo = (ImageView) findView(R.id.skip);
        skipVideo.setOnClickListener(view -> {
            trackClick(R.string.tracker_click_loyalty_marathon_game_skip);
            skipVideo();
        });

        final ImageView soundOff = (ImageView) findView(R.id.mute);
        soundOff.setOnClickListener(view -> {
            trackClick(R.string.tracker_click_loyalty_marathon_game_mute);
            soundEnabled = !soundEnabled;
            soundOff.setImageResource(soundEnabled ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
            updateVolume();
        });

        if (hasRules()) {
            ((TextView) findView(R.id.rulesText)).setText(getRulesStringId());
            ((ImageView) findView(R.id.rulesImage)).setImageResource(getRulesDrawableId());
        }

        mechanicsView = (ViewGroup) findView(R.id.mechanics_view);
        // The subclass layout is inflated into the container before `initInteractor()`, so
        // subclasses can find their views from this point.
        inflate(getMechanicsLayout(), mechanicsView, true);

        initInteractor();
        initVideoView();
    }

    private boolean hasRules() {
        return getRulesStringId() != 0 && getRulesDrawableId() != 0;
    }

    /**
     * Completion and playback error both lead to `skipVideo()`. The error listener returns true to
     * tell the player the error is handled. On prepare the video starts, muted according to the
     * current sound flag.
     */
    private void initVideoView() {
        videoView = (FullscreenVideoView) findView(R.id.video);
        videoView.setMediaController(null);
        videoView.setOnCompletionListener(player -> skipVideo());
        videoView.setOnPreparedListener(player -> {
            videoView.mute(!soundEnabled);
            videoView.start();
        });
        videoView.setOnErrorListener((player, what, extra) -> {
            Log.i(TAG, "Unsupported video format");
            skipVideo();
            return true;
        });
        videoView.setVideoURI(UtilResources.getRawUri(getVideoRes(), activity));
    }

    protected void fadeIn(View view, IFinishListener callback) {
        Animations.alphaShow(view, 500, callback);
    }

    protected void fadeOut(View view, IFinishListener callback) {
        Animations.alphaHide(view, 500, callback);
    }

    /**
     * The skip button, video completion and video error can each call this, so `videoSkipped`
     * makes only the first call count. The timer starts at once rather than after the fade, and
     * when `skipVideoWithAlpha()` is false a flash overlay fades in before the mechanics.
     */
    private void skipVideo() {
        if (videoSkipped) return;
        videoSkipped = true;
        if (skipVideoWithAlpha()) {
            showMechanics();
        } else {
            fadeIn(backgroundFlash, this::showMechanics);
        }
        interactor.startTimer();
        gone(skipVideo);
    }

    /**
     * Does nothing if a pool exists. Builds with audio attributes on Lollipop and later, and with
     * the legacy constructor below it. A failure is logged and leaves `soundPool` null, which the
     * null checks elsewhere tolerate.
     */
    private void initSoundPool() {
        if (soundPool != null) return;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build();
                soundPool = new SoundPool.Builder()
                        .setMaxStreams(SOUND_MAX_STREAMS)
                        .setAudioAttributes(audioAttributes)
                        .build();

            } else {
                soundPool = new SoundPool(SOUND_MAX_STREAMS, AudioManager.STREAM_MUSIC, SOUND_QUALITY);
            }
        } catch (Exception error) {
            Log.e(TAG, "Error while creating soundPool", error);
        }
    }

    /**
     * Background and subclass sounds are unloaded before `release()`. Nulling the field lets
     * `initSoundPool()` build a new pool on the next resume.
     */
    private void destroySoundPool() {
        if (soundPool == null) return;
        unloadSound(soundIdBackground);
        unloadCustomSounds();

        soundPool.release();
        soundPool = null;
    }

    /**
     * With no pool, the `load` call throws inside the try, so the method returns `SOUND_ERROR_ID`
     * instead of failing.
     */
    protected int loadSound(int resId) {
        try {
            return soundPool.load(activity, resId, SOUND_RATE);
        } catch (Exception error) {
            Log.e(TAG, "Error while loading sound", error);
        }
        return SOUND_ERROR_ID;
    }

    /**
     * Single sounds are skipped entirely while muted and use low priority without looping. Looping
     * sounds always start, at high priority, so that unmuting can raise them later. For example,
     * background music with sound off plays at volume 0 with loop -1.
     */
    private int playSound(int soundId, boolean single) {
        boolean disabled = single && !soundEnabled;
        int priority = single ? SOUND_PRIORITY_LOW : SOUND_PRIORITY_HIGH;
        int loop = single ? SOUND_LOOP_DISABLED : SOUND_LOOP_INFINITE;

        float volume = getVolume(soundId == soundIdBackground);
        return soundPool != null && !disabled ? soundPool.play(soundId, volume, volume, priority, loop, 1) : SOUND_ERROR_ID;
    }

    /**
     * With sound on, the background track plays at 0.6 and action sounds at 1; with sound off both
     * are 0.
     */
    private float getVolume(boolean isBackground) {
        float value = isBackground ? VOLUME_BACKGROUND : VOLUME_ACTION;
        return !soundEnabled ? VOLUME_OFF : value;
    }

    protected int playSoundInfinite(int soundId) {
        return playSound(soundId, false);
    }

    protected int playSoundSingle(int soundId) {
        return playSound(soundId, true);
    }

    protected void unloadSound(int soundId) {
        if (soundPool != null) {
            soundPool.unload(soundId);
        }
    }

    protected void stopSound(int streamId) {
        if (soundPool != null) {
            soundPool.stop(streamId);
        }
    }

    /**
     * Subclass sounds load first. The load-complete listener then starts the background loop only
     * when the finished sound is the background one. `soundIdBackground` is assigned from the load
     * call just after the listener is set.
     */
    private void startMusic() {

        initSoundPool();
        loadCustomSounds();

        if (soundPool != null) {
            soundPool.setOnLoadCompleteListener((soundPool, loadedId, status) -> {
                if (loadedId == soundIdBackground) {
                    streamIdBackground = playSoundInfinite(soundIdBackground);
                }
            });
        }

        soundIdBackground = loadSound(R.raw.loylaty_marathon_sound);
    }

    /**
     * Muting covers the video, the background stream and, via the subclass hook, the subclass's
     * own streams.
     */
    private void updateVolume() {
        videoView.mute(!soundEnabled);
        setStreamVolume(streamIdBackground);

        updateCustomStreamsVolume();
    }

    /**
     * The pool is prepared before the fade. The ordered steps inside the callback run only once
     * the mechanics are fully visible, and they set `mechanicsShown` before the music starts.
     */
    private void showMechanics() {
        initSoundPool();

        fadeIn(mechanicsView, () -> {
            mechanicsShown = true;
            hideVideo();
            showRules();
            startMusic();
            onGameStarted();
        });
    }

    private void hideVideo() {
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
        }
        gone(videoView);
    }

    /**
     * The rules fade in, stay for 3000 ms, then fade out; nothing happens when either rules
     * resource is 0.
     */
    private void showRules() {
        if (!hasRules()) return;

        View rules = findView(R.id.rules);
        fadeIn(rules, () -> rules.postDelayed(() -> fadeOut(rules, null), 3000L));
    }

    protected void next() {
        Animations.alphaShow(backgroundFinish, finalAlpha, () -> navigation.result(reward));
    }

    public ScreenLoyaltyMarathonGameBase<T, C, I> setReward(EntityLoyaltyMarathonReward r) {
        reward = r;
        return this;
    }

    /**
     * A stream gets the background volume only if it is the background stream; any other ID gets
     * the action volume.
     */
    protected void setStreamVolume(int streamId) {
        float volume = getVolume(streamId == streamIdBackground);
        if (soundPool != null) {
            soundPool.setVolume(streamId, volume, volume);
        }
    }

    /**
     * The timer is reset while the dialog is up, and "proceed" starts it again. The dialog is
     * built once and reused, so the listeners from the first call stay attached. "Close" lengthens
     * the final fade before running the subclass listener.
     */
    protected void skipGame() {

        IEventListener closeGameListener = getDialogListenerCloseGame();
        IEventListener proceedGameListener = getDialogListenerProceedGame();

        interactor.resetTimer();

        if (closeGameDialog == null) {
            closeGameDialog = new DialogLoyaltyGameClose(activity, getGroup(), tracker)
                    .setTitle(R.string.loyalty_game_dialog_title)
                    .setText(R.string.loyalty_game_dialog_text)
                    .setCloseGameText(R.string.button_yes, R.string.tracker_click_loyalty_marathon_game_exit)
                    .setProceedGameText(R.string.button_cancellation, R.string.tracker_click_loyalty_marathon_game_stay)
                    .setCloseGameListener(() -> {
                        finalAlpha = 1000;
                        if (closeGameListener != null) {
                            closeGameListener.event();
                        }
                    })
                    .setProceedGameListener(() -> {
                        interactor.startTimer();
                        if (proceedGameListener != null) {
                            proceedGameListener.event();
                        }
                    });
        }

        closeGameDialog.show();
    }

    /**
     * An interactor error ends the game the normal way, handing the reward to navigation after the
     * finish fade.
     */
    protected void exception() {
        Log.i(TAG, "Game interactor error");
        next();
    }
}
