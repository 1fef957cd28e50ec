/*
 * Wraps a single method entity, which is read and replaced through the accessors.
 */
package ru.ralrovik.mlk.storage.data.entities.topupinfo;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTopUpInfoPaymentMethods extends BaseEntity {

    private DataEntityTopUpInfoMethod method;

    public DataEntityTopUpInfoMethod getMethod() {
        return method;
    }

    public void setMethod(DataEntityTopUpInfoMethod method) {
        this.method = method;
    }
}
