/*
 * Holds the full persisted detail of one current option: scalar fields for ids, names, charges,
 * links and display flags, plus six lists of nested badge, bundled card, extra description, fee,
 * important information and useful info entities. Data enters through the nested Builder, whose
 * build copies every builder field into a new instance, and is read back through the interface
 * getters. Scalar getters return the stored field. Each list getter returns a fresh shallow
 * ArrayList typed by the nested interface, so callers holding the interface cannot add to or
 * remove from the stored lists.
 */
package ru.quararo.services.storage.repository.db.entities.detailedCurrent;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.quararo.services.storage.repository.db.entities.IServiceImportantPersistenceEntity;

/**
 * Fields are public and hold the concrete nested types; the interface exposes the same data with
 * interface element types.
 */
public class ServiceDetailedCurrentPersistenceEntity extends BaseDbEntity implements IServiceDetailedCurrentPersistenceEntity {

    public String activationCharge;

    /**
     * Holds the very list object passed to the builder, not a copy; it is null only if the
     * builder's badges setter was given null.
     */
    public List<ServiceDetailedCurrentBadgePersistenceEntity> badges;

    public boolean blocked;

    public List<ServiceDetailedCurrentBundledPersistenceEntity> bundledProductCards;

    public boolean canBeDeactivated;

    public String configurationProvider;

    /**
     * A plain string; the entity neither parses nor checks its format.
     */
    public String dateConnection;

    public String deactivationCharge;

    public String description;

    public List<ServiceDetailedCurrentExtraDescriptionPersistenceEntity> extraDescription;

    public List<ServiceDetailedCurrentFeePersistenceEntity> fees;

    public String groupId;

    public boolean hideDisableButton;

    public String imageDetailUrl;

    public List<ServiceDetailedCurrentImportantPersistenceEntity> importantInformation;

    public String link;

    @Override
    public String linkInapp() {
        return linkInapp;
    }

    public String linkInapp;

    public String optionId;

    public String optionName;

    public String partnerLogoUrl;

    public String redirectUrl;

    public boolean refillButton;

    public String requiredPermissionsScheme;

    /**
     * Boxed so it has three states: true, false, or null when the builder's retention setter was
     * never called or was given null.
     */
    public Boolean retention;

    public boolean showNative;

    public List<ServiceDetailedCurrentUsefulInfoPersistenceEntity> usefulInfo;

    @Override
    public String activationCharge() {
        return activationCharge;
    }

    @Override
    public List<IServiceDetailedCurrentBadgePersistenceEntity> badges() {
        // Copying into a new ArrayList widens the element type to the interface, which a cast
        // cannot do because generic lists are invariant. It also keeps the caller's adds and
        // removes away from the stored list, though the badge objects themselves are shared. A
        // null field makes this constructor throw NullPointerException.
        return new ArrayList<>(badges);
    }

    @Override
    public boolean blocked() {
        return blocked;
    }

    @Override
    public List<IServiceDetailedCurrentBundledPersistenceEntity> bundledProductCards() {
        // Same copy as for badges: a new list of the same bundled card objects, typed by the
        // interface; it throws NullPointerException if the field is null.
        return new ArrayList<>(bundledProductCards);
    }

    @Override
    public boolean canBeDeactivated() {
        return canBeDeactivated;
    }

    @Override
    public String configurationProvider() {
        return configurationProvider;
    }

    @Override
    public String dateConnection() {
        return dateConnection;
    }

