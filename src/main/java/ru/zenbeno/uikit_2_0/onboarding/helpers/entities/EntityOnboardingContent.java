/*
 * Carries the optional title, subtitle and button text of an onboarding. It can only be created
 * through its Builder, and it offers has-checks so callers can hide parts whose text is absent.
 */
package ru.zenbeno.uikit_2_0.onboarding.helpers.entities;

import android.text.TextUtils;

public class EntityOnboardingContent
{
	private String buttonText;
	private String subTitle;
	private String title;
	
	public String getButtonText() {
		return buttonText;
	}
	
	public String getSubTitle() {
		return subTitle;
	}
	
	public String getTitle() {
		return title;
	}
	
	/**
	 * TextUtils.isEmpty treats null and "" alike, so each has-check is false both for a field
	 * never set on the builder and for one set to an empty string.
	 */
	public boolean hasButtonText() {
		return !TextUtils.isEmpty(buttonText) ;
	}
	
	public boolean hasSubTitle() {
		return !TextUtils.isEmpty(subTitle) ;
	}
	
	public boolean hasTitle() {
		return !TextUtils.isEmpty(title) ;
	}
	
	public static final class Builder {
		private String buttonText;
		private String subTitle;
		private String title;
		
		/**
		 * The private constructor makes anEntityOnboardingContent the only way to get a builder.
		 */
		private Builder() {
		}
		
		public static Builder anEntityOnboardingContent() {
			return new Builder();
		}
		
		public Builder buttonText(String buttonText) {
			this.buttonText = buttonText;
			return this;
		}
		
		public Builder subTitle(String subTitle) {
			this.subTitle = subTitle;
			return this;
		}
		
		public Builder title(String title) {
			this.title = title;
			return this;
		}
		
		/**
		 * Fields never set on the builder stay null in the result.
		 */
		public EntityOnboardingContent build() {
			EntityOnboardingContent entityOnboardingContent = new EntityOnboardingContent();
			entityOnboardingContent.buttonText = this.buttonText;
			entityOnboardingContent.subTitle = this.subTitle;
			entityOnboardingContent.title = this.title;
			return entityOnboardingContent;
		}
	}
}
