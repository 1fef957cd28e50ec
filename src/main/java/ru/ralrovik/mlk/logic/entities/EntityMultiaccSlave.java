/*
 * Wraps a DataEntityMultiaccSlave and adds one phone, set after construction. hasPhone is a plain
 * null check, so the phone stays absent until setPhone is called.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMultiaccSlave;

public class EntityMultiaccSlave extends EntityWrapper<DataEntityMultiaccSlave> {

	private EntityPhone phone;

	public EntityMultiaccSlave(DataEntityMultiaccSlave dataEntity) {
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
}
