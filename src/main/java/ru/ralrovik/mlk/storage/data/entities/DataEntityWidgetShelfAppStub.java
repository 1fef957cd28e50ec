/*
 * Read-only stub settings for a widget shelf: an app-link switch and optional content. The class
 * has no setters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityWidgetShelfAppStub extends BaseEntity {

    /**
     * Its accessor is isAppLinkEnable(), which has the same name as this field.
     */
    private boolean isAppLinkEnable;
    private DataEntityWidgetShelfAppStubContent appContent;

    public DataEntityWidgetShelfAppStubContent getAppContent() {
        return appContent;
    }

    public boolean hasAppContent() {
        return appContent != null;
    }

    public boolean isAppLinkEnable() {
        return isAppLinkEnable;
    }
}
