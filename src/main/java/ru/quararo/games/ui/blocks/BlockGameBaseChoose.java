/*
 * Base for games where the user picks one of several lights. Subclasses register each light with
 * initChooseListener, which stores the view and its click handler in registration order.
 * showDemoAnimation fades each light in and out in that order and shows the rules once the demo
 * ends. The first click locks the game, tracks the click, stops the demo, hides the other lights
 * and fades the chosen one to full, then runs the subclass listener. Leaving through the popup
 * picks a random registered choice. On pause, a running choice animation is cancelled and the game
 * reopens.
 */
package ru.quararo.games.ui.blocks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.media.SoundPool;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ru.quararo.games.R;
import ru.quararo.games.logic.interactors.InteractorGameBase;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;

public abstract class BlockGameBaseChoose<C extends InteractorGameBase.GameBaseCallback, I extends InteractorGameBase<C>> extends BlockGameBase<C, I> {

	private static final int LIGHT_ANIM_DURATION = 250;
	private static final int LIGHT_ANIM_DURATION_DEMO = 400;
	private static final int LIGHT_ANIM_DELAY = 350;
	private static final int LIGHT_ANIM_NO_DELAY = 0;

	private static final int ALPHA_TRANSPARENT = 0;
	private static final int ALPHA_OPAQUE = 1;

	private ObjectAnimator chooserAnimator;
	private AnimatorSet demoAnimator;

	/**
	 * Parallel lists: index i holds the handler and the view of the i-th registered choice.
	 */
	private List<View.OnClickListener> clickListeners = new ArrayList<>();
	private List<View> lights = new ArrayList<>();

	public BlockGameBaseChoose(Activity activity, View view, Group group) {
		super(activity, view, group);
	}

	@Override
	protected KitEventListener getDialogListenerCloseGame() {
		return () -> {
			// Random index in [0, size), so 0 to 2 with three choices; nextInt(0) throws, so at
			// least one choice must be registered. The handler never reads its view argument,
			// which is why null is passed.
			int clickRandom = new Random().nextInt(clickListeners.size());
			clickListeners.get(clickRandom).onClick(null);
		};
	}

	//================================= DESTROY ======================================================

	@Override
	public void destroy() {
		// Listeners are removed before cancelling, so destroy triggers neither showRules nor the
		// subclass end listener.
		cancelAnimator(demoAnimator);
		cancelAnimator(chooserAnimator);

		super.destroy();
	}

	//=================================== SOUND ======================================================

	@Override
	public void loadCustomSounds(SoundPool soundPool) {
		// пустая реализация
	}

	@Override
	public void unloadCustomSounds(SoundPool soundPool) {
		// пустая реализация
	}

	//=================================== BLOCK LOGIC=================================================

	protected View.OnClickListener initChooseListener(int redId, int trackerId, Animator.AnimatorListener listener){
		View chooser = findView(redId);

		lights.add(chooser);

		View.OnClickListener onClickListener = v -> {
			// Only the first click counts; later clicks on any light are ignored until resetGame
			// clears the flag.
			if (gameFinished) {
				return;
			}

			setGameFinished();

			tracker.trackClick(getResString(trackerId));

			cancelAnimator(demoAnimator);

			for (View view : lights) {
				if (view != chooser) {
					// Hides the other lights at once, in case the demo left one partly visible.
					view.setAlpha(0);
				}
			}

			// Starts from the current alpha so a light caught mid-demo does not jump; at 0.4 it
			// fades 0.4 to 1 over 250 ms.
			chooserAnimator = createAnimator(chooser, chooser.getAlpha(), 1f, LIGHT_ANIM_DURATION, LIGHT_ANIM_NO_DELAY);
			chooserAnimator.addListener(listener);
			chooserAnimator.start();
		};

		clickListeners.add(onClickListener);

		return onClickListener;
	}

	protected void showDemoAnimation() {
		// A new set is built on each call; an earlier demo set is not cancelled here.
		demoAnimator = new AnimatorSet();
		demoAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

		List<Animator> animators = new ArrayList<>();

		for (View view : lights) {
			animators.add(createInOutAnimator(view));
		}

		// Each light waits 350 ms, fades in for 400 ms and fades out for 400 ms; three lights take
		// 3 × 1150 = 3450 ms before the rules show.
		demoAnimator.playSequentially(animators);
		demoAnimator.addListener(demoAnimatorListener);
		demoAnimator.start();
	}

	private AnimatorSet createInOutAnimator(View view) {
		AnimatorSet inOutAnimator = new AnimatorSet();
		inOutAnimator.playSequentially(
				createAnimator(view, ALPHA_TRANSPARENT, ALPHA_OPAQUE, LIGHT_ANIM_DURATION_DEMO, LIGHT_ANIM_DELAY),
				createAnimator(view, ALPHA_OPAQUE, ALPHA_TRANSPARENT, LIGHT_ANIM_DURATION_DEMO, LIGHT_ANIM_NO_DELAY)
		);

		return inOutAnimator;
	}

	private ObjectAnimator createAnimator(View view, float start, float end, int duration, int delay) {
		ObjectAnimator animator = KitAnimations.createAlphaAnimator(view, start, end, duration);
		animator.setStartDelay(delay);

		return animator;
	}

	/**
	 * cancelAnimator removes this listener, so the rules appear only after a demo that runs to its
	 * end.
	 */
	private final Animator.AnimatorListener demoAnimatorListener = new AnimatorListenerAdapter() {
		@Override
		public void onAnimationEnd(Animator animation) {
			showRules();
		}
	};

	private void resetGame() {
		cancelAnimator(demoAnimator);

		// The game reopens only if a choice animation was still running: all lights are hidden and
		// gameFinished is cleared. A choice that already completed stays final.
		if (cancelAnimator(chooserAnimator)) {
			for (View view : lights) {
				view.setAlpha(0f);
			}

			gameFinished = false;
		}
	}

	@Override
	public int getRulesDrawableId() {
		return R.drawable.games_ic_choose_notice;
	}

	@Override
	public int getRulesStringId() {
		return R.string.games_choose_rules;
	}

	@Override
	public void onActivityPause() {
		resetGame();

		super.onActivityPause();
	}

	//===================================== UTILS =====================================================

	private boolean cancelAnimator(Animator animator) {
		// Only a running animator is stopped; the return value tells the caller whether one was.
		boolean animatorActive = animator != null && animator.isRunning();
		if (animatorActive) {
			animator.removeAllListeners();
			animator.cancel();
		}

		return animatorActive;
	}
}
