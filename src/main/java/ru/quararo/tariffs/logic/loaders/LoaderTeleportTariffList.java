/*
 * Loads the teleport tariff list and shapes it through the base loader's handling, with two
 * adjustments. Carousels of type ADDITIONAL are counted as main-group carousels. Each tariff that
 * has an additional package gets that package and an expand flag. The constructor sets the
 * inherited scalable-values and combine-carousels flags, and load passes either the handled value
 * or the error message and code to result.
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

public class LoaderTeleportTariffList extends LoaderTariffsBase {

    /**
     * Number of package options counted as visible; a counter strictly above this makes the
     * package expandable.
     */
    private static final int ADDITIONAL_PACKAGE_MAX_VISIBLE_ITEMS = 3;

    private final DataTariff dataTariff;

    public LoaderTeleportTariffList(FeatureProfileDataApi profileDataApi, DataApi dataApi, ApiConfigProvider apiConfigProvider) {
        super(profileDataApi, dataApi, apiConfigProvider);

        dataTariff = new DataTariff(dataApi);

        enableScalableValues = true;
        combineCarousels = true;
    }

    @Override
    protected boolean belongsToMainGroup(DataEntityTariffsCarousel dataCarousel) {
        // Keeps every carousel the base class accepts and adds ADDITIONAL ones; calling equals on
        // the literal means a null carousel type falls back to the base decision without throwing.
        return super.belongsToMainGroup(dataCarousel) || "ADDITIONAL".equals(dataCarousel.getCarouselType());
    }

    @Override
    protected String dataType() {
        return TariffDataType.TELEPORT_TARIFF_LIST;
    }

    @Override
    protected void load() {
        DataResult<DataEntityTariffs> result = dataTariff.tariffsTeleport(isRefresh());
        if (result.hasValue()) {
            result(handleResult(result.value));
        } else {
            // Unlike the SIM loader, failures go through result with both the message and the code
            // rather than through error.
            result(result.getErrorMessage(), result.getErrorCode());
        }
    }

    @Override
    protected EntityTariffShowcase prepareTariff(DataEntityTariffsCarousel dataCarousel, DataEntityTariffShowcase dataTariff) {
        // The base class builds the tariff first, and this override only adds the package fields
        // on top of it.
        EntityTariffShowcase tariff = super.prepareTariff(dataCarousel, dataTariff);
        if (dataTariff.hasAdditionalPackage()) {
            DataEntityTariffAdditionalPackage dataAdditionalPackage = dataTariff.getAdditionalPackage();

            tariff.setAdditionalPackage(prepareAdditionalPackage(dataAdditionalPackage));

            // Example: a counter of 4 makes it expandable, 3 does not, and a missing counter also
            // leaves it not expandable. Without an additional package neither setter runs, so the
            // tariff keeps whatever the base class set.
            tariff.setAdditionalPackageExpandable(dataAdditionalPackage.hasOptionCounter()
                    && dataAdditionalPackage.getOptionCounter() > ADDITIONAL_PACKAGE_MAX_VISIBLE_ITEMS);
        }
        return tariff;
    }
}
