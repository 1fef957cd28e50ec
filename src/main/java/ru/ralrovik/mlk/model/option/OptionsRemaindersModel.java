/*
 * Forms a headed section for a named group of option remainders. getHead returns name and getItems
 * returns the remainders list as stored, so a null name or list reaches the caller unchanged.
 */
package ru.ralrovik.mlk.model.option;

import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;
import eu.branebex.labs.android.robotools.content.RTList;

import java.util.List;

import ru.ralrovik.mlk.adapter.HeadedLists;

public class OptionsRemaindersModel extends Model implements HeadedLists.IHeadedItems {

    @Nullable
    public String optionsRemaindersType;
    @Nullable
    public String name;
    public RTList<OptionsRemainderModel> remainders;

    @Override
    public String getHead() {
        return name;
    }

    @Override
    public List<?> getItems() {
        return remainders;
    }

}
