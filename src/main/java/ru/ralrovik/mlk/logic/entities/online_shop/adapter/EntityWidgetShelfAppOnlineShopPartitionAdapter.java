/*
 * Maps one persisted partition to a partition entity. A null input gives null. The background
 * colour resource is supplied by the caller, so the top and bottom partitions can use different
 * colours.
 */
package ru.ralrovik.mlk.logic.entities.online_shop.adapter;

import androidx.annotation.ColorRes;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.online_shop.EntityWidgetShelfAppOnlineShopPartition;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.IWidgetShelfAppOnlineShopPartitionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.IWidgetShelfAppOnlineShopPersistenceEntity;

public class EntityWidgetShelfAppOnlineShopPartitionAdapter extends EntityAdapter<IWidgetShelfAppOnlineShopPersistenceEntity, EntityWidgetShelfAppOnlineShopPartition.Builder> {

	public EntityWidgetShelfAppOnlineShopPartition adapt(IWidgetShelfAppOnlineShopPartitionPersistenceEntity persistence, @ColorRes int bgColor) {
		if (persistence == null) {
			return null;
		}

		return EntityWidgetShelfAppOnlineShopPartition.Builder.anEntityWidgetShelfAppOnlineShopPartition()
			.bgColor(bgColor)
			.name(persistence.getTitle())
			.iconUrl(persistence.getIcon())
			.url(persistence.getUrl())
			.build();
	}
}
