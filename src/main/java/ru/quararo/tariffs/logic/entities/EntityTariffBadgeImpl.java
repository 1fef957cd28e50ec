/*
 * Holds the display data for one tariff badge: a title, an optional colour, an icon URL, a type, a
 * location and a counter limit. Instances come either from the two constructors, which fill only
 * title and colour, or from the nested Builder, which fills every field. No other code in the
 * class writes iconUrl, type, location or counterLimit, so entities made by a constructor keep
 * those null. The has* methods let callers test a field before reading it, and the type and
 * location checks turn raw strings into booleans.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.tariffs.api.logic.entities.EntityTariffBadge;

public class EntityTariffBadgeImpl implements Entity, EntityTariffBadge {

	private EntityString title;
	private Integer color;
	private String iconUrl;
	private String type;
	private String location;
	private Integer counterLimit;

	public EntityTariffBadgeImpl() {

	}

	/**
	 * Wraps the resource id in a new EntityString, so title is non-null and hasTitle returns true;
	 * the string constructor below does the same with text.
	 */
	public EntityTariffBadgeImpl(Integer titleResId, Integer color) {
		setTitle(new EntityString(titleResId));
		setColor(color);
	}

	public EntityTariffBadgeImpl(String title, Integer color) {
		setTitle(new EntityString(title));
		setColor(color);
	}

	@Override
	public EntityString getTitle() {
		return title;
	}

	@Override
	public Integer getColor() {
		return color;
	}

	@Override
	public boolean hasColor() {
		return color != null;
	}

	@Override
	public String getIconUrl() {
		return iconUrl;
	}

	@Override
	public boolean hasIconUrl() {
		// Goes through the inherited hasStringValue helper rather than the plain null checks used
		// by hasColor, hasTitle and hasCounterLimit.
		return hasStringValue(iconUrl);
	}

	public String getType() {
		return type;
	}

	@Override
	public boolean isTypeExpanders() {
		// Exact, case-sensitive match with the literal first, so a null type cannot throw. For
		// example, "countExpanders" gives true here and false in isTypeMegapowers, while null or
		// "CountExpanders" gives false in both.
		return "countExpanders".equals(type);
	}

	@Override
	public boolean isTypeMegapowers() {
		return "countMegapowers".equals(type);
	}

	public boolean hasType() {
		return hasStringValue(type);
	}

	public String getLocation() {
		return location;
	}

	@Override
	public boolean isLocationLeft() {
		// A location other than exactly "left" or "right", including null, makes both
		// isLocationLeft and isLocationRight false.
		return "left".equals(location);
	}

	public boolean isLocationRight() {
		return "right".equals(location);
	}

	public boolean hasLocation() {
		return hasStringValue(location);
	}

	@Override
	public boolean hasTitle() {
		return title != null;
	}

	@Override
	public boolean hasCounterLimit() {
		return counterLimit != null;
	}

	@Override
	public Integer getCounterLimit() {
		return counterLimit;
	}

	public void setTitle(EntityString title) {
		this.title = title;
	}

	@Deprecated
	public void setColor(Integer color) {
		this.color = color;
	}

	/**
	 * Collects values and copies them onto a fresh entity in build. The constructor and
	 * createEntity are protected, so a subclass can supply its own entity type and still reuse
	 * build.
	 */
	public static class Builder {
		private EntityString title;
		private Integer color;
		private String iconUrl;
		private String type;
		private String location;
		private Integer counterLimit;

		protected Builder() {

		}

		public static Builder anEntityTariffBadge() {
			return new Builder();
		}

		public Builder title(EntityString title) {
			this.title = title;
			return this;
		}

		public Builder title(String title) {
			this.title = new EntityString(title);
			return this;
		}

		public Builder titleResId(Integer resId) {
			this.title = new EntityString(resId);
			return this;
		}

		public Builder color(Integer color) {
			this.color = color;
			return this;
		}

		public Builder iconUrl(String iconUrl) {
			this.iconUrl = iconUrl;
			return this;
		}

		public Builder type(String type) {
			this.type = type;
			return this;
		}

		public Builder location(String location) {
			this.location = location;
			return this;
		}

		public Builder counterLimit(Integer counterLimit) {
			this.counterLimit = counterLimit;
			return this;
		}

		protected EntityTariffBadgeImpl createEntity() {
			return new EntityTariffBadgeImpl();
		}

		public EntityTariffBadgeImpl build() {
			EntityTariffBadgeImpl entity = createEntity();
			// Title and colour go through the setters, while the other fields are written directly
			// because the entity has no setters for them; builder fields never set leave null on
			// the entity.
			entity.setTitle(title);
			entity.setColor(color);
			entity.iconUrl = iconUrl;
			entity.type = type;
			entity.location = location;
			entity.counterLimit = counterLimit;
			return entity;
		}
	}

}
