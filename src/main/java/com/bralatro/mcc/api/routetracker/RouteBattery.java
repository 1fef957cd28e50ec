package com.bralatro.mcc.api.routetracker;

import java.io.Serializable;

/**
 * The battery state at one route point; a missing status or plug state is left out.
 */
public class RouteBattery implements Serializable {

	public String mStatus;
	public int mLevel;
	public String mPlugged;

	public RouteBattery(String status, int level, String plugged) {
		mStatus = status;
		mLevel = level;
		mPlugged = plugged;
	}

	public String toXmlString() {
		StringBuilder xml = new StringBuilder("<battery>");
		xml.append("<level>").append(mLevel).append("</level>");
		if (mStatus != null) {
			xml.append("<status>").append(Route.makeXmlSafe(mStatus)).append("</status>");
		}
		if (mPlugged != null) {
			xml.append("<plugged>").append(Route.makeXmlSafe(mPlugged)).append("</plugged>");
		}
		return xml.append("</battery>").toString();
	}
}
