/*
 * Draws three circles as a loading indicator and animates them in one of three styles read from
 * XML attributes: a left-to-right pulse of size and alpha, a left-to-right alpha fade, or a
 * routine where the circles spread out, spiral into the center, regroup and swap. Each style is
 * built as a tree of Animatable objects over shared Circle instances. A TimeAnimator feeds its
 * elapsed milliseconds to that tree, which mutates circle position, scale and color, and draw()
 * paints the result. The animator runs only while animation is enabled, the view is attached and
 * it is shown; it starts after the configured delay, and stopping it resets circle colors and
 * scale.
 */
package ru.zenbeno.uikit.common;

import android.animation.TimeAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit.R;

@SuppressWarnings("FieldCanBeLocal")
public class LoaderView extends View {
	
	/**
	 * Both defaults are raw pixels, not dp, because they are passed as the fallback values of
	 * getDimensionPixelSize/Offset. With them, circleRadius is 6, circleMaxRadius is (int)(1.3 *
	 * 6) = 7 and spaceBetweenCenters is 2 * 6 + 8 = 20.
	 */
	private static final int DEFAULT_CIRCLE_RADIUS_PX = 6;
	private static final int DEFAULT_CIRCLE_SPACING_PX = 8;
	
	private static final int CIRCLES_COUNT = 3;
	/**
	 * Values of the loader_animation attribute; any other value falls through to the simple branch
	 * in the constructor.
	 */
	private static final int ANIMATION_TYPE_SIMPLE = 0;
	private static final int ANIMATION_TYPE_FULL = 1;
	private static final int ANIMATION_TYPE_ALPHA = 2;
	private static final float INITIAL_CIRCLE_SCALE = 1f;
	/**
	 * Peak scale of the pulse; it also sizes circleMaxRadius so that enlarged circles still fit
	 * the measured box.
	 */
	private static final float MAX_CIRCLE_SCALE = 1.3f;
	
	@Retention(RetentionPolicy.SOURCE)
	public @interface ColorScheme {
		int GREEN_PURPLE = 0;
		int WHITE_GREEN = 1;
		int WHITE_PURPLE = 2;
		int WHITE_FULL = 3;
	}
	
	/**
	 * Mutable drawing state of one dot, written by the animations and read by draw(); colorIndex
	 * picks its base color from colors, while color holds the current ARGB value including
	 * animated alpha.
	 */
	private static class Circle {
		private Point position;
		private int colorIndex;
		private int color;
		private float scale;
		
		Circle(Point position, int colorIndex, float scale) {
			this.position = position;
			this.colorIndex = colorIndex;
			this.scale = scale;
		}
	}
	
	/**
	 * Sets a circle's state at a moment inside a window: time runs from 0 to duration,
	 * implementations interpolate linearly so time == duration gives the end value, and they keep
	 * no per-run state, so one instance can be shared by several circles.
	 */
	private interface Animation {
		void update(Circle circle, int time, int duration);
	}
	
	/**
	 * Applies its animations to the same circle in order, so a later one wins when two write the
	 * same field.
	 */
	private static class AnimationSet implements Animation {
		
		final Animation[] animations;
		
		AnimationSet(Animation... animations) {
			this.animations = animations;
		}
		
		@Override
		public void update(Circle circle, int time, int duration) {
			for (Animation animation : animations) {
				animation.update(circle, time, duration);
			}
		}
	}
	
	private static class Scale implements Animation {
		
		final float from;
		final float range;
		
		Scale(float scaleFrom, float scaleTo) {
			from = scaleFrom;
			range = scaleTo - scaleFrom;
		}
		
		@Override
		public void update(Circle circle, int time, int duration) {
			// range is a float, so the division is done in float; for example Scale(1, 1.3) at
			// time 166 of 333 gives 1 + 0.3 * 166 / 333 ≈ 1.15.
			circle.scale = from + (range * time) / duration;
		}
	}
	
	private static class Alpha implements Animation {
		
		final int from;
		final int range;
		
		Alpha(int from, int to) {
			this.from = from;
			range = to - from;
		}
		
		@Override
		public void update(Circle circle, int time, int duration) {
			// Only the alpha channel changes and the RGB bytes are kept. Integer math truncates
			// toward zero: Alpha(255, 200) at time 166 of 333 gives 255 + (-55 * 166) / 333 = 255
			// - 27 = 228.
			circle.color = Color.argb(from + (range * time) / duration,
					Color.red(circle.color), Color.green(circle.color), Color.blue(circle.color));
		}
	}
	
