package com.bralatro.mcc.api.routetracker;

import java.util.ArrayList;

/**
 * A batch of queued routes ready to send, with the uids of the routes it holds.
 */
public class RouteTrackerQueueString {

	private final String mContentType;
	private final ArrayList<String> mUids = new ArrayList<String>();
	private String mString = "";

	public RouteTrackerQueueString(String contentType) {
		mContentType = contentType;
	}

	public void addUid(String uid) {
		mUids.add(uid);
	}

	public ArrayList<String> getUids() {
		return mUids;
	}

	public String getContentType() {
		return mContentType;
	}

	public String getString() {
		return mString;
	}

	public void setString(String string) {
		mString = string;
	}

	public int size() {
		return mUids.size();
	}
}
