/*
 * Checks a tariff change before it is applied. The caller sets the tariff, which supplies its id
 * and fees, then the map of changed options, then the options with a tariff type;
 * setChangedOptions must come first, because setOptions reads the map while building the request
 * body. load() sends one of three DataTariff check requests according to the type, and each reply
 * goes to handleResult. On success, the Result holds the change with an optional counteroffer, the
 * separately requested options, the first info notice and the option changes that were sent. On
 * failure, it holds the fees for an insufficient balance, a message for a 401, or else the loader
 * reports an error.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.entities.EntityTariffChange;
import ru.ralrovik.mlk.logic.entities.EntityTariffControffer;
import ru.quararo.tariffs.logic.entities.EntityTariffNoticeInfo;
import ru.ralrovik.mlk.logic.entities.EntityTariffShowcase;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigurableOptions;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOptionGroup;
import ru.ralrovik.mlk.network.api.ApiConfig;
import ru.ralrovik.mlk.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeOptionId;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeParameters;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffControffer;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameter;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameters;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffNoticeInfo;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcase;

public class LoaderTariffChangeCheck extends LoaderTariffFundamental<LoaderTariffChangeCheck.Result> {

    /**
     * These stay null when the tariff has no charge or rate-plan cost; they are returned to the
     * caller on an insufficient-balance reply.
     */
    private String activationFee;
    private String subscriptionFee;

    /**
     * Defaults to OTHER, so without setOptions the plain change check is sent with a null detail
     * body.
     */
    private TariffType tariffType = TariffType.OTHER;
    /**
     * setOptions builds only the body matching its type; the other body keeps whatever an earlier
     * call left, possibly null.
     */
    private DataEntityTariffChangeParameters bodyDetail;
    private DataEntityTariffCurrentChangeParameters bodyCurrent;
    /**
     * Maps an option id to its wanted state; the empty default means no option is sent.
     */
    private HashMap<String, Boolean> changedOptions = new HashMap<>();

    public LoaderTariffChangeCheck setTariff(EntityTariff tariff) {
        // tariffId and configId are inherited fields; configId is not set here.
        tariffId = tariff.getId();

        if (tariff.hasCharge()) {
            activationFee = tariff.getCharge();
        }

        if (tariff.hasRatePlan()) {
            if (tariff.getRatePlan().hasCost()) {
                subscriptionFee = tariff.getRatePlan().getCost().toString();
            }
        }

        return this;
    }

    /**
     * Stores the caller's map reference; changes made after setOptions do not reach bodies that
     * are already built.
     */
    public LoaderTariffChangeCheck setChangedOptions(HashMap<String, Boolean> changedOptions) {
        this.changedOptions = changedOptions;
        return this;
    }

    public LoaderTariffChangeCheck setOptions(TariffType type, List<EntityTariffInfoOptionGroup> options, EntityTariffConfigurableOptions configurable) {

        tariffType = type;

        // CURRENT builds an add or delete list; CONTROFFER and OTHER both build a plain list of
        // option ids.
        if (tariffType == TariffType.CURRENT) {
            prepareCurrentOptions(options, configurable);
        } else {
            prepareDetailOptions(options, configurable);
        }

        return this;
    }

    @Override
    protected String dataType() {
        switch (tariffType) {
            case CURRENT:
                return "tariff_change_check_current";
            case CONTROFFER:
                return "tariff_change_counteroffer_check";
            default:
                return "tariff_change_check";
        }
    }

    @Override
    protected void load() {
        switch (tariffType) {
            case CURRENT:
                // All three requests are bound to the disposer and route their reply to
                // handleResult.
                DataTariff.currentChangeCheck(bodyCurrent, disposer, result -> {
                    handleResult(result);
                });
                break;

            case CONTROFFER:
                DataTariff.changeContrOfferCheck(tariffId, configId, bodyDetail, disposer, result -> {
                    handleResult(result);
                });
                break;

            default:
                DataTariff.changeCheck(tariffId, configId, bodyDetail, disposer, result -> {
                    handleResult(result);
                });
        }
    }

    //Контрофер
    private EntityTariffControffer controfferPrepare(DataEntityTariffControffer controffer) {

        // The offered tariff is turned into a showcase entry and a detailed tariff, both built by
        // inherited helpers, and its discount time is copied.
        DataEntityTariffDetail tariffDetail = controffer.getTariff();

        EntityTariffShowcase showcase = prepareTariffShowcase(
                new DataEntityTariffShowcase(tariffDetail.getId(),
                        tariffDetail.getName(),
                        tariffDetail.getParams(),
                        tariffDetail.getFirstParamGroup(),
                        tariffDetail.getSecondParameterGroup(),
                        tariffDetail.getConfigurations(),
                        tariffDetail.getRatePlanCharges()),
                true, false, true, false);

        EntityTariff tariff = prepareTariffDetailed(tariffDetail);

        EntityTariffControffer ctrOffer = new EntityTariffControffer(showcase, tariff);

        ctrOffer.setDiscountTime(controffer.getDiscountTime());

        return ctrOffer;
    }

    private void prepareDetailOptions(List<EntityTariffInfoOptionGroup> options, EntityTariffConfigurableOptions configurable) {
        bodyDetail = new DataEntityTariffChangeParameters();

        List<DataEntityTariffChangeOptionId> parameters = new ArrayList<>();

        // Groups without options are skipped, and the configurable option, if any, is appended
        // last.
        for (EntityTariffInfoOptionGroup group : options) {
            if (group.hasOptions()) {
                for (EntityTariffInfoOption option : group.getOptions()) {
                    addDetailOption(option.getId(), parameters);
                }
            }
        }

        if (configurable != null) {
            addDetailOption(configurable.getOptionId(), parameters);
        }

        bodyDetail.setParameters(parameters);
    }

    private void addDetailOption(String id, List<DataEntityTariffChangeOptionId> parameters) {
        Boolean isChanged = changedOptions.get(id);
        // Only options marked true are sent. Example: given map {a:true, b:false} and options a, b
        // and c, only a is sent.
        if (isChanged != null && isChanged) {
            DataEntityTariffChangeOptionId param = new DataEntityTariffChangeOptionId();
            param.setOptionId(id);
            parameters.add(param);
        }
    }

    private void prepareCurrentOptions(List<EntityTariffInfoOptionGroup> options, EntityTariffConfigurableOptions configurable) {
        bodyCurrent = new DataEntityTariffCurrentChangeParameters();

        List<DataEntityTariffCurrentChangeParameter> parameters = new ArrayList<>();

        for (EntityTariffInfoOptionGroup group : options) {
            if (group.hasOptions()) {
                for (EntityTariffInfoOption option : group.getOptions()) {
                    addCurrentOption(option.getId(), option.isSelectedOriginal(), parameters);
                }
            }
        }

        if (configurable != null) {
            addCurrentOption(configurable.getOptionId(), configurable.isAdded(), parameters);
        }

        bodyCurrent.setOptions(parameters);
    }

    private void addCurrentOption(String id, boolean selectedOriginal, List<DataEntityTariffCurrentChangeParameter> parameters) {
        Boolean isChanged = changedOptions.get(id);
        // An option is sent only when its wanted state differs from its original one. Example: x
        // selected and x:false gives DELETE; y unselected and y:true gives ADD; x selected and
        // x:true is skipped; ids missing from the map are ignored.
        if (isChanged != null && isChanged != selectedOriginal) {
            DataEntityTariffCurrentChangeParameter param = new DataEntityTariffCurrentChangeParameter();
            param.setOptionId(id);
            param.setOperationType(isChanged ? "ADD" : "DELETE");
            parameters.add(param);
        }
    }

    /**
     * Only the description goes through the HTML formatter; the other fields are copied as they
     * are.
     */
    private EntityTariffNoticeInfo prepareInfo(DataEntityTariffNoticeInfo info) {
        return new EntityTariffNoticeInfo.Builder()
                .infoType(info.infoType)
                .title(info.title)
                .imageUrl(info.imageUrl)
                .description(formatterHtml().format(info.description))
                .caption(info.caption)
                .url(info.url)
                .color(info.color)
                .build();
    }

    private void handleResult(DataResult<DataEntityTariffChange> result) {
        Result res = new Result();

        // The failure branches also deliver data, so callers tell the outcomes apart by this flag
        // and by the message fields.
        res.success = result.isSuccess();

        if (result.isSuccess()) {
            DataEntityTariffChange incomingData = result.value;
            EntityTariffChange tariffChange = prepareTariffChange(incomingData);

            if (incomingData.hasControffer()) {
                EntityTariffControffer controffer = controfferPrepare(incomingData.getControffer());
                // The counteroffer's change is a new entity built from the same reply, taking its
                // name, charge text, start date and option text from the main change.
                controffer.setTariffChange(controfferConditions(incomingData, tariffChange));
                tariffChange.setControffer(controffer);
            }

            if (incomingData.hasIndependentlyRequestedOptions()) {
                tariffChange.setIndependentlyRequestedOptions(prepareEnableOptions(incomingData.getIndependentlyRequestedOptions()));
            }

            if (incomingData.hasInfo()) {
                // Only the first info entry is used.
                tariffChange.setInfo(prepareInfo(incomingData.getInfo().get(0)));
            }

            res.tariffChange = tariffChange;
            res.tariffChange.setSubscriptionFee(subscriptionFee);

            // Echoes the sent operations as pairs of option id and "ADD" or "DELETE".
            if (bodyCurrent != null && bodyCurrent.hasOptions()) {
                List<Pair<String, String>> optionsCurrent = new ArrayList<>();
                for (DataEntityTariffCurrentChangeParameter param : bodyCurrent.getOptions()) {
                    optionsCurrent.add(new Pair<>(param.getOptionId(), param.getOperationType()));
                }
                res.parametersCurrent = optionsCurrent;
            }
            if (bodyDetail != null && bodyDetail.hasParameters()) {
                List<String> optionsDetail = new ArrayList<>();
                for (DataEntityTariffChangeOptionId param : bodyDetail.getParameters()) {
                    optionsDetail.add(param.getOptionId());
                }
                res.parametersDetail = optionsDetail;
            }

            data(result, res);
        } else if (ApiConfig.Errors.isInsufficientBalanceError(result.getErrorCode())) {
            res.activationFee = activationFee;
            res.subscriptionFee = subscriptionFee;
            res.balanceErrorMsg = result.getRawErrorMessage();

            data(res);
        } else if (isAuthRefreshError(result)) {
            res.authErrorMsg = result.getErrorMessage();
            data(res);
        } else {
            // Any other failure goes to error() with the message only.
            error(result.getErrorMessage());
        }
    }

    private EntityTariffChange controfferConditions(DataEntityTariffChange tariff, EntityTariffChange tariffChange) {
        EntityTariffChange ctrOfferChange = new EntityTariffChange(tariff);
        ctrOfferChange.setName(tariffChange.getName());
        ctrOfferChange.setChargeText(tariffChange.getChargeText());
        ctrOfferChange.setDateFrom(tariffChange.getDateFrom());
        ctrOfferChange.setOptionsStr(tariffChange.getOptionsStr());

        return ctrOfferChange;
    }

    protected boolean isAuthRefreshError(DataResult<?> result) {
        // A response, a status and a status string exactly equal to "401" are all required.
        return result.response != null && result.response.hasStatus() && result.response.getStatus().equals("401");
    }

    public enum TariffType {
        CURRENT, CONTROFFER, OTHER
    }

    /**
     * Only the fields for the outcome reached in handleResult are filled; the rest stay null or
     * false.
     */
    public static class Result {
        public boolean success;
        public EntityTariffChange tariffChange;

        public String activationFee;
        public String subscriptionFee;
        public List<Pair<String, String>> parametersCurrent;
        public List<String> parametersDetail;

        public String authErrorMsg;
        public String balanceErrorMsg;
    }
}
