/*
 * Turns Wi-Fi events forwarded by WifiMonitorListeners into app-level broadcasts and keeps the
 * shared WifiHotspots collection up to date. Registration starts in the constructor, and cancel or
 * shutdown unregisters it. For a scan, results are deduplicated by lowercase SSID, keeping the
 * strongest one. Open networks with a usable BSSID are stored, and when Wi-Fi is not connected the
 * strongest one whose SSID contains the configured operator name is announced. A CONNECTED state
 * marks the joined hotspot as connected, adding it if needed. The context is cast to MccService,
 * so it must be one.
 */
package com.bralatro.mcc.api.wifimanager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

import com.bralatro.mcc.api.MccService;
import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.tools.BralatroTools;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

public class WifiMonitorManager {

	private Context mContext;
	private WifiMonitorListeners mListeners;
	
	/**
	 * Custom broadcast actions this manager sends through the context.
	 */
	public static final String OPEN_HOTSPOT_OUT_OF_RANGE_ACTION = "com.bralatro.mcc.api.wifimanager.OPEN_HOTSPOT_OUT_OF_RANGE_ACTION";
	public static final String OPEN_HOTSPOT_AVAILABLE_ACTION = "com.bralatro.mcc.api.wifimanager.OPEN_HOTSPOT_AVAILABLE_ACTION";
	public static final String WIFI_NETWORK_STATE_CHANGED_ACTION = "com.bralatro.mcc.api.wifimanager.WIFI_NETWORK_STATE_CHANGED_ACTION";
	public static final String RECEIVE_NEW_WIFI_HOTSPOTS_ACTION = "com.bralatro.mcc.api.wifimanager.RECEIVE_NEW_WIFI_HOTSPOTS_ACTION";
	
	/**
	 * EXTRA_SCAN_RESULT carries the chosen ScanResult as a parcelable; EXTRA_CONNECTION_STATE
	 * carries the DetailedState name as a string.
	 */
	public static final String EXTRA_SCAN_RESULT = "scan_result";
	public static final String EXTRA_CONNECTION_STATE = "connection_state";
	
	
	public WifiMonitorManager(Context context) {
		mContext = context;
		
		// Receivers are registered at once, so callbacks can arrive as soon as construction
		// returns.
		mListeners = new WifiMonitorListeners(mContext,this);
		mListeners.init();
	}
	
