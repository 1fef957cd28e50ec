/*
 * Turns the stored action rows of a banner into a single action entity, or null when no usable
 * action exists. Only the first row is read, and its modal part is converted by
 * EntityBannerActionsModalAdapter.
 */
package ru.ralrovik.mlk.logic.entities.banners.adapters;

import android.text.TextUtils;

import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.banners.EntityBannerActionImpl;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannerActionPersistenceEntity;

public class EntityBannerActionsAdapter extends EntityAdapter<IBannerActionPersistenceEntity, EntityBannerActionImpl.Builder> {

    public EntityBannerActionImpl adapt(List<IBannerActionPersistenceEntity> models) {
        if (UtilCollections.isEmpty(models)) {
            return null;
        }
        // Only the first row counts. Later rows are ignored, even when the first one is rejected.
        IBannerActionPersistenceEntity actionModel = models.get(0);

        // An action is valid with non-empty action and control types plus either a non-empty URL
        // or modal info. For example, both types set, an empty URL and a null modal gives null.
        boolean isActionsValid = !TextUtils.isEmpty(actionModel.getActionType())
            && !TextUtils.isEmpty(actionModel.getControlType())
            && (!TextUtils.isEmpty(actionModel.getUrl()) || actionModel.getModalInfo() != null);

        if (isActionsValid) {
            return EntityBannerActionImpl.Builder.anEntityBannerAction()
                .controlType(actionModel.getControlType())
                .actionType(actionModel.getActionType())
                .url(actionModel.getUrl())
                .modal(new EntityBannerActionsModalAdapter().adapt(actionModel.getModalInfo()))
                .build();
        }
        return null;
    }
}
