/*
 * Shows a list of groups, each with child rows that expand and collapse in place, plus an optional
 * header and footer view. setItems turns the caller's Group objects into one flat list of
 * ItemGroup and ItemChild entries, where only expanded groups have their children in the list.
 * Adapter positions are flat positions shifted by one when a header exists. Expanding or
 * collapsing splices a group's children into or out of that list, notifies the inserted or removed
 * range, then marks the group row changed. GroupItemAnimator handles that change by rotating the
 * row's pointer views, and refreshItemCount must follow every change to the flat list or header
 * and footer.
 */
package ru.zenbeno.uikit.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ru.zenbeno.uikit.interfaces.IExpandedListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;

public class AdapterRecyclerExpandable<G, C>
        extends RecyclerView.Adapter {


    /**
     * Caller-side description of one group; the adapter reads its object, children and starting
     * expanded state only when setItems runs.
     */
    public static class Group<G, C> {

        /**
         * Random per instance, so two Group objects never share a key in groupsMap even when they
         * wrap equal objects; this is the id that expandGroup(String) looks up.
         */
        private final String id = UUID.randomUUID().toString();
        private List<C> childs;
        private boolean isExpanded = false;
        private G object;


        public Group(G object) {
            this.object = object;
            childs = new ArrayList<>();
        }

        public Group(G object, List<C> childs) {
            this(object);
            // Replaces the empty list created by the other constructor, so a null argument leaves
            // childs null; addChild and hasChilds both allow for that.
            this.childs = childs;
        }

        public Group(G object, List<C> childs, boolean isExpanded) {
            this(object, childs);
            this.isExpanded = isExpanded;
        }

        public Group<G, C> addChild(C item) {
            if (childs == null) {
                childs = new ArrayList<>();
            }
            childs.add(item);
            return this;
        }

        public List<C> getChilds() {
            return childs;
        }

        public String getId() {
            return id;
        }

        public G getObject() {
            return object;
        }

        public boolean hasChilds() {
            return childs != null && !childs.isEmpty();
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public Group<G, C> setChilds(List<C> items) {
            this.childs = items;
            return this;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }
    }


    private static final int TYPE_HEADER = 0;
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;
    private static final int TYPE_FOOTER = 3;
    private Creator<C> creatorChild;
    private Creator<G> creatorGroup;
    private IExpandedListener expandedListener;
    /**
     * Holds the visible rows in order, without the header and footer: each group followed by its
     * children when expanded.
     */
    private List<Item> flatList = new ArrayList<>();
    /**
     * Keyed by Group.getId(), it lets callers expand a group by id without knowing its position.
     */
    private Map<String, ItemGroup> groupsMap = new HashMap<>();
    private int groupLayoutId, childLayoutId;
    private IValueListener<C> childClickListener;
    private long animationDuration = 250;
    private boolean isSingleExpandMode = false;
    private LayoutInflater inflater;
    private View header, footer;
    /**
     * Cached by refreshItemCount: the total row count and the adapter positions of the first and
     * last list rows.
     */
    private int itemsCount = 0, posFirstItem = 0, posLastItem = 0;
    /**
     * Static, so every adapter instance shares the last texts given to setExpandStateIndicators.
     */
    private static String textIndicatorExpanded, textIndicatorCollapsed;


    public AdapterRecyclerExpandable(@LayoutRes int groupLayoutId, Creator<G> creatorGroup,
            @LayoutRes int childLayoutId, Creator<C> creatorChild, IValueListener<C> childClickListener) {
        this.groupLayoutId = groupLayoutId;
        this.childLayoutId = childLayoutId;
        this.creatorGroup = creatorGroup;
        this.creatorChild = creatorChild;
        this.childClickListener = childClickListener;
    }


    public AdapterRecyclerExpandable<G, C> collapseAll() {
        // A null exclude means no group is skipped, so every expanded group with children
        // collapses.
        changeAll(false, null);
        return this;
    }

    public AdapterRecyclerExpandable<G, C> expandAll() {
        if (isSingleExpandMode) {
            // Single-expand mode allows at most one open group, so opening them all would
            // contradict it.
            throw new UnsupportedOperationException("Can't expandAll when singleExpandMode is active!");
        }
        changeAll(true, null);
        return this;
    }


    public AdapterRecyclerExpandable<G, C> expandFirst() {
        if (!flatList.isEmpty()) {
            // Index 0 is always a group, because initFlatList adds each group before its children.
            expandGroup((ItemGroup) flatList.get(0));
        }
        return this;
    }


    public AdapterRecyclerExpandable<G, C> expandGroup(String groupId) {
        // An unknown id gives null, which expandGroup(ItemGroup) skips; in single-expand mode it
        // still collapses every open group.
        expandGroup(groupsMap.get(groupId));
        return this;
    }


    public AdapterRecyclerExpandable<G, C> expandLast() {
        // Walks backwards because the last entry may be a child of an expanded group; the first
        // group met from the end is the last group.
        for (int i = flatList.size() - 1; i >= 0; i--) {
            Item item = flatList.get(i);
            if (item.getType() == TYPE_GROUP) {
                expandGroup((ItemGroup) item);
                break;
            }
        }
        return this;
    }


    @Override
    public int getItemCount() {
        return itemsCount;
    }


    @Override
    public int getItemViewType(int position) {
        // Positions before the first list row can only be the header, and positions after the last
        // list row can only be the footer. With a header, five list rows and a footer there are 7
        // rows: 0 is TYPE_HEADER, 1 to 5 map to flat indexes 0 to 4, and 6 is TYPE_FOOTER.
        if (position < posFirstItem) {
            return TYPE_HEADER;
        }
        if (position > posLastItem) {
            return TYPE_FOOTER;
        }
        return getItemByAdapterPosition(position).getType();
    }


    public boolean isGroupItem(int position) {
        return getItemViewType(position) == TYPE_GROUP;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Durations are read once, on attach, so setDuration has to be called before the adapter
        // is attached to change them. With 250 ms, adds and removes take 83 ms and moves and
        // changes take 167 ms.
        GroupItemAnimator animator = new GroupItemAnimator();
        long step = animationDuration / 3;
        animator.setAddDuration(step);
        animator.setRemoveDuration(step);
        long stepRest = animationDuration - step;
        animator.setMoveDuration(stepRest);
        animator.setChangeDuration(stepRest);
        recyclerView.setItemAnimator(animator);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        int type = getItemViewType(position);
        if (type != TYPE_GROUP && type != TYPE_CHILD) {
            // Header and footer rows are fixed views passed in by the caller and have nothing to
            // bind.
            return;
        }

        Item item = getItemByAdapterPosition(position);
        switch (item.getType()) {
            case TYPE_GROUP:
                GroupHolder holderGroup = (GroupHolder) viewHolder;
                ItemGroup groupItem = (ItemGroup) item;
                // Pointers and indicator text are reset from the model on every bind, because a
                // recycled holder may still show another group's state.
                holderGroup.init(!groupItem.getChildList().isEmpty(), groupItem.isExpanded());
                if (holderGroup.separatorTop != null) {
                    // The top separator is hidden only above the first group, so the list does not
                    // open with a divider.
                    holderGroup.separatorTop.setVisibility(groupItem.isFirst() ? View.GONE : View.VISIBLE);
                }
                holderGroup.bind(groupItem.getGroup());
                break;

            case TYPE_CHILD:
                ChildHolder holderChild = (ChildHolder) viewHolder;
                ItemChild childItem = (ItemChild) item;
                if (holderChild.separatorBottom != null) {
                    // isLast is counted within the child's own group, so the bottom separator is
                    // hidden under each group's last child.
                    holderChild.separatorBottom.setVisibility(childItem.isLast() ? View.GONE : View.VISIBLE);
                }
                holderChild.bind(childItem.getChild());
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {

            case TYPE_HEADER:
                return new RecyclerView.ViewHolder(header) {
                };


            case TYPE_GROUP: {
                View layout = inflate(parent.getContext(), groupLayoutId, parent);
                // The group creator must return a GroupHolder, since the result is cast here.
                GroupHolder holder = (GroupHolder) creatorGroup.create(layout);
                holder.expandClickListener = (View view) -> {
                    // The position is read when the click happens, not when the holder is created,
                    // so it stays correct after rows above are inserted or removed. The type check
                    // guards against the position now mapping to a different kind of row.
                    Item item = getItemByAdapterPosition(holder.getLayoutPosition());
                    if (item instanceof ItemGroup && item.type == TYPE_GROUP) {
                        ItemGroup groupItem = (ItemGroup) item;
                        if (groupItem.isExpanded()) {
                            // Collapsing goes straight to changeGroupView; only expanding goes
                            // through expandGroup, which applies single-expand mode.
                            changeGroupView(groupItem, false);
                        } else {
                            expandGroup(groupItem);
                        }
                    }
                };
                // The whole row toggles the group. The listener is also kept on the holder, so a
                // holder that sets its own row click can restore it.
                layout.setOnClickListener(holder.expandClickListener);

                return holder;
            }


            case TYPE_CHILD: {
                View layout = inflate(parent.getContext(), childLayoutId, parent);
                ChildHolder<C> holder = creatorChild.create(layout);
                layout.setOnClickListener((View view) -> {
                    // The same lookup at click time as for group rows, so the listener receives
                    // the child object that is currently at this position.
                    Item item = getItemByAdapterPosition(holder.getLayoutPosition());
                    if (item instanceof ItemChild && item.type == TYPE_CHILD) {
                        if (childClickListener != null) {
                            ItemChild childItem = (ItemChild) item;
                            childClickListener.value(childItem.getChild());
                        }
                    }
                });

                return holder;
            }


            case TYPE_FOOTER:
                return new RecyclerView.ViewHolder(footer) {
                };


            default:
                throw new IllegalArgumentException("Unknown viewType " + viewType);
        }
    }


    public AdapterRecyclerExpandable<G, C> setDuration(int duration) {
        // Used for the pointer rotation on every change; the item animator's durations keep the
        // values set when the adapter was attached.
        animationDuration = duration;
        return this;
    }


    public AdapterRecyclerExpandable<G, C> setExpandStateIndicators(String textIndicatorExpanded,
            String textIndicatorCollapsed) {
        AdapterRecyclerExpandable.textIndicatorExpanded = textIndicatorExpanded;
        AdapterRecyclerExpandable.textIndicatorCollapsed = textIndicatorCollapsed;
        return this;
    }


    public AdapterRecyclerExpandable<G, C> setExpandedListener(IExpandedListener expandedListener) {
        this.expandedListener = expandedListener;
        return this;
    }


    public AdapterRecyclerExpandable<G, C> setFooter(View footer) {
        this.footer = footer;
        // Adding or removing the footer changes the row count and posLastItem.
        refreshItemCount();
        return this;
    }


    public AdapterRecyclerExpandable<G, C> setHeader(View header) {
        this.header = header;
        // A header shifts every list row down by one, so the cached bounds must be recomputed.
        refreshItemCount();
        return this;
    }


    public AdapterRecyclerExpandable<G, C> setItems(List<Group<G, C>> groups) {
        // Rebuilds from scratch, so each group's expanded state comes from its Group object again
        // and earlier toggles are lost.
        initFlatList(groups);
        refreshItemCount();
        notifyDataSetChanged();
        return this;
    }


    public AdapterRecyclerExpandable<G, C> setSingleExpandMode() {
        isSingleExpandMode = true;
        return this;
    }


    private void changeAll(boolean expanded, ItemGroup exclude) {
        for (ItemGroup groupItem : groupsMap.values()) {
            // Groups already in the wanted state are skipped here, and changeGroupView would
            // return early for them anyway.
            if (groupItem != exclude && groupItem.isExpanded() != expanded) {
                changeGroupView(groupItem, expanded);
            }
        }
    }


    private void changeGroupView(ItemGroup groupItem, boolean expanded) {
        // Returning early when the state already matches keeps children from being inserted twice
        // or removed when absent.
        if (groupItem.isExpanded() == expanded) {
            return;
        }
        List<ItemChild> list = groupItem.getChildList();
        if (list == null || list.isEmpty()) {
            // A group with no children never changes its expanded flag here, so its row never
            // animates.
            return;
        }
        int count = list.size();
        // posGroup indexes flatList, and posGroup2 is the matching adapter position, which is one
        // higher when a header is shown.
        int posGroup = flatList.indexOf(groupItem);
        int posGroup2 = getAdapterItemPosition(posGroup);
        if (expanded) {
            // Children go directly after their group row. For a group at adapter position 3 with 4
            // children, rows 4 to 7 are reported as inserted.
            flatList.addAll(posGroup + 1, list);
            notifyItemRangeInserted(posGroup2 + 1, count);
            groupItem.setExpanded(true);
            if (expandedListener != null) {
                // Only expansion is reported to the listener, with the group's adapter position.
                expandedListener.onItemExpanded(posGroup2);
            }
        } else {
            // Item does not override equals, so this removes exactly this group's child objects
            // and no other rows.
            flatList.removeAll(list);
            notifyItemRangeRemoved(posGroup2 + 1, count);
            groupItem.setExpanded(false);
        }

        // Marking the group row changed makes the item animator call animateChange, which rotates
        // the pointers; the bind that follows sets the indicator text.
        notifyItemChanged(posGroup2);
        refreshItemCount();
    }


    private void expandGroup(ItemGroup group) {
        if (group != null) {
            changeGroupView(group, true);
        }
        if (isSingleExpandMode) {
            // Runs even when group is null. It also runs when the group had no children to expand,
            // so the other open groups still collapse.
            changeAll(false, group);
        }
    }


    private int getAdapterItemPosition(int flatPos) {
        // Converts between flat-list indexes and adapter positions; the header is the only row
        // before the list.
        return header != null ? flatPos + 1 : flatPos;
    }


    private int getFlatItemPosition(int adapterPos) {
        return header != null ? adapterPos - 1 : adapterPos;
    }


    private Item getItemByAdapterPosition(int position) {
        return flatList.get(getFlatItemPosition(position));
    }


    private View inflate(Context context, int layoutId, ViewGroup parent) {
        // Created once from the first parent's context and reused for every later inflation.
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        // Passing false attaches the view later through RecyclerView, while the parent still
        // supplies the layout params.
        return inflater.inflate(layoutId, parent, false);
    }


    private void initFlatList(List<Group<G, C>> groups) {
        flatList.clear();
        groupsMap.clear();
        for (int posGroup = 0; posGroup < groups.size(); posGroup++) {
            Group<G, C> group = groups.get(posGroup);
            // Only the first group is flagged, so only its top separator is hidden.
            ItemGroup groupItem = new ItemGroup(group.getObject(), posGroup == 0);
            boolean expanded = group.isExpanded();
            groupItem.setExpanded(expanded);
            flatList.add(groupItem);
            groupsMap.put(group.getId(), groupItem);

            List<C> childs = group.getChilds();
            if (childs != null && !childs.isEmpty()) {
                int count = childs.size();
                for (int posChild = 0; posChild < count; posChild++) {
                    C child = childs.get(posChild);
                    ItemChild childItem = new ItemChild(child, posChild == count - 1);
                    // Children are wrapped for every group, expanded or not, so a later expand can
                    // splice them in without rebuilding.
                    groupItem.getChildList().add(childItem);
                }
                if (expanded) {
                    flatList.addAll(groupItem.getChildList());
                }
            }
        }
    }


    private void refreshItemCount() {
        itemsCount = flatList.size();
        if (header != null) {
            itemsCount++;
        }
        if (footer != null) {
            itemsCount++;
        }
        posFirstItem = header != null ? 1 : 0;
        // Without a footer the last list row is the last row overall. With a footer it is one
        // before that, and with an empty list it falls below posFirstItem.
        posLastItem = footer != null ? itemsCount - 2 : itemsCount - 1;
    }


    /**
     * One row in flatList; type is set by each subclass constructor and is returned as the view
     * type.
     */
    private abstract class Item {

        protected int type;


        public int getType() {
            return type;
        }

    }


    private class ItemChild
            extends Item {

        private C child;
        private boolean isLast;


        public ItemChild(C child, boolean isLast) {
            super();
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


    private class ItemGroup
            extends Item {

        private List<ItemChild> childList;
        private G group;
        private boolean isExpanded, isFirst;


        public ItemGroup(G group, boolean isFirst) {
            super();
            this.group = group;
            this.isFirst = isFirst;
            type = TYPE_GROUP;
            childList = new ArrayList<>();
        }


        public List<ItemChild> getChildList() {
            return childList;
        }


        public G getGroup() {
            return group;
        }


        public boolean isExpanded() {
            return isExpanded;
        }


        public boolean isFirst() {
            return isFirst;
        }


        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }

    }


    @FunctionalInterface
    public interface Creator<T> {

        /**
         * Builds a holder around an inflated row. For groups it must return a GroupHolder, because
         * onCreateViewHolder casts to that type.
         */
        ChildHolder<T> create(View view);

    }


    private class GroupItemAnimator
            extends DefaultItemAnimator {

        public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                @NonNull ItemHolderInfo preInfo, @NonNull ItemHolderInfo postInfo) {
            // Only group rows get the pointer animation, and each pointer gets its own direction
            // flag and uses the holder's new expanded state. Child rows fall through to the
            // default change handling.
            if (newHolder instanceof GroupHolder) {
                GroupHolder holder = (GroupHolder) newHolder;
                List<Animator> animatorList = new ArrayList<>();
                if (holder.pointerLeft != null) {
                    animatorList.add(KitAnimations.createExpandablePointerAnimator(holder.pointerLeft,
                            animationDuration, true, holder.isExpanded));
                }
                if (holder.pointerRight != null) {
                    animatorList.add(KitAnimations.createExpandablePointerAnimator(holder.pointerRight,
                            animationDuration, false, holder.isExpanded));
                }
                AnimatorSet animator = new AnimatorSet();
                animator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dispatchAnimationFinished(holder);
                    }


                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Keeps the holder from being recycled while its pointers are still
                        // rotating.
                        holder.setIsRecyclable(false);
                    }

                });
                animator.playTogether(animatorList);
                animator.start();
            }
            return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
        }

        public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof GroupHolder) {
                // Reusing the same holder for a group change means the rotation runs on the view
                // already on screen, not on a cross-faded copy.
                return true;
            }
            return super.canReuseUpdatedViewHolder(viewHolder);
        }

    }


    public static abstract class ChildHolder<T>
            extends RecyclerView.ViewHolder {

        public View separatorBottom;
        public View view;


        public ChildHolder(View view) {
            super(view);
            this.view = view;
        }


        public abstract void bind(T item);

    }


    public static abstract class GroupHolder<T>
            extends ChildHolder<T> {

        public View pointerLeft, pointerRight, separatorTop;
        /**
         * Optional and null by default; the subclass sets the views it has, and init and the
         * animator skip any that stay null.
         */
        public TextView tvExpandIndicator;
        /**
         * The row's expand and collapse click, set by the adapter; a holder that replaces the
         * row's click can put this one back.
         */
        public View.OnClickListener expandClickListener;
        /**
         * Records the state from the latest bind, so the item animator knows which way to turn the
         * pointers.
         */
        private boolean isExpanded = false;


        public GroupHolder(View view) {
            super(view);
        }


        private void init(boolean hasChilds, boolean expanded) {
            // Pointers become INVISIBLE and keep their space, while the text indicator becomes
            // GONE and takes no space.
            int visibility = hasChilds ? View.VISIBLE : View.INVISIBLE;
            // Expanded means turned half a circle. The left pointer gets the negative angle, so
            // the two pointers turn in opposite directions.
            float rotation = expanded ? 180f : 0f;
            if (pointerLeft != null) {
                pointerLeft.setRotation(-rotation);
                pointerLeft.setVisibility(visibility);
            }
            if (pointerRight != null) {
                pointerRight.setRotation(rotation);
                pointerRight.setVisibility(visibility);
            }
            if (tvExpandIndicator != null) {
                tvExpandIndicator.setVisibility(hasChilds ? View.VISIBLE : View.GONE);
                tvExpandIndicator.setText(expanded ? textIndicatorExpanded : textIndicatorCollapsed);
            }
            isExpanded = expanded;
        }

    }

}
