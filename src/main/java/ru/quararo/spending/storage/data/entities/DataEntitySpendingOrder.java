package ru.quararo.spending.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of a detailed report order: the range, the format code and the e-mail to send it to.
 */
public class DataEntitySpendingOrder extends BaseEntity {

    private String dateFrom;
    private String dateTo;
    private String email;
    private String format;

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
