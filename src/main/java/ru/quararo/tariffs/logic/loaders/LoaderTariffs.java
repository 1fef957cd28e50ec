/*
 * Supplies the tariff list screen by loading tariff carousels through DataTariff and converting
 * them with the inherited handleResult. The constructor switches the base class flags to this
 * screen's behaviour. The two belongsTo overrides widen which carousel types count as main.
 * prepareShowcaseCost prices personal-offer tariffs from their rate plan charges and leaves all
 * other tariffs to the base class.
 */
package ru.quararo.tariffs.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanPriceImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcase;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanCharges;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcase;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffs;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsCarousel;
import ru.zenbeno.data.core.DataResult;

public class LoaderTariffs extends LoaderTariffsBase {

    private final DataTariff dataTariff;

    @Inject
    public LoaderTariffs(FeatureProfileDataApi featureProfileDataApi, DataApi dataApi, ApiConfigProvider apiConfigProvider) {
        super(featureProfileDataApi, dataApi, apiConfigProvider);

        dataTariff = new DataTariff(dataApi);

        // These run after the base constructor has set its defaults, so each one overrides the
        // base value for this loader; for example, current tariffs get a locked config and
        // main-group carousels get scalable values.
        preferDefaultVariant = false;
        lockCurrentTariffConfig = true;
        enableScalableValues = true;
        enableBenefits = true;
        filterParamsBySection = true;
        badgeForCurrentTariff = true;
    }

    @Override
    protected boolean belongsToMainGroup(DataEntityTariffsCarousel dataTariffsCarousel) {
        // Adds RECOMMENDATION carousels to the main group, which colours their tariff headers and
        // enables scalable values for them in the base class.
        return super.belongsToMainGroup(dataTariffsCarousel)
            || CAROUSEL_TYPE_RECOMMENDATION.equals(dataTariffsCarousel.getCarouselType());
    }

    @Override
    protected boolean belongsToMainShowcase(DataEntityTariffsCarousel dataTariffsCarousel) {
        // This puts PERSONAL_OFFER carousels into the main list in handleResult instead of the
        // auxiliary one.
        return super.belongsToMainShowcase(dataTariffsCarousel)
            || CAROUSEL_TYPE_PERSONAL.equals(dataTariffsCarousel.getCarouselType());
    }

    @Override
    protected String dataType() {
        return TariffDataType.TARIFF_LIST;
    }

    @Override
    protected void load() {
        // isRefresh() is passed through to the data layer. A result without a value is reported
        // with its error message and code instead of being converted.
        DataResult dataResult = dataTariff.tariffs(isRefresh());

        if (dataResult.hasValue()) {
            result(dataResult, handleResult((DataEntityTariffs) dataResult.value));
        } else {
            result(dataResult.getErrorMessage(), dataResult.getErrorCode());
        }
    }

    @Override
    protected void prepareShowcaseCost(DataEntityTariffShowcase dataTariff, EntityTariffShowcase tariff) {
        // Personal offers take the total monthly price as the current cost and the monthly price
        // as the old cost. The period follows the new price only, so with no total price neither
        // the cost nor the period is set here.
        if (dataTariff.hasPersonalOfferId()) {
            DataEntityTariffRatePlanCharges dataCharges = dataTariff.getRatePlanCharges();
            EntityTariffRatePlanPriceImpl entityCostNew = dataCharges.hasTotalMonthlyPrice() ? preparePrice(dataCharges.getTotalMonthlyPrice()) : null;
            EntityTariffRatePlanPriceImpl entityCostOld = dataCharges.hasMonthlyPrice() ? preparePrice(dataCharges.getMonthlyPrice()) : null;

            if (entityCostNew != null) {
                tariff.setCostValue(entityCostNew.getValueUnit());
            }

            if (entityCostOld != null) {
                tariff.setCostOldValue(entityCostOld.getValueUnit());
            }

            if (entityCostNew != null) {
                tariff.setCostPeriod(entityCostNew.getPeriod());
            }
        } else {
            super.prepareShowcaseCost(dataTariff, tariff);
        }
    }
}
