/*
 * A group header row in the remainders package list, built on the package item block. setInfo
 * applies the parent's item info first. It then shows the group title (hidden when absent), shows
 * the expand label and pointer only for expandable groups, and shows a child count with units only
 * when the group has a child note. Views are looked up in the constructor, so they are ready
 * before setInfo is called.
 */
package ru.quararo.remainders.ui.blocks;

import android.app.Activity;
import android.view.View;

import ru.quararo.remainders.R;
import ru.quararo.remainders.logic.entities.category.EntityRemaindersCategoryGroup;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;

public class BlockRemaindersPackageGroup extends BlockRemaindersPackageItem {

    private Label tvTitle;
    private Label tvCount;
    private Label tvExpandState;
    private View pointer;

    public BlockRemaindersPackageGroup(Activity activity, View root, Group screenGroup) {
        super(activity, root, screenGroup);
        init();
    }

    private void init() {
        tvTitle = (Label) findView(R.id.title);
        tvCount = (Label) findView(R.id.count);
        tvExpandState = (Label) findView(R.id.expand_state);
        pointer = findView(R.id.pointer);
    }

    private void setChildCount(int count, String units) {
        visible(tvCount);
        // The count and units are formatted into a single string resource.
        tvCount.setText(getResString(R.string.remainders_packages_child_count, count, units));
    }

    private void setExpandable(boolean expandable) {
        visible(tvExpandState, expandable);
        visible(pointer, expandable);
    }

    public void setInfo(EntityRemaindersCategoryGroup item) {
        super.setInfo(item);
        KitTextViewHelper.setTextOrGone(tvTitle, item.getGroupTitle());

        setExpandable(item.isExpandable());

        if (item.hasChildNote()) {
            setChildCount(item.getChildCount(), item.getChildUnit());
            return;
        }
        // The count is hidden explicitly, so a count shown by an earlier setInfo call on this
        // block does not stay on screen.
        gone(tvCount);
    }
}
