/*
 * Defines the app guide storage calls and a full refresh: updateAppGuide clears every stored item,
 * then saves the given list, so afterwards the table holds only those items.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.app_guide;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.app_guide.AppGuideItemPersistenceEntity;

public abstract class AppGuideDao implements BaseDao {

    public void updateAppGuide(List<AppGuideItemPersistenceEntity> appGuideList) {
        deleteAppGuide();
        saveAppGuideList(appGuideList);
    }

    public abstract List<AppGuideItemPersistenceEntity> loadAppGuide();

    public abstract void deleteAppGuide();

    public abstract void resetCacheTime();

    public abstract void saveAppGuideList(List<AppGuideItemPersistenceEntity> appGuideList);
}
