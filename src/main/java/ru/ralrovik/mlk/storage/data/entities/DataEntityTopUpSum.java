package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A top-up sum offered for choice.
 */
public class DataEntityTopUpSum extends BaseEntity {

    private Integer amount;

    public Integer getAmount() {
        return amount;
    }

    public boolean hasAmount() {
        return amount != null;
    }
}
