/*
 * Holds the common section of the remote config: two flags, both false until set, read by
 * DataEntityAppConfig through showCommonMultiacc and showCommonNotifyCenter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAppConfigCommon extends BaseEntity {

    private boolean showMultiaccount;
    private boolean showNotifyCenter;

    public void setShowMultiaccount(boolean showMultiaccount) {
        this.showMultiaccount = showMultiaccount;
    }

    public void setShowNotifyCenter(boolean showNotifyCenter) {
        this.showNotifyCenter = showNotifyCenter;
    }

    public boolean showMultiaccount() {
        return showMultiaccount;
    }

    public boolean showNotifyCenter() {
        return showNotifyCenter;
    }
}
