/*
 * Turns a roaming-savings response into an EntityRoamingSavings: the header texts and icon are
 * copied, then each option that has current details becomes an EntityRoamingSavingsOption.
 * Fetching goes through the base class, which is given a profile API and a data API, and
 * dataType() names the data this loader asks for. prepare() only maps the response.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityRoamingSavings;
import ru.quararo.roaming.logic.entities.EntityRoamingSavingsOption;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingSavings;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingSavingsOption;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingSavingsOptionDetails;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingActivationConflict;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderRoamingSavings extends BaseLoaderDataApiSingle<DataEntityRoamingSavings, EntityRoamingSavings> {

    public LoaderRoamingSavings() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected EntityRoamingSavings prepare(DataEntityRoamingSavings response) {
        EntityRoamingSavings entity = new EntityRoamingSavings();
        entity.setTitle(response.getTitle());
        entity.setBannerTitle(response.getBannerTitle());
        entity.setBannerSubtitle(response.getBannerSubtitle());
        entity.setIconUrl(response.getTitleIcon());

        // Starts empty and is always set on the entity, so a response without options yields an
        // empty list, not null.
        List<EntityRoamingSavingsOption> options = new ArrayList<>();

        if (response.hasOptions()) {
            for (DataEntityRoamingSavingsOption optionResponse : response.getOptions()) {

                DataEntityRoamingSavingsOptionDetails optionDetails = optionResponse.getCurrentOption();

                // An option without current details has nothing to map and is left out, so the
                // output list can be shorter than the response's.
                if (optionDetails == null) {
                    continue;
                }

                EntityRoamingSavingsOption option = new EntityRoamingSavingsOption();
                option.setTitle(optionDetails.getOptionName());
                option.setOptionId(optionDetails.getOptionId());
                option.setSubTitle(optionDetails.getShortDescription());
                option.setUrl(optionDetails.getLink());
                // Available by default; only a blocking conflict found below turns it off.
                option.setAvailable(true);

                if (optionResponse.hasActivationConflicts()) {
                    for (DataEntityRoamingActivationConflict conflict : optionResponse.getActivationConflicts()) {
                        // Only a conflict whose type is "ERROR" and whose conflict type is
                        // "CONFLICT" blocks the option. For example, with conflicts
                        // WARNING/CONFLICT then ERROR/CONFLICT, the first is skipped and the
                        // second marks the option unavailable and ends the scan.
                        if ("ERROR".equals(conflict.getType()) && "CONFLICT".equals(conflict.getConflictType())) {
                            option.setAvailable(false);
                            break;
                        }
                    }
                }

                // Enabled only when the status string is exactly "1"; any other value, null
                // included, leaves the option disabled.
                option.setEnabled("1".equals(optionDetails.getStatus()));

                options.add(option);
            }
        }

        entity.setOptions(options);

        return entity;
    }

    @Override
    protected String dataType() {
        return "roaming_savings";
    }
}
