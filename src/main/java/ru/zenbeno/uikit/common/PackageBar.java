/*
 * Draws a pill-shaped horizontal bar split into colored segments whose widths are proportional to
 * item values. Setting values registers a one-shot layout listener. After the next layout, that
 * listener stores the items only if the width or the items changed, and then marks them
 * unprepared. The next onDraw runs prepareItems, which drops non-positive values, reserves half
 * the height per segment for rounded ends and computes each segment's right edge. It then
 * optionally slides the segments in from the left before drawItemsNew paints them.
 */
package ru.zenbeno.uikit.common;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit.R;

public class PackageBar extends View
{
	/**
	 * Duration in milliseconds of the slide-in animation.
	 */
	private static final int ANIMATION_LENGTH = 800;

	/**
	 * The same list object the caller passed in, so prepareItems removes non-positive items from
	 * the caller's list too.
	 */
	private List<Item> items;
	/**
	 * Width seen at the last layout. widthChanged updates it, and prepareItems uses it as the full
	 * width the segments share.
	 */
	private int barWidthPx = 0;
	/**
	 * Zero means the bar's full extent equals the sum of item values, as with setMultipleValues.
	 */
	private int maxValue;
	private int colorBg;
	/**
	 * Read when setSingleValue builds its item, so setSingleColor must be called before it.
	 */
	private int singleColorValue;
	private Paint paint;
	private Path clipPath;
	private Path path;
	private RectF rect;
	private ValueAnimator animator;
	private OnLayoutChangeListener layoutListener;

	private boolean innerRounding = false;
	/**
	 * False means onDraw must run prepareItems first. It starts true because there are no items
	 * yet.
	 */
	private boolean itemsPrepared = true;
	private boolean animate = true;

	//-----------------------------------------------------------------------------------------------------------------
	public PackageBar(final Context context)
	{
		super(context);
		init();
	}

