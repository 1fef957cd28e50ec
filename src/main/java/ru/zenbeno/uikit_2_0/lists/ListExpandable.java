/*
 * Wraps a RecyclerView around an expandable group/child adapter and adds spacing or separator
 * decorations between rows. init builds the adapter and installs it with a vertical
 * LinearLayoutManager and no item animator. Every fluent setter forwards straight to that adapter,
 * so init has to run before any of them. Spacing and separators are both ItemDecorations that ask
 * the adapter whether a position is a group row and pick the group or child value to match. Only
 * one decoration is kept at a time, so setting spacing replaces separators and the other way
 * round.
 */
package ru.zenbeno.uikit_2_0.lists;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.lists.adapters.KitAdapterRecyclerExpandable;
import ru.zenbeno.uikit_2_0.lists.interfaces.KitListExpandedListener;

public class ListExpandable<G, C> extends RecyclerView {
    /**
     * Zero pixels. It is the offset used when no dimension is given, and the bottom offset of
     * every row except the last.
     */
    private static final int SPACE_EMPTY = 0;

    /**
     * Assigned only in init; the forwarding methods and both decorations dereference it.
     */
    private KitAdapterRecyclerExpandable<G, C> adapter;
    /**
     * The one decoration currently installed, kept so the next setItemSpace or setItemSeparator
     * call can remove it first.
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
     * Builds a new adapter object on each call, so settings made on an earlier adapter are not
     * carried over. Setting the item animator to null turns off RecyclerView's default animations
     * for row changes.
     */
    public ListExpandable<G, C> init(int groupId, KitAdapterRecyclerExpandable.Creator<G> groupCreator,
                                     int childId, KitAdapterRecyclerExpandable.Creator<C> childCreator,
                                     KitValueListener<C> itemClick) {
        adapter = new KitAdapterRecyclerExpandable<>(groupId, groupCreator, childId, childCreator, itemClick);

        setAdapter(adapter);
        setItemAnimator(null);
        setLayoutManager(new LinearLayoutManager(getContext()));

        return this;
    }

    public ListExpandable<G, C> setHeader(View headerView) {
        adapter.setHeader(headerView);
        return this;
    }

    public ListExpandable<G, C> setFooter(View footerView) {
        adapter.setFooter(footerView);
        return this;
    }

    public ListExpandable<G, C> setDuration(int duration) {
        adapter.setDuration(duration);
        return this;
    }

    public ListExpandable<G, C> setSingleExpandMode() {
        adapter.setSingleExpandMode();
        return this;
    }

    public ListExpandable<G, C> setItems(List<KitAdapterRecyclerExpandable.Group<G, C>> items) {
        adapter.setItems(items);
        return this;
    }

    public ListExpandable<G, C> setExpandedListener(KitListExpandedListener expandedListener) {
        adapter.setExpandedListener(expandedListener);
        return this;
    }

    public ListExpandable<G, C> expandFirst() {
        adapter.expandFirst();
        return this;
    }

    public ListExpandable<G, C> expandLast() {
        adapter.expandLast();
        return this;
    }

    public ListExpandable<G, C> expandGroup(String idToExpand) {
        adapter.expandGroup(idToExpand);
        return this;
    }

    public ListExpandable<G, C> expandAll() {
        adapter.expandAll();
        return this;
    }

    public ListExpandable<G, C> collapseAll() {
        adapter.collapseAll();
        return this;
    }

    public ListExpandable<G, C> setExpandStateIndicators(String stateExpanded, String stateCollapsed) {
        adapter.setExpandStateIndicators(stateExpanded, stateCollapsed);
        return this;
    }

    /**
     * Rebinds every row through notifyDataSetChanged; init cleared the item animator, so the
     * change is not animated.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the typed expandable adapter, which is null until init has run.
     */
    @Override
    public KitAdapterRecyclerExpandable<G, C> getAdapter() {
        return adapter;
    }

    /**
     * Spacing with no extra room above the first row or below the last.
     */
    public void setItemSpace(@DimenRes int groupSpace, @DimenRes int childSpace) {
        setItemSpace(groupSpace, childSpace, false, false);
    }


    /**
     * The flags reuse groupSpace for the outer edges: with both true and groupSpace resolving to
     * 8px, the first row gets 8px on top and the last row 8px below. false maps to null, which
     * resolves to 0.
     */
    public void setItemSpace(@DimenRes int groupSpace, @DimenRes int childSpace,
                             boolean isSetFirstSpase, boolean isSetLastSpase) {
        Integer resFirstSpace = isSetFirstSpase ? groupSpace : null;
        Integer resLastSpace = isSetLastSpase ? groupSpace : null;

        setItemSpace(groupSpace, childSpace, resFirstSpace, resLastSpace);
    }


