/*
 * Holds the details of one current service as a value assembled through the nested Builder.
 * Callers get a builder from anEntityServiceDetailsCurrent, chain its setters, then call build,
 * which copies each collected field onto a new instance. After building, isGroupRoaming is the
 * only field that can change, through setIsGroupRoaming. Most getters pair with a hasX check:
 * badge and dateFrom are tested against null directly, while lists and text go through
 * hasListValue and hasStringValue, which come from Entity. Every list except evaSettings is handed
 * over by reference, so the caller's list and the entity share contents.
 */
package ru.quararo.services.logic.entities;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.api.services.EntityServiceConfigEva;
import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

/**
 * Any field the builder was never given stays at its Java default: null for objects and lists,
 * false for booleans.
 */
public class EntityServiceDetailsCurrent implements Entity {

    /**
     * Mutable collector with one chained setter per field, callable in any order. A setter called
     * twice keeps only the last value. build reads the current fields without resetting them, so
     * the same builder can build again.
     */
    public static final class Builder {
        private String serviceId;
        private String serviceName;
        private String formattedRate;
        private String formattedDeactivationCharge;
        private boolean canBeDisabled;
        private String link;
        private String redirectUrl;
        private EntityServicesBadge badge;
        private boolean showDisableButton;
        private boolean isStayConnected;
        private boolean retention;
        private String logoUrl;
        private String imageUrl;
        private EntityString dateFrom;
        private List<EntityServiceImportant> important;
        private Spannable descriptionFormatted;
        private List<EntityServicePrice> priceParams;
        private List<EntityServiceIncluded> included;
        private List<EntityServiceIncluded> includedShort;
        private List<EntityServiceIncludedCompact> includedCompact;
        private List<EntityServiceInfoItem> infoItems;
        private List<EntityServiceConfigParameter> configParams;
        private List<EntityServiceConfigParameter> configUrls;
        /**
         * Declared with the implementation element type, while the entity field uses the
         * EntityServiceConfigEva interface, so build has to copy this list rather than assign it.
         */
        private List<EntityServiceConfigEvaImpl> evaSettings;
        private List<EntityServiceExtraDescription> extraDescription;
        private boolean isBlocked;
        private boolean needsTopUp;
        private String configError;
        private String linkInapp;
        private String groupId;
        private boolean showNative;
        private String permissionsScheme;
        private String evaConfigurationProvider;
        private boolean isGroupRoaming;

        /**
         * Private, so anEntityServiceDetailsCurrent is the way to start a builder.
         */
        private Builder() {
        }

        public static Builder anEntityServiceDetailsCurrent() {
            return new Builder();
        }

        public Builder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public Builder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public Builder formattedRate(String formattedRate) {
            this.formattedRate = formattedRate;
            return this;
        }

        public Builder formattedDeactivationCharge(String formattedDeactivationCharge) {
            this.formattedDeactivationCharge = formattedDeactivationCharge;
            return this;
        }

        public Builder canBeDisabled(boolean canBeDisabled) {
            this.canBeDisabled = canBeDisabled;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder redirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
            return this;
        }

        public Builder badge(EntityServicesBadge badge) {
            this.badge = badge;
            return this;
        }

        public Builder showDisableButton(boolean showDisableButton) {
            this.showDisableButton = showDisableButton;
            return this;
        }

        public Builder isStayConnected(boolean isStayConnected) {
            this.isStayConnected = isStayConnected;
            return this;
        }

        public Builder retention(boolean retention) {
            this.retention = retention;
            return this;
        }

        public Builder logoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder dateFrom(EntityString dateFrom) {
            this.dateFrom = dateFrom;
            return this;
        }

        public Builder important(List<EntityServiceImportant> important) {
            this.important = important;
            return this;
        }

        public Builder descriptionFormatted(Spannable descriptionFormatted) {
            this.descriptionFormatted = descriptionFormatted;
            return this;
        }

        public Builder priceParams(List<EntityServicePrice> priceParams) {
            this.priceParams = priceParams;
            return this;
        }

        public Builder included(List<EntityServiceIncluded> included) {
            this.included = included;
            return this;
        }

