/*
 * Adapts a list of groups, each with an optional list of children, to a RecyclerView that can also
 * have a fixed header view and a fixed footer view. Children are shown only for expanded groups.
 * setItems builds flatList, the sequence of visible rows, and groupsMap, which indexes every group
 * by its Group id. Adapter positions are flatList indices shifted by one when a header is set.
 * Expanding or collapsing splices a group's children into or out of flatList, notifies the
 * inserted or removed range and a change on the group row, then recomputes the count and boundary
 * positions. A custom item animator reuses the group's holder for that change, so its pointer
 * views rotate while child rows fade in or out.
 */
package ru.zenbeno.uikit_2_0.lists.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.lists.interfaces.KitListExpandedListener;

/**
 * G is the payload bound to group rows and C the payload bound to child rows. The group creator
 * must return a GroupHolder, because onCreateViewHolder casts its result to one.
 */
public class KitAdapterRecyclerExpandable<G, C> extends RecyclerView.Adapter {

    /**
     * View types returned by getItemViewType. The group and child values are also stored in each
     * Item's type field.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;
    private static final int TYPE_FOOTER = 3;

    /**
     * These are static, so indicator texts set through any instance apply to group rows of every
     * adapter of this class. They are null until setExpandStateIndicators is called.
     */
    private static String textIndicatorExpanded;
    private static String textIndicatorCollapsed;

    @LayoutRes
    private final int groupLayoutId, childLayoutId;
    private final Creator<G> creatorGroup;
    private final Creator<C> creatorChild;
    private final KitValueListener<C> childClickListener;

    /**
     * Visible rows in display order, excluding header and footer. Each group is followed by its
     * children only while it is expanded.
     */
    private final List<Item> flatList = new ArrayList<>();
    /**
     * Every group keyed by its Group id, including collapsed ones. It backs expandGroup(String)
     * and changeAll, and HashMap iteration order is unspecified.
     */
    private final Map<String, ItemGroup> groupsMap = new HashMap<>();

    /**
     * Total expand/collapse time in milliseconds. It is split across the item animator's phases in
     * onAttachedToRecyclerView and is also passed to the pointer rotation animators.
     */
    private long animationDuration = 250;

    private boolean isSingleExpandMode = false;

    /**
     * Cached row count plus the adapter range posFirstItem..posLastItem that holds flatList rows.
     * refreshItemCount keeps these in step after every change to flatList, header or footer.
     */
    private int itemsCount = 0;
    private int posFirstItem = 0;
    private int posLastItem = 0;

    private View header, footer;
    private KitListExpandedListener expandedListener;
    private LayoutInflater inflater;

    public KitAdapterRecyclerExpandable(
            @LayoutRes int groupLayoutId,
            Creator<G> creatorGroup,
            @LayoutRes int childLayoutId,
            Creator<C> creatorChild,
            KitValueListener<C> childClickListener) {

        this.groupLayoutId = groupLayoutId;
        this.childLayoutId = childLayoutId;

        this.creatorGroup = creatorGroup;
        this.creatorChild = creatorChild;

        this.childClickListener = childClickListener;
    }

    /**
     * Recomputes the count and boundaries, because a header adds a row at position 0 and shifts
     * every flatList row down by one.
     */
    public KitAdapterRecyclerExpandable<G, C> setHeader(View header) {
        this.header = header;
        refreshItemCount();

        return this;
    }

    public KitAdapterRecyclerExpandable<G, C> setFooter(View footer) {
        this.footer = footer;
        refreshItemCount();

        return this;
    }

    /**
     * The animator durations are read when the adapter attaches to a RecyclerView. A value set
     * after attachment therefore only affects the pointer rotation, which reads animationDuration
     * each time a change animates.
     */
    public KitAdapterRecyclerExpandable<G, C> setDuration(int duration) {
        animationDuration = duration;
        return this;
    }

    /**
     * Должен быть установлен до вызова expandFirst(), expandLast(), expandGroup(...) итд
     */
    public KitAdapterRecyclerExpandable<G, C> setSingleExpandMode() {
        isSingleExpandMode = true;
        return this;
    }

    /**
     * Rebuilds all rows from the given groups, discarding the previous groups and their expanded
     * state, then redraws everything.
     */
    public KitAdapterRecyclerExpandable<G, C> setItems(List<Group<G, C>> groups) {
        initFlatList(groups);
        refreshItemCount();
        notifyDataSetChanged();

        return this;
    }

