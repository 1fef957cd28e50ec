/*
 * Response holding a single game URL; hasHezzlUrl() passes it to the inherited hasStringValue
 * check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyHezzlGameLink extends DataEntityApiResponse {

    private String hezzlUrl;

    public String getHezzlUrl() {
        return hezzlUrl;
    }

    public boolean hasHezzlUrl() {
        return hasStringValue(hezzlUrl);
    }

    public void setHezzlUrl(String hezzlUrl) {
        this.hezzlUrl = hezzlUrl;
    }
}
