/*
 * Groups the numbers of a multi-account: two fixed numbers, original and current, given at
 * construction, plus lists of masters, slaves and all numbers that setters fill in later.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityMultiAccount implements Entity {

	/**
	 * Public final fields, so original and current are read directly and cannot be replaced after
	 * the constructor. Either one is null if the caller passes null.
	 */
	public final EntityMultiAccountNumber original;
	public final EntityMultiAccountNumber current;
	/**
	 * The three lists are null until set, and each getter returns the stored list itself. The has*
	 * checks go through the Entity list helper.
	 */
	private List<EntityMultiAccountNumber> masters;
	private List<EntityMultiAccountNumber> slaves;
	private List<EntityMultiAccountNumber> numbers;

	public List<EntityMultiAccountNumber> getMasters() {
		return masters;
	}

	public void setMasters(List<EntityMultiAccountNumber> masters) {
		this.masters = masters;
	}

	public boolean hasMasters() {
		return hasListValue(masters);
	}

	public List<EntityMultiAccountNumber> getSlaves() {
		return slaves;
	}

	public void setSlaves(List<EntityMultiAccountNumber> slaves) {
		this.slaves = slaves;
	}

	public boolean hasSlaves() {
		return hasListValue(slaves);
	}

	public List<EntityMultiAccountNumber> getNumbers() {
		return numbers;
	}

	public void setNumbers(List<EntityMultiAccountNumber> numbers) {
		this.numbers = numbers;
	}

	public boolean hasNumbers() {
		return hasListValue(numbers);
	}

	public EntityMultiAccount(EntityMultiAccountNumber original, EntityMultiAccountNumber current) {
		this.original = original;
		this.current = current;
	}
}
