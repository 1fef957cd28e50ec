/*
 * Serves as an abstract base for tariff loaders that pull one rate-plan parameter, picked by a
 * fixed title, out into a separate EntityTariffRatePlanImpl. preparePlanParam intercepts that
 * parameter and keeps its values in tariffRatePlan. Every other parameter goes to the inherited
 * handling.
 */
package ru.quararo.tariffs.logic.loaders;

import android.text.SpannableString;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.entities.EntityTariffImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanParamImpl;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParam;

public abstract class LoaderTariffCustomPrice extends LoaderTariffFundamental<EntityTariffImpl> {

    protected final DataTariff dataTariff;
    /**
     * Stays null until a parameter with the matching title is seen; a later match replaces it, so
     * the last one wins.
     */
    protected EntityTariffRatePlanImpl tariffRatePlan;

    public LoaderTariffCustomPrice(FeatureProfileDataApi profileDataApi, DataApi dataApi, ApiConfigProvider apiConfigProvider) {
        super(profileDataApi, dataApi, apiConfigProvider);
        // The DataTariff is built here from the data API rather than injected.
        this.dataTariff = new DataTariff(dataApi);
    }

    @Override
    protected boolean isPreconstructor(DataEntityTariffDetail entity) {
        return false;
    }

    @Override
    protected EntityTariffRatePlanParamImpl preparePlanParam(DataEntityTariffRatePlanParam data) {
        // The title must match exactly, case included, and hasTitle is checked before the
        // comparison.
        if (data.hasTitle() && data.getTitle().equals("Абонентская плата")) {
            tariffRatePlan = new EntityTariffRatePlanImpl();
            // The value-unit text uses the concrete unit, while the cost below uses the plain
            // unit.
            tariffRatePlan.setCostValueUnit(formatter().formatConcat(data.getValue(), data.getConcreteUnit()));
            tariffRatePlan.setCostUnitPeriod(data.getPeriod());
            tariffRatePlan.setCost(new SpannableString(formatter().formatConcat(data.getValue(), data.getUnit())));
            // The old cost is set only when both the original value and the concrete unit are
            // present; otherwise it keeps its previous value.
            if (data.hasOriginValue() && data.hasConcreteUnit()) {
                tariffRatePlan.setCostOld(new SpannableString(formatter().formatConcat(data.getOriginalValue(), data.getConcreteUnit())));
            }
            return null;
        } else {
            return super.preparePlanParam(data);
        }
    }
}