	private static class Move implements Animation {
		
		final int xFrom;
		final int yFrom;
		final int moveX;
		final int moveY;
		
		Move(int xFrom, int yFrom, int xTo, int yTo) {
			this.xFrom = xFrom;
			this.yFrom = yFrom;
			this.moveX = xTo - xFrom;
			this.moveY = yTo - yFrom;
		}
		
		@Override
		public void update(Circle circle, int time, int duration) {
			// Writes into the circle's shared Point, so the position persists after the window
			// ends until another animation moves it.
			circle.position.x = xFrom + (moveX * time) / duration;
			circle.position.y = yFrom + (moveY * time) / duration;
		}
	}
	
	/**
	 * Moves a circle along a spiral around a fixed center, with the angle in degrees and the
	 * radius both changing linearly with time; because canvas y points down, 90° is below the
	 * center and 270° above it.
	 */
	private static class Swirl implements Animation {
		
		final int centerX;
		final int centerY;
		
		final int radiusFrom;
		final int radiusRange;
		
		final int startAngle;
		final int rotation;
		
		Swirl(int centerX, int centerY, int radiusFrom, int radiusTo, int rotationStart, int rotation) {
			this.centerX = centerX;
			this.centerY = centerY;
			this.radiusFrom = radiusFrom;
			this.radiusRange = radiusTo - radiusFrom;
			this.startAngle = rotationStart;
			this.rotation = rotation;
		}
		
		@Override
		public void update(Circle circle, int time, int duration) {
			final int angle = startAngle + (rotation * time) / duration;
			final int radius = radiusFrom + (radiusRange * time) / duration;
			final double angleRad = Math.toRadians(angle);
			
			// The casts truncate toward zero, so positions can be a pixel off the exact point.
			circle.position.x = centerX + (int)(Math.cos(angleRad) * radius);
			circle.position.y = centerY + (int)(Math.sin(angleRad) * radius);
		}
	}
	
	/**
	 * Drives one circle through a list of time windows, all measured on the same clock.
	 */
	private static class Animator implements Animatable {
		
		final Circle circle;
		final List<ScheduledAnimation> scheduledAnimations;
		
		Animator(Circle circle) {
			this.circle = circle;
			scheduledAnimations = new ArrayList<>();
		}
		
		Animator add(Animation animation, int timeFrom, int timeTo) {
			scheduledAnimations.add(new ScheduledAnimation(animation, timeFrom, timeTo));
			return this;
		}
		
		@Override
		public void animate(int time) {
			for (ScheduledAnimation scheduledAnimation : scheduledAnimations) {
				// Windows are inclusive at both ends, so where one ends at the time the next
				// starts, both run on that frame and the one added later wins.
				if (time >= scheduledAnimation.timeFrom && time <= scheduledAnimation.timeTo) {
					scheduledAnimation.animation.update(circle, time - scheduledAnimation.timeFrom, scheduledAnimation.duration);
					scheduledAnimation.isRunning = true;
				} else if (scheduledAnimation.isRunning) {
					scheduledAnimation.animation.update(circle, scheduledAnimation.duration, scheduledAnimation.duration);
					scheduledAnimation.isRunning = false;
				}
			}
		}
	}
	
	/**
	 * timeTo must be greater than timeFrom, because duration is the divisor in every
	 * Animation.update; isRunning records that the window produced a frame, so the end value is
	 * applied exactly once after the window is left.
	 */
	private static class ScheduledAnimation {
		
		final Animation animation;
		final int timeFrom;
		final int timeTo;
		final int duration;
		boolean isRunning;
		
		public ScheduledAnimation(Animation animation, int from, int to) {
			this.animation = animation;
			this.timeFrom = from;
			this.timeTo = to;
			this.duration = to - from;
		}
	}
	
	private interface Animatable {
		void animate(int time);
	}
	
	private static class AnimatorSet implements Animatable {
		
		final Animatable[] animatables;
		
		AnimatorSet(Animatable... animatables) {
			this.animatables = animatables;
		}
		
		@Override
		public void animate(int time) {
			for (Animatable animatable : animatables) {
				animatable.animate(time);
			}
		}
	}
	
