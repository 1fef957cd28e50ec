/*
 * Sends a tariff change check request for one of three tariff types and turns the server reply
 * into a Result for the screen. Callers configure the loader with setTariff, setChangedOptions and
 * then setOptions before loading. setOptions fixes the tariff type, and the type then selects the
 * data type key, the DataTariff endpoint and the request body built at that moment. On a
 * successful reply, handleResult maps the data into an EntityTariffChange, adding counteroffer,
 * home internet and notice info, and echoes back the option ids that were sent. An insufficient
 * balance error and a tariff change error are delivered as data carrying a message; any other
 * failure goes to error.
 */
package ru.quararo.tariffs.logic.loaders;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.api.logic.entities.EntityTariffConfigurableOptions;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOptionGroup;
import ru.quararo.tariffs.logic.entities.EntityTariffChange;
import ru.quararo.tariffs.logic.entities.EntityTariffChangeParam;
import ru.quararo.tariffs.logic.entities.EntityTariffControffer;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetEnableOption;
import ru.quararo.tariffs.logic.entities.EntityTariffImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffNoticeInfo;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcase;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.config.TariffApiConfig;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeOptionId;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeParameters;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffControffer;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameter;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameters;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffNoticeInfo;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcase;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.collections.UtilMap;

/**
 * The Result is passed to data() on success and on the two handled error kinds, so consumers tell
 * them apart by the success flag and by which message field is set.
 */
public class LoaderTariffChangeCheck extends LoaderTariffFundamental<LoaderTariffChangeCheck.Result> {

    /**
     * CURRENT sends ADD or DELETE per option on the subscriber's own tariff. CONTROFFER and OTHER
     * send only the ids of options switched on. Each type has its own data type key and endpoint.
     */
    public enum TariffType {
        CURRENT,
        CONTROFFER,
        OTHER
    }

    /**
     * On success, success is true and tariffChange plus the parameter lists are filled. On
     * insufficient balance, only the two fees and balanceErrorMsg are set. On a tariff change
     * error, only additionalDevicesErrorMsg is set.
     */
    public static class Result {
        public boolean success;
        public EntityTariffChange tariffChange;
        /**
         * Pairs of option id and operation type ("ADD" or "DELETE") as they were sent. This stays
         * null unless a CURRENT body with options was built.
         */
        public List<Pair<String, String>> parametersCurrent;
        public List<String> parametersDetail;
        public String activationFee;
        public String subscriptionFee;
        public String authErrorMsg;
        public String additionalDevicesErrorMsg;
        public String balanceErrorMsg;
    }

    private final DataTariff dataTariff;

    /**
     * Defaults to OTHER, so the plain change-check key and endpoint are used until setOptions
     * picks a type.
     */
    private TariffType tariffType = TariffType.OTHER;

    /**
     * Keys are option ids and values are the wanted state (true means on). setChangedOptions
     * replaces the field with the caller's own map object.
     */
    private HashMap<String, Boolean> changedOptions = new HashMap<>();

    /**
     * bodyCurrent is the request body for CURRENT and bodyDetail is the body for CONTROFFER and
     * OTHER. Both stay null until setOptions builds one of them.
     */
    private DataEntityTariffCurrentChangeParameters bodyCurrent;
    private DataEntityTariffChangeParameters bodyDetail;

    /**
     * Taken from the tariff in setTariff. Either stays null if the tariff had no such value.
     */
    private String subscriptionFee;
    private String activationFee;

    @Inject
    public LoaderTariffChangeCheck(FeatureProfileDataApi profileDataApi, DataApi dataApi, ApiConfigProvider apiConfigProvider, DataTariff dataTariff) {
        super(profileDataApi, dataApi, apiConfigProvider);

        this.dataTariff = dataTariff;
    }

