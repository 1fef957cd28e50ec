/*
 * Adds a phone to the category info, so one object carries the category fields and a number
 * together. The data type passed to the constructor must be a subtype of the category's data type.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberInfo;

public class EntitySimNumberInfo extends EntitySimNumberCategoryInfo {

    private EntityMsisdn phone;

    public EntitySimNumberInfo(DataEntitySimNumberInfo dataEntity) {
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