	/**
	 * Both permissions must be granted; either one missing gives false.
	 */
	public static boolean hasRequiredPermissions(Context context) {
		return
				(BralatroTools.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE)== PackageManager.PERMISSION_GRANTED)
				&& (BralatroTools.checkSelfPermission(context,Manifest.permission.ACCESS_NETWORK_STATE)==PackageManager.PERMISSION_GRANTED);
	}
	
	public void callbackHotspotOutOfRange() {
		Intent intent = new Intent(OPEN_HOTSPOT_OUT_OF_RANGE_ACTION);
		mContext.sendBroadcast(intent);
	}
	
	public void callbackHotspotToConnectAvailable(ScanResult scanResult) {
		Intent intent = new Intent(OPEN_HOTSPOT_AVAILABLE_ACTION);
		// ScanResult is Parcelable, so it can travel in the intent as is.
		intent.putExtra(EXTRA_SCAN_RESULT, scanResult);
		mContext.sendBroadcast(intent);
	}
	
	public void callbackScanResultsAvailable(List<ScanResult> scanResults) {
		// Any exception below is swallowed by the outer catch, which skips the save and every
		// broadcast for this scan.
		try {

			// A missing ACCESS_NETWORK_STATE returns without updating the collection or sending
			// any broadcast.
			if (BralatroTools.checkSelfPermission(mContext, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED)
				return;

			ConnectivityManager connManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

			WifiHotspots collection = WifiHotspots.getInstance(mContext);

			Hashtable<String, WifiHotspot> hashtable = new Hashtable<String, WifiHotspot>();

			ScanResult bestScanResult = null;

			String preferredOperator = MccServiceSettings.getOperatorWifiName(mContext);
			// The "none" sentinel turns off operator matching further down.
			if (preferredOperator == null || preferredOperator.length() == 0) preferredOperator = "none";

			Hashtable<String, ScanResult> cleanScanResults = new Hashtable<String, ScanResult>();
			// For example, "Cafe" at -70 and "cafe" at -50 share the key "cafe", and the -50
			// result wins because its level is higher. A result that throws, such as one with a
			// null SSID, is skipped without stopping the loop.
			for (ScanResult scanResult : scanResults) {
				try {
					String key = scanResult.SSID.toLowerCase(Locale.US);
					if (cleanScanResults.containsKey(key)) {
						ScanResult current = cleanScanResults.get(key);
						if (current.level < scanResult.level) {
							cleanScanResults.put(key, scanResult);
						}
					} else {
						cleanScanResults.put(scanResult.SSID.toLowerCase(Locale.US), scanResult);
					}
				} catch (Exception e) {
					// Do nothing
				}
			}

			// If the context is not an MccService, the cast throws and the whole scan is dropped
			// by the outer catch.
			MccService mccService = (MccService) mContext;
			Enumeration<String> keys = cleanScanResults.keys();
			while (keys.hasMoreElements()) {
				String key = keys.nextElement();
				ScanResult scanResult = cleanScanResults.get(key);
				String scanResultSSIDLowerCase = scanResult.SSID.toLowerCase(Locale.US);
				// don't add hotspots which are secure as can't connect to them
				if (!scanResult.capabilities.contains("WPA") && !scanResult.capabilities.contains("WEP")) {
					WifiHotspot wifiHotspot = new WifiHotspot(scanResult, mccService.getLocation());
					// Rejects the -150 floor and a null or all-zero BSSID before storing. The
					// table is keyed by BSSID, so two open SSIDs with the same BSSID keep only the
					// later one.
					if (wifiHotspot.getSignalStrength() > -150 && wifiHotspot.getBssid() != null && !wifiHotspot.getBssid().equals("00:00:00:00:00:00")) {
						collection.addWifiHotspot(wifiHotspot);
						hashtable.put(wifiHotspot.getBssid(), wifiHotspot);
						// This is a substring match of the lowercased operator name against the
						// lowercased SSID, so case does not matter.
						if (!mWifi.isConnected() && !preferredOperator.equals("none") && scanResultSSIDLowerCase.contains(preferredOperator.toLowerCase(Locale.US))) {
							// Keeps the strongest matching open network, so at most one
							// hotspot-available broadcast goes out per scan.
							if (bestScanResult == null || scanResult.level > bestScanResult.level) {
								bestScanResult = scanResult;
							}
						}
					}
				}
			}

			// The latest results are replaced with this scan's accepted open hotspots before the
			// collection is persisted.
			collection.setLatestWifiScanResults(hashtable);
			collection.saveCollection(mContext);

			if (bestScanResult != null) {
				callbackHotspotToConnectAvailable(bestScanResult);
			}

			// Sent after every scan that reaches this point, even when no hotspot was kept.
			Intent intent = new Intent(RECEIVE_NEW_WIFI_HOTSPOTS_ACTION);
			mContext.sendBroadcast(intent);


		} catch (Exception e) {
		}
	}
	
	public void callbackWifiNetworkStatusChanged(WifiInfo wifiInfo, NetworkInfo.DetailedState state) {
		// Only CONNECTED changes the collection; the other listed states fall through to the
		// broadcast.
		if (state==NetworkInfo.DetailedState.CONNECTED)
		{
			WifiHotspots collection = WifiHotspots.getInstance(mContext);
			if (collection.containsHotspot(wifiInfo.getBSSID())) {
				collection.spotForKey(wifiInfo.getBSSID()).setHasConnected(true);
			} else {
				// A hotspot not yet in the collection is added only when the connection reports a
				// real BSSID.
				if (wifiInfo.getBSSID()!=null && !wifiInfo.getBSSID().equals("00:00:00:00:00:00")) {
					MccService mccService = (MccService) mContext;
					// not in collection yet, so add it on connect
					WifiHotspot wifiHotspot = new WifiHotspot(wifiInfo, mccService.getLocation());
					wifiHotspot.setHasConnected(true);
					collection.addWifiHotspot(wifiHotspot);
				}
			}
        }
        else if (state==NetworkInfo.DetailedState.AUTHENTICATING)
        {
        }
        else if (state==NetworkInfo.DetailedState.CONNECTING)
        {
        }
        else if (state==NetworkInfo.DetailedState.DISCONNECTING)
        {
        }
        else if (state==NetworkInfo.DetailedState.FAILED)
        {
        }
        
        // Sent for every state, CONNECTED included, after any collection update.
        Intent intent = new Intent(WIFI_NETWORK_STATE_CHANGED_ACTION);
        intent.putExtra(EXTRA_CONNECTION_STATE, state.toString());
        mContext.sendBroadcast(intent);

	}
	
	/**
	 * Only unregisters the receivers; the collection and the stored context stay as they are.
	 */
	public void cancel() {
		if (mListeners!=null) {
			mListeners.destroy();
		}
	}
	
	public void shutdown() {
		cancel();
	}
	
}
