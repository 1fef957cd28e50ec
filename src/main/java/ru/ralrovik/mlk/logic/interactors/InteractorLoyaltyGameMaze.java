/*
 * Builds a grid maze, reuses a stored copy when its size and wall thickness still match, and
 * checks each player move against the wall rectangles. createMaze must run before onMove, because
 * onMove reads the walls list that createMaze fills. generateMaze carves passages with a
 * randomized depth-first walk over Cell objects, and createWalls turns each cell's remaining sides
 * into rectangles in cell-size units. onMove ends the round on the first wall contact or when the
 * player's centre enters the finish area. restart and finish flip the shared gameFinished flag,
 * which decides whether moves are handled.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Stack;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.storage.sp.adapters.SpLoyalty;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityLoyaltyGameMaze;

public class InteractorLoyaltyGameMaze extends InteractorLoyaltyGameWithScale<InteractorLoyaltyGameMaze.Callback> {

	/**
	 * While this is true, a stored maze is kept whenever it matches the requested grid, and only a
	 * missing or mismatched one triggers generation.
	 */
	private static final boolean KEEP_MAZE = true;

	private final Random random = new Random();

	/**
	 * Wall rectangles of the current maze, shared by createMaze and the collision test in onMove.
	 */
	private List<RectF> walls;
	/**
	 * Set once a round ends; onMove ignores input until restart clears it.
	 */
	private boolean gameFinished;

	public InteractorLoyaltyGameMaze(TasksDisposer disposer, Callback callback) {
		super(disposer, callback, ScaleType.CROP);
	}

	public void createMaze(int cols, int rows, int width, int height, int wallThickness) {

		// Cells are square, so the smaller per-cell size wins: 300x500 px over a 10x10 grid gives
		// 30 and 50, so cellSize is 30.
		int cellWidth = width / cols;
		int cellHeight = height / rows;
		int cellSize = Math.min(cellWidth, cellHeight);

		SpEntityLoyaltyGameMaze maze = SpLoyalty.loadMaze();

		boolean validMaze =
				maze != null
						&& maze.hasWalls()
						&& maze.getCols() == cols
						&& maze.getRows() == rows
						&& maze.getWallThickness() == wallThickness;

		if (!KEEP_MAZE || !validMaze) {
			maze = generateMaze(cols, rows, wallThickness, cellSize);
			// A fresh maze is saved at once so that later calls get the same layout.
			SpLoyalty.saveMaze(maze);
		}

		walls = maze.getWalls();
		callback.onMazeReady(cols, rows, cellSize, walls);
	}

	// Depth-first backtracking generation starting from the top-left cell
	private SpEntityLoyaltyGameMaze generateMaze(int cols, int rows, int wallThickness, int cellSize) {
		Cell[][] cells = new Cell[cols][rows];
		for (int col = 0; col < cols; col++) {
			for (int row = 0; row < rows; row++) {
				cells[col][row] = new Cell(col, row);
			}
		}

		// The stack holds the way back to the start. A cell is pushed only when the walk moves on
		// from it, so a pop backtracks to the last cell that may still have unvisited neighbours.
		Stack<Cell> stack = new Stack<>();
		Cell current = cells[0][0];

		do {
			current.visited = true;
			Cell next = getPendingNeighbour(cells, current, cols, rows);
			if (next != null) {
				removeWall(current, next);
				stack.push(current);
				current = next;
			} else {
				// Dead end: step back along the path; the loop stops once the stack is empty.
				current = stack.pop();
			}
		} while (!stack.empty());

		LinkedList<RectF> walls = createWalls(cells, cols, rows, wallThickness, cellSize);

		return new SpEntityLoyaltyGameMaze(cols, rows, wallThickness, walls);
	}

	/**
	 * Collects the in-bounds, unvisited cells among the four side neighbours and picks one
	 * uniformly at random. It returns null when none remain, which is the dead end that makes
	 * generateMaze backtrack.
	 */
	private Cell getPendingNeighbour(Cell[][] cells, Cell cell, int cols, int rows) {
		Cell left = cell.col > 0 ? cells[cell.col - 1][cell.row] : null;
		Cell top = cell.row > 0 ? cells[cell.col][cell.row - 1] : null;
		Cell right = cell.col < cols - 1 ? cells[cell.col + 1][cell.row] : null;
		Cell bottom = cell.row < rows - 1 ? cells[cell.col][cell.row + 1] : null;

		List<Cell> neighbours = new ArrayList<>();
		if (left != null && !left.visited) neighbours.add(left);
		if (top != null && !top.visited) neighbours.add(top);
		if (right != null && !right.visited) neighbours.add(right);
		if (bottom != null && !bottom.visited) neighbours.add(bottom);

		if (neighbours.size() > 0) {
			return neighbours.get(random.nextInt(neighbours.size()));
		}
		return null;
	}

	/**
	 * Opens the shared side on both cells so their flags agree. For example, current (2,3) and
	 * next (2,2) share a column and current.row equals next.row + 1, so current loses its top wall
	 * and next loses its bottom wall. Pairs that are not adjacent change nothing.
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
	 * Each cell emits its own remaining sides, so a wall between two closed cells appears twice,
	 * once from each cell. Rectangles are centred on the grid lines and extended by half the
	 * thickness at both ends so that corners join.
	 */
	private LinkedList<RectF> createWalls(Cell[][] cells, int cols, int rows, int wallThickness, int cellSize) {
		LinkedList<RectF> walls = new LinkedList<>();

		for (int col = 0; col < cols; col++) {
			for (int row = 0; row < rows; row++) {
				Cell cell = cells[col][row];

				float wallOffset = wallThickness / 2f;

				// Example: cellSize 40, thickness 4, col 1, row 0 gives left 38, top -2, right 82
				// and bottom 42, so a left wall is (38, -2, 42, 42).
				float left = col * cellSize - wallOffset;
				float top = row * cellSize - wallOffset;
				float right = (col + 1) * cellSize + wallOffset;
				float bottom = (row + 1) * cellSize + wallOffset;

				if (cell.leftWall) {
					walls.add(new RectF(left, top, left + wallThickness, bottom));
				}
				if (cell.topWall) {
					walls.add(new RectF(left, top, right, top + wallThickness));
				}
				if (cell.rightWall) {
					walls.add(new RectF(right - wallThickness, top, right, bottom));
				}
				if (cell.bottomWall) {
					walls.add(new RectF(left, bottom - wallThickness, right, bottom));
				}
			}
		}

		return walls;
	}

	/**
	 * Walls are tested first and the finish only when no wall is touched, so a move that does both
	 * counts as a wall touch. Any other move only restarts the timer.
	 */
	public void onMove(RectF playerRect, RectF finishRect) {
		if (gameFinished) {
			return;
		}

		boolean wallTouched = isWallTouched(playerRect);
		boolean isFinishReached = !wallTouched && isFinishReached(playerRect, finishRect);

		if (wallTouched || isFinishReached) {
			gameFinished = true;
			resetTimer();

			if (isFinishReached) {
				callback.onFinish();
			} else {
				callback.onWallTouch();
			}

		} else {
			restartTimer();
		}
	}

	private boolean isWallTouched(RectF playerRect) {
		for (RectF wall : walls) {
			if (RectF.intersects(playerRect, wall)) {
				return true;
			}
		}
		return false;
	}

	private boolean isFinishReached(RectF playerRect, RectF finishRect) {
		// Only the centre of the player counts, so partial overlap with the finish is not enough.
		return finishRect.contains(playerRect.centerX(), playerRect.centerY());
	}

	/**
	 * Only the flag and the timer are reset; the walls stay as they are.
	 */
	public void restart() {
		gameFinished = false;
		restartTimer();
	}

	/**
	 * Ends the round like a finish in onMove does, and also clears the stored maze through
	 * SpLoyalty.
	 */
	public void finish() {
		gameFinished = true;
		SpLoyalty.clearMaze();
	}

	/**
	 * One grid cell used during generation. All four sides start closed and removeWall opens them,
	 * while visited tells getPendingNeighbour which cells the walk has reached.
	 */
	public static class Cell {

		private final int col;
		private final int row;
		private boolean topWall = true;
		private boolean leftWall = true;
		private boolean bottomWall = true;
		private boolean rightWall = true;

		private boolean visited;

		private Cell(int col, int row) {
			this.col = col;
			this.row = row;
		}
	}

	public interface Callback extends InteractorLoyaltyGameWithScale.Callback {
		/**
		 * Receives the cell size actually used, so the view can draw the walls in the same units.
		 */
		void onMazeReady(int cols, int rows, int cellSize, List<RectF> walls);
		void onWallTouch();
		void onFinish();
	}
}
