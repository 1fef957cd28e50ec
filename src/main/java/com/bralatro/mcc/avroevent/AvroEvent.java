package com.bralatro.mcc.avroevent;

/**
 * One collected event as it is sent to the data collection server.
 */
public class AvroEvent extends EventRecord {

    public Object getAppType() {
        return get("app_type");
    }

    public void setAppType(Object value) {
        put("app_type", value);
    }

    public Object getAppVersion() {
        return get("app_version");
    }

    public void setAppVersion(Object value) {
        put("app_version", value);
    }

    public Object getBatteryLevel() {
        return get("battery_level");
    }

    public void setBatteryLevel(Object value) {
        put("battery_level", value);
    }

    public Object getBatteryStatus() {
        return get("battery_status");
    }

    public void setBatteryStatus(Object value) {
        put("battery_status", value);
    }

    public Object getBuildNumber() {
        return get("build_number");
    }

    public void setBuildNumber(Object value) {
        put("build_number", value);
    }

    public Object getCallState() {
        return get("call_state");
    }

    public void setCallState(Object value) {
        put("call_state", value);
    }

    public Object getCellNeighbours() {
        return get("cell_neighbours");
    }

    public void setCellNeighbours(Object value) {
        put("cell_neighbours", value);
    }

    public Object getDeviceId() {
        return get("device_id");
    }

    public void setDeviceId(Object value) {
        put("device_id", value);
    }

    public Object getDuplexMode() {
        return get("duplex_mode");
    }

    public void setDuplexMode(Object value) {
        put("duplex_mode", value);
    }

    public Object getEventAuto() {
        return get("event_auto");
    }

    public void setEventAuto(Object value) {
        put("event_auto", value);
    }

    public Object getEventCall() {
        return get("event_call");
    }

    public void setEventCall(Object value) {
        put("event_call", value);
    }

    public Object getEventDataexperiencetest() {
        return get("event_dataexperiencetest");
    }

    public void setEventDataexperiencetest(Object value) {
        put("event_dataexperiencetest", value);
    }

    public Object getEventHttppageload() {
        return get("event_httppageload");
    }

    public void setEventHttppageload(Object value) {
        put("event_httppageload", value);
    }

    public Object getEventNetworkChange() {
        return get("event_network_change");
    }

    public void setEventNetworkChange(Object value) {
        put("event_network_change", value);
    }

    public Object getEventSpeedtest() {
        return get("event_speedtest");
    }

    public void setEventSpeedtest(Object value) {
        put("event_speedtest", value);
    }

    public EventTypeEnum getEventType() {
        return (EventTypeEnum) get("event_type");
    }

    public void setEventType(EventTypeEnum value) {
        put("event_type", value);
    }

    public Object getEventVideostreamsession() {
        return get("event_videostreamsession");
    }

    public void setEventVideostreamsession(Object value) {
        put("event_videostreamsession", value);
    }

    public Object getEventVideostreamtest() {
        return get("event_videostreamtest");
    }

    public void setEventVideostreamtest(Object value) {
        put("event_videostreamtest", value);
    }

    public Object getGpsLocationAccuracy() {
        return get("gps_location_accuracy");
    }

    public void setGpsLocationAccuracy(Object value) {
        put("gps_location_accuracy", value);
    }

    public Object getGpsLocationAltitude() {
        return get("gps_location_altitude");
    }

    public void setGpsLocationAltitude(Object value) {
        put("gps_location_altitude", value);
    }

    public Object getGpsLocationBearing() {
        return get("gps_location_bearing");
    }

    public void setGpsLocationBearing(Object value) {
        put("gps_location_bearing", value);
    }

    public Object getGpsLocationEnabled() {
        return get("gps_location_enabled");
    }

    public void setGpsLocationEnabled(Object value) {
        put("gps_location_enabled", value);
    }

    public Object getGpsLocationLatitude() {
        return get("gps_location_latitude");
    }

    public void setGpsLocationLatitude(Object value) {
        put("gps_location_latitude", value);
    }

    public Object getGpsLocationLongitude() {
        return get("gps_location_longitude");
    }

    public void setGpsLocationLongitude(Object value) {
        put("gps_location_longitude", value);
    }

