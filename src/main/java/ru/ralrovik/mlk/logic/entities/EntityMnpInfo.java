/*
 * Wraps a DataEntityMnpInfo and carries a date and a phone value beside it. Both start null and
 * change only through their setters, and each has method is a plain null check on its field.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityDateTime;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.entities.EntityWrapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMnpInfo;

public class EntityMnpInfo extends EntityWrapper<DataEntityMnpInfo> {

    public EntityMnpInfo(DataEntityMnpInfo dataEntity) {
        super(dataEntity);
    }

    /**
     * These fields are kept apart from the wrapped data entity, and the constructor does not fill
     * them.
     */
    private EntityDateTime date;
    private EntityMsisdn phone;

    public EntityDateTime getDate() {
        return date;
    }

    public EntityMsisdn getPhone() {
        return phone;
    }

    public boolean hasDate() {
        return date != null;
    }

    public boolean hasPhone() {
        return phone != null;
    }

    public void setDate(EntityDateTime date) {
        this.date = date;
    }

    public void setPhone(EntityMsisdn phone) {
        this.phone = phone;
    }
}
