/*
 * Maps a stored switcher into a switcher entity. It returns null when the switcher is absent or
 * its position text is empty.
 */
package ru.ralrovik.mlk.logic.entities.banners.adapters;

import android.text.TextUtils;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.banners.EntityBannerSwitcher;
import ru.ralrovik.mlk.logic.selectors.SelectorBanner;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerSwitcherPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannerSwitcherPersistenceEntity;

public class EntityBannerSwitcherAdapter extends EntityAdapter<IBannerSwitcherPersistenceEntity, EntityBannerSwitcher.Builder> {

    public EntityBannerSwitcher adapt(BannerSwitcherPersistenceEntity model) {
        if (model == null || TextUtils.isEmpty(model.getSwitcherPosition()))
            return null;
        
        return EntityBannerSwitcher.Builder
                .anEntityBannerSwitcher()
                .switcherPosition(SelectorBanner.getSwitcherPositionType(model.getSwitcherPosition()))
                .titleOff(model.titleOff)
                .titleOn(model.titleOn)
                .build();
    }
}
