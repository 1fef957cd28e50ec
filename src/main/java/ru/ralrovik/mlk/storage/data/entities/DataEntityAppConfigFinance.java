/*
 * Holds the finance section of the remote config as five primitive flags, all false until written.
 * DataEntityAppConfig reads each one behind its hasFinance() guard, so a value reaches callers
 * only while this object is the config's current finance section.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAppConfigFinance extends BaseEntity {

    private boolean showAutopaymentsRefillByCard;
    private boolean showAutoVirtual;
    private boolean showMfo;
    private boolean showPromisedPayments;
    private boolean showBankCard;

    /**
     * Read by showAutopaymentsRefillByCard() in DataEntityAppConfig; isShowMfo below is read by
     * showMfo().
     */
    public boolean isShowAutopaymentsRefillByCard() {
        return showAutopaymentsRefillByCard;
    }

    public boolean isShowMfo() {
        return showMfo;
    }

    public void setShowAutoVirtual(boolean showAutoVirtual) {
        this.showAutoVirtual = showAutoVirtual;
    }

    public void setShowAutopaymentsRefillByCard(boolean showAutopaymentsRefillByCard) {
        this.showAutopaymentsRefillByCard = showAutopaymentsRefillByCard;
    }

    public void setShowMfo(boolean showMfo) {
        this.showMfo = showMfo;
    }

    public void setShowPromisedPayments(boolean showPromisedPayments) {
        this.showPromisedPayments = showPromisedPayments;
    }

    public boolean showAutoVirtual() {
        return showAutoVirtual;
    }

    public boolean showPromisedPayments() {
        return showPromisedPayments;
    }

    public boolean showBankCard() {
        return showBankCard;
    }
}
