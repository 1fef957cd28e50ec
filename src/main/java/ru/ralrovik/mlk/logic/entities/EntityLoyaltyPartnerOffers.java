/*
 * Wraps a list of partner offers taken directly from the storage layer. Alongside it are an
 * optional cache timestamp and a flag set by the caller. hasCacheTime only checks the timestamp
 * against null.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.Date;
import java.util.List;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOffer;

public class EntityLoyaltyPartnerOffers extends Entity {

    private List<DataEntityLoyaltyPartnerOffer> list;
    private Date cacheTime;
    private boolean allItemsShown;

    public boolean allItemsShown() {
        return allItemsShown;
    }

    public Date getCacheTime() {
        return cacheTime;
    }

    public List<DataEntityLoyaltyPartnerOffer> getList() {
        return list;
    }

    public boolean hasCacheTime() {
        return cacheTime != null;
    }

    public void setAllItemsShown(boolean allItemsShown) {
        this.allItemsShown = allItemsShown;
    }

    public void setCacheTime(Date cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setList(List<DataEntityLoyaltyPartnerOffer> list) {
       this.list = list;
    }
}
