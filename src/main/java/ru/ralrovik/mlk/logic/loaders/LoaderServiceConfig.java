/*
 * Builds an EntityServiceConfig for one service by fetching its configuration with
 * DataServices.config and shaping it by the provider string given to the constructor. For
 * "netbynet", parameters are split into link and plain lists. For "VA" and "ZKZ", each option
 * setting becomes a setting entity whose field, radio options or checkbox items depend on its
 * control type. Any other provider delivers the empty entity with the fetch's error details. For
 * "ZKZ" delivery is asynchronous: it happens only after InteractorZkz returns block categories,
 * which become the checkbox items.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityAgentEveSetting;
import ru.ralrovik.mlk.logic.entities.EntityAgentEveSettingField;
import ru.ralrovik.mlk.logic.entities.EntityAgentEveSettingOption;
import ru.ralrovik.mlk.logic.entities.EntityAgentEveSettingZkz;
import ru.ralrovik.mlk.logic.entities.EntityServiceConfig;
import ru.quararo.services.logic.entities.EntityServiceConfigParameter;
import ru.ralrovik.mlk.logic.entities.EntityServiceNetByNetConfig;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.storage.data.adapters.DataServices;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveConfigSetting;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveSettingValue;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServiceConfig;
import ru.quararo.services.storage.entities.DataEntityServiceConfigParameter;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.galdalin.sdk.model.BlockCategory;

public class LoaderServiceConfig extends BaseLoaderData<EntityServiceConfig> {

    private final String serviceId;
    private final String provider;
    /**
     * Only dereferenced when provider is "ZKZ"; the other providers never touch it.
     */
    private final InteractorZkz zkz;

    public LoaderServiceConfig(String serviceId, String provider, InteractorZkz zkz) {
        super(new ProfileApiImpl(), new DataApiImpl());
        this.serviceId = serviceId;
        this.provider = provider;
        this.zkz = zkz;
    }

    @Override
    protected String dataType() {
        return "services_config";
    }

    @Override
    protected void load() {
        EntityServiceConfig entity = new EntityServiceConfig();

        // The fetch runs before the provider check, so even unknown providers issue the request,
        // honouring the refresh flag.
        DataResult<DataEntityServiceConfig> result = DataServices.config(serviceId, isRefresh());

        if ("netbynet".equals(provider)) {
            processNetByNet(result, entity);
        } else if ("VA".equals(provider) || "ZKZ".equals(provider)) {
            processEva(result, entity);
        } else {
            // Unknown providers get an entity with no settings or net config, plus the fetch's
            // error message and code; the fetched value itself is ignored.
            result(entity, result.getErrorMessage(), result.getErrorCode());
        }
    }

    private void processEva(DataResult<DataEntityServiceConfig> result, EntityServiceConfig entity) {
        // Unlike the netbynet path, a failed fetch here delivers only the error and no entity.
        if (!result.hasValue()) {
            result(result.getErrorMessage(), result.getErrorCode());
            return;
        }

        DataEntityServiceConfig data = result.value;

        if ("ZKZ".equals(provider)) {
            // load returns before this callback runs, so the result is delivered later from inside
            // it. Empty categories end in error(null), so a "ZKZ" config is never delivered
            // without categories.
            zkz.getBlockCategories(zkzCategories -> {
                if (UtilCollections.isEmpty(zkzCategories)) {
                    error(null);
                    return;
                }
                entity.setEvaSettings(prepareEvaSettings(data, zkzCategories));
                result(entity);
            });
            return;
        }

        // "VA" passes null categories, so prepareEvaSettingsZkz yields null for every setting.
        entity.setEvaSettings(prepareEvaSettings(data, null));
        result(entity);
    }

    /**
     * Returns an empty list, never null, when data is null or has no option settings. The control
     * types checked below are mutually exclusive, so each item gets at most one of field, options
     * or checkbox items; an unrecognised control type leaves all three null.
     */
    private List<EntityAgentEveSetting> prepareEvaSettings(DataEntityServiceConfig data, List<BlockCategory> zkzCategories) {
        List<EntityAgentEveSetting> list = new ArrayList<>();
        if (data != null && data.hasOptionSettings()) {
            for (DataEntityAgentEveConfigSetting setting : data.getOptionSettings()) {
                EntityAgentEveSetting item = new EntityAgentEveSetting();
                item.setSettingId(setting.getSettingId());
                item.setTitle(setting.getTitle());
                item.setCaption(setting.getCaption());

                item.setFieldSettings(prepareEvaSettingsField(setting));
                item.setOptionSettings(prepareEvaSettingsOptions(setting));
                item.setZkzSettings(prepareEvaSettingsZkz(setting, zkzCategories));
                list.add(item);
            }
        }
        return list;
    }

    private EntityAgentEveSettingField prepareEvaSettingsField(DataEntityAgentEveConfigSetting setting) {
        // Only INPUT_FIELD settings get a field; it carries the current value as its prefilled
        // value.
        if (!"INPUT_FIELD".equals(setting.getControlType())) {
            return null;
        }
        EntityAgentEveSettingField field = new EntityAgentEveSettingField();
        field.setName(setting.getFieldTitle());
        field.setHint(setting.getFieldCaption());
        field.setValue(setting.getCurrentValue());
        return field;
    }

    private List<EntityAgentEveSettingOption> prepareEvaSettingsOptions(DataEntityAgentEveConfigSetting setting) {
        // Null for non-radio settings and for radio settings with no values.
        if (!"RADIO_BUTTON".equals(setting.getControlType()) || !setting.hasValues()) {
            return null;
        }
        List<EntityAgentEveSettingOption> list = new ArrayList<>();
        for (DataEntityAgentEveSettingValue value : setting.getValues()) {
            EntityAgentEveSettingOption option = new EntityAgentEveSettingOption();
            option.setImageUrl(value.getImageUrl());
            option.setName(value.getLabel());
            option.setValue(value.getValue());

            // An option is current only when the setting has a current value equal to it. For
            // example, current "2" with values "1", "2", "3" marks only the second; duplicate
            // values would all be marked.
            boolean isCurrent = setting.hasCurrentValue() && setting.getCurrentValue().equals(value.getValue());
            option.setCurrent(isCurrent);

            list.add(option);

            // The option is already in the list, but setting the audio id still affects that same
            // object. For "VOICE" the audio id is simply the option value.
            if ("VOICE".equals(setting.getSettingId())) {
                option.setAudioId(value.getValue());
            }
        }
        return list;
    }

    private List<EntityAgentEveSettingZkz> prepareEvaSettingsZkz(DataEntityAgentEveConfigSetting setting, List<BlockCategory> categories) {
        // The same category list is converted again for every CHECK_BOX setting, so each such
        // setting gets its own items built from identical data.
        if (!"CHECK_BOX".equals(setting.getControlType()) || UtilCollections.isEmpty(categories)) {
            return null;
        }
        List<EntityAgentEveSettingZkz> list = new ArrayList<>();
        for (BlockCategory category : categories) {
            EntityAgentEveSettingZkz item = new EntityAgentEveSettingZkz();
            item.setName(category.getName());
            item.setIcon(category.getEmoji());
            item.setBlocked(category.isBlocked());
            list.add(item);
        }
        return list;
    }

    /**
     * Always delivers an entity, even when the fetch failed; failures surface only through the net
     * config's configError, never through the loader's error path.
     */
    private void processNetByNet(DataResult<DataEntityServiceConfig> result, EntityServiceConfig entity) {
        EntityServiceNetByNetConfig nucConfig = new EntityServiceNetByNetConfig();

        if (result.hasValue()) {
            prepareNetByNetParams(result.value, nucConfig);
        } else {
            // && binds tighter than ||, so the error is recorded when the code is "nbn1", or when
            // there is an error whose response status is not "500". A status of "500", or a
            // missing error or response, with another code leaves configError unset.
            if ("nbn1".equals(result.getErrorCode()) || result.error != null && result.error.getResponse() != null && !"500".equals(result.error.getResponse().getStatus())) {
                nucConfig.setConfigError(result.getErrorMessage());
            }
        }

        entity.setNetByNetConfig(nucConfig);

        result(entity);
    }

    /**
     * Parameters missing a key or value are dropped. The rest are split by KitUtilIntentUrl.isLink
     * into configUrls or configParams, each keeping source order and carrying the link flag.
     */
    private void prepareNetByNetParams(DataEntityServiceConfig data, EntityServiceNetByNetConfig nucConfig) {
        if (!data.hasParameters()) {
            return;
        }
        for (DataEntityServiceConfigParameter dataParam : data.getParameters()) {
            if (!dataParam.hasKey() || !dataParam.hasValue()) {
                continue;
            }
            boolean isLink = KitUtilIntentUrl.isLink(dataParam.getValue());
            EntityServiceConfigParameter param = new EntityServiceConfigParameter(dataParam.getKey(), dataParam.getValue(), isLink);
            if (isLink) {
                nucConfig.getConfigUrls().add(param);
            } else {
                nucConfig.getConfigParams().add(param);
            }
        }
    }
}
