/*
 * Holds the tech section of the remote config: a single flag that starts true and is read by
 * techSearchBankAppsEnabled() behind hasTech().
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAppConfigTech extends BaseEntity {

    private boolean searchBankAppsEnabled = true;

    public boolean searchBankAppsEnabled() {
        return searchBankAppsEnabled;
    }

    public void setSearchBankAppsEnabled(boolean searchBankAppsEnabled) {
        this.searchBankAppsEnabled = searchBankAppsEnabled;
    }
}
