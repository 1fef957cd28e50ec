/*
 * Holds one sample along a tracked route. It is created with a tag, a trigger code and a
 * timestamp, then filled by refresh from the key/value readings of a DataCollection: service and
 * call state, screen state, best location, serving and neighbouring cells, battery, and a live
 * RouteData connectivity snapshot. Speed test and custom dialler call results can be attached
 * afterwards, and attaching either one replaces the trigger code. toXmlString builds a <point>
 * element from each part's own XML and skips parts that are null. The getters return fallback
 * values when a part has not been set.
 */
package com.bralatro.mcc.api.routetracker;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import com.bralatro.mcc.api.scriptprocessor.tasks.call.CustomDiallerCallTestResult;
import com.bralatro.mcc.api.tools.BralatroTools;
import com.bralatro.mcc.api.types.DataCollection;
import com.bralatro.mcc.api.types.NeighbouringCell;
import com.bralatro.mcc.api.types.NeighbouringCellList;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class RoutePoint implements Serializable {

    private static final long serialVersionUID = 7988626866370838333L;

    /**
     * mScreenState stays UNKNOWN until refresh runs; in that state toXmlString writes no
     * <screen_on> element.
     */
    public static final int SCREEN_STATE_UNKNOWN = -1;
    public static final int SCREEN_STATE_OFF = 0;
    public static final int SCREEN_STATE_ON = 1;

    private String mTag = "";
    /**
     * Written out through RouteTrackerSetup.triggerToString. setSpeedTestStats replaces it with 32
     * and setCdCallTestStats replaces it with 128, whichever runs last winning.
     */
    private int mTrigger = 1;

    private long mTime = 0;
    private long mFrequency = 0;
    private int mRouteType = 0;

    private String mServiceState = "unknown";
    private String mCallState = "idle";
    private int mScreenState = SCREEN_STATE_UNKNOWN;

    private RouteLocation mLocation = null;

    private RouteBattery mBattery = null;
    private RouteData mData = null;

    private RouteSpeedTest mSpeedTest = null;
    private RouteCdCallTest mCdCallTest = null;

    private RouteCell mConnectedCell =  null;

    /**
     * Created in the constructor, so toXmlString can loop over it without a null check. refresh
     * appends to it and never clears it.
     */
    private ArrayList<RouteCell> mNeighbouringCells =  null;
    /**
     * Stays 0 until refresh calls refreshNetworkTypeNumber.
     */
    private int networkTypeNumber;

    /**
     * Only the tag, trigger and time are stored here; every measurement keeps its default until
     * refresh runs.
     */
    public RoutePoint(String tag, int trigger, DataCollection dataCollection, long time) {
        super();

        mTag = tag;
        mTrigger = trigger;
        mTime = time;

        mNeighbouringCells = new ArrayList<RouteCell>();
    }

    // Maps the network technology name to a generation number (2 = 2G, 4 = 4G, 0 = unknown, 3 = other)
    private void refreshNetworkTypeNumber(String networkTechnology){
        // The default for any non-null name the switch does not match. Matching is case-sensitive,
        // so "GPRS" gives 2, "LTE" gives 4, while "HSPA" or "lte" give 3.
        this.networkTypeNumber = 3;

        if(null == networkTechnology)
        {
            networkTypeNumber = 0;
            return;
        }

        switch (networkTechnology){
            case "Unknown":
                networkTypeNumber = 0;
                break;
            case "EDGE":
            case "GPRS":
                networkTypeNumber = 2;
                break;
            case "LTE":
                networkTypeNumber = 4;
                break;
        }

    }

    /**
     * getMethod with null parameter types finds a public no-argument method, including inherited
     * ones. Its Integer result is unboxed. Integer.MAX_VALUE is returned for a null object and for
     * any lookup, invocation or cast failure, so callers must treat that value as "no reading".
     */
    public int callMethodThroughReflection(Object object, String methodName)  {
        if(object==null)
        {
            return Integer.MAX_VALUE;
        }

        Class<?> dynamicclass = object.getClass();
        Method m = null;
        int result = Integer.MAX_VALUE;
        try {
            m = dynamicclass.getMethod(methodName, (Class<?>[]) null);

            if(m != null){
                result = (Integer)m.invoke(object, (Object[])null);
            }
        }
        catch(Exception e) {
        }

        return result;
    }

    /**
     * Returns 0 instead of throwing when no location has been set; getLongitude uses the same
     * fallback.
     */
    public double getLatitude(){
        double result = 0;
        try{
            result = mLocation.getLatitude();
        }catch (Exception e){
        }

        return result;
    }

    public double getLongitude(){
        double result = 0;
        try{
            result = mLocation.getLongitude();
        }catch (Exception e){
        }

        return result;
    }
    public int getNetworkTypeNumber() {
        return networkTypeNumber;
    }

    public RouteLocation getRouteLocation() {
        return mLocation;
    }

    public String getServiceState() {
        return mServiceState;
    }

    /**
     * Falls back to 0 when refresh has not built the serving cell, whereas getSignalLevel falls
     * back to -1 so that a missing cell is not confused with a real level 0.
     */
    public int getSignal() {
        int result = 0;
        try{
            result = mConnectedCell.getSignal();
        }catch (Exception e){
        }
        return result;
    }

    public int getSignalLevel() {
        int result = 0;
        try{
            result = mConnectedCell.getSignalLevel();
        }catch (Exception e){
            return -1;
        }
        return result;
    }

    public RouteSpeedTest getSpeedtestResults() {
        return mSpeedTest;
    }

    public String getTag() {
        return mTag;
    }

    /**
     * Returns 0 until refresh has created mData.
     */
    public int getTechnologyType() {
        if (mData != null) {
            return mData.getTechnologyType();
        } else {
            return 0;
        }
    }

    public long getTime() {
        return mTime;
    }

    public int getTrigger() {
        return mTrigger;
    }

    public boolean getWifiConnected() {
        if (mData != null) {
            return mData.isWifiConnected();
        } else {
            return false;
        }
    }

    public long getmFrequency() {
        return mFrequency;
    }

    public int getmRouteType() {
        return mRouteType;
    }

    /**
     * A coordinate of exactly 0 on either axis counts as no location, so a fix on the equator or
     * the prime meridian reports false.
     */
    public boolean hasLocation() {
        if (mLocation != null && mLocation.getLatitude() != 0 && mLocation.getLongitude() != 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isScreenOn() {
        return mScreenState == SCREEN_STATE_ON;
    }

    /**
     * All steps share a single try block. An exception partway through is only logged, and the
     * parts not yet reached (cells, battery, connectivity) keep their earlier values or null.
     */
    public void refresh(Context context, DataCollection dataCollection) {
        try {
            mServiceState = dataCollection.getString("service_state", "unknown");
            // A "telephony_off" state, in any case, is reported as flight_mode.
            if (mServiceState.equalsIgnoreCase("telephony_off")) {
                mServiceState = "flight_mode";
            }
            mCallState = dataCollection.getString("call_state", "idle");

            PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
            boolean isOnScreen = powerManager.isScreenOn();

            if (isOnScreen) {
                mScreenState = SCREEN_STATE_ON;
            } else {
                mScreenState = SCREEN_STATE_OFF;
            }

            Location loc = dataCollection.getBestLocation();
            // When the collection has no best location, the previous mLocation is kept, including
            // one placed by setLocationOverride.
            if (loc != null) {
                boolean gpsEnabled = dataCollection.getBoolean("gps_hardware_enabled", false);
                boolean networkEnabled = dataCollection.getBoolean("network_location_enabled", false);

                mLocation = new RouteLocation(loc, gpsEnabled, networkEnabled);
            }

            int serving_cellIdentity = (int)dataCollection.getInt("cell_location_gsm_cid", -1);
            int serving_lac = (int)dataCollection.getInt("cell_location_gsm_lac", -1);
            int serving_psc = (int)dataCollection.getInt("cell_location_gsm_psc", -1);
            int serving_rnc = (int)dataCollection.getInt("cell_location_gsm_rnc", -1);
            int serving_pci = (int)dataCollection.getInt("cell_location_gsm_pci", -1);
            int serving_tac = (int)dataCollection.getInt("cell_location_gsm_tac", -1);
            String serving_type = dataCollection.getString("cell_location_type", "unknown");

            // network type
            refreshNetworkTypeNumber((String)dataCollection.get("network_type"));

            int signalStrength = (int)dataCollection.getInt("signal_strength", 0);
            int signalStrengthLevel = (int)dataCollection.getInt("signal_strength_level", 0);

            // The operator id is split after three digits: "23415" gives MCC 234 and MNC 15. For
            // "234", substring(3) is empty and the second parse throws, leaving MCC 234 and MNC
            // -1. A null or non-numeric id leaves both at -1.
            String networkOperator = dataCollection.getString("network_operator_id");
            int networkOperatorMcc = -1;
            int networkOperatorMnc = -1;

            try {
                networkOperatorMcc = Integer.parseInt(networkOperator.substring(0, 3));
                networkOperatorMnc = Integer.parseInt(networkOperator.substring(3));
            } catch (Exception e) {
                networkOperatorMnc = -1;
            }

            // SIGNAL LTE
            int servingRsrq = (int)dataCollection.getInt("signal_lte_rsrq", Integer.MIN_VALUE);
            // Missing quality readings default to Integer.MIN_VALUE, the same value passed below
            // for metrics that have no reading at all.
            int servingCqi = (int)dataCollection.getInt("signal_lte_cqi", Integer.MIN_VALUE);
            int servingRssnr = (int)dataCollection.getInt("signal_lte_rssnr", Integer.MIN_VALUE);
            // SIGNAL GSM
            int servingEcno = (int)dataCollection.getInt("signal_gsm_ecno", Integer.MIN_VALUE);
            int servingBer = (int)dataCollection.getInt("signal_gsm_bit_error_rate", Integer.MIN_VALUE);

            // Only the serving cell gets the parsed MCC and MNC; neighbour cells are built with -1
            // for both.
            mConnectedCell = new RouteCell("serving", serving_cellIdentity, serving_lac, serving_tac, serving_rnc, serving_psc, serving_pci, networkOperatorMcc, networkOperatorMnc, serving_type);
            mConnectedCell.setSignal(signalStrength, signalStrengthLevel, servingEcno, servingBer, servingRsrq, servingCqi, servingRssnr);

            NeighbouringCellList cellList = (NeighbouringCellList)dataCollection.get("cell_neighbours");
            if(cellList != null){
                for (int i = 0; i < cellList.size() ; i++) {

                    NeighbouringCell tempCell = cellList.get(i);

                    if(tempCell != null){
                        int cid = tempCell.mCid;
                        int lac = tempCell.mLac;
                        int psc = tempCell.mPsc;
                        int rscp = tempCell.mRssi;
                        int pci = tempCell.mPci;

                        // TYPE SETTINGS
                        int ecno = Integer.MIN_VALUE;
                        int tac = -1;
                        int rnc = -1;
                        String neighbourType = "gsm";
                        int rsrq = Integer.MIN_VALUE;

                        // mIs2G is checked first, so a 2G cell is gsm whatever its mType is. After
                        // that, mType 13 is handled as LTE, 0 as unknown and any other value as
                        // UMTS.
                        if(tempCell.mIs2G){
                            neighbourType = "gsm";
                            ecno = Integer.MIN_VALUE;
                            tac = -1;
                            rnc = -1;
                        }else if(tempCell.mType == 13){
                            neighbourType = "lte";
                            ecno = Integer.MIN_VALUE;
                            tac = tempCell.mTac;
                            rnc = -1;
                            // LTE neighbours are identified by TAC, so the LAC is forced to -1. An
                            // RSRQ of 0 is treated as unreported and stays at Integer.MIN_VALUE.
                            lac = -1;

                            if(tempCell.mRsrq != 0) {
                                rsrq = tempCell.mRsrq;
                            }

                        }else if(tempCell.mType == 0){
                            neighbourType = "unknown";
                            ecno = Integer.MIN_VALUE;
                            tac = -1;
                        }else{
                            neighbourType = "umts";
                            ecno = Integer.MIN_VALUE;
                            tac = -1;

                            // The UMTS cid carries the RNC in its upper 16 bits and the cell id in
                            // its lower 16: 0x0012ABCD gives rnc 18 and cid 43981. The shift is
                            // signed, so cid -1 gives rnc -1 and cid 65535, which the check below
                            // turns into unknown.
                            int mask = 0xffff;

                            rnc = (cid & ~mask) >> 16;
                            cid = cid & mask;

                        }

                        // CID WITH FF-FF set unknown
                        if(cid == -1 || cid==65535 || cid==0){
                            // 0 and 65535 count as unknown as well as -1. The RNC is cleared too,
                            // because it was derived from the same value.
                            cid = -1;
                            rnc = -1;
                        }

                        // LAC SETTINGS
                        if(lac == -1 || lac == 0){
                            lac = -1;
                        }

                        // PSC SETTINGS
                        if(psc == -1 || psc == 0){
                            psc = -1;
                        }


                        RouteCell neighbouringCell = new RouteCell("neighbour", cid, lac, tac, rnc, psc, pci, -1, -1, neighbourType);
                        // A neighbour's RSSI is stored as its signal with level 0. Only RSRQ can
                        // carry a quality reading here; every other metric is passed as
                        // Integer.MIN_VALUE.
                        neighbouringCell.setSignal(rscp, 0, Integer.MIN_VALUE, Integer.MIN_VALUE, rsrq, Integer.MIN_VALUE, Integer.MIN_VALUE);

                        mNeighbouringCells.add(neighbouringCell);
                    }
                }
            }

            String status = dataCollection.getString("battery_status");
            String plugged = dataCollection.getString("battery_plugged");
            int level = (int)dataCollection.getInt("battery_level");

            mBattery = new RouteBattery(status, level, plugged);

            // Unlike the other parts, RouteData reads live connectivity from the system rather
            // than from the data collection, so it reflects the moment refresh runs.
            mData = new RouteData(context);

        } catch (Exception e) {
            BralatroTools.logException(getClass().getName(), e);
        }
    }

    /**
     * Copies the dialler result into a new RouteCdCallTest, replacing any earlier one. A null
     * argument throws NullPointerException here, because this method does not catch it.
     */
    public void setCdCallTestStats(CustomDiallerCallTestResult callTestStats) {
        mCdCallTest = new RouteCdCallTest(callTestStats.getDuration(), callTestStats.getNumber(), callTestStats.getFailure(), callTestStats.getFailureType());
        mCdCallTest.setCallCauseCode(callTestStats.getCauseCode());
        mCdCallTest.setSetupTime(callTestStats.getSetupTime());
        mCdCallTest.setTimeToConnect(callTestStats.getConnectionTime());
        mCdCallTest.setCallCircuitSwitchFallbackTime(callTestStats.getCircuitSwitchFallbackTime());
        mCdCallTest.setServiceTrackerPoints(callTestStats.getServiceTrackerPoints());
        mCdCallTest.setCallLteReturnTime(callTestStats.getLteReturnTime());
        mCdCallTest.setIsWifiCall(callTestStats.isWifiCall());

        mTrigger = 128;
    }

    /**
     * Builds a synthetic GPS fix timestamped now, with accuracy 1 and zero speed, bearing and
     * altitude, so it is output with a gps source and both enabled flags false. A later refresh
     * that finds a best location overwrites it.
     */
    public void setLocationOverride(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setTime(System.currentTimeMillis());
        location.setAccuracy(1);
        location.setAltitude(0);
        location.setSpeed(0);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setBearing(0);
        mLocation = new RouteLocation(location, false, false);
    }

    public void setSignalStrength(int signalStrength, int signalStrengthLevel) {
        // Has no effect until refresh has built the serving cell. Every quality metric is passed
        // as Integer.MIN_VALUE.
        if (mConnectedCell != null) {
            mConnectedCell.setSignal(signalStrength, signalStrengthLevel, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
    }

    public void setSpeedTestStats(
        long dlBytes,
        long dlDurationNs,
        long dlMinKbps,
        long dlMaxKbps,
        String dlAsnNumbersString,
        long ulBytes,
        long ulDurationNs,
        long ulMinKbps,
        long ulMaxKbps,
        String ulAsnNumbersString,
        long ping,
        long minPing
    ) {
        // Each call builds a fresh RouteSpeedTest, replacing any earlier result.
        mSpeedTest = new RouteSpeedTest();
        mSpeedTest.setDownloadStats(dlBytes, dlDurationNs, dlMinKbps, dlMaxKbps, dlAsnNumbersString);
        mSpeedTest.setUploadStats(ulBytes, ulDurationNs, ulMinKbps, ulMaxKbps, ulAsnNumbersString);
        mSpeedTest.setPingStats(ping, minPing);

        mTrigger = 32;
    }

    public void setmFrequency(long mFrequency) {
        this.mFrequency = mFrequency;
    }

    public void setmRouteType(int mRouteType) {
        this.mRouteType = mRouteType;
    }

    /**
     * Element order: the point attributes, then states, location, battery, connectivity data,
     * speed test, call test, and finally detected cells with the serving cell ahead of the
     * neighbours. The tag attribute is left out when null or empty.
     */
    public String toXmlString() {
        StringBuffer xml = new StringBuffer();

        // Point
        xml.append("<point time=\"" + mTime + "\" ");
        if (mTag != null && mTag.length() > 0) {
            xml.append("tag=\"" + mTag + "\" ");
        }
        xml.append("trigger=\"" + RouteTrackerSetup.triggerToString(mTrigger) + "\">");

        xml.append("<service_state>" + mServiceState + "</service_state>");
        xml.append("<call_state>" + mCallState + "</call_state>");
        if (mScreenState == SCREEN_STATE_ON) {
            xml.append("<screen_on>true</screen_on>");
        } else if (mScreenState == SCREEN_STATE_OFF) {
            xml.append("<screen_on>false</screen_on>");
        }

        if (mLocation != null) {
            xml.append(mLocation.toXmlString());
        }

        if (mBattery != null) {
            xml.append(mBattery.toXmlString());
        }

        if (mData != null) {
            xml.append(mData.toXmlString());
        }

        if (mSpeedTest != null) {
            xml.append(mSpeedTest.toXmlString());
        }

        if (mCdCallTest != null) {
            xml.append(mCdCallTest.toXmlString());
        }

        // Detected cells
        xml.append("<detected_cells>");
        if (mConnectedCell != null) {
            xml.append(mConnectedCell.toXmlString());
        }
        for (int i=0; i<mNeighbouringCells.size(); i++) {
            xml.append(mNeighbouringCells.get(i).toXmlString());
        }
        xml.append("</detected_cells>");

        xml.append("</point>");

        return xml.toString();
    }

}
