/*
 * Converts one stored additional-charge record into a UI parameter entity: title and description
 * are copied, the raw type goes through SelectorTariff.getAdditionalChargeType, and the price is
 * formatted from value, unit and unit period. A null record gives null.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import static ru.quararo.tariffs.logic.entities.EntityTariffChangeAdditionalChargeParameter.Builder.anEntityTariffChangeAdditionalChargeParameter;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.quararo.tariffs.logic.entities.EntityTariffChangeAdditionalChargeParameter;
import ru.quararo.tariffs.logic.formatters.FormatterTariff;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffAdditionalChargePersistenceEntity;

public class EntityTariffChangeAdditionalChargeParameterAdapter {

    private final FormatterTariff formatterTariff;

    @Inject
    public EntityTariffChangeAdditionalChargeParameterAdapter(
            FormatterTariff formatterTariff) {

        this.formatterTariff = formatterTariff;
    }

    @Nullable
    public EntityTariffChangeAdditionalChargeParameter adapt(@Nullable ITariffAdditionalChargePersistenceEntity source) {
        if (source == null) {
            return  null;
        }

        // This value is formatted with the record's unit period, while the activation-charge price
        // in EntityTariffChangeActivationChargeAdapter passes null for it.
        return anEntityTariffChangeAdditionalChargeParameter()
                .title(source.getTitle())
                .type(SelectorTariff.getAdditionalChargeType(source.getType()))
                .value(formatterTariff.formatPrice(source.getPriceValue(), source.getPriceUnit(), source.getPriceUnitPeriod()))
                .description(source.getDescription())
                .build();
    }

}
