/*
 * Extends the category info entity by passing the DataEntitySimNumber to its constructor, and adds
 * a phone number as EntityMsisdn that stays null until setPhone is called.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumber;

public class EntitySimNumber extends EntitySimNumberCategoryInfo {

    private EntityMsisdn phone;

    public EntitySimNumber(DataEntitySimNumber entity) {
        super(entity);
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
