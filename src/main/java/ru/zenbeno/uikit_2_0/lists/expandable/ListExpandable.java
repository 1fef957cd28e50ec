/*
 * A RecyclerView that shows groups of type G with children of type C through a
 * KitAdapterRecyclerExpandable, laid out in a vertical LinearLayoutManager. init creates the
 * adapter, and every other public method forwards to it, so init must be called first. Separator
 * and space decorations are built from resource ids and ask the adapter whether a position is a
 * group item, so they need init to have run before the list lays out. Only one decoration added
 * here is installed at a time.
 */
package ru.zenbeno.uikit_2_0.lists.expandable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.lists.expandable.adapters.KitAdapterRecyclerExpandable;
import ru.zenbeno.uikit_2_0.lists.expandable.interfaces.KitListExpandedListener;

public class ListExpandable<G, C> extends RecyclerView {
	
	/**
	 * Zero offset meaning no space, also used as the floor for intrinsic drawable sizes, which are
	 * -1 when a drawable has none.
	 */
	private static final int SPACE_EMPTY = 0;
	
	/**
	 * Null until init assigns it.
	 */
	private KitAdapterRecyclerExpandable<G, C> adapter;
	/**
	 * The decoration most recently installed by setDecoration, kept so the next one can replace it
	 * instead of stacking.
	 */
	private ItemDecoration decoration;
	
	public ListExpandable(Context context) {
		super(context);
	}
	
	public ListExpandable(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ListExpandable(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Drawables are resolved once, here, so later resource changes are not picked up until a new
	 * decoration is set. A null first or last id gives a null drawable, which reserves and draws
	 * nothing.
	 */
	private ItemDecoration createSeparatorDecoration(
			@DrawableRes int resGroup,
			@DrawableRes int resChild,
			@Nullable Integer resFirst,
			@Nullable Integer resLast) {
		final Drawable separatorGroup   = getResDrawable(resGroup);
		final Drawable separatorChild   = getResDrawable(resChild);
		final Drawable separatorFirst   = getResDrawable(resFirst);
		final Drawable separatorLast = getResDrawable(resLast);
		return new ItemDecoration() {
			
			@Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
				int position = parent.getChildAdapterPosition(view);
				boolean isFirst = position == 0;
				boolean isLast = position == state.getItemCount() - 1;
				// Example: a group item at position 3 of 10 takes separatorGroup's height as its
				// top offset and 0 as its bottom.
				Drawable separator = adapter.isGroupItem(position) ? separatorGroup : separatorChild;
				// The first item uses only separatorFirst, so with a null first id it gets no top
				// space even if group and child separators exist.
				outRect.top    = getDrawableHeight(isFirst ? separatorFirst : separator);
				// Only the last item gets bottom space, which holds separatorLast below the list's
				// final row.
				outRect.bottom = isLast ? getDrawableHeight(separatorLast) : SPACE_EMPTY;
			}
			
			@Override public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull State state) {
				// Only attached children are visited, and each is drawn into the strips that
				// getItemOffsets reserved around it, over the item content.
				for (int ind = 0; ind < parent.getChildCount(); ++ind) {
					View view = parent.getChildAt(ind);
					int position = parent.getChildAdapterPosition(view);
					boolean isFirst = position == 0;
					boolean isLast = position == state.getItemCount() - 1;
					Drawable separator = adapter.isGroupItem(position) ? separatorGroup : separatorChild;
					// Same choice as getItemOffsets, so the drawn strip matches the reserved space
					// exactly.
					separator          = isFirst ? separatorFirst : separator;
					Drawable separatorBottom = isLast ? separatorLast : null;
					int pLeft   = view.getLeft();
					int pTop    = view.getTop();
					int pRight  = view.getRight();
					int pBottom = view.getBottom();
					if (separator != null) {
						// The drawable ends at the item's top edge and extends up by its own
						// height, filling the top offset.
						int top    = pTop - getDrawableHeight(separator);
						// Example: left 16, right 400, intrinsic width 100 gives right 116; a
						// width of 0 (or none) stretches to 400.
						int right  = fitSizeOrMatch(getDrawableWidth(separator), pRight, pLeft);
						separator.setBounds(pLeft, top, right, pTop);
						separator.draw(canvas);
					}
					if (separatorBottom != null) {
						int top    = pBottom;
						int right  = fitSizeOrMatch(getDrawableWidth(separatorBottom), pRight, pLeft);
						// Below the last item, filling the bottom offset reserved for
						// separatorLast.
						int bottom = pBottom + getDrawableHeight(separatorBottom);
						separatorBottom.setBounds(pLeft, top, right, bottom);
						separatorBottom.draw(canvas);
					}
				}
			}
		};
	}
	
