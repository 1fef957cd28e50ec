/*
 * Read-only view of the main family record: display strings plus benefit, description and option
 * lists typed as their interfaces. FamilyGeneralPersistenceEntity implements it and returns a new
 * list copy on each list getter call.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.general;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IFamilyGeneralPersistenceEntity extends IPersistenceEntity {
    String getBannerMain();

    List<IFamilyBenefitPersistenceEntity> getBenefits();

    String getDescription();

    List<IFamilyDescriptionPersistenceEntity> getDescriptions();

    String getInvitationInfo();

    String getInvitationText();

    String getNoUsersText();

    List<IFamilyOptionPersistenceEntity> getOptions();

    String getRenamedTitleMain();

    String getTitleAdditional();

    String getTitleMain();

    String getUnavailableText();
}
