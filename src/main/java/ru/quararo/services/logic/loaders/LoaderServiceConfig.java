/*
 * Loads a service's configuration and shapes it for display depending on the provider. setData
 * must be called first to supply the service id and provider; load then fetches the config through
 * DataServices and routes it. The net-by-net provider gets its parameters split into links and
 * plain values, agent providers get a list of setting entries, and any other provider gets an
 * empty config with the fetch's error details. Every branch ends by calling result or error, and
 * the agent zkz branch does so from an asynchronous callback.
 */
package ru.quararo.services.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.agenteve.AgentEveApi;
import ru.quararo.components.features.api.services.EntityServiceConfigEva;
import ru.quararo.components.features.api.zkz.EntityZkzBlockCategory;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.entities.EntityServiceConfig;
import ru.quararo.services.logic.entities.EntityServiceConfigEvaFieldImpl;
import ru.quararo.services.logic.entities.EntityServiceConfigEvaImpl;
import ru.quararo.services.logic.entities.EntityServiceConfigEvaOptionImpl;
import ru.quararo.services.logic.entities.EntityServiceConfigEvaZkzImpl;
import ru.quararo.services.logic.entities.EntityServiceConfigParameter;
import ru.quararo.services.logic.entities.EntityServiceNetByNetConfig;
import ru.quararo.services.storage.data.adapters.DataServices;
import ru.quararo.services.storage.data.config.ServicesDataType;
import ru.quararo.services.storage.entities.DataEntityServiceConfig;
import ru.quararo.services.storage.entities.DataEntityServiceConfigParameter;
import ru.quararo.services.storage.entities.DataEntityServicesAgentEveConfigSetting;
import ru.quararo.services.storage.entities.DataEntityServicesAgentEveSettingValue;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.zenbeno.utils.collections.UtilCollections;

public class LoaderServiceConfig extends BaseLoaderData<EntityServiceConfig> {

    private final DataServices dataServices;
    private final ApiConfigProvider apiConfig;
    private final AgentEveApi agentEveApi;
    private final ZkzApi zkzApi;

    /**
     * Set by setData and read in load; both stay null until setData has been called.
     */
    private String serviceId;
    private String provider;

    @Inject
    public LoaderServiceConfig(FeatureProfileDataApi profileDataApi, DataApi dataApi, DataServices dataServices, ApiConfigProvider apiConfig, AgentEveApi agentEveApi, ZkzApi zkzApi) {
        super(profileDataApi, dataApi);

        this.dataServices = dataServices;
        this.apiConfig = apiConfig;
        this.agentEveApi = agentEveApi;
        this.zkzApi = zkzApi;
    }

    /**
     * Builds one settings entry per option setting, copying id, title and caption and attaching
     * field, option and zkz parts; each part is null unless the setting's control type matches it.
     * Returns an empty list, not null, when there is no config or no option settings.
     */
    private List<EntityServiceConfigEvaImpl> prepareEvaSettings(DataEntityServiceConfig configResult, List<EntityZkzBlockCategory> zkzBlockCategories) {
        List<EntityServiceConfigEvaImpl> evaSettings = new ArrayList<>();

        if (configResult != null && configResult.hasOptionSettings()) {
            for (DataEntityServicesAgentEveConfigSetting optionSetting : configResult.getOptionSettings()) {
                EntityServiceConfigEvaImpl evaSettingsItem = new EntityServiceConfigEvaImpl();
                evaSettingsItem.setSettingId(optionSetting.getSettingId());
                evaSettingsItem.setTitle(optionSetting.getTitle());
                evaSettingsItem.setCaption(optionSetting.getCaption());
                evaSettingsItem.setFieldSettings(prepareEvaSettingsField(optionSetting));
                evaSettingsItem.setOptionSettings(prepareEvaSettingsOptions(optionSetting));
                evaSettingsItem.setZkzSettings(prepareEvaSettingsZkz(optionSetting, zkzBlockCategories));
                evaSettings.add(evaSettingsItem);
            }
        }

        return evaSettings;
    }

