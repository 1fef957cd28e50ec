/*
 * Builds one detailed service entity for display from the detailed service data and, for active
 * services whose configuration provider is "netbynet", adds extra parameters fetched by a separate
 * configuration loader. Callers first pick the service with one of the setService overloads, and
 * then load() runs. It fetches the detailed record, chooses the subscription or the regular
 * builder, fills in charges, rates and whether the service can be removed, and then reports a
 * Result through data() or a message through error(). The optional list entity supplies the
 * service type and fallback rates. The configuration step can finish later, so the Result is
 * delivered from a listener, either at once or when the configuration loader answers.
 */
package ru.quararo.services.logic.loaders;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.R;
import ru.quararo.services.logic.entities.EntityService;
import ru.quararo.services.logic.entities.EntityServiceConfig;
import ru.quararo.services.logic.entities.EntityServiceNetByNetConfig;
import ru.quararo.services.logic.entities.adapters.EntityServicesBadgeAdapter;
import ru.quararo.services.logic.formatters.FormatterServices;
import ru.quararo.services.storage.data.adapters.DataServices;
import ru.quararo.services.storage.data.config.ServicesDataType;
import ru.quararo.services.storage.entities.DataEntityService;
import ru.quararo.services.storage.entities.DataEntityServiceActivationConflict;
import ru.quararo.services.storage.entities.DataEntityServiceDetailed;
import ru.zenbeno.data.core.DataResult;

public class LoaderServiceDetailed extends BaseLoaderData<LoaderServiceDetailed.Result> {

    private final DataServices dataServices;
    private final FeatureProfileDataApi profileDataApi;
    private final ZkzApi zkzApi;
    private final LoaderServiceConfig configLoader;
    private final FormatterServices formatter;

    /**
     * Optional entity from a list. When set, its service type takes priority over the detailed
     * option type, and its formatted rates fill gaps where the detailed record has no fees or
     * turn-on charge.
     */
    private EntityService listService;
    /**
     * Id passed to dataServices.detailed and to the configuration loader. Only the setService
     * overloads assign it, so one of them must be called before load().
     */
    private String serviceId;

    @Inject
    public LoaderServiceDetailed(FeatureProfileDataApi profileDataApi, DataApi dataApi, DataServices dataServices,
                                 ZkzApi zkzApi, LoaderServiceConfig configLoader, ApiConfigProvider apiConfigProvider) {
        super(profileDataApi, dataApi);

        this.profileDataApi = profileDataApi;
        this.dataServices = dataServices;
        this.zkzApi = zkzApi;
        this.configLoader = configLoader;
        // The formatter is built here from the given config provider rather than injected, and all
        // rate, fee and date strings in this class go through it.
        this.formatter = new FormatterServices(apiConfigProvider);
    }

    @Override
    protected String dataType() {
        return ServicesDataType.SERVICES_DETAILED;
    }

    /**
     * Completion callback for load(). Both arguments are null when no extra configuration was
     * requested.
     */
    private interface ConfigListener {
        void onResult(EntityServiceConfig config, String error);
    }

    @Override
    protected void load() {
        // Shared with the listener below. processConfig may set configError on it before the
        // listener fills in the remaining fields.
        Result result = new Result();

        boolean refresh = isRefresh();
        // The base loader's refresh flag goes both to this request and, later, to the
        // configuration loader, so both load in the same mode.
        DataResult<DataEntityServiceDetailed> dataResult = dataServices.detailed(serviceId, refresh);
        if (dataResult.hasValue()) {
            DataEntityServiceDetailed data = dataResult.value;
            // The list entity's type wins when present. For example, a list entity of type
            // "subscription" routes a legacy profile to the subscription builder whatever the
            // detailed option type says.
            String type = listService != null ? listService.getServiceType() : data.getService().getOptionType();

            // The subscription builder is used only for legacy profiles with type "subscription".
            // Every other case uses the regular builder, which also receives listService for its
            // rate fallbacks.
            final EntityService affectedService = profileDataApi.isLegacy() && "subscription".equals(type)
                    ? createEntitySubscription(data) : createEntityService(data.getService(), listService);

            affectedService.setCanBeDisabled(isServiceRemovable(data));
            if (data.hasRedirectUrl()) {
                affectedService.setRedirectUrl(data.getRedirectUrl());
            }
            // prepareCharge keeps null as null, so missing charges stay unset, while empty strings
            // become a formatted zero.
            affectedService.setFormattedActivationCharge(prepareCharge(data.getActivationCharge()));
            affectedService.setFormattedDeactivationCharge(prepareCharge(data.getDeactivationCharge()));
            // Fees from the detailed record replace whatever rate the builder derived from the
            // service record or the list entity.
            affectedService.setFormattedRate(formatter.formatFees(data.getFees()));
            affectedService.setNeedEsiaAuthorization(data.getService().needEsiaAuthorization());

            String provider = data.getService().getConfigurationProvider();

            // processConfig may set result.configError from the netbynet configuration. The
            // loader's own error is used only when that left it null, so a netbynet configuration
            // error takes priority.
            ConfigListener listener = (config, error) -> {
                if (config != null) processConfig(config, affectedService, result);

                result.service = affectedService;
                if (result.configError == null) result.configError = error;

                data(dataResult, result);
            };

            // Extra configuration is only loaded for active netbynet services
            if (affectedService.isActive() && "netbynet".equals(provider)) {

                loadConfig(serviceId, provider, refresh, listener);
            } else {
                // Path for services that need no configuration: the Result is delivered
                // synchronously, with configError left null.
                listener.onResult(null, null);
            }

        } else {
            // On a failed detailed request, no entity is built and only the message is reported.
            error(dataResult.getErrorMessage());
        }
    }

