/*
 * Drives the catch game, in which items wander inside the scaled playground and touching an item
 * cracks it. setPlayground supplies the area, and onScalePrepared turns it and the scale into the
 * edge limits minX..maxY. startItems then gives each item a speed, movement bounds and a random
 * start, and plans its first leg. Each leg is reported through onItemNewPosition with a duration,
 * and itemStopped plans the next leg from where the item ended. Touches decrement itemsLeft; once
 * it reaches zero, the idle timer stops and further moves and touches are ignored.
 */
package ru.quararo.games.logic.interactors;

import android.graphics.PointF;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Random;

import ru.quararo.games.logic.entities.EntityGameCatchItem;
import ru.zenbeno.async.tasks.TasksDisposer;

public class InteractorGameCatch extends InteractorGameWithScale<InteractorGameCatch.Callback> {

    private static final int DEFAULT_ROTATION = 0;

    private final Random random = new Random();

    /**
     * Largest step along one axis per leg; the negative twin bounds steps in the opposite
     * direction.
     */
    private final int maxPositiveDistance;
    private final int maxNegativeDistance;

    private float playgroundX;
    private float playgroundY;

    private int playgroundWidth;
    private int playgroundHeight;

    /**
     * Edge limits in scaled playground coordinates. They stay zero until onScalePrepared runs, so
     * startItems must come after it.
     */
    private int minX;
    private int minY;
    private int maxX;
    private int maxY;
    /**
     * Items not yet cracked; zero or less means the game is finished.
     */
    private int itemsLeft;

    public InteractorGameCatch(int maxPositiveDistance, @NonNull TasksDisposer disposer, @NonNull Callback callback) {
        super();

        init(disposer, callback, ScaleType.CROP);
        this.maxPositiveDistance = maxPositiveDistance;
        this.maxNegativeDistance = -maxPositiveDistance;
    }

    /**
     * Wraps the raw difference into [-180, 180] so the item turns the short way: from 10 to 350,
     * the raw +340 becomes -20.
     */
    private float countMinRotationDiff(float startRotation, float endRotation) {
        float rDiff = endRotation - startRotation;
        if (rDiff > 180.0f) rDiff -= 360.0f;
        else if (rDiff < -180.0f) rDiff += 360.0f;

        return rDiff;
    }

    private float countRotation(PointF prevPoint, PointF nextPoint) {
        // With y growing downward, adding 90 makes a move toward smaller y equal 0 and a move to
        // the right equal 90. Negative results get 360 added, so up-left (-135) becomes 315 and
        // the result lies in [0, 360).
        final double rotationArg = Math.atan2(nextPoint.y - prevPoint.y, nextPoint.x - prevPoint.x);
        double rotation = Math.toDegrees(rotationArg) + 90.0;
        if (rotation < 0D) rotation = rotation + 360D;

        return (float) rotation;
    }

    private float fitCoordinateToBounds(float nextCoordinate, int minBound, int maxBound) {
        // Clamps into [minBound, maxBound]: 120 with bounds 0 and 100 gives 100.
        return Math.min(Math.max(nextCoordinate, minBound), maxBound);
    }

    private PointF generateNextPoint(@NonNull EntityGameCatchItem entity) {
        // Here nextPoint is the item's current position and must be set, while prevPoint is the
        // start of the leg just finished.
        PointF nextPoint = entity.getNextPoint();
        PointF prevPoint = entity.getPrevPoint();
        Rect bounds = entity.getMovementBounds();

        float xDiff = getRandomBoundedValue(maxNegativeDistance, maxPositiveDistance);
        float yDiff = getRandomBoundedValue(maxNegativeDistance, maxPositiveDistance);

        if (prevPoint != null) {
            // The axis with the larger last move gets a full step in the same direction, and the
            // other axis stays random. With maxPositiveDistance 50, a move from (0,0) to (40,10)
            // gives xDiff 50 and yDiff anywhere in [-50, 50]. Equal moves count as vertical and,
            // being not increasing, step toward smaller y.
            boolean isHorizontal = Math.abs(prevPoint.x - nextPoint.x) > Math.abs(prevPoint.y - nextPoint.y);
            boolean isIncreasing = isHorizontal ? nextPoint.x > prevPoint.x : nextPoint.y > prevPoint.y;
            //we need to keep direction to avoid immediate zigzag cases
            if (isHorizontal) xDiff = isIncreasing ? maxPositiveDistance : maxNegativeDistance;
            else yDiff = isIncreasing ? maxPositiveDistance : maxNegativeDistance;
        }

        float x = nextPoint.x + xDiff;
        float y = nextPoint.y + yDiff;

        // Clamping at an edge cuts the dominant step, so the next leg's larger move may switch to
        // the other axis; this is how an item turns away from a wall.
        float bX = fitCoordinateToBounds(x, bounds.left, bounds.right);
        float bY = fitCoordinateToBounds(y, bounds.top, bounds.bottom);

        return new PointF(bX, bY);
    }

