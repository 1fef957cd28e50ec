/*
 * Insufficient-balance record for a tariff: the tariff id becomes the base id, and a config id is
 * kept alongside it.
 */
package ru.ralrovik.mlk.storage.sp.entities;

public class SpEntityBalanceInsufficientTariff extends SpEntityBalanceInsufficientItem {

    private String configId;

    /**
     * configId comes before saveTime in the argument order.
     */
    public SpEntityBalanceInsufficientTariff(String tariffId, String configId, long saveTime) {
        super(tariffId, saveTime);
        this.configId = configId;
    }

    public String getConfigId() {
        return configId;
    }
}
