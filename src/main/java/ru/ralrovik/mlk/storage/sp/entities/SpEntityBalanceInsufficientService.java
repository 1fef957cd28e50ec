/*
 * Insufficient-balance record for a service, extending the base id and save time with a fixed flag
 * that marks whether it is the current service.
 */
package ru.ralrovik.mlk.storage.sp.entities;

public class SpEntityBalanceInsufficientService extends SpEntityBalanceInsufficientItem {

    private boolean isCurrentService;

    public SpEntityBalanceInsufficientService(String id, long saveTime, boolean isCurrentService) {
        super(id, saveTime);
        this.isCurrentService = isCurrentService;
    }

    public boolean isCurrentService() {
        return isCurrentService;
    }
}
