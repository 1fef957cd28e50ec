/*
 * Builds a rectangular maze by a randomised depth-first walk over a grid of cells, turns the walls
 * still closed into rectangles in pixel space, and then tests each player move against them.
 * createMaze reuses the maze stored through SpGames when columns, rows, wall thickness and cell
 * size all match, otherwise it generates and saves a new one; either way the rectangles end up in
 * walls and go to the callback. onMove reads walls, so init and createMaze must run first, and
 * gameFinished blocks move checks after a wall touch or a finish until restart is called.
 */
package ru.quararo.games.logic.interactors;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Stack;

import javax.inject.Inject;

import ru.quararo.games.storage.sp.adapters.SpGames;
import ru.quararo.games.storage.sp.entities.SpEntityGameMaze;
import ru.zenbeno.async.tasks.TasksDisposer;

public class InteractorGameMaze extends InteractorGameWithScale<InteractorGameMaze.Callback> {

    private final SpGames spGames;

    private final Random random = new Random();
    // a saved maze with matching parameters is reused instead of generating a new one
    private static final boolean KEEP_MAZE = true;
    /**
     * Wall rectangles of the current maze, set by createMaze and scanned by isWallTouched on each
     * move.
     */
    private List<RectF> walls;
    /**
     * Set once a move ends the round or finish() is called; onMove does nothing while it is true.
     */
    private boolean gameFinished;

    /**
     * One grid square used only during generation; all four walls start closed and removeWall
     * opens the shared sides of cells the walk passes between.
     */
    public static class Cell {
        private boolean topWall = true;
        private boolean leftWall = true;
        private boolean bottomWall = true;
        private boolean rightWall = true;
        /**
         * Marks cells the walk has entered so getPendingNeighbour skips them.
         */
        private boolean visited;

        private final int col;
        private final int row;

        private Cell(int col, int row) {
            this.col = col;
            this.row = row;
        }
    }

    public interface Callback extends InteractorGameWithScale.Callback {
        /**
         * maxX and maxY receive the column and row counts, cellSize the computed pixel size of one
         * cell.
         */
        void onMazeReady(int maxX, int maxY, int cellSize, List<RectF> walls);
        void onWallTouch();
        void onFinish();
    }

    @Inject
    public InteractorGameMaze(SpGames spGames) {
        this.spGames = spGames;
    }

    private LinkedList<RectF> createWalls(Cell[][] cells, int cols, int rows, int wallThickness, int pixelSize) {

        //create walls
        LinkedList<RectF> walls = new LinkedList<>();

        for (int x = 0; x < cols; x++) {
            for (int y = 0; y < rows; y++) {
                Cell currentCell = cells[x][y];
                float t = wallThickness;
                // Each wall is a strip t thick centred on the grid line and extended half a
                // thickness past both corners, so joined walls overlap with no gap; e.g. pixelSize
                // 50, t 4 and x 1 give left 48 and right 102.
                float half = t / 2f;
                float left = x * pixelSize - half;
                float top = y * pixelSize - half;
                float right = (x + 1) * pixelSize + half;
                float bottom = (y + 1) * pixelSize + half;
                // A wall closed on both sides, such as one cell's right wall and its neighbour's
                // left wall, is added by each cell as two equal rects.
                if (currentCell.leftWall) walls.add(new RectF(left, top, left + t, bottom));
                if (currentCell.topWall) walls.add(new RectF(left, top, right, top + t));
                if (currentCell.rightWall) walls.add(new RectF(right - t, top, right, bottom));
                if (currentCell.bottomWall) walls.add(new RectF(left, bottom - t, right, bottom));
            }
        }

        return walls;
    }

    private SpEntityGameMaze generateMaze(int cols, int rows, int wallThickness, int pixelSize) {

        //create grid
        Cell[][] cells = new Cell[cols][rows];

        for (int x = 0; x < cols; x++) {
            for (int y = 0; y < rows; y++) {
                cells[x][y] = new Cell(x, y);
            }
        }

        //create maze
        Stack<Cell> cellStack = new Stack<>();
        // The walk starts at the top-left cell; each step opens the wall to a random unvisited
        // neighbour and pushes the cell it leaves, a dead end pops back one cell, and carving
        // stops once the stack is empty.
        Cell currentCell = cells[0][0];

        do {
            currentCell.visited = true;
            Cell next = getPendingNeighbour(cells, currentCell, cols, rows);
            if (next != null) {
                removeWall(currentCell, next);
                cellStack.push(currentCell);
                currentCell = next;
            } else {
                currentCell = cellStack.pop();
            }
        } while (!cellStack.empty());

        LinkedList<RectF> walls = createWalls(cells, cols, rows, wallThickness, pixelSize);

        // Only the wall rects are stored with the sizes; storedPixelSize later recovers the cell
        // size from them.
        return new SpEntityGameMaze(cols, rows, wallThickness, walls);
    }

