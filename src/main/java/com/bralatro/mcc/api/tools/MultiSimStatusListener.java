/*
 * Records the latest cell info, cell location and data connection state reported for one SIM
 * subscription, so callers can poll them later. As in the forwarding listener, the constructor
 * binds the subscription by writing the base class's hidden mSubId field through reflection. Each
 * callback overwrites one field, and each getter returns whatever was last stored.
 */
package com.bralatro.mcc.api.tools;

import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;

import java.lang.reflect.Field;
import java.util.List;

public class MultiSimStatusListener extends PhoneStateListener {

    private int mSubId;
    private int mSubscriptionId;

    /**
     * Each stays null, or 0 for the state, until its callback first fires.
     */
    private List<CellInfo> lastCellInfo;
    private CellLocation lastCellLocation;
    private int lastDataConnectionStateChanged;
    private Field subscriptionField;
    private String simMccMnc;

    public MultiSimStatusListener(int subscriptionId) {
        super();

        this.mSubscriptionId = subscriptionId;
        this.mSubId = subscriptionId;

        // Set the hidden PhoneStateListener mSubId field via reflection
        try {
            subscriptionField = PhoneStateListener.class.getDeclaredField("mSubId");
            subscriptionField.setAccessible(true);
            // If the lookup or write throws, the exception is ignored and the base field keeps the
            // value super() set.
            subscriptionField.set(this, subscriptionId);
        } catch (NoSuchFieldException e) {

        } catch (IllegalAccessException e) {

        } catch (IllegalArgumentException e) {

        }
    }

    public List<CellInfo> getLastCellInfo() {
        return lastCellInfo;
    }

    public CellLocation getLastCellLocation() {
        return lastCellLocation;
    }

    public int getLastDataConnectionState() {
        return lastDataConnectionStateChanged;
    }

    @Override
    public void onCellInfoChanged(List<CellInfo> cellInfo) {
        // Stores the list reference as given; no copy is made here.
        this.lastCellInfo = cellInfo;
    }

    @Override
    public void onCellLocationChanged(CellLocation location) {
        this.lastCellLocation = location;
    }

    @Override
    public void onDataConnectionStateChanged(int state) {
        this.lastDataConnectionStateChanged = state;
    }
}
