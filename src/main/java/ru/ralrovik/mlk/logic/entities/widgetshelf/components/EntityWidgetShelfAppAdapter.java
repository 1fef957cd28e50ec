/*
 * Converts stored widget-shelf app records into display entities and returns them sorted by their
 * order value. The public list method runs each record through the private single-record adapter,
 * which drops records missing required fields and shortens long titles. While it walks the list,
 * it also records in settings whether any record has the app id "start". That flag is saved after
 * every non-empty conversion.
 */
package ru.ralrovik.mlk.logic.entities.widgetshelf.components;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfApp;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.components.IWidgetShelfComponentPersistenceEntity;
import ru.ralrovik.mlk.storage.sp.adapters.SpSettings;

public class EntityWidgetShelfAppAdapter extends EntityAdapter<IWidgetShelfComponentPersistenceEntity, EntityWidgetShelfApp.Builder> {

    /**
     * Titles longer than this are cut to TITLE_ELLIPSIZE_LENGTH characters plus "...". For
     * example, an 11-character name becomes 8 characters plus the dots, 11 in total. A
     * 10-character name is kept as is.
     */
    private static final int TITLE_MAX_LENGTH = 10;
    private static final int TITLE_ELLIPSIZE_LENGTH = 8;

    private EntityWidgetShelfApp adapt(IWidgetShelfComponentPersistenceEntity app) {
        // Returns null for records that cannot be shown, and the list method skips them. After
        // this check, getAppName() is known to be non-empty, so the length call below cannot fail.
        if (app == null || !hasRequiredFields(app)) return null;

        String fullTitle = app.getAppName();
        String title;

        if (fullTitle.length() > TITLE_MAX_LENGTH) {
            title = fullTitle.substring(0, TITLE_ELLIPSIZE_LENGTH) + "...";
        } else {
            title = fullTitle;
        }

        return EntityWidgetShelfApp.Builder.anEntityWidgetShelfApp()
                .iconUrl(app.getAppIcon())
                .flatIconUrl(app.getFlatAppIcon())
                .titleFull(app.getAppName())
                .title(title)
                .appId(app.getAppId())
                .order(app.getAppOrder())
                .build();
    }

    private boolean hasRequiredFields(IWidgetShelfComponentPersistenceEntity app) {
        // Flat icon, name and id must all be non-empty. The regular icon and the order are not
        // checked.
        return !TextUtils.isEmpty(app.getFlatAppIcon()) &&
                !TextUtils.isEmpty(app.getAppName()) &&
                !TextUtils.isEmpty(app.getAppId());
    }

    public List<EntityWidgetShelfApp> adapt(List<IWidgetShelfComponentPersistenceEntity> source) {
        // An empty or null source returns a new list before the loop, so the "start" setting is
        // not written in that case.
        if (UtilCollections.isEmpty(source)) return new ArrayList<>();

        List<EntityWidgetShelfApp> apps = new ArrayList<>();
        boolean isStartExists = false;
        for (IWidgetShelfComponentPersistenceEntity sApp : source) {
            EntityWidgetShelfApp eApp = adapt(sApp);
            // This is checked on the source record, so a "start" entry counts even when adapt
            // drops it for missing fields.
            if("start".equals(sApp.getAppId())) {
                isStartExists = true;
            }
            if (eApp != null) apps.add(eApp);
        }
        SpSettings.setWidgetAppStartEnabled(isStartExists);
        // Integer.compare avoids the overflow that subtracting orders could cause. The sort is
        // stable, so apps with equal order keep their source order.
        Collections.sort(apps, (o1, o2) -> Integer.compare(o1.getOrder(), o2.getOrder()));
        return apps;
    }
}
