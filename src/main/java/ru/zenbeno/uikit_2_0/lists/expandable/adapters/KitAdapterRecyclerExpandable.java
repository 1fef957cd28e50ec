/*
 * Turns a list of groups, each with child items, into one flat RecyclerView list that can also
 * carry a fixed header view and footer view. setItems builds flatList, which holds the visible
 * groups and children in display order, and groupsMap, which maps each Group id to its internal
 * ItemGroup. A collapsed group still shows its first itemsToShow children; expanding or collapsing
 * adds or removes only the children past that amount, then sends range notifications so the
 * animator can play. Adapter positions are moved by one when a header is set, and itemsCount,
 * posFirstItem and posLastItem must be recomputed after every change to flatList or to the header
 * and footer.
 */
package ru.zenbeno.uikit_2_0.lists.expandable.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.lists.expandable.holders.ChildHolder;
import ru.zenbeno.uikit_2_0.lists.expandable.holders.GroupHolder;
import ru.zenbeno.uikit_2_0.lists.expandable.interfaces.KitListExpandedListener;

/**
 * The raw Adapter type lets onCreateViewHolder return header, group and child holders from one
 * adapter; the view types are told apart by the TYPE_ constants, which getItemViewType returns.
 */
public class KitAdapterRecyclerExpandable<G, C> extends RecyclerView.Adapter {
    @FunctionalInterface
    public interface Creator<T> {
        ChildHolder<T> create(View v);
    }
    /**
     * Default number of children a collapsed group keeps visible; the constructor copies it into
     * alwaysExpandedItemsAmount.
     */
    private static final int ALWAYS_EXPANDED_ITEMS_AMOUNT_DEFAULT = 3;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;
    private static final int TYPE_FOOTER = 3;

    private final Creator<G> creatorGroup;
    private final Creator<C> creatorChild;
    private final KitValueListener<C> childClickListener;
    private final int groupLayoutId;
    private final int childLayoutId;
    private KitListExpandedListener expandedListener;
    /**
     * Visible groups and children in display order; header and footer are not stored here.
     */
    private final List<Item> flatList = new ArrayList<>();
    /**
     * Keyed by Group.getId(), so callers address a group through the id of the Group object they
     * passed to setItems.
     */
    private final Map<String, ItemGroup> groupsMap = new HashMap<>();
    private LayoutInflater inflater;

    private long animationDuration = 200;
    private boolean isSingleExpandMode = false;
    // amount of children still shown while a group is collapsed
    private int alwaysExpandedItemsAmount;
    /**
     * Cached total used by getItemCount; counts flatList plus one for each of header and footer.
     */
    private int itemsCount = 0;
    /**
     * posFirstItem and posLastItem are the first and last adapter positions that map into
     * flatList; anything outside them is header or footer.
     */
    private int posFirstItem = 0;
    private int posLastItem = 0;
    /**
     * Read by changeGroupView during a refresh to know how many children were visible before
     * itemsToShow changed; it must be written just before that call.
     */
    private int prevAlwaysExpandedItemsAmount;

    private boolean showCounter = true;
    private View header;
    private View footer;
    private String textIndicatorExpanded;
    private String textIndicatorCollapsed;

    public KitAdapterRecyclerExpandable(int groupLayoutId, Creator<G> creatorGroup, int childLayoutId, Creator<C> creatorChild, KitValueListener<C> childClickListener){
        alwaysExpandedItemsAmount = ALWAYS_EXPANDED_ITEMS_AMOUNT_DEFAULT;
        this.groupLayoutId = groupLayoutId;
        this.childLayoutId = childLayoutId;
        this.creatorGroup = creatorGroup;
        this.creatorChild = creatorChild;
        this.childClickListener = childClickListener;
    }

    private View inflate(Context context, int layoutId, ViewGroup parent){
        // The inflater is created from the first context seen and reused for every later inflate.
        if(inflater == null)
            inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return inflater.inflate(layoutId, parent, false);
    }

    private int getFlatItemPosition(int adapterPositon){
        // With a header, adapter position 0 is the header, so adapter position 3 is flat index 2.
        if(header != null)
            return adapterPositon - 1;
        else
            return adapterPositon;
    }

    private int getAdapterItemPosition(int flatItemPosition){
        if(header != null)
            return flatItemPosition + 1;
        else
            return flatItemPosition;
    }

