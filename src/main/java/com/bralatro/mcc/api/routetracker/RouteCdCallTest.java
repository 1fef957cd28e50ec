/*
 * Holds the result of one call test and writes it as a cdcalltest XML element. The constructor
 * takes the duration, number, result code and failure type. Setters add optional timings, a cause
 * code, a Wi-Fi flag and a JSON array of tracker points, and toXmlString writes only the values
 * that pass its range checks.
 */
package com.bralatro.mcc.api.routetracker;

import com.bralatro.mcc.api.minitracker.MiniTrackerPoint;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class RouteCdCallTest implements Serializable{

   private static final long serialVersionUID = 4504113500559838309L;
   private long mCallDuration = 0;
   private String mCallNumber = "";
   private int mCallResult = 0;
   private String mCallFailureType = null;
   /**
    * -1 marks these timing fields as unset, and toXmlString leaves them out.
    */
   private long mCallSetupDuration = -1;
   private long mCallTimeToConnect = -1;
   private String mCallCauseCode = null;
   private long mCallCSFBTime = -1;
   private long mCallLteReturnTime = -1;
   private String mServiceTrackerPointsJsonString = null;
   private boolean mIsWifiCall = false;

   public RouteCdCallTest(long duration, String number, int result, String disconnectionCauseString) {
	   mCallDuration = duration;
	   mCallNumber = number;
	   mCallResult = result;
	   mCallFailureType = disconnectionCauseString;
   }
   
   public void setCallCauseCode(String val) {
	   mCallCauseCode = val;
   }
   
   public void setCallCircuitSwitchFallbackTime(long val) {
	   mCallCSFBTime = val;
   }
   
   public void setCallLteReturnTime(long val) {
	   mCallLteReturnTime = val;
   }
   
   public void setIsWifiCall(boolean val) {
	   mIsWifiCall = val; 
   }
   
   /**
    * Sets the same field as setServiceTrackerPoints.
    */
   public void setServiceStrackerPoints(String val) {
	   mServiceTrackerPointsJsonString = val; 
   }
   
   public void setServiceTrackerPoints(String val) {
	   mServiceTrackerPointsJsonString = val; 
   }
   
   public void setSetupTime(long val) {
	   mCallSetupDuration = val; 
   }
   
   public void setTimeToConnect(long val) {
	   mCallTimeToConnect = val; 
   }
   
   public String toXmlString() {
	   return toXmlString(false);
   }
   
   /**
    * Timings are written only between 0 and one hour (3600000 ms), and the CSFB and LTE return
    * times must also be above 0. The failure code is always written.
    */
   public String toXmlString(boolean skipServiceTrackerPoints) {
	   StringBuffer xmlString = new StringBuffer();
	   
	   xmlString.append("<cdcalltest>");
	   if (mCallNumber != null) {
	       xmlString.append("<msisdn>"+mCallNumber+"</msisdn>");
	   }
       if (mCallDuration>=0 && mCallDuration<3600000L) {
           xmlString.append("<duration>"+mCallDuration+"</duration>");
       }        	   
       xmlString.append("<failure>"+mCallResult+"</failure>");
       if (mCallFailureType!=null) {
           xmlString.append("<failure_type>"+mCallFailureType+"</failure_type>");
       }            
	   if (mCallSetupDuration>=0 && mCallSetupDuration<3600000L) {
	       xmlString.append("<setup_time>"+mCallSetupDuration+"</setup_time>");
	   }
	   if (mCallTimeToConnect>=0 && mCallTimeToConnect<3600000L) {
	       xmlString.append("<connection_time>"+mCallTimeToConnect+"</connection_time>");
	   }
	   if (mCallCauseCode!=null) {
		   xmlString.append("<disconnection_cause_code>"+mCallCauseCode+"</disconnection_cause_code>");
	   }
	   if (mCallCSFBTime>0 && mCallCSFBTime<3600000L) {
		   xmlString.append("<csfb_time>"+mCallCSFBTime+"</csfb_time>");
	   }
	   if (mCallLteReturnTime>0 && mCallLteReturnTime<3600000L) {
		   xmlString.append("<lte_return_time>"+mCallLteReturnTime+"</lte_return_time>");
	   }
	   if (mIsWifiCall) {
		   xmlString.append("<is_wifi_call>"+mIsWifiCall+"</is_wifi_call>");
	   }
	   
		// Add points to output
		int pointsStart = xmlString.length();
		try {
			if (!skipServiceTrackerPoints && mServiceTrackerPointsJsonString!=null) {
				xmlString.append("<points>");
	            
				long lastPointTimestamp = 0;
				JSONArray pointsJsonArray = new JSONArray(mServiceTrackerPointsJsonString);
				for (int i=0; i<pointsJsonArray.length(); i++) {
					MiniTrackerPoint miniTrackerPoint = new MiniTrackerPoint((JSONObject)pointsJsonArray.get(i));
                                         
					// Only add points once and in time order
					if (miniTrackerPoint.getTimestamp()>lastPointTimestamp) {
					    xmlString.append("<calltest_point>");
                        xmlString.append(miniTrackerPoint.toXmlString(false));
						xmlString.append("</calltest_point>");
						lastPointTimestamp = miniTrackerPoint.getTimestamp();
					}
				}
				
				xmlString.append("</points>");
			}
		} catch (Exception e) {
			// If we can't add the points, leave them out, that's ok
			xmlString.setLength(pointsStart);
		}
	   
       xmlString.append("</cdcalltest>");
	   
       return xmlString.toString();
   }
   
}