    @Override
    protected String dataType() {
        // The key follows tariffType, so it matches the endpoint that load() calls for the same
        // type.
        if (tariffType.equals(TariffType.CURRENT)) return TariffDataType.TARIFF_CHANGE_CHECK_CURRENT;
        else if (tariffType.equals(TariffType.CONTROFFER)) return TariffDataType.TARIFF_CHANGE_COUNTEROFFER_CHECK;
        else return TariffDataType.TARIFF_CHANGE_CHECK;
    }

    @Override
    protected void load() {
        // The CURRENT call sends only the option body. The other two calls also pass tariffId and
        // configId.
        if (tariffType.equals(TariffType.CURRENT))
            dataTariff.currentChangeCheck(bodyCurrent, disposer, this::handleResult);
        else if (tariffType.equals(TariffType.CONTROFFER))
            dataTariff.changeContrOfferCheck(tariffId, configId, bodyDetail, disposer, this::handleResult);
        else
            dataTariff.changeCheck(tariffId, configId, bodyDetail, disposer, this::handleResult);
    }

    private void handleResult(DataResult<DataEntityTariffChange> result) {
        // success copies result.isSuccess(), so it stays false on every error branch below.
        LoaderTariffChangeCheck.Result result1 = new LoaderTariffChangeCheck.Result();
        result1.success = result.isSuccess();
        if (result.isSuccess()) {
            DataEntityTariffChange dataTariffChange = result.value;
            EntityTariffChange entity = prepareTariffChange(dataTariffChange);

            // The counteroffer gets its own EntityTariffChange, built from the raw reply, whose
            // name, charge text, start date and options text are copied from the entity just
            // mapped.
            if (dataTariffChange.hasControffer()) {
                EntityTariffControffer controffer = controfferPrepare(dataTariffChange.getControffer());
                controffer.setTariffChange(controfferConditions(dataTariffChange, entity));
                entity.setControffer(controffer);
            }

            if (dataTariffChange.hasIndependentlyRequestedOptions())
                entity.setIndependentlyRequestedOptions(prepareEnableOptions(dataTariffChange.getIndependentlyRequestedOptions()));

            // The home internet option is searched in the enable options for CURRENT and in the
            // independently requested options for OTHER. CONTROFFER sets nothing here.
            if (tariffType.equals(TariffType.CURRENT))
                entity.setHomeInternetOption(prepareInternetOption(entity.getEnableOptions()));
            else if (tariffType.equals(TariffType.OTHER))
                entity.setHomeInternetOption(prepareInternetOption(entity.getIndependentlyRequestedOptions()));

            // Only the first notice info entry is used.
            if (dataTariffChange.hasInfo())
                entity.setInfo(prepareInfo(dataTariffChange.getInfo().get(0)));

            result1.tariffChange = entity;
            // subscriptionFee may be null when setTariff found no rate plan cost.
            result1.tariffChange.setSubscriptionFee(subscriptionFee);

            // Echoes the CURRENT request. For example, if option A was originally off and
            // changedOptions holds A=true, this yields [(A, ADD)].
            if (bodyCurrent != null && bodyCurrent.hasOptions()) {
                List<Pair<String, String>> listCurrent = new ArrayList<>();
                for (DataEntityTariffCurrentChangeParameter parameter : bodyCurrent.getOptions()) {
                    listCurrent.add(new Pair<>(parameter.getOptionId(), parameter.getOperationType()));
                }
                result1.parametersCurrent = listCurrent;
            }

            // Echoes the ids sent for CONTROFFER or OTHER, in the same order as the request body.
            if (bodyDetail != null && bodyDetail.hasParameters()) {
                List<String> listDetail = new ArrayList<>();
                for (DataEntityTariffChangeOptionId parameter : bodyDetail.getParameters()) {
                    listDetail.add(parameter.getOptionId());
                }
                result1.parametersDetail = listDetail;
            }
            // The constant is on the left of equals, so a null type gives false.
            entity.isDevicesSlave("DEVICES_SLAVE".equals(dataTariffChange.getType()));
            // The success path passes the raw result to data() along with result1. The error
            // branches pass result1 only.
            data(result, result1);
        } else if (apiConfigProvider.isInsufficientBalanceError(result.getErrorCode())) {
            result1.activationFee = activationFee;
            result1.subscriptionFee = subscriptionFee;
            result1.balanceErrorMsg = result.getRawErrorMessage();
            data(result1);
        } else if (TariffApiConfig.isTariffChangeError(result.getErrorCode())) {
            result1.additionalDevicesErrorMsg = result.getRawErrorMessage();
            data(result1);
        } else {
            // Any other failure goes to error with the user-facing message.
            error(result.getErrorMessage());
        }
    }

