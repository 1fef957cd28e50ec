/*
 * Shows a package group header: everything the package item row binds, plus a title, a child
 * count, an expand indicator and a top separator. setInfo binds the inherited item fields first
 * and then the group-only views. The constructor looks up the group views after the superclass
 * constructor has already looked up its own.
 */
package ru.ralrovik.mlk.ui.blocks.remainders;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityRemaindersCategoryGroup;

public class BlockRemaindersPackageGroup extends BlockRemaindersPackageItem {

    private TextView tvTitle;
    private TextView tvCount;
    private TextView tvExpandState;
    private View pointer;

    private View separatorTop;

    public BlockRemaindersPackageGroup(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
        init();
    }

    public void setInfo(EntityRemaindersCategoryGroup group) {
        super.setInfo(group);

        KitTextViewHelper.setTextOrGone(tvTitle, group.getGroupTitle());
        setExpandable(group.isExpandable());
        // The count line is shown only when the group has a child note, and is hidden otherwise.
        if (group.hasChildNote()) {
            setChildCount(group.getChildCount(), group.getChildUnit());
        } else {
            gone(tvCount);
        }

        // The top separator is visible exactly when the group title is empty.
        visible(separatorTop, TextUtils.isEmpty(group.getGroupTitle()));
    }

    private void init() {
        tvTitle = findView(R.id.title);
        tvCount = findView(R.id.count);
        tvExpandState = findView(R.id.expand_state);
        pointer = findView(R.id.pointer);
        separatorTop = findView(R.id.separator_top);
    }

    /**
     * The expand label and the pointer are always shown or hidden together.
     */
    private void setExpandable(boolean add) {
        visible(tvExpandState, add);
        visible(pointer, add);
    }

    private void setChildCount(int count, String childUnit) {
        visible(tvCount);
        // The count and the unit fill the packages_child_count format string, e.g. 3 and the unit
        // text.
        tvCount.setText(getResString(R.string.packages_child_count, count, childUnit));
    }
}