    public KitAdapterRecyclerExpandable<G, C> setExpandedListener(@Nullable KitListExpandedListener expandedListener) {
        this.expandedListener = expandedListener;
        return this;
    }

    /**
     * initFlatList adds each group before its children, so a non-empty flatList always starts with
     * a group row and the cast holds.
     */
    public KitAdapterRecyclerExpandable<G, C> expandFirst() {
        if(!flatList.isEmpty()) {
            expandGroup((ItemGroup) flatList.get(0));
        }
        return this;
    }

    /**
     * Scans from the end because the last group, if expanded, is followed by its children. The
     * first group row met on the way back is the last group.
     */
    public KitAdapterRecyclerExpandable<G, C> expandLast() {
        for(int i = flatList.size() - 1; i >= 0; i--) {
            Item item = flatList.get(i);
            if(item.getType() == TYPE_GROUP) {
                expandGroup((ItemGroup) item);
                break;
            }
        }
        return this;
    }

    /**
     * An unknown id yields null, so no group is expanded. In single-expand mode the null receiver
     * still makes every group collapse.
     */
    public KitAdapterRecyclerExpandable<G, C> expandGroup(String id) {
        expandGroup(groupsMap.get(id));
        return this;
    }

    /**
     * Метод недопустим, если setSingleExpandMode() был вызван
     */
    public KitAdapterRecyclerExpandable<G, C> expandAll() {
        if(isSingleExpandMode) {
            throw new UnsupportedOperationException("Can't expandAll when singleExpandMode is active!");
        }
        // A null receiver means no group is exempt from the change.
        changeAll(true, null);

        return this;
    }

    public KitAdapterRecyclerExpandable<G, C> collapseAll() {
        changeAll(false, null);

        return this;
    }

    public KitAdapterRecyclerExpandable<G, C> setExpandStateIndicators(String textExpanded, String textCollapsed) {
        textIndicatorExpanded = textExpanded;
        textIndicatorCollapsed = textCollapsed;

        return this;
    }

