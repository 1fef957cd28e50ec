/*
 * RecyclerView that creates its own KitAdapterRecycler and a vertical LinearLayoutManager at
 * construction, and forwards item, header, footer and paging calls to that adapter. It adds
 * optional drag-to-reorder, separator or spacing decorations, and smooth scrolling. Drag goes
 * through one ItemTouchHelper callback that shares field state with the list: the enabled flag,
 * the saved elevation and the drag bounds, the last two cleared when each drag ends. Every add,
 * set or replace call rechecks whether the adapter now holds several item types and turns drag off
 * if so. Only one decoration is installed at a time.
 */
package ru.zenbeno.uikit_2_0.lists.linear;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler.Creator;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler.Item;

public class ListKit
		extends RecyclerView
{
	private static final String TAG = "ListKit";

	/**
	 * Z restored after a drag when no original elevation was captured.
	 */
	private static final float NO_ELEVATION = 0;
	/**
	 * Z applied while dragging when setDragElevation was never given a value.
	 */
	private static final float DEFAULT_DRAG_ELEVATION = 16;

	private static final int SPACE_EMPTY = 0;

	/**
	 * No swipe directions, so ItemTouchHelper never reports a swipe.
	 */
	private static final int DIRECTION_SWIPE = 0;
	/**
	 * Returned from getDragDirs to block dragging one holder.
	 */
	private static final int DIRECTION_DISABLED = 0;

	private static final int DIRECTION_DRAG = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

	protected KitAdapterRecycler adapter;
	/**
	 * Caller-chosen drag Z; null means DEFAULT_DRAG_ELEVATION is used.
	 */
	private Float dragElevation;
	/**
	 * Z the dragged view had before the current drag. It is null between drags, set on the first
	 * active onChildDraw and cleared in clearView.
	 */
	private Float defaultElevation;
	/**
	 * Adapter positions of the first different-class holders met above and below during the
	 * current drag. Moves onto or past them are refused until clearView resets both to null.
	 */
	private Integer minDragBound, maxDragBound;
	/**
	 * Once updateDragAndDropSupport clears this, it stays false until setDragEnabled is called
	 * again.
	 */
	private boolean isDragEnabled;
	/**
	 * The single decoration installed by setDecoration, kept so the next one can replace it.
	 */
	private ItemDecoration decoration;
	/**
	 * Created on the first setDragEnabled(true) that survives the type check, and then kept
	 * attached.
	 */
	private ItemTouchHelper itemTouchHelper;
	private OnDragListener dragListener;

	public ListKit(Context context)
	{
		super(context);
		init();
	}

	public ListKit(Context context, AttributeSet set)
	{
		super(context, set);
		init();
	}

	public ListKit(Context context, AttributeSet set, int defStyle)
	{
		super(context, set, defStyle);
		init();
	}

	private <E> Item<E> createItem(int id, Creator<E> creator, E content)
	{ return new Item<>(id, content, creator); }

	private SimpleCallback createItemTouchHelper()
	{
		return new SimpleCallback(DIRECTION_DRAG, DIRECTION_SWIPE)
		{
			@Override
			public void clearView(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder)
			{
				super.clearView(recyclerView, viewHolder);

				// Restores the Z captured at drag start, or 0 if the drag never became active.
				float zElevation = defaultElevation != null ? defaultElevation : NO_ELEVATION;
				ViewCompat.setTranslationZ(viewHolder.itemView, zElevation);

				// Reset so the next drag captures its own starting Z and bounds.
				defaultElevation = null;

				minDragBound = null;
				maxDragBound = null;
			}

			@Override
			public int getDragDirs(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder)
			{
				// Headers, footers and items the adapter rejects report no drag directions, so
				// ItemTouchHelper never starts dragging them; every item does the same while drag
				// is disabled.
				int position = viewHolder.getBindingAdapterPosition();
				boolean isDraggable = !adapter.isHeaderOrFooter(position) && adapter.isItemDragAllowed(position);

				return isDragEnabled && isDraggable ? super.getDragDirs(recyclerView, viewHolder) : DIRECTION_DISABLED;
			}

			@Override
			public void onChildDraw(
					@NonNull Canvas c,
					@NonNull RecyclerView recyclerView,
					@NonNull ViewHolder viewHolder,
					float dX,
					float dY,
					int actionState,
					boolean isCurrentlyActive
			)
			{
				super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

				// During the release animation isCurrentlyActive is false, so the view keeps its
				// raised Z until clearView.
				if (isCurrentlyActive)
				{
					// Сохраним изначальное значение поля Elevation. Оно может быть как 0, так и nonZero.
					if (defaultElevation == null)
					{ defaultElevation = viewHolder.itemView.getTranslationZ(); }

					// With a drag elevation set, a view already higher keeps its own Z:
					// dragElevation 8 with original 12 gives 12. Without one, 16 is used even if
					// the original was higher.
					float zElevation = dragElevation != null
									   ? Math.max(dragElevation, defaultElevation)
									   : DEFAULT_DRAG_ELEVATION;
					ViewCompat.setTranslationZ(viewHolder.itemView, zElevation);
				}
			}

			@Override
			public boolean onMove(
					@NonNull RecyclerView recyclerView,
					@NonNull ViewHolder viewHolder,
					@NonNull ViewHolder target
			)
			{
				int from = viewHolder.getBindingAdapterPosition();
				int to = target.getBindingAdapterPosition();

				// Запоминаем первые позиции выше и ниже, где встретилась view другого типа,
				// и дальше запрещаем перетягивание на них.
				if (!viewHolder.getClass().equals(target.getClass()))
				{
					// Два разных типа => нельзя дальше двигать ItemView.
					if (minDragBound == null && to < from)
					{ minDragBound = to; }
					else if (maxDragBound == null && to > from)
					{ maxDragBound = to; }
				}

				// Example: when dragging upward from 5, target 4 has the same class and moves.
				// Target 3 has another holder class, so minDragBound becomes 3, and 3 > 3 fails.
				// This and any later move to 3 or above is refused until the drag ends, whatever
				// the target's class.
				boolean canToMoveUp = minDragBound == null || to > minDragBound;
				boolean canToMoveDown = maxDragBound == null || to < maxDragBound;
				boolean anotherPositionAllowed = canToMoveUp && canToMoveDown;
				// Headers and footers can never be a drop target, even when the bound checks pass.
				boolean isDraggableItem = !adapter.isHeaderOrFooter(to);

				boolean canMove = isDragEnabled && anotherPositionAllowed && isDraggableItem;

				if (canMove)
				{
					// The adapter moves its item and reports the move to the RecyclerView.
					// dragListener gets the same from/to pair.
					adapter.moveItem(from, to);

					if (dragListener != null)
					{ dragListener.onItemMoved(from, to); }
				}

				// Returning false keeps ItemTouchHelper from treating the holder as moved to the
				// target.
				return canMove;
			}

			// Never called, because DIRECTION_SWIPE allows no swipe directions.
			@Override
			public void onSwiped(@NonNull ViewHolder viewHolder, int i)
			{ }
		};
	}

	/**
	 * Wraps every content element with the same id and creator; an empty list yields an empty item
	 * list.
	 */
	private <E> List<Item> createItems(int id, Creator<E> creator, List<E> content)
	{
		List<Item> items = new ArrayList<>();
		for (E item : content)
		{ items.add(createItem(id, creator, item)); }
		return items;
	}

	/**
	 * Each null argument falls back to LinearSmoothScroller's own behaviour for that part.
	 */
	private LinearSmoothScroller createScroller(
			int position,
			Float speed,
			Interpolator interpolator,
			Integer verticalSnapPreference
	)
	{
		LinearSmoothScroller scroller = new LinearSmoothScroller(getContext())
		{

			@Override
			protected float calculateSpeedPerPixel(@NonNull DisplayMetrics displayMetrics)
			{
				// Milliseconds per pixel, so a larger value gives a slower scroll.
				return speed != null ? speed : super.calculateSpeedPerPixel(displayMetrics);
			}

			@Override
			protected int getVerticalSnapPreference()
			{
				// Expects LinearSmoothScroller's SNAP_TO_START, SNAP_TO_END or SNAP_TO_ANY.
				return verticalSnapPreference != null ? verticalSnapPreference : super.getVerticalSnapPreference();
			}

			@Override
			protected void onTargetFound(View targetView, State state, Action action)
			{
				if (interpolator == null)
				{
					super.onTargetFound(targetView, state, action);
					return;
				}

				// Follows the base class's steps, but with the caller's interpolator. For example,
				// dx 30 and dy 40 give a straight-line distance of 50 px, whose deceleration time
				// sets the duration.
				int dx = calculateDxToMakeVisible(targetView, getHorizontalSnapPreference());
				int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
				int distance = (int) Math.sqrt(dx * dx + dy * dy);
				int time = calculateTimeForDeceleration(distance);
				// Zero distance yields zero time, so a target already in place leaves the action
				// untouched.
				if (time > 0)
				{ action.update(-dx, -dy, time, interpolator); }
			}
		};

		// startSmoothScroll needs the target position set beforehand.
		scroller.setTargetPosition(position);
		return scroller;
	}

	/**
	 * before and after may be null, which leaves no divider above the first item or below the
	 * last.
	 */
	private ItemDecoration createSeparatorDecoration(
			int between,
			Integer before,
			Integer after
	)
	{
		final Drawable dividerItem = getResDrawable(between);
		final Drawable dividerFirst = getResDrawable(before);
		final Drawable dividerLast = getResDrawable(after);

		return new ItemDecoration()
		{
			// Выбор разделителей совпадает с onDrawOver().
			@Override
			public void getItemOffsets(
					@NonNull Rect outRect,
					@NonNull View view,
					@NonNull RecyclerView parent,
					@NonNull State state
			)
			{
				// Each item reserves room above it (left when horizontal): the first for the
				// before divider, the rest for the between divider. Only the last item also
				// reserves room below (right) for the after divider. Vertical example with three
				// items, a 2 px divider, before null and after equal to between: item 0 gets top
				// 0, item 1 gets top 2, and item 2 gets top 2 and bottom 2.
				int position = parent.getChildAdapterPosition(view);
				// In a one-item list, position 0 is both first and last, so it gets both the
				// before and after dividers.
				boolean placeTop = position == 0;
				boolean placeBottom = position == state.getItemCount() - 1;

				Drawable dividerUp = placeTop ? dividerFirst : dividerItem;
				Drawable dividerDown = placeBottom ? dividerLast : null;

				if (isHorizontal())
				{
					outRect.left = getDrawableWidth(dividerUp);
					outRect.right = getDrawableWidth(dividerDown);
				}
				else
				{
					outRect.top = getDrawableHeight(dividerUp);
					outRect.bottom = getDrawableHeight(dividerDown);
				}
			}

			@Override
			public void onDrawOver(
					@NonNull Canvas c,
					@NonNull RecyclerView parent,
					@NonNull State state
			)
			{
				// Draws the dividers over the children, inside the gaps from getItemOffsets,
				// choosing them by the same rule for each visible child.
				boolean isHorizontal = isHorizontal();
				for (int i = 0; i < parent.getChildCount(); i++)
				{
					View childView = parent.getChildAt(i);

					int childPosition = parent.getChildAdapterPosition(childView);
					boolean placeTop = childPosition == 0;
					boolean placeBottom = childPosition == state.getItemCount() - 1;

					Drawable dividerUp = placeTop ? dividerFirst : dividerItem;
					Drawable dividerDown = placeBottom ? dividerLast : null;

					int left = childView.getLeft();
					int top = childView.getTop();
					int right = childView.getRight();
					int bottom = childView.getBottom();

					if (dividerUp != null)
					{
						if (isHorizontal)
						{
							// The divider fills the gap left of the child. Its height runs from
							// the child's top, capped at the child's bottom, or spans the full
							// child when it has no intrinsic height.
							dividerUp.setBounds(
									left - getDrawableWidth(dividerUp),
									top,
									left,
									fitSizeOrMatch(getDrawableHeight(dividerUp), bottom, top)
							);
						}
						else
						{
							// The divider fills the gap above the child, and its width follows the
							// same cap-or-stretch rule.
							dividerUp.setBounds(
									left,
									top - getDrawableHeight(dividerUp),
									fitSizeOrMatch(getDrawableWidth(dividerUp), right, left),
									top
							);
						}
						dividerUp.draw(c);
					}

					if (dividerDown != null)
					{
						if (isHorizontal)
						{
							dividerDown.setBounds(
									right,
									top,
									right + getDrawableWidth(dividerDown),
									fitSizeOrMatch(getDrawableHeight(dividerDown), bottom, top)
							);
						}
						else
						{
							dividerDown.setBounds(
									left,
									bottom,
									fitSizeOrMatch(getDrawableWidth(dividerDown), right, left),
									bottom + getDrawableHeight(dividerDown)
							);
						}
						dividerDown.draw(c);
					}
				}
			}
		};
	}

	private ItemDecoration createSpaceDecoration(int between, Integer before, Integer after)
	{
		// Resource ids become whole pixels once, when the decoration is built; a null before or
		// after gives 0.
		final int offset = getResDimen(between);
		final int offsetFirst = getResDimen(before);
		final int offsetLast = getResDimen(after);

		return new ItemDecoration()
		{
			@Override
			public void getItemOffsets(
					@NonNull Rect outRect,
					@NonNull View view,
					@NonNull RecyclerView parent,
					@NonNull State state
			)
			{
				// Same placement rule as the separator decoration, but with fixed pixel gaps and
				// no drawing.
				int position = parent.getChildAdapterPosition(view);
				boolean placeTop = position == 0;
				boolean placeBottom = position == state.getItemCount() - 1;

				int offsetTop = placeTop ? offsetFirst : offset;
				int offsetBottom = placeBottom ? offsetLast : SPACE_EMPTY;

				if (isHorizontal())
				{
					outRect.left = offsetTop;
					outRect.right = offsetBottom;
				}
				else
				{
					outRect.top = offsetTop;
					outRect.bottom = offsetBottom;
				}
			}
		};
	}

	/**
	 * Example: a child spanning left 10 to right 310 with a 100 px divider gives an end of
	 * min(110, 310) = 110. With size 0 the divider stretches to 310.
	 */
	private int fitSizeOrMatch(int actualSize, int childViewSize, int curPosition)
	{ return actualSize > 0 ? Math.min(actualSize + curPosition, childViewSize) : childViewSize; }

	/**
	 * Drawables without an intrinsic size report -1, clamped here to 0 so that fitSizeOrMatch
	 * stretches them.
	 */
	private int getDrawableHeight(Drawable drawable)
	{ return drawable != null ? Math.max(drawable.getIntrinsicHeight(), 0) : SPACE_EMPTY; }

	private int getDrawableWidth(Drawable drawable)
	{ return drawable != null ? Math.max(drawable.getIntrinsicWidth(), 0) : SPACE_EMPTY; }

	private int getResDimen(Integer res)
	{ return res != null ? getResources().getDimensionPixelSize(res) : SPACE_EMPTY; }

	private Drawable getResDrawable(Integer res)
	{ return res != null ? KitUtilResources.getDrawable(res, getContext()) : null; }

	/**
	 * Drag is allowed only while the adapter reports a single item type; each failed check logs a
	 * warning.
	 */
	private boolean isDragAndDropSupported()
	{
		boolean isSupported = !adapter.hasSeveralItemTypes();

		if (!isSupported)
		{ KitUtilLog.w(TAG, "MultiType lists don't support drag'n'drop yet"); }

		return isSupported;
	}

	private boolean isHorizontal()
	{
		LayoutManager layoutManager = getLayoutManager();
		if (!(layoutManager instanceof LinearLayoutManager))
		{ return false; }

		LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) layoutManager);
		return linearLayoutManager.getOrientation() == RecyclerView.HORIZONTAL;
	}

	/**
	 * Removes the previous decoration first, so switching between separators and spaces never
	 * stacks them.
	 */
	private void setDecoration(ItemDecoration decoration)
	{
		if (this.decoration != null)
		{ removeItemDecoration(this.decoration); }

		addItemDecoration(decoration);
		this.decoration = decoration;
	}

	/**
	 * This can only clear the flag. A list that becomes single-type again stays without drag until
	 * setDragEnabled(true) is called.
	 */
	private void updateDragAndDropSupport()
	{ isDragEnabled = isDragEnabled && isDragAndDropSupported(); }

	public <E> void addItem(int id, Creator<E> creator, E content)
	{ addItem(createItem(id, creator, content)); }

	public <E> void addItem(int id, Creator<E> creator, E content, int index)
	{ addItem(createItem(id, creator, content), index); }

	public void addItem(Item item)
	{
		adapter.addItem(item);
		// Rechecked after each add, set or replace, since new items may bring a second item type.
		// Removal and clear calls skip this check.
		updateDragAndDropSupport();
	}

	public void addItem(Item item, Integer index)
	{
		adapter.addItem(item, index);
		updateDragAndDropSupport();
	}

	public <E> void addItemFirst(int id, Creator<E> creator, E content)
	{ addItemFirst(createItem(id, creator, content)); }

	public void addItemFirst(Item item)
	{
		adapter.addItemFirst(item);
		updateDragAndDropSupport();
	}

	public <E> void addItems(int id, Creator<E> creator, List<E> items)
	{ addItems(createItems(id, creator, items)); }

	public <E> void addItems(int id, Creator<E> creator, List<E> items, int index)
	{ addItems(createItems(id, creator, items), index); }

	public void addItems(List<Item> items)
	{
		adapter.addItems(items);
		updateDragAndDropSupport();
	}

	public void addItems(List<Item> items, Integer index)
	{
		adapter.addItems(items, index);
		updateDragAndDropSupport();
	}

	public <E> void addItemsFirst(int id, Creator<E> creator, List<E> items)
	{ addItemsFirst(createItems(id, creator, items)); }

	public void addItemsFirst(List<Item> items)
	{
		adapter.addItemsFirst(items);
		updateDragAndDropSupport();
	}

	public void clearItems()
	{ adapter.clearItems(); }

	/**
	 * Covariant override returning the adapter made in init, so callers need no cast.
	 */
	@Override
	public KitAdapterRecycler getAdapter()
	{ return adapter; }

	public int getOffset()
	{ return adapter.getOffset(); }

	public int getPageCount()
	{ return adapter.getPageCount(); }

	public int getPageSize()
	{ return adapter.getPageSize(); }

	/**
	 * Called from every constructor, so the adapter exists before any public method runs.
	 * setHorizontal can replace the vertical layout manager.
	 */
	protected void init()
	{
		adapter = new KitAdapterRecycler();
		setAdapter(adapter);

		// Отключаем стандартные анимации
		setItemAnimator(null);

		setLayoutManager(new LinearLayoutManager(getContext()));
	}

	public boolean isEmpty()
	{ return adapter.isEmpty(); }

	public void refresh()
	{ adapter.notifyDataSetChanged(); }

	public void removeItemAt(int rawPosition)
	{ adapter.removeItemAt(rawPosition); }

	public void removeItemsAt(int position, int itemCount)
	{ adapter.removeItemsAt(position, itemCount); }

	public void removePaging()
	{ adapter.removePaging(); }

	public <E> void replaceItemAt(int position, int id, Creator<E> creator, E content)
	{ replaceItemAt(position, createItem(id, creator, content)); }

	public void replaceItemAt(int position, Item item)
	{
		adapter.replaceItemAt(position, item);
		updateDragAndDropSupport();
	}

	public void scrollTo(int position, float speedPerPixel, Interpolator interpolator)
	{ scrollTo(position, speedPerPixel, interpolator, null); }

	/**
	 * Overrides View.scrollTo(x, y), so any two-int call is read as an adapter position plus a
	 * snap preference and starts a smooth scroll.
	 */
	@Override
	public void scrollTo(int position, int verticalSnapPreference)
	{ scrollTo(position, null, null, verticalSnapPreference); }

	public void scrollTo(int position, Float speedPerPixel, Interpolator interpolator, Integer verticalSnapPreference)
	{
		LayoutManager layoutManager = getLayoutManager();
		if (layoutManager == null)
		{ return; }

		LinearSmoothScroller scroller = createScroller(position, speedPerPixel, interpolator, verticalSnapPreference);
		layoutManager.startSmoothScroll(scroller);
	}

	public void setBottomPaging(int limit, View progressView, KitEventListener listener)
	{ setBottomPaging(limit, progressView, listener, null); }

	public void setBottomPaging(
			int limit,
			View progressView,
			KitEventListener listener,
			Integer offset
	)
	{ adapter.setBottomPaging(limit, progressView, listener, offset); }

	public void setDragElevation(Float dragElevation)
	{ this.dragElevation = dragElevation; }

	/**
	 * On a multi-type list, asking for drag leaves it disabled and logs a warning. Disabling later
	 * leaves the helper attached; getDragDirs and onMove then refuse through isDragEnabled.
	 */
	public void setDragEnabled(boolean dragEnabled)
	{
		isDragEnabled = dragEnabled;

		updateDragAndDropSupport();

		if (isDragEnabled && itemTouchHelper == null)
		{
			itemTouchHelper = new ItemTouchHelper(createItemTouchHelper());
			itemTouchHelper.attachToRecyclerView(this);
		}
	}

	public void setDragListener(OnDragListener listener)
	{ dragListener = listener; }

	public void setFooter(View view)
	{ adapter.setFooter(view); }

	public void setHeader(View view)
	{ adapter.setHeader(view); }

	/**
	 * Decorations read the orientation on each layout and draw, so they follow this change.
	 */
	public void setHorizontal()
	{ setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)); }

	public void setItemSeparator(int between)
	{ setItemSeparator(between, false, false); }

	public void setItemSeparator(int between, Integer before, Integer after)
	{ setDecoration(createSeparatorDecoration(between, before, after)); }

	/**
	 * The booleans choose whether the between resource is reused before the first and after the
	 * last item. For example, (d, true, false) puts d above every item and nothing below the last.
	 */
	public void setItemSeparator(int between, boolean before, boolean after)
	{
		setItemSeparator(between, before ? between : null, after ? between : null);
	}

	public void setItemSpace(int between)
	{ setItemSpace(between, false, false); }

	public void setItemSpace(int between, Integer before, Integer after)
	{ setDecoration(createSpaceDecoration(between, before, after)); }

	public void setItemSpace(int between, boolean before, boolean after)
	{ setItemSpace(between, before ? between : null, after ? between : null); }

	public <E> void setItems(int id, Creator<E> creator, List<E> items)
	{ setItems(createItems(id, creator, items)); }

	public void setItems(List<Item> items)
	{
		adapter.setItems(items);
		updateDragAndDropSupport();
	}

	public void stopUpdating()
	{ adapter.stopUpdating(); }

	/**
	 * Receives each accepted drag step with the positions from before that step's move.
	 */
	public interface OnDragListener
	{
		void onItemMoved(int fromPosition, int toPosition);
	}
}
