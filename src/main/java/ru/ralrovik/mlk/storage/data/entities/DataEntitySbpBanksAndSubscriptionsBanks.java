/*
 * Groups SBP banks of one type under a type code and a title. The list holds the banks, each with
 * its name, logo, app package and link scheme. A missing or empty list is tested through the
 * inherited hasListValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A group of SBP banks of one type, with its title and banks.
 */
public class DataEntitySbpBanksAndSubscriptionsBanks extends BaseEntity {

    private String type;
    private String typeTitle;
    private List<DataEntitySbpBanksAndSubscriptionsBanksList> list;

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public boolean hasTypeTitle() {
        return hasStringValue(typeTitle);
    }

    public List<DataEntitySbpBanksAndSubscriptionsBanksList> getList() {
        return list;
    }

    public boolean hasList() {
        return hasListValue(list);
    }
}
