/*
 * Converts top-up card form settings from the network into a database entity, or yields null when
 * the input is missing or any required title or hint is empty. hasItems checks the required text
 * fields first. The optional autopayment and failure-message blocks are flattened into prefixed
 * fields only when present.
 */
package ru.ralrovik.mlk.storage.repository.mappers.topup;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardsInfo;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.cards.CardsInfoPersistenceEntity;

public class CardsInfoMapper extends DataSourceMapper<CardsInfoPersistenceEntity, DataEntityCardsInfo, LoadDataRequest> {

    @Inject
    public CardsInfoMapper() {
    }

    /**
     * Returns true only when all six texts are non-null and non-empty, as judged by
     * TextUtils.isEmpty. hintCommission is copied later but is not required here.
     */
    private boolean hasItems(DataEntityCardsInfo network) {
        return !TextUtils.isEmpty(network.getTitleSection())
                && !TextUtils.isEmpty(network.getTitlePhone())
                && !TextUtils.isEmpty(network.getTitleAmount())
                && !TextUtils.isEmpty(network.getTitleCard())
                && !TextUtils.isEmpty(network.getHintBillDelivery())
                && !TextUtils.isEmpty(network.getTitleButton());
    }

    @Override
    public CardsInfoPersistenceEntity mapNetworkToDb(DataEntityCardsInfo network) {

        // The null check comes first so that hasItems never receives null. For example, an input
        // whose titleButton is empty returns null rather than a partly filled entity.
        if (network != null  && hasItems(network)) {
            CardsInfoPersistenceEntity.Builder builder = CardsInfoPersistenceEntity.Builder
                    .anCardsInfoPersistenceEntity();

            builder.minAmount(network.getMinAmount());
            builder.maxAmount(network.getMaxAmount());
            builder.titleSection(network.getTitleSection());
            builder.titlePhone(network.getTitlePhone());
            builder.titleAmount(network.getTitleAmount());
            builder.hintCommission(network.getHintCommission());
            builder.titleCard(network.getTitleCard());

            // Autopayment values are flattened into autopayment-prefixed fields; when the block is
            // null, all eight of them are left unset.
            if (network.getAutopayment() != null) {
                builder.autopaymentTitleAutopayment(network.getAutopayment().getTitleAutopayment());
                builder.autopaymentType(network.getAutopayment().getType());
                builder.autopaymentThreshold(network.getAutopayment().getThreshold());
                builder.autopaymentHintThreshold(network.getAutopayment().getHintThreshold());
                builder.autopaymentHintAutopayment(network.getAutopayment().getHintAutopayment());
                builder.autopaymentDefaultAmount(network.getAutopayment().getDefaultAmount());
                builder.autopaymentDefaultActive(network.getAutopayment().isDefaultActive());
                builder.autopaymentNameAutopayment(network.getAutopayment().getNameAutopayment());
            }

            builder.hintBillDelivery(network.getHintBillDelivery());
            builder.titleButton(network.getTitleButton());

            // Failure messages follow the same pattern: the refill and autopayment texts are
            // copied only when the block exists.
            if(network.getFailMessage() != null) {
                builder.failMessageRefill(network.getFailMessage().getRefill());
                builder.failMessageAutopayment(network.getFailMessage().getAutopayment());
            }

            return builder.build();
        }

        // Callers must handle null here, which is returned both for null input and for input with
        // incomplete required texts.
        return null;
    }
}
