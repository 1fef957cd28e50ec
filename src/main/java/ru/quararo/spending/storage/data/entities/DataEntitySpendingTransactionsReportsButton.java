package ru.quararo.spending.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The reports button of the transactions screen: its title and whether it is offered.
 */
public class DataEntitySpendingTransactionsReportsButton extends BaseEntity {

    private boolean available;
    private String name;

    public String getName() {
        return name;
    }

    public boolean isAvailable() {
        return available;
    }
}
