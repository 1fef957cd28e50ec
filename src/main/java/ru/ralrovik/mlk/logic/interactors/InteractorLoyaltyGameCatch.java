package ru.ralrovik.mlk.logic.interactors;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGameCatchItem;

/**
 * Catch game: insects fly about the playground from point to point, each at its own speed, and
 * the player cracks them by touching. Each flight goes to a random point of the playground at
 * least the given distance away; before flying the insect turns (the shorter way) to face it.
 * The game is over when the last insect is cracked. The idle timer restarts on every touch.
 */
public class InteractorLoyaltyGameCatch extends InteractorLoyaltyGameWithScale<InteractorLoyaltyGameCatch.Callback> {

    private static final int MAX_POINT_ATTEMPTS = 20;

    private final int distance;
    private final Random random = new Random();
    private final List<EntityLoyaltyGameCatchItem> items = new ArrayList<>();

    private int playgroundWidth;
    private int playgroundHeight;

    public InteractorLoyaltyGameCatch(int distance, TasksDisposer disposer, Callback callback) {
        super(disposer, callback, ScaleType.CROP);
        this.distance = distance;
    }

    /**
     * Points are taken in the playground's own coordinates, so only its size counts.
     */
    public void setPlayground(float x, float y, int width, int height) {
        this.playgroundWidth = width;
        this.playgroundHeight = height;
    }

    /**
     * Each insect gets a speed (pixels a second) between the two given, a random start point and
     * its first flight.
     */
    public void startItems(List<EntityLoyaltyGameCatchItem> items, int minSpeed, int maxSpeed) {
        this.items.clear();
        this.items.addAll(items);
        for (EntityLoyaltyGameCatchItem item : items) {
            item.getMovementBounds().set(0, 0, Math.max(playgroundWidth - item.getWidth(), 0),
                    Math.max(playgroundHeight - item.getHeight(), 0));
            item.setSpeed(minSpeed + random.nextFloat() * Math.max(maxSpeed - minSpeed, 0));
            item.setPrevPoint(randomPoint(item, null));
            fly(item, true);
        }
    }

    /**
     * An insect ended its flight (or the game resumed) where the view shows it: it flies on from
     * there, unless cracked.
     */
    public void itemStopped(EntityLoyaltyGameCatchItem item, float x, float y, float rotation) {
        if (item.isCracked()) {
            return;
        }
        item.setPrevPoint(new PointF(x, y));
        item.setRotation(rotation);
        fly(item, false);
    }

    /**
     * A touch on an insect cracks it; a touch elsewhere (null) is a miss.
     */
    public void onTouch(EntityLoyaltyGameCatchItem item) {
        restartTimer();
        if (item == null || item.isCracked()) {
            return;
        }
        item.setCracked(true);
        boolean isLast = true;
        for (EntityLoyaltyGameCatchItem other : items) {
            isLast = isLast && other.isCracked();
        }
        if (isLast) {
            resetTimer();
        }
        if (callback != null) {
            callback.onItemCrack(item, isLast);
        }
    }

    private void fly(EntityLoyaltyGameCatchItem item, boolean newFly) {
        PointF from = item.getPrevPoint();
        PointF to = randomPoint(item, from);
        float dx = to.x - from.x;
        float dy = to.y - from.y;

        // The insect's picture faces up, so heading right is 90 degrees.
        float heading = (float) Math.toDegrees(Math.atan2(dy, dx)) + 90;
        float turn = (heading - item.getRotation()) % 360;
        if (turn > 180) {
            turn -= 360;
        } else if (turn <= -180) {
            turn += 360;
        }
        item.setRotationBy(turn);
        item.setRotation(item.getRotation() + turn);
        item.setNextPoint(to);

        long duration = item.getSpeed() > 0 ? (long) (Math.hypot(dx, dy) / item.getSpeed() * 1000) : 0;
        if (callback != null) {
            callback.onItemNewPosition(item, duration, newFly);
        }
    }

    /**
     * A point of the insect's bounds at least the distance away from the given one (the farthest
     * of the tries when the playground is too small for that).
     */
    private PointF randomPoint(EntityLoyaltyGameCatchItem item, PointF from) {
        PointF best = null;
        double bestDistance = -1;
        for (int i = 0; i < MAX_POINT_ATTEMPTS; i++) {
            PointF point = new PointF(item.getMovementBounds().left + random.nextFloat() * item.getMovementBounds().width(),
                    item.getMovementBounds().top + random.nextFloat() * item.getMovementBounds().height());
            if (from == null) {
                return point;
            }
            double away = Math.hypot(point.x - from.x, point.y - from.y);
            if (away >= distance) {
                return point;
            }
            if (away > bestDistance) {
                bestDistance = away;
                best = point;
            }
        }
        return best;
    }

    public interface Callback extends InteractorLoyaltyGameWithScale.Callback {

        void onItemNewPosition(EntityLoyaltyGameCatchItem item, long flightDuration, boolean newFly);

        void onItemCrack(EntityLoyaltyGameCatchItem item, boolean isLast);
    }
}
