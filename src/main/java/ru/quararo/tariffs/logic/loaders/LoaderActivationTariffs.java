/*
 * Loads the tariffs-activation list through DataTariff and builds showcase entities with the
 * LoaderTariffsBase pipeline, with scalable values and combined carousels turned on. Besides the
 * carousels the base class puts in the main group, carousels of type "ADDITIONAL" are added there
 * too. Each tariff that carries an additional package gets that package prepared, plus a flag
 * saying whether its list can expand.
 */
package ru.quararo.tariffs.logic.loaders;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcase;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffAdditionalPackage;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcase;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffs;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsCarousel;
import ru.zenbeno.data.core.DataResult;

public class LoaderActivationTariffs extends LoaderTariffsBase {

    private static final int ADDITIONAL_PACKAGE_MAX_VISIBLE_ITEMS = 3;

    private final DataTariff dataTariff;

    public LoaderActivationTariffs(FeatureProfileDataApi profileDataApi, DataApi dataApi, ApiConfigProvider apiConfigProvider) {
        super(profileDataApi, dataApi, apiConfigProvider);

        dataTariff = new DataTariff(dataApi);

        // Set after the super call, because these are base-class fields that change how the base
        // builds entities.
        enableScalableValues = true;
        combineCarousels = true;
    }

    @Override
    protected boolean belongsToMainGroup(DataEntityTariffsCarousel dataEntityCarousel) {
        return super.belongsToMainGroup(dataEntityCarousel) || "ADDITIONAL".equals(dataEntityCarousel.getCarouselType());
    }

    @Override
    protected String dataType() {
        return TariffDataType.TARIFFS_ACTIVATION;
    }

    @Override
    protected void load() {
        // The refresh flag is passed through to the data layer. A value goes through handleResult,
        // and a failure forwards only the error message and code.
        DataResult<DataEntityTariffs> result = dataTariff.tariffsActivation(isRefresh());
        if (result.hasValue()) {
            result(result, handleResult(result.value));
        } else {
            result(result.getErrorMessage(), result.getErrorCode());
        }
    }

    @Override
    protected EntityTariffShowcase prepareTariff(DataEntityTariffsCarousel dataEntityCarousel, DataEntityTariffShowcase dataEntityTariff) {
        EntityTariffShowcase entityTariff = super.prepareTariff(dataEntityCarousel, dataEntityTariff);

        if (dataEntityTariff.hasAdditionalPackage()) {
            DataEntityTariffAdditionalPackage dataEntityAdditionalPackage = dataEntityTariff.getAdditionalPackage();
            entityTariff.setAdditionalPackage(prepareAdditionalPackage(dataEntityAdditionalPackage));
            // The package is expandable only when its option counter exists and is above 3. For
            // example, a counter of 4 gives true, while 3 or no counter gives false.
            entityTariff.setAdditionalPackageExpandable(
                    dataEntityAdditionalPackage.hasOptionCounter()
                            && dataEntityAdditionalPackage.getOptionCounter() > ADDITIONAL_PACKAGE_MAX_VISIBLE_ITEMS
            );
        }

        return entityTariff;
    }
}
