/*
 * Wraps a DataEntityMultiacc and adds two links, to the original and the current wrapped parts of
 * the multi-account. Callers set them after construction and test them with hasOriginal and
 * hasCurrent.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.ralrovik.mlk.storage.data.entities.DataEntityMultiacc;

public class EntityMultiacc extends EntityWrapper<DataEntityMultiacc> {

	/**
	 * Both references live on this wrapper, not in the data entity, and stay null until their
	 * setters run.
	 */
	private EntityMultiaccOriginal original;
	private EntityMultiaccCurrent current;

	public EntityMultiacc(DataEntityMultiacc dataEntity) {
		super(dataEntity);
	}

	public EntityMultiaccOriginal getOriginal() {
		return original;
	}

	public void setOriginal(EntityMultiaccOriginal original) {
		this.original = original;
	}

	public boolean hasOriginal() {
		return original != null;
	}

	public EntityMultiaccCurrent getCurrent() {
		return current;
	}

	public void setCurrent(EntityMultiaccCurrent current) {
		this.current = current;
	}

	public boolean hasCurrent() {
		return current != null;
	}
}
