/*
 * Turns one stored configurable option (an option or add-on package of a rate plan) into the
 * domain option used on the current-tariff preconstructor screen. The raw status is first mapped
 * through SelectorTariff, and that mapped value, not the raw one, drives both the status field and
 * the isAdded flag. The benefit, price and additional-measure parts are each built only when the
 * stored entity has them, so absent parts stay at the builder's defaults.
 * EntityTariffRatePlanAdapter calls this once for each item in a rate plan's option list.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigurableOptionsImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetAdditionalBenefitsImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetBenefitImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanPriceImpl;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffAdditionalBenefitsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffAdditionalMeasurePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffHomeInternetBenefitEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffPersistenceRatePlanConfigurableOptions;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffPricePersistenceEntity;

public class EntityTariffConfigurableOptionsAdapter {

    /**
     * Экран текущего тарифа. Преконструктор - опции (или доп пакеты)
     */
    public EntityTariffConfigurableOptionsImpl adaptForTariffPreconstructorCurrent(ITariffPersistenceRatePlanConfigurableOptions entity) {
        // A null input gives a null result, so a caller's list can hold null entries.
        if (entity == null) return null;

        String status = SelectorTariff.getInternetHomeState(entity.getStatus());

        // isAdded is true only when the mapped status equals "3". Any other mapped value gives
        // false, including null, because equals is called on the literal.
        EntityTariffConfigurableOptionsImpl.Builder builder = new EntityTariffConfigurableOptionsImpl.Builder()
                .optionId(entity.getOptionId())
                .type(entity.getType())
                .link(entity.getLink())
                .name(entity.getName())
                .footnote(entity.getFootnote())
                .link(entity.getLink())
                .addProperties(entity.getAddProperties())
                .status(status)
                .isAdded("3".equals(status));

        if (entity.getAdditionalBenefits() != null) {
            ITariffAdditionalBenefitsPersistenceEntity additionalBenefits = entity.getAdditionalBenefits();
            EntityTariffHomeInternetAdditionalBenefitsImpl.Builder benefitsBuilder = EntityTariffHomeInternetAdditionalBenefitsImpl.Builder.anEntityTariffHomeInternetAdditionalBenefitsImpl()
                    .title(additionalBenefits.getTitle());
            // Each stored benefit becomes one benefit entity holding its title and icon URL, added
            // in stored order.
            for (ITariffHomeInternetBenefitEntity item : additionalBenefits.getBenefitsList()) {
                benefitsBuilder.benefit(EntityTariffHomeInternetBenefitImpl.Builder.anEntityTariffHomeInternetBenefitImpl()
                        .title(item.getTitle())
                        .iconUrl(item.getIconUrl()).build());
            }
            builder.additionalBenefits(benefitsBuilder.build());
        }

        if (entity.getPrice() != null) {
            ITariffPricePersistenceEntity entityPrice = entity.getPrice();
            // The stored price is first copied into a data price object, and every later value is
            // read from that copy.
            DataEntityTariffRatePlanPrice priceItem = new DataEntityTariffRatePlanPrice(
                    entityPrice.getUnit(),
                    entityPrice.getUnitPeriod(),
                    entityPrice.getValue(),
                    entityPrice.getOriginValue());

            EntityTariffRatePlanPriceImpl price = new EntityTariffRatePlanPriceImpl(null);
            price.setValue(priceItem.getValue());
            // The value and unit are joined by a formatter with a single-space delimiter to form
            // the display string.
            price.setValueUnit(new FormatterConcat().setDelimiter(" ").format(priceItem.getValue(), priceItem.getUnit()));
            price.setUnit(priceItem.getUnit());
            // The origin-value string is built only when an origin value exists; otherwise that
            // field is left unset.
            if (priceItem.getOriginValue() != null) {
                price.setOriginValueUnit(new FormatterConcat().setDelimiter(" ").format(priceItem.getOriginValue(), priceItem.getUnit()));
            }
            price.setPeriod(priceItem.getUnitPeriod());
            builder.price(price);
        }

        if (entity.getAdditionalMeasure() != null) {
            FormatterConcat concat = new FormatterConcat().setDelimiter(" ");
            ITariffAdditionalMeasurePersistenceEntity additionalMeasure = entity.getAdditionalMeasure();
            // The measure text is the value and its unit period joined with a space.
            builder.additionalMeasure(concat.format(additionalMeasure.getValue(), additionalMeasure.getUnitPeriod()));
        }

        return builder.build();
    }
}
