/*
 * Wraps a DataEntityMultiaccCurrent and attaches three fields through setters: a phone, a list of
 * slave entries and a list of master numbers. Each field is null until set and is tested through
 * its has* method.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMultiaccCurrent;

public class EntityMultiaccCurrent extends EntityWrapper<DataEntityMultiaccCurrent> {

	private EntityPhone phone;
	/**
	 * The slaves are wrapped EntityMultiaccSlave objects, and each one carries its own phone.
	 */
	private List<EntityMultiaccSlave> slaves;
	/**
	 * The masters, by contrast, are plain EntityMsisdn values rather than wrappers. hasMasters
	 * goes through the Entity list helper.
	 */
	private List<EntityMsisdn> masters;

	public EntityMultiaccCurrent(DataEntityMultiaccCurrent dataEntity) {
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

	public List<EntityMsisdn> getMasters() {
		return masters;
	}

	public void setMasters(List<EntityMsisdn> masters) {
		this.masters = masters;
	}

	public boolean hasMasters() {
		return hasListValue(masters);
	}
}