        public Builder includedShort(List<EntityServiceIncluded> includedShort) {
            this.includedShort = includedShort;
            return this;
        }

        public Builder includedCompact(List<EntityServiceIncludedCompact> includedCompact) {
            this.includedCompact = includedCompact;
            return this;
        }

        public Builder infoItems(List<EntityServiceInfoItem> infoItems) {
            this.infoItems = infoItems;
            return this;
        }

        public Builder configParams(List<EntityServiceConfigParameter> configParams) {
            this.configParams = configParams;
            return this;
        }

        public Builder configUrls(List<EntityServiceConfigParameter> configUrls) {
            this.configUrls = configUrls;
            return this;
        }

        public Builder evaSettings(List<EntityServiceConfigEvaImpl> evaSettings) {
            this.evaSettings = evaSettings;
            return this;
        }

        public Builder extraDescription(List<EntityServiceExtraDescription> extraDescription) {
            this.extraDescription = extraDescription;
            return this;
        }

        public Builder isBlocked(boolean isBlocked) {
            this.isBlocked = isBlocked;
            return this;
        }

        public Builder needsTopUp(boolean needsTopUp) {
            this.needsTopUp = needsTopUp;
            return this;
        }

        public Builder configError(String configError) {
            this.configError = configError;
            return this;
        }

        public Builder linkInapp(String linkInapp) {
            this.linkInapp = linkInapp;
            return this;
        }

        public Builder groupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder showNative(boolean showNative) {
            this.showNative = showNative;
            return this;
        }

        public Builder permissionsScheme(String permissionsScheme) {
            this.permissionsScheme = permissionsScheme;
            return this;
        }

        public Builder evaConfigurationProvider(String evaConfigurationProvider) {
            this.evaConfigurationProvider = evaConfigurationProvider;
            return this;
        }

        public Builder isGroupRoaming(boolean isGroupRoaming) {
            this.isGroupRoaming = isGroupRoaming;
            return this;
        }

        /**
         * Assigns lists, the Spannable, the badge and dateFrom by reference. Replacing a value on
         * the builder after build does not touch the built entity, but changing the contents of a
         * list passed in does show through the entity.
         */
        public EntityServiceDetailsCurrent build() {
            EntityServiceDetailsCurrent entityServiceDetailsCurrent = new EntityServiceDetailsCurrent();
            entityServiceDetailsCurrent.serviceId = this.serviceId;
            entityServiceDetailsCurrent.serviceName = this.serviceName;
            entityServiceDetailsCurrent.formattedRate = this.formattedRate;
            entityServiceDetailsCurrent.formattedDeactivationCharge = this.formattedDeactivationCharge;
            entityServiceDetailsCurrent.canBeDisabled = this.canBeDisabled;
            entityServiceDetailsCurrent.link = this.link;
            entityServiceDetailsCurrent.redirectUrl = this.redirectUrl;
            entityServiceDetailsCurrent.badge = this.badge;
            entityServiceDetailsCurrent.showDisableButton = this.showDisableButton;
            entityServiceDetailsCurrent.isStayConnected = this.isStayConnected;
            entityServiceDetailsCurrent.retention = this.retention;
            entityServiceDetailsCurrent.logoUrl = this.logoUrl;
            entityServiceDetailsCurrent.imageUrl = this.imageUrl;
            entityServiceDetailsCurrent.dateFrom = this.dateFrom;
            entityServiceDetailsCurrent.important = this.important;
            entityServiceDetailsCurrent.descriptionFormatted = this.descriptionFormatted;
            entityServiceDetailsCurrent.priceParams = this.priceParams;
            entityServiceDetailsCurrent.included = this.included;
            entityServiceDetailsCurrent.includedShort = this.includedShort;
            entityServiceDetailsCurrent.includedCompact = this.includedCompact;
            entityServiceDetailsCurrent.infoItems = this.infoItems;
            entityServiceDetailsCurrent.configParams = this.configParams;
            entityServiceDetailsCurrent.configUrls = this.configUrls;
            entityServiceDetailsCurrent.extraDescription = this.extraDescription;
            entityServiceDetailsCurrent.isBlocked = this.isBlocked;
            entityServiceDetailsCurrent.needsTopUp = this.needsTopUp;
            entityServiceDetailsCurrent.configError = this.configError;
            entityServiceDetailsCurrent.linkInapp = this.linkInapp;
            entityServiceDetailsCurrent.groupId = this.groupId;
            entityServiceDetailsCurrent.showNative = this.showNative;

            // Java generics are invariant, so a List<EntityServiceConfigEvaImpl> cannot be
            // assigned to the List<EntityServiceConfigEva> field. Building a new ArrayList gives
            // it the wider element type and detaches it from the caller's list. The null check
            // matters because the ArrayList copy constructor throws NullPointerException on null;
            // without evaSettings the field simply stays null.
            if (evaSettings != null) {
                entityServiceDetailsCurrent.evaSettings = new ArrayList<>(this.evaSettings);
            }

            entityServiceDetailsCurrent.evaConfigurationProvider = this.evaConfigurationProvider;
            entityServiceDetailsCurrent.permissionsScheme = this.permissionsScheme;
            entityServiceDetailsCurrent.isGroupRoaming = this.isGroupRoaming;

            return entityServiceDetailsCurrent;
        }
    }