    private EntityServiceConfigEvaFieldImpl prepareEvaSettingsField(DataEntityServicesAgentEveConfigSetting optionSetting) {
        // Only field-type controls get a field part, and its value is the setting's current value.
        if (!agentEveApi.isControlTypeField(optionSetting.getControlType())) return null;

        EntityServiceConfigEvaFieldImpl evaSettingsFieldItem = new EntityServiceConfigEvaFieldImpl();
        evaSettingsFieldItem.setName(optionSetting.getFieldTitle());
        evaSettingsFieldItem.setHint(optionSetting.getFieldCaption());
        evaSettingsFieldItem.setValue(optionSetting.getCurrentValue());

        return evaSettingsFieldItem;
    }

    private List<EntityServiceConfigEvaOptionImpl> prepareEvaSettingsOptions(DataEntityServicesAgentEveConfigSetting optionSetting) {
        // Returns null for non-option controls or when the setting has no values.
        if (!agentEveApi.isControlTypeOption(optionSetting.getControlType()) || !optionSetting.hasValues()) return null;

        List<EntityServiceConfigEvaOptionImpl> result = new ArrayList<>();

        for (DataEntityServicesAgentEveSettingValue value : optionSetting.getValues()) {
            EntityServiceConfigEvaOptionImpl evaSettingsOptionItem = new EntityServiceConfigEvaOptionImpl();
            evaSettingsOptionItem.setImageUrl(value.getImageUrl());
            evaSettingsOptionItem.setName(value.getLabel());
            evaSettingsOptionItem.setValue(value.getValue());
            // Marks the entry whose value equals the setting's current value; for example, a
            // current value "b" over values "a", "b", "c" marks only "b". A setting without a
            // current value leaves every entry unmarked.
            evaSettingsOptionItem.setCurrent(optionSetting.hasCurrentValue() && optionSetting.getCurrentValue().equals(value.getValue()));
            result.add(evaSettingsOptionItem);

            // The item is already in the list, but it is the same object, so setting the audio id
            // here still shows in the result. For voice settings the audio id is the option value
            // itself.
            if (agentEveApi.isVoiceSetting(optionSetting.getSettingId())) {
                evaSettingsOptionItem.setAudioId(value.getValue());
            }
        }

        return result;
    }

    private List<EntityServiceConfigEvaZkzImpl> prepareEvaSettingsZkz(DataEntityServicesAgentEveConfigSetting optionSetting, List<EntityZkzBlockCategory> zkzBlockCategories) {
        // A zkz part is built only for zkz controls with a non-empty category list, one entry per
        // category holding its name, emoji icon and blocked flag.
        if (!agentEveApi.isControlTypeZkz(optionSetting.getControlType()) || UtilCollections.isEmpty(zkzBlockCategories)) return null;

        List<EntityServiceConfigEvaZkzImpl> evaSettingsZkz = new ArrayList<>();

        for (EntityZkzBlockCategory entity : zkzBlockCategories) {
            EntityServiceConfigEvaZkzImpl evaSettingsZkzItem = new EntityServiceConfigEvaZkzImpl();
            evaSettingsZkzItem.setName(entity.getName());
            evaSettingsZkzItem.setIcon(entity.getEmoji());
            evaSettingsZkzItem.setBlocked(entity.isBlocked());
            evaSettingsZkz.add(evaSettingsZkzItem);
        }

        return evaSettingsZkz;
    }

