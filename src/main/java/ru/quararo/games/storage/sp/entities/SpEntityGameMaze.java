/*
 * Snapshot of a maze kept in shared storage: its grid size as columns and rows, its wall
 * thickness, and its walls as RectF rectangles.
 */
package ru.quararo.games.storage.sp.entities;

import android.graphics.RectF;

import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;

public class SpEntityGameMaze {
    private final int cols;
    private final int rows;
    private final int wallThickness;
    /**
     * The constructor stores the list it receives without copying it, so later changes to that
     * list show through getWalls.
     */
    private final List<RectF> walls;

    public SpEntityGameMaze(int cols, int rows, int wallThickness, List<RectF> walls) {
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

    /**
     * Reports whether the wall list holds any rectangles, as judged by UtilCollections.isEmpty.
     */
    public boolean hasWalls() {
        return !UtilCollections.isEmpty(walls);
    }
}