    /**
     * Either edge value may be null, which means no offset on that edge.
     */
    public void setItemSpace(@DimenRes int groupSpace, @DimenRes int childSpace, Integer resFirstSpace, Integer resLastSpace) {
        ItemDecoration spaceDecoration =
                createSpaceDecoration(groupSpace, childSpace, resFirstSpace, resLastSpace);

        setDecoration(spaceDecoration);
    }

    /**
     * Separators with no drawable above the first row or below the last.
     */
    public void setItemSeparator(@DrawableRes int groupSeparator, @DrawableRes int childSeparator) {
        setItemSeparator(groupSeparator, childSeparator, false, false);
    }

    /**
     * The flags reuse the group separator drawable for the top of the first row and the bottom of
     * the last row; false maps to null, so that edge gets no drawable.
     */
    public void setItemSeparator(@DrawableRes int groupSeparator, @DrawableRes int childSeparator,
                                 boolean isSetFirstSpase, boolean isSetLastSpase) {
        Integer resFirstSpace = isSetFirstSpase ? groupSeparator : null;
        Integer resLastSpace = isSetLastSpase ? groupSeparator : null;

        setItemSeparator(groupSeparator, childSeparator, resFirstSpace, resLastSpace);
    }

    public void setItemSeparator(@DrawableRes int groupSeparator, @DrawableRes int childSeparator,
                                 Integer resFirstSpase, Integer resLastSpase) {
        ItemDecoration separatorDecoration =
                createSeparatorDecoration(groupSeparator, childSeparator, resFirstSpase, resLastSpase);

        setDecoration(separatorDecoration);
    }

    // Replaces the previously installed decoration, if any
    private void setDecoration(ItemDecoration newDecor) {
        if (decoration != null) {
            removeItemDecoration(decoration);
        }

        addItemDecoration(newDecor);
        decoration = newDecor;
    }

