/*
 * Computes how a game area of fixed size is scaled into a view: CROP covers the whole view, FIT
 * fits the content inside it. The factor is stored in scale for subclasses. prepareScale passes
 * the scaled size and offsets to onScalePrepared, which subclasses extend and which reports the
 * size to the callback.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.zenbeno.async.tasks.TasksDisposer;

public class InteractorLoyaltyGameWithScale<C extends InteractorLoyaltyGameWithScale.Callback> extends InteractorLoyaltyGameBase<C> {

	protected float scale;
	private final ScaleType scaleType;

	public InteractorLoyaltyGameWithScale(TasksDisposer disposer, C callback, ScaleType scaleType) {
		this.disposer = disposer;
		this.callback = callback;
		this.scaleType = scaleType;
	}

	public void prepareScale(float viewWidth, float viewHeight, float gameWidth, float gameHeight) {
		float viewRatio = viewWidth / viewHeight;
		float gameRatio = gameWidth / gameHeight;

		int resultHeight = (int) viewHeight;
		int resultWidth = (int) viewWidth;

		int offsetX;
		int offsetY;

		if (scaleType == ScaleType.CROP) {

			// Example: a 1000x2000 view and a 1000x1000 game give ratios 0.5 and 1, so the width
			// becomes 2000, offsetY is -500, offsetX is 0 and scale is 2.
			if (viewRatio > gameRatio) {
				resultHeight = (int) (viewWidth / gameRatio);
			} else {
				resultWidth = (int) (viewHeight * gameRatio);
			}

			// CROP offsets are minus half the overhang; offsetX comes from the heights and offsetY
			// from the widths.
			offsetX = -Math.abs((int) (resultHeight - viewHeight) / 2);
			offsetY = -Math.abs((int) (resultWidth - viewWidth) / 2);

		} else {

			if (viewRatio < gameRatio) {
				resultHeight = (int) (viewWidth / gameRatio);
			} else {
				resultWidth = (int) (viewHeight * gameRatio);
			}

			// FIT offsets are plus half the padding left around the content.
			offsetX = (int) (viewHeight - resultHeight) / 2;
			offsetY = (int) (viewWidth - resultWidth) / 2;
		}

		scale = resultWidth / gameWidth;

		onScalePrepared(resultHeight, resultWidth, offsetX, offsetY);
	}

	protected void onScalePrepared(int height, int width, int offsetX, int offsetY) {
		if (callback != null) {
			callback.onSizesReady(height, width);
		}
	}

	public enum ScaleType {
		FIT, CROP
	}

	public interface Callback extends InteractorLoyaltyGameBase.GameBaseCallback {
		void onSizesReady(int height, int width);
	}
}