    private int getRandomBoundedValue(int min, int max) {
        // Inclusive on both ends: min -50 and max 50 give nextInt(101) shifted by -50. If max is
        // below min, nextInt throws IllegalArgumentException.
        return random.nextInt(max - min + 1) + min;
    }

    private boolean isGameFinished() {
        return itemsLeft <= 0;
    }

    private void prepareEdgeCoordinates(int wResult, int hResult, int xMargin, int yMargin) {
        int maxFrontierMinX = 0;
        int maxFrontierMinY = 0;
        int maxFrontierMaxX = 0;
        int maxFrontierMaxY = 0;
        final int margX = Math.abs(xMargin);
        final int margY = Math.abs(yMargin);
        final int boundW = wResult - Math.abs(xMargin);
        final int boundH = hResult - Math.abs(yMargin);
        // Scaled playground edges. The checks below pull the limits inward wherever the playground
        // extends past the margin on the left or top, or past wResult or hResult minus the margin
        // on the right or bottom.
        final int spaceL = (int) (playgroundX * scale);
        final int spaceT = (int) (playgroundY * scale);
        final int spaceR = spaceL + (int) (playgroundWidth * scale);
        final int spaceB = spaceT + (int) (playgroundHeight * scale);

        if (margY > spaceT) maxFrontierMinY = margY - spaceT;
        if (boundW < spaceR) maxFrontierMaxX = boundW - spaceR;
        if (boundH < spaceB) maxFrontierMaxY = boundH - spaceB;

        if (margX > spaceL) maxFrontierMinX = margX - spaceL;

        // Example: scale 2, playgroundX 10, width 200, xMargin -30 and wResult 400 give spaceL 20
        // and spaceR 420. That yields minX 30 - 20 = 10 and maxX 400 + (370 - 420) = 350, both
        // relative to the scaled playground's origin.
        minX = maxFrontierMinX;
        minY = maxFrontierMinY;
        maxX = (int) (playgroundWidth * scale) + maxFrontierMaxX;
        maxY = (int) (playgroundHeight * scale) + maxFrontierMaxY;
    }

    private int prepareItemEdgeCoordinate(EntityGameCatchItem itemEntity, boolean isHorizontal, boolean isIncreasing) {
        // Both axes subtract the width, and vertical results are shifted by half of width minus
        // height, so a width-sided square centred on the item stays within the limits. For
        // example, width 60, height 40, minY 0 and maxY 500 give top 10 and bottom 450.
        final int defaultY = isIncreasing ? (maxY - itemEntity.getWidth()) : minY;
        final int defaultX = isIncreasing ? (maxX - itemEntity.getWidth()) : minX;
        final int adjustX = isHorizontal ? defaultX : defaultY;

        return isHorizontal ? adjustX : adjustX + (itemEntity.getWidth() -  itemEntity.getHeight()) / 2;
    }