    /**
     * Stores the type and builds the request body at once from the current changedOptions.
     * setChangedOptions must be called first, or the body is built from the empty default map and
     * carries no changes. Returns this for chaining.
     */
    public LoaderTariffChangeCheck setOptions(TariffType tariffType, List<EntityTariffInfoOptionGroup> groups, EntityTariffConfigurableOptions homeInternetOption) {
        this.tariffType = tariffType;

        if (tariffType == TariffType.CURRENT)
            prepareCurrentOptions(groups, homeInternetOption);
        else
            prepareDetailOptions(groups, homeInternetOption);

        return this;
    }

    /**
     * Checks every option of every group, plus the optional home internet option, against its
     * original selection. groups must not be null, because a for-each over null throws
     * NullPointerException.
     */
    private void prepareCurrentOptions(List<EntityTariffInfoOptionGroup> groups, EntityTariffConfigurableOptions homeInternetOption) {
        bodyCurrent = new DataEntityTariffCurrentChangeParameters();
        final List<DataEntityTariffCurrentChangeParameter> currentChangeParameters = new ArrayList<>();

        for (EntityTariffInfoOptionGroup group : groups) {
            if (group.hasOptions()) {
                for (EntityTariffInfoOption option : group.getOptions()) {
                    addCurrentOption(option.getId(), option.isSelectedOriginal(), currentChangeParameters);
                }
            }
        }
        if (homeInternetOption != null)
            addCurrentOption(homeInternetOption.getOptionId(), homeInternetOption.isAdded(), currentChangeParameters);

        bodyCurrent.setOptions(currentChangeParameters);
    }

    /**
     * groups and homeInternetOption are not used here. The body holds only ids whose wanted value
     * is TRUE, in HashMap iteration order. For example, {A=true, B=false} gives [A].
     * Boolean.TRUE.equals also treats null values as not selected.
     */
    private void prepareDetailOptions(List<EntityTariffInfoOptionGroup> groups, EntityTariffConfigurableOptions homeInternetOption) {
        bodyDetail = new DataEntityTariffChangeParameters();
        final List<DataEntityTariffChangeOptionId> changeParameters = new ArrayList<>();

        if (UtilMap.isNotEmpty(changedOptions)) {
            for (Map.Entry<String, Boolean> entry : changedOptions.entrySet()) {
                if (Boolean.TRUE.equals(entry.getValue())) {
                    addDetailOption(entry.getKey(), changeParameters);
                }
            }
        }
        bodyDetail.setParameters(changeParameters);
    }

    /**
     * An entry is added only when the option appears in changedOptions and its wanted state
     * differs from origin. The Boolean is unboxed for the comparison. With origin false and wanted
     * true, it adds ADD. With origin true and wanted false, it adds DELETE. Equal values or an
     * absent id add nothing.
     */
    private void addCurrentOption(String optionId, boolean origin, List<DataEntityTariffCurrentChangeParameter> changeParameters) {
        Boolean currentVal = changedOptions.get(optionId);
        if (currentVal != null && currentVal != origin) {
            DataEntityTariffCurrentChangeParameter parameter = new DataEntityTariffCurrentChangeParameter();
            parameter.setOptionId(optionId);
            parameter.setOperationType(currentVal ? "ADD" : "DELETE");
            changeParameters.add(parameter);
        }
    }

    private void addDetailOption(String optionId, List<DataEntityTariffChangeOptionId> changeParameters) {
        DataEntityTariffChangeOptionId parameter = new DataEntityTariffChangeOptionId();
        parameter.setOptionId(optionId);
        changeParameters.add(parameter);
    }