    public Object getGpsLocationSpeed() {
        return get("gps_location_speed");
    }

    public void setGpsLocationSpeed(Object value) {
        put("gps_location_speed", value);
    }

    public Object getGpsLocationUtcTimestamp() {
        return get("gps_location_utc_timestamp");
    }

    public void setGpsLocationUtcTimestamp(Object value) {
        put("gps_location_utc_timestamp", value);
    }

    public Object getHandsetManufacturer() {
        return get("handset_manufacturer");
    }

    public void setHandsetManufacturer(Object value) {
        put("handset_manufacturer", value);
    }

    public Object getHandsetModel() {
        return get("handset_model");
    }

    public void setHandsetModel(Object value) {
        put("handset_model", value);
    }

    public Object getHostingAppId() {
        return get("hosting_app_id");
    }

    public void setHostingAppId(Object value) {
        put("hosting_app_id", value);
    }

    public Object getHostingAppVersion() {
        return get("hosting_app_version");
    }

    public void setHostingAppVersion(Object value) {
        put("hosting_app_version", value);
    }

    public Object getImei() {
        return get("imei");
    }

    public void setImei(Object value) {
        put("imei", value);
    }

    public Object getImeiSv() {
        return get("imei_sv");
    }

    public void setImeiSv(Object value) {
        put("imei_sv", value);
    }

    public Object getImsi() {
        return get("imsi");
    }

    public void setImsi(Object value) {
        put("imsi", value);
    }

    public Object getInstallationId() {
        return get("installation_id");
    }

    public void setInstallationId(Object value) {
        put("installation_id", value);
    }

    public Object getIsDataSim() {
        return get("is_data_sim");
    }

    public void setIsDataSim(Object value) {
        put("is_data_sim", value);
    }

    public Object getIsDualSim() {
        return get("is_dual_sim");
    }

    public void setIsDualSim(Object value) {
        put("is_dual_sim", value);
    }

    public Object getIsRoaming() {
        return get("is_roaming");
    }

    public void setIsRoaming(Object value) {
        put("is_roaming", value);
    }

    public Object getIsScreenOn() {
        return get("is_screen_on");
    }

    public void setIsScreenOn(Object value) {
        put("is_screen_on", value);
    }

    public Object getIsVoiceSim() {
        return get("is_voice_sim");
    }

    public void setIsVoiceSim(Object value) {
        put("is_voice_sim", value);
    }

    public Object getIsVpnEnabled() {
        return get("is_vpn_enabled");
    }

    public void setIsVpnEnabled(Object value) {
        put("is_vpn_enabled", value);
    }

    public Object getIsWifiCallingActive() {
        return get("is_wifi_calling_active");
    }

    public void setIsWifiCallingActive(Object value) {
        put("is_wifi_calling_active", value);
    }

    public Object getKernelVersion() {
        return get("kernel_version");
    }

    public void setKernelVersion(Object value) {
        put("kernel_version", value);
    }

    public Object getLanguage() {
        return get("language");
    }

    public void setLanguage(Object value) {
        put("language", value);
    }

    public Object getLocale() {
        return get("locale");
    }

    public void setLocale(Object value) {
        put("locale", value);
    }

    public Object getMobileDataApn() {
        return get("mobile_data_apn");
    }

    public void setMobileDataApn(Object value) {
        put("mobile_data_apn", value);
    }

    public Object getMobileDataDownBwKbps() {
        return get("mobile_data_down_bw_kbps");
    }

    public void setMobileDataDownBwKbps(Object value) {
        put("mobile_data_down_bw_kbps", value);
    }

    public Object getMobileDataNrState() {
        return get("mobile_data_nr_state");
    }

    public void setMobileDataNrState(Object value) {
        put("mobile_data_nr_state", value);
    }

    public Object getMobileDataState() {
        return get("mobile_data_state");
    }

    public void setMobileDataState(Object value) {
        put("mobile_data_state", value);
    }

    public Object getMobileDataTechnology() {
        return get("mobile_data_technology");
    }

    public void setMobileDataTechnology(Object value) {
        put("mobile_data_technology", value);
    }

