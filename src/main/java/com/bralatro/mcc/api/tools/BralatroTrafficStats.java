package com.bralatro.mcc.api.tools;

import android.net.TrafficStats;

/**
 * Byte counters of one app.
 */
public class BralatroTrafficStats {

    /**
     * Bytes received and sent by the uid, {rx, tx}; 0 each where the device keeps no count.
     */
    public static long[] getUidRxTxBytes(int uid) {
        long rx = TrafficStats.getUidRxBytes(uid);
        long tx = TrafficStats.getUidTxBytes(uid);
        return new long[]{Math.max(rx, 0), Math.max(tx, 0)};
    }
}