    /**
     * Must be called before setOptions, because the body is built there.
     */
    public LoaderTariffChangeCheck setChangedOptions(HashMap<String, Boolean> changedOptions) {
        this.changedOptions = changedOptions;
        return this;
    }

    /**
     * Sets the inherited tariffId and captures the fees only when present. Otherwise the fee
     * fields keep any earlier value, which is null on a fresh loader. The rate plan cost is turned
     * into text with toString.
     */
    public LoaderTariffChangeCheck setTariff(EntityTariffImpl tariff) {
        tariffId = tariff.getId();
        if (tariff.hasCharge()) {
            activationFee = tariff.getCharge();
        }

        if (tariff.hasRatePlan() && tariff.getRatePlan().hasCost()) {
            subscriptionFee = tariff.getRatePlan().getCost().toString();
        }

        return this;
    }

    /**
     * Builds the counteroffer's change conditions from the raw reply, then overrides four display
     * fields with the values already prepared for the main entity.
     */
    private EntityTariffChange controfferConditions(DataEntityTariffChange entityTariffChange, EntityTariffChange tariffChange) {
        EntityTariffChange change = new EntityTariffChange(entityTariffChange);
        change.setName(tariffChange.getName());
        change.setChargeText(tariffChange.getChargeText());
        change.setDateFrom(tariffChange.getDateFrom());
        change.setOptionsStr(tariffChange.getOptionsStr());
        return change;
    }

    /**
     * Wraps the counteroffer tariff detail twice: as a showcase built from its id, name, parameter
     * groups, configurations and charges, and as a detailed tariff. Both go into the counteroffer
     * together with the discount time.
     */
    private EntityTariffControffer controfferPrepare(DataEntityTariffControffer entityControffer) {
        DataEntityTariffDetail entityTariff = entityControffer.getTariff();
        EntityTariffShowcase showcase = prepareTariffShowcase(new DataEntityTariffShowcase(
                entityTariff.getId(),
                entityTariff.getName(),
                entityTariff.getParams(),
                entityTariff.getFirstParamGroup(),
                entityTariff.getSecondParameterGroup(),
                entityTariff.getConfigurations(),
                entityTariff.getRatePlanCharges()
        ), true, false, true, false);
        EntityTariffImpl impl = prepareTariffDetailed(entityTariff);
        EntityTariffControffer controffer = new EntityTariffControffer(showcase, impl);
        controffer.setDiscountTime(entityControffer.getDiscountTime());
        return controffer;
    }

    /**
     * Always returns a non-null entity, which stays empty when the list is null or has no home
     * internet entry. The first home internet param wins, and its id is preferred over its option
     * id.
     */
    private EntityTariffHomeInternetEnableOption prepareInternetOption(List<EntityTariffChangeParam> enableOptions) {
        EntityTariffHomeInternetEnableOption enableOption = new EntityTariffHomeInternetEnableOption();
        if (enableOptions != null) {
            for (EntityTariffChangeParam param : enableOptions) {
                if (param.isHomeInternet()) {
                    enableOption.setOptionId(param.getId() != null ? param.getId() : param.getOptionId());
                    enableOption.setName(param.getName());
                    enableOption.setIsHomeInternet(true);
                    break;
                }
            }
        }
        return enableOption;
    }

    /**
     * Only the description passes through the HTML formatter. The other fields are copied as they
     * are.
     */
    private EntityTariffNoticeInfo prepareInfo(DataEntityTariffNoticeInfo entityInfo) {
        EntityTariffNoticeInfo.Builder builder = new EntityTariffNoticeInfo.Builder();
        return builder
                .infoType(entityInfo.infoType)
                .title(entityInfo.title)
                .imageUrl(entityInfo.imageUrl)
                .description(formatterHtml().format(entityInfo.description))
                .caption(entityInfo.caption)
                .url(entityInfo.url)
                .color(entityInfo.color)
                .build();
    }
}