	//-----------------------------------------------------------------------------------------------------------------
	public PackageBar(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	//-----------------------------------------------------------------------------------------------------------------
	public PackageBar(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init();
	}

	//-----------------------------------------------------------------------------------------------------------------
	private void animateAppearance()
	{
		final PropertyValuesHolder[] values = new PropertyValuesHolder[items.size()];
		for (int i = 0; i < items.size(); i++)
		{
			final Item item = items.get(i);
			// Each property is named by its item index and runs from minus the item's width to 0.
			// x is set to the start value at once so the first frame does not draw segments in
			// place.
			values[i] = PropertyValuesHolder.ofFloat(String.valueOf(i), -item.width, 0);
			item.x = -item.width;
		}
		animator.setValues(values);
		animator.start();
	}

	//-----------------------------------------------------------------------------------------------------------------
	private void drawItemsNew(final Canvas canvas)
	{
		final int w = getWidth();
		// Half the height is used as the corner radius, which makes the ends fully round.
		final int triangleBend = getHeight() / 2; // радиус скругления
		final float h = getBottom() - getTop();
		// фон под элементы
		rect.set(0, 0, w, h);
		clipPath.reset();
		clipPath.addRoundRect(rect, triangleBend, triangleBend, Path.Direction.CW);
		// Clipping to the rounded rectangle also rounds the ends of the segments drawn afterwards.
		canvas.clipPath(clipPath);
		rect.set(0, 0, w, h);
		paint.setColor(colorBg);
		canvas.drawRoundRect(rect, triangleBend, triangleBend, paint);
		if (items != null && !items.isEmpty())
		{
			// Drawn from last to first. Every rectangle starts at its own x, so earlier, shorter
			// segments are painted over the later, longer ones.
			for (int i = items.size() - 1; i >= 0; i--)
			{
				path.reset();
				Item item = items.get(i);
				paint.setColor(item.color);
				// With inner rounding, the rectangle stops one radius short and the half circle
				// below brings the edge back out to x plus width.
				final float x2 = item.x + item.width - (innerRounding ? triangleBend : 0);
				rect.set(item.x, 0, x2, h);
				path.addRect(rect, Path.Direction.CCW);
				if (innerRounding)
				{
					rect.set(x2 - triangleBend, 0, x2 + triangleBend, h);
					// The arc starts at the top (270 degrees) and sweeps 180 degrees clockwise,
					// giving a semicircle on the right edge.
					path.addArc(rect, 270, 180);
				}
				canvas.drawPath(path, paint);
			}
		}
	}

	//-----------------------------------------------------------------------------------------------------------------
	private void handlePreparationFailure(final boolean tryAgain)
	{
		invalidate();
		if (tryAgain)
		{
			// Only a failure with tryAgain clears the flag, so onDraw retries on the next draw.
			// Empty items or a zero total on a shown view stay marked as prepared and draw only
			// the background.
			itemsPrepared = false;
		}
	}

	//-----------------------------------------------------------------------------------------------------------------
	private void init()
	{
		rect = new RectF();
		paint = new Paint();
		clipPath = new Path();
		path = new Path();
		colorBg = ContextCompat.getColor(getContext(), R.color.uikit_old_package_bar_bg);
		animator = new ValueAnimator();
		animator.setDuration(PackageBar.ANIMATION_LENGTH);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.addUpdateListener(animation ->
		{
			// Looks up each item's animated x by its index name and redraws on every frame.
			for (int i = 0; i < items.size(); i++)
			{
				Object value = animation.getAnimatedValue(String.valueOf(i));
				if (value != null)
				{
					items.get(i).x = (float)value;
				}
			}
			invalidate();
		});
	}

	//-----------------------------------------------------------------------------------------------------------------
	private boolean itemsChanged(final List<Item> values)
	{
		boolean changed = true;
		// A null list on either side or a size mismatch counts as a change. Otherwise items are
		// compared pairwise by value and color only.
		if (items != null && values != null && items.size() == values.size())
		{
			changed = false;
			for (int i = 0; i < values.size(); i++)
			{
				final Item oldItem = items.get(i);
				final Item newItem = values.get(i);
				if (oldItem.value != newItem.value || oldItem.color != newItem.color)
				{
					changed = true;
					break;
				}
			}
		}
		return changed;
	}

	//-----------------------------------------------------------------------------------------------------------------
	private void prepareItems()
	{
		// Set first, so the early returns that do not ask for a retry leave it true.
		itemsPrepared = true;

		List<Item> toRemove = new ArrayList<>();
		for (Item item : items)
		{
			if (item.value <= 0)
			{
				toRemove.add(item);
			}
		}
		items.removeAll(toRemove);

		// если maxValue не задан (setMultipleValues), то он вычислится здесь как сумма значений
		float total = maxValue;
		if (total == 0)
		{
			for (Item item : items)
			{
				// The sum is kept as a float, so values 1.5 and 2.5 give 4.
				total += item.value;
			}
		}

		// A view that is not shown asks for a retry, since its size may not be final yet.
		if (items.size() == 0 || total == 0 || !isShown())
		{
			handlePreparationFailure(!isShown());
			return;
		}

		int h = getHeight();
		int triangleBend = h / 2;
		// Когда innerRounding включен и первый элемент уже двух радиусов скругления,
		// к нему добавляется ещё один радиус, чтобы он оставался видимым
		int firstBend = 0;
		// For example, with a height of 20 (bend 10) and a 300 px bar, a first value of 5 out of
		// 100 gives 15 px. That is under 20, so the first segment gets an extra 10 px reserve.
		if (innerRounding && (items.get(0).value / total * barWidthPx < triangleBend * 2))
		{
			firstBend = triangleBend;
		}
		int triangleBendSum = items.size() * triangleBend + firstBend;
		// If the reserved ends take up the whole bar, nothing is left to share, and drawing is
		// retried on the next frame.
		int widthNoBends = barWidthPx - triangleBendSum;
		if (widthNoBends <= 0)
		{
			handlePreparationFailure(true);
			return;
		}

		// получаем коэффициенты
		float autoadditive = total / widthNoBends * triangleBend;
		// Float division keeps the reserve even when the total is below widthNoBends. With 1000
		// over 270 it is about 3.7 × 10 = 37.
		float autoadditiveForStart = total / widthNoBends * firstBend;
		float summ = total + items.size() * autoadditive + autoadditiveForStart;

		float offset = 0;
		for (int i = 0; i < items.size(); i++)
		{
			Item item = items.get(i);
			float pi = item.value + autoadditive;
			if (i == 0)
			{
				pi += autoadditiveForStart;
			}
			// width holds the cumulative right edge, not the segment's own width. For example, a
			// 300 px bar with height 20, no inner rounding and values 30 and 70 gives a reserve of
			// about 3.57 and a sum of about 107.14. The edges come out at about 94 (84 plus 10)
			// and 300, so the last edge always reaches barWidthPx.
			item.width = offset + pi / summ * barWidthPx;
			offset = item.width;
		}

		// Without animation, new items keep their default x of 0 and are drawn in place at once.
		if (animate)
		{
			animateAppearance();
		}
	}

	//-----------------------------------------------------------------------------------------------------------------
	private void setValues(final List<Item> items, final int maxValue)
	{
		// Only one pending listener is kept, so a quick second call replaces the first before it
		// fires.
		if (layoutListener != null)
		{
			removeOnLayoutChangeListener(layoutListener);
		}
		layoutListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
		{
			// Removes itself so it runs once per setValues call.
			removeOnLayoutChangeListener(layoutListener);
			// widthChanged is evaluated first so barWidthPx stays in sync even when the items also
			// changed. If neither changed, the new list is not stored.
			if (widthChanged() || itemsChanged(items))
			{
				if (animator != null)
				{
					animator.cancel();
				}
				this.items = items;
				this.maxValue = maxValue;
				// A null list stays marked as prepared, so onDraw never runs prepareItems on it.
				itemsPrepared = items == null;
				invalidate();
			}
		};
		addOnLayoutChangeListener(layoutListener);
		if (items != null)
		{
			// Forces a layout pass so the listener fires. A null list registers the listener
			// without requesting a layout.
			requestLayout();
		}
	}

	//-----------------------------------------------------------------------------------------------------------------
	private boolean widthChanged()
	{
		if (barWidthPx != getWidth())
		{
			barWidthPx = getWidth();
			return true;
		}
		return false;
	}

	//-----------------------------------------------------------------------------------------------------------------
	public PackageBar noAnimation()
	{
		animate = false;
		return this;
	}

	//-----------------------------------------------------------------------------------------------------------------
	@Override
	protected void onDraw(final Canvas canvas)
	{
		if (!itemsPrepared)
		{
			prepareItems();
		}
		drawItemsNew(canvas);
	}

	//-----------------------------------------------------------------------------------------------------------------
	@Override
	protected synchronized void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public PackageBar setBackground(@ColorInt final int colorInt)
	{
		colorBg = colorInt;
		return this;
	}

	//-----------------------------------------------------------------------------------------------------------------
	public PackageBar setInnerRounding()
	{
		innerRounding = true;
		return this;
	}

	//-----------------------------------------------------------------------------------------------------------------
	public PackageBar setMultipleValues(final List<Item> items)
	{
		setValues(items, 0);
		return this;
	}

	//-----------------------------------------------------------------------------------------------------------------
	public PackageBar setSingleColor(@ColorInt final int color)
	{
		singleColorValue = color;
		return this;
	}

	//-----------------------------------------------------------------------------------------------------------------
	public PackageBar setSingleValue(int value, final int maxValue)
	{
		List<Item> items = new ArrayList<>();
		items.add(new Item(value, singleColorValue));
		setValues(items, maxValue);
		return this;
	}
	//endregion methods
	//-----------------------------------------------------------------------------------------------------------------
	//region data
	public static class Item
	{
		public float value;
		public int color;
		/**
		 * Horizontal offset of the segment, moved from minus width to 0 by the animation.
		 */
		public float x;
		/**
		 * Cumulative right edge computed by prepareItems, not the segment's own span.
		 */
		public float width;

		public Item(final float value, @ColorInt final int color)
		{
			this.color = color;
			this.value = value;
		}
	}
	//endregion data
}
