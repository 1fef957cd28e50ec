/*
 * Request holding an email and a format for a monthly bill; both are set only through the
 * constructor and have no accessors.
 */
package ru.quararo.spending.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySpendingBillMonthlyRequest extends BaseEntity {

    private String email;
    private String format;

    public DataEntitySpendingBillMonthlyRequest(String email, String format) {
        this.email = email;
        this.format = format;
    }
}
