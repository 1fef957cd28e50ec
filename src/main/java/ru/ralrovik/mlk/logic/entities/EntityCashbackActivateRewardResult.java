/*
 * Holds two flags for a reward activation. ActionCashbackActivateReward fills them from two
 * different statuses, so at most one is true there, and both default to false.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityCashbackActivateRewardResult extends Entity {

    private boolean success;

    private boolean balanceError;

    public boolean isBalanceError() {
        return balanceError;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBalanceError(boolean balanceError) {
        this.balanceError = balanceError;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
