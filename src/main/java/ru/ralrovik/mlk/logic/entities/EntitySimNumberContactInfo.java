/*
 * Wraps contact data and holds a single phone that is set after construction. hasPhone is only a
 * null check, so getPhone returns null when the setter has not run.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.entities.EntityWrapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberContactInfo;

public class EntitySimNumberContactInfo extends EntityWrapper<DataEntitySimNumberContactInfo> {

    private EntityMsisdn phone;

    public EntitySimNumberContactInfo(DataEntitySimNumberContactInfo dataEntity) {
        super(dataEntity);
    }

    public EntityMsisdn getPhone() {
        return phone;
    }

    public boolean hasPhone() {
        return phone != null;
    }

    public void setPhone(EntityMsisdn phone) {
        this.phone = phone;
    }
}
