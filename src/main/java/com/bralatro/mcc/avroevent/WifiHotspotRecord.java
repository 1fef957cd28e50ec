/*
 * Holds one Wi-Fi access point's bssid, ssid, band, signal, security and connection flag in
 * EventRecord's map; keys left unset or set to null are absent from toJson.
 */
package com.bralatro.mcc.avroevent;

/**
 * One record of the event schema; see EventRecord for how it is written.
 */
public class WifiHotspotRecord extends EventRecord {

    public Object getBssid() {
        return get("bssid");
    }

    public void setBssid(Object value) {
        put("bssid", value);
    }

    public Object getFrequencyBand() {
        return get("frequency_band");
    }

    public void setFrequencyBand(Object value) {
        put("frequency_band", value);
    }

    /**
     * is_connected is written as given: a Boolean true becomes JSON true, while a String "true"
     * stays a string.
     */
    public Object getIsConnected() {
        return get("is_connected");
    }

    public void setIsConnected(Object value) {
        put("is_connected", value);
    }

    public Object getSignal() {
        return get("signal");
    }

    public void setSignal(Object value) {
        put("signal", value);
    }

    public Object getSsid() {
        return get("ssid");
    }

    public void setSsid(Object value) {
        put("ssid", value);
    }

    /**
     * Given WifiSecurityEnum.WPA, toJson writes "WPA"; a String is written unchanged.
     */
    public Object getWifiSecurity() {
        return get("wifi_security");
    }

    public void setWifiSecurity(Object value) {
        put("wifi_security", value);
    }
}