    /**
     * Base for flatList entries; type is set by each subclass constructor to TYPE_GROUP or
     * TYPE_CHILD.
     */
    private abstract class Item {
        protected int type;
        public int getType() {
            return type;
        }
    }

    /**
     * Internal state of one group: its full child list, whether it is expanded, and how many
     * children stay visible while it is collapsed.
     */
    private class ItemGroup extends Item {

        private final G group;
        private final boolean isFirst;
        private boolean isExpanded;
        private int itemsToShow;
        private final List<ItemChild> childList;

        /**
         * isFirst is true only for the group at index 0 of the list given to setItems.
         */
        public ItemGroup(G group, boolean isFirst, int itemsToShow){
            this.group = group;
            this.isFirst = isFirst;
            this.itemsToShow = itemsToShow;
            type = TYPE_GROUP;
            childList = new ArrayList<>();
        }

        public G getGroup() {
            return group;
        }

        public boolean isFirst(){
            return isFirst;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public List<ItemChild> getChildList() {
            return childList;
        }

        public void setExpanded(boolean expanded) {
            this.isExpanded = expanded;
        }

        public int getItemsToShow(){
            return itemsToShow;
        }

        public void setItemsToShow(int itemsToShow){
            this.itemsToShow = itemsToShow;
        }
    }

    /**
     * A child entry; isLast marks the final child of its group and hides the bottom separator when
     * bound.
     */
    private class ItemChild extends Item {

