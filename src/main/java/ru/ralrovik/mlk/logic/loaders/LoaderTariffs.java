/*
 * Loader for the tariff list, built on LoaderTariffsBase. The constructor sets the base class
 * flags. load fetches the data through DataTariff.tariffs, honouring isRefresh, and passes the
 * output of handleResult to data, or the error message to error. The overrides add PERSONAL_OFFER
 * carousels to the main showcase and RECOMMENDATION carousels to the main group. They also price
 * personal-offer items differently.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanPriceImpl;
import java.util.Objects;

import ru.ralrovik.mlk.logic.entities.EntityTariffShowcase;
import ru.ralrovik.mlk.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanCharges;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcase;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsCarousel;

public class LoaderTariffs extends LoaderTariffsBase {

    public LoaderTariffs() {
        preferDefaultVariant = false;
        lockCurrentTariffConfig = true;
        enableScalableValues = true;
        enableBenefits = true;
        filterParamsBySection = true;
        badgeForCurrentTariff = true;
    }

    /**
     * Stores the title used for the recommended-tariff carousel and returns this for chaining.
     */
    public LoaderTariffs setTitle(String title) {
        recommendedTariffCarouselTitle = title;
        return this;
    }

    @Override
    protected void load() {
        DataTariff.tariffs(isRefresh(), disposer, result -> {
            // Success is judged by hasValue here, not by isSuccess.
            if (result.hasValue()) {
                data(result, handleResult(result.value));
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    @Override
    protected boolean belongsToMainShowcase(DataEntityTariffsCarousel carousel) {
        // Objects.equals makes a null carousel type compare as false instead of throwing.
        return super.belongsToMainShowcase(carousel)
            || Objects.equals(carousel.getCarouselType(), "PERSONAL_OFFER");
    }

    @Override
    protected boolean belongsToMainGroup(DataEntityTariffsCarousel carousel) {
        return super.belongsToMainGroup(carousel)
            || Objects.equals(carousel.getCarouselType(), "RECOMMENDATION");
    }

    @Override
    protected void prepareShowcaseCost(DataEntityTariffShowcase showcaseItem, EntityTariffShowcase showcase) {
        if (showcaseItem.hasPersonalOfferId()) {

            // Personal offers show the total monthly price, with the regular monthly price as the old cost
            DataEntityTariffRatePlanCharges charges = showcaseItem.getRatePlanCharges();

            // Example: with both prices present, the cost is the total monthly price, the old cost
            // is the monthly price, and the period comes from the total. If only the monthly price
            // exists, just the old cost is set.
            EntityTariffRatePlanPriceImpl costValue = charges.hasTotalMonthlyPrice()
                ? preparePrice(charges.getTotalMonthlyPrice())
                : null;

            EntityTariffRatePlanPriceImpl costOldValue = charges.hasMonthlyPrice()
                ? preparePrice(charges.getMonthlyPrice())
                : null;

            if (costValue != null) {
                showcase.setCostValue(costValue.getValueUnit());
            }

            if (costOldValue != null) {
                showcase.setCostOldValue(costOldValue.getValueUnit());
            }

            // The period is taken only from the total price. When that price is missing, the
            // period is left unset.
            if (costValue != null) {
                showcase.setCostPeriod(costValue.getPeriod());
            }
        } else {
            // Items without a personal offer id are priced by the base class logic.
            super.prepareShowcaseCost(showcaseItem, showcase);
        }
    }

    @Override
    protected String dataType() {
        return "tariff_list";
    }
}