	/**
	 * The same top and bottom rule as the separator decoration, but only reserves pixel gaps and
	 * draws nothing. Dimensions are read once here.
	 */
	private ItemDecoration createSpaceDecoration(
			@DimenRes int resGroup,
			@DimenRes int resChild,
			@Nullable Integer resFirst,
			@Nullable Integer resLast)
	{
		final int spaceGroup   = getResDimen(resGroup);
		final int spaceChild   = getResDimen(resChild);
		final int spaceFirst   = getResDimen(resFirst);
		final int spaceLast = getResDimen(resLast);
		return new RecyclerView.ItemDecoration() {
			
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
				int position = parent.getChildAdapterPosition(view);
				boolean isFirst = position == 0;
				boolean isLast  = position == state.getItemCount() - 1;
				int space = adapter.isGroupItem(position) ? spaceGroup : spaceChild;
				// Example: with resFirst null the first item gets top 0; any other group item gets
				// spaceGroup.
				outRect.top    = isFirst ? spaceFirst : space;
				outRect.bottom = isLast  ? spaceLast  : SPACE_EMPTY;
			}
		};
	}
	
	/**
	 * Returns a right edge: start plus size, capped at matchParent, or matchParent when size is 0
	 * or less.
	 */
	private int fitSizeOrMatch(int size, int matchParent, int start) {
		if (size > 0) {
			return Math.min(size + start, matchParent);
		} else {
			return matchParent;
		}
	}
	
	/**
	 * Negative intrinsic sizes and null drawables both become 0, so callers can subtract or add
	 * the result directly.
	 */
	private int getDrawableHeight(Drawable dr)   {return dr != null ? Math.max(dr.getIntrinsicHeight(), SPACE_EMPTY) : SPACE_EMPTY;}
	private int getDrawableWidth(Drawable dr)    {return dr != null ? Math.max(dr.getIntrinsicWidth() , SPACE_EMPTY) : SPACE_EMPTY;}
	/**
	 * getDimensionPixelSize rounds the dimension to whole pixels.
	 */
	private int getResDimen(@DimenRes Integer id)      {return id != null ? getResources().getDimensionPixelSize(id) : SPACE_EMPTY;}
	private Drawable getResDrawable(@DrawableRes Integer id) {return id != null ? KitUtilResources.getDrawable(id, getContext()) : null;}
	
	/**
	 * Removes only the decoration this class added before, so separator and space settings replace
	 * each other; decorations added elsewhere stay.
	 */
	private void setDecoration(ItemDecoration decoration) {
		if (this.decoration != null) {
			removeItemDecoration(this.decoration);
		}
		addItemDecoration(decoration);
		this.decoration = decoration;
	}
	
	//********************************************************************************************************************
	//                                                  Public
	//********************************************************************************************************************
	
	public ListExpandable<G, C> collapseAll() {
		adapter.collapseAll();
		return this;
	}
	
	public ListExpandable<G, C> expandAll() {
		adapter.expandAll();
		return this;
	}
	
	public ListExpandable<G, C> expandFirst() {
		adapter.expandFirst();
		return this;
	}
	
	public ListExpandable<G, C> expandGroup(String group) {
		adapter.expandGroup(group);
		return this;
	}
	
	public ListExpandable<G, C> expandLast() {
		adapter.expandLast();
		return this;
	}
	
	/**
	 * Narrows the return type to the kit adapter; null before init.
	 */
	@Override public KitAdapterRecyclerExpandable<G, C> getAdapter() {
		return adapter;
	}
	
	/**
	 * Each call builds a new adapter and layout manager, so items and settings applied to an
	 * earlier adapter do not carry over.
	 */
	public ListExpandable<G, C> init(
			@LayoutRes int  layoutIdGroup,
			KitAdapterRecyclerExpandable.Creator<G> creatorGroup,
			@LayoutRes int layoutIdItem,
			KitAdapterRecyclerExpandable.Creator<C> creatorItem,
			KitValueListener<C> listener)
	{
		adapter = new KitAdapterRecyclerExpandable<>(layoutIdGroup, creatorGroup, layoutIdItem, creatorItem, listener);
		setAdapter(adapter);
		setLayoutManager(new LinearLayoutManager(getContext()));
		return this;
	}
	
	public void refresh() {
		// Rebinds every visible row without animation.
		adapter.notifyDataSetChanged();
	}
	
	public ListExpandable<G, C> setAlwaysExpandedItemsAmount(int amount) {
		adapter.setAlwaysExpandedItemsAmount(amount);
		return this;
	}
	
	public ListExpandable<G, C> setAlwaysExpandedItemsAmountForGroup(int amout, String caption) {
		adapter.setAlwaysExpandedItemsAmountForGroup(amout, caption);
		return this;
	}
	
	public ListExpandable<G, C> setDuration(int ms) {
		adapter.setDuration(ms);
		return this;
	}
	
	public ListExpandable<G, C> setExpandStateIndicators(String on, String off) {
		adapter.setExpandStateIndicators(on, off);
		return this;
	}
	
	public ListExpandable<G, C> setExpandedListener(KitListExpandedListener listener) {
		adapter.setExpandedListener(listener);
		return this;
	}
	
	public ListExpandable<G, C> setFooter(View view) {
		adapter.setFooter(view);
		return this;
	}
	
	public ListExpandable<G, C> setHeader(View view) {
		adapter.setHeader(view);
		return this;
	}
	
	/**
	 * Shorthand with no first or last separator.
	 */
	public void setItemSeparator(int resGroup, int resItem) {
		setItemSeparator(resGroup, resItem, false, false);
	}
	
	public void setItemSeparator(@DrawableRes int resGroup, @DrawableRes int resChild,
			@Nullable Integer resFirst, @Nullable Integer resLast) {
		setDecoration(createSeparatorDecoration(resGroup, resChild, resFirst, resLast));
	}
	
	/**
	 * true reuses the group drawable for the first item's top and the last item's bottom; false
	 * passes null, leaving those strips empty.
	 */
	public void setItemSeparator(int resGroup, int resItem, boolean separateFirst, boolean separateLast) {
		setItemSeparator(
				resGroup,
				resItem,
				separateFirst ? resGroup : null,
				separateLast  ? resGroup : null);
	}
	
	/**
	 * Shorthand with no extra space above the first item or below the last.
	 */
	public void setItemSpace(int resGroup, int resItem) {
		setItemSpace(resGroup, resItem, false, false);
	}
	
	public void setItemSpace(@DimenRes int resGroup, @DimenRes int resChild, @Nullable Integer resFirst, @Nullable Integer resLast) {
		setDecoration(createSpaceDecoration(resGroup, resChild, resFirst, resLast));
	}
	
	public void setItemSpace(int resGroup, int resItem, boolean separateFirst, boolean separateLast) {
		// As for separators, true reuses the group dimension for the first and last edges.
		setItemSpace(resGroup, resItem, separateFirst ? resGroup : null, separateLast ? resGroup : null);
	}
	
	public ListExpandable<G, C> setItems(List<KitAdapterRecyclerExpandable.Group<G, C>> items) {
		adapter.setItems(items);
		return this;
	}
	
	public ListExpandable<G, C> setShowButtonHeaderCounter(boolean isShow) {
		adapter.setShowButtonHeaderCounter(isShow);
		return this;
	}
	
	public ListExpandable<G, C> setSingleExpandMode() {
		adapter.setSingleExpandMode();
		return this;
	}
}