    /**
     * Header and footer positions answer false.
     */
    public boolean isGroupItem(int position) {
        return getItemViewType(position) == TYPE_GROUP;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with a header, four flatList rows and a footer: itemsCount is 6, posFirstItem is
        // 1 and posLastItem is 4. Position 0 is the header, position 5 is the footer, and
        // positions 1 to 4 map to flatList 0 to 3.
        if(position < posFirstItem) {
            return TYPE_HEADER;
        } else if(position > posLastItem) {
            return TYPE_FOOTER;
        } else {
            return getItemByAdapterPosition(position).getType();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                // ViewHolder is abstract, hence the empty subclass. The same header View backs
                // every such holder.
                return new RecyclerView.ViewHolder(header) {};

            case TYPE_FOOTER:
                return new RecyclerView.ViewHolder(footer) {};

            case TYPE_GROUP:
                View vGroup = inflate(parent.getContext(), groupLayoutId, parent);
                GroupHolder holderGroup = (GroupHolder) creatorGroup.create(vGroup);

                // The position is read at click time because the holder gets rebound to other rows
                // as the list changes. Clicking an expanded group collapses only that group.
                // Clicking a collapsed one goes through expandGroup, so single-expand mode also
                // collapses the others.
                vGroup.setOnClickListener(v -> {
                    Item item = getItemByAdapterPosition(holderGroup.getLayoutPosition());

                    if(item instanceof ItemGroup) {
                        if(item.type == TYPE_GROUP) {
                            ItemGroup group = (ItemGroup) item;

                            if(group.isExpanded()) {
                                changeGroupView(group, false);
                            } else {
                                expandGroup(group);
                            }
                        }
                    }
                });

                return holderGroup;

            case TYPE_CHILD:
                View vChild = inflate(parent.getContext(), childLayoutId, parent);
                ChildHolder holderChild = creatorChild.create(vChild);

                // Forwards the clicked child's payload to the listener. With no listener, a click
                // does nothing.
                vChild.setOnClickListener(v -> {
                    Item item = getItemByAdapterPosition(holderChild.getLayoutPosition());

                    if(item instanceof ItemChild) {
                        if(item.type == TYPE_CHILD && childClickListener != null) {
                            ItemChild child = (ItemChild) item;
                            childClickListener.value(child.getChild());
                        }
                    }
                });

                return holderChild;

            default:
                throw new IllegalArgumentException("Unknown viewType " + viewType);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int flatPosition) {
        // Header and footer holders get no binding step; their views are shown as given.
        int viewType = getItemViewType(flatPosition);

        switch (viewType) {
            case TYPE_GROUP:
            case TYPE_CHILD:
                Item flatItem = getItemByAdapterPosition(flatPosition);
                int flatItemType = flatItem.getType();

                switch (flatItemType) {
                    case TYPE_GROUP:
                        GroupHolder groupHolder = (GroupHolder) holder;
                        ItemGroup group = (ItemGroup) flatItem;

                        // Sets the pointers and indicator text from the current state before bind.
                        // It also stores that state, which the item animator later reads to choose
                        // the rotation direction.
                        groupHolder.init(!group.getChildList().isEmpty(), group.isExpanded());

                        if(groupHolder.separatorTop != null) {
                            // Hides the top separator on the first group only.
                            groupHolder.separatorTop.setVisibility(group.isFirst()? View.GONE:View.VISIBLE);
                        }

                        groupHolder.bind(group.getGroup());
                        break;

                    case TYPE_CHILD:
                        ChildHolder<C> childHolder = (ChildHolder<C>) holder;
                        ItemChild child = (ItemChild) flatItem;

                        if(childHolder.separatorBottom != null) {
                            // Hides the bottom separator on the last child of each group.
                            childHolder.separatorBottom.setVisibility(child.isLast()? View.GONE:View.VISIBLE);
                        }

                        childHolder.bind(child.getChild());

                        break;
                }


                break;

        }
    }

    @Override
    public int getItemCount() {
        return itemsCount;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        GroupItemAnimator itemAnimator = new GroupItemAnimator();
        // Uses integer division. With the default 250 ms, adds and removes take 83 ms and moves
        // and changes take the remaining 167 ms.
        long durFadeAdd_Remove = animationDuration / 3;
        itemAnimator.setAddDuration(durFadeAdd_Remove);
        itemAnimator.setRemoveDuration(durFadeAdd_Remove);

        long durCustomAnims_Change = animationDuration - durFadeAdd_Remove;
        itemAnimator.setMoveDuration(durCustomAnims_Change);
        itemAnimator.setChangeDuration(durCustomAnims_Change);

        // Replaces whatever item animator the RecyclerView had before.
        recyclerView.setItemAnimator(itemAnimator);
    }

    /**
     * Adds every group row. Each group's children always go into its own childList, but are copied
     * into flatList only when the source Group is expanded. A null or empty child list leaves
     * childList empty, which later hides that group's pointers.
     */
    private void initFlatList(List<Group<G, C>> groups) {
        flatList.clear();
        groupsMap.clear();

        for(int gPos = 0; gPos < groups.size(); gPos++) {
            Group<G, C> rootGroup = groups.get(gPos);

            // Only the group at index 0 is marked first.
            ItemGroup itemGroup = new ItemGroup(rootGroup.getObject(), gPos == 0);
            boolean isExpanded = rootGroup.isExpanded();
            itemGroup.setExpanded(isExpanded);
            flatList.add(itemGroup);

            groupsMap.put(rootGroup.getId(), itemGroup);

            List<C> children = rootGroup.getChildren();

            if(children != null && !children.isEmpty()) {
                int childrenCount = children.size();

                for (int cPos = 0; cPos < childrenCount; cPos++) {
                    C child = children.get(cPos);

                    // isLast is fixed here, so it reflects the child's position in the source list
                    // at the time setItems ran.
                    ItemChild itemChild = new ItemChild(child, cPos == childrenCount-1);
                    itemGroup.getChildList().add(itemChild);
                }

                if(isExpanded) {
                    flatList.addAll(itemGroup.getChildList());
                }
            }
        }
    }

    /**
     * Expands first. In single-expand mode it then collapses every other group, passing item as
     * the exempt receiver.
     */
    private void expandGroup(ItemGroup item) {
        if(item != null) {
            changeGroupView(item, true);
        }
        if(isSingleExpandMode) {
            changeAll(false, item);
        }
    }

    private void changeGroupView(ItemGroup item, boolean isShow) {
        // If the group is already in the requested state, nothing is done. This also keeps its
        // children from being inserted twice.
        if(item.isExpanded() == isShow) {
            return;
        }

        List<ItemChild> children = item.getChildList();

        // A group without children changes no rows and keeps its expanded flag unchanged.
        if(children != null && !children.isEmpty()) {
            int childrenCount = children.size();

            // indexOf matches by identity, since Item does not override equals. This gives the
            // group row's adapter position, and its children occupy the rows right after it.
            int posFlatItemParent = flatList.indexOf(item);
            int posItemParent = getAdapterItemPosition(posFlatItemParent);

            if(isShow) {
                // Children are inserted directly after the group row. Example without a header: a
                // group at flatList index 2 with three children produces inserted adapter
                // positions 3 to 5.
                flatList.addAll(posFlatItemParent + 1, children);
                notifyItemRangeInserted(posItemParent + 1, childrenCount);
                item.setExpanded(true);

                if(expandedListener != null) {
                    // The listener gets the group's adapter position, and only on expand;
                    // collapsing fires no callback.
                    expandedListener.onItemExpanded(posItemParent);
                }
            } else {
                // removeAll matches these exact child objects, which form one contiguous run right
                // after the group. That is why the notified range starting at posItemParent + 1
                // for childrenCount rows matches what was removed.
                flatList.removeAll(children);
                notifyItemRangeRemoved(posItemParent + 1, childrenCount);
                item.setExpanded(false);
            }

            // The change on the group row lets GroupItemAnimator rotate its pointers. The count is
            // refreshed afterwards so that getItemCount matches the new flatList.
            notifyItemChanged(posItemParent);
            refreshItemCount();
        }
    }

    private void refreshItemCount() {
        itemsCount = flatList.size();

        if(header != null) {
            itemsCount++;
        }
        if(footer != null) {
            itemsCount++;
        }
        posFirstItem = header != null? 1:0;
        // With no header, no footer and an empty flatList this yields -1, so no position falls in
        // the item range.
        posLastItem = footer != null? itemsCount-2:itemsCount-1;
    }

    private Item getItemByAdapterPosition(int adapterPosition) {
        return flatList.get(getFlatItemPosition(adapterPosition));
    }

    private int getFlatItemPosition(int adapterPosition) {
        // Inverse of getAdapterItemPosition. Only the header shifts positions, since the footer
        // comes after all rows.
        return header != null? adapterPosition-1:adapterPosition;
    }

    private int getAdapterItemPosition(int flatItemPosition) {
        return header != null? flatItemPosition+1:flatItemPosition;
    }

    /**
     * @param receiver - элемент, у которого "expanded" менять не нужно
     */
    private void changeAll(boolean expanded, @Nullable ItemGroup receiver) {
        // Visits groups in HashMap order. Each group expands or collapses with its own notify
        // calls.
        for (ItemGroup eachGroup : groupsMap.values()) {
            if(eachGroup != receiver && eachGroup.isExpanded() != expanded) {
                changeGroupView(eachGroup, expanded);
            }
        }
    }

    private View inflate(Context context, int resId, ViewGroup parent) {
        // The inflater is created once, from the first parent's context, and reused afterwards.
        if(inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        // attachToRoot is false because the RecyclerView attaches the row itself.
        return inflater.inflate(resId, parent, false);
    }

    /**
     * Row model stored in flatList; each subclass constructor sets type.
     */
    private abstract class Item {
        protected int type;
        public int getType() {
            return type;
        }
    }

    /**
     * Group row state: the expanded flag plus the full child list. The child list persists even
     * while its items are out of flatList.
     */
    private class ItemGroup extends Item {
        private boolean isExpanded;
        private final G group;
        private final List<ItemChild> childList;
        private final boolean isFirst;

        public ItemGroup(G group, boolean isFirst) {
            this.group = group;
            this.isFirst = isFirst;
            type = TYPE_GROUP;
            childList = new ArrayList<>();
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }

        public G getGroup() {
            return group;
        }

        public List<ItemChild> getChildList() {
            return childList;
        }

        public boolean isFirst() {
            return isFirst;
        }
    }

    private class ItemChild extends Item {
        private final C child;
        private final boolean isLast;

        public ItemChild(C child, boolean isLast) {
            this.child = child;
            this.isLast = isLast;
            type = TYPE_CHILD;
        }

        public C getChild() {
            return child;
        }

        public boolean isLast() {
            return isLast;
        }
    }

    @FunctionalInterface
    public interface Creator<T> {
        /**
         * Used for both group and child holders; the group creator's result must also be a
         * GroupHolder.
         */
        ChildHolder<T> create(View view);
    }

    public static abstract class ChildHolder<T> extends RecyclerView.ViewHolder {

        public View view;
        /**
         * Optional view that a subclass may assign. When set, it is hidden on each group's last
         * child and shown otherwise.
         */
        public View separatorBottom;

        public ChildHolder(View view) {
            super(view);

            this.view = view;
        }

        public abstract void bind(T t);

    }

    public static abstract class GroupHolder<T> extends ChildHolder<T> {

        /**
         * Optional views that a subclass may assign. Any left null is skipped both in init and in
         * the change animation.
         */
        public TextView tvExpandIndicator;
        public View pointerLeft, pointerRight;
        public View separatorTop;
        /**
         * Expanded state from the last bind, read by GroupItemAnimator.
         */
        private boolean isExpanded = false;

        public GroupHolder(View view) {
            super(view);

        }

        private void init(boolean hasChildren, boolean isExpanded) {
            // Childless groups use INVISIBLE rather than GONE, so the pointers keep their space in
            // the layout. The text indicator, by contrast, is removed with GONE.
            int pointerVisibility = hasChildren? View.VISIBLE:View.INVISIBLE;
            // When expanded, the right pointer is rotated to 180 and the left to -180, so they
            // mirror each other. When collapsed, both reset to 0.
            float rotation = isExpanded? 180:0;

            if(pointerLeft != null){
                pointerLeft.setRotation(-rotation);
                pointerLeft.setVisibility(pointerVisibility);
            }
            if(pointerRight != null){
                pointerRight.setRotation(rotation);
                pointerRight.setVisibility(pointerVisibility);
            }

            if(tvExpandIndicator != null) {
                tvExpandIndicator.setVisibility(hasChildren? View.VISIBLE:View.GONE);
                tvExpandIndicator.setText(isExpanded? textIndicatorExpanded:textIndicatorCollapsed);
            }

            this.isExpanded = isExpanded;
        }
    }

    private class GroupItemAnimator extends DefaultItemAnimator {

        @Override
        public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
            // Returning true for group holders makes the change animate on the existing holder
            // instead of cross-fading between two holders, so the pointers can turn in place.
            return viewHolder instanceof GroupHolder
                    || super.canReuseUpdatedViewHolder(viewHolder);
        }

        @Override
        public boolean animateChange(RecyclerView.ViewHolder oldHolder, final RecyclerView.ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
            // The rotation direction comes from holder.isExpanded, which the rebind has already
            // set to the new state.
            if(newHolder instanceof GroupHolder) {
                final GroupHolder holder = (GroupHolder) newHolder;

                List<Animator> manyAnimsPointer = new ArrayList<>();

                if(holder.pointerLeft != null) {
                    Animator animationPointerLeft = KitAnimations.createExpandablePointerAnimator(holder.pointerLeft, animationDuration, true, holder.isExpanded);
                    manyAnimsPointer.add(animationPointerLeft);
                }

                if(holder.pointerRight != null) {
                    Animator animationPointerRight = KitAnimations.createExpandablePointerAnimator(holder.pointerRight, animationDuration, false, holder.isExpanded);
                    manyAnimsPointer.add(animationPointerRight);
                }

                AnimatorSet animatorSetPointer = new AnimatorSet();
                animatorSetPointer.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Keeps the holder from being recycled while its pointers animate.
                        holder.setIsRecyclable(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dispatchAnimationFinished(holder);
                    }
                });
                animatorSetPointer.playTogether(manyAnimsPointer);
                animatorSetPointer.start();
            }

            // The default change handling still runs alongside the pointer animation.
            return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
        }
    }

    public static class Group<G, C> {
        /**
         * A random id generated per Group instance and unrelated to the payload. This is the value
         * expandGroup(String) takes.
         */
        private final String id = UUID.randomUUID().toString();
        private final G object;
        private List<C> children;
        private boolean isExpanded;

        public Group(G object, List<C> children, boolean expanded) {
            this.object = object;
            this.children = children;
            this.isExpanded = expanded;
        }

        public Group(G object, List<C> children) {
            this(object, children, false);
        }

        /**
         * Starts with an empty mutable list so that addChild can append to it.
         */
        public Group(G object) {
            this(object, new ArrayList<>(), false);
        }

        public String getId() {
            return id;
        }

        public G getObject() {
            return object;
        }

        public List<C> getChildren() {
            return children;
        }

        public boolean hasChildren() {
            return children != null && !children.isEmpty();
        }

        public Group<G, C> setChildren(List<C> children) {
            this.children = children;
            return this;
        }

        /**
         * Changes reach the adapter only through a later setItems call, since initFlatList copies
         * the children into its own items.
         */
        public Group<G, C> addChild(C child) {
            // Creates the list on demand when children was set to null.
            if(children == null) {
                children = new ArrayList<>();
            }
            children.add(child);

            return this;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }

        public boolean isExpanded() {
            return isExpanded;
        }
    }

}
