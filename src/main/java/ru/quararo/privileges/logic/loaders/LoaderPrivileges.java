/*
 * Converts the privileges response into an EntityPrivileges ready for display. dataType() supplies
 * the PRIVILEGES request type, and prepare() builds the entity from a DataEntityPrivileges
 * response. It copies the list reference, records whether any privilege is current and turns each
 * benefit description from HTML into a Spannable. A response without privileges yields an empty
 * entity with no list, a false flag and no descriptions.
 */
package ru.quararo.privileges.logic.loaders;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.privileges.logic.entities.EntityPrivileges;
import ru.quararo.privileges.storage.data.config.PrivilegesDataType;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilege;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeBenefit;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeBenefitGroup;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivileges;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public class LoaderPrivileges extends BaseLoaderDataApiSingle<DataEntityPrivileges, EntityPrivileges> {

    /**
     * One formatter per loader, reused for every description it converts.
     */
    private final KitFormatterHtml formatterHtml = new KitFormatterHtml();

    @Inject
    public LoaderPrivileges(FeatureProfileDataApi profileApi, DataApi dataApi) {
        super(profileApi, dataApi);
    }

    @Override
    protected String dataType() {
        return PrivilegesDataType.PRIVILEGES;
    }

    @Override
    protected EntityPrivileges prepare(DataEntityPrivileges data) {
        EntityPrivileges privileges = new EntityPrivileges();

        // If this check fails, none of the setters run, so hasPrivileges() and
        // hasActivePrivilege() both report false.
        if (data.hasPrivileges()) {
            format(privileges, data.getPrivileges());
            privileges.setHasActivePrivilege(hasActivePrivilege(data.getPrivileges()));
            privileges.setPrivileges(data.getPrivileges());
        }

        return privileges;
    }

    /**
     * Walks privilege, then block, then benefit, skipping any level whose has-check fails, and
     * stores each remaining description after HTML formatting. For example, two privileges with
     * one block of three benefits each, one benefit lacking a description, give five entries.
     */
    public void format(EntityPrivileges privileges, List<DataEntityPrivilege> items) {
        for (DataEntityPrivilege item : items) {
            if (!item.hasBlocks()) continue;

            for (DataEntityPrivilegeBenefitGroup benefitGroup : item.getBlocks()) {
                if (!benefitGroup.hasDetails()) continue;

                for (DataEntityPrivilegeBenefit details : benefitGroup.getDetails()) {
                    if (!details.hasDescription()) continue;

                    privileges.addDescription(details, formatterHtml.format(details.getDescription()));
                }
            }
        }
    }

    /**
     * Stops at the first current item; an empty list returns false.
     */
    private boolean hasActivePrivilege(List<DataEntityPrivilege> privileges) {
        for (DataEntityPrivilege item : privileges) {
            if (item.isCurrent()) return true;
        }

        return false;
    }
}