    private void updateDirection(@NonNull EntityGameCatchItem entity, float prevRotation, boolean firstCommand) {
        // The current target becomes the start of the new leg. generateNextPoint must run before
        // the entity's points are overwritten, because it reads the old pair.
        final PointF prevPoint = entity.getNextPoint();
        final PointF nextPoint = generateNextPoint(entity);
        final float rotation = countRotation(prevPoint, nextPoint);
        final float rotationBy = countMinRotationDiff(prevRotation, rotation);
        // Duration in milliseconds is distance over speed: 100 units at speed 50 gives 2000 ms.
        final long duration = (long) (Math.sqrt(Math.pow(nextPoint.x - prevPoint.x, 2) + Math.pow(nextPoint.y - prevPoint.y, 2)) / entity.getSpeed() * 1000D);

        entity.setPrevPoint(prevPoint);
        entity.setNextPoint(nextPoint);
        entity.setRotation(rotation);
        entity.setRotationBy(rotationBy);

        // firstCommand is true only for the leg planned by startItems.
        callback.onItemNewPosition(entity, duration, firstCommand);
    }

    public void itemStopped(@NonNull EntityGameCatchItem itemEntity, float x, float y, float prevRotation) {
        // Once every item is cracked, stopped items get no new leg.
        if (isGameFinished()) return;

        // Records where the item actually stopped as the start of the next leg. prevPoint still
        // holds the old leg's start, so the direction can be carried on.
        itemEntity.setNextPoint(new PointF(x, y));
        updateDirection(itemEntity, prevRotation, false);
    }

    @Override
    protected void onScalePrepared(int wResult, int hResult, int xMargin, int yMargin) {
        // The edge limits use both the scale and the playground, so setPlayground must be called
        // before the scale is prepared.
        prepareEdgeCoordinates(wResult, hResult, xMargin, yMargin);
        super.onScalePrepared(wResult, hResult, xMargin, yMargin);
    }

    public void onTouch(EntityGameCatchItem itemEntity) {
        if (isGameFinished()) return;
        // Any touch restarts the idle wait, even one on a null or already cracked item.
        restartTimer();

        // The cracked flag makes each item count only once toward itemsLeft.
        if (itemEntity != null && !itemEntity.isCracked()) {
            itemsLeft = itemsLeft - 1;
            itemEntity.setCracked(true);

            final boolean isGameFinished = isGameFinished();
            // The last crack cancels the idle wait, so idle() does not fire after the finish.
            if (isGameFinished) resetTimer();
            callback.onItemCrack(itemEntity, isGameFinished);
        }
    }

    public void setPlayground(float playgroundX, float playgroundY, int playgroundWidth, int playgroundHeight) {
        this.playgroundX = playgroundX;
        this.playgroundY = playgroundY;
        this.playgroundWidth = playgroundWidth;
        this.playgroundHeight = playgroundHeight;
    }

    public void startItems(@NonNull ArrayList<EntityGameCatchItem> entities, int minSpeed, int maxSpeed) {
        // An empty list leaves itemsLeft at zero, so the game counts as finished at once and later
        // touches and stops are ignored.
        itemsLeft = entities.size();
        for (EntityGameCatchItem itemEntity : entities) {
            // Speed is a whole number from minSpeed to maxSpeed inclusive.
            final float speed = getRandomBoundedValue(minSpeed, maxSpeed);
            final Rect bounds = itemEntity.getMovementBounds();

            itemEntity.setSpeed(speed);
            // right must not be below left, nor bottom below top, or the random start below
            // throws. That requires the limits to be wider than the item.
            bounds.left = prepareItemEdgeCoordinate(itemEntity, true, false);
            bounds.top = prepareItemEdgeCoordinate(itemEntity, false, false);
            bounds.right = prepareItemEdgeCoordinate(itemEntity, true, true);
            bounds.bottom = prepareItemEdgeCoordinate(itemEntity, false, true);

            final int randomX = getRandomBoundedValue(bounds.left, bounds.right);
            final int randomY = getRandomBoundedValue(bounds.top, bounds.bottom);
            itemEntity.setNextPoint(new PointF(randomX, randomY));

            // Starts from heading 0, so the first rotationBy is the shortest turn from straight up
            // to the first leg's heading.
            updateDirection(itemEntity, DEFAULT_ROTATION, true);
        }
    }

    public interface Callback extends InteractorGameWithScale.Callback {

        void onItemNewPosition(@NonNull EntityGameCatchItem itemEntity, long duration, boolean firstCommand);
        void onItemCrack(EntityGameCatchItem itemEntity, boolean finishGame);
    }
}