    @Override
    public String deactivationCharge() {
        return deactivationCharge;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public List<IServiceDetailedCurrentExtraDescriptionPersistenceEntity> extraDescription() {
        // Shallow copy typed as the extra description interface; it throws NullPointerException if
        // the field is null.
        return new ArrayList<>(extraDescription);
    }

    @Override
    public List<IServiceDetailedCurrentFeePersistenceEntity> fees() {
        // Shallow copy of the fees list; the fee entities inside are the same objects held by this
        // entity.
        return new ArrayList<>(fees);
    }

    @Override
    public String groupId() {
        return groupId;
    }

    @Override
    public boolean hideDisableButton() {
        return hideDisableButton;
    }

    @Override
    public String imageDetailUrl() {
        return imageDetailUrl;
    }

    @Override
    public List<IServiceImportantPersistenceEntity> importantInformation() {
        // Widens the subclass elements to the shared IServiceImportantPersistenceEntity type; the
        // copy is shallow, as with the other lists.
        return new ArrayList<>(importantInformation);
    }

    @Override
    public String link() {
        return link;
    }

    @Override
    public String optionId() {
        return optionId;
    }

    @Override
    public String optionName() {
        return optionName;
    }

    @Override
    public String partnerLogoUrl() {
        return partnerLogoUrl;
    }

    @Override
    public String redirectUrl() {
        return redirectUrl;
    }

    @Override
    public boolean refillButton() {
        return refillButton;
    }

    @Override
    public String requiredPermissionsScheme() {
        return requiredPermissionsScheme;
    }

    @Override
    public Boolean retention() {
        // May return null, so callers unboxing it into a boolean must check first.
        return retention;
    }

    @Override
    public boolean showNative() {
        return showNative;
    }

    @Override
    public List<IServiceDetailedCurrentUsefulInfoPersistenceEntity> usefulInfo() {
        // Shallow copy, as for the other lists; it is empty when the builder's default empty list
        // was kept.
        return new ArrayList<>(usefulInfo);
    }

    /**
     * Collects values for one entity. Scalar fields default to null or false, retention to null,
     * and each list to a new empty ArrayList, so an entity built without list setters returns
     * empty lists from its getters.
     */
    public static final class Builder {
        private String activationCharge;
        private boolean blocked;
        private boolean canBeDeactivated;
        private String configurationProvider;
        private String dateConnection;
        private String deactivationCharge;
        private String description;
        private String groupId;
        private boolean hideDisableButton;
        private String imageDetailUrl;
        private String link;
        private String linkInapp;
        private String optionId;
        private String optionName;
        private String partnerLogoUrl;
        private String redirectUrl;
        private boolean refillButton;
        private String requiredPermissionsScheme;
        private Boolean retention;
        private boolean showNative;
        /**
         * Each builder starts with its own empty lists, but build hands these same list objects to
         * the entity, so if build is called twice, the two entities share every list.
         */
        private List<ServiceDetailedCurrentExtraDescriptionPersistenceEntity> extraDescription = new ArrayList<>();
        private List<ServiceDetailedCurrentUsefulInfoPersistenceEntity> usefulInfo = new ArrayList<>();
        private List<ServiceDetailedCurrentBundledPersistenceEntity> bundledProductCards = new ArrayList<>();
        private List<ServiceDetailedCurrentImportantPersistenceEntity> importantInformation = new ArrayList<>();
        private List<ServiceDetailedCurrentBadgePersistenceEntity> badges = new ArrayList<>();
        private List<ServiceDetailedCurrentFeePersistenceEntity> fees = new ArrayList<>();

        /**
         * Private, so builders come only from aServiceDetailedCurrentPersistenceEntity.
         */
        private Builder() {
        }

        public static Builder aServiceDetailedCurrentPersistenceEntity() {
            return new Builder();
        }

        /**
         * Stores the argument unchecked; calling a setter again replaces the earlier value.
         */
        public Builder activationCharge(String activationCharge) {
            this.activationCharge = activationCharge;
            return this;
        }

        /**
         * Keeps a reference to the caller's list, not a copy, so items added to it later, even
         * after build, appear in the entity's badges field; passing null makes badges() throw.
         */
        public Builder badges(List<ServiceDetailedCurrentBadgePersistenceEntity> badges) {
            this.badges = badges;
            return this;
        }

        public Builder blocked(boolean blocked) {
            this.blocked = blocked;
            return this;
        }

        /**
         * Creates a new entity on each call and assigns all twenty scalar fields and six list
         * fields; the order of assignments does not matter, since each targets a separate field.
         * Example: a builder given only optionId("x") builds an entity whose optionId() is "x",
         * blocked() is false, retention() is null and fees() is an empty list.
         */
        public ServiceDetailedCurrentPersistenceEntity build() {
            ServiceDetailedCurrentPersistenceEntity serviceDetailedCurrentDbEntity = new ServiceDetailedCurrentPersistenceEntity();
            serviceDetailedCurrentDbEntity.optionId = optionId;
            serviceDetailedCurrentDbEntity.optionName = optionName;
            serviceDetailedCurrentDbEntity.imageDetailUrl = imageDetailUrl;
            serviceDetailedCurrentDbEntity.partnerLogoUrl = partnerLogoUrl;
            serviceDetailedCurrentDbEntity.blocked = blocked;
            serviceDetailedCurrentDbEntity.activationCharge = activationCharge;
            serviceDetailedCurrentDbEntity.requiredPermissionsScheme = requiredPermissionsScheme;
            serviceDetailedCurrentDbEntity.configurationProvider = configurationProvider;
            serviceDetailedCurrentDbEntity.deactivationCharge = deactivationCharge;
            serviceDetailedCurrentDbEntity.description = description;
            serviceDetailedCurrentDbEntity.hideDisableButton = hideDisableButton;
            serviceDetailedCurrentDbEntity.link = link;
            serviceDetailedCurrentDbEntity.linkInapp = linkInapp;
            serviceDetailedCurrentDbEntity.groupId = groupId;
            serviceDetailedCurrentDbEntity.dateConnection = dateConnection;
            serviceDetailedCurrentDbEntity.redirectUrl = redirectUrl;
            serviceDetailedCurrentDbEntity.refillButton = refillButton;
            serviceDetailedCurrentDbEntity.retention = retention;
            serviceDetailedCurrentDbEntity.canBeDeactivated = canBeDeactivated;
            serviceDetailedCurrentDbEntity.showNative = showNative;
            serviceDetailedCurrentDbEntity.extraDescription = extraDescription;
            serviceDetailedCurrentDbEntity.usefulInfo = usefulInfo;
            serviceDetailedCurrentDbEntity.bundledProductCards = bundledProductCards;
            serviceDetailedCurrentDbEntity.importantInformation = importantInformation;
            serviceDetailedCurrentDbEntity.badges = badges;
            serviceDetailedCurrentDbEntity.fees = fees;
            return serviceDetailedCurrentDbEntity;
        }

        /**
         * Like badges, stores the caller's list itself; a null here makes bundledProductCards()
         * throw after build.
         */
        public Builder bundledProductCards(List<ServiceDetailedCurrentBundledPersistenceEntity> bundledProductCards) {
            this.bundledProductCards = bundledProductCards;
            return this;
        }

        /**
         * Independent of hideDisableButton; build copies both without relating them.
         */
        public Builder canBeDeactivated(boolean canBeDeactivated) {
            this.canBeDeactivated = canBeDeactivated;
            return this;
        }

        public Builder configurationProvider(String configurationProvider) {
            this.configurationProvider = configurationProvider;
            return this;
        }

        public Builder dateConnection(String dateConnection) {
            this.dateConnection = dateConnection;
            return this;
        }

        public Builder deactivationCharge(String deactivationCharge) {
            this.deactivationCharge = deactivationCharge;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        /**
         * Replaces this builder's default empty list with the given list object.
         */
        public Builder extraDescription(List<ServiceDetailedCurrentExtraDescriptionPersistenceEntity> extraDescription) {
            this.extraDescription = extraDescription;
            return this;
        }

        public Builder fees(List<ServiceDetailedCurrentFeePersistenceEntity> fees) {
            this.fees = fees;
            return this;
        }

        public Builder groupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder hideDisableButton(boolean hideDisableButton) {
            this.hideDisableButton = hideDisableButton;
            return this;
        }

        public Builder imageDetailUrl(String imageDetailUrl) {
            this.imageDetailUrl = imageDetailUrl;
            return this;
        }

        /**
         * Takes only ServiceDetailedCurrentImportantPersistenceEntity elements, such as those made
         * by that class's Builder.
         */
        public Builder importantInformation(List<ServiceDetailedCurrentImportantPersistenceEntity> importantInformation) {
            this.importantInformation = importantInformation;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder linkInapp(String linkInapp) {
            this.linkInapp = linkInapp;
            return this;
        }

        public Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }

        public Builder optionName(String optionName) {
            this.optionName = optionName;
            return this;
        }

        public Builder partnerLogoUrl(String partnerLogoUrl) {
            this.partnerLogoUrl = partnerLogoUrl;
            return this;
        }

        public Builder redirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
            return this;
        }

        public Builder refillButton(boolean refillButton) {
            this.refillButton = refillButton;
            return this;
        }

        public Builder requiredPermissionsScheme(String requiredPermissionsScheme) {
            this.requiredPermissionsScheme = requiredPermissionsScheme;
            return this;
        }

        /**
         * Accepts null, which resets retention to its unset state.
         */
        public Builder retention(Boolean retention) {
            this.retention = retention;
            return this;
        }

        public Builder showNative(boolean showNative) {
            this.showNative = showNative;
            return this;
        }

        public Builder usefulInfo(List<ServiceDetailedCurrentUsefulInfoPersistenceEntity> usefulInfo) {
            this.usefulInfo = usefulInfo;
            return this;
        }
    }
}
