package ru.quararo.components.logic.entities;

/**
 * The constructor goes through the protected setter. A subclass override of it therefore runs
 * before that subclass's own fields are initialized.
 */
public class EntityWrapper<T> implements Entity {

    private T dataEntity;

    public EntityWrapper(T dataEntity) {
        setDataEntity(dataEntity);
    }

    public T getDataEntity() {
        return dataEntity;
    }

    protected void setDataEntity(T dataEntity) {
        this.dataEntity = dataEntity;
    }

    public boolean hasDataEntity() {
        return dataEntity != null;
    }
}
