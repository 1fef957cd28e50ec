/*
 * Activates a tariff counter offer and reports the outcome as a LoaderTariffChangeCheck.Result.
 * Callers set the counter offer id and product offer ids through the chained setters before
 * loading. load builds the request from those fields and hands the response to config. A
 * successful response with a value and an insufficient-balance error both end up as data, and
 * every other outcome becomes an error.
 */
package ru.ralrovik.mlk.logic.loaders;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.entities.EntityTariffCounterOfferProductOffersId;
import ru.ralrovik.mlk.network.api.ApiConfig;
import ru.ralrovik.mlk.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffCounterOfferActivationRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffProductOffersId;

public class LoaderTariffCounterOfferActivation extends LoaderTariffFundamental<LoaderTariffChangeCheck.Result> {

    private String counterOfferId;
    private List<EntityTariffCounterOfferProductOffersId> productOfferIds;

    /**
     * Copies each product offer id entity into the request form, renaming productOfferingType to
     * productType.
     */
    private DataEntityTariffCounterOfferActivationRequest prepareRequestData() {

        List<DataEntityTariffProductOffersId> offersIds = new ArrayList<>();

        // A null or empty id list leaves offersIds empty, so the request carries only the counter
        // offer id.
        if (!CollectionUtils.isEmpty(productOfferIds)) {
            DataEntityTariffProductOffersId dataEntityOffersId;

            for (EntityTariffCounterOfferProductOffersId productOfferIdEntity : productOfferIds) {
                dataEntityOffersId = new DataEntityTariffProductOffersId();
                dataEntityOffersId.setProductOfferingId(productOfferIdEntity.getProductOfferingId());
                dataEntityOffersId.setProductType(productOfferIdEntity.getProductOfferingType());

                offersIds.add(dataEntityOffersId);
            }
        }

        return new DataEntityTariffCounterOfferActivationRequest(offersIds, counterOfferId);
    }

    @Override
    protected String dataType() {
        return "tariff_counteroffer_success";
    }

    @Override
    protected void load() {
        DataTariff.tariffCounterOfferActivation(disposer, prepareRequestData(), this::config);
    }

    private void config(DataResult<DataEntityTariffChange> dataResult) {
        LoaderTariffChangeCheck.Result result = new LoaderTariffChangeCheck.Result();

        // success is set before branching, so the balance-error result below also carries the
        // response's own success flag.
        result.success = dataResult.isSuccess();

        // A success with no value falls through to the balance check and then to the error branch.
        if (dataResult.isSuccess() && dataResult.hasValue()) {
            result.tariffChange = prepareTariffChange(dataResult.value);
            data(dataResult, result);
        } else if (ApiConfig.Errors.isInsufficientBalanceError(dataResult.getErrorCode())) {
            result.balanceErrorMsg = dataResult.getRawErrorMessage();
            data(result);
        } else {
            error(dataResult.getErrorMessage());
        }

    }

    /**
     * Returns this so the setters can be chained; both must be called before load reads the
     * fields.
     */
    public LoaderTariffCounterOfferActivation setId(String id) {
        counterOfferId = id;
        return this;
    }

    public LoaderTariffCounterOfferActivation setOffersIds(List<EntityTariffCounterOfferProductOffersId> offersIds) {
        productOfferIds = offersIds;
        return this;
    }
}
