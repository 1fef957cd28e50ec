/*
 * Creation parameters for an autopayment. The data entity is wrapped through EntityWrapper. A
 * period, success title and note, and an edit flag are kept alongside it, set only through
 * setters.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.entities.EntityWrapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentCreationParams;

public class EntityAutopaymentCreationParams extends EntityWrapper<DataEntityAutopaymentCreationParams> {

    private EntityString period;
    private String successTitle;
    private String successNote;
    /**
     * Stays false until setEdit is called.
     */
    private boolean isEdit;

    /**
     * Passes dataEntity to EntityWrapper; none of this class's own fields are read from it, so
     * they start as null or false.
     */
    public EntityAutopaymentCreationParams(DataEntityAutopaymentCreationParams dataEntity) {
        super(dataEntity);
    }

    public EntityString getPeriod() {
        return period;
    }

    public String getSuccessNote() {
        return successNote;
    }

    public String getSuccessTitle() {
        return successTitle;
    }

    public boolean hasPeriod() {
        return period != null;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean value) {
        isEdit = value;
    }

    public void setPeriod(EntityString value) {
        this.period = value;
    }

    public void setSuccessNote(String value) {
        this.successNote = value;
    }

    public void setSuccessTitle(String value) {
        this.successTitle = value;
    }
}
