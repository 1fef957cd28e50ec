/*
 * Pairs a total money amount with the rows of an expandable list whose groups are typed by
 * EntitySpendingCategoryGroup for group data and EntitySpendingCategoryChild for child data. Both
 * values may be null; they are passed to the constructor and can be replaced later through the
 * setters, with no checks in this class.
 */
package ru.quararo.spending.logic.entities;

import androidx.annotation.Nullable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.zenbeno.uikit.adapters.AdapterRecyclerExpandable;

public class EntitySpendingCategory implements Entity {

	@Nullable
	private EntityMoney amount;
	@Nullable
	private List<AdapterRecyclerExpandable.Group<EntitySpendingCategoryGroup, EntitySpendingCategoryChild>> items;

	public EntitySpendingCategory(@Nullable EntityMoney amount, @Nullable List<AdapterRecyclerExpandable.Group<EntitySpendingCategoryGroup, EntitySpendingCategoryChild>> items) {
		this.amount = amount;
		this.items = items;
	}

	@Nullable
	public EntityMoney getAmount() {
		return amount;
	}

	@Nullable
	public List<AdapterRecyclerExpandable.Group<EntitySpendingCategoryGroup, EntitySpendingCategoryChild>> getItems() {
		return items;
	}

	public void setAmount(@Nullable EntityMoney amount) {
		this.amount = amount;
	}

	public void setItems(@Nullable List<AdapterRecyclerExpandable.Group<EntitySpendingCategoryGroup, EntitySpendingCategoryChild>> items) {
		this.items = items;
	}

}
