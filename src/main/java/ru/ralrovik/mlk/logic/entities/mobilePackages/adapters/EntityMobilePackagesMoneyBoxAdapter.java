/*
 * Copies a stored money-box record field by field into its display entity: remainder types, active
 * flag, button text and pack id; null input gives null.
 */
package ru.ralrovik.mlk.logic.entities.mobilePackages.adapters;

import ru.ralrovik.mlk.logic.entities.mobilePackages.EntityMobilePackagesMoneyBox;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.IMobilePackageMoneyBoxPersistenceEntity;

public class EntityMobilePackagesMoneyBoxAdapter {

    public EntityMobilePackagesMoneyBox adaptForMobilePackages(IMobilePackageMoneyBoxPersistenceEntity pack) {
        if (pack == null) return null;

        // The remainder types come from the same money-box record that EntityMobilePackagesAdapter
        // reads when grouping packages.
        return EntityMobilePackagesMoneyBox.Builder.anEntityMobilePackagesMoneyBox()
                .remaindersTypes(pack.getRemaindersTypes())
                .active(pack.active())
                .buttonText(pack.getButtonText())
                .packId(pack.getPackId())
                .build();
    }
}
