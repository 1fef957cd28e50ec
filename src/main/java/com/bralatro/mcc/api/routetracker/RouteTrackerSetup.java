package com.bralatro.mcc.api.routetracker;

/**
 * Names of route types and point triggers as the route XML writes them. Both are single bits:
 * the name of bit n is at index n.
 */
public class RouteTrackerSetup {

	public static final String[] ROUTE_TYPE_VALUES = {
			"drive", "walk", "train", "bus", "boat", "flight",
			"indoor", "stationary", "bike", "tram", "metro", "other"
	};

	public static final String[] TRIGGER_VALUES = {
			"timer", "distance", "cell_change", "signal_change", "manual", "speedtest",
			"call", "cdcalltest", "data_session", "network_change", "sms", "other"
	};

	/**
	 * The name of a single-bit trigger, for example 32 gives "speedtest"; any other value gives "".
	 */
	public static String triggerToString(int trigger) {
		for (int i = 0; i < TRIGGER_VALUES.length; i++) {
			if (trigger == (1 << i)) {
				return TRIGGER_VALUES[i];
			}
		}
		return "";
	}
}
