/*
 * Base for loyalty game blocks, built around an interactor that each subclass creates in
 * initInteractor. start creates or reuses the interactor and starts its timer. skipGame stops the
 * timer and shows a close dialog, built once, whose proceed button restarts the timer. next
 * reports a state to the finish listener. Subclasses supply media and tracker resource ids and
 * custom sounds, and loadSound reads those sounds from assets into a SoundPool.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.io.KitUtilIoAssets;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyGameBase;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.dialogs.DialogLoyaltyGameClose;

public abstract class BlockLoyaltyGameBase<C extends InteractorLoyaltyGameBase.GameBaseCallback, I extends InteractorLoyaltyGameBase<C>> extends Block {

    private static final String TAG = "BlockLoyaltyGameBase";

    /**
     * 0 is both the "no audio" input and the failure result of loadSound.
     */
    private static final int SOUND_ERROR_ID = 0;
    private static final int SOUND_PRIORITY_HIGH = 1;

    protected I interactor;
    protected OnSoundEventListener soundListener;
    protected DialogLoyaltyGameClose closeGameDialog;
    /**
     * Once set, skipGame returns at once without showing the dialog.
     */
    protected boolean gameFinished;
    protected boolean calledNextStep;

    private IValueListener<Integer> finishGameListener;
    private IEventListener rulesListener;

    public BlockLoyaltyGameBase(Activity activity, View view, Group fragmentGroup, TrackerApi tracker) {
        super(activity, view, fragmentGroup, tracker);
    }

    public BlockLoyaltyGameBase<C, I> setFinishGameListener(IValueListener<Integer> listener) {
        finishGameListener = listener;
        return this;
    }

    public BlockLoyaltyGameBase<C, I> setSoundListener(OnSoundEventListener listener) {
        soundListener = listener;
        return this;
    }

    public BlockLoyaltyGameBase<C, I> setRulesListener(IEventListener listener) {
        rulesListener = listener;
        return this;
    }

    public void start() {
        // skipGame uses the interactor field directly, so start (or initInteractor) must have run
        // before any skip.
        initInteractor().startTimer();
    }

    public void skipGame() {
        if (gameFinished) {
            return;
        }

        // These are fetched on every call, but the dialog is built only once, so it keeps the
        // listeners from the first skip.
        IEventListener proceedListener = getDialogListenerProceedGame();
        IEventListener closeListener = getDialogListenerCloseGame();

        // The timer is reset while the dialog is open; only the proceed button starts it again.
        interactor.resetTimer();

        if (closeGameDialog == null) {
            closeGameDialog = initCloseDialog()
                .setCloseGameListener(() -> {
                    if (closeListener != null) {
                        closeListener.event();
                    }
                })
                .setProceedGameListener(() -> {
                    interactor.startTimer();
                    if (proceedListener != null) {
                        proceedListener.event();
                    }
                });
        }

        closeGameDialog.show();
    }

    protected DialogLoyaltyGameClose initCloseDialog() {
        return new DialogLoyaltyGameClose(activity, getGroup(), tracker)
            .setTitle(R.string.loyalty_game_dialog_title)
            .setText(R.string.loyalty_game_dialog_text)
            .setTrackerInfo(
                R.string.tracker_entity_id_loyalty_game_skip_dialog,
                R.string.tracker_entity_name_loyalty_game_skip_dialog_close,
                R.string.tracker_entity_name_loyalty_game_skip_dialog_proceed,
                R.string.tracker_entity_type_button
            )
            .setCloseGameText(R.string.button_get_gift)
            .setProceedGameText(R.string.button_cancellation);
    }

    protected void setGameFinished() {
        gameFinished = true;
    }

    protected void showRules() {
        if (rulesListener != null) {
            rulesListener.event();
        }
    }

    protected void exception() {
        Log.i(TAG, "Game interactor error");
        // An interactor error ends the game with a null state.
        next();
    }

    protected void next() {
        next(null);
    }

    protected void next(Integer state) {
        // The flag is set before the listener runs, and it is set even when no listener is
        // registered.
        calledNextStep = true;
        if (finishGameListener != null) {
            finishGameListener.value(state);
        }
    }

    protected IEventListener getDialogListenerProceedGame() {
        // By default nothing extra runs on proceed beyond restarting the timer.
        return null;
    }

    protected abstract IEventListener getDialogListenerCloseGame();

    public abstract int getRulesDrawableId();

    public abstract int getRulesStringId();

    protected abstract I initInteractor();

    public abstract int getVideoPath(int id);

    public abstract int getAudioPath(int id);

    public abstract int getTrackerVideoId(int id);

    public abstract int getTrackerVideoName(int id);

    public abstract void loadCustomSounds(SoundPool sounds);

    public abstract void unloadCustomSounds(SoundPool sounds);

    protected int loadSound(SoundPool soundPool, int audio) {
        // A 0 resource skips asset access entirely.
        if (audio == SOUND_ERROR_ID) {
            return SOUND_ERROR_ID;
        }
        // The string resource holds the asset path of the sound file.
        String file = getResString(audio);
        AssetFileDescriptor fileDescriptor = KitUtilIoAssets.getAssetFileDescriptor(activity, file);
        try {
            if (fileDescriptor != null) {
                // The finally block still closes the descriptor after load returns its id.
                return soundPool.load(fileDescriptor, SOUND_PRIORITY_HIGH);

            } else {
                Log.e(TAG, "Error descriptor of file " + file);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while loading sound", e);
        } finally {
            if (fileDescriptor != null) {
                try {
                    fileDescriptor.close();
                } catch (Exception e) {
                    Log.e(TAG, "Error while closing descriptor of file " + file, e);
                }
            }
        }

        // Reached when the descriptor is missing or loading throws.
        return SOUND_ERROR_ID;
    }

    protected void unloadSound(SoundPool soundPool, int audio) {
        if (soundPool != null) {
            // A null pool is ignored; the id is passed to unload unchecked, including a failed 0.
            soundPool.unload(audio);
        }
    }

    protected void setBackgroundSize(View view, int viewHeight, int viewWidth) {
        // All four margins are zero, so only the width and height passed in change.
        KitViewHelper.Offsets offsets = KitViewHelper.Offsets.all(0);
        KitViewHelper.setLpMargin(view, viewHeight, viewWidth, offsets);
    }

    public interface OnSoundEventListener {
        void onSoundEvent(int resource, boolean saveSettings, boolean saveStatus);
    }
}
