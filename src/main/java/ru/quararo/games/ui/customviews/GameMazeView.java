package ru.quararo.games.ui.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.games.R;

/**
 * The maze of the maze game: draws the walls it is given, the finish in the last cell and the
 * player, which starts in the first cell and is dragged by touch. Each move goes in steps no
 * longer than a quarter of the player, so a fast drag cannot jump over a wall; every step is
 * reported to the move listener with the player's and the finish's rects.
 */
public class GameMazeView extends View {

    private static final float PLAYER_SIZE = 0.5f; // of a cell
    private static final float STEP = 0.25f; // of the player

    public interface MoveListener {
        void onMove(RectF player, RectF finish);
    }

    private final Paint wallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path trail = new Path();
    private final RectF player = new RectF();
    private final RectF finish = new RectF();
    private List<RectF> walls = new ArrayList<>();

    private Drawable playerDrawable;
    private Drawable finishDrawable;
    private MoveListener moveListener;
    private boolean trailEnabled;
    private boolean started;
    private boolean dragging;
    private int cellSize;

    public GameMazeView(Context context) {
        super(context);
        init();
    }

    public GameMazeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameMazeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        wallPaint.setColor(ContextCompat.getColor(getContext(), R.color.games_maze_wall));
        wallPaint.setStyle(Paint.Style.FILL);
        trailPaint.setColor(ContextCompat.getColor(getContext(), R.color.games_maze_trail));
        trailPaint.setStyle(Paint.Style.STROKE);
        trailPaint.setStrokeCap(Paint.Cap.ROUND);
        trailPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public GameMazeView enableTrail() {
        trailEnabled = true;
        return this;
    }

    public GameMazeView setDrawables(int playerRes, int finishRes) {
        playerDrawable = ContextCompat.getDrawable(getContext(), playerRes);
        finishDrawable = ContextCompat.getDrawable(getContext(), finishRes);
        return this;
    }

    public GameMazeView setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
        return this;
    }

    /**
     * Lays out a maze of cols x rows square cells: the player in the first cell, the finish in the
     * last one.
     */
    public void start(int cols, int rows, int cellSize, List<RectF> walls) {
        this.cellSize = cellSize;
        this.walls = walls != null ? walls : new ArrayList<>();
        float inset = cellSize * (1 - PLAYER_SIZE) / 2;
        finish.set((cols - 1) * cellSize + inset, (rows - 1) * cellSize + inset,
                cols * cellSize - inset, rows * cellSize - inset);
        trailPaint.setStrokeWidth(cellSize * PLAYER_SIZE / 3);
        restart();
    }

    /**
     * The player goes back to the first cell and takes touches again; the trail is cleared.
     */
    public void restart() {
        float inset = cellSize * (1 - PLAYER_SIZE) / 2;
        player.set(inset, inset, cellSize - inset, cellSize - inset);
        trail.rewind();
        trail.moveTo(player.centerX(), player.centerY());
        dragging = false;
        started = cellSize > 0;
        invalidate();
    }

    /**
     * Touches are ignored until restart.
     */
    public void stop() {
        started = false;
        dragging = false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!started) return false;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The drag starts only on the player (with a margin of half a cell).
                float margin = cellSize / 2f;
                dragging = event.getX() >= player.left - margin && event.getX() <= player.right + margin
                        && event.getY() >= player.top - margin && event.getY() <= player.bottom + margin;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) moveTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        return false;
    }

    private void moveTo(float x, float y) {
        float dx = x - player.centerX();
        float dy = y - player.centerY();
        float step = Math.max(1f, player.width() * STEP);
        int steps = (int) Math.ceil(Math.max(Math.abs(dx), Math.abs(dy)) / step);
        for (int i = 0; i < steps && started; i++) {
            player.offset(dx / steps, dy / steps);
            if (trailEnabled) trail.lineTo(player.centerX(), player.centerY());
            if (moveListener != null) moveListener.onMove(new RectF(player), new RectF(finish));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (trailEnabled) canvas.drawPath(trail, trailPaint);
        for (RectF wall : walls) canvas.drawRect(wall, wallPaint);
        draw(canvas, finishDrawable, finish);
        draw(canvas, playerDrawable, player);
    }

    private void draw(Canvas canvas, Drawable drawable, RectF rect) {
        if (drawable == null || rect.isEmpty()) return;
        drawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        drawable.draw(canvas);
    }
}
