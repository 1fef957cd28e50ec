/*
 * Read-only view of the card top-up settings on top of IPersistenceEntity: amount limits, section
 * and field titles, hints, button text, autopayment defaults and failure messages.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.topup.cards;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ICardsInfoPersistenceEntity extends IPersistenceEntity {
    boolean autopaymentDefaultActive();

    int autopaymentDefaultAmount();

    String autopaymentHintAutopayment();

    String autopaymentHintThreshold();

    String autopaymentNameAutopayment();

    int autopaymentThreshold();

    String autopaymentTitleAutopayment();

    int autopaymentType();

    String failMessageAutopayment();

    String failMessageRefill();

    String hintBillDelivery();

    String hintCommission();

    /**
     * The contract sets no relation between maxAmount and minAmount.
     */
    int maxAmount();

    int minAmount();

    String titleAmount();

    String titleButton();

    String titleCard();

    String titlePhone();

    String titleSection();
}
