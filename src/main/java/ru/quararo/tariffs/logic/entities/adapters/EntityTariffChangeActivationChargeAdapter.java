/*
 * Turns a stored activation-charge record into the UI activation-charge entity. Title and
 * description are copied, the price is formatted through FormatterTariff, and each additional
 * charge is converted by EntityTariffChangeAdditionalChargeParameterAdapter. A null record gives
 * null, so callers must accept a missing charge.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import static ru.quararo.tariffs.logic.entities.EntityTariffChangeActivationCharge.Builder.anEntityTariffChangeActivationCharge;
import static ru.zenbeno.utils.collections.UtilCollections.isEmpty;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.tariffs.logic.entities.EntityTariffChangeActivationCharge;
import ru.quararo.tariffs.logic.formatters.FormatterTariff;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffActivationChargePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffAdditionalChargePersistenceEntity;
import ru.zenbeno.uikit_2_0.parameter.IEntityParameter;

public class EntityTariffChangeActivationChargeAdapter {

    private final EntityTariffChangeAdditionalChargeParameterAdapter additionalChargeParameterAdapter;
    private final FormatterTariff formatterTariff;

    @Inject
    public EntityTariffChangeActivationChargeAdapter(
            EntityTariffChangeAdditionalChargeParameterAdapter additionalChargeParameterAdapter,
            FormatterTariff formatterTariff) {

        this.additionalChargeParameterAdapter = additionalChargeParameterAdapter;
        this.formatterTariff = formatterTariff;
    }

    @Nullable
    public EntityTariffChangeActivationCharge adapt(@Nullable ITariffActivationChargePersistenceEntity source) {
        if (source == null) {
            return  null;
        }

        // The price is formatted with a null period argument, unlike additional charges, which
        // pass their own unit period.
        return anEntityTariffChangeActivationCharge()
                .title(source.getTitle())
                .description(source.getDescription())
                .additionalCharges(mapAdditionalCharges(source.getAdditionalCharges()))
                .price(formatterTariff.formatPrice(source.getPriceValue(), source.getPriceUnit(), null))
                .build();
    }

    @Nullable
    private List<IEntityParameter> mapAdditionalCharges(@Nullable List<ITariffAdditionalChargePersistenceEntity> source) {
        // A null or empty list yields null rather than an empty list, so the entity's
        // additional-charges field can be null.
        if (isEmpty(source)) {
            return null;
        }

        List<IEntityParameter> result = new ArrayList<>();

        // The source order is kept, and a null item becomes a null entry because the parameter
        // adapter returns null for it.
        for(ITariffAdditionalChargePersistenceEntity item : source) {
            result.add(additionalChargeParameterAdapter.adapt(item));
        }

        return result;
    }

}
