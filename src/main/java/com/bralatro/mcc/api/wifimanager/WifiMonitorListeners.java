/*
 * Listens for the system's Wi-Fi scan-result and network-state broadcasts and hands each one to
 * the owning WifiMonitorManager. Call init to register the receiver and destroy to unregister it.
 * One receiver instance serves both actions, and onReceive branches on the intent action. Events
 * are dropped when ACCESS_WIFI_STATE is not granted.
 */
package com.bralatro.mcc.api.wifimanager;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.bralatro.mcc.api.tools.BralatroLogger;
import com.bralatro.mcc.api.tools.BralatroTools;

import java.util.List;

public class WifiMonitorListeners {
	private Context mContext;
	private WifiMonitorManager mWifiMonitorManager;
	private WifiMonitorBroadcastReceiver mBroadcastReceiver;
	
	
	
	
	public WifiMonitorListeners(Context context, WifiMonitorManager wifiMonitorManager) {
		mContext = context;
		mWifiMonitorManager = wifiMonitorManager;
	}
	
	/**
	 * Exceptions from unregistering are ignored, so calling this after init failed, or calling it
	 * twice, does not throw.
	 */
	public void destroy() {
		try
		{
			mContext.unregisterReceiver(mBroadcastReceiver);
		}
		catch (Exception e) {
		}
	}
	
	public void init() {
		try {
			// The field is set before registering so destroy can later unregister the same
			// instance.
			mBroadcastReceiver = new WifiMonitorBroadcastReceiver();
			mContext.registerReceiver(mBroadcastReceiver,new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
			mContext.registerReceiver(mBroadcastReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
		} catch (Exception e) {
			BralatroTools.logException(getClass().getName(), e);
		}
	}
	
	private class WifiMonitorBroadcastReceiver extends BroadcastReceiver {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			
			String action = intent.getAction();
			
			// This check runs before either branch reads scan results or connection info, so a
			// missing permission drops the event silently.
			if (BralatroTools.checkSelfPermission(context,Manifest.permission.ACCESS_WIFI_STATE)!= PackageManager.PERMISSION_GRANTED) return;
			
			if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
			{
				// The system service is fetched from the application context rather than the
				// receiver's context argument.
				WifiManager wifiManager = (WifiManager)mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
				List<ScanResult> scanResults = wifiManager.getScanResults();
				mWifiMonitorManager.callbackScanResultsAvailable(scanResults);
			} 
			
			else if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
				// A missing extra leaves this null; the dereference below is inside the try, so
				// that case is only logged.
				NetworkInfo networkInfo = (NetworkInfo)intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

				try {
					WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
					WifiInfo wifiInfo = wifiManager.getConnectionInfo();
					mWifiMonitorManager.callbackWifiNetworkStatusChanged(wifiInfo, networkInfo.getDetailedState());
				} catch (Exception e) {
					BralatroLogger.getInstance().logException(getClass().getName(),e);
				}
			}
			
		}
	}

}
