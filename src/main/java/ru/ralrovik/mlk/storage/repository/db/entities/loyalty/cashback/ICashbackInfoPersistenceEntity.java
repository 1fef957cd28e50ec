/*
 * Declares the read-only view that CashbackInfoPersistenceEntity implements. Four groups open with
 * a boolean flag followed by their texts, while the actions and conditions groups each pair a
 * title with a string list and carry no flag. Callers using only this interface have no setters,
 * though the lists they receive may be the entity's own.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ICashbackInfoPersistenceEntity extends IPersistenceEntity {

    boolean hasContent();
    String contentTitle();
    String contentTextButton();
    String contentStoryId();

    boolean hasBalance();
    String balanceTitle();
    String balanceSubtitle();
    String balanceTextButton();
    String balanceImageUrl();

    boolean hasPromotions();
    String promotionsTitle();
    String promotionsSubtitle();
    List<String> promotionsPartnerImageList();

    String actionsTitle();
    List<String> actionsItems();

    String conditionsTitle();
    List<String> conditionsItems();

    boolean hasImportantInformation();
    String importantInformationTitle();
    String importantInformationSubtitle();
    String importantInformationImageUrl();
    String importantInformationContentColorCode();
    String importantInformationBackgroundColorCode();
}
