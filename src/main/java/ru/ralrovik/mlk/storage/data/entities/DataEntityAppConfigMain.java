/*
 * Holds the main-screen section of the remote config as nine flags, each false until its setter
 * runs, with one getter per flag. DataEntityAppConfig reads them through its showMain* accessors
 * and mainUseStoriesTags, each guarded by hasMain(). A change made here shows up on the next read
 * through those accessors.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAppConfigMain extends BaseEntity {

    private boolean showActivationSim;
    /**
     * Read by showMainChatIcon(). The more section keeps a separate chat flag, which
     * showMoreChat() reads.
     */
    private boolean showChat;
    private boolean showMfoAssent;
    private boolean showNumberTransfer;
    private boolean showPromoBanner;
    private boolean showRemaindersOnMain;
    private boolean showSimOrder;
    /**
     * Feeds showMainStories(), an AppRemoteConfig override. The services section keeps its own
     * showStories flag for showServicesStories().
     */
    private boolean showStories;
    /**
     * Read by mainUseStoriesTags(), which does not look at showStories. With tags true and stories
     * false, that accessor still returns true.
     */
    private boolean showStoriesTags;

    public void setShowActivationSim(boolean showActivationSim) {
        this.showActivationSim = showActivationSim;
    }

    public void setShowChat(boolean showChat) {
        this.showChat = showChat;
    }

    public void setShowMfoAssent(boolean showMfoAssent) {
        this.showMfoAssent = showMfoAssent;
    }

    public void setShowNumberTransfer(boolean showNumberTransfer) {
        this.showNumberTransfer = showNumberTransfer;
    }

    public void setShowPromoBanner(boolean showPromoBanner) {
        this.showPromoBanner = showPromoBanner;
    }

    public void setShowRemaindersOnMain(boolean showRemaindersOnMain) {
        this.showRemaindersOnMain = showRemaindersOnMain;
    }

    public void setShowSimOrder(boolean showSimOrder) {
        this.showSimOrder = showSimOrder;
    }

    public void setShowStories(boolean showStories) {
        this.showStories = showStories;
    }

    public void setShowStoriesTags(boolean showStoriesTags) {
        this.showStoriesTags = showStoriesTags;
    }

    public boolean showActivationSim() {
        return showActivationSim;
    }

    public boolean showChat() {
        return showChat;
    }

    public boolean showMfoAssent() {
        return showMfoAssent;
    }

    public boolean showNumberTransfer() {
        return showNumberTransfer;
    }

    public boolean showPromoBanner() {
        return showPromoBanner;
    }

    public boolean showRemaindersOnMain() {
        return showRemaindersOnMain;
    }

    public boolean showSimOrder() {
        return showSimOrder;
    }

    public boolean showStories() {
        return showStories;
    }

    public boolean showStoriesTags() {
        return showStoriesTags;
    }
}
