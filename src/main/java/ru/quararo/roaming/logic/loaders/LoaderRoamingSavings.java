/*
 * Turns the data-API item of type ROAMING_SAVINGS into the EntityRoamingSavings shown to the user.
 * Fetching is done by BaseLoaderDataApiSingle using dataType(), and the raw entity it receives is
 * passed to prepare(). prepare() copies the header fields, then builds one option per source entry
 * that has a current option. Each option is marked available unless a blocking conflict is found,
 * and enabled when its status is "1".
 */
package ru.quararo.roaming.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.logic.entities.EntityRoamingSavings;
import ru.quararo.roaming.logic.entities.EntityRoamingSavingsOption;
import ru.quararo.roaming.storage.data.config.RoamingDataType;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingActivationConflict;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingSavings;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingSavingsOption;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingSavingsOptionDetails;

public class LoaderRoamingSavings extends BaseLoaderDataApiSingle<DataEntityRoamingSavings, EntityRoamingSavings> {

    @Inject
    public LoaderRoamingSavings(FeatureProfileDataApi profileDataApi, DataApi dataApi) {
        super(profileDataApi, dataApi);
    }

    @Override
    protected String dataType() {
        // The base loader uses this key to pick which data-API item to fetch.
        return RoamingDataType.ROAMING_SAVINGS;
    }

    @Override
    protected EntityRoamingSavings prepare(DataEntityRoamingSavings entity) {
        // The header fields are copied straight across. titleIcon becomes the icon URL.
        EntityRoamingSavings entityRoamingSavings = new EntityRoamingSavings();
        entityRoamingSavings.setTitle(entity.getTitle());
        entityRoamingSavings.setBannerTitle(entity.getBannerTitle());
        entityRoamingSavings.setBannerSubtitle(entity.getBannerSubtitle());
        entityRoamingSavings.setIconUrl(entity.getTitleIcon());

        // The list is always created and set below, so the result never carries a null option
        // list. When hasOptions() is false, the list is empty.
        List<EntityRoamingSavingsOption> options = new ArrayList<>();

        if (entity.hasOptions()) {
            for (DataEntityRoamingSavingsOption entityOptions : entity.getOptions()) {
                DataEntityRoamingSavingsOptionDetails currentOption = entityOptions.getCurrentOption();

                // An entry without a current option produces nothing. For example, three entries
                // of which one lacks a current option yield two options.
                if (currentOption == null) continue;

                EntityRoamingSavingsOption entityOption = new EntityRoamingSavingsOption();
                entityOption.setTitle(currentOption.getOptionName());
                entityOption.setOptionId(currentOption.getOptionId());
                entityOption.setSubTitle(currentOption.getShortDescription());
                entityOption.setUrl(currentOption.getLink());
                // Options start as available. Only a matching conflict below switches this off.
                entityOption.setAvailable(true);

                if (entityOptions.hasActivationConflicts()) {
                    for (DataEntityRoamingActivationConflict conflict : entityOptions.getActivationConflicts()) {
                        // Only a conflict whose type is "ERROR" and whose conflictType is
                        // "CONFLICT" blocks the option. For conflicts [{WARNING, CONFLICT},
                        // {ERROR, CONFLICT}], the first is passed over and the second sets
                        // available to false. The equals calls are made on the literals, so null
                        // fields simply fail to match.
                        if ("ERROR".equals(conflict.getType()) && "CONFLICT".equals(conflict.getConflictType())) {
                            entityOption.setAvailable(false);
                            // One blocking conflict is enough, so the scan stops at the first
                            // match.
                            break;
                        }
                    }
                }

                // Enabled only when the status is exactly "1". Any other value, null included,
                // leaves it disabled, independent of availability.
                entityOption.setEnabled("1".equals(currentOption.getStatus()));
                options.add(entityOption);
            }
        }

        entityRoamingSavings.setOptions(options);
        return entityRoamingSavings;
    }
}
