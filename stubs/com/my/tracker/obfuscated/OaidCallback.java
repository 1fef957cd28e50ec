// Stand-in for the MyTracker analytics SDK (see com.my.tracker.MyTracker): takes the OAID once it is read.
package com.my.tracker.obfuscated;

public interface OaidCallback {
    void onOaidReceived(String oaid, boolean trackingEnabled);
}
