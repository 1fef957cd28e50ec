/*
 * Holds the services section of the remote config as four flags. DataEntityAppConfig reads them
 * behind hasServices(), and the roaming internet options flag backs one of its AppRemoteConfig
 * overrides.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAppConfigServices extends BaseEntity {

    private boolean autoRoamingGoodbye;
    /**
     * Starts true, unlike the other three, so showServicesAgentEve() is true on a fresh config
     * until it is set false.
     */
    private boolean showAgentEve = true;
    private boolean showRoamingInternetOptions;
    private boolean showStories;

    public boolean autoRoamingGoodbye() {
        return autoRoamingGoodbye;
    }

    public void setAutoRoamingGoodbye(boolean autoRoamingGoodbye) {
        this.autoRoamingGoodbye = autoRoamingGoodbye;
    }

    public void setShowAgentEve(boolean showAgentEve) {
        this.showAgentEve = showAgentEve;
    }

    public void setShowRoamingInternetOptions(boolean showRoamingInternetOptions) {
        this.showRoamingInternetOptions = showRoamingInternetOptions;
    }

    public void setShowStories(boolean showStories) {
        this.showStories = showStories;
    }

    public boolean showAgentEve() {
        return showAgentEve;
    }

    public boolean showRoamingInternetOptions() {
        return showRoamingInternetOptions;
    }

    public boolean showStories() {
        return showStories;
    }
}
