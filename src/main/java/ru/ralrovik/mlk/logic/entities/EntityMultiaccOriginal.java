/*
 * Wraps a DataEntityMultiaccOriginal and attaches a phone and a list of slave entries through
 * setters. Unlike EntityMultiaccCurrent, it keeps no masters list.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMultiaccOriginal;

public class EntityMultiaccOriginal extends EntityWrapper<DataEntityMultiaccOriginal> {

	private EntityPhone phone;
	/**
	 * Null until setSlaves is called. getSlaves returns the stored list itself, so changes a
	 * caller makes to that list show here.
	 */
	private List<EntityMultiaccSlave> slaves;

	public EntityMultiaccOriginal(DataEntityMultiaccOriginal dataEntity) {
		super(dataEntity);
	}

	public EntityPhone getPhone() {
		return phone;
	}

	public void setPhone(EntityPhone phone) {
		this.phone = phone;
	}

	public boolean hasPhone() {
		return phone != null;
	}

	public List<EntityMultiaccSlave> getSlaves() {
		return slaves;
	}

	public void setSlaves(List<EntityMultiaccSlave> slaves) {
		this.slaves = slaves;
	}

	public boolean hasSlaves() {
		return hasListValue(slaves);
	}
}
