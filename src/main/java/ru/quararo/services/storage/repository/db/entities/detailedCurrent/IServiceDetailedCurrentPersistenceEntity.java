/*
 * Read-only contract for the full detail record of one current option. It exposes names, ids,
 * charges and links as strings, display flags as booleans, and six lists of nested records.
 * Callers reading through it see only the interface types of the nested entries.
 */
package ru.quararo.services.storage.repository.db.entities.detailedCurrent;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.IServiceImportantPersistenceEntity;

public interface IServiceDetailedCurrentPersistenceEntity extends IPersistenceEntity {

    String activationCharge();

    List<IServiceDetailedCurrentBadgePersistenceEntity> badges();

    boolean blocked();

    List<IServiceDetailedCurrentBundledPersistenceEntity> bundledProductCards();

    boolean canBeDeactivated();

    String configurationProvider();

    String dateConnection();

    String deactivationCharge();

    String description();

    List<IServiceDetailedCurrentExtraDescriptionPersistenceEntity> extraDescription();

    List<IServiceDetailedCurrentFeePersistenceEntity> fees();

    String groupId();

    boolean hideDisableButton();

    String imageDetailUrl();

    List<IServiceImportantPersistenceEntity> importantInformation();

    String link();

    String linkInapp();

    String optionId();

    String optionName();

    String partnerLogoUrl();

    String redirectUrl();

    boolean refillButton();

    String requiredPermissionsScheme();

    /**
     * Boxed Boolean, unlike the other flags, so it can also be null; in
     * ServiceDetailedCurrentPersistenceEntity it is null when the builder never sets it.
     */
    Boolean retention();

    boolean showNative();

    List<IServiceDetailedCurrentUsefulInfoPersistenceEntity> usefulInfo();

}
