/*
 * Loads the tariff list for SIM activation and adapts the shared tariff showcase logic. The
 * constructor turns on scalable values and carousel combining, each tariff gets its additional
 * package, and carousels of type ADDITIONAL are counted in the main group.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.logic.entities.EntityTariffShowcase;
import ru.ralrovik.mlk.storage.data.adapters.DataActivation;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffAdditionalPackage;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcase;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsCarousel;

public class LoaderActivationTariffs extends LoaderTariffsBase {

    /**
     * Number of additional package options that are shown before the block has to be expanded.
     */
    private static final int ADDITIONAL_PACKAGE_MAX_VISIBLE_ITEMS = 3;

    public LoaderActivationTariffs() {
        enableScalableValues = true;
        combineCarousels = true;
    }

    @Override
    protected String dataType() {
        return "sim_activation_tariff_list";
    }

    @Override
    protected void load() {
        DataActivation.tariffs(isRefresh(), disposer, result -> {
            if (result.hasValue()) {
                data(result, handleResult(result.value));
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    @Override
    protected EntityTariffShowcase prepareTariff(DataEntityTariffsCarousel innerCarousel, DataEntityTariffShowcase tariffInfo) {
        EntityTariffShowcase entityTariff = super.prepareTariff(innerCarousel, tariffInfo);

        if (tariffInfo.hasAdditionalPackage()) {
            DataEntityTariffAdditionalPackage additionalPackage = tariffInfo.getAdditionalPackage();
            entityTariff.setAdditionalPackage(prepareAdditionalPackage(additionalPackage));

            // Expandable only when the package reports an option counter above 3. For example, 4
            // options gives true, 3 gives false, and a missing counter gives false.
            entityTariff.setAdditionalPackageExpandable(additionalPackage.hasOptionCounter() &&
                    additionalPackage.getOptionCounter() > ADDITIONAL_PACKAGE_MAX_VISIBLE_ITEMS);
        }

        return entityTariff;
    }

    @Override
    protected boolean belongsToMainGroup(DataEntityTariffsCarousel tariffsCarousel) {
        // ADDITIONAL carousels join the main group on top of whatever the parent already accepts.
        return super.belongsToMainGroup(tariffsCarousel) || "ADDITIONAL".equals(tariffsCarousel.getCarouselType());
    }
}
