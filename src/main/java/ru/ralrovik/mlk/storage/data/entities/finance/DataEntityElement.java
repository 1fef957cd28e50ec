/*
 * One finance element wrapping a nested method object, exposed read-only with no null check.
 */
package ru.ralrovik.mlk.storage.data.entities.finance;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityElement extends BaseEntity {
    private DataEntityElementMethod method;

    public DataEntityElementMethod getMethod() {
        return method;
    }
}