	/**
	 * Loops a child on a cycle of iterationTimeStart + duration + delayAfter milliseconds, passing
	 * it time relative to iterationTimeStart and skipping frames outside the active part.
	 */
	private static class RepeatingAnimator implements Animatable {
		
		final Animatable animatable;
		final int iterationTimeStart;
		final int iterationTimeEnd;
		final int delayAfter;
		final int totalDuration;
		
		RepeatingAnimator(Animatable animatable, int iterationTimeStart, int duration, int delayAfter) {
			this.animatable = animatable;
			this.iterationTimeStart = iterationTimeStart;
			this.iterationTimeEnd = iterationTimeStart + duration;
			this.delayAfter = delayAfter;
			totalDuration = iterationTimeEnd + delayAfter;
		}
		
		@Override
		public void animate(int time) {
			// In the simple style the cycle is 1000, so a total time of 2450 becomes 450, which
			// puts the second circle 318 ms into its 132–465 scale-up window.
			final int iterationTime = time % totalDuration;
			if (iterationTime >= iterationTimeStart && iterationTime <= iterationTimeEnd) {
				animatable.animate(iterationTime - iterationTimeStart);
			}
		}
	}
	
	/**
	 * setColorScheme fills indexes 0 and 1 of colors, the only values that colorIndex takes.
	 */
	private Circle[] circles = new Circle[CIRCLES_COUNT];
	private int[] colors = new int[CIRCLES_COUNT];
	/**
	 * Phase boundaries in milliseconds for the full style: spread out (0–250), spiral into the
	 * center (400–1400), regroup (1401–1700) and swap (1850–2350), with 2500 as the cycle length;
	 * in the gaps between phases no circle moves.
	 */
	private final int[] timings = new int[]{0, 250, 400, 1400, 1401, 1700, 1850, 2350, 2500};
	
	private final int circleRadius;
	private final int circleMaxRadius;
	private final int spaceBetweenCenters;
	/**
	 * Radius of the spiral in the full style, and 0 in the other styles.
	 */
	private final int animationRadius;
	/**
	 * The drawing box fits every circle at maximum scale plus a 1 px margin on each side, matching
	 * the 1 px offset in draw().
	 */
	private final int animationWidth;
	private final int animationHeight;
	/**
	 * Milliseconds to wait before each start.
	 */
	private final int animationDelay;
	
	private final TimeAnimator animator;
	private final Paint paint;
	
	private final Runnable startAnimationRunnable = this::startAnimationInternal;
	/**
	 * isAnimationStarted holds the last decision made by updateAnimationState, not whether the
	 * TimeAnimator is running, so it is already true during the start delay.
	 */
	private boolean isAnimationEnabled;
	private boolean isAnimationStarted;
	private boolean isAttachedToWindow;
	private boolean isVisible;
	
	/**
	 * Offset of the drawing box inside the view, set in layout().
	 */
	private int animationX;
	private int animationY;
	
	public LoaderView(Context context) {
		this(context, null, 0);
	}
	
	public LoaderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public LoaderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		
		final TypedArray a = context.obtainStyledAttributes(
				attrs, R.styleable.UiKitOldLoaderView);
		circleRadius = a.getDimensionPixelSize(R.styleable.UiKitOldLoaderView_loader_circleRadius,
				DEFAULT_CIRCLE_RADIUS_PX);
		circleMaxRadius = (int)(MAX_CIRCLE_SCALE * circleRadius);
		spaceBetweenCenters = 2 * circleRadius + a.getDimensionPixelOffset(R.styleable.UiKitOldLoaderView_loader_circleSpacing,
				DEFAULT_CIRCLE_SPACING_PX);
		int animationType = a.getInteger(R.styleable.UiKitOldLoaderView_loader_animation, ANIMATION_TYPE_SIMPLE);
		animationDelay = a.getInteger(R.styleable.UiKitOldLoaderView_loader_delay, 0);
		@ColorScheme int colorScheme = a.getInteger(R.styleable.UiKitOldLoaderView_loader_colorScheme, ColorScheme.GREEN_PURPLE);
		isAnimationEnabled = a.getBoolean(R.styleable.UiKitOldLoaderView_loader_enable_animation, true);
		a.recycle();
		
		// The circles must exist before the create methods position them and before setColorScheme
		// reads their colorIndex.
		for (int i = 0; i < CIRCLES_COUNT; i++) {
			circles[i] = new Circle(new Point(), 0, INITIAL_CIRCLE_SCALE);
		}
		
