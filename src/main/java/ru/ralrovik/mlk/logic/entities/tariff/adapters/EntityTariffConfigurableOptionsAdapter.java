/*
 * Converts a stored configurable option of a rate plan into an EntityTariffConfigurableOptions for
 * the preconstructor screen. EntityTariffRatePlanAdapter calls it once per configurable option.
 * The raw status is first mapped through SelectorTariff, and the mapped value drives both the
 * stored status and the isAdded flag. Price and additional measure are optional sub-objects, and
 * each is formatted into display strings only when present.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanPriceImpl;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigurableOptions;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.logic.selectors.SelectorTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffAdditionalMeasurePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffPersistenceRatePlanConfigurableOptions;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffPricePersistenceEntity;

public class EntityTariffConfigurableOptionsAdapter extends EntityAdapter<ITariffPersistenceRatePlanConfigurableOptions, EntityTariffConfigurableOptions.Builder> {


    /**
     * Returns null for null input, so the caller's list can hold null entries.
     */
    public EntityTariffConfigurableOptions adaptForTariffPreconstructorCurrent(ITariffPersistenceRatePlanConfigurableOptions data) {
        if (data == null) {
            return null;
        }

        // The status is mapped once and reused below. Both status and isAdded are therefore based
        // on the mapped value, not the raw one.
        String status = SelectorTariff.getInternetHomeState(data.getStatus());

        EntityTariffConfigurableOptions.Builder configurableOptionsBuilder = new EntityTariffConfigurableOptions.Builder();

        configurableOptionsBuilder.optionId(data.getOptionId());
        configurableOptionsBuilder.name(data.getName());
        configurableOptionsBuilder.footnote(data.getFootnote());
        configurableOptionsBuilder.addProperties(data.getAddProperties());
        configurableOptionsBuilder.status(status);
        // isAdded is true only when the mapped status is exactly "3". Any other value, including
        // null, gives false.
        configurableOptionsBuilder.isAdded("3".equals(status));

        if (data.getPrice() != null) {
            ITariffPricePersistenceEntity priceEntity = data.getPrice();
            // The persisted price is first copied into a DataEntityTariffRatePlanPrice. The value,
            // unit and period used below are all read back from that copy.
            DataEntityTariffRatePlanPrice entityTariffRatePlanPrice = new DataEntityTariffRatePlanPrice(priceEntity.getUnit(), priceEntity.getUnitPeriod(), priceEntity.getValue());

            EntityTariffRatePlanPriceImpl price = new EntityTariffRatePlanPriceImpl(null);
            price.setValue(entityTariffRatePlanPrice.getValue());
            // valueUnit is the price value and its unit combined by FormatterConcat with a
            // single-space delimiter. The plain value is also kept separately through setValue.
            price.setValueUnit(new FormatterConcat().setDelimiter(" ").format(entityTariffRatePlanPrice.getValue(), entityTariffRatePlanPrice.getUnit()));
            price.setPeriod(entityTariffRatePlanPrice.getUnitPeriod());
            configurableOptionsBuilder.price(price);
        }

        if (data.getAdditionalMeasure() != null) {
            FormatterConcat formatterConcat = new FormatterConcat().setDelimiter(" ");
            ITariffAdditionalMeasurePersistenceEntity additionalMeasurePersistenceEntity = data.getAdditionalMeasure();
            // The additional measure combines the value with the unit period, not the unit, again
            // using a space delimiter.
            String additionalMeasurePeriod = formatterConcat.format(additionalMeasurePersistenceEntity.getValue(), additionalMeasurePersistenceEntity.getUnitPeriod());
            configurableOptionsBuilder.additionalMeasure(additionalMeasurePeriod);
        }

        return configurableOptionsBuilder.build();
    }
}