    private void prepareNetByNetParams(DataEntityServiceConfig config, EntityServiceNetByNetConfig configNetByNet) {
        // Parameters missing a key or a value are skipped; the rest go to the URL list when the
        // value is a link and to the plain parameter list otherwise.
        if (!config.hasParameters()) return;

        for (DataEntityServiceConfigParameter param : config.getParameters()) {
            if (param.hasKey() && param.hasValue()) {
                boolean isUrl = KitUtilIntentUrl.isLink(param.getValue());
                EntityServiceConfigParameter entityParam = new EntityServiceConfigParameter(param.getKey(), param.getValue(), isUrl);

                if (isUrl) configNetByNet.getConfigUrls().add(entityParam);
                else configNetByNet.getConfigParams().add(entityParam);
            }
        }
    }

    private void processEva(DataResult<DataEntityServiceConfig> configResult, EntityServiceConfig config) {
        if (configResult.hasValue()) {
            DataEntityServiceConfig configData = configResult.value;

            // For zkz agent providers the block categories are fetched asynchronously and the
            // outcome is delivered from the callback; an empty category list ends the load with
            // error(null) instead of a config.
            if (agentEveApi.isAgentEveZkz(provider)) {
                zkzApi.getBlockCategories(zkzBlockCategories -> {
                    if (UtilCollections.isEmpty(zkzBlockCategories)) {
                        error(null);
                    } else {
                        config.setEvaSettings(prepareEvaSettings(configData, zkzBlockCategories));
                        result(config);
                    }
                });
            } else {
                config.setEvaSettings(prepareEvaSettings(configData, null));
                result(config);
            }
        } else {
            // A failed fetch passes on its error message and code without a config.
            result(configResult.getErrorMessage(), configResult.getErrorCode());
        }
    }

    private void processNetByNet(DataResult<DataEntityServiceConfig> configResult, EntityServiceConfig config) {
        // Net-by-net always delivers a config, even after a failed fetch; only the presence of an
        // error text changes.
        EntityServiceNetByNetConfig netByNetConfig = new EntityServiceNetByNetConfig();

        if (configResult.hasValue()) {
            prepareNetByNetParams(configResult.value, netByNetConfig);
        } else if ("nbn1".equals(configResult.getErrorCode()) || configResult.error != null && configResult.error.getResponse() != null && !apiConfig.isInternalError(configResult.error.getResponse().getStatus())) {
            netByNetConfig.setConfigError(configResult.getErrorMessage());
        }

        config.setNetByNetConfig(netByNetConfig);

        result(config);
    }

    @Override
    protected String dataType() {
        return ServicesDataType.SERVICES_CONFIG;
    }

    /**
     * Runs the loader and maps the config to its agent settings: a null config gives the listener
     * null, while a config without settings gives an empty list, so null means no config at all.
     */
    public void getAgentEveSettings(TasksDisposer disposer, KitValueListener<List<EntityServiceConfigEva>> listener) {
        execute(disposer, entity -> {
            List<EntityServiceConfigEva> result = null;

            if (entity != null) {
                result = new ArrayList<>();

                if (entity.hasEvaSettings()) {
                    result.addAll(entity.getEvaSettings());
                }
            }

            listener.value(result);
        });
    }

    @Override
    protected void load() {
        EntityServiceConfig serviceConfig = new EntityServiceConfig();
        // isRefresh() from the base loader is passed straight through to the data source together
        // with the service id.
        DataResult<DataEntityServiceConfig> configResult = dataServices.config(serviceId, isRefresh());

        // The net-by-net check compares the raw provider string and runs before the agent check,
        // so it takes precedence if both would match.
        if ("netbynet".equals(provider)) {
            processNetByNet(configResult, serviceConfig);
        } else if (agentEveApi.isAgentEveProvider(provider)) {
            processEva(configResult, serviceConfig);
        } else {
            // Other providers get an empty config together with whatever error message and code
            // the fetch produced.
            result(serviceConfig, configResult.getErrorMessage(), configResult.getErrorCode());
        }
    }

    /**
     * Returns this so the call can be chained.
     */
    public LoaderServiceConfig setData(String serviceId, String provider) {
        this.serviceId = serviceId;
        this.provider = provider;

        return this;
    }
}
