/*
 * Converts a persisted online-shop shelf record into an EntityWidgetShelfAppOnlineShop. The item,
 * partition, stub and URL conversions are delegated to sub-adapters built once in the constructor.
 * Enabled state, navigation button, stub and title are always copied. The catalog and both
 * partitions are copied only when the record has all three.
 */
package ru.ralrovik.mlk.logic.entities.online_shop.adapter;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.online_shop.EntityWidgetShelfAppOnlineShop;
import ru.ralrovik.mlk.logic.entities.widgetshelf.adapters.EntityWidgetShelfAppStubAdapter;
import ru.ralrovik.mlk.logic.entities.widgetshelf.adapters.EntityWidgetShelfAppUrlAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.IWidgetShelfAppOnlineShopPersistenceEntity;

public class EntityWidgetShelfAppOnlineShopAdapter extends EntityAdapter<IWidgetShelfAppOnlineShopPersistenceEntity, EntityWidgetShelfAppOnlineShop.Builder> {

	private final EntityWidgetShelfAppOnlineShopItemAdapter itemAdapter;
	private final EntityWidgetShelfAppOnlineShopPartitionAdapter partitionAdapter;
	private final EntityWidgetShelfAppStubAdapter adapterStub;
	private final EntityWidgetShelfAppUrlAdapter adapterUrl;

	public EntityWidgetShelfAppOnlineShopAdapter(EntityWidgetShelfAppOnlineShopItemAdapter.ShopItemParams params) {
		super();
		// params is used only by the item adapter, for price formatting and strike styling.
		itemAdapter = new EntityWidgetShelfAppOnlineShopItemAdapter(params);
		partitionAdapter = new EntityWidgetShelfAppOnlineShopPartitionAdapter();

		adapterStub = new EntityWidgetShelfAppStubAdapter();
		adapterUrl = new EntityWidgetShelfAppUrlAdapter();
	}

	public EntityWidgetShelfAppOnlineShop adapt(IWidgetShelfAppOnlineShopPersistenceEntity persistence) {
		if (persistence == null) {
			return null;
		}

		EntityWidgetShelfAppOnlineShop.Builder builder = EntityWidgetShelfAppOnlineShop.Builder.anEntityWidgetShelfAppOnlineShop()
			.enabled(persistence.getEnabled())
			.navButton(adapterUrl.adapt(persistence.getAppUrl()))
			.stub(adapterStub.adapt(persistence.getStub()))
			.catalogTitle(persistence.getTitle());

		// If any of the three parts is null, none is set and the result's hasData is false. A
		// non-null but empty item list passes this check, yet itemAdapter returns null for it, so
		// the catalog still ends up missing.
		if (persistence.getItems() != null && persistence.getPartitionTop() != null && persistence.getPartitionBottom() != null) {
			builder.catalog(itemAdapter.adapt(persistence.getItems()))
				.partitionTop(partitionAdapter.adapt(persistence.getPartitionTop(), R.color.uikit_purple_20))
				.partitionBottom(partitionAdapter.adapt(persistence.getPartitionBottom(), R.color.uikit_green_20));
		}

		return builder.build();
	}
}
