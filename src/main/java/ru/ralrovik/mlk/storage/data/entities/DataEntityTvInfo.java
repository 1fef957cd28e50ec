/*
 * Holds the TV info API response: promos, channels, bundles, description texts and status flags.
 * The has-checks let callers skip absent parts, and the base helpers handle strings and lists. The
 * two flags are primitives and read false when unset, while the counters are boxed so that null
 * can mean absent.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTvInfo extends DataEntityApiResponse {

    private List<DataEntityTvPromo> availablePromos;
    private List<DataEntityTvChannel> channels;
    private boolean finblock;
    private String freeTrafficDescr;
    private boolean registered;
    /**
     * Kept boxed; hasSmlBundleAvailable below treats it as a number whose zero means none.
     */
    private Integer smlBundleAvailable;
    private List<DataEntityTvBundle> smlBundles;
    private String vodDescr1;
    private String vodDescr2;
    /**
     * Kept boxed so that an absent remaining-count is distinct from zero.
     */
    private Integer vodsRest;

    public List<DataEntityTvPromo> getAvailablePromos() {
        return availablePromos;
    }

    public List<DataEntityTvChannel> getChannels() {
        return channels;
    }

    public String getFreeTrafficDescr() {
        return freeTrafficDescr;
    }

    public Integer getSmlBundleAvailable() {
        return smlBundleAvailable;
    }

    public List<DataEntityTvBundle> getSmlBundles() {
        return smlBundles;
    }

    public String getVodDescr1() {
        return vodDescr1;
    }

    public String getVodDescr2() {
        return vodDescr2;
    }

    public Integer getVodsRest() {
        return vodsRest;
    }

    public boolean hasAvailablePromos() {
        return hasListValue(availablePromos);
    }

    public boolean hasChannels() {
        return hasListValue(channels);
    }

    public boolean hasFreeTrafficDescr() {
        return hasStringValue(freeTrafficDescr);
    }

    public boolean hasSmlBundleAvailable() {
        // Both null and 0 count as absent, so 0 gives false and 2 gives true. The compare unboxes
        // only after the null test has passed.
        return smlBundleAvailable != null && smlBundleAvailable != 0;
    }

    public boolean hasSmlBundles() {
        return hasListValue(smlBundles);
    }

    public boolean hasVodDescr1() {
        return hasStringValue(vodDescr1);
    }

    public boolean hasVodDescr2() {
        return hasStringValue(vodDescr2);
    }

    /**
     * Only null is tested here, unlike hasSmlBundleAvailable. A vodsRest of 0 therefore still
     * reports true, so a remaining count of zero can still be shown.
     */
    public boolean hasVodsRest() {
        return vodsRest != null;
    }

    /**
     * Unset means false, because the field is a primitive.
     */
    public boolean isFinblock() {
        return finblock;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setAvailablePromos(List<DataEntityTvPromo> available_promos) {
        this.availablePromos = available_promos;
    }

    public void setChannels(List<DataEntityTvChannel> channels) {
        this.channels = channels;
    }

    public void setFinblock(boolean finblock) {
        this.finblock = finblock;
    }

    public void setFreeTrafficDescr(String free_traffic_descr) {
        this.freeTrafficDescr = free_traffic_descr;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public void setSmlBundleAvailable(Integer sml_bundle_available) {
        this.smlBundleAvailable = sml_bundle_available;
    }

    public void setSmlBundles(List<DataEntityTvBundle> sml_bundles) {
        this.smlBundles = sml_bundles;
    }

    public void setVodDescr1(String vod_descr1) {
        this.vodDescr1 = vod_descr1;
    }

    public void setVodDescr2(String vod_descr2) {
        this.vodDescr2 = vod_descr2;
    }

    public void setVodsRest(Integer vods_rest) {
        this.vodsRest = vods_rest;
    }
}