    /**
     * Resource ids are resolved to pixels once, when the decoration is built. Each row gets its
     * group or child space as a top offset, replaced by spaceBefore at position 0, and only the
     * last row gets a bottom offset. Example with group 16px, child 8px and no edges: rows group,
     * child, child, group get tops 0, 8, 8, 16 and every bottom is 0.
     */
    private ItemDecoration createSpaceDecoration(@DimenRes int groupSpace,
                                                 @DimenRes int childSpace,
                                                 Integer resDimenSpaceBefore,
                                                 Integer resDimenSpaceAfter) {

        final int groupSpaceDimen = getResDimen(groupSpace);
        final int childSpaceDimen = getResDimen(childSpace);
        final int spaceBefore = getResDimen(resDimenSpaceBefore);
        final int spaceAfter = getResDimen(resDimenSpaceAfter);

        return new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                int adapterPosition = parent.getChildAdapterPosition(view);
                boolean isFirstItem = adapterPosition == 0;
                boolean isLastItem = adapterPosition == state.getItemCount() - 1;

                int space;

                if (adapter.isGroupItem(adapterPosition)) {
                    space = groupSpaceDimen;
                } else {
                    space = childSpaceDimen;
                }

                outRect.top = isFirstItem ? spaceBefore : space;
                outRect.bottom = isLastItem ? spaceAfter : SPACE_EMPTY;
            }
        };
    }

    /**
     * Works like the space decoration, but sizes each gap by the intrinsic height of the chosen
     * drawable and then paints that drawable into the gap in onDrawOver. A null drawable gives a
     * zero gap and draws nothing.
     */
    private ItemDecoration createSeparatorDecoration(@DrawableRes int groupSpace,
                                                     @DrawableRes int childSpace,
                                                     Integer resDimenSpaseBefore,
                                                     Integer resDimenSpaseAfter) {

        final Drawable groupSeparatorDrawable = getResDrawable(groupSpace);
        final Drawable childSeparatorDrawable = getResDrawable(childSpace);
        final Drawable beforeSeparatorDrawable = getResDrawable(resDimenSpaseBefore);
        final Drawable afterSeparatorDrawable = getResDrawable(resDimenSpaseAfter);

        return new ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                int adapterPosition = parent.getChildAdapterPosition(view);
                boolean isFirstItem = adapterPosition == 0;
                boolean isLastItem = adapterPosition == state.getItemCount() - 1;

                Drawable separatorDrawable;

                if (adapter.isGroupItem(adapterPosition)) {
                    separatorDrawable = groupSeparatorDrawable;
                } else {
                    separatorDrawable = childSeparatorDrawable;
                }

                // Position 0 always uses the before drawable, even when it is null, so the first
                // row gets no top gap unless an edge drawable was given.
                separatorDrawable = isFirstItem ? beforeSeparatorDrawable : separatorDrawable;

                outRect.top = getDrawableHeight(separatorDrawable);
                outRect.bottom = isLastItem ? getDrawableHeight(afterSeparatorDrawable) : SPACE_EMPTY;
            }


            // Runs after the children are drawn, so separators paint over the reserved gaps. Only
            // the children currently attached are visited.
            @Override
            public void onDrawOver(Canvas canvas, RecyclerView parent, State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View currentView = parent.getChildAt(i);
                    int adapterPosition = parent.getChildAdapterPosition(currentView);
                    boolean isFirstItem = adapterPosition == 0;
                    boolean isLastItem = adapterPosition == state.getItemCount() - 1;

                    Drawable topSeparatorDrawable;
                    Drawable bottomSeparatorDrawable;

                    if (adapter.isGroupItem(adapterPosition)) {
                        topSeparatorDrawable = groupSeparatorDrawable;
                    } else {
                        topSeparatorDrawable = childSeparatorDrawable;
                    }

                    topSeparatorDrawable = isFirstItem ? beforeSeparatorDrawable : topSeparatorDrawable;

                    // Rows other than the last have no bottom separator; the next row's top
                    // separator fills the gap between them.
                    bottomSeparatorDrawable = isLastItem ? afterSeparatorDrawable : null;

                    int left = currentView.getLeft();
                    int top = currentView.getTop();
                    int right = currentView.getRight();
                    int bottom = currentView.getBottom();

                    // Separators are drawn directly above and below the item
                    if (topSeparatorDrawable != null) {
                        top = top - getDrawableHeight(topSeparatorDrawable);
                        // Example: left 0, right 1080 and a drawable 200px wide give a right edge
                        // of 200; a drawable with no intrinsic width spans to 1080.
                        int topSeparatorRight = fitSizeOrMatch(getDrawableWidth(topSeparatorDrawable), right, left);

                        topSeparatorDrawable.setBounds(left, top, topSeparatorRight, top + getDrawableHeight(topSeparatorDrawable));
                        topSeparatorDrawable.draw(canvas);
                    }

                    if (bottomSeparatorDrawable != null) {
                        right = fitSizeOrMatch(getDrawableWidth(bottomSeparatorDrawable), right, left);

                        bottomSeparatorDrawable.setBounds(left, bottom, right, bottom + getDrawableHeight(bottomSeparatorDrawable));
                        bottomSeparatorDrawable.draw(canvas);
                    }
                }
            }
        };
    }

    /**
     * A null id means no spacing and gives 0 without a resource lookup.
     */
    private int getResDimen(Integer resDimen) {
        int result = SPACE_EMPTY;

        if (resDimen != null) {
            result = getResources().getDimensionPixelSize(resDimen);
        }

        return result;
    }

    /**
     * A null id gives a null drawable, which the size helpers treat as 0 and onDrawOver skips.
     */
    private Drawable getResDrawable(Integer resId) {
        Drawable result = null;

        if (resId != null) {
            result = KitUtilResources.getDrawable(resId, getContext());
        }

        return result;
    }

    /**
     * getIntrinsicWidth returns -1 for drawables with no intrinsic size, so the value is clamped
     * to 0.
     */
    private int getDrawableWidth(Drawable drawable) {
        return drawable != null ? Math.max(drawable.getIntrinsicWidth(), 0) : 0;
    }

    private int getDrawableHeight(Drawable drawable) {
        return drawable != null ? Math.max(drawable.getIntrinsicHeight(), 0) : 0;
    }

    // Returns the end coordinate for a drawable of the given size, capped at iSizeMatch; without a size it fills up to iSizeMatch
    private int fitSizeOrMatch(int iSizeInt, int iSizeMatch, int iStartPoint) {
        // With iStartPoint 40, iSizeMatch 1000 and size 1200, the result is min(1240, 1000) =
        // 1000; a size of 0 also gives 1000.
        return iSizeInt > 0 ? Math.min(iStartPoint + iSizeInt, iSizeMatch) : iSizeMatch;
    }
}
