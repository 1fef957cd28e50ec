/*
 * Wraps Android's TelephonyManager as a single shared instance that picks one SIM subscription for
 * data collection and answers telephony queries for it. The setup method resolves subscription IDs
 * for slots 0 and 1 through reflective SubscriptionManager calls, decides whether the device is
 * dual SIM, and finds the data, voice and operator SIMs. From two settings read via
 * TelephonyHelper it then chooses the collection slot and ID and whether collection is allowed. On
 * N and above it rebinds the wrapped manager to that subscription; otherwise public getters use
 * the wrapped manager only when isCorrectSimCollected holds, and fall back to hidden
 * per-subscription methods found by reflection. Setup reruns whenever a local SIM-change broadcast
 * arrives, so every selection field can change after construction.
 */
package com.bralatro.datacollectorlib.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bralatro.mcc.api.tools.BralatroLogger;
import com.bralatro.mcc.api.tools.BralatroTools;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class BralatroTelephonyManager {
    /**
     * Held in a static field, created lazily by getInstance and then returned to every caller.
     */
    private static BralatroTelephonyManager mBralatroTelephonyManager;
    /**
     * Every direct query goes through this manager; on N and above each setup run replaces it with
     * one bound to collectionSimId.
     */
    private TelephonyManager mTelephonyManager;

    /**
     * Set by setup from the settings and SIM checks; together with isCorrectSimCollected it gates
     * listen through arePhoneListenersPermitted.
     */
    private boolean allowCollection = false;
    private boolean hasOperatorSim;
    private boolean isDualSim;

    /**
     * Slot and subscription ID of the SIM that TelephonyHelper.isOperatorSim accepted, or -1 for
     * both when neither slot qualified.
     */
    private int operatorSlot = -1;
    private int operatorSimId=-1;

    /**
     * Slot and subscription ID chosen for collection; both stay -1 when setup finds no SIM that
     * the settings allow.
     */
    private int collectionSlot=-1;
    private int collectionSimId=-1;

    /**
     * Slot and ID of the default data SIM on dual-SIM devices; on the single-SIM path they are
     * fixed to slot 0 and simId0.
     */
    private int dataSimSlot=-1;
    private int dataSimId=-1;

    private int voiceSimSlot = -1;

    /**
     * True when getSimId returned -1 for that slot, which also covers the Integer.MAX_VALUE case
     * that getSimId maps to -1.
     */
    private boolean isSlot0Empty, isSlot1Empty;

    /**
     * Start at -2, a value no successful lookup produces, and are overwritten with the slot's
     * subscription ID or -1 on every setup run.
     */
    public int simId0=-2;
    public int simId1=-2;

    /**
     * Written only by getDefaultSubId, which runs only for dual SIM below N, so on other paths it
     * keeps "-1".
     */
    public String defaultCollectionSimId = "-1";

    /**
     * Set below N on dual SIM when the platform default subscription equals collectionSimId; it
     * makes isCorrectSimCollected return true.
     */
    private boolean isDefaultTelephonySim = false;

    /**
     * On N and above this binds to collectionSimId while it is still -1.
     * setupBralatroTelephonyManager, run at the end of this constructor, rebinds it to the chosen
     * subscription.
     */
    private BralatroTelephonyManager(Context context, TelephonyManager telephonyManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTelephonyManager = telephonyManager.createForSubscriptionId(collectionSimId);
        } else {
            mTelephonyManager = telephonyManager;
        }
        // The receiver is an instance field initializer, so it is already built when the
        // constructor body registers it here, before the first setup. Only broadcasts sent through
        // LocalBroadcastManager in this process reach it.
        LocalBroadcastManager.getInstance(context).registerReceiver(mSimChangedReceiver, new IntentFilter("MccService.SIM_CARD_CHANGED_ACTION"));

        setupBralatroTelephonyManager(context);
    }

    /**
     * Finds a method declared on the manager's runtime class that takes one int and invokes it
     * with simId. It returns null when the method is not declared there or the call fails, so
     * callers can chain fallbacks on a null result.
     */
    private Object callReflectionIntSimMethod(String methodName, int simId) {
        Method method = getMethodViaReflection(mTelephonyManager.getClass(), methodName, new Class[]{int.class});
        if (method != null) {
            try {
                return method.invoke(mTelephonyManager, simId);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Same as the int variant but looks up a long parameter and widens simId to long, for
     * platforms whose hidden method takes a long subscription ID.
     */
    private Object callReflectionLongSimMethod(String methodName, int simId) {
        Method method = getMethodViaReflection(mTelephonyManager.getClass(), methodName, new Class[]{long.class});
        if (method != null) {
            try {
                return method.invoke(mTelephonyManager, (long)simId);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns -1 when the per-subscription overload is missing or fails, a value outside the
     * TelephonyManager call-state constants, which start at 0.
     */
    private int getCallState(int simId) {
        Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getCallState", new Class[]{int.class});
        if (method != null) {
            try {
                return (int) method.invoke(mTelephonyManager, simId);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Calls SubscriptionManager's static hidden getDefaultDataSubId with no arguments; a null
     * parameter-type array matches the no-argument method. The return type is checked before
     * unboxing because casting a boxed Integer straight to long would throw ClassCastException.
     * Any other failure is swallowed by the outer catch and -1 is returned.
     */
    private long getDefaultDataSubId() {
        try {
            Method method = null;
            try {
                method = getMethodViaReflection(Class.forName("android.telephony.SubscriptionManager"), "getDefaultDataSubId", null);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (method != null) {
                try {
                    if (method.getReturnType().equals(int.class)) {
                        return (int) method.invoke(null, (Object[]) null);
                    } else {
                        return(long)method.invoke(null, (Object[]) null);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
        }
        return -1;
    }

    /**
     * Same lookup for getDefaultSubId, but it also stores the result as a string in
     * defaultCollectionSimId before returning. On failure it returns -1 and the field keeps its
     * previous value.
     */
    private long getDefaultSubId() {
        try {
            Method method = null;
            try {
                method = getMethodViaReflection(Class.forName("android.telephony.SubscriptionManager"), "getDefaultSubId", null);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (method != null) {
                try {
                    long subId;
                    if (method.getReturnType().equals(int.class)) {
                        subId = (int) method.invoke(null, (Object[]) null);
                    } else {
                         subId = (long)method.invoke(null, (Object[]) null);
                    }
                    defaultCollectionSimId = Long.toString(subId);
                    return subId;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
        }
        return -1;
    }

    /**
     * Same pattern for the default voice subscription; -1 means unknown, and isVoiceSim treats
     * that as no match.
     */
    private long getDefaultVoiceSubId(){
        try {
            Method method = null;
            try {
                method = getMethodViaReflection(Class.forName("android.telephony.SubscriptionManager"), "getDefaultVoiceSubId", null);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (method != null) {
                try {
                    if (method.getReturnType().equals(int.class)) {
                        return (int) method.invoke(null, (Object[]) null);
                    } else {
                        return(long)method.invoke(null, (Object[]) null);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
        }
        return -1;
    }

    /**
     * Reflective per-argument overload of getDeviceSoftwareVersion; null when it is not declared
     * or the call fails.
     */
    private String getDeviceSoftwareVersion(int simId) {
        Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getDeviceSoftwareVersion", new Class[]{int.class});
        if (method != null) {
            try {
                return (String) method.invoke(mTelephonyManager, simId);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The first call runs the constructor, which registers the SIM-change receiver and runs the
     * full setup, so it does reflection and reads settings. Later calls ignore the context they
     * receive.
     */
    public static BralatroTelephonyManager getInstance(Context context) {
        if (mBralatroTelephonyManager == null) {
            mBralatroTelephonyManager = new BralatroTelephonyManager(context, (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE));
        }
        return mBralatroTelephonyManager;
    }

    /**
     * Calls the hidden static SubscriptionManager.getSubId(slot) and takes the first array
     * element. If the platform returns long[], the cast throws ClassCastException; that lands in
     * the final catch and returns -1, which makes getSimId try getLongSimID. A null or empty array
     * also ends in -1.
     */
    private int getIntSimID(int slot) {
        try {
            Class<?> c = Class.forName("android.telephony.SubscriptionManager");
            Method m = c.getMethod("getSubId", int.class);
            int[] r = (int[])m.invoke(null, slot);
            return Integer.parseInt(r[0]+"");
        } catch (ClassNotFoundException e) {
            BralatroTools.logError(BralatroTelephonyManager.class.getName(), e.toString());
            return -1;
        } catch (IllegalAccessException e) {
            BralatroTools.logError(BralatroTelephonyManager.class.getName(), e.toString());
            return -1;
        } catch (InvocationTargetException e) {
            BralatroTools.logError(BralatroTelephonyManager.class.getName(), e.toString());
            return -1;
        } catch (NoSuchMethodException e) {
            BralatroTools.logError(BralatroTelephonyManager.class.getName(), e.toString());
            return -1;
        } catch (Exception e) {
            BralatroTools.logError(BralatroTelephonyManager.class.getName(), e.toString());
            return -1;
        }
    }

    /**
     * long[] variant: the first element is converted through a string, so 7L becomes "7" and then
     * 7, while a value beyond int range makes parseInt throw and -1 is returned.
     */
    private int getLongSimID(int slot) {
        try {
            Class<?> c = Class.forName("android.telephony.SubscriptionManager");
            Method m = c.getMethod("getSubId", int.class);
            long[] r = (long[])m.invoke(null, slot);
            return Integer.parseInt(r[0]+"");
        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * Uses getDeclaredMethod, so only methods declared on that exact class are found, not
     * inherited ones. Any failure, such as NoSuchMethodException or SecurityException, becomes
     * null.
     */
    private static Method getMethodViaReflection(Class<?> clazz, String methodName, Class<?>[] parameterTypes) {
        try {
            return clazz.getDeclaredMethod(methodName, parameterTypes);
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Tries the long overload, then the int overload, then getNetworkOperatorForSubscription; the
     * first non-null result wins. A method that exists but returns null also falls through to the
     * next one.
     */
    private String getNetworkOperator(int simId) {
        String operator = (String)callReflectionLongSimMethod("getNetworkOperator", simId);
        if (operator == null) {
            operator = (String)callReflectionIntSimMethod("getNetworkOperator", simId);
        }
        if (operator == null) {
            operator = (String)callReflectionIntSimMethod("getNetworkOperatorForSubscription", simId);
        }
        return operator;
    }

    private String getNetworkOperatorName(int simId) {
        Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getNetworkOperatorName", new Class[]{int.class});
        if (method != null) {
            try {
                return (String) method.invoke(mTelephonyManager, simId);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Catches every exception, including a NullPointerException from unboxing a null result, and
     * returns -1.
     */
    private int getNetworkType(int simId) {
        Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getNetworkType", new Class[]{int.class});
        if (method != null) {
            try {
                return (int) method.invoke(mTelephonyManager, simId);
            } catch (Exception e) {
            }
        }
        return -1;
    }

    private int getOperatorSimId() {
        return operatorSimId;
    }

    private int getOperatorSlot() {
        return operatorSlot;
    }

    /**
     * Used by getServiceState only below O, through the hidden getServiceStateForSubscriber
     * overload.
     */
    private ServiceState getServiceState(int simId) {
        Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getServiceStateForSubscriber", new Class[]{int.class});
        if (method != null) {
            try {
                return (ServiceState) method.invoke(mTelephonyManager, simId);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private String getSimCountryIso(int simId) {
        Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getSimCountryIso", new Class[]{int.class});
        if (method != null) {
            try {
                return (String) method.invoke(mTelephonyManager, simId);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Tries the int-array lookup first and falls back to the long-array lookup only on a negative
     * result. For example, an int lookup that throws ClassCastException gives -1, then the long
     * lookup returns 3, so 3 is returned. Integer.MAX_VALUE is mapped to -1 so setup marks that
     * slot as empty.
     */
    private int getSimId(int slot) {
        int simId = -2;

        try {
            simId = getIntSimID(slot);
            if (simId < 0) {
                simId = getLongSimID(slot);
            }
            if (simId == Integer.MAX_VALUE)
                simId = -1;
        } catch (Exception e) {
            BralatroLogger.getInstance().log(BralatroTelephonyManager.this.getClass().getName(), "Could not get simId for slot " + String.valueOf(slot));
        }

        return simId;
    }

    /**
     * Unlike getNetworkOperator, the fallback name is chosen when the first method is not
     * declared, not when it returns null.
     */
    private String getSimOperatorName(int simId) {
        String simOperatorName = null;
        Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getSimOperatorName", new Class[]{int.class});
        if (method == null) {
            method = getMethodViaReflection(mTelephonyManager.getClass(), "getSimOperatorNameForSubscription", new Class[]{int.class});
        }
        if (method != null) {
            try {
                simOperatorName = (String) method.invoke(mTelephonyManager, simId);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return simOperatorName;
    }

    private String getSimSerialNumber(int simId) {
        String simSerialNumber = null;
        Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getSimSerialNumber", new Class[]{int.class});
        if (method != null) {
            try {
                simSerialNumber = (String) method.invoke(mTelephonyManager, simId);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return simSerialNumber;
    }

    /**
     * Returns -1 when the per-argument overload is missing or its call fails.
     */
    private int getSimState(int simId) {
        Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getSimState", new Class[]{int.class});
        if (method != null) {
            try {
                return (int) method.invoke(mTelephonyManager, simId);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    private String getSubscriberId(int simId) {
        Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getSubscriberId", new Class[]{int.class});
        if (method != null) {
            try {
                return (String) method.invoke(mTelephonyManager, simId);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * -1 marks a missing overload or a failed call; the public getVoiceNetworkType returns 0 only
     * when an exception escapes.
     */
    private int getVoiceNetworkType(int simId) {
        Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getVoiceNetworkType", new Class[]{int.class});
        if (method != null) {
            try {
                return (int) method.invoke(mTelephonyManager, simId);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Both conditions must hold: setup allowed collection, and the wrapped manager answers for the
     * collection SIM.
     */
    public boolean arePhoneListenersPermitted() {
        return allowCollection && isCorrectSimCollected();
    }

    /**
     * Not gated by isCorrectSimCollected; it returns whatever the wrapped manager reports, which
     * on N and above is bound to collectionSimId.
     */
    public List<CellInfo> getAllCellInfo() {
        return mTelephonyManager.getAllCellInfo();
    }

    /**
     * The public getters share a pattern: when isCorrectSimCollected holds, the wrapped manager
     * already answers for the collection SIM. Otherwise the hidden per-ID overload is called with
     * collectionSimId.
     */
    public int getCallState() {
        if (isCorrectSimCollected()) {
            return mTelephonyManager.getCallState();
        } else {
            return getCallState(collectionSimId);
        }
    }

    /**
     * Has no reflective fallback, so it returns null whenever the collection SIM is not the one
     * the wrapped manager answers for.
     */
    @Deprecated
    public CellLocation getCellLocation() {
        CellLocation cellLocation = null;
        if (isCorrectSimCollected()) {
            cellLocation = mTelephonyManager.getCellLocation();
        }

        return cellLocation;
    }

    public int getCollectionSimId() {
        return collectionSimId;
    }

    public int getCollectionSlot() {
        return collectionSlot;
    }

    public int getDataSimId() {
        return dataSimId;
    }

    public int getDataSimSlot() {
        return dataSimSlot;
    }

    /**
     * Returns -1 without querying anything when the wrapped manager does not answer for the
     * collection SIM.
     */
    public int getDataState() {
        int dataState = -1;
        if (isCorrectSimCollected()) {
            dataState = mTelephonyManager.getDataState();
        }
        return dataState;
    }


    /**
     * The fallback passes collectionSlot, a slot index, to the slot-based getDeviceId overload.
     */
    @Deprecated
    public String getDeviceId() {
        String deviceId = null;
        if (isCorrectSimCollected()) {
            deviceId = mTelephonyManager.getDeviceId();
        } else {
            deviceId = getDeviceId(collectionSlot);
        }
        return deviceId;
    }


    /**
     * A negative slot is clamped to 0, so a collectionSlot of -1 queries slot 0.
     */
    @Deprecated
    public String getDeviceId(int slot) {
        if (slot < 0) {
            slot = 0;
        }

        String deviceId = null;
        Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getDeviceId", new Class[]{int.class});
        if (method != null) {
            try {
                return (String) method.invoke(mTelephonyManager, slot);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return deviceId;
    }

    public String getDeviceSoftwareVersion() {
        String deviceSoftwareVersion = null;
        if (isCorrectSimCollected()) {
            deviceSoftwareVersion = mTelephonyManager.getDeviceSoftwareVersion();
        } else {
            deviceSoftwareVersion = getDeviceSoftwareVersion(collectionSlot);
        }
        return deviceSoftwareVersion;
    }

    /**
     * On O and above it reads the public getImei; below O it reads the device ID of
     * collectionSlot. When the wrapped manager does not answer for the collection SIM, the
     * slot-based getImei is used.
     */
    public String getImei() {
        String imei;
        if (isCorrectSimCollected()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = mTelephonyManager.getImei();
            } else {
                imei = getDeviceId(collectionSlot);
            }
        } else {
            imei = getImei(collectionSlot);
        }
        return imei;
    }

    /**
     * Uses getMethod, which also finds inherited public methods, unlike getMethodViaReflection.
     * Only a missing method falls back to getDeviceId(slot); any other failure yields null.
     */
    protected String getImei(int slot) {
        String imei;

        try {
            Class<?> c = Class.forName("android.telephony.TelephonyManager");
            Method m = c.getMethod("getImei", int.class);
            Object r = m.invoke(mTelephonyManager, slot);
            imei = (String) r;

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            imei = null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            imei = null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            imei = null;
        } catch (NoSuchMethodException e) {
            imei = getDeviceId(slot);
            e.printStackTrace();
        } catch (Exception e) {
            imei = null;
            e.printStackTrace();
        }
        return imei;
    }

    public String getNetworkOperator() {
        String networkOperator = null;
        if (isCorrectSimCollected()) {
            networkOperator = mTelephonyManager.getNetworkOperator();
        } else {
            networkOperator = getNetworkOperator(collectionSimId);
        }
        return networkOperator;
    }

    public String getNetworkOperatorName() {
        String networkOperatorName = null;
        if (isCorrectSimCollected()) {
            networkOperatorName = mTelephonyManager.getNetworkOperatorName();
        } else {
            networkOperatorName = getNetworkOperatorName(collectionSimId);
        }
        return networkOperatorName;
    }

    /**
     * Returns 0 if anything throws; the reflective helper returns -1 when the overload is missing,
     * so callers can receive either value when the type is unknown.
     */
    public int getNetworkType() {
        try {
            int networkType = 0;
            if (isCorrectSimCollected()) {
                networkType = mTelephonyManager.getNetworkType();
            } else {
                networkType = getNetworkType(collectionSimId);
            }
            return networkType;
        } catch (Exception e) {}

        return 0;
    }

    /**
     * getPhoneCount exists only from M, so -1 marks older platforms.
     */
    public int getPhoneCount() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return mTelephonyManager.getPhoneCount();
        } else {
            return -1;
        }
    }

    /**
     * On O and above it uses the wrapped manager without checking isCorrectSimCollected; below O
     * it goes through the reflective per-subscription call.
     */
    public ServiceState getServiceState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return mTelephonyManager.getServiceState();
        } else {
            return getServiceState(collectionSimId);
        }
    }

    public String getSimCountryIso() {
        String simCountryIso = null;
        if (isCorrectSimCollected()) {
            simCountryIso = mTelephonyManager.getSimCountryIso();
        } else {
            simCountryIso = getSimCountryIso(collectionSimId);
        }
        return simCountryIso;
    }

    /**
     * Below Q it tries the long overload, then the int overload, by reflection. On Q and above it
     * builds a fresh manager from the context bound to simId, so the result does not depend on the
     * wrapped manager's binding. Setup relies on this to read each slot's operator separately. Any
     * exception yields null.
     */
    public String getSimOperator(int simId, Context context) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String operator = (String)callReflectionLongSimMethod("getSimOperator", simId);
                if (operator == null) {
                    operator = (String)callReflectionIntSimMethod("getSimOperator", simId);
                }
                return operator;
            } else {
                TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                if (telephonyManager != null) {
                    return telephonyManager.createForSubscriptionId(simId).getSimOperator();
                }
            }
        } catch (Exception ex) {}
        return null;
    }

    /**
     * Uses the wrapped manager or the ID-based overload with collectionSimId, so the context
     * matters only on the fallback path.
     */
    public String getSimOperator(Context context) {
        String simOperator = null;
        if (isCorrectSimCollected()) {
            simOperator = mTelephonyManager.getSimOperator();
        } else {
            simOperator = getSimOperator(collectionSimId, context);
        }
        return simOperator;
    }

    public String getSimOperatorName() {
        String simOperatorName = null;
        if (isCorrectSimCollected()) {
            simOperatorName = mTelephonyManager.getSimOperatorName();
        } else {
            simOperatorName = getSimOperatorName(collectionSimId);
        }
        return simOperatorName;
    }

    public String getSimSerialNumber() {
        String simSerialNumber = null;
        if (isCorrectSimCollected()) {
            simSerialNumber = mTelephonyManager.getSimSerialNumber();
        } else {
            simSerialNumber = getSimSerialNumber(collectionSimId);
        }
        return simSerialNumber;
    }

    /**
     * The fallback passes collectionSlot, not collectionSimId, to the reflective getSimState.
     */
    public int getSimState() {
        int simState = -1;
        if (isCorrectSimCollected()) {
            simState = mTelephonyManager.getSimState();
        } else {
            simState = getSimState(collectionSlot);
        }
        return simState;
    }

    /**
     * Exceptions from either path, such as SecurityException when phone-state permission is
     * missing, become null.
     */
    public String getSubscriberId() {
        try {
            String subscriberId = null;
            if (isCorrectSimCollected()) {
                subscriberId = mTelephonyManager.getSubscriberId();
            } else {
                subscriberId = getSubscriberId(collectionSimId);
            }
            return subscriberId;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns 0 if anything throws, while a missing reflective overload gives -1.
     */
    public int getVoiceNetworkType() {
        try {
            int voiceNetworkType = 0;
            if (isCorrectSimCollected()) {
                voiceNetworkType = mTelephonyManager.getVoiceNetworkType();
            } else {
                voiceNetworkType = getVoiceNetworkType(collectionSimId);
            }
            return voiceNetworkType;
        } catch (Exception e) {}

        return 0;
    }

    public boolean hasOperatorSim() {
        return hasOperatorSim;
    }

    public boolean isCollectionAllowed() {
        return allowCollection;
    }

    /**
     * False only on a dual-SIM device below N whose default subscription is not the collection
     * one. Single SIM and N or above count as correct because the manager is then unbound or bound
     * to the collection subscription.
     */
    public boolean isCorrectSimCollected() {
        if (!isDualSim || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N || isDefaultTelephonySim) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Not gated: it reports the wrapped manager's data-enabled state for whatever subscription it
     * is bound to.
     */
    public boolean isDataEnabled() {
        return mTelephonyManager.isDataEnabled();
    }

    /**
     * Always false below LOLLIPOP_MR1. On N and above it compares with the public default data
     * subscription; between those it uses the reflective lookup, where -1 means unknown and never
     * matches. For example, a default data subscription of 2 and a simId of 2 give true.
     */
    public boolean isDataSim(int simId) {
        boolean ret = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (SubscriptionManager.getDefaultDataSubscriptionId() == simId) {
                    ret = true;
                }
            } else {
                try {
                    long retValue = getDefaultDataSubId();
                    if (retValue > -1) {
                        if (retValue == simId) {
                            ret = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }

    /**
     * A single-SIM device always counts as collecting the data SIM; on dual SIM the slots must
     * match, so a collectionSlot of -1 gives false.
     */
    public boolean isDataSimCollected() {
        return !isDualSim || collectionSlot == dataSimSlot;
    }

    public boolean isDualSim() {
        return isDualSim;
    }

    /**
     * Compares operatorSimId, which is -1 when no operator SIM was found, with the default data
     * subscription.
     */
    public boolean isEnabledDataUsingOperatorSim() {
        return isDataSim(operatorSimId);
    }

    public boolean isNetworkRoaming() {
        return mTelephonyManager.isNetworkRoaming();
    }

    public boolean isSlot0Empty() {
        return isSlot0Empty;
    }

    public boolean isSlot1Empty() {
        return isSlot1Empty;
    }

    /**
     * Same version split as isDataSim, applied to the default voice subscription.
     */
    public boolean isVoiceSim(int simId) {
        boolean ret = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (SubscriptionManager.getDefaultVoiceSubscriptionId() == simId) {
                    ret = true;
                }
            } else {
                try {
                    long retValue = getDefaultVoiceSubId();
                    if (retValue > -1) {
                        if (retValue == simId) {
                            ret = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }

    /**
     * Same as isDataSimCollected, but compares the collection slot with the voice SIM slot.
     */
    public boolean isVoiceSimCollected() {
        return !isDualSim || collectionSlot == voiceSimSlot;
    }

    /**
     * When listeners are not permitted, the registration is dropped without any signal to the
     * caller.
     */
    public void listen(PhoneStateListener listener, int events) {
        if (arePhoneListenersPermitted()) {
            mTelephonyManager.listen(listener, events);
        }
    }

    /**
     * Only on Q and above; the callback discards the cell list it receives, and any error from the
     * request or the callback is swallowed.
     */
    public void requestCellInfoUpdate(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                TelephonyManager.CellInfoCallback callback = new TelephonyManager.CellInfoCallback() {
                    @Override
                    public void onCellInfo(List<CellInfo> cellInfo) {
                    }

                    @Override
                    public void onError(int errorCode, Throwable detail) {
                        try {
                            super.onError(errorCode, detail);
                        } catch (Exception e) {

                        }
                    }
                };
                // Results are delivered on the context's main executor.
                mTelephonyManager.requestCellInfoUpdate(context.getMainExecutor(), callback);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Each received intent reruns the full setup with the receiver's context. Exceptions are
     * swallowed, so fields assigned before a failure keep their new values.
     */
    private BroadcastReceiver mSimChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                BralatroLogger.getInstance().log(getClass().getName(), "New SIM detected. Setting up BralatroTelephonyManager");
                setupBralatroTelephonyManager(context);
            } catch (Exception e) {

            }
        }
    };

    /**
     * The steps run in a fixed order: refresh settings, resolve subscription IDs, mark empty
     * slots, detect dual SIM, then pick the data, voice, operator and collection SIMs on either
     * the dual or the single path, and rebind the manager last.
     */
    public void setupBralatroTelephonyManager(Context context) {
        // The two setting getters below are read right after this refresh, so the refresh has to
        // run first.
        TelephonyHelper.updateSettings(context);
        boolean dataSimCollectionOnly = TelephonyHelper.getDataSimCollectionOnly();
        boolean allowCompetitorSim = TelephonyHelper.getAllowCompetitorSim();

        // [1] Get sim IDs
        try {
            // A failure here leaves the previous values, or -2 on the first run.
            simId0 = getSimId(0);
            simId1 = getSimId(1);

        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Check if slot 0 and 1 are empty
        isSlot0Empty = simId0 == -1;
        isSlot1Empty = simId1 == -1;

        // Check if we are dual sim
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            // getActiveSubscriptionInfoCountMax counts the subscriptions the device can hold, not
            // the SIMs inserted, so a dual-slot phone with one SIM still takes the dual-SIM path.
            // A null SubscriptionManager gives -1, which leaves isDualSim unchanged.
            int simCount = subscriptionManager != null ? subscriptionManager.getActiveSubscriptionInfoCountMax() : -1;

            if (simCount > 1) {
                isDualSim = true;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && isDualSim) {
            // [2] set data sim slot and id and voice sim slot
            if (isDataSim(simId1)) {
                dataSimSlot = 1;
                dataSimId = simId1;
            } else {
                dataSimSlot = 0;
                dataSimId = simId0;
            }
            if (isVoiceSim(simId1)) {
                voiceSimSlot = 1;
            } else {
                voiceSimSlot = 0;
            }

            // [3] Check operator sims
            String simOp0 = getSimOperator(simId0, context);
            String simOp1 = getSimOperator(simId1, context);
            boolean isSim0TelMac = TelephonyHelper.isOperatorSim(simOp0);
            boolean isSim1TelMac = TelephonyHelper.isOperatorSim(simOp1);
            hasOperatorSim = isSim0TelMac || isSim1TelMac ? true : false;

            // Both flags are already computed, so the non-short-circuit & gives the same result as
            // &&. With two operator SIMs, the one in the data slot wins.
            if (isSim0TelMac & isSim1TelMac) {
                // If they are both, use the data one
                if (simId1 == dataSimId) {
                    operatorSimId = simId1;
                    operatorSlot = 1;
                } else {
                    operatorSimId = simId0;
                    operatorSlot = 0;
                }
            } else if (isSim1TelMac) {
                operatorSimId = simId1;
                operatorSlot = 1;
            } else if (isSim0TelMac) {
                operatorSimId = simId0;
                operatorSlot = 0;
            } else {
                operatorSimId = -1;
                operatorSlot = -1;
            }

            // [4] Decide which sim to use for data collection
            allowCollection = false;
            collectionSimId = -1;
            collectionSlot = -1;
            if (dataSimCollectionOnly && allowCompetitorSim) {
                // Use data sim
                collectionSimId = dataSimId;
                collectionSlot = dataSimSlot;
                allowCollection = true;
            } else if (dataSimCollectionOnly) {
                // Use data sim only if it's operator sim
                if (operatorSimId == dataSimId) {
                    collectionSimId = operatorSimId;
                    collectionSlot = operatorSlot;
                    allowCollection = true;
                }
            } else if (allowCompetitorSim) {
                allowCollection = true;
                // Use the operator sim if we have one, otherwise the data sim
                if (hasOperatorSim) {
                    collectionSimId = operatorSimId;
                    collectionSlot = operatorSlot;
                } else {
                    collectionSimId = dataSimId;
                    collectionSlot = dataSimSlot;
                }
            } else {
                if (hasOperatorSim) {
                    // Use the operator sim
                    allowCollection = true;
                    collectionSimId = operatorSimId;
                    collectionSlot = operatorSlot;
                }
            }

            // Rebinds to the chosen subscription. If none was chosen, collectionSimId is -1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Initialise the mTelephonyManager object
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // If the system service is null, the manager keeps its previous binding.
                if (telephonyManager != null) {
                    mTelephonyManager = telephonyManager.createForSubscriptionId(collectionSimId);
                }
            }

            // Below N on dual SIM the wrapped manager cannot be bound, so this check is what lets
            // isCorrectSimCollected return true. A defaultId of -1 never matches.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.N) && isDualSim) {
                long defaultId = getDefaultSubId();
                if (defaultId != -1 && defaultId == collectionSimId) {
                    isDefaultTelephonySim = true;
                    BralatroLogger.getInstance().log(getClass().getSimpleName(), "The default Telephony Subscription ID " + defaultId + " is matching the collection one");
                } else {
                    BralatroLogger.getInstance().log(getClass().getSimpleName(), "The default Telephony Subscription ID " + defaultId + " is NOT matching the collection one " + collectionSimId);
                }
            }

            // Print log
            BralatroLogger.getInstance().log(getClass().getSimpleName(),
                    "Selected operator SIM slot/id: " + operatorSlot + " / " + operatorSimId +
                            "\nData Access SIM Slot/id: " + dataSimSlot + " / " + dataSimId +
                            "\nCollection SIM slot/id: " + collectionSlot + " / " + collectionSimId +
                            "\nDataSimCollectionOnly/allowCompetitorSim:  " + dataSimCollectionOnly + " / " + allowCompetitorSim);

            // Collection allowed here means only that the settings accept a SIM; listeners also
            // need isCorrectSimCollected.
            BralatroLogger.getInstance().log(getClass().getSimpleName(), "Finished setting up a dual SIM device. Collection allowed: " + allowCollection);
        } else {
            // [2] Do not check data sim
            isDualSim = false;
            // On the single-SIM path slot 0 is taken as both the data and the voice SIM.
            dataSimSlot = 0;
            dataSimId = simId0;
            voiceSimSlot = 0;

            // [3] Check operator sims
            String simOp0 = getSimOperator(context);
            // isDualSim was just cleared, so isCorrectSimCollected is true and this reads the
            // wrapped manager. At this point it is still bound to whatever subscription the
            // previous setup run or the constructor chose.
            boolean isSim0TelMac = TelephonyHelper.isOperatorSim(simOp0);

            // If it is an operator sim, use it for data collection
            hasOperatorSim = isSim0TelMac;
            if (isSim0TelMac) {
                operatorSlot = 0;
                operatorSimId = simId0;
            } else {
                operatorSlot = -1;
                operatorSimId = -1;
            }

            // [4] Decide which sim to use for data collection
            allowCollection = hasOperatorSim || allowCompetitorSim;
            if (allowCollection) {
                collectionSlot = 0;
                collectionSimId = simId0;
            } else {
                collectionSlot = -1;
                collectionSimId = -1;
            }

            // Binds the wrapped manager to simId0, or to -1 when collection is not allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Initialise the mTelephonyManager object
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    mTelephonyManager = telephonyManager.createForSubscriptionId(collectionSimId);
                }
            }

            // Print log
            BralatroLogger.getInstance().log(getClass().getSimpleName(),
                    "Selected operator SIM slot/id: " + operatorSlot + " / " + operatorSimId +
                            "\nData Access SIM Slot/id: " + dataSimSlot + " / " + dataSimId +
                            "\nCollection SIM slot/id: " + collectionSlot + " / " + collectionSimId +
                            "\nDataSimCollectionOnly/allowCompetitorSim:  " + dataSimCollectionOnly + " / " + allowCompetitorSim);

            // As on the dual path, this flag alone does not permit listeners;
            // arePhoneListenersPermitted also checks isCorrectSimCollected.
            BralatroLogger.getInstance().log(getClass().getSimpleName(), "Finished setting up a single SIM device. Collection allowed: " + allowCollection);
        }
    }
}
