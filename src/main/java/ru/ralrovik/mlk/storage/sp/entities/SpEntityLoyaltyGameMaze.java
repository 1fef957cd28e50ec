/*
 * Snapshot of a loyalty maze in final fields: the grid size in columns and rows, the wall
 * thickness and the wall rectangles. SpLoyalty saves and loads it.
 */
package ru.ralrovik.mlk.storage.sp.entities;

import android.graphics.RectF;

import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;

public class SpEntityLoyaltyGameMaze {

    private final int cols;
    private final int rows;
    private final int wallThickness;
    /**
     * The field is final but the list is kept by reference, so changes made through getWalls alter
     * this object.
     */
    private final List<RectF> walls;

    public SpEntityLoyaltyGameMaze(int cols, int rows, int wallThickness, List<RectF> walls) {
        this.cols = cols;
        this.rows = rows;
        this.wallThickness = wallThickness;
        this.walls = walls;
    }

    public int getCols() {
        return cols;
    }

    public int getRows() {
        return rows;
    }

    public int getWallThickness() {
        return wallThickness;
    }

    public List<RectF> getWalls() {
        return walls;
    }

    public boolean hasWalls() {
        return !UtilCollections.isEmpty(walls);
    }
}
