/*
 * Builds the teleport tariff showcase. load fetches the tariff list synchronously from the
 * teleport adapter and passes the value to the inherited handleResult. The overrides add
 * additional-package data to each showcase entry and count carousels of type ADDITIONAL as part of
 * the main group. The constructor switches on scalable values and carousel combining in the base
 * class.
 */
package ru.ralrovik.mlk.logic.loaders.teleport;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.entities.EntityTariffShowcase;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffsBase;
import ru.ralrovik.mlk.storage.data.adapters.DataTeleport;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffAdditionalPackage;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcase;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffs;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsCarousel;

public class LoaderTeleportTariffList extends LoaderTariffsBase {

    /**
     * Option count above which the additional package is marked expandable: a counter of 4 makes
     * it expandable, while 3 does not.
     */
    private static final int ADDITIONAL_PACKAGE_MAX_VISIBLE_ITEMS = 3;

    public LoaderTeleportTariffList() {
        enableScalableValues = true;
        combineCarousels = true;
    }

    @Override
    protected void load() {
        DataResult<DataEntityTariffs> result = DataTeleport.getTariffList(isRefresh());
        if (result.hasValue()) {
            result(handleResult(result.value));
        } else {
            result(result.getErrorMessage(), result.getErrorCode());
        }
    }

    @Override
    protected EntityTariffShowcase prepareTariff(DataEntityTariffsCarousel carousel, DataEntityTariffShowcase data) {
        EntityTariffShowcase entity = super.prepareTariff(carousel, data);
        if (data.hasAdditionalPackage()) {
            DataEntityTariffAdditionalPackage additionalPackage = data.getAdditionalPackage();
            entity.setAdditionalPackage(prepareAdditionalPackage(additionalPackage));
            // Without an option counter the package is never expandable, whatever its size.
            entity.setAdditionalPackageExpandable(additionalPackage.hasOptionCounter() &&
                    additionalPackage.getOptionCounter() > ADDITIONAL_PACKAGE_MAX_VISIBLE_ITEMS);
        }
        return entity;
    }

    @Override
    protected boolean belongsToMainGroup(DataEntityTariffsCarousel carousel) {
        // Carousels the base class already accepts stay in; ADDITIONAL carousels are accepted as
        // well.
        return super.belongsToMainGroup(carousel)
                || "ADDITIONAL".equals(carousel.getCarouselType());
    }

    @Override
    protected String dataType() {
        return "teleport_tariff_list";
    }
}
