/*
 * Request for the monthly bill report, carrying a compression type, an email and a format that are
 * all passed to the constructor; the class declares no accessors for them.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySpendingBillMonthlyRequest extends BaseEntity {

    private String compressType;
    private String email;
    private String format;

    public DataEntitySpendingBillMonthlyRequest(String compressType, String email, String format) {
        this.compressType = compressType;
        this.email = email;
        this.format = format;
    }
}
