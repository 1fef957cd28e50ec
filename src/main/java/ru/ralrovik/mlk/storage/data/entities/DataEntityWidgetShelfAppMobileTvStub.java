/*
 * Holds the stub content and a flag for whether the app link is enabled. The flag is a primitive
 * boolean, so getIsAppLinkEnable returns false when it was never set, and hasAppContent tests the
 * content for null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityWidgetShelfAppMobileTvStub extends BaseEntity {

    private DataEntityWidgetShelfAppMobileTvStubContent appContent;
    private boolean isAppLinkEnable;

    public DataEntityWidgetShelfAppMobileTvStubContent getAppContent() {
        return appContent;
    }

    public boolean getIsAppLinkEnable() {
        return isAppLinkEnable;
    }

    public boolean hasAppContent() {
        return appContent != null;
    }

    public void setAppContent(DataEntityWidgetShelfAppMobileTvStubContent appContent) {
        this.appContent = appContent;
    }

    public void setIsAppLinkEnable(boolean isAppLinkEnable) {
        this.isAppLinkEnable = isAppLinkEnable;
    }
}
