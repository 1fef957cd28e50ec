/*
 * Loads one service's detailed data and builds an EntityServiceCurrent with title, description,
 * dates, important and info items, price rows, bundled products and provider configuration. load
 * fetches the data; for "VA", "ZKZ" or "netbynet" providers it loads config through loadConfig
 * with the InteractorZkz, otherwise it calls the listener directly. Either way prepare builds the
 * entity, which is delivered with the response. Bundled products are split into a full list, a
 * short list, and a reversed compact list of image previews plus an overflow counter.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;

import java.util.Collections;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityServiceConfig;
import ru.ralrovik.mlk.logic.entities.EntityServiceCurrent;
import ru.quararo.services.logic.entities.EntityServiceIncluded;
import ru.quararo.services.logic.entities.EntityServiceIncludedCompact;
import ru.quararo.services.logic.entities.EntityServiceInfoItem;
import ru.ralrovik.mlk.logic.entities.EntityServiceNetByNetConfig;
import ru.quararo.services.logic.entities.EntityServicePrice;
import ru.ralrovik.mlk.logic.entities.services.adapters.EntityServiceImportantAdapter;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.logic.selectors.SelectorEve;
import ru.ralrovik.mlk.logic.selectors.SelectorServices;
import ru.ralrovik.mlk.storage.data.adapters.DataServices;
import ru.ralrovik.mlk.storage.data.entities.DataEntityService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServiceDetailed;
import ru.quararo.services.storage.entities.DataEntityServiceImportant;
import ru.quararo.services.storage.entities.DataEntityServiceIncluded;
import ru.quararo.services.storage.entities.DataEntityServiceInfo;

public class LoaderServiceDetailsCurrent extends LoaderServicesBase<EntityServiceCurrent> {

    /**
     * Number of bundled products shown in full before compact previews start.
     */
    private static final int INCLUDED_LIMIT_FULL = 5;
    private static final int INCLUDED_LIMIT_COMPACT = 4;

    private String serviceTitle;
    private String serviceId;
    /**
     * Only affects the fee row: its description is added when the service is paid and not an
     * abonement.
     */
    private boolean isServicePaid;
    private InteractorZkz zkz;
    private FormatterDate formatterDate = new FormatterDate().setFormat("dd.MM.yyyy HH:mm");
    private KitFormatterHtml formatterHtml = new KitFormatterHtml();

    public LoaderServiceDetailsCurrent(String serviceTitle, String serviceId, boolean isServicePaid, InteractorZkz zkz) {
        this.serviceTitle = serviceTitle;
        this.serviceId = serviceId;
        this.isServicePaid = isServicePaid;
        this.zkz = zkz;
    }

    @Override
    protected String dataType() {
        return "services_detailed";
    }

    @Override
    protected void load() {
        boolean refresh = isRefresh();
        DataResult<DataEntityServiceDetailed> response = DataServices.detailed(serviceId, refresh);

        // A response that lacks the service object is treated as an error, like a failed fetch.
        if (response.hasValue() && response.value.hasService()) {
            String configurationProvider = response.value.getService().getConfigurationProvider();

            // Both the asynchronous config path and the direct call below end here, so prepare
            // always runs exactly once per successful fetch.
            ConfigListener configListener = (config, configError) ->
                    data(response, prepare(response.value, config, configError));

            if ("VA".equals(configurationProvider)
                    || "ZKZ".equals(configurationProvider)
                    || "netbynet".equals(configurationProvider)) {
                loadConfig(serviceId, configurationProvider, refresh, zkz, configListener);
            } else {
                configListener.onResult(null, null);
            }
        } else {
            error(response.getErrorMessage());
        }
    }

    private EntityServiceCurrent prepare(DataEntityServiceDetailed data, EntityServiceConfig config, String configError) {
        DataEntityService dataService = data.getService();

        EntityServiceCurrent service = createEntityServiceCurrent(data);

        // The in-app link is kept only for active services that have one; otherwise it is cleared
        // to null.
        service.setLinkInApp(dataService.isActive() && data.hasLinkInApp() ? data.getLinkInApp() : null);
        service.setRedirectUrl(data.getRedirectUrl());

        service.setTitle(KitUtilText.notEmpty(serviceTitle, data.getOptionName()));
        service.setImageUrl(dataService.getImageDetailUrl());
        service.setNeedsTopUp(dataService.hasRefillButton());
        service.setCanBeDisabled(isServiceRemovable(data));
        service.setAbonement(dataService.isAbonement());
        service.setIsZkzNeedPermissions(data.isZkzNeedPermissions());

        setIncluded(dataService, service);
        // Must run after setAbonement above, because setPrice reads service.isAbonement() for the
        // fee description.
        setPrice(data, service);

        if (dataService.hasConfigurationProvider()) {
            service.setEvaConfigurationProvider(SelectorEve.getConfigurationProvider(dataService.getConfigurationProvider()));
        }

        if (dataService.hasPermissionsScheme()) {
            service.setPermissionsScheme(SelectorServices.getPermissionsScheme(dataService.getPermissionsScheme()));
        }

        // Set before processConfig, which replaces it with a netbynet config's own error, even
        // when that error is null.
        service.setConfigError(configError);

        if (config != null) {
            processConfig(service, config);
        }

        String description = null;
        // The detail description is preferred, falling back to the short one; an empty result adds
        // no formatted description.
        if (dataService.hasDetailDescription()) {
            description = dataService.getDetailDescription();
        } else {
            description = dataService.getShortDescription();
        }
        if (!TextUtils.isEmpty(description)) {
            service.setDescriptionFormatted(formatterHtml.format(description));
        }

        if (dataService.hasOperDate()) {
            EntityDate operDate = formatterDate.format(dataService.getOperDate());
            // An operation date that cannot be formatted simply leaves out the date line.
            if (operDate != null) {
                service.setDateFrom(new EntityString(R.string.service_date_added, operDate.ddMMyyyy(), operDate.time()));
            }
        }

        if (dataService.hasImportantInformation()) {
            EntityServiceImportantAdapter importantAdapter = new EntityServiceImportantAdapter();
            for (DataEntityServiceImportant item : dataService.getImportantInformation()) {
                service.getImportant().add(importantAdapter.adapt(item));
            }
        }

        if (dataService.hasAdditionalDescription()) {
            for (DataEntityServiceInfo info : dataService.getAdditionalDescription()) {
                service.getInfoItems().add(prepareInfo(info));
            }
        }

        return service;
    }

    private void setPrice(DataEntityServiceDetailed data, EntityServiceCurrent service) {
        // Computed once and used both for the field and for the deactivation price row.
        String deactivationCharge = prepareCharge(data.getDeactivationCharge());
        service.setFormattedDeactivationCharge(deactivationCharge);

        // Rows are added in the order activation, fee, deactivation, each only when the data has
        // it.
        if (data.hasActivationCharge()) {
            EntityServicePrice priceItem = new EntityServicePrice(R.string.services_condition_activation, prepareCharge(data.getActivationCharge()));
            service.getPriceParams().add(priceItem);
        }

        if (data.hasFees()) {
            EntityServicePrice priceItem = new EntityServicePrice(R.string.services_condition_fee, formatter().formatFees(data.getFees()),
                    isServicePaid && !service.isAbonement() ? R.string.services_condition_fee_description : null);
            service.getPriceParams().add(priceItem);
        }

        if (data.hasDeactivationCharge()) {
            EntityServicePrice priceItem = new EntityServicePrice(R.string.services_condition_deactivation, deactivationCharge);
            service.getPriceParams().add(priceItem);
        }
    }

    private void setIncluded(DataEntityService dataService, EntityServiceCurrent service) {
        if (!dataService.hasBundledProductCards()) {
            return;
        }
        for (DataEntityServiceIncluded bundled : dataService.getBundledProductCards()) {
            EntityServiceIncluded item = EntityServiceIncluded.Builder.anEntityServiceIncluded()
                    .id(bundled.getId())
                    .title(bundled.getTitle())
                    .subTitle(bundled.getSubtitle())
                    .url(bundled.getUrl())
                    .imageUrl(bundled.getImageUrl())
                    .bgColorStart(KitUtilResources.parseColor(bundled.getColorCode1()))
                    .bgColorEnd(KitUtilResources.parseColor(bundled.getColorCode2()))
                    .build();
            service.getIncluded().add(item);
        }

        // Compact previews appear only with at least seven products: 7 - 5 = 2 > 1, but 6 - 5 = 1
        // is not. So six products all go into the short list and get no previews.
        boolean hasLink = service.getIncluded().size() - INCLUDED_LIMIT_FULL > 1;

        // With previews, the short list holds the first five products; otherwise it holds all of
        // them.
        int limitShort = hasLink ? INCLUDED_LIMIT_FULL : service.getIncluded().size();
        for (int i = 0; i < limitShort && i < service.getIncluded().size(); i++) {
            service.getIncludedShort().add(service.getIncluded().get(i));
        }

        if (hasLink) {
            // Indices 5 to 8 give at most four previews. For example, with 12 products, items 5–8
            // become previews and a "more" entry is added with 12 - 9 = 3.
            for (int i = INCLUDED_LIMIT_FULL; i < 9 && i < service.getIncluded().size(); i++) {
                service.getIncludedCompact().add(EntityServiceIncludedCompact.Builder.anEntityServiceIncludedCompact()
                        .imageUrl(service.getIncluded().get(i).getImageUrl()).build());
            }
            if (service.getIncluded().size() > 9) {
                service.getIncludedCompact().add(EntityServiceIncludedCompact.Builder.anEntityServiceIncludedCompact()
                        .text(new EntityString(R.string.service_included_more, service.getIncluded().size() - 9)).build());
            }
        }

        // Reversing puts the "more" counter first and the previews in descending order; when no
        // previews were added it does nothing.
        Collections.reverse(service.getIncludedCompact());
    }

    private EntityServiceInfoItem prepareInfo(DataEntityServiceInfo data) {
        EntityServiceInfoItem.Builder entity = EntityServiceInfoItem.Builder.anEntityServiceInfoItem();

        entity.id(data.getId());
        entity.title(data.getTitle());
        // The description is only formatted when present, so items without one have no description
        // at all.
        if (data.hasDescription()) {
            entity.description(formatterHtml.format(data.getDescription()));
        }

        return entity.build();
    }

    private void processConfig(EntityServiceCurrent service, EntityServiceConfig config) {
        // Eva settings are copied for every config; netbynet data is copied only when the config
        // has it.
        service.setEvaSettings(config.getEvaSettings());

        if (config.hasNetByNetConfig()) {
            EntityServiceNetByNetConfig nucConfig = config.getNetByNetConfig();

            service.setConfigUrls(nucConfig.getConfigUrls());
            service.setConfigParams(nucConfig.getConfigParams());
            service.setConfigError(nucConfig.getConfigError());
        }
    }
}
