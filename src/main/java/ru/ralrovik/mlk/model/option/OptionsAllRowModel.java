/*
 * Holds one option group: its integer order, id, display name and option list. equals and hashCode
 * cover all four fields and pass the list comparison to RTList, so two rows match only when their
 * option lists do too.
 */
package ru.ralrovik.mlk.model.option;

import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;
import eu.branebex.labs.android.robotools.content.RTList;

public class OptionsAllRowModel extends Model {

    public int groupOrder;
    @Nullable
    public String groupId, groupName;
    public RTList<Option> options;

    @Override
    public String toString() {
        return "OptionsAllRowModel{" +
                "groupOrder=" + groupOrder +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", options=" + options +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OptionsAllRowModel that = (OptionsAllRowModel) o;

        if (groupOrder != that.groupOrder) return false;
        if (groupId != null ? !groupId.equals(that.groupId) : that.groupId != null) return false;
        if (groupName != null ? !groupName.equals(that.groupName) : that.groupName != null)
            return false;
        // options is dereferenced without a null check, so it must be set before equals or
        // hashCode runs. groupId and groupName may be null.
        return options.equals(that.options);

    }

    @Override
    public int hashCode() {
        int result = groupOrder;
        result = 31 * result + (groupId != null ? groupId.hashCode() : 0);
        result = 31 * result + (groupName != null ? groupName.hashCode() : 0);
        result = 31 * result + options.hashCode();
        return result;
    }
}
