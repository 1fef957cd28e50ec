/*
 * Read-only view of a stored money box record: a list of remainder type strings, an active flag, a
 * button label and an optional pack identifier.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages;

import androidx.annotation.Nullable;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMobilePackageMoneyBoxPersistenceEntity extends IPersistenceEntity {

    List<String> getRemaindersTypes();

    boolean active();

    String getButtonText();

    @Nullable
    String getPackId();
}