		paint = new Paint();
		paint.setAntiAlias(true);
		
		final Animatable animatable;
		
		if (animationType == ANIMATION_TYPE_ALPHA) {
			// Анимация Альфа
			animationRadius = 0;
			animationWidth = 2 + 2 * circleMaxRadius + 2 * spaceBetweenCenters;
			animationHeight = 2 + 2 * circleMaxRadius;
			animatable = createAlphaAnimatable();
		} else if (animationType == ANIMATION_TYPE_FULL) {
			// Режим полной анимации
			final double angle = Math.PI / 6;
			// The radius is chosen so that a point at 30° or 150° on the spiral sits
			// spaceBetweenCenters to the side of the center, matching the row layout; with the
			// defaults it is (int)(20 / cos 30°) = 23, and the box is 2 + 2 * (7 + 23) = 62 px
			// square.
			animationRadius = (int)(spaceBetweenCenters / Math.cos(angle));
			animationWidth = animationHeight = 2 + 2 * (circleMaxRadius + animationRadius);
			// colorIndex has to be set before the setColorScheme call below, which copies
			// colors[colorIndex] into each circle.
			circles[1].colorIndex = 1;
			animatable = createFullAnimatable();
		} else {
			// Анимация увеличения
			animationRadius = 0;
			// With the defaults this gives 2 + 14 + 40 = 56 px by 16 px.
			animationWidth = 2 + 2 * circleMaxRadius + 2 * spaceBetweenCenters;
			animationHeight = 2 + 2 * circleMaxRadius;
			circles[2].colorIndex = 1;
			animatable = createSimpleAnimatable();
		}
		
		setColorScheme(colorScheme);
		