    /**
     * Mirrors the builder one to one. Apart from isGroupRoaming none of these has a setter, so
     * they are fixed once build returns.
     */
    private String serviceId;
    private String serviceName;
    private String formattedRate;
    private String formattedDeactivationCharge;
    private boolean canBeDisabled;
    private String link;
    private String redirectUrl;
    private EntityServicesBadge badge;
    private boolean showDisableButton;
    private boolean isStayConnected;
    private boolean retention;
    private String logoUrl;
    private String imageUrl;
    private EntityString dateFrom;
    private List<EntityServiceImportant> important;
    private Spannable descriptionFormatted;
    private List<EntityServicePrice> priceParams;
    private List<EntityServiceIncluded> included;
    private List<EntityServiceIncluded> includedShort;
    private List<EntityServiceIncludedCompact> includedCompact;
    private List<EntityServiceInfoItem> infoItems;
    private List<EntityServiceConfigParameter> configParams;
    private List<EntityServiceConfigParameter> configUrls;
    /**
     * Interface-typed, unlike the builder's field; it is filled only through the copy in build.
     */
    private List<EntityServiceConfigEva> evaSettings;
    private List<EntityServiceExtraDescription> extraDescription;
    private boolean isBlocked;
    private boolean needsTopUp;
    private String configError;
    private String linkInapp;
    private String groupId;
    private boolean showNative;
    private String permissionsScheme;
    private String evaConfigurationProvider;
    private boolean isGroupRoaming;

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getFormattedRate() {
        return formattedRate;
    }

    public String getFormattedDeactivationCharge() {
        return formattedDeactivationCharge;
    }

    /**
     * Several boolean accessors use the bare field name with no is or get prefix: canBeDisabled,
     * showDisableButton, needsTopUp and showNative.
     */
    public boolean canBeDisabled() {
        return canBeDisabled;
    }

