/*
 * Converts a stored cards-info record into an EntityCardsInfo by copying its flat fields into
 * builders. adapt copies the top-level amount limits and texts. It then calls two private helpers
 * that group the autopayment-prefixed and failMessage-prefixed accessors into nested entities. No
 * field is checked or transformed, so null or out-of-range values pass through unchanged, and the
 * adapter holds no state.
 */
package ru.ralrovik.mlk.logic.entities.topup.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.topup.cards.EntityCardsInfo;
import ru.ralrovik.mlk.logic.entities.topup.cards.EntityCardsInfoAutopayment;
import ru.ralrovik.mlk.logic.entities.topup.cards.EntityCardsInfoFailMessage;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.cards.CardsInfoPersistenceEntity;

public class CardsInfoAdapter extends EntityAdapter<CardsInfoPersistenceEntity, EntityCardsInfo> {

    /**
     * Groups the accessors prefixed with autopayment into one nested entity, which is built on
     * every call even when all of those values are empty.
     */
    private EntityCardsInfoAutopayment getAutopayment(CardsInfoPersistenceEntity data) {
        return EntityCardsInfoAutopayment.Builder
                .anEntityCardsInfoAutopayment()
                .titleAutopayment(data.autopaymentTitleAutopayment())
                .type(data.autopaymentType())
                .threshold(data.autopaymentThreshold())
                .hintThreshold(data.autopaymentHintThreshold())
                .hintAutopayment(data.autopaymentHintAutopayment())
                .defaultAmount(data.autopaymentDefaultAmount())
                .defaultActive(data.autopaymentDefaultActive())
                .nameAutopayment(data.autopaymentNameAutopayment())
                .build();
    }

    /**
     * Pairs the two fail-message texts, one for refill and one for autopayment, into a nested
     * entity without checking either for null.
     */
    private EntityCardsInfoFailMessage getFailMessage(CardsInfoPersistenceEntity data) {
        return EntityCardsInfoFailMessage.Builder
                .anEntityCardsInfoFailMessage()
                .refill(data.failMessageRefill())
                .autopayment(data.failMessageAutopayment())
                .build();
    }

    /**
     * data is dereferenced at once, so a null record throws here instead of yielding null.
     */
    public EntityCardsInfo adapt(CardsInfoPersistenceEntity data) {
        return EntityCardsInfo.Builder
                .anEntityCardsInfo()
                .minAmount(data.minAmount())
                .maxAmount(data.maxAmount())
                .titleSection(data.titleSection())
                .titlePhone(data.titlePhone())
                .titleAmount(data.titleAmount())
                .hintCommission(data.hintCommission())
                .titleCard(data.titleCard())
                .autopayment(getAutopayment(data))
                .hintBillDelivery(data.hintBillDelivery())
                .titleButton(data.titleButton())
                .failMessage(getFailMessage(data))
                .build();
    }
}
