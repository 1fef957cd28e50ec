/*
 * Runs a drag game in which each item must be dragged onto its own target, while landing on any
 * other target sends it back; itemsLeft counts down until none remain. prepareScale from the
 * parent must run first, because the onScalePrepared override sets the bounds that onMove clamps
 * to and that convert touch points. A drag goes through onMoveStart, which records the grip
 * offset, then onMove for each step, which reports a new position, a reset or a finish, and
 * finally onMoveEnd, which sends the item back.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.graphics.PointF;
import android.graphics.Rect;

import java.util.ArrayList;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGamePullItem;

public class InteractorLoyaltyGamePull extends InteractorLoyaltyGameWithScale<InteractorLoyaltyGamePull.Callback> {

	private boolean touchesEnabled = true;
	/**
	 * Items still to be placed; the game counts as over once this reaches zero or below.
	 */
	private int itemsLeft;

	/**
	 * Rectangles that count as wrong targets. The item's own target is checked before these, so
	 * listing it here too does not block a finish.
	 */
	private final ArrayList<Rect> targets = new ArrayList<>();

	private float touchOffsetX;
	private float touchOffsetY;

	private int minX;
	private int maxX;
	private int minY;
	private int maxY;

	public InteractorLoyaltyGamePull(int itemsLeft, TasksDisposer disposer, Callback callback) {
		super(disposer, callback, ScaleType.CROP);
		this.itemsLeft = itemsLeft;
	}

	@Override
	protected void onScalePrepared(int height, int width, int offsetX, int offsetY) {
		// The bounds are set before super notifies the callback, so anything the callback triggers
		// already sees them.
		prepareEdgeCoordinates(height, width, offsetX, offsetY);
		super.onScalePrepared(height, width, offsetX, offsetY);
	}

	public void addTarget(Rect target) {
		targets.add(target);
	}

	public void setTouchesEnabled(boolean touchesEnabled) {
		this.touchesEnabled = touchesEnabled;
	}

	public void revertItem(EntityLoyaltyGamePullItem item) {
		if (item.hasReachedFinish()) {
			// Undoes a finish, so the item can be dragged again and the game is no longer over.
			itemsLeft++;
			item.setReachedFinish(false);
		}
	}

	public void onMoveStart(EntityLoyaltyGamePullItem item, float eventX, float eventY) {
		if (movesDisabled(item)) {
			return;
		}

		restartTimer();

		PointF coords = getRealCoordinates(eventX, eventY);
		// The offset is taken from the item's initial position, so onMove keeps the same grip
		// point instead of snapping the item's corner to the finger.
		touchOffsetX = coords.x - item.getInitialX();
		touchOffsetY = coords.y - item.getInitialY();
	}

	public void onMove(EntityLoyaltyGamePullItem item, float eventX, float eventY) {
		if (movesDisabled(item)) {
			return;
		}

		restartTimer();

		PointF coords = getRealCoordinates(eventX, eventY);
		float itemX = coords.x - touchOffsetX;
		float itemY = coords.y - touchOffsetY;

		// Clamps so the whole item stays inside the bounds: with min 60, max 940 and size 100, x
		// 950 becomes 840 and x 20 becomes 60.
		itemX = fitCoordinateToScreen(itemX, item.getWidth(), minX, maxX);
		itemY = fitCoordinateToScreen(itemY, item.getHeight(), minY, maxY);

		// The item's own target wins over a wrong one. After a finish, movesDisabled locks this
		// item.
		if (reachedFinish(item, itemX, itemY)) {
			itemsLeft--;
			item.setReachedFinish(true);

			boolean finished = isGameFinished();
			if (finished) {
				resetTimer();
			}

			callback.onItemReachedFinish(item, finished);

		} else if (reachedWrongFinish(item, itemX, itemY)) {
			callback.onItemReset(item, true);

		} else {
			callback.onItemNewPosition(item, itemX, itemY);
		}
	}

	public void onMoveEnd(EntityLoyaltyGamePullItem item) {
		if (movesDisabled(item)) {
			return;
		}

		// On release the item is always sent back, unless it already reached its finish, which
		// movesDisabled filters out.
		restartTimer();
		callback.onItemReset(item, false);
	}

	private boolean reachedFinish(EntityLoyaltyGamePullItem item, float itemX, float itemY) {
		return rectContainsItem(item.getTargetRect(), item, itemX, itemY);
	}

	private boolean reachedWrongFinish(EntityLoyaltyGamePullItem item, float itemX, float itemY) {
		for (Rect target : targets) {
			if (rectContainsItem(target, item, itemX, itemY)) {
				return true;
			}
		}
		return false;
	}

	private boolean rectContainsItem(Rect rect, EntityLoyaltyGamePullItem item, float itemX, float itemY) {
		// The hit test uses the item's centre point, truncated to int.
		int pointX = (int) (itemX + (item.getWidth() / 2));
		int pointY = (int) (itemY + (item.getHeight() / 2));

		return rect.contains(pointX, pointY);
	}

	private boolean movesDisabled(EntityLoyaltyGamePullItem item) {
		return isGameFinished()
				|| !touchesEnabled
				|| item == null
				|| item.hasReachedFinish();
	}

	private boolean isGameFinished() {
		return itemsLeft <= 0;
	}

	public void prepareRect(Rect rect, float x, float y, int width, int height) {
		// Maps a game-space rectangle into view pixels in place, truncating each edge.
		rect.left = (int) (scale * x);
		rect.top = (int) (scale * y);
		rect.right = (int) (scale * (x + width));
		rect.bottom = (int) (scale * (y + height));
	}

	private void prepareEdgeCoordinates(int height, int width, int offsetX, int offsetY) {
		// Crop offsets are zero or negative, so their absolute value is how far the content
		// overhangs each side. For example, height 1000 with offsetX -60 gives minX 60 and maxX
		// 940.
		minX = Math.abs(offsetX);
		minY = Math.abs(offsetY);
		maxX = height - Math.abs(offsetX);
		maxY = width - Math.abs(offsetY);
	}

	private PointF getRealCoordinates(float eventX, float eventY) {
		// Adds the overhang so that a view touch point lands in the same coordinate space as the
		// bounds.
		return new PointF(eventX + minX, eventY + minY);
	}

	private float fitCoordinateToScreen(float coordinate, float size, int min, int max) {
		return Math.max(Math.min(coordinate, max - size), min);
	}

	public interface Callback extends InteractorLoyaltyGameWithScale.Callback {
		void onItemNewPosition(EntityLoyaltyGamePullItem item, float itemX, float itemY);
		void onItemReset(EntityLoyaltyGamePullItem item, boolean wrongTarget);
		void onItemReachedFinish(EntityLoyaltyGamePullItem item, boolean finished);
	}
}
