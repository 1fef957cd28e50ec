/*
 * Loads one service's detailed data and delivers a Result holding an EntityService and an optional
 * configuration error. The service is built as a subscription entity only for legacy profiles
 * viewing a subscription, and as a regular service otherwise; charges, fees and flags are then
 * added. Only active services with the "netbynet" configuration provider fetch their configuration
 * through loadConfig, and its parameters are appended. Every other case delivers at once through
 * the same listener.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.logic.entities.EntityServiceConfig;
import ru.ralrovik.mlk.logic.entities.EntityServiceNetByNetConfig;
import ru.ralrovik.mlk.storage.data.adapters.DataServices;
import ru.ralrovik.mlk.storage.data.entities.DataEntityService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServiceDetailed;
import ru.ralrovik.mlk.storage.zkz.gateways.Zkz;

public class LoaderServiceDetailed extends LoaderServicesBase<LoaderServiceDetailed.Result> {

    public static class Result {
        public EntityService service;
        public String configError;
    }

    private EntityService listService;
    private String serviceId;

    /**
     * One of the setService methods must be called before load, which reads serviceId. This
     * overload also keeps the list entry, which decides the service type and is passed to
     * createEntityService.
     */
    public LoaderServiceDetailed setService(EntityService args) {
        listService = args;
        serviceId = args.getServiceId();
        return this;
    }

    /**
     * Does not clear a list entry set earlier by the other overload, which load would then still
     * use.
     */
    public LoaderServiceDetailed setService(String id) {
        serviceId = id;
        return this;
    }

    @Override
    protected String dataType() {
        return "services_detailed";
    }

    @Override
    protected void load() {
        Result entity = new Result();

        boolean refresh = isRefresh();
        DataResult<DataEntityServiceDetailed> response = DataServices.detailed(serviceId, refresh);

        if (response.hasValue()) {
            DataEntityServiceDetailed data = response.value;
            // The list entry's type wins; without one, the option type from the response is used.
            String serviceType = listService != null ? listService.getServiceType() : data.getService().getOptionType();
            EntityService detailed;
            // The subscription builder is taken only when the profile is legacy and the type is
            // exactly "subscription"; everything else uses the regular builder.
            if (!ControllerProfile.isLegacy() || !"subscription".equals(serviceType)) {
                detailed = createEntityService(data.getService(), listService);
                detailed.setCanBeDisabled(isServiceRemovable(data));
            } else {
                detailed = createEntitySubscription(data);
            }

            if (data.hasRedirectUrl()) {
                detailed.setRedirectUrl(data.getRedirectUrl());
            }

            detailed.setFormattedActivationCharge(prepareCharge(data.getActivationCharge()));
            detailed.setFormattedDeactivationCharge(prepareCharge(data.getDeactivationCharge()));
            detailed.setFormattedRate(formatter().formatFees(data.getFees()));
            detailed.setNeedEsiaAuthorization(data.getService().needEsiaAuthorization());

            String configurationProvider = data.getService().getConfigurationProvider();

            // Shared by both branches below. processConfig may first store the netbynet config's
            // own error, and a non-null error passed to the listener then overrides it.
            ConfigListener configListener = (config, configError) -> {
                if (config != null) {
                    processConfig(config, detailed, entity);
                }
                entity.service = detailed;
                entity.configError = configError != null ? configError : entity.configError;

                data(response, entity);
            };

            // Checked on the built entity, so an inactive netbynet service skips the config
            // request entirely.
            if (detailed.isActive() && "netbynet".equals(configurationProvider)) {
                loadConfig(serviceId, configurationProvider, refresh, null, configListener);
            } else {
                // Called directly, so delivery is synchronous with no config and no error.
                configListener.onResult(null, null);
            }

        } else {
            error(response.getErrorMessage());
        }
    }

    private EntityService createEntitySubscription(DataEntityServiceDetailed data) {
        DataEntityService dataService = data.getService();
        EntityService entity = new EntityService();
        entity.setServiceId(dataService.getServiceId());
        // The stay-connected flag is true only for this one fixed service id.
        entity.setStayConnected("tBMREktyeEse8WcSASYUvQ".equals(dataService.getServiceId()));
        entity.setServiceType(dataService.getOptionType());
        entity.setOptionName(data.getOptionName());
        // The service counts as active only when the status is exactly "1".
        entity.setActive("1".equals(data.getStatus()));
        entity.setFormattedOperDate(prepareOperDate(dataService));
        entity.setCanBeDisabled(isServiceRemovable(data));
        entity.setShortDescription(dataService.getShortDescription());
        entity.setLink(data.getLink());
        entity.setIsZkzNeedPermissions(Zkz.isZkzService(dataService.getServiceId()));

        return entity;
    }

    private void processConfig(EntityServiceConfig detail, EntityService service, Result entity) {
        if (detail.hasNetByNetConfig()) {
            EntityServiceNetByNetConfig config = detail.getNetByNetConfig();

            // Plain parameters come before URLs in the service's params list.
            service.getParams().addAll(config.getConfigParams());
            service.getParams().addAll(config.getConfigUrls());

            entity.configError = config.getConfigError();
        }
    }
}
