/*
 * Gathers the device's subscriber identifiers and SIM country and network codes once, in the
 * constructor, and renders them as a flat XML user element. The constructor reads everything from
 * the given Context. After that, toXmlString only serializes the stored public fields and skips
 * any that are null, empty or negative.
 */
package com.bralatro.mcc.api.routetracker;

import android.content.Context;

import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.tools.BralatroMobileCountryNetworkCode;
import com.bralatro.mcc.api.tools.BralatroTools;

import java.io.Serializable;

public class RouteUser implements Serializable {

	private static final long serialVersionUID = 6763505458310808211L;

	public String mImei = "";
	public String mImsi = "";
	public String mMsisdn = "";
	public int mSimMcc = 0;
	public int mSimMnc = 0;
	
	public RouteUser(Context context) {
		mMsisdn = MccServiceSettings.getMsisdn(context);
		mImsi = MccServiceSettings.getImsi(context);
		// A null or empty IMSI is replaced with "0", so a freshly built user always writes an imsi
		// element.
		if (mImsi == null || mImsi.length() == 0) {
			mImsi = "0";
		} 
		
		// The IMEI is read and stored in mImei
		mImei = BralatroTools.getImei(context);
		
		BralatroMobileCountryNetworkCode simMccMnc = BralatroTools.getSimMccMncInt(context);
		mSimMcc = simMccMnc.getMcc();
		mSimMnc = simMccMnc.getMnc();
	}
	
	public String toXmlString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("<user>");
		// An empty or null mImei writes no imei element.
		if (mImei != null && mImei.length()>0) {
			buffer.append("<imei>" + mImei + "</imei>");
		}
		if (mImsi != null && mImsi.length()>0) {
			buffer.append("<imsi>" + mImsi + "</imsi>");
		}
		if (mMsisdn != null && mMsisdn.length()>0) {
			buffer.append("<msisdn>" + mMsisdn + "</msisdn>");
		}
		// Zero passes this check, so a code of 0 is still written; only negative codes are
		// omitted.
		if (mSimMcc >= 0) {
			buffer.append("<sim_mcc>" + mSimMcc + "</sim_mcc>");
		}
		if (mSimMnc >= 0) {
			buffer.append("<sim_mnc>" + mSimMnc + "</sim_mnc>");
		}
		buffer.append("</user>");
		return buffer.toString();
	}
}