		animator = new TimeAnimator();
		// totalTime counts from the moment the animator started, so every start replays the cycle
		// from its beginning; postInvalidate then schedules a redraw of the new state.
		animator.setTimeListener((animation, totalTime, deltaTime) -> {
			animatable.animate((int)totalTime);
			postInvalidate();
		});
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		isAttachedToWindow = true;
		// isShown() also checks the ancestors, so a view attached inside a hidden parent keeps the
		// animation off.
		isVisible = isShown();
		updateAnimationState();
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		isAttachedToWindow = false;
		updateAnimationState();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int widthSize = animationWidth + getPaddingLeft() + getPaddingRight();
		final int heightSize = animationHeight + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(calcMeasuredSize(widthMeasureSpec, widthSize),
				calcMeasuredSize(heightMeasureSpec, heightSize));
	}
	
	@Override
	public void layout(int l, int t, int r, int b) {
		super.layout(l, t, r, b);
		// Centers the box in the padded content area: (width - animationWidth + paddingLeft -
		// paddingRight) / 2 equals paddingLeft + (contentWidth - animationWidth) / 2.
		animationX = ((r - l) - animationWidth + getPaddingLeft() - getPaddingRight()) / 2;
		animationY = ((b - t) - animationHeight + getPaddingTop() - getPaddingBottom()) / 2;
	}
	
	@Override
	public void onVisibilityChanged(View changedView, int visibility) {
		// changedView may be this view or one of its ancestors, so this view's own shown state counts.
		isVisible = isShown();
		updateAnimationState();
	}
	
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		canvas.save();
		canvas.translate(animationX, animationY);
		canvas.clipRect(0, 0, animationWidth, animationHeight);
		
		for (int i = 0; i < CIRCLES_COUNT; i++) {
			final Circle circle = circles[i];
			final Point position = circle.position;
			final float radius = circleRadius * circle.scale;
			paint.setColor(circle.color);
			// The 1 px shift matches the margin built into the box size, so a circle centered at
			// circleMaxRadius and drawn at scale 1.3 stays inside the clip.
			canvas.drawCircle(1 + position.x, 1 + position.y, radius, paint);
		}
		canvas.restore();
	}
	
	/**
	 * EXACTLY returns the spec size, AT_MOST the smaller of the two sizes, and UNSPECIFIED the
	 * desired size; for example, a desired 56 under AT_MOST 40 gives 40.
	 */
	private int calcMeasuredSize(int spec, int size) {
		final int specSize = MeasureSpec.getSize(spec);
		final int specMode = MeasureSpec.getMode(spec);
		
		if (specMode == MeasureSpec.EXACTLY) {
			return specSize;
		}
		
		if ((specMode == MeasureSpec.AT_MOST) && (size >= specSize)) {
			return specSize;
		}
		
		return size;
	}
	
	private Animatable createSimpleAnimatable() {
		// Centers start circleMaxRadius from the box edge so that enlarged circles still fit.
		int cX = circleMaxRadius, cY = circleMaxRadius;
		// Первый круг слева
		circles[0].position.x = cX;
		circles[0].position.y = cY;
		cX += spaceBetweenCenters;
		// Второй круг центральный
		circles[1].position.x = cX;
		circles[1].position.y = cY;
		cX += spaceBetweenCenters;
		// Третий круг справа
		circles[2].position.x = cX;
		circles[2].position.y = cY;
		
		final AnimationSet upScale = new AnimationSet(
				new Scale(INITIAL_CIRCLE_SCALE, MAX_CIRCLE_SCALE),
				new Alpha(255, 200));
		final AnimationSet downScale = new AnimationSet(
				new Scale(MAX_CIRCLE_SCALE, INITIAL_CIRCLE_SCALE),
				new Alpha(200, 255));
		
		// The second and third circles start 132 and 333 ms later, so the pulse travels left to
		// right; every window ends by 999, inside the 1000 ms cycle, which has no pause.
		final Animator circle1 = new Animator(circles[0])
				.add(upScale, 0, 333)
				.add(downScale, 333, 666);
		
		final Animator circle2 = new Animator(circles[1])
				.add(upScale, 132, 465)
				.add(downScale, 465, 798);
		
		final Animator circle3 = new Animator(circles[2])
				.add(upScale, 333, 666)
				.add(downScale, 666, 999);
		
		return new RepeatingAnimator(new AnimatorSet(
				circle1,
				circle2,
				circle3
		), 0, 1000, 0);
	}
	
	private Animatable createFullAnimatable() {
		// In this style width equals height, so centerX equals centerY, and bottomY below relies
		// on that.
		final int centerX = animationWidth / 2, centerY = animationHeight / 2;
		circles[1].position.x = centerX;
		circles[1].position.y = centerY;
		final int leftX = centerX - spaceBetweenCenters, rightX = centerX + spaceBetweenCenters;
		circles[0].position.x = leftX;
		circles[0].position.y = centerY;
		circles[2].position.x = rightX;
		circles[2].position.y = centerY;
		final int bottomY;
		final int topY = circleMaxRadius;
		final double angle = Math.PI / 6;
		// sin 30° is 0.5, so bottomY lies animationRadius / 2 below the center, at the height of
		// the 30° and 150° points where the side circles begin their spiral; with the defaults
		// this is 31 + 11 = 42.
		bottomY = centerX + (int)(animationRadius * Math.sin(angle));
		// r is half the gap between the center and the right position, and centerX2 is their
		// midpoint, so a half turn of radius r around it swaps the circles standing at those two
		// places.
		final int r = (rightX - centerX) / 2;
		final int centerX2 = centerX + r;
		
		// Each circle moves to a corner of a triangle whose angles match its spiral start (150°,
		// 270°, 30°) and turns once into the center. The left and middle circles then move out to
		// the left and right while the right circle stays, and the middle and right circles swap
		// with a half turn, so every circle ends where the cycle began.
		final int[] t = timings;
		
		// Левый
		final Animator circle1 = new Animator(circles[0])
				.add(new Move(leftX, centerY, leftX, bottomY), t[0], t[1])
				.add(new Swirl(centerX, centerY, animationRadius, 0, 150, 360), t[2], t[3])
				.add(new Move(centerX, centerY, leftX, centerY), t[4], t[5]);
		// Центральный
		final Animator circle2 = new Animator(circles[1])
				.add(new Move(centerX, centerY, centerX, topY), t[0], t[1])
				.add(new Swirl(centerX, centerY, animationRadius, 0, 270, 360), t[2], t[3])
				.add(new Move(centerX, centerY, rightX, centerY), t[4], t[5])
				.add(new Swirl(centerX2, centerY, r, r, 0, -180), t[6], t[7]);
		// Правый
		final Animator circle3 = new Animator(circles[2])
				.add(new Move(rightX, centerY, rightX, bottomY), t[0], t[1])
				.add(new Swirl(centerX, centerY, animationRadius, 0, 30, 360), t[2], t[3])
				.add(new Swirl(centerX2, centerY, r, r, 180, -180), t[6], t[7]);
		
		// The cycle is t[8] = 2500 ms, so the last 150 ms after the swap are a pause.
		return new RepeatingAnimator(new AnimatorSet(
				circle1,
				circle2,
				circle3
		), 0, t[8], 0);
	}
	
	/**
	 * Same row layout and staggered windows as the simple style, but only alpha changes, between
	 * 255 and 127.
	 */
	private Animatable createAlphaAnimatable() {
		int cX = circleMaxRadius, cY = circleMaxRadius;
		// Первый круг слева
		circles[0].position.x = cX;
		circles[0].position.y = cY;
		cX += spaceBetweenCenters;
		// Второй круг центральный
		circles[1].position.x = cX;
		circles[1].position.y = cY;
		cX += spaceBetweenCenters;
		// Третий круг справа
		circles[2].position.x = cX;
		circles[2].position.y = cY;
		
		final Animation alphaDown = new Alpha(255, 127);
		final Animation alphaUp = new Alpha(127, 255);
		
		final Animator circle1 = new Animator(circles[0])
				.add(alphaDown, 0, 333)
				.add(alphaUp, 333, 666);
		
		final Animator circle2 = new Animator(circles[1])
				.add(alphaDown, 132, 465)
				.add(alphaUp, 465, 798);
		
		final Animator circle3 = new Animator(circles[2])
				.add(alphaDown, 333, 666)
				.add(alphaUp, 666, 999);
		
		return new RepeatingAnimator(new AnimatorSet(
				circle1,
				circle2,
				circle3
		), 0, 1000, 0);
	}
	
	/**
	 * Restores each circle's base color, which also drops any animated alpha, and scale 1;
	 * positions are left as they are.
	 */
	private void resetCirclesState() {
		for (Circle circle : circles) {
			circle.color = colors[circle.colorIndex];
			circle.scale = 1f;
		}
	}
	
	private void startAnimationInternal() {
		// The check keeps a repeated post from restarting an animator that is already running.
		if (!animator.isStarted()) {
			animator.start();
		}
	}
	
	private void stopAnimationInternal() {
		if (animator.isStarted()) {
			animator.setCurrentPlayTime(0);
			animator.cancel();
		}
		// Runs even if the animator never started, for example when stopped during the start
		// delay.
		resetCirclesState();
		invalidate();
	}
	
	private void updateAnimationState() {
		boolean shouldStart = isAnimationEnabled && isAttachedToWindow && isVisible;
		
		// Acts only when the decision changes, so repeated visibility or attach events neither
		// re-post nor restart.
		if (isAnimationStarted != shouldStart) {
			isAnimationStarted = shouldStart;
			
			if (shouldStart) {
				postDelayed(startAnimationRunnable, animationDelay);
			} else {
				// Removing the pending post keeps a delayed start from firing after the view was
				// hidden, detached or disabled.
				removeCallbacks(startAnimationRunnable);
				stopAnimationInternal();
			}
		}
	}
	
	public void setAnimationEnabled(boolean enabled) {
		if (isAnimationEnabled != enabled) {
			isAnimationEnabled = enabled;
			updateAnimationState();
		}
	}
	
	/**
	 * Can be called at any time; it overwrites each circle's current color, so an animated alpha
	 * is replaced until the next frame sets it again.
	 */
	public void setColorScheme(@ColorScheme int colorScheme) {
		int color0;
		int color1;
		switch (colorScheme) {
			case ColorScheme.WHITE_FULL:
				color0 = color1 = ContextCompat.getColor(getContext(), R.color.uikit_old_white);
				break;
			case ColorScheme.WHITE_GREEN:
				color0 = ContextCompat.getColor(getContext(), R.color.uikit_old_white);
				color1 = ContextCompat.getColor(getContext(), R.color.uikit_old_green);
				break;
			case ColorScheme.WHITE_PURPLE:
				color0 = ContextCompat.getColor(getContext(), R.color.uikit_old_white);
				color1 = ContextCompat.getColor(getContext(), R.color.uikit_old_purple);
				break;
			case ColorScheme.GREEN_PURPLE:  // default
			default:
				color0 = ContextCompat.getColor(getContext(), R.color.uikit_old_green);
				color1 = ContextCompat.getColor(getContext(), R.color.uikit_old_purple);
				break;
		}
		colors[0] = color0;
		colors[1] = color1;
		for (Circle circle : circles) {
			circle.color = colors[circle.colorIndex];
		}
		
		invalidate();
	}
}
