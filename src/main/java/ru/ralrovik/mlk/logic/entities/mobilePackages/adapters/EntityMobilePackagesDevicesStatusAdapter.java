/*
 * Maps a stored devices-status record to its display entity, keeping text, role and in-app URL and
 * deriving the icon from the role through SelectorPackage; null input gives null.
 */
package ru.ralrovik.mlk.logic.entities.mobilePackages.adapters;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.mobilePackages.EntityMobilePackagesDevicesStatus;
import ru.ralrovik.mlk.logic.selectors.SelectorColors;
import ru.ralrovik.mlk.logic.selectors.SelectorPackage;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.IMobilePackagesDevicesStatusPersistenceEntity;

public class EntityMobilePackagesDevicesStatusAdapter {

    public EntityMobilePackagesDevicesStatus adaptForMobilePackages(IMobilePackagesDevicesStatusPersistenceEntity entity) {
        if (entity == null) return null;

        // A missing colour string falls back to the transparent colour resource; otherwise
        // SelectorColors converts the string.
        return EntityMobilePackagesDevicesStatus.Builder.anEntityMobilePackagesDevicesStatus()
                .text(entity.getText())
                .icon(SelectorPackage.getDevicesStatusIcon(entity.getRole()))
                .color(entity.getColor() != null ? SelectorColors.getColorFromString(entity.getColor()) : R.color.uikit_transparent)
                .role(entity.getRole())
                .inappUrl(entity.getInappUrl())
                .build();
    }
}
