/*
 * A RecyclerView that lists groups and their children through an AdapterRecyclerExpandable. Most
 * public methods forward to that adapter, and the chaining ones return this list. init must run
 * first: it creates the adapter and sets a vertical LinearLayoutManager, and both the forwarding
 * methods and the decorations use that adapter. Spacing and separators are each installed as one
 * ItemDecoration that replaces the previous one, so only the last of setItemSpace or
 * setItemSeparator takes effect. Offsets are reserved above each item, and only the last item also
 * gets one below.
 */
package ru.zenbeno.uikit.lists;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zenbeno.uikit.adapters.AdapterRecyclerExpandable;
import ru.zenbeno.uikit.interfaces.IExpandedListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

public class ListExpandable<G, C> extends RecyclerView {

    /**
     * Zero offset, and the floor that turns a negative intrinsic size from a drawable into no
     * space.
     */
    private static final int SPACE_EMPTY = 0;

    /**
     * Stays null until init runs, so the forwarding methods and both decorations depend on init
     * having been called first.
     */
    private AdapterRecyclerExpandable<G, C> adapter;
    /**
     * The decoration currently attached, kept so that setDecoration can remove it before adding
     * the next one.
     */
    private ItemDecoration decoration;

    public ListExpandable(Context context) {
        super(context);
    }

