/*
 * Shared base for game screens. It holds an interactor, listeners for rules, finish and sound, a
 * leave-confirmation popup, and sound loading from assets. Subclasses supply the interactor via
 * initInteractor, the close-game action, the rules resources, and the per-step video, audio and
 * tracker resources. start() creates the interactor and starts its timer. skipGame resets the
 * timer and shows the popup: the cancel and close paths restart the timer, while the primary
 * button runs the close action. next reports the end through finishGameListener, and exception
 * falls back to next. Once gameFinished is set, skipGame does nothing.
 */
package ru.quararo.games.ui.blocks;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.view.View;

import java.io.IOException;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.games.R;
import ru.quararo.games.logic.interactors.InteractorGameBase;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.io.KitUtilIoAssets;
import ru.zenbeno.uikit_2_0.popup.PopupCustom;
import ru.zenbeno.utils.logs.Log;

public abstract class BlockGameBase<C extends InteractorGameBase.GameBaseCallback, I extends InteractorGameBase<C>> extends BlockFeature {

	private static final String TAG = "BlockGameBase";

	/**
	 * Returned when an asset descriptor can't be opened; loadSound also returns 0 when soundRes is
	 * 0 or loading throws.
	 */
	private static final int SOUND_ERROR_ID = 0;
	/**
	 * Priority argument passed to SoundPool.load.
	 */
	private static final int SOUND_PRIORITY_HIGH = 1;

	/**
	 * Set by BlockGameBase_MembersInjector.
	 */
	@Inject protected FeatureTrackerDataApi tracker;

	/**
	 * Null until initInteractor assigns it; skipGame and the popup callbacks dereference it, so
	 * they depend on start() having run.
	 */
	protected I interactor;
	protected OnSoundEventListener soundListener;

	protected PopupCustom closeGamePopup;
	private KitEventListener rulesListener;
	private KitValueListener<Integer> finishGameListener;

	/**
	 * Set to true by next before the listener is notified, and never cleared in this class.
	 */
	protected boolean calledNextStep;
	/**
	 * Set through setGameFinished; it blocks skipGame.
	 */
	protected boolean gameFinished;

	public BlockGameBase(Activity activity, View view, Group group) {
		super(activity, view, group);
	}

	/**
	 * Setters return this so a host can chain them.
	 */
	public BlockGameBase<C, I> setRulesListener(KitEventListener rulesListener) {
		this.rulesListener = rulesListener;
		return this;
	}

	public BlockGameBase<C, I> setFinishGameListener(KitValueListener<Integer> finishGameListener) {
		this.finishGameListener = finishGameListener;
		return this;
	}

	public BlockGameBase<C, I> setSoundListener(OnSoundEventListener soundListener) {
		this.soundListener = soundListener;
		return this;
	}

	public void start() {
		// initInteractor creates the interactor when needed, and its timer starts at once.
		initInteractor().startTimer();
	}

	protected void setBackgroundSize(View contentZone, int correctHeight, int correctWidth) {
		KitViewHelper.setLpMargin(contentZone, correctHeight, correctWidth, KitViewHelper.Offsets.all(0));
	}

	public void skipGame() {
		if (gameFinished) return;

		KitEventListener skipGameListener = getDialogListenerProceedGame();
		KitEventListener closeGameListener = getDialogListenerCloseGame();

		// The timer stays reset while the dialog is open; every dismiss path except the primary
		// button calls startTimer again.
		interactor.resetTimer();
		showCloseDialog(skipGameListener, closeGameListener);
	}

	protected abstract KitEventListener getDialogListenerCloseGame();

	protected KitEventListener getDialogListenerProceedGame() {
		// By default, going back to the game runs no extra action.
		return null;
	}

	protected abstract I initInteractor();

	protected void next() {
		next(null);
	}

	protected void next(Integer gameId) {
		// The flag is set even when no listener is registered; next() passes a null gameId.
		calledNextStep = true;
		if (finishGameListener != null) {
			finishGameListener.value(gameId);
		}
	}

	protected void exception() {
		Log.i(TAG, "Game interactor error");
		next();
	}

	public abstract int getRulesDrawableId();

	public abstract int getRulesStringId();

	protected void showRules() {
		if (rulesListener != null) {
			rulesListener.event();
		}
	}

	protected void showCloseDialog(KitEventListener skipGameListener, KitEventListener closeGameListener) {
		// Built once and reused; its lambdas capture the listeners from the first call, so later
		// calls with other listeners still run the first ones.
		if (closeGamePopup == null) {
			closeGamePopup = new PopupCustom(activity, null)
					.setImage(R.drawable.games_confirmation)
					.setTitleText(R.string.games_popup_title)
					.setSubtitleText(R.string.games_popup_text)
					.setButtonPrimary(R.string.games_popup_button_get_gift, () -> {
						// The primary button dismisses without restarting the timer, then runs the
						// close action.
						closeGamePopup.dismiss();
						if (closeGameListener != null) {
							closeGameListener.event();
						}
					})
					.setButtonText(R.string.games_popup_button_cancellation, () -> {
						interactor.startTimer();
						closeGamePopup.dismiss();
						if (skipGameListener != null) {
							skipGameListener.event();
						}
					});
			// The close control mirrors the cancel button (restart timer, then skip listener)
			// without calling dismiss itself.
			closeGamePopup.setCloseListener(button -> {
				interactor.startTimer();

				if (skipGameListener != null) {
					skipGameListener.event();
				}
			});
		}

		closeGamePopup.show();
	}

	//====================================== SOUND ===================================================

	protected void unloadSound(SoundPool soundPool, int soundId) {
		if (soundPool != null) {
			soundPool.unload(soundId);
		}
	}

	protected int loadSound(SoundPool soundPool, int soundRes) {
		// 0 means no sound for this slot, so it returns before touching soundPool or the assets.
		if (soundRes == 0) {
			return 0;
		}

		// The string resource holds the asset path that is opened.
		String soundPath = getResString(soundRes);
		AssetFileDescriptor assetFileDescriptor = KitUtilIoAssets.getAssetFileDescriptor(activity, soundPath);

		if (assetFileDescriptor == null) {
			Log.e(TAG, "Error descriptor of file " + soundPath);
			return SOUND_ERROR_ID;
		}

		try {
			return soundPool.load(assetFileDescriptor, SOUND_PRIORITY_HIGH);
		} catch (Exception e) {
			Log.e(TAG, "Error while loading sound", e);
			return 0;
		} finally {
			// Runs after every load attempt, including a failed one, so the descriptor is always
			// closed.
			try {
				assetFileDescriptor.close();
			} catch (IOException e) {
				Log.e(TAG, "Error while closing descriptor of file " + soundPath, e);
			}
		}
	}

	public abstract void loadCustomSounds(SoundPool soundPool);

	public abstract void unloadCustomSounds(SoundPool soundPool);

	//===================================== GAME RESULTS ==============================================

	protected void setGameFinished() {
		gameFinished = true;
	}

	//===================================== TRACKER ===================================================

	public abstract int getTrackerVideoId(int step);

	public abstract int getTrackerVideoName(int step);

	public abstract int getVideoPath(int step);

	public abstract int getAudioPath(int step);

	//===================================== DATA INTERFACES ===========================================

	public interface OnSoundEventListener {
		/**
		 * Callback a host implements to play a sound id, with flags for stopping other sounds and
		 * clearing its stack.
		 */
		void onSoundEvent(int soundId, boolean stopAll, boolean clearStack);
	}
}