    public Object getMobileDataUpBwKbps() {
        return get("mobile_data_up_bw_kbps");
    }

    public void setMobileDataUpBwKbps(Object value) {
        put("mobile_data_up_bw_kbps", value);
    }

    public Object getMsisdn() {
        return get("msisdn");
    }

    public void setMsisdn(Object value) {
        put("msisdn", value);
    }

    public Object getNetworkLocationAccuracy() {
        return get("network_location_accuracy");
    }

    public void setNetworkLocationAccuracy(Object value) {
        put("network_location_accuracy", value);
    }

    public Object getNetworkLocationEnabled() {
        return get("network_location_enabled");
    }

    public void setNetworkLocationEnabled(Object value) {
        put("network_location_enabled", value);
    }

    public Object getNetworkLocationLatitude() {
        return get("network_location_latitude");
    }

    public void setNetworkLocationLatitude(Object value) {
        put("network_location_latitude", value);
    }

    public Object getNetworkLocationLongitude() {
        return get("network_location_longitude");
    }

    public void setNetworkLocationLongitude(Object value) {
        put("network_location_longitude", value);
    }

    public Object getNetworkLocationUtcTimestamp() {
        return get("network_location_utc_timestamp");
    }

    public void setNetworkLocationUtcTimestamp(Object value) {
        put("network_location_utc_timestamp", value);
    }

    public Object getOperatorId() {
        return get("operator_id");
    }

    public void setOperatorId(Object value) {
        put("operator_id", value);
    }

    public Object getOperatorName() {
        return get("operator_name");
    }

    public void setOperatorName(Object value) {
        put("operator_name", value);
    }

    public Object getOsVersion() {
        return get("os_version");
    }

    public void setOsVersion(Object value) {
        put("os_version", value);
    }

    public Object getPlatform() {
        return get("platform");
    }

    public void setPlatform(Object value) {
        put("platform", value);
    }

    public Object getPrimaryDns() {
        return get("primary_dns");
    }

    public void setPrimaryDns(Object value) {
        put("primary_dns", value);
    }

    public Object getSecondaryDns() {
        return get("secondary_dns");
    }

    public void setSecondaryDns(Object value) {
        put("secondary_dns", value);
    }

    public Object getSensorLight() {
        return get("sensor_light");
    }

    public void setSensorLight(Object value) {
        put("sensor_light", value);
    }

    public Object getSensorProximity() {
        return get("sensor_proximity");
    }

    public void setSensorProximity(Object value) {
        put("sensor_proximity", value);
    }

    public Object getServiceState() {
        return get("service_state");
    }

    public void setServiceState(Object value) {
        put("service_state", value);
    }

    public Object getServingCellArfcn() {
        return get("serving_cell_arfcn");
    }

    public void setServingCellArfcn(Object value) {
        put("serving_cell_arfcn", value);
    }

    public Object getServingCellBandwidth() {
        return get("serving_cell_bandwidth");
    }

    public void setServingCellBandwidth(Object value) {
        put("serving_cell_bandwidth", value);
    }

    public Object getServingCellBsic() {
        return get("serving_cell_bsic");
    }

    public void setServingCellBsic(Object value) {
        put("serving_cell_bsic", value);
    }

    public Object getServingCellCid() {
        return get("serving_cell_cid");
    }

    public void setServingCellCid(Object value) {
        put("serving_cell_cid", value);
    }

    public Object getServingCellEcno() {
        return get("serving_cell_ecno");
    }

    public void setServingCellEcno(Object value) {
        put("serving_cell_ecno", value);
    }

    public Object getServingCellLac() {
        return get("serving_cell_lac");
    }

    public void setServingCellLac(Object value) {
        put("serving_cell_lac", value);
    }

    public Object getServingCellMcc() {
        return get("serving_cell_mcc");
    }

    public void setServingCellMcc(Object value) {
        put("serving_cell_mcc", value);
    }

    public Object getServingCellMnc() {
        return get("serving_cell_mnc");
    }

    public void setServingCellMnc(Object value) {
        put("serving_cell_mnc", value);
    }

    public Object getServingCellPci() {
        return get("serving_cell_pci");
    }

    public void setServingCellPci(Object value) {
        put("serving_cell_pci", value);
    }

