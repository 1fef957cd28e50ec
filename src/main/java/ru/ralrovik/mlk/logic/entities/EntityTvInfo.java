/*
 * Holds the TV section state that LoaderTvInfo builds from the TV info response and the business
 * segment: registration, waiting and personal-account flags, an optional notice, the free traffic
 * and free films options with their plural titles, the channels title, channel and promo lists and
 * a banner. Each optional part has a has-method so views can test for it before reading; list
 * parts count as present through the base class's hasListValue check. The options flag is stored,
 * not derived from the option fields, so whoever builds the entity must set it.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.components.logic.entities.EntityStringPlurals;

import java.util.List;

import ru.ralrovik.mlk.storage.data.entities.DataEntityTvChannel;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTvPromo;

public class EntityTvInfo extends Entity {

    private boolean registered;
    /**
     * True when a business segment exists but its digital pack is not available; always false for
     * users with no segment.
     */
    private boolean isWaiting;
    /**
     * Id of the bundle offered to the user; null and 0 both mean none.
     */
    private Integer smlBundleAvailable;
    private EntityTvNotice notice;
    private EntityTvOption freeTrafficOption;
    /**
     * Set by the loader only when the available bundle was found, so it stays false when there is
     * no matching bundle.
     */
    private boolean hasOptions;
    private EntityStringPlurals freeFilmsTitle;
    private EntityTvOption freeFilmsOption;
    private EntityStringPlurals channelsOptionTitle;
    private List<DataEntityTvChannel> channels;
    private List<DataEntityTvPromo> availablePromos;
    private EntityRalrovikTvBannerAttrs bannerAttrs;
    /**
     * Remaining free films; the loader writes 0 when the response has no remaining count.
     */
    private int freeFilmsLeft;
    private boolean needPersAcc;


    /**
     * Every field starts null, false or 0 until the loader fills it through the setters.
     */
    public EntityTvInfo() {

    }

    public List<DataEntityTvPromo> getAvailablePromos() {
        return availablePromos;
    }

    public EntityRalrovikTvBannerAttrs getBannerAttrs() {
        return bannerAttrs;
    }

    public List<DataEntityTvChannel> getChannels() {
        return channels;
    }

    public EntityStringPlurals getChannelsOptionTitle() {
        return channelsOptionTitle;
    }

    public int getFreeFilmsLeft() {
        return freeFilmsLeft;
    }

    public EntityTvOption getFreeFilmsOption() {
        return freeFilmsOption;
    }

    public EntityStringPlurals getFreeFilmsTitle() {
        return freeFilmsTitle;
    }

    public EntityTvOption getFreeTrafficOption() {
        return freeTrafficOption;
    }

    public EntityTvNotice getNotice() {
        return notice;
    }

    public Integer getSmlBundleAvailable() {
        return smlBundleAvailable;
    }

    public boolean hasAvailablePromos() {
        return hasListValue(availablePromos);
    }

    public boolean hasBannerAttrs() {
        return bannerAttrs != null;
    }

    public boolean hasChannels() {
        return hasListValue(channels);
    }

    public boolean hasChannelsOptionTitle() {
        return channelsOptionTitle != null;
    }

    public boolean hasFreeFilmsOption() {
        return freeFilmsOption != null;
    }

    public boolean hasFreeFilmsTitle() {
        return freeFilmsTitle != null;
    }

    public boolean hasFreeTrafficOption() {
        return freeTrafficOption != null;
    }

    public boolean hasNotice() {
        return notice != null;
    }

    /**
     * Returns the stored flag and does not look at the option fields, so it is correct only if
     * setHasOptions was called alongside them.
     */
    public boolean hasOptions() {
        return hasOptions;
    }

    /**
     * Treats 0 like null: null gives false, 0 gives false, 5 gives true.
     */
    public boolean hasSmlBundleAvailable() {
        return smlBundleAvailable != null && smlBundleAvailable != 0;
    }

    public boolean isRegistered() {
        return registered;
    }

    public boolean isWaiting() {
        return isWaiting;
    }

    public boolean needPersAcc() {
        return needPersAcc;
    }


    public void setAvailablePromos(List<DataEntityTvPromo> availablePromos) {
        this.availablePromos = availablePromos;
    }

    public void setBannerAttrs(EntityRalrovikTvBannerAttrs bannerAttrs) {
        this.bannerAttrs = bannerAttrs;
    }

    public void setChannels(List<DataEntityTvChannel> channels) {
        this.channels = channels;
    }

    public void setChannelsOptionTitle(EntityStringPlurals channelsOptionTitle) {
        this.channelsOptionTitle = channelsOptionTitle;
    }

    public void setFreeFilmsLeft(int freeFilmsLeft) {
        this.freeFilmsLeft = freeFilmsLeft;
    }

    public void setFreeFilmsOption(EntityTvOption freeFilmsOption) {
        this.freeFilmsOption = freeFilmsOption;
    }

    public void setFreeFilmsTitle(EntityStringPlurals freeFilmsTitle) {
        this.freeFilmsTitle = freeFilmsTitle;
    }

    public void setFreeTrafficOption(EntityTvOption freeTrafficOption) {
        this.freeTrafficOption = freeTrafficOption;
    }

    public void setHasOptions(boolean hasOptions) {
        this.hasOptions = hasOptions;
    }

    public void setNeedPersAcc(boolean needPersAcc) {
        this.needPersAcc = needPersAcc;
    }

    public void setNotice(EntityTvNotice notice) {
        this.notice = notice;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public void setSmlBundleAvailable(Integer smlBundleAvailable) {
        this.smlBundleAvailable = smlBundleAvailable;
    }

    /**
     * The setter is named setWaiting while the field and getter use isWaiting.
     */
    public void setWaiting(boolean waiting) {
        isWaiting = waiting;
    }
}
