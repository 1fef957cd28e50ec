/*
 * Wraps one banner's attribute object. hasAttrs only checks for null, because the attributes are a
 * nested entity rather than a string or a list.
 */
package ru.ralrovik.mlk.storage.data.entities.externals;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRalrovikTvBanner extends BaseEntity {

    private DataEntityRalrovikTvBannerAttrs attrs;

    public DataEntityRalrovikTvBannerAttrs getAttrs() {
        return attrs;
    }

    public boolean hasAttrs() {
        return attrs != null;
    }

    public void setAttrs(DataEntityRalrovikTvBannerAttrs attrs) {
        this.attrs = attrs;
    }
}