    public String getLink() {
        return link;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public EntityServicesBadge getBadge() {
        return badge;
    }

    public boolean showDisableButton() {
        return showDisableButton;
    }

    public boolean isStayConnected() {
        return isStayConnected;
    }

    public boolean isRetention() {
        return retention;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public EntityString getDateFrom() {
        return dateFrom;
    }

    /**
     * Returns the same list object given to the builder, not a copy, so additions or removals made
     * by whoever holds that list are visible here.
     */
    public List<EntityServiceImportant> getImportant() {
        return important;
    }

    public List<EntityServicePrice> getPriceParams() {
        return priceParams;
    }

    public List<EntityServiceIncluded> getIncluded() {
        return included;
    }

    public List<EntityServiceIncluded> getIncludedShort() {
        return includedShort;
    }

    public List<EntityServiceIncludedCompact> getIncludedCompact() {
        return includedCompact;
    }

    public List<EntityServiceInfoItem> getInfoItems() {
        return infoItems;
    }

    public Spannable getDescriptionFormatted() {
        return descriptionFormatted;
    }

    public List<EntityServiceConfigParameter> getConfigParams() {
        return configParams;
    }

    public List<EntityServiceConfigParameter> getConfigUrls() {
        return configUrls;
    }

    /**
     * Unlike the other list getters, this returns the list created in build, so it is not shared
     * with the builder's input. It is still a plain ArrayList that callers can modify.
     */
    public List<EntityServiceConfigEva> getEvaSettings() {
        return evaSettings;
    }

    public List<EntityServiceExtraDescription> getExtraDescription() {
        return extraDescription;
    }

    public boolean isGroupRoaming() {
        return isGroupRoaming;
    }

    /**
     * The only mutator on the entity. For example, an entity built with isGroupRoaming(false)
     * reports true after setIsGroupRoaming(true).
     */
    public void setIsGroupRoaming(boolean isGroupRoaming) {
        this.isGroupRoaming = isGroupRoaming;
    }

    /**
     * A plain null check: any non-null badge counts, whatever its contents.
     */
    public boolean hasBadge() {
        return badge != null;
    }

    public boolean hasDateFrom() {
        return dateFrom != null;
    }

    /**
     * Each list check delegates to hasListValue from Entity, so the same emptiness rule applies to
     * every list here and in the other entities that use it.
     */
    public boolean hasImportant() {
        return hasListValue(important);
    }

    public boolean hasPriceParams() {
        return hasListValue(priceParams);
    }

    public boolean hasIncluded() {
        return hasListValue(included);
    }

    public boolean hasIncludedShort() {
        return hasListValue(includedShort);
    }

    public boolean hasIncludedCompact() {
        return hasListValue(includedCompact);
    }

    public boolean hasInfoItems() {
        return hasListValue(infoItems);
    }

    /**
     * The Spannable description goes through the same hasStringValue check used for the String
     * fields.
     */
    public boolean hasDescriptionFormatted() {
        return hasStringValue(descriptionFormatted);
    }

    public boolean hasConfigParams() {
        return hasListValue(configParams);
    }

    public boolean hasConfigUrls() {
        return hasListValue(configUrls);
    }

    public boolean hasExtraDescription() {
        return hasListValue(extraDescription);
    }

    public boolean hasFormattedDeactivationCharge() {
        return hasStringValue(formattedDeactivationCharge);
    }

    public boolean hasServiceName() {
        return hasStringValue(serviceName);
    }

    public boolean hasServiceId() {
        return hasStringValue(serviceId);
    }

    public boolean hasFormattedRate() {
        return hasStringValue(formattedRate);
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasRedirectUrl() {
        return hasStringValue(redirectUrl);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasLogoUrl() {
        return hasStringValue(logoUrl);
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public boolean needsTopUp() {
        return needsTopUp;
    }

    public String getConfigError() {
        return configError;
    }

    /**
     * Spelled InApp here, while the field and the builder setter use linkInapp; searches need both
     * spellings.
     */
    public String getLinkInApp() {
        return linkInapp;
    }

    public boolean hasLinkInApp() {
        return hasStringValue(linkInapp);
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean hasGroupId() {
        return hasStringValue(groupId);
    }

    public boolean hasConfigError() {
        return hasStringValue(configError);
    }

    /**
     * True when either configParams or configUrls has a value; one of them alone is enough.
     * configUrls is checked only when configParams has none, because || short-circuits.
     */
    public boolean hasConfig() {
        return hasConfigParams() || hasConfigUrls() ;
    }

    /**
     * Reads the copy made in build, so if the builder never received evaSettings this checks a
     * null field.
     */
    public boolean hasEvaSettings() {
        return hasListValue(evaSettings);
    }

    public boolean showNative() {
        return showNative;
    }

    public String getPermissionsScheme() {
        return permissionsScheme;
    }

    /**
     * Same text check as the other String fields; getPermissionsScheme returns the raw value, null
     * included.
     */
    public boolean hasPermissionsScheme() {
        return hasStringValue(permissionsScheme);
    }

    public boolean hasEvaConfigurationProvider() {
        return hasStringValue(evaConfigurationProvider);
    }

    public String getEvaConfigurationProvider() {
        return evaConfigurationProvider;
    }
}