    /**
     * Maps a raw service record to an entity. oldService may be null, and then the rates come only
     * from the record or default to a formatted zero.
     */
    private EntityService createEntityService(DataEntityService service, EntityService oldService) {
        EntityService entity = new EntityService();

        entity.setServiceId(service.getServiceId());
        // True only when the service id equals this fixed id. The subscription builder applies the
        // same check.
        entity.setStayConnected("tBMREktyeEse8WcSASYUvQ".equals(service.getServiceId()));
        entity.setServiceType(service.getOptionType());
        entity.setOptionName(service.getServiceName());
        entity.setShortDescription(service.getShortDescription());

        EntityServicesBadgeAdapter servicesBadgeAdapter = new EntityServicesBadgeAdapter();
        if (service.hasBadges()) {
            entity.setBadge(servicesBadgeAdapter.adaptBadges(service.getBadges()));
        }

        if (service.isAccountTypePersonal()) {
            entity.setAccountTypeIcon(R.drawable.services_ic_offer_account_personal);
        }

        if (service.hasRetention()) {
            entity.setRetention(service.getRetention());
        }

        entity.setAccountTypePersonal(service.isAccountTypePersonal());
        // Inverted flag: a record with disableButton true hides the disable button.
        entity.setShowDisableButton(!service.disableButton());

        entity.setFormattedOperDate(prepareOperDate(service));
        entity.setFormattedRate(prepareFormattedRate(service, oldService));
        entity.setFormattedTurnOnChargeRate(prepareFormattedTurnOnChargeRate(service, oldService));
        // In this builder the turn-off charge is always a formatted zero.
        entity.setFormattedTurnOffChargeRate(formatter.formatRate("0"));

        entity.setOrder(service.getOrder());
        // Status and activate mode are string flags where only "1" counts as true. Any other
        // value, including null, gives false.
        entity.setActive("1".equals(service.getStatus()));
        entity.setCanBeAdded("1".equals(service.getActivateMode()));
        entity.setLink(service.getLink());
        entity.setLinkInApp(service.getLinkInApp());
        // A service counts as paused when it is either blocked or not paid.
        entity.setPaused(service.isBlocked() || service.isNotPaid());

        entity.setIsZkzNeedPermissions(zkzApi.isZkzService(service.getServiceId()));

        entity.setGroupId(service.getGroupId());

        entity.setFormattedActivationCost(formatActivationCost(service.getActivationCost()));

        return entity;
    }

    /**
     * Takes the name, status and link from the detailed record rather than the service record, and
     * sets no rates or charges. load() fills those in afterwards.
     */
    private EntityService createEntitySubscription(DataEntityServiceDetailed data) {
        DataEntityService service = data.getService();
        EntityService entity = new EntityService();

        entity.setServiceId(service.getServiceId());
        entity.setStayConnected("tBMREktyeEse8WcSASYUvQ".equals(service.getServiceId()));
        entity.setShowNative(data.showNative());
        entity.setServiceType(service.getOptionType());
        entity.setOptionName(data.getOptionName());
        entity.setActive("1".equals(data.getStatus()));
        entity.setFormattedOperDate(prepareOperDate(service));
        entity.setCanBeDisabled(isServiceRemovable(data));
        entity.setShortDescription(service.getShortDescription());
        entity.setLink(data.getLink());

        entity.setIsZkzNeedPermissions(zkzApi.isZkzService(service.getServiceId()));

        entity.setGroupId(service.getGroupId());
        entity.setLinkInApp(service.getLinkInApp());
        // The roaming flag is set only in this builder, and only when the group id is exactly
        // "roaming".
        entity.setIsGroupRoaming("roaming".equals(service.getGroupId()));

        return entity;
    }

