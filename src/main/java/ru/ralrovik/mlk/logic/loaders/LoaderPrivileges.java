/*
 * Builds EntityPrivileges from the privileges response. For every benefit that has a description,
 * the HTML-formatted text is registered on the entity. The entity then records whether any
 * privilege is current and stores the received privilege list. A response without privileges
 * returns an entity with none of these set.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityPrivileges;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilege;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeBenefit;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeBenefitGroup;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivileges;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderPrivileges extends BaseLoaderDataApiSingle<DataEntityPrivileges, EntityPrivileges> {

    /**
     * One formatter instance is reused for every benefit description that format registers.
     */
    private KitFormatterHtml formatterHtml = new KitFormatterHtml();

    @Override
    protected String dataType() {
        return "privileges";
    }

    public LoaderPrivileges() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected EntityPrivileges prepare(DataEntityPrivileges data) {
        EntityPrivileges entity = new EntityPrivileges();
        if (data.hasPrivileges()) {
            format(entity, data.getPrivileges());
            // Evaluated on the same list that is then stored, so the flag matches the stored
            // privileges.
            entity.setHasActivePrivilege(hasActivePrivilege(data.getPrivileges()));
            entity.setPrivileges(data.getPrivileges());
        }
        return entity;
    }

    /**
     * Stops at the first current privilege; an empty list gives false.
     */
    private boolean hasActivePrivilege(List<DataEntityPrivilege> privileges) {
        for (DataEntityPrivilege privilege : privileges) {
            if (privilege.isCurrent()) return true;
        }
        return false;
    }

    /**
     * Walks privileges, their blocks and each block's details, skipping any level that reports
     * nothing. It adds one formatted description for each benefit that has one, keyed by the
     * benefit object.
     */
    public void format(EntityPrivileges entity, List<DataEntityPrivilege> privileges) {
        for (DataEntityPrivilege privilege : privileges) {
            if (!privilege.hasBlocks()) continue;
            for (DataEntityPrivilegeBenefitGroup benefitGroup : privilege.getBlocks()) {
                if (!benefitGroup.hasDetails()) continue;
                for (DataEntityPrivilegeBenefit benefit : benefitGroup.getDetails()) {
                    if (!benefit.hasDescription()) continue;
                    entity.addDescription(benefit, formatterHtml.format(benefit.getDescription()));
                }
            }
        }
    }
}
