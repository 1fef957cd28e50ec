/*
 * Draws progress as a circular arc that starts at the top of a square view and shrinks as the
 * value drops. Timer sets the value on a 0 to 100 scale through setProgress(), and each call
 * redraws the view. The stroke color switches to the inverse color for the white theme.
 */
package ru.zenbeno.uikit_2_0.timer.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import ru.zenbeno.uikit_2_0.R;

public class ProgressCircle extends View {

	private static final int START_ANGLE = 270;
	private static final int TOTAL_DEGREES = 360;
	/**
	 * Full-scale value; Timer reads it through getMax() to scale its ticks.
	 */
	private static final int MAX = 100;

	private RectF rectF;
	private float progress;
	private float strokeWidth;
	private Paint paint;

	public ProgressCircle(Context context) {
		super(context);
		init();
	}

	public ProgressCircle(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ProgressCircle(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		strokeWidth = getResources().getDimensionPixelSize(R.dimen.uikit_timer_stroke_width);

		rectF = new RectF();
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);

		paint.setColor(getResources().getColor(R.color.uikit_content));
	}

	public int getMax() {
		return MAX;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Negative sweep draws counter-clockwise from the top, e.g. progress 50 gives -180, a half
		// circle.
		final float sweepAngle = -TOTAL_DEGREES * progress / MAX;
		canvas.drawArc(rectF, START_ANGLE, sweepAngle, false, paint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int min = Math.min(width, height);
		// Forces a square using the smaller side, so the arc stays circular.
		setMeasuredDimension(min, min);

		// Insets the bounds by half the stroke width so the thick stroke is not clipped at the
		// edges.
		rectF.set(0 + strokeWidth / 2, 0 + strokeWidth / 2, min - strokeWidth / 2, min - strokeWidth / 2);
	}

	public ProgressCircle setProgress(float progress) {
		this.progress = progress;
		// Requests a redraw so onDraw uses the new value.
		invalidate();
		return this;
	}


	public ProgressCircle setProgressMax() {
		return setProgress(MAX);
	}

	public ProgressCircle setWhiteTheme() {
		paint.setColor(getResources().getColor(R.color.uikit_inverse));
		return this;
	}
}