        private final C child;
        private final boolean isLast;
        public ItemChild(C child, boolean isLast){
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

    /**
     * Public model passed to setItems. children may be null, and each instance gets a random UUID
     * id that later calls use to address the group.
     */
    public static class Group<G, C> {
        private final G object;
        private List<C> children;
        private boolean isExpanded;
        private final String id;

        public Group(G objectParent) {
            this(objectParent, new ArrayList<>(), false);
        }

        public Group(G objectParent, List<C> children) {
            this(objectParent, children, false);
        }

        public Group(G objectParent, List<C> children, boolean isExpanded) {
            this.object = objectParent;
            this.children = children;
            this.isExpanded = isExpanded;
            this.id = UUID.randomUUID().toString();
        }

        public Group<G, C> addChild(C child){
            // A null child list is replaced lazily so that addChild can follow the single-argument
            // constructor or setChildren(null).
            if(children == null)
                children = new ArrayList<>();
            children.add(child);
            return this;
        }

        public G getObject() {
            return object;
        }

        public List<C> getChildren() {
            return children;
        }

        public boolean hasChildren(){
            return children != null && !children.isEmpty();
        }

        public Group<G, C> setChildren(List<C> children) {
            this.children = children;
            return this;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public String getId() {
            return id;
        }

        public void setExpanded(boolean expanded) {
            this.isExpanded = expanded;
        }
    }

    /**
     * Rebuilds all internal state from groups and redraws everything, so no item animation plays
     * for this change.
     */
    public void setItems(List<Group<G, C>> groups) {
        initFlatList(groups);
        refreshItemCount();
        notifyDataSetChanged();
    }

    /**
     * Every group gets a full childList, but flatList only receives the children that should be
     * visible. For example, 5 children with alwaysExpandedItemsAmount 3 give the group plus 3
     * children when collapsed, and the group plus all 5 when expanded.
     */
    private void initFlatList(List<Group<G, C>> groups) {
        flatList.clear();
        groupsMap.clear();
        List<C> children;
        for (int i = 0; i < groups.size(); i++) {
            Group<G, C> group = groups.get(i);
            // Every group starts with the adapter-wide amount; per-group amounts set earlier are
            // not kept across setItems.
            ItemGroup itemGroup = new ItemGroup(group.getObject(), i == 0, alwaysExpandedItemsAmount);
            // A null child list counts as zero children, so childrenToShow is 0 and only the group
            // row is added.
            int items = group.getChildren() != null ? group.getChildren().size() :0;
            int childrenToShow = Math.min(items, alwaysExpandedItemsAmount);
            boolean isExpanded = group.isExpanded();
            itemGroup.setExpanded(isExpanded);
            flatList.add(itemGroup);
            groupsMap.put(group.getId(), itemGroup);
            children = group.getChildren();
            if (children != null && !children.isEmpty()) {
                int size = children.size();
                C child;
                for (int j = 0; j < size; j++) {
                    child = children.get(j);
                    ItemChild itemChild = new ItemChild(child, j == size - 1);
                    itemGroup.getChildList().add(itemChild);
                }
                if(isExpanded)
                    flatList.addAll(itemGroup.getChildList());
                else
                    flatList.addAll(itemGroup.getChildList().subList(0, childrenToShow));
            }
        }
    }

    /**
     * With 5 flat items plus a header and footer, itemsCount is 7, posFirstItem is 1 and
     * posLastItem is 5, so adapter positions 1 to 5 map to flat indexes 0 to 4.
     */
    private void refreshItemCount() {
        itemsCount = flatList.size();
        if (header != null)
            itemsCount += 1;
        if (footer != null)
            itemsCount += 1;
        posFirstItem = header != null ? 1 : 0;
        posLastItem = footer != null ? itemsCount - 2 : itemsCount - 1;
    }

    /**
     * Stores the new default for later setItems calls and also applies it to each group already
     * loaded. HashMap order is unspecified, but each group's position is looked up again inside
     * changeGroupView.
     */
    public KitAdapterRecyclerExpandable<G, C> setAlwaysExpandedItemsAmount(int alwaysExpandedItemsAmount){
        this.alwaysExpandedItemsAmount = alwaysExpandedItemsAmount;
        Set<String> idSet = groupsMap.keySet();
        for(String id : idSet)
            setAlwaysExpandedItemsAmountForGroup(alwaysExpandedItemsAmount, id);
        return this;
    }

    /**
     * The id must be a key of groupsMap; otherwise get returns null and getItemsToShow throws
     * NullPointerException. Expanded groups only store the new amount, which takes effect when
     * they are next collapsed.
     */
    public KitAdapterRecyclerExpandable<G, C> setAlwaysExpandedItemsAmountForGroup(int alwaysExpandedItemsAmount, String id){
        ItemGroup group = groupsMap.get(id);
        prevAlwaysExpandedItemsAmount = group.getItemsToShow();
        group.setItemsToShow(alwaysExpandedItemsAmount);
        // needRefresh forces changeGroupView to add or remove the difference even though the group
        // is already collapsed.
        if(!group.isExpanded())
            changeGroupView(group, false, true);
        return this;
    }

    public KitAdapterRecyclerExpandable<G, C> setSingleExpandMode(){
        isSingleExpandMode = true;
        return this;
    }

    public KitAdapterRecyclerExpandable<G, C> setShowButtonHeaderCounter(boolean showCounter){
        this.showCounter = showCounter;
        return this;
    }

    /**
     * Read only in onAttachedToRecyclerView, so the new duration applies when the adapter is next
     * attached.
     */
    public KitAdapterRecyclerExpandable<G, C> setDuration(int duration){
        this.animationDuration = duration;
        return this;
    }

    public KitAdapterRecyclerExpandable<G, C> setExpandStateIndicators(String textIndicatorExpanded, String textIndicatorCollapsed){
        this.textIndicatorExpanded = textIndicatorExpanded;
        this.textIndicatorCollapsed = textIndicatorCollapsed;
        return this;
    }

    /**
     * Recomputes itemsCount and the header and footer boundaries that getItemViewType relies on.
     */
    public KitAdapterRecyclerExpandable<G, C> setHeader(View header){
        this.header = header;
        refreshItemCount();
        return this;
    }

    public KitAdapterRecyclerExpandable<G, C> setFooter(View footer){
        this.footer = footer;
        refreshItemCount();
        return this;
    }

    public KitAdapterRecyclerExpandable<G, C> setExpandedListener(KitListExpandedListener expandedListener){
        this.expandedListener = expandedListener;
        return this;
    }

    public KitAdapterRecyclerExpandable<G, C> expandFirst(){
        // initFlatList always adds a group before its children, so a non-empty flatList has a
        // group at index 0 and the cast holds.
        if(!flatList.isEmpty())
            expandGroup((ItemGroup)flatList.get(0));
        return this;
    }

    public KitAdapterRecyclerExpandable<G, C> expandLast(){
        // Scans backwards because the last entry may be a child of the last group.
        for(int i = flatList.size() - 1; i >= 0; i--){
            Item item = flatList.get(i);
            if(item.getType() == TYPE_GROUP){
                expandGroup((ItemGroup)item);
                break;
            }
        }
        return this;
    }

    public KitAdapterRecyclerExpandable<G, C> expandGroup(String id){
        expandGroup(groupsMap.get(id));
        return this;
    }

    /**
     * In single-expand mode every other group is collapsed afterwards; with a null group, for an
     * unknown id, that collapses every group.
     */
    private void expandGroup(ItemGroup group){
        if(group != null)
            changeGroupView(group, true);
        if(isSingleExpandMode)
            changeAll(false, group);
    }

    /**
     * Groups already in the target state are skipped, and ignoreGroup (null for none) is left
     * untouched.
     */
    private void changeAll(boolean expanded, ItemGroup ignoreGroup){
        Collection<ItemGroup> groups = groupsMap.values();
        for(ItemGroup g : groups){
            if(g != ignoreGroup){
               if(g.isExpanded() != expanded)
                   changeGroupView(g, expanded);
            }
        }
    }

    public KitAdapterRecyclerExpandable<G, C> collapseAll(){
        changeAll(false, null);
        return this;
    }

    public KitAdapterRecyclerExpandable<G, C> expandAll(){
        // Expanding everything would contradict single-expand mode, so the call fails instead.
        if(isSingleExpandMode)
            throw new UnsupportedOperationException("Can't expandAll when singleExpandMode is active!");
        changeAll(true, null);
        return this;
    }

    private void changeGroupView(ItemGroup group, boolean isExpand){
        changeGroupView(group, isExpand, false);
    }

    /**
     * Moves the children past itemsToShow into or out of flatList. Groups with no children, or
     * toggled with fewer children than itemsToShow, are left unchanged and keep their isExpanded flag.
     * needRefresh forces the pass even when the state already matches, so a new itemsToShow can be
     * applied.
     */
    private void changeGroupView(ItemGroup group, boolean isExpand, boolean needRefresh){
        // Without needRefresh a group already in the requested state is left alone, which makes
        // repeated toggles do nothing.
        if(group.isExpanded() == isExpand && !needRefresh) return;
        List<ItemChild> children = group.getChildList();
        if(children == null || children.isEmpty())
            return;
        if(children.size() < group.getItemsToShow() && !needRefresh)
            return;
        // Clamps to the real child count; children from this index onward are the ones hidden
        // while collapsed.
        int itemsToShow = Math.min(group.getItemsToShow(), children.size());
        List<ItemChild> childrenToRemove = children.subList(itemsToShow, children.size());
        int size = childrenToRemove.size();
        // The group's position is looked up on every call because earlier expands and collapses
        // shift later groups.
        int posFlatGroup = flatList.indexOf(group);
        int posAdapterGroup = getAdapterItemPosition(posFlatGroup);

        if(needRefresh){
            // Example of growing: with 5 children, prev 1 and new 4, children 1 to 3 are inserted
            // right after the already visible child 1 and 3 insertions are reported.
            int prevItemsToShow = Math.min(prevAlwaysExpandedItemsAmount, children.size());
            if(prevItemsToShow < itemsToShow){
                flatList.addAll(posFlatGroup + 1 + prevItemsToShow, children.subList(prevItemsToShow, itemsToShow));
                notifyItemRangeInserted(posAdapterGroup + 1 + prevItemsToShow, itemsToShow - prevItemsToShow);
                refreshItemCount();
                return;
            } else if(prevItemsToShow == itemsToShow)
                return;
            // Only the children shown before, past the new amount, are in flatList.
            size = prevItemsToShow - itemsToShow;
        }

        if(isExpand){
            // Example: with the group at adapter position 2 behind a header (flat index 1), 5
            // children and itemsToShow 3, children 3 and 4 go to flat index 5 and are reported at
            // adapter position 6.
            flatList.addAll(posFlatGroup + 1 + group.getItemsToShow(), childrenToRemove);
            notifyItemRangeInserted(posAdapterGroup + 1 + group.getItemsToShow(), size);
            group.setExpanded(true);
            if(expandedListener != null)
                expandedListener.onItemExpanded(posAdapterGroup);
        } else {
            // removeAll matches by equals, which Item does not override, so only these exact child
            // objects are removed and children of other groups stay.
            flatList.removeAll(childrenToRemove);
            notifyItemRangeRemoved(posAdapterGroup + 1 + group.getItemsToShow(), size);
            group.setExpanded(false);
        }
        notifyItemChanged(posAdapterGroup); /// For updating ExpandButton
        // The counts must be recomputed after every change to flatList so that getItemViewType and
        // getItemCount match what was reported.
        refreshItemCount();
    }

    private Item getItemByAdapterPosition(int adapterPosition){
        return flatList.get(getFlatItemPosition(adapterPosition));
    }

    /**
     * The argument is passed on to getItemViewType and is therefore treated as an adapter
     * position.
     */
    public boolean isGroupItem(int viewType){
        return getItemViewType(viewType) == TYPE_GROUP;
    }

    @Override
    public int getItemCount() {
        return itemsCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions before posFirstItem can only be the header, and positions after posLastItem
        // only the footer; both are tested before flatList is indexed.
        if(position < posFirstItem)
            return TYPE_HEADER;
        else if(position > posLastItem)
            return TYPE_FOOTER;
        return getItemByAdapterPosition(position).getType();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView){
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // With the default 200 ms, adds and removes take 66 ms by long division, and moves and
        // changes take 134 ms.
        long addRemoveDuration = animationDuration / 3;
        itemAnimator.setAddDuration(addRemoveDuration);
        itemAnimator.setRemoveDuration(addRemoveDuration);
        itemAnimator.setMoveDuration(animationDuration - addRemoveDuration);
        itemAnimator.setChangeDuration(animationDuration - addRemoveDuration);
        recyclerView.setItemAnimator(itemAnimator);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Header and footer holders wrap fixed views and are never bound here.
        if(isGroupItem(position) || viewType == TYPE_CHILD){
            Item item = getItemByAdapterPosition(position);
            switch (item.getType()){
                case TYPE_GROUP:
                    GroupHolder groupHolder = (GroupHolder)holder;
                    ItemGroup gr = (ItemGroup) item;
                    // The counter shows the full child count, not the visible count. Collapsing
                    // goes straight to changeGroupView, while expanding goes through expandGroup
                    // so that single-expand mode can collapse the other groups.
                    groupHolder.init(gr.childList.size(), showCounter, gr.isExpanded, () -> {
                        ItemGroup gr1 = (ItemGroup) item;
                        if(gr1.isExpanded())
                            changeGroupView(gr1, false);
                        else
                            expandGroup(gr1);
                    });
                    groupHolder.bind(gr.getGroup());
                    break;
                case TYPE_CHILD:
                    ChildHolder<C> childHolder = (ChildHolder)holder;
                    ItemChild child = (ItemChild) item;
                    // The separator is optional in the child layout; it is hidden under the last
                    // child of each group.
                    if(childHolder.separatorBottom != null)
                        childHolder.separatorBottom.setVisibility(child.isLast() ? View.GONE : View.VISIBLE);
                    childHolder.bind(child.getChild());
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_HEADER:
                // Header and footer reuse the single View given to setHeader or setFooter rather
                // than inflating a new one.
                return new RecyclerView.ViewHolder(header){};
            case TYPE_FOOTER:
                return new RecyclerView.ViewHolder(footer){};
            case TYPE_CHILD:
                View childView = inflate(parent.getContext(), childLayoutId, parent);
                ChildHolder childHolder = creatorChild.create(childView);
                childView.setOnClickListener((v) -> {
                    // The position is read when the click happens, because it changes as groups
                    // expand and collapse.
                    Item item = getItemByAdapterPosition(childHolder.getLayoutPosition());
                    // The instanceof check keeps the cast safe if that position no longer holds a
                    // child when the click is handled.
                    if((item instanceof ItemChild) && item.getType() == TYPE_CHILD){
                        if(childClickListener != null)
                            childClickListener.value(((ItemChild) item).getChild());
                    }
                });
                return childHolder;
            case TYPE_GROUP:
                View groupView = inflate(parent.getContext(), groupLayoutId, parent);
                // The creator returns a ChildHolder, which is cast to GroupHolder because
                // onBindViewHolder treats group holders as GroupHolder.
                return (GroupHolder) creatorGroup.create(groupView);
            default:
                throw new IllegalArgumentException("Unknown viewType " + viewType);
        }
    }
}
