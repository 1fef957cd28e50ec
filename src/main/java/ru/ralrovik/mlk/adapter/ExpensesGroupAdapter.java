/*
 * Feeds an animated expandable list of expense groups. Each group row shows a name, a total
 * amount, a colored dot and an up or down arrow, and the group's expense entries appear below it
 * as child rows with a name and an amount. The data lives in an internal list that setData
 * replaces as a whole, and every lookup indexes it by group and child position. Row views are
 * reused through holders stored in each view's tag, and ButterKnife binds a holder's fields when
 * it is created.
 */
package ru.ralrovik.mlk.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.reports.ExpensesDetails;
import ru.ralrovik.mlk.model.reports.ExpensesGroup;
import ru.ralrovik.mlk.utils.ListItemType;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.AnimatedExpandableListView;
import ru.ralrovik.mlk.widget.TextView;

public class ExpensesGroupAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    /**
     * The adapter owns this copy of the groups; setData fills it from the caller's list instead of
     * keeping that list.
     */
    private List<ExpensesGroup> expensesGroupList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public ExpensesGroupAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Clears and then copies, so an empty list shows nothing, while a null list makes addAll
     * throw.
     */
    public void setData(List<ExpensesGroup> items) {
        expensesGroupList.clear();
        expensesGroupList.addAll(items);
        notifyDataSetChanged();
    }

    class ChildHolder {

        public ChildHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.amount)
        TextView amount;
    }

    class GroupHolder {

        public GroupHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.amount)
        TextView amount;
        @InjectView(R.id.arrow)
        ImageView arrow;
        @InjectView(R.id.group_color)
        ImageView indicator;
        @InjectView(R.id.group_background)
        View mBackground;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ExpensesDetails item = getChild(groupPosition, childPosition);
        ChildHolder holder;

        // Inflating with attachToRoot false applies the parent's layout params but leaves adding
        // the row to the list view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_expenses_child, parent, false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        assert item.getAmount() != null;
        // Formatter turns the amount into text, which is placed into the rouble label string.
        holder.amount.setText(String.format(context.getString(R.string.main_label_rub), Formatter.toString(item.getAmount())));
        holder.name.setText(item.getDefinition());

        if (!TextUtils.isEmpty(item.getUrl())) {
            ViewUtils.addLinkToView(holder.name, item.getUrl());
        }

        return convertView;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // The child count comes straight from the group's expense list, so that list must not be
        // null.
        return expensesGroupList.get(groupPosition).getExpenses().size();
    }

    @Override
    public int getGroupCount() {
        return expensesGroupList.size();
    }

    @Override
    public ExpensesGroup getGroup(int groupPosition) {
        return expensesGroupList.get(groupPosition);
    }

    @Override
    public ExpensesDetails getChild(int groupPosition, int childPosition) {
        return expensesGroupList.get(groupPosition).getExpenses().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's id is only its position within its group, so ids repeat across groups, and
        // hasStableIds returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ExpensesGroup item = getGroup(groupPosition);
        GroupHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_expenses_group, parent, false);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        assert item.getTotalAmount() != null;
        holder.amount.setText(String.format(context.getString(R.string.main_label_rub), Formatter.toString(item.getTotalAmount())));
        holder.name.setText(item.getGroupName());

        // A new oval drawable in the group's color is created on every bind.
        holder.indicator.setBackgroundDrawable(getGroupDrawable(item.getGroupColor()));
        // The arrow points up while the group is expanded and down while it is collapsed.
        holder.arrow.setImageResource(isExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);

        updateBackground(holder, groupPosition, isExpanded);

        return convertView;
    }

    /**
     * Chooses the row background from the group's place among all groups through ListItemType; a
     * bottom group that is expanded gets the middle background instead, because its child rows now
     * follow below it.
     */
    private void updateBackground(GroupHolder holder, int position, boolean isExpand) {
        ListItemType type = ListItemType.from(position, getGroupCount());
        final int resId;
        if (type == ListItemType.BOTTOM) {
            if (isExpand)
                resId = ListItemType.MIDDLE.getBackgroundResourceId();
            else
                resId = type.getBackgroundResourceId();
        } else {
            resId = type.getBackgroundResourceId();
        }
        holder.mBackground.setBackgroundDrawable(context.getResources().getDrawable(resId));
    }

    private boolean isLastItem(ExpensesGroup item) {
        return expensesGroupList.indexOf(item) == expensesGroupList.size() - 1;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows can never be selected.
        return false;
    }

    /**
     * Builds a filled oval in the given color with a 50 x 50 intrinsic size, which the indicator
     * view uses as its background.
     */
    private Drawable getGroupDrawable(int color) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.setIntrinsicHeight(50);
        drawable.setIntrinsicWidth(50);
        drawable.getPaint().setColor(color);
        return drawable;
    }
}
