/*
 * Presents one subgroup as a headed section. The header is subGroupName and the items are its
 * options list; both are returned unchanged and either may be null.
 */
package ru.ralrovik.mlk.model.option;

import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;
import eu.branebex.labs.android.robotools.content.RTList;

import java.util.List;

import ru.ralrovik.mlk.adapter.HeadedLists;

public class OptionsCategoryRowModel extends Model implements HeadedLists.IHeadedItems {

    @Nullable
    public String subGroupId, subGroupName;
    @Nullable
    public RTList<Option> options;

    @Override
    public String getHead() {
        return subGroupName;
    }

    @Override
    public List<Option> getItems() {
        return options;
    }
}
