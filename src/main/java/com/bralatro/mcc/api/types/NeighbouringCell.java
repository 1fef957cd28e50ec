package com.bralatro.mcc.api.types;

import java.io.Serializable;

/**
 * A neighbouring cell as the route tracker reads it. mType is the TelephonyManager network type.
 */
public class NeighbouringCell implements Serializable {
    public int mCid = -1;
    public int mLac = -1;
    public int mTac = -1;
    public int mPsc = -1;
    public int mPci = -1;
    public int mRssi = Integer.MIN_VALUE;
    public int mRsrq = 0;
    public int mType = 0;
    public boolean mIs2G = false;
}
