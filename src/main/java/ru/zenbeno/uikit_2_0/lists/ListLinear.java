/*
 * Shows a scrolling list whose one adapter, created at construction, holds the items, header,
 * footer and paging. Each call to set, add or replace items goes to that adapter and then
 * re-checks whether drag and drop can stay on. Generic overloads first wrap each raw value with
 * its Creator into an Item. Spacing or separator decorations are built from resources, and each
 * new one replaces the last one set. Dragging runs through an ItemTouchHelper that is attached on
 * first enable and shares bound and elevation state with this view; that state is reset when each
 * drag ends.
 */
package ru.zenbeno.uikit_2_0.lists;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.lists.adapters.KitAdapterRecyclerLinear;
import ru.zenbeno.uikit_2_0.lists.adapters.KitAdapterRecyclerLinear.Creator;
import ru.zenbeno.uikit_2_0.lists.adapters.KitAdapterRecyclerLinear.Item;

public class ListLinear
  extends RecyclerView
{
  private static final String TAG = ListLinear.class.getSimpleName();
  
  /**
   * Zero doubles as "no space" and as the adapter position of the first item, which the
   * decorations compare against.
   */
  private static final int SPACE_EMPTY = 0;
  private static final int DIRECTION_SWIPE = 0;
  /**
   * Dragging is offered only along the vertical axis, whatever orientation the layout manager has.
   */
  private static final int DIRECTION_DRAG = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
  private static final int DIRECTION_DISABLED = 0;
  private static final float NO_ELEVATION = 0;
  
  private KitAdapterRecyclerLinear adapter;
  @Nullable private ItemDecoration decoration;
  
  @Nullable private ItemTouchHelper itemTouchHelper;
  @Nullable private OnDragListener dragListener;
  /**
   * Can be switched off by updateDragAndDropSupport when several item types appear, and only
   * setDragEnabled turns it back on.
   */
  private boolean isDragEnabled;
  /**
   * Elevation the dragged view had before lifting, taken on the first active draw frame and
   * cleared in clearView so the next drag captures its own.
   */
  @Nullable private Float defaultElevation;
  @Nullable private Float dragElevation;
  /**
   * Move bounds found during one drag when the target holder has a different class from the
   * dragged one; a move is allowed only strictly between them.
   */
  @Nullable private Integer minDragBound;
  @Nullable private Integer maxDragBound;
  
  //------------------------------------------------------------------------------------------------
  
  public ListLinear(Context context)
  {
    super(context);
    init();
  }
  
  public ListLinear(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init();
  }
  
  public ListLinear(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init();
  }
  
  /**
   * Every constructor runs this, so adapter is never null after construction; the list starts
   * vertical with no item animator.
   */
  private void init()
  {
    adapter = new KitAdapterRecyclerLinear();
    setAdapter(adapter);
    setItemAnimator(null);
    setLayoutManager(new LinearLayoutManager(getContext()));
  }
  
  public void setHorizontal()
  {
    // Replaces the layout manager; decorations read the orientation on each pass, so they follow
    // this change without being rebuilt.
    setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
  }
  
  public void setHeader(@Nullable View header)
  {
    adapter.setHeader(header);
  }
  
  public void setFooter(@Nullable View footer)
  {
    adapter.setFooter(footer);
  }
  
  public boolean isEmpty()
  {
    return adapter.isEmpty();
  }
  
  /**
   * Speed is given in milliseconds per pixel and defines the scroll duration
   *
   * @see LinearSmoothScroller#calculateTimeForScrolling(int)
   */
  public void scrollTo(int position, float speed, Interpolator interpolator)
  {
    // With no layout manager the request is silently dropped.
    LayoutManager manager = getLayoutManager();
    if (manager != null) {
      manager.startSmoothScroll(createScroller(position, speed, interpolator));
    }
  }
  
  //------------------------------------------------------------------------
  // Data
  //------------------------------------------------------------------------
  
  @Override
  public KitAdapterRecyclerLinear getAdapter()
  {
    return adapter;
  }
  
  //--------------------------------------------
  // Set
  //--------------------------------------------
  
  public <E> void setItems(int viewType, @NonNull Creator<E> creator, @NonNull List<E> items)
  {
    setItems(createItems(viewType, creator, items));
  }
  
  public void setItems(@NonNull List<Item> items)
  {
    adapter.setItems(items);
    // Run after every change that may bring a new item type, since one multi-type list turns drag
    // off; removeItemAt and clearItems do not call it.
    updateDragAndDropSupport();
  }
  
  //--------------------------------------------
  // Add
  //--------------------------------------------
  
  public <E> void addItem(int viewType, @NonNull Creator<E> creator, @NonNull E item)
  {
    addItem(createItem(viewType, creator, item));
  }
  
  public void addItem(@NonNull Item item)
  {
    adapter.addItem(item);
    updateDragAndDropSupport();
  }
  
  public <E> void addItemFirst(int viewType, @NonNull Creator<E> creator, @NonNull E item)
  {
    addItemFirst(createItem(viewType, creator, item));
  }
  
  public void addItemFirst(@NonNull Item item)
  {
    adapter.addItemFirst(item);
    updateDragAndDropSupport();
  }
  
  public <E> void addItem(int viewType, @NonNull Creator<E> creator, @NonNull E item,
      int position)
  {
    addItem(createItem(viewType, creator, item), position);
  }
  
  /**
   * Position is boxed and passed through unchanged to the adapter.
   */
  public void addItem(@NonNull Item item, @IntRange(from = 0) Integer position)
  {
    adapter.addItem(item, position);
    updateDragAndDropSupport();
  }
  
  public <E> void addItems(int viewType, @NonNull Creator<E> creator, @NonNull List<E> items)
  {
    addItems(createItems(viewType, creator, items));
  }
  
  public void addItems(@NonNull List<Item> items)
  {
    adapter.addItems(items);
    updateDragAndDropSupport();
  }
  
  public <E> void addItemsFirst(int viewType, @NonNull Creator<E> creator, @NonNull List<E> items)
  {
    addItemsFirst(createItems(viewType, creator, items));
  }
  
  public void addItemsFirst(@NonNull List<Item> items)
  {
    adapter.addItemsFirst(items);
    updateDragAndDropSupport();
  }
  
  public <E> void addItems(int viewType, @NonNull Creator<E> creator, @NonNull List<E> items,
      int position)
  {
    addItems(createItems(viewType, creator, items), position);
  }
  
  public void addItems(@NonNull List<Item> items, @IntRange(from = 0) Integer position)
  {
    adapter.addItems(items, position);
    updateDragAndDropSupport();
  }
  
  //--------------------------------------------
  // Set/remove
  //--------------------------------------------
  
  public <E> void replaceItemAt(@IntRange(from = 0) int position, int viewType,
      @NonNull Creator<E> creator, @NonNull E item)
  {
    replaceItemAt(position, createItem(viewType, creator, item));
  }
  
  public void replaceItemAt(@IntRange(from = 0) int position, @NonNull Item item)
  {
    adapter.replaceItemAt(position, item);
    updateDragAndDropSupport();
  }
  
  public void removeItemAt(@IntRange(from = 0) int position)
  {
    adapter.removeItemAt(position);
  }
  
  //--------------------------------------------
  
  public void clearItems()
  {
    adapter.clearItems();
  }
  
  //--------------------------------------------
  // Paging
  //--------------------------------------------
  
  public void setBottomPaging(@IntRange(from = 1) int pageSize, @NonNull View loadingView,
      @Nullable KitEventListener listener)
  {
    adapter.setBottomPaging(pageSize, loadingView, listener);
  }
  
  public void removePaging()
  {
    adapter.removePaging();
  }
  
  public void stopUpdating()
  {
    adapter.stopUpdating();
  }
  
  @IntRange(from = 0)
  public int getOffset()
  {
    return adapter.getOffset();
  }
  
  @IntRange(from = 0)
  public int getPageCount()
  {
    return adapter.getPageCount();
  }
  
  @IntRange(from = 0)
  public int getPageSize()
  {
    return adapter.getPageSize();
  }
  
  //--------------------------------------------
  // Decorations
  //--------------------------------------------
  
  public void setItemSpace(@DimenRes int spaceRes)
  {
    setItemSpace(spaceRes, false, false);
  }
  
  public void setItemSpace(@DimenRes int spaceRes, boolean hasFirst, boolean hasLast)
  {
    // The boolean flags reuse the main space resource for the edges; false becomes null, which
    // yields zero space.
    setItemSpace(spaceRes, hasFirst ? spaceRes : null, hasLast ? spaceRes : null);
  }
  
  public void setItemSpace(@DimenRes int spaceRes, @Nullable Integer spaceResFirst,
      @Nullable Integer spaceResLast)
  {
    // Resources are resolved to pixels once here, so a later change in resources needs a new call.
    setDecoration(createSpaceDecoration(spaceRes, spaceResFirst, spaceResLast));
  }
  
  public void setItemSeparator(@DrawableRes int separatorRes)
  {
    setItemSeparator(separatorRes, false, false);
  }
  
  public void setItemSeparator(@DrawableRes int separatorRes, boolean hasFirst, boolean hasLast)
  {
    setItemSeparator(separatorRes, hasFirst ? separatorRes : null, hasLast ? separatorRes : null);
  }
  
  public void setItemSeparator(@DrawableRes int separatorRes,
      @Nullable Integer separatorResFirst, @Nullable Integer separatorResLast)
  {
    setDecoration(createSeparatorDecoration(separatorRes, separatorResFirst, separatorResLast));
  }
  
  private void setDecoration(ItemDecoration decoration)
  {
    // Only the decoration added through this method is removed, so at most one spacing or
    // separator decoration from here is active.
    if (this.decoration != null) {
      removeItemDecoration(this.decoration);
    }
    addItemDecoration(decoration);
    this.decoration = decoration;
  }
  
  private ItemDecoration createSpaceDecoration(
      @DimenRes int spaceRes, @Nullable Integer spaceResFirst, @Nullable Integer spaceResLast)
  {
    int space = getResDimen(spaceRes);
    int spaceFirst = getResDimen(spaceResFirst);
    int spaceLast = getResDimen(spaceResLast);
    
    return new ItemDecoration()
    {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent, @NonNull State state)
      {
        // Gives every item its leading gap and only the last item a trailing gap, so gaps never
        // double up between neighbours. Example with space 8, first 16, last 4 in a vertical list
        // of three: item 0 gets top 16, item 1 top 8, item 2 top 8 and bottom 4.
        final int index = parent.getChildAdapterPosition(view);
        final boolean isFirst = index == SPACE_EMPTY;
        // A view with no adapter position (-1) matches neither edge and takes the regular gap.
        final boolean isLast = index == state.getItemCount() - 1;
        
        int start = isFirst ? spaceFirst : space;
        int end = isLast ? spaceLast : SPACE_EMPTY;
        
        if (isHorizontal()) {
          outRect.left = start;
          outRect.right = end;
        } else {
          outRect.top = start;
          outRect.bottom = end;
        }
      }
    };
  }
  
  private ItemDecoration createSeparatorDecoration(
      @DrawableRes int separatorRes,
      @DrawableRes @Nullable Integer separatorResFirst,
      @DrawableRes @Nullable Integer separatorResLast)
  {
    // Each drawable is loaded once and shared by all children; its bounds are rewritten just
    // before each draw.
    Drawable separator = getResDrawable(separatorRes);
    Drawable separatorFirst = getResDrawable(separatorResFirst);
    Drawable separatorLast = getResDrawable(separatorResLast);
    
    return new ItemDecoration()
    {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent, @NonNull State state)
      {
        final int index = parent.getChildAdapterPosition(view);
        final boolean isFirst = index == SPACE_EMPTY;
        final boolean isLast = index == state.getItemCount() - 1;
        
        Drawable start = isFirst ? separatorFirst : separator;
        Drawable end = isLast ? separatorLast : null;
        
        if (isHorizontal()) {
          // A null or sizeless drawable gives a zero offset, so no room is reserved for it.
          outRect.left = getDrawableWidth(start);
          outRect.right = getDrawableWidth(end);
        } else {
          outRect.top = getDrawableHeight(start);
          outRect.bottom = getDrawableHeight(end);
        }
      }
      
      // Draws after the children, into the gaps reserved by getItemOffsets, using the same
      // first/last choice so each drawable lands in its own gap.
      @Override
      public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent,
          @NonNull State state)
      {
        boolean isHorizontal = isHorizontal();
        for (int i = 0; i < parent.getChildCount(); i++) {
          View child = parent.getChildAt(i);
          
          int index = parent.getChildAdapterPosition(child);
          boolean isFirst = index == SPACE_EMPTY;
          boolean isLast = index == state.getItemCount() - 1;
          
          Drawable start = isFirst ? separatorFirst : separator;
          Drawable end = isLast ? separatorLast : null;
          
          int left = child.getLeft();
          int top = child.getTop();
          int right = child.getRight();
          int bottom = child.getBottom();
          
          if (start != null) {
            if (isHorizontal) {
              // The start separator fills the gap just before the child on the main axis. Across
              // the axis it starts at the child's edge and spans its intrinsic size, capped at the
              // child's far edge. Example: top 100, bottom 160, height 20 gives y 100 to 120;
              // height -1 gives 100 to 160.
              int x1 = left - getDrawableWidth(start);
              int x2 = left;
              int y1 = top;
              int y2 = fitSizeOrMatch(getDrawableHeight(start), bottom, top);
              start.setBounds(x1, y1, x2, y2);
            } else {
              int x1 = left;
              int x2 = fitSizeOrMatch(getDrawableWidth(start), right, left);
              int y1 = top - getDrawableHeight(start);
              int y2 = top;
              start.setBounds(x1, y1, x2, y2);
            }
            start.draw(c);
          }
          
          if (end != null) {
            if (isHorizontal) {
              // The trailing separator sits just past the child's far edge, inside the gap that
              // only the last item is given.
              int x1 = right;
              int x2 = right + getDrawableWidth(end);
              int y1 = top;
              int y2 = fitSizeOrMatch(getDrawableHeight(end), bottom, top);
              end.setBounds(x1, y1, x2, y2);
            } else {
              int x1 = left;
              int x2 = fitSizeOrMatch(getDrawableWidth(end), right, left);
              int y1 = bottom;
              int y2 = bottom + getDrawableHeight(end);
              end.setBounds(x1, y1, x2, y2);
            }
            end.draw(c);
          }
        }
      }
    };
  }
  
  //--------------------------------------------
  // Drag & drop
  //--------------------------------------------
  
  public void setDragEnabled(boolean isEnabled)
  {
    // The flag is first filtered by the item-type check, so a multi-type list never gets a helper.
    // The helper is made once and stays attached; turning drag off later only makes getDragDirs
    // return no directions.
    this.isDragEnabled = isEnabled;
    updateDragAndDropSupport();
    if (this.isDragEnabled && itemTouchHelper == null) {
      itemTouchHelper = new ItemTouchHelper(createItemTouchHelper());
      itemTouchHelper.attachToRecyclerView(this);
    }
  }
  
  public void setDragListener(@Nullable OnDragListener listener)
  {
    dragListener = listener;
  }
  
  public void setDragElevation(@Nullable Float elevation)
  {
    // With null, a drag doubles the view's own elevation; otherwise the higher of this value and
    // that elevation is used.
    dragElevation = elevation;
  }
  
  private void updateDragAndDropSupport()
  {
    // Can only clear the flag, never set it.
    isDragEnabled = isDragEnabled && isDragAndDropSupported();
  }
  
  private boolean isDragAndDropSupported()
  {
    boolean isSupported = !adapter.hasSeveralItemTypes();
    if (!isSupported) {
      KitUtilLog.w(TAG, "MultiType lists don't support drag'n'drop yet");
    }
    return isSupported;
  }
  
  private ItemTouchHelper.SimpleCallback createItemTouchHelper()
  {
    return new ItemTouchHelper.SimpleCallback(DIRECTION_DRAG, DIRECTION_SWIPE)
    {
      @Override
      public int getDragDirs(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder)
      {
        // Headers, footers and items the adapter forbids get no drag directions, so they cannot be
        // picked up.
        int endPosition = viewHolder.getBindingAdapterPosition();
        boolean isMovable = !adapter.isHeaderOrFooter(endPosition);
        isMovable = isMovable && adapter.isItemDragAllowed(endPosition);
        return isDragEnabled && isMovable ?
            super.getDragDirs(recyclerView, viewHolder) : DIRECTION_DISABLED;
      }
      
      @Override
      public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Empty because need to implement abstract method
      }
      
      @Override
      public boolean onMove(@NonNull RecyclerView recyclerView,
          @NonNull ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target)
      {
        int start = viewHolder.getBindingAdapterPosition();
        int end = target.getBindingAdapterPosition();
        
        // Crossing a holder of another class fixes a bound on that side the first time it happens
        // in this drag. Example: dragging from 5 onto a different-class holder at 3 sets
        // minDragBound to 3; since the end must be above 3, that move is refused, while later
        // moves to 4 pass.
        boolean isTypeSame = viewHolder.getClass().equals(target.getClass());
        if (!isTypeSame) {
          if (minDragBound == null && end < start) {
            minDragBound = end;
          } else if (maxDragBound == null && end > start) {
            maxDragBound = end;
          }
        }
        boolean isInsideBound =
            (minDragBound == null || end > minDragBound) &&
                (maxDragBound == null || end < maxDragBound);
        // The target must not be a header or footer either, so items cannot be dropped outside the
        // content area.
        boolean canMove = isDragEnabled && isInsideBound && !adapter.isHeaderOrFooter(end);
        
        if (canMove) {
          // No adapter data is reordered by this method; it sends only the move notification, and
          // the listener gets the from and to positions.
          adapter.notifyItemMoved(start, end);
          if (dragListener != null) {
            dragListener.onItemMoved(start, end);
          }
        }
        
        return canMove;
      }
      
      @Override
      public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
          @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
          int actionState, boolean isCurrentlyActive)
      {
        // The base class applies the drag translation; elevation is raised only while the user is
        // holding the item.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (isCurrentlyActive) {
          // Captured once per drag so repeated frames do not stack the raised value onto itself.
          // Example: default 4 with no drag elevation gives 8; drag elevation 2 gives max(2, 4) =
          // 4.
          if (defaultElevation == null) {
            defaultElevation = viewHolder.itemView.getElevation();
          }
          float draggedElevation = dragElevation != null ?
              Math.max(dragElevation, defaultElevation) : defaultElevation * 2;
          ViewCompat.setElevation(viewHolder.itemView, draggedElevation);
        }
      }
      
      @Override
      public void clearView(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder)
      {
        super.clearView(recyclerView, viewHolder);
        // Restores the elevation taken at drag start, or zero if none was taken, and clears bounds
        // so the next drag starts with none.
        float elevation = defaultElevation != null ? defaultElevation : NO_ELEVATION;
        ViewCompat.setElevation(viewHolder.itemView, elevation);
        defaultElevation = null;
        minDragBound = null;
        maxDragBound = null;
      }
    };
  }
  
  //------------------------------------------------------------------------------------------------
  
  private <E> List<Item> createItems(int type,
      @NonNull Creator<E> creator, @NonNull List<E> items)
  {
    // Keeps the order of the input and builds a fresh list, so an empty input gives an empty list
    // of items.
    List<Item> result = new ArrayList<>();
    for (E item : items) {
      result.add(createItem(type, creator, item));
    }
    return result;
  }
  
  private <E> Item<E> createItem(int type, @NonNull Creator<E> creator, @NonNull E item)
  {
    return new Item<>(type, item, creator);
  }
  
  private LinearSmoothScroller createScroller(int position, float speed, Interpolator interpolator)
  {
    LinearSmoothScroller scroller = new LinearSmoothScroller(getContext())
    {
      @Override
      protected void onTargetFound(View targetView, State state, Action action)
      {
        // Scrolls to the target with the given interpolator instead of the default one
        int dx = calculateDxToMakeVisible(targetView, getHorizontalSnapPreference());
        int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
        // The straight-line distance sets the duration. Example: dx 30 and dy 40 give 50 pixels,
        // which calculateTimeForDeceleration turns into a time built on the per-pixel speed below.
        int distance = (int) Math.sqrt(dx * dx + dy * dy);
        final int time = calculateTimeForDeceleration(distance);
        
        // With zero time the action is left unchanged, which happens when the target is already in
        // place.
        if (time > 0) {
          action.update(-dx, -dy, time, interpolator);
        }
      }
      
      @Override
      protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics)
      {
        // Returns the caller's value as is, so 0.5 means about 50 ms of scrolling for 100 pixels.
        return speed;
      }
    };
    
    // The scroller searches for this adapter position and calls onTargetFound once it is laid out.
    scroller.setTargetPosition(position);
    return scroller;
  }
  
  private boolean isHorizontal()
  {
    LayoutManager layoutManager = getLayoutManager();
    // Any other kind of layout manager counts as vertical, so decorations then use top and bottom
    // offsets.
    return layoutManager instanceof LinearLayoutManager &&
        ((LinearLayoutManager) layoutManager).getOrientation() == HORIZONTAL;
  }
  
  private int getResDimen(@Nullable Integer resId)
  {
    // A null resource means no space at all, which is how the optional first and last gaps turn
    // off.
    return resId != null ? getResources().getDimensionPixelSize(resId) : SPACE_EMPTY;
  }
  
  private Drawable getResDrawable(@Nullable Integer resId)
  {
    return resId != null ? KitUtilResources.getDrawable(resId, getContext()) : null;
  }
  
  private int getDrawableWidth(@Nullable Drawable drawable)
  {
    // Intrinsic sizes are -1 for drawables without one, so they are raised to zero here.
    return drawable != null ? Math.max(drawable.getIntrinsicWidth(), SPACE_EMPTY) : SPACE_EMPTY;
  }
  
  private int getDrawableHeight(@Nullable Drawable drawable)
  {
    return drawable != null ? Math.max(drawable.getIntrinsicHeight(), SPACE_EMPTY) : SPACE_EMPTY;
  }
  
  private int fitSizeOrMatch(int size, int match, int place)
  {
    // A positive size is placed from the start edge and clamped to the far edge; zero or less
    // fills the whole span. Example: size 20 at 100 with match 160 gives 120.
    return size > 0 ? Math.min(size + place, match) : match;
  }
  
  public interface OnDragListener
  {
    /**
     * Called once for each accepted move step, with adapter positions before and after that step.
     */
    void onItemMoved(int fromPosition, int toPosition);
  }
}