    public ListExpandable(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ListExpandable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Resolves all four drawables once, when the decoration is built. A null id becomes a null
     * drawable, which reserves zero height and is skipped when painting. getItemOffsets and
     * onDrawOver pick drawables by the same rules, so each painted separator exactly fills the gap
     * that was reserved for it.
     */
    private ItemDecoration createSeparatorDecoration(
            @DrawableRes int idDrawableGroup,
            @DrawableRes int idDrawableChild,
            @DrawableRes Integer idDrawableFirst,
            @DrawableRes Integer idDrawableLast
    ) {
        final Drawable drawableGroup = getResDrawable(idDrawableGroup);
        final Drawable drawableChild = getResDrawable(idDrawableChild);
        final Drawable drawableFirst = getResDrawable(idDrawableFirst);
        final Drawable drawableLast = getResDrawable(idDrawableLast);

        return new ItemDecoration() {
            @Override
            public void getItemOffsets(
                    @NonNull Rect outRect,
                    @NonNull View view,
                    @NonNull RecyclerView parent,
                    @NonNull State state
            ) {
                int position = parent.getChildAdapterPosition(view);
                boolean isFirst = position == 0;
                boolean isLast = position == state.getItemCount() - 1;
                Drawable drawable = adapter.isGroupItem(position)
                        ? drawableGroup
                        : drawableChild;
                // The first item always takes drawableFirst, even when it is null, so the first
                // row then gets no top gap, whether it is a group or a child.
                if (isFirst) drawable = drawableFirst;

                // The gap equals the drawable's intrinsic height. For example, a 2px line drawable
                // gives the row a top offset of 2.
                outRect.top = getDrawableHeight(drawable);
                // Only the very last adapter position gets a bottom gap, sized by drawableLast.
                // Every other row relies on the top gap of the row below it.
                outRect.bottom = isLast
                        ? getDrawableHeight(drawableLast)
                        : SPACE_EMPTY;
            }

            @Override
            public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull State state) {
                // Walks only the attached children, so separators are painted for the visible rows
                // only. The drawable choice repeats the one in getItemOffsets.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    boolean isFirst = position == 0;
                    boolean isLast = position == state.getItemCount() - 1;

                    Drawable drawable = adapter.isGroupItem(position)
                            ? drawableGroup
                            : drawableChild;
                    if (isFirst) drawable = drawableFirst;
                    Drawable drawableEnd = isLast
                            ? drawableLast
                            : null;

                    int startX = child.getLeft();
                    int startY = child.getTop();
                    int endX = child.getRight();
                    int endY = child.getBottom();

                    if (drawable != null) {
                        // Paints inside the reserved gap just above the row. For a row whose top
                        // is 100 and a drawable height of 2, the bounds run from y 98 to 100.
                        int y = startY - getDrawableHeight(drawable);
                        // The horizontal extent comes from fitSizeOrMatch. With left 16, right 300
                        // and an intrinsic width of 40, the right edge is 56. A width of 0 or -1
                        // stretches the drawable to 300.
                        drawable.setBounds(startX, y, fitSizeOrMatch(getDrawableWidth(drawable), endX, startX), startY);
                        drawable.draw(canvas);
                    }
                    if (drawableEnd != null) {
                        // The closing separator sits directly under the last row, in the bottom
                        // gap reserved by getItemOffsets.
                        drawableEnd.setBounds(startX, endY, fitSizeOrMatch(getDrawableWidth(drawableEnd), endX, startX), endY + getDrawableHeight(drawableEnd));
                        drawableEnd.draw(canvas);
                    }
                }
            }
        };
    }

    /**
     * Works the same way as the separator decoration but with plain pixel gaps from dimension
     * resources and nothing drawn. A null id for the first or last item yields a gap of 0.
     */
    private ItemDecoration createSpaceDecoration(
            @DimenRes int idSpaceGroup,
            @DimenRes int idSpaceChild,
            @DimenRes Integer idSpaceFirst,
            @DimenRes Integer idSpaceLast
    ) {
        final int spaceGroup = getResDimen(idSpaceGroup);
        final int spaceChild = getResDimen(idSpaceChild);
        final int spaceFirst = getResDimen(idSpaceFirst);
        final int spaceLast = getResDimen(idSpaceLast);

        return new ItemDecoration() {
            @Override
            public void getItemOffsets(
                    @NonNull Rect outRect,
                    @NonNull View view,
                    @NonNull RecyclerView parent,
                    @NonNull State state
            ) {
                int position = parent.getChildAdapterPosition(view);
                boolean isFirst = position == 0;
                boolean isLast = position == state.getItemCount() - 1;
                int space = adapter.isGroupItem(position)
                        ? spaceGroup
                        : spaceChild;

                // For example, with a group space of 8px and spaceFirst of 0, the first row sits
                // flush to the top and later group rows get 8px above them.
                outRect.top = isFirst ? spaceFirst : space;
                outRect.bottom = isLast ? spaceLast : SPACE_EMPTY;
            }
        };
    }

    // Right edge for a drawable of the given width starting at start, capped at max; full width when size is unknown
    private int fitSizeOrMatch(int size, int max, int start) {
        return size > 0 ? Math.min(size + start, max) : max;
    }

    private int getDrawableHeight(Drawable drawable) {
        // getIntrinsicHeight returns -1 for drawables without a size, such as plain colors.
        // Clamping it to 0 keeps such drawables from producing a negative offset.
        return drawable != null ? Math.max(drawable.getIntrinsicHeight(), SPACE_EMPTY) : SPACE_EMPTY;
    }

    private int getDrawableWidth(Drawable drawable) {
        return drawable != null ? Math.max(drawable.getIntrinsicWidth(), SPACE_EMPTY) : SPACE_EMPTY;
    }

    private int getResDimen(@DimenRes Integer idDimen) {
        // getDimensionPixelSize converts the dimension to whole pixels. A null id means no space.
        return idDimen != null ? getResources().getDimensionPixelSize(idDimen) : SPACE_EMPTY;
    }

    private Drawable getResDrawable(@DrawableRes Integer idDrawable) {
        // A null id means no separator, which the decoration treats as zero height and nothing to
        // draw.
        return idDrawable != null ? KitUtilResources.getDrawable(idDrawable, getContext()) : null;
    }

    private void setDecoration(ItemDecoration decoration) {
        // Removing the old decoration first keeps a single decoration active, so offsets are never
        // added twice.
        if (this.decoration != null) {
            removeItemDecoration(this.decoration);
        }
        addItemDecoration(decoration);
        this.decoration = decoration;
    }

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

    public ListExpandable<G, C> expandGroup(String id) {
        adapter.expandGroup(id);
        return this;
    }

    public ListExpandable<G, C> expandLast() {
        adapter.expandLast();
        return this;
    }

    @Override
    public AdapterRecyclerExpandable<G, C> getAdapter() {
        return adapter;
    }

    public ListExpandable<G, C> init(
            int idLayoutGroup,
            AdapterRecyclerExpandable.Creator<G> creatorGroup,
            int idLayoutChild,
            AdapterRecyclerExpandable.Creator<C> creatorChild,
            IValueListener<C> listener) {
        adapter = new AdapterRecyclerExpandable<>(idLayoutGroup, creatorGroup, idLayoutChild, creatorChild, listener);
        setAdapter(adapter);
        // With the animator removed, expand and collapse changes made by the adapter are applied
        // without RecyclerView's default item animations.
        setItemAnimator(null);
        setLayoutManager(new LinearLayoutManager(getContext()));
        return this;
    }

    public void refresh() {
        // Rebinds every row. The decorations recompute their offsets on the layout pass that
        // follows.
        adapter.notifyDataSetChanged();
    }

    public ListExpandable<G, C> setDuration(int duration) {
        adapter.setDuration(duration);
        return this;
    }

    public ListExpandable<G, C> setExpandStateIndicators(String indicatorCollapsed, String indicatorExpanded) {
        adapter.setExpandStateIndicators(indicatorCollapsed, indicatorExpanded);
        return this;
    }

    public ListExpandable<G, C> setExpandedListener(IExpandedListener listener) {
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

    public void setItemSeparator(@DrawableRes int idDrawableGroup, @DrawableRes int idDrawableChild) {
        // No separator is reserved above the first item or below the last one.
        setItemSeparator(idDrawableGroup, idDrawableChild, false, false);
    }

    public void setItemSeparator(
            @DrawableRes int idDrawableGroup,
            @DrawableRes int idDrawableChild,
            @DrawableRes Integer idDrawableFirst,
            @DrawableRes Integer idDrawableLast) {
        setDecoration(createSeparatorDecoration(idDrawableGroup, idDrawableChild, idDrawableFirst, idDrawableLast));
    }

    public void setItemSeparator(
            @DrawableRes int idDrawableGroup,
            @DrawableRes int idDrawableChild,
            boolean separatorFirst,
            boolean separatorLast) {
        // The boolean overloads reuse the group drawable for the edges. For example,
        // separatorFirst true gives the first row the group separator, and false gives it none.
        Integer idFirst = separatorFirst ? idDrawableGroup : null;
        Integer idLast = separatorLast ? idDrawableGroup : null;

        setItemSeparator(idDrawableGroup, idDrawableChild, idFirst, idLast);
    }

    public void setItemSpace(@DimenRes int idSpaceGroup, @DimenRes int idSpaceChild) {
        setItemSpace(idSpaceGroup, idSpaceChild, false, false);
    }

    public void setItemSpace(
            @DimenRes int idSpaceGroup,
            @DimenRes int idSpaceChild,
            @DimenRes Integer idSpaceFirst,
            @DimenRes Integer idSpaceLast) {
        setDecoration(createSpaceDecoration(idSpaceGroup, idSpaceChild, idSpaceFirst, idSpaceLast));
    }

    public void setItemSpace(
            @DimenRes int idSpaceGroup,
            @DimenRes int idSpaceChild,
            boolean spaceFirst,
            boolean spaceLast) {
        // Likewise, the group space is used for the top of the first row and the bottom of the
        // last row when their flags are set, and 0 otherwise.
        Integer idFirst = spaceFirst ? idSpaceGroup : null;
        Integer idLast = spaceLast ? idSpaceGroup : null;

        setItemSpace(idSpaceGroup, idSpaceChild, idFirst, idLast);
    }

    public ListExpandable<G, C> setItems(List<AdapterRecyclerExpandable.Group<G, C>> groups) {
        adapter.setItems(groups);
        return this;
    }

    public ListExpandable<G, C> setSingleExpandMode() {
        adapter.setSingleExpandMode();
        return this;
    }
}
