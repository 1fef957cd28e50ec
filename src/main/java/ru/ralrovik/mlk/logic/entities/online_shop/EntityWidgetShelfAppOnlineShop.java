/*
 * Holds the content of an online-shop shelf widget: a catalog title, a list of catalog items, and
 * a top and a bottom partition. Instances come from the nested Builder, whose createBlock copies
 * its four fields onto a new entity. Properties inherited from the base class are set through the
 * inherited builder methods. The has* checks let callers test which parts were filled in, and
 * hasData combines them into one readiness check.
 */
package ru.ralrovik.mlk.logic.entities.online_shop;

import java.util.List;

import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfContentBase;

public class EntityWidgetShelfAppOnlineShop extends EntityWidgetShelfContentBase {

	private String catalogTitle;
	private List<EntityWidgetShelfAppOnlineShopItem> catalog;

	private EntityWidgetShelfAppOnlineShopPartition partitionTop;
	private EntityWidgetShelfAppOnlineShopPartition partitionBottom;

	public List<EntityWidgetShelfAppOnlineShopItem> getCatalog() {
		return catalog;
	}

	public String getCatalogTitle() {
		return catalogTitle;
	}

	public EntityWidgetShelfAppOnlineShopPartition getPartitionBottom() {
		return partitionBottom;
	}

	public EntityWidgetShelfAppOnlineShopPartition getPartitionTop() {
		return partitionTop;
	}

	public boolean hasCatalog() {
		return hasListValue(catalog);
	}

	public boolean hasCatalogTitle() {
		return hasStringValue(catalogTitle);
	}

	/**
	 * The catalog title is not part of this check. Only a catalog that passes the base list check
	 * and two non-null partitions count as data.
	 */
	public boolean hasData() {
		return hasCatalog() && hasPartitionTop() && hasPartitionBottom();
	}

	public boolean hasPartitionBottom() {
		return partitionBottom != null;
	}

	public boolean hasPartitionTop() {
		return partitionTop != null;
	}

	public void setCatalog(List<EntityWidgetShelfAppOnlineShopItem> catalog) {
		this.catalog = catalog;
	}

	public void setCatalogTitle(String catalogTitle) {
		this.catalogTitle = catalogTitle;
	}

	public void setPartitionBottom(EntityWidgetShelfAppOnlineShopPartition partitionBottom) {
		this.partitionBottom = partitionBottom;
	}

	public void setPartitionTop(EntityWidgetShelfAppOnlineShopPartition partitionTop) {
		this.partitionTop = partitionTop;
	}

	/**
	 * The builder mirrors the entity's four fields. The base builder type is parameterised with
	 * this class so that inherited setters such as enabled or stub return this Builder and can be
	 * chained with the shop-specific ones.
	 */
	public static final class Builder extends EntityWidgetShelfContentBase.Builder<Builder, EntityWidgetShelfAppOnlineShop> {

		private String catalogTitle;
		private List<EntityWidgetShelfAppOnlineShopItem> catalog;

		private EntityWidgetShelfAppOnlineShopPartition partitionTop;
		private EntityWidgetShelfAppOnlineShopPartition partitionBottom;

		private Builder() {}

		public static Builder anEntityWidgetShelfAppOnlineShop() {
			return new Builder();
		}

		public Builder catalog(List<EntityWidgetShelfAppOnlineShopItem> catalog) {
			this.catalog = catalog;
			return this;
		}

		public Builder catalogTitle(String catalogTitle) {
			this.catalogTitle = catalogTitle;
			return this;
		}

		@Override
		protected EntityWidgetShelfAppOnlineShop createBlock() {
			EntityWidgetShelfAppOnlineShop entity = new EntityWidgetShelfAppOnlineShop();
			// Values are copied by reference, so the entity holds the very list and partition
			// objects given to the builder.
			entity.catalogTitle = catalogTitle;
			entity.catalog = catalog;

			entity.partitionTop = partitionTop;
			entity.partitionBottom = partitionBottom;

			return entity;
		}

		public Builder partitionBottom(EntityWidgetShelfAppOnlineShopPartition partitionBottom) {
			this.partitionBottom = partitionBottom;
			return this;
		}

		public Builder partitionTop(EntityWidgetShelfAppOnlineShopPartition partitionTop) {
			this.partitionTop = partitionTop;
			return this;
		}
	}
}
