package com.bralatro.datacollectorlib.telephony;

import android.content.Context;

import com.bralatro.mcc.api.MccServiceSettings;

/**
 * The settings that decide which SIM the telephony manager collects for.
 */
public class TelephonyHelper {

    public static void updateSettings(Context context) {
        MccServiceSettings.updateSettings(context);
    }

    public static boolean getDataSimCollectionOnly() {
        return MccServiceSettings.getDataSimCollectionOnly();
    }

    public static boolean getAllowCompetitorSim() {
        return MccServiceSettings.getAllowCompetitorSim();
    }

    public static boolean isOperatorSim(String simOperator) {
        return MccServiceSettings.isOperatorSim(simOperator);
    }
}
