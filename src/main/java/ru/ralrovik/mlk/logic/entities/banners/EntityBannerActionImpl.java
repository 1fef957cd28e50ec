/*
 * Holds what a banner does when it is activated: a control type, an action type, a target URL and
 * an optional modal. Instances have no setters and are made only through the nested Builder, whose
 * build copies each staged field into a fresh object. The has-methods report presence through the
 * inherited hasStringValue check or a null test. The is-methods combine a presence check with an
 * exact string match.
 */
package ru.ralrovik.mlk.logic.entities.banners;

import ru.quararo.components.features.api.banner.EntityBannerAction;
import ru.quararo.components.logic.entities.Entity;

public class EntityBannerActionImpl implements Entity, EntityBannerAction {

	private String controlType;
	private String actionType;
	private String url;
	private EntityBannerActionModalImpl modal;

	@Override
	public String getControlType() {
		return controlType;
	}

	@Override
	public String getActionType() {
		return actionType;
	}

	@Override
	public String getUrl() {
		return url;
	}

	@Override
	public EntityBannerActionModalImpl getModal() {
		return modal;
	}

	public boolean hasControlType() {
		return hasStringValue(controlType);
	}

	public boolean hasActionType() {
		return hasStringValue(actionType);
	}

	public boolean hasUrl() {
		return hasStringValue(url);
	}

	public boolean hasModal() {
		return modal != null;
	}

	/**
	 * Presence is tested first, so equals is only reached when hasControlType passes. The match is
	 * exact and case-sensitive, so "banner" gives false.
	 */
	public boolean isBanner() {
		return hasControlType() && controlType.equals("BANNER");
	}

	public boolean isInApp() {
		return hasActionType() && actionType.equals("IN_APP");
	}

	public boolean isModalPre5g() {
		return hasActionType() && actionType.equals("MODAL_PRE_5G");
	}

	public static final class Builder {
		private String url;
		private EntityBannerActionModalImpl modal;
		private String controlType;
		private String actionType;

		private Builder() {}

		public static Builder anEntityBannerAction() {
			return new Builder();
		}

		public Builder url(String url) {
			this.url = url;
			return this;
		}

		public Builder controlType(String controlType) {
			this.controlType = controlType;
			return this;
		}

		public Builder actionType(String actionType) {
			this.actionType = actionType;
			return this;
		}

		public Builder modal(EntityBannerActionModalImpl modal) {
			this.modal = modal;
			return this;
		}

		/**
		 * Each call creates a new instance, so one Builder can produce several actions, and the
		 * modal is passed by reference rather than copied.
		 */
		public EntityBannerActionImpl build() {
			EntityBannerActionImpl entityBannerAction = new EntityBannerActionImpl();
			entityBannerAction.controlType = this.controlType;
			entityBannerAction.actionType = this.actionType;
			entityBannerAction.url = this.url;
			entityBannerAction.modal = this.modal;
			return entityBannerAction;
		}
	}
}
