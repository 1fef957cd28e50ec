/*
 * Holds a banner switcher: a text for the on state, a text for the off state and a position
 * string. The nested Builder stages the three values and build copies them into a new instance.
 * Each has-method tests one value with the inherited hasStringValue check.
 */
package ru.ralrovik.mlk.logic.entities.banners;

import ru.quararo.components.logic.entities.Entity;

public class EntityBannerSwitcher implements Entity {

	private String titleOn;
	private String titleOff;
	/**
	 * This is a plain String with no annotation or check tying it to the ON/OFF constants, so any
	 * value passed to the Builder is stored as is.
	 */
	private String switcherPosition;

	public String getTitleOn() {
		return titleOn;
	}

	public String getTitleOff() {
		return titleOff;
	}

	public String getSwitcherPosition() {
		return switcherPosition;
	}

	public boolean hasTitleOn() {
		return hasStringValue(titleOn);
	}

	public boolean hasTitleOff() {
		return hasStringValue(titleOff);
	}

	public boolean hasSwitcherPosition() {
		return hasStringValue(switcherPosition);
	}

	public static final class Builder {
		private String titleOn;
		private String titleOff;
		private String switcherPosition;

		private Builder() {}

		public static Builder anEntityBannerSwitcher() {
			return new Builder();
		}

		public Builder titleOn(String titleOn) {
			this.titleOn = titleOn;
			return this;
		}

		public Builder titleOff(String titleOff) {
			this.titleOff = titleOff;
			return this;
		}

		public Builder switcherPosition(String switcherPosition) {
			this.switcherPosition = switcherPosition;
			return this;
		}

		public EntityBannerSwitcher build() {
			EntityBannerSwitcher entityBannerSwitcher = new EntityBannerSwitcher();
			entityBannerSwitcher.switcherPosition = this.switcherPosition;
			entityBannerSwitcher.titleOff = this.titleOff;
			entityBannerSwitcher.titleOn = this.titleOn;
			return entityBannerSwitcher;
		}
	}
}
