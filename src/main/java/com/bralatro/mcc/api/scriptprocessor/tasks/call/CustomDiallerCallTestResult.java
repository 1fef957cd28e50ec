/*
 * Holds the measurements and outcome of one dialled call test and turns them into a JSON object
 * for the result pipeline and a one-line text for logs. Callers fill the fields through setters,
 * and getters return them as stored. The error flag and error code come from TestResult.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.call;

import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;

import org.json.JSONObject;

public class CustomDiallerCallTestResult extends TestResult {
	
	private String mNumber = "";
	/**
	 * -1 means not measured for this and the other time fields; toJson writes the -1 as it is.
	 */
	private long mDuration = -1;
	private long mSetupTime = -1;
	private long mConnectionTime = -1;
	private String mCauseCode;
	/**
	 * 0 means the call succeeded; any other value makes isSuccessfulCall false.
	 */
	private int mFailure = 0;
	private String mFailureType = null;
	
	private long mCircuitSwitchFallbackTime = -1;
	private long mLteReturnTime = -1;
	
	public String getCauseCode() {
		return mCauseCode;
	}

	public long getCircuitSwitchFallbackTime() {
		return mCircuitSwitchFallbackTime;
	}

	public long getConnectionTime() {
		return mConnectionTime;
	}

	public long getDuration() {
		return mDuration;
	}

	public long getLteReturnTime() {
		return mLteReturnTime;
	}

	public String getNumber() {
		return mNumber;
	}

	public long getSetupTime() {
		return mSetupTime;
	}

	/**
	 * Depends only on mFailure, not on the error flag inherited from TestResult, so a result can
	 * be an error and still count as a successful call.
	 */
	public boolean isSuccessfulCall() {
		return mFailure == 0;
	}

	public void setCauseCode(String causeCode) {
		this.mCauseCode = causeCode;
	}

	public void setCircuitSwitchFallbackTime(long circuitSwitchFallbackTime) {
		this.mCircuitSwitchFallbackTime = circuitSwitchFallbackTime;
	}

	public void setConnectionTime(long connectionTime) {
		this.mConnectionTime = connectionTime;
	}

	public void setDuration(long duration) {
		this.mDuration = duration;
	}

	public void setLteReturnTime(long lteReturnTime) {
		this.mLteReturnTime = lteReturnTime;
	}

	public void setNumber(String number) {
		this.mNumber = number;
	}

	public void setSetupTime(long setupTime) {
		this.mSetupTime = setupTime;
	}
	
	public int getFailure() {
		return mFailure;
	}
	
	public String getFailureType() {
		return mFailureType;
	}
	
	public void setFailure(int failure) {
		this.mFailure = failure;
	}
	
	public void setFailureType(String failureType) {
		this.mFailureType = failureType;
	}
	
	/**
	 * Kept as a raw JSON string without parsing; toJson and toString do not include it.
	 */
	private String mServiceTrackerPointsJsonString = null;
	
	public void setServiceTrackerPoints(String serviceTrackerPointsJsonString) {
		this.mServiceTrackerPointsJsonString = serviceTrackerPointsJsonString;
	}
	
	public String getServiceTrackerPoints() {
		return this.mServiceTrackerPointsJsonString;
	}
	
	private boolean mIsWifiCall = false;
	private String mLinkedEventUid = null;;
	
	public boolean isWifiCall() {
		return mIsWifiCall;
	}
	
	public void setIsWifiCall(boolean isWifiCall) {
		mIsWifiCall = isWifiCall;
	}
	
	public String getLinkedEventUid() {
		return mLinkedEventUid;
	}
	
	public void setLinkedEventUid(String linkedEventUid) {
		mLinkedEventUid = linkedEventUid;
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject result = new JSONObject();
		// Any exception from put is caught and the object is returned with the keys added so far.
		try {
			// Nullable strings are left out when null, while the numeric and boolean keys are
			// always written.
			if (mNumber != null) {
				result.put("number", mNumber);
			}
			result.put("duration", mDuration);
			
			result.put("setup_time", mSetupTime);
			result.put("connection_time", mConnectionTime);
			if (mCauseCode != null) {
				result.put("cause_code", mCauseCode);
			}
			// Writes an explicit true or false mirroring isError(), so the key is present in every
			// output.
			if (isError()) {
				result.put("error", true);
			} else {
				result.put("error", false);
			}
			
			result.put("call_successful", isSuccessfulCall());
			result.put("failure", mFailure);
			if (mFailureType != null) {
				result.put("failure_type", mFailureType);
			}
			
			result.put("csfb_time", mCircuitSwitchFallbackTime);
			result.put("lte_return_time", mLteReturnTime);
			
			result.put("is_wifi_call", mIsWifiCall);
			if (mLinkedEventUid != null) {
				result.put("linked_event_uid", mLinkedEventUid);
			}
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String toString() {
		// Covers fewer fields than toJson: the fallback and return times and the linked event uid
		// are not printed.
		return "Number:" + mNumber + 
			   " Duration:" + mDuration + 
			   " Setup:" + mSetupTime + "ms" +
			   " ConnectionTime:" + mConnectionTime +
			   " CauseCode:" + mCauseCode +
			   " ErrorCode:" + getErrorCode() + 
			   " Failure:" + mFailure + 
			   " FailureType:" + mFailureType +
			   " IsWifiCall:" + mIsWifiCall;
	}
	
}