    public Object getServingCellPsc() {
        return get("serving_cell_psc");
    }

    public void setServingCellPsc(Object value) {
        put("serving_cell_psc", value);
    }

    public Object getServingCellRac() {
        return get("serving_cell_rac");
    }

    public void setServingCellRac(Object value) {
        put("serving_cell_rac", value);
    }

    public Object getServingCellRnc() {
        return get("serving_cell_rnc");
    }

    public void setServingCellRnc(Object value) {
        put("serving_cell_rnc", value);
    }

    public Object getServingCellRsrq() {
        return get("serving_cell_rsrq");
    }

    public void setServingCellRsrq(Object value) {
        put("serving_cell_rsrq", value);
    }

    public Object getServingCellRxqual() {
        return get("serving_cell_rxqual");
    }

    public void setServingCellRxqual(Object value) {
        put("serving_cell_rxqual", value);
    }

    public Object getServingCellSignal() {
        return get("serving_cell_signal");
    }

    public void setServingCellSignal(Object value) {
        put("serving_cell_signal", value);
    }

    public Object getServingCellSnr() {
        return get("serving_cell_snr");
    }

    public void setServingCellSnr(Object value) {
        put("serving_cell_snr", value);
    }

    public Object getServingCellTa() {
        return get("serving_cell_ta");
    }

    public void setServingCellTa(Object value) {
        put("serving_cell_ta", value);
    }

    public Object getServingCellTac() {
        return get("serving_cell_tac");
    }

    public void setServingCellTac(Object value) {
        put("serving_cell_tac", value);
    }

    public Object getServingCellTechnology() {
        return get("serving_cell_technology");
    }

    public void setServingCellTechnology(Object value) {
        put("serving_cell_technology", value);
    }

    public Object getSimId() {
        return get("sim_id");
    }

    public void setSimId(Object value) {
        put("sim_id", value);
    }

    public Object getSimMcc() {
        return get("sim_mcc");
    }

    public void setSimMcc(Object value) {
        put("sim_mcc", value);
    }

    public Object getSimMnc() {
        return get("sim_mnc");
    }

    public void setSimMnc(Object value) {
        put("sim_mnc", value);
    }

    public Object getSimSerial() {
        return get("sim_serial");
    }

    public void setSimSerial(Object value) {
        put("sim_serial", value);
    }

    public Object getSimSlot() {
        return get("sim_slot");
    }

    public void setSimSlot(Object value) {
        put("sim_slot", value);
    }

    public Object getSubscriberId() {
        return get("subscriber_id");
    }

    public void setSubscriberId(Object value) {
        put("subscriber_id", value);
    }

    public Object getTimeZone() {
        return get("time_zone");
    }

    public void setTimeZone(Object value) {
        put("time_zone", value);
    }

    public Object getUid() {
        return get("uid");
    }

    public void setUid(Object value) {
        put("uid", value);
    }

    public Object getUtcTimestamp() {
        return get("utc_timestamp");
    }

    public void setUtcTimestamp(Object value) {
        put("utc_timestamp", value);
    }

    public Object getWifiDownBwKbps() {
        return get("wifi_down_bw_kbps");
    }

    public void setWifiDownBwKbps(Object value) {
        put("wifi_down_bw_kbps", value);
    }

    public Object getWifiHotspots() {
        return get("wifi_hotspots");
    }

    public void setWifiHotspots(Object value) {
        put("wifi_hotspots", value);
    }

    public Object getWifiRxMbps() {
        return get("wifi_rx_mbps");
    }

    public void setWifiRxMbps(Object value) {
        put("wifi_rx_mbps", value);
    }

    public Object getWifiState() {
        return get("wifi_state");
    }

    public void setWifiState(Object value) {
        put("wifi_state", value);
    }

    public Object getWifiTxMbps() {
        return get("wifi_tx_mbps");
    }

    public void setWifiTxMbps(Object value) {
        put("wifi_tx_mbps", value);
    }

    public Object getWifiUpBwKbps() {
        return get("wifi_up_bw_kbps");
    }

    public void setWifiUpBwKbps(Object value) {
        put("wifi_up_bw_kbps", value);
    }
}
