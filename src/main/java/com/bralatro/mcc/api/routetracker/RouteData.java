/*
 * Captures the phone's mobile and Wi-Fi connectivity at the moment of construction and renders it
 * as a <data> XML fragment. The constructor always records the network technology. It then reads
 * Wi-Fi state, mobile state, whether mobile data is enabled and the APN, but only when
 * ACCESS_NETWORK_STATE is granted. Every field is set in the constructor and only read afterwards,
 * by the two getters and toXmlString.
 */
package com.bralatro.mcc.api.routetracker;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bralatro.mcc.api.DataCollectorStrings;
import com.bralatro.mcc.api.tools.BralatroNetworkTools;
import com.bralatro.mcc.api.tools.BralatroTools;

import java.io.Serializable;
import java.lang.reflect.Method;

public class RouteData implements Serializable {
	private static final long serialVersionUID = 6312332688740827782L;
	
    private boolean mWifiEnabled = false;
    private boolean mWifiConnected = false;
    /**
     * True only when the reflective getMobileDataEnabled call below succeeded; toXmlString writes
     * <mobile_enabled> only in that case, so a value assumed rather than read is never output.
     */
    private boolean mGetMobileDataEnabledAvailable = false;
    private boolean mMobileDataEnabled = false;
    private boolean mMobileDataAvailable = false;
    private boolean mMobileDataConnected = false;
    private String mMobileApn = null;
    private int mTechnologyType;
    private String mTechnology;

    public RouteData(Context context) {       	
    	mTechnologyType = BralatroNetworkTools.getNetworkType(context, BralatroNetworkTools.getTelephonyManager(context));
    	mTechnology = DataCollectorStrings.getNetworkTypeString(mTechnologyType);

        // Without this permission every connectivity field keeps its false or null default and the
        // APN is not read, but the technology fields above are still filled.
        boolean canAccessNetworkState = (PackageManager.PERMISSION_GRANTED == BralatroTools.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE));
        if (canAccessNetworkState) {
            ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo mobileInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // getNetworkInfo can return null for a network type the device lacks; the matching
            // fields then stay false.
            if(wifiInfo!=null) {
                mWifiEnabled = BralatroNetworkTools.isWifiEnabled(context);
                mWifiConnected = wifiInfo.isConnected();
            }
            if(mobileInfo!=null) {
                mMobileDataAvailable = mobileInfo.isAvailable();
                mMobileDataConnected = mobileInfo.isConnected();

                mMobileDataEnabled = true;
                mGetMobileDataEnabledAvailable = false;

                // If the Mobile isn't connected we need to call the getMobileDataEnabled
                // method through reflection.  If the device is connected, it must be
                // enabled.
                if(!mMobileDataConnected) {

                    try
                    {
                        // getDeclaredMethod looks only at methods declared directly on the
                        // manager's runtime class, not inherited ones. Any failure here is
                        // swallowed, leaving mMobileDataEnabled at true and the availability flag
                        // false.
                        Class<?> connManagerClass = Class.forName(connManager.getClass().getName());
                        Method getMobileDataMethod = connManagerClass.getDeclaredMethod("getMobileDataEnabled");
                        if (getMobileDataMethod != null) {
                            getMobileDataMethod.setAccessible(true);
                            mMobileDataEnabled = (Boolean)getMobileDataMethod.invoke(connManager);
                            // Set only after the result has been stored, so a failed invoke or
                            // unboxing never marks the value as available.
                            mGetMobileDataEnabledAvailable = true;
                        }
                    }
                    catch(Exception e)
                    {
                    }

                }
            }
            // Read whenever the permission is granted, even when no mobile NetworkInfo exists.
            mMobileApn = BralatroNetworkTools.getApnName(context);
        }
    }

    public int getTechnologyType() {
    	return mTechnologyType;
    }
    
    public boolean isWifiConnected() {
    	return mWifiConnected;
    }
    
    public String toXmlString() {
    	StringBuffer xml = new StringBuffer();
    	
    	// Data
    	xml.append("<data>");

    	xml.append("<mobile_technology>" + mTechnology + "</mobile_technology>");
    	xml.append("<mobile_available>" + mMobileDataAvailable + "</mobile_available>");
    	if (mGetMobileDataEnabledAvailable) {
            xml.append("<mobile_enabled>" + mMobileDataEnabled + "</mobile_enabled>");
    	}
    	xml.append("<mobile_connected>" + mMobileDataConnected + "</mobile_connected>");
    	// The APN is the only value passed through makeXmlSafe, and it is omitted entirely when
    	// null or empty.
    	if (mMobileApn != null && mMobileApn.length() > 0) {
    		xml.append("<mobile_apn_name>" + BralatroTools.makeXmlSafe(mMobileApn) + "</mobile_apn_name>");
    	}
    	xml.append("<wifi_enabled>" + mWifiEnabled + "</wifi_enabled>");
    	xml.append("<wifi_connected>" + mWifiConnected + "</wifi_connected>");
        
    	xml.append("</data>");
    	
    	return xml.toString();
    }
}
