/*
 * A service entry with an id and a name plus editable and disabled flags, used as the element type
 * of the disabled-service model lists.
 */
package ru.ralrovik.mlk.model.disableservice;

import android.support.annotation.Nullable;

public class DisabledService {

    @Nullable
    public long id;

    @Nullable
    public String name;

    @Override

    public String toString() {
        return "DisabledService{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", editable=" + editable +
                ", disabled=" + disabled +
                '}';
    }

    public boolean editable;

    public boolean disabled;
}
