/*
 * Abstract tariff loader that takes the subscription fee parameter out of the generic parameter
 * handling and builds a separate rate plan cost object from it. Every other parameter goes to the
 * parent class. The preconstructor check is fixed to false for every subclass.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.SpannableString;

import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlan;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParam;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParam;

public abstract class LoaderTariffCustomPrice extends LoaderTariffFundamental<EntityTariff> {

    protected EntityTariffRatePlan tariffRatePlan;

    @Override
    protected EntityTariffRatePlanParam preparePlanParam(DataEntityTariffRatePlanParam param) {
        // Only a parameter whose title exactly equals the subscription-fee label is caught here;
        // it returns null in place of a parameter entity, and the fee data is kept in
        // tariffRatePlan.
        if (param.hasTitle() && param.getTitle().equals("Абонентская плата")) {
            // A new plan is made for each matching parameter, so if the fee appears twice the last
            // one wins.
            tariffRatePlan = new EntityTariffRatePlan();
            tariffRatePlan.setCostValueUnit(formatter().formatConcat(param.getValue(), param.getConcreteUnit()));
            tariffRatePlan.setCostUnitPeriod(param.getPeriod());
            // The display cost joins the value with the general unit, while costValueUnit above
            // uses the concrete unit.
            tariffRatePlan.setCost(new SpannableString(formatter().formatConcat(param.getValue(), param.getUnit())));

            if (param.hasOriginValue() && param.hasConcreteUnit()) {
                // An old price is set only when both an original value and a concrete unit exist.
                tariffRatePlan.setCostOld(new SpannableString(formatter().formatConcat(param.getOriginalValue(), param.getConcreteUnit())));
            }
            return null;
        }
        return super.preparePlanParam(param);
    }

    @Override
    protected boolean isPreconstructor(DataEntityTariffDetail data) {
        return false;
    }

}