    /**
     * Picks uniformly at random among the in-bounds unvisited cells directly above, below, left
     * and right, or returns null when there is none.
     */
    private Cell getPendingNeighbour(Cell[][] cells, Cell cell, int cols, int rows) {

        Cell topNeighbour;
        Cell bottomNeighbour;
        Cell leftNeighbour;
        Cell rightNeighbour;

        if (cell.row > 0) {
            topNeighbour = cells[cell.col][cell.row - 1];
        } else {
            topNeighbour = null;
        }
        if (cell.col < cols - 1) {
            rightNeighbour = cells[cell.col + 1][cell.row];
        } else {
            rightNeighbour = null;
        }
        if (cell.row < rows - 1) {
            bottomNeighbour = cells[cell.col][cell.row + 1];
        } else {
            bottomNeighbour = null;
        }
        if (cell.col > 0) {
            leftNeighbour = cells[cell.col - 1][cell.row];
        } else {
            leftNeighbour = null;
        }

        // make a list of pending neighbour
        List<Cell> pendingList = new ArrayList<>();

        if (leftNeighbour != null && !leftNeighbour.visited) pendingList.add(leftNeighbour);
        if (topNeighbour != null && !topNeighbour.visited) pendingList.add(topNeighbour);
        if (rightNeighbour != null && !rightNeighbour.visited) pendingList.add(rightNeighbour);
        if (bottomNeighbour != null && !bottomNeighbour.visited) pendingList.add(bottomNeighbour);

        // choose one of the possible neighbours

        if (pendingList.size() > 0) {
            return pendingList.get(random.nextInt(pendingList.size()));
        } else {
            return null;
        }
    }

    private boolean isFinishReached(RectF player, RectF finishRect) {
        // The finish counts only when the player's centre is inside it, not on a mere overlap.
        return finishRect.contains(player.centerX(), player.centerY());
    }

    private boolean isWallTouched(RectF player) {

        for (RectF wall : walls) {
            if (RectF.intersects(player, wall)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Opens the edge shared by two orthogonally adjacent cells on both sides, e.g. next one row
     * above clears current.topWall and next.bottomWall; cells that are not adjacent stay
     * unchanged.
     */
    private void removeWall(Cell current, Cell next) {
        if (current.col == next.col) {
            if (current.row == next.row + 1) {
                current.topWall = false;
                next.bottomWall = false;
            } else if (current.row == next.row - 1) {
                current.bottomWall = false;
                next.topWall = false;
            }
        } else if (current.row == next.row) {
            if (current.col == next.col + 1) {
                current.leftWall = false;
                next.rightWall = false;
            } else if (current.col == next.col - 1) {
                current.rightWall = false;
                next.leftWall = false;
            }
        }
    }

    /**
     * Reads the cell size back from the rightmost wall edge, which createWalls puts at cols *
     * pixelSize + thickness / 2; last-column right walls are never opened since they have no
     * neighbour. Example: 10 columns, thickness 4, max right 502 gives (502 - 2) / 10 = 50.
     */
    private static int storedPixelSize(SpEntityGameMaze maze) {
        float maxRight = 0;
        for (RectF wall : maze.getWalls()) maxRight = Math.max(maxRight, wall.right);
        return Math.round((maxRight - maze.getWallThickness() / 2f) / maze.getCols());
    }

    public void createMaze(int cols, int rows, int wResult, int hResult, int wallThickness) {

        // Square cells sized by the tighter axis with integer division: 1080 / 10 = 108 and 1920 /
        // 16 = 120 give 108.
        int pixelSize = Math.min(wResult / cols, hResult / rows);
        SpEntityGameMaze maze = spGames.loadMaze();

        // The cell size of a saved maze is read back from its outer right wall, so a maze is only
        // reused when its wall coordinates match the current cell size.
        boolean needToGenerate = !(KEEP_MAZE && maze != null && maze.hasWalls()
                && maze.getCols() == cols && maze.getRows() == rows
                && maze.getWallThickness() == wallThickness
                && storedPixelSize(maze) == pixelSize);

        if (needToGenerate) {
            maze = generateMaze(cols, rows, wallThickness, pixelSize);
            spGames.saveMaze(maze);
        }

        walls = maze.getWalls();

        callback.onMazeReady(cols, rows, pixelSize, walls);
    }

    public void finish() {
        gameFinished = true;
        // Removing the saved maze makes the next createMaze generate a fresh one.
        spGames.clearMaze();
    }

    public InteractorGameMaze init(TasksDisposer disposer, Callback callback) {
        init(disposer, callback, ScaleType.CROP);
        return this;
    }

    public void onMove(RectF player, RectF finish) {
        if (gameFinished) return;

        boolean isWallTouched = isWallTouched(player);
        // A wall touch takes priority: the finish is only checked when no wall is hit, so a move
        // doing both ends as a wall touch.
        boolean isFinished = !isWallTouched && isFinishReached(player, finish);

        if (isWallTouched || isFinished) {
            gameFinished = true;
            resetTimer();
            if (isFinished) {
                callback.onFinish();
            } else {
                callback.onWallTouch();
            }
        } else {
            restartTimer();
        }
    }

    public void restart() {
        // Re-enables move checks but keeps the current walls, so the same maze is played again.
        gameFinished = false;
        restartTimer();
    }
}
