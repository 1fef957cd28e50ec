/*
 * Wraps another PhoneStateListener so that its callbacks can be tied to one SIM subscription. The
 * constructor writes the subscription id into the base class's hidden mSubId field through
 * reflection. Each overridden callback then passes its arguments straight to the wrapped listener,
 * if one was given. The subscription lives on this wrapper, while the wrapped listener only
 * receives the forwarded calls.
 */
package com.bralatro.mcc.api.tools;

import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

import java.lang.reflect.Field;
import java.util.List;

public class MultiSimListener extends PhoneStateListener {

    /**
     * Target of every forwarded callback; when null, each callback below does nothing.
     */
    private PhoneStateListener mExternalListener;
    private int mSubId;
    private int mSubscriptionId;
    private Field subscriptionField;
    private String simMccMnc;

    public MultiSimListener(int subscriptionId, PhoneStateListener externalListener) {
        super();

        this.mExternalListener = externalListener;
        this.mSubscriptionId = subscriptionId;

        this.mSubId = subscriptionId;

        // Set the hidden PhoneStateListener mSubId field via reflection
        try {
            // The field is looked up on PhoneStateListener directly, so subclasses of this
            // listener reach it as well.
            subscriptionField = PhoneStateListener.class.getDeclaredField("mSubId");
            subscriptionField.setAccessible(true);
            // Passing this writes the field on this instance; if the lookup or write throws, the
            // empty catch blocks below absorb it, construction still succeeds, and the base field
            // keeps whatever super() left there.
            subscriptionField.set(this, subscriptionId);
        } catch (NoSuchFieldException e) {

        } catch (IllegalAccessException e) {

        } catch (IllegalArgumentException e) {

        }
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        if (this.mExternalListener != null) this.mExternalListener.onCallStateChanged(state, incomingNumber);
    }

    @Override
    public void onCellInfoChanged(List<CellInfo> cellInfo) {
        // onCellInfoChanged was added to PhoneStateListener in API 17 (JELLY_BEAN_MR1), so the
        // forward is skipped on older releases.
        if (this.mExternalListener != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) this.mExternalListener.onCellInfoChanged(cellInfo);
    }

    @Override
    public void onCellLocationChanged(CellLocation location) {
        if (this.mExternalListener != null) this.mExternalListener.onCellLocationChanged(location);
    }

    @Override
    public void onDataConnectionStateChanged(int state, int networkType) {
        // Only the two-argument form is forwarded, so a wrapped listener that overrides just
        // onDataConnectionStateChanged(int) is not reached through this method.
        if (this.mExternalListener != null) this.mExternalListener.onDataConnectionStateChanged(state, networkType);
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        if (this.mExternalListener != null) this.mExternalListener.onServiceStateChanged(serviceState);
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        if (this.mExternalListener != null) this.mExternalListener.onSignalStrengthsChanged(signalStrength);
    }


}