    /**
     * A null or empty cost yields null, so no activation cost is shown.
     */
    private String formatActivationCost(String activationCost){
        if (TextUtils.isEmpty(activationCost)) return null;
        return formatter.formatRate(activationCost);
    }

    /**
     * Returns false at the first conflict whose type is "ERROR" and whose conflict type is
     * "CONFLICT". For example, the conflicts [WARNING/CONFLICT, ERROR/OTHER] still give true. With
     * no conflicts the result is true.
     */
    private boolean isServiceRemovable(DataEntityServiceDetailed dataEntityServiceDetailed) {
        if (dataEntityServiceDetailed.hasActivationConflicts()) {
            for (DataEntityServiceActivationConflict conflict : dataEntityServiceDetailed.getActivationConflicts()) {
                if ("ERROR".equals(conflict.getType()) && "CONFLICT".equals(conflict.getConflictType())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * setData must come before start or refresh so that the configuration loader uses this id and
     * provider. The callback reads the loader's error at the moment it fires.
     */
    private void loadConfig(String serviceId, String provider, boolean refresh, ConfigListener listener) {
        configLoader.setData(serviceId, provider);

        if (refresh) {
            configLoader.refresh(disposer, config ->
                    listener.onResult(config, configLoader.getError()));
        } else {
            configLoader.start(disposer, config ->
                    listener.onResult(config, configLoader.getError()));
        }
    }

    /**
     * null gives null, "" gives formatRate("0"), and "150" gives formatRate("150").
     */
    private String prepareCharge(String charge) {
        return charge != null ? formatter.formatRate(charge.isEmpty() ? "0" : charge) : null;
    }

    /**
     * Falls back to the list entity's rate only when the record has no fees and a list entity
     * exists. Otherwise it formats the record's fees.
     */
    private String prepareFormattedRate(DataEntityService service, EntityService oldService) {
        if (!service.hasFees() && oldService != null) {
            return oldService.getFormattedRate();
        }
        return formatter.formatFees(service.getFees());
    }

    /**
     * Order of preference: the record's turn-on charge, then the list entity's formatted value,
     * then a formatted zero.
     */
    private String prepareFormattedTurnOnChargeRate(DataEntityService service, EntityService oldService) {
        if (service.hasTurnOnChargeRate()) {
            return formatter.formatRate(service.getTurnOnChargeRate());
        }
        if (oldService != null) {
            return oldService.getFormattedTurnOnChargeRate();
        }
        return formatter.formatRate("0");

    }

    /**
     * Returns an empty string, not null, when the record has no operation date.
     */
    private String prepareOperDate(DataEntityService data) {
        return !data.hasOperDate() ? "" : formatter.formatDate(data.getOperDate());
    }

    /**
     * A configuration without a netbynet part leaves the entity and the result unchanged.
     * Otherwise its params and URLs are appended to the entity's existing params, and its error
     * overwrites result.configError, even when that error is null.
     */
    private void processConfig(EntityServiceConfig config, EntityService service, Result result) {
        if (!config.hasNetByNetConfig()) return;

        EntityServiceNetByNetConfig netByNetConfig = config.getNetByNetConfig();

        service.getParams().addAll(netByNetConfig.getConfigParams());
        service.getParams().addAll(netByNetConfig.getConfigUrls());

        result.configError = netByNetConfig.getConfigError();
    }

    /**
     * Sets only the id. A listService set earlier on this instance is kept.
     */
    public LoaderServiceDetailed setService(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    /**
     * Takes the id from the list entity as well, so listService and serviceId refer to the same
     * service.
     */
    public LoaderServiceDetailed setService(EntityService listService) {
        this.listService = listService;
        this.serviceId = listService.getServiceId();
        return this;
    }

    /**
     * Payload passed to data(). service is set on every successful load, and configError is null
     * unless configuration loading reported one.
     */
    public static class Result {
        public EntityService service;
        public String configError;
    }
}
