/*
 * Captures the handset's manufacturer, model and Android release from Build when an instance is
 * created, and writes them, passed through Route.makeXmlSafe, as one handset element of a route.
 */
package com.bralatro.mcc.api.routetracker;

import android.os.Build;

import java.io.Serializable;

/**
 * The handset that recorded a route.
 */
public class RouteHandset implements Serializable {

	public String mManufacturer = Build.MANUFACTURER;
	public String mModel = Build.MODEL;
	public String mOsVersion = Build.VERSION.RELEASE;

	public String toXmlString() {
		return "<handset>"
				+ "<manufacturer>" + Route.makeXmlSafe(mManufacturer) + "</manufacturer>"
				+ "<model>" + Route.makeXmlSafe(mModel) + "</model>"
				+ "<os_version>" + Route.makeXmlSafe(mOsVersion) + "</os_version>"
				+ "</handset>";
	}
}
