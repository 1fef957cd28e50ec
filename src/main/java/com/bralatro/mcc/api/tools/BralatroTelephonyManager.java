/*
 * Wraps Android's TelephonyManager so that telephony queries answer for one chosen SIM, called the
 * collection SIM. getInstance builds a single instance on first use. That instance registers for a
 * local SIM-changed broadcast and runs setupBralatroTelephonyManager, which reads each slot's
 * subscription ID by reflection, picks a data SIM, an operator SIM and a collection SIM from two
 * settings, and decides whether collection is allowed. On API 24+ the held manager is re-created
 * bound to the collection subscription, so the public getters simply delegate to it. On a dual-SIM
 * device below API 24, the getters instead invoke hidden per-SIM methods by reflection, and cell
 * location, cell info and data state come from a status listener registered during setup. The
 * slot, ID and flag fields are rewritten by every setup and read by every getter.
 */
package com.bralatro.mcc.api.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.extensionfunctions.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class BralatroTelephonyManager {

    /**
     * Target of every delegated call and every reflective invoke. On API 24+ setup replaces it
     * with a manager bound to collectionSimId. Below API 24 it stays the system manager, and
     * per-SIM answers go through reflection on it instead.
     */
    private TelephonyManager mTelephonyManager;
    /**
     * Created lazily by getInstance and never cleared in this class, so all callers share the SIM
     * selection made by the latest setup.
     */
    private static BralatroTelephonyManager mBralatroTelephonyManager;
    /**
     * Set true only on API 22+ when SubscriptionManager reports more than one possible active
     * subscription. Setup does not reset it at the start; only the single-SIM branches assign
     * false, so once true it stays true across later setups.
     */
    private boolean isDualSim;
    private boolean hasOperatorSim;
    /**
     * Read through isCollectionAllowed. Setup recomputes it from the settings each time, and below
     * API 24 it can also be cleared by the default-subscription check.
     */
    private boolean allowCollection = false;
    /**
     * In all six slot/ID fields, -1 means nothing was chosen. Setup resets them to -1 before each
     * selection.
     */
    private int operatorSlot = -1;
    /**
     * Subscription ID of the SIM whose operator code passes MccServiceSettings.isOperatorSim. When
     * both slots qualify, the SIM carrying data is preferred.
     */
    private int operatorSimId = -1;
    /**
     * Slot and subscription ID that the dual-SIM getters report on. When collection is not
     * allowed, these stay -1.
     */
    private int collectionSlot = -1;
    private int collectionSimId = -1;
    /**
     * Slot 1 when its subscription is the default data one; otherwise slot 0, even if slot 0 is
     * empty.
     */
    private int dataSimSlot = -1;
    private int dataSimId = -1;
    /**
     * Set only when getSimId returns exactly -1 for the slot; a failed lookup (-2) leaves the flag
     * false.
     */
    private boolean isSlot0Empty;
    private boolean isSlot1Empty;
    /**
     * Exists only on a dual-SIM device below API 24 with collection allowed. It caches cell
     * location, cell info and data connection state for collectionSimId, and the matching getters
     * read those caches. Setup unregisters it and sets it to null at the start of each run.
     */
    private MultiSimStatusListener multiSimStatusListener;
    /**
     * Maps each caller's listener to the wrapper registered for it, so a later listen(listener,
     * LISTEN_NONE) stops the same wrapper rather than a new one.
     */
    private final Map<PhoneStateListener, MultiSimListener> multiSimListeners = new HashMap<>();

    /**
     * Builds an initial manager, subscribes to the SIM-changed local broadcast, then runs a first
     * SIM selection. A new instance has therefore chosen its SIMs by the time the constructor
     * returns.
     */
    public BralatroTelephonyManager(final Context ctx, TelephonyManager telephonyManager) {

        //For API < 24 we keep the old approach
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // collectionSimId is still -1 at this point. setupBralatroTelephonyManager replaces
            // this instance once a collection SIM has been chosen.
            mTelephonyManager = telephonyManager.createForSubscriptionId(collectionSimId);
        } else {
            // Below API 24 the system manager is kept unbound; dual-SIM routing then depends on
            // reflective per-SIM calls and the status listener.
            mTelephonyManager = telephonyManager;
        }

        // The action string must match the one MccService broadcasts, or SIM changes will never
        // trigger a new selection. LocalBroadcastManager delivers only broadcasts sent within this
        // app process.
        LocalBroadcastManager.getInstance(ctx).registerReceiver(mSimChangedReceiver, new IntentFilter("com.bralatro.mcc.api.MccService.SIM_CARD_CHANGED_ACTION"));
        setupBralatroTelephonyManager(ctx);
    }

    /**
     * mSimChangedReceiver
     * listen to sim changed action fired by the MccService
     */
    private BroadcastReceiver mSimChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception from re-running setup is logged and swallowed so it does not propagate
            // out of onReceive. The fields may then hold the values reset at the start of setup.
            try {
                Toast.debugToast(context, "New SIM detected. Setting up BralatroTelephonyManager");
                BralatroLogger.getInstance().log(getClass().getSimpleName(), "New SIM detected. Setting up BralatroTelephonyManager");
                setupBralatroTelephonyManager(context);
            } catch (Exception e) {
                BralatroTools.logException(getClass().getName(), e);
            }
        }
    };

    /**
     * Only the first call's Context is used to build the instance and register the receiver; later
     * calls ignore ctx and return the existing instance.
     */
    public static BralatroTelephonyManager getInstance(Context ctx) {
        if (mBralatroTelephonyManager == null) {
            mBralatroTelephonyManager = new BralatroTelephonyManager(ctx, (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE));
        }
        return mBralatroTelephonyManager;
    }

    /**
     * Selects the data, operator and collection SIMs, using the SIM ID rather than the SIM slot.
     */
    public void setupBralatroTelephonyManager(Context ctx) {

        // Both settings are read fresh on every run, so a changed setting takes effect at the next
        // SIM-change broadcast or the next explicit call.
        boolean DATA_SIM_COLLECTION_ONLY = MccServiceSettings.getDataSimCollectionOnly();
        boolean ALLOW_COMPETITOR_SIM = MccServiceSettings.getAllowCompetitorSim();

        // Resetting every choice first ensures that a SIM removed since the last run cannot leave
        // a stale slot, ID or collection permission behind.
        allowCollection = false;
        hasOperatorSim = false;
        operatorSlot = -1;
        operatorSimId = -1;
        collectionSlot = -1;
        collectionSimId = -1;
        dataSimSlot = -1;
        dataSimId = -1;
        isSlot0Empty = false;
        isSlot1Empty = false;

        // The old status listener must be removed from the manager it was registered on, before
        // mTelephonyManager may be replaced further down.
        if (multiSimStatusListener != null) {
            mTelephonyManager.listen(multiSimStatusListener, PhoneStateListener.LISTEN_NONE);
            multiSimStatusListener = null;
        }

        // -2 marks a lookup that failed, which is distinct from -1, the value getSimId uses for an
        // empty slot.
        int simIdSlot0 = -2;
        int simIdSlot1 = -2;

        try {
            simIdSlot0 = getSimId(0);
            simIdSlot1 = getSimId(1);
        } catch (Exception exc) {
            exc.printStackTrace();
        }

        // Only an exact -1 marks a slot empty; -2 or any valid ID leaves the flag false.
        if (simIdSlot0 == -1) {
            isSlot0Empty = true;
        }

        if (simIdSlot1 == -1) {
            isSlot1Empty = true;
        }

        //API 22+ only
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // getActiveSubscriptionInfoCountMax gives the maximum number of active subscriptions
            // the device supports, not the number inserted. A two-slot phone holding one SIM is
            // therefore still treated as dual SIM.
            SubscriptionManager sm = (SubscriptionManager) ctx.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            int maxSimCount = -1;
            if (sm != null) {
                maxSimCount = sm.getActiveSubscriptionInfoCountMax();
            }

            // When the service is null or the maximum is 1, isDualSim keeps its previous value. On
            // API 21 this block is skipped entirely.
            if (maxSimCount > 1) {
                isDualSim = true;
            }
        }

        //API 21+ only
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isDualSim) {
                // Slot 1 becomes the data SIM only if its ID matches the default data
                // subscription; otherwise slot 0 is assumed. If both lookups failed, dataSimId is
                // -2 here.
                if (isEnabledDataUsingOperatorSim(simIdSlot1)) {
                    dataSimSlot = 1;
                    dataSimId = simIdSlot1;
                } else {
                    dataSimSlot = 0;
                    dataSimId = simIdSlot0;
                }

                // These are MCC/MNC strings read per subscription by reflection. They are null
                // when no per-SIM method exists, and isOperatorSim receives them as they are.
                String operatorSIM0 = getSimOperator(simIdSlot0);
                String operatorSIM1 = getSimOperator(simIdSlot1);
                boolean SIM0isOperator = MccServiceSettings.isOperatorSim(operatorSIM0);
                boolean SIM1isOperator = MccServiceSettings.isOperatorSim(operatorSIM1);

                // The non-short-circuit | and & operators act on booleans that are already
                // computed, so the results equal those of || and &&.
                hasOperatorSim = SIM0isOperator | SIM1isOperator;

                // Both slots are operator SIMs, so the one carrying data wins. Example: slot 0 has
                // ID 3, slot 1 has ID 5, and data is on 5; this gives operatorSlot 1 and
                // operatorSimId 5.
                if (SIM0isOperator & SIM1isOperator) {
                    if (simIdSlot1 == dataSimId) {
                        operatorSimId = simIdSlot1;
                        operatorSlot = 1;
                    } else {
                        operatorSimId = simIdSlot0;
                        operatorSlot = 0;
                    }
                } else if (SIM1isOperator) {
                    operatorSimId = simIdSlot1;
                    operatorSlot = 1;
                } else if (SIM0isOperator) {
                    operatorSimId = simIdSlot0;
                    operatorSlot = 0;
                }

                // With both settings on, the data SIM is collected whatever its operator.
                // Data-only collects only when the operator SIM is also the data SIM.
                // Competitor-only prefers the operator SIM and otherwise uses the data SIM. With
                // neither setting, only an operator SIM is collected. Example: data-only, operator
                // ID 3, data ID 5; collection stays disallowed and both collection fields remain
                // -1.
                if (DATA_SIM_COLLECTION_ONLY && ALLOW_COMPETITOR_SIM) {
                    collectionSimId = dataSimId;
                    collectionSlot = dataSimSlot;
                    allowCollection = true;
                } else if (DATA_SIM_COLLECTION_ONLY) {
                    if (operatorSimId == dataSimId) {
                        collectionSimId = operatorSimId;
                        collectionSlot = operatorSlot;
                        allowCollection = true;
                    }
                } else if (ALLOW_COMPETITOR_SIM) {
                    allowCollection = true;
                    if (hasOperatorSim) {
                        collectionSimId = operatorSimId;
                        collectionSlot = operatorSlot;
                    } else {
                        collectionSimId = dataSimId;
                        collectionSlot = dataSimSlot;
                    }
                } else if (hasOperatorSim) {
                    allowCollection = true;
                    collectionSimId = operatorSimId;
                    collectionSlot = operatorSlot;
                }

                //for API 24+ we create a new TelephonyManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The new manager is bound to collectionSimId, so every delegated getter now
                    // reports on that subscription. If the system service is null, the previous
                    // manager is kept.
                    TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

                    if (tm != null) {
                        mTelephonyManager = tm.createForSubscriptionId(collectionSimId);
                    }
                }

                //Check if the collectionSimId is matching the default telephony subscription ID one
                //If there is a problem, stop the data collection
                if (allowCollection && Build.VERSION.SDK_INT < Build.VERSION_CODES.N && isDualSim) {
                    // Below API 24 the hidden default telephony subscription must equal the
                    // collection SIM for collection to stay allowed. A result of -1 (method
                    // missing or failed) also disables it. Example: a default of 4 with collection
                    // ID 5 clears allowCollection.
                    int currentDefaultTelephonySubscriptionId = getDefaultSubId();
                    if (currentDefaultTelephonySubscriptionId != -1) {
                        if (currentDefaultTelephonySubscriptionId == collectionSimId) {
                            BralatroLogger.getInstance().log(getClass().getName(), "The default Telephony Subscription ID "
                                    + currentDefaultTelephonySubscriptionId + " is matching the collection one");

                        } else {
                            BralatroLogger.getInstance().log(getClass().getName(), "The default Telephony Subscription ID "
                                    + currentDefaultTelephonySubscriptionId + " is NOT matching the collection one");
                            allowCollection = false;
                        }
                    } else {
                        BralatroLogger.getInstance().log(getClass().getName(), "The default Telephony Subscription ID "
                                + currentDefaultTelephonySubscriptionId + " is NOT matching the collection one");
                        allowCollection = false;
                    }
                }

                BralatroLogger.getInstance().log(getClass().getName(),
                        "Selected operator SIM slot/id: " + operatorSlot + " / " + operatorSimId +
                                "\nData Access SIM Slot/id: " + dataSimSlot + " / " + dataSimId +
                                "\nCollection SIM slot/id: " + collectionSlot + " / " + collectionSimId +
                                "\nDataSimCollectionOnly/allowCompetitorSim:  " + DATA_SIM_COLLECTION_ONLY + " / " + ALLOW_COMPETITOR_SIM
                );

                BralatroLogger.getInstance().log(getClass().getName(), "Finished setting up a dual SIM device. Collection allowed: " + allowCollection);

                //for API < 24 we listen in a proxies listener for listening to the right SIM
                //and we choose the way to listen
                if (allowCollection && Build.VERSION.SDK_INT < Build.VERSION_CODES.N && isDualSim) {
                    multiSimStatusListener = new MultiSimStatusListener(collectionSimId);
                    // Data connection state is always requested. Cell location and cell info are
                    // added only when either location permission is granted, since those events
                    // require one.
                    int listenEvents = PhoneStateListener.LISTEN_DATA_CONNECTION_STATE;
                    if (BralatroTools.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_COARSE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED || BralatroTools.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                        listenEvents |= PhoneStateListener.LISTEN_CELL_LOCATION | PhoneStateListener.LISTEN_CELL_INFO;
                    } else {
                        BralatroTools.logWarning(this.getClass().getName(), "Location permission not available, not listening for cell location or cell info");
                    }
                    // Registered on the unbound system manager, which below API 24 is never
                    // replaced. The listener itself is built for collectionSimId.
                    mTelephonyManager.listen(multiSimStatusListener, listenEvents);
                }
            } else {
                // Single-SIM path on API 21+: only slot 0 is considered, and it serves as both the
                // data SIM and the candidate collection SIM.
                isDualSim = false;

                dataSimSlot = 0;
                dataSimId = simIdSlot0;

                // isDualSim is false here, so getSimOperator delegates directly to the manager
                // currently held. That manager is the one from the constructor or from the
                // previous setup, read before the rebinding below.
                if (MccServiceSettings.isOperatorSim(this.getSimOperator())) {
                    hasOperatorSim = true;
                    operatorSimId = simIdSlot0;
                    operatorSlot = 0;
                }

                // DATA_SIM_COLLECTION_ONLY is not consulted here, because slot 0 is already the
                // data SIM. Either an operator SIM or permission for competitor SIMs enables
                // collection.
                if (hasOperatorSim || ALLOW_COMPETITOR_SIM) {
                    allowCollection = true;
                    collectionSlot = 0;
                    collectionSimId = simIdSlot0;
                }

                //for API 24+ we create a new TelephonyManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Same rebinding as the dual-SIM path: later delegated calls go to the slot 0
                    // subscription, or to -1 when collection is not allowed.
                    TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

                    if (tm != null) {
                        mTelephonyManager = tm.createForSubscriptionId(collectionSimId);
                    }
                }
                BralatroLogger.getInstance().log(getClass().getName(),
                        "Selected operator SIM slot/id: " + operatorSlot + " / " + operatorSimId +
                                "\nData Access SIM Slot/id: " + dataSimSlot + " / " + dataSimId +
                                "\nCollection SIM slot/id: " + collectionSlot + " / " + collectionSimId +
                                "\nDataSimCollectionOnly/allowCompetitorSim:  " + DATA_SIM_COLLECTION_ONLY + " / " + ALLOW_COMPETITOR_SIM
                );

                BralatroLogger.getInstance().log(getClass().getName(), "Finished setting up a single SIM device. Collection allowed: " + allowCollection);
            }
        } else {
            // Below API 21 there is no subscription API to consult, so the device is always
            // treated as single SIM, with slot 0 as data and candidate collection SIM.
            isDualSim = false;
            dataSimSlot = 0;
            dataSimId = simIdSlot0;

            if (MccServiceSettings.isOperatorSim(this.getSimOperator())) {
                hasOperatorSim = true;
                operatorSimId = simIdSlot0;
                operatorSlot = 0;
            }

            if (hasOperatorSim || ALLOW_COMPETITOR_SIM) {
                allowCollection = true;
                collectionSlot = 0;
                collectionSimId = simIdSlot0;
            }

            //for API 24+ we create a new TelephonyManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

                if (tm != null) {
                    mTelephonyManager = tm.createForSubscriptionId(collectionSimId);
                }
            }

            BralatroLogger.getInstance().log(getClass().getName(),
                    "Selected operator SIM slot/id: " + operatorSlot + " / " + operatorSimId +
                            "\nData Access SIM Slot/id: " + dataSimSlot + " / " + dataSimId +
                            "\nCollection SIM slot/id: " + collectionSlot + " / " + collectionSimId +
                            "\nDataSimCollectionOnly/allowCompetitorSim:  " + DATA_SIM_COLLECTION_ONLY + " / " + ALLOW_COMPETITOR_SIM
            );

            BralatroLogger.getInstance().log(getClass().getName(), "Finished setting up a single SIM device. Collection allowed: " + allowCollection);
        }
    }

    @Deprecated
    public CellLocation getCellLocation() {
        // On dual SIM below API 24, the last location cached by the status listener is returned.
        // The result is null when setup registered no listener because collection was not allowed.
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (multiSimStatusListener != null) {
                return multiSimStatusListener.getLastCellLocation();
            }
            return null;
        }

        return mTelephonyManager.getCellLocation();
    }

    public String getImei() {
        // The collection slot, not the subscription ID, is passed on to the reflective
        // getImei(int).
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            return getImei(collectionSlot);

        //From API 26 we can use the getImei() method straight away
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return mTelephonyManager.getImei();
        }

        return getDeviceId(collectionSlot);
    }

    /**
     * Gets the IMEI for the given index via reflection, falling back to getDeviceId(int)
     * when the getImei(int) method does not exist.
     */
    protected String getImei(int subscriptionId) {
        try {
            // getMethod finds only public methods, including inherited ones. Only
            // NoSuchMethodException falls back to getDeviceId; every other failure yields null.
            Method methodImei = Class.forName("android.telephony.TelephonyManager").getMethod("getImei", int.class);
            if (methodImei != null) {
                return (String) methodImei.invoke(mTelephonyManager, subscriptionId);
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            // The same index is passed on to getDeviceId, which clamps negative values to slot 0.
            return getDeviceId(subscriptionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * On dual SIM below API 24, -1 comes back when the per-SIM getNetworkType(int) is missing or
     * fails.
     */
    public int getNetworkType() {
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getNetworkType(collectionSimId);
        }
        return mTelephonyManager.getNetworkType();
    }

    public String getNetworkOperatorName() {
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getNetworkOperatorName(collectionSimId);
        } else {
            return mTelephonyManager.getNetworkOperatorName();
        }
    }

    public String getNetworkOperator() {
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getNetworkOperator(collectionSimId);
        }
        return mTelephonyManager.getNetworkOperator();
    }

    public String getSimOperator() {
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getSimOperator(collectionSimId);
        }
        return mTelephonyManager.getSimOperator();
    }

    /**
     * Tries an overload taking a long subscription ID first, then one taking an int. It returns
     * null when neither exists or both invocations fail. setup also calls this for both slots
     * regardless of API level.
     */
    public String getSimOperator(int simSubId) {
        String simOperatorMCCMNC = null;

        simOperatorMCCMNC = (String) callReflectionLongSimMethod("getSimOperator", simSubId);

        if (simOperatorMCCMNC == null) {
            simOperatorMCCMNC = (String) callReflectionIntSimMethod("getSimOperator", simSubId);
        }

        return simOperatorMCCMNC;
    }

    public String getSimOperatorName() {
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getSimOperatorName(collectionSimId);
        }
        return mTelephonyManager.getSimOperatorName();
    }

    public String getSimSerialNumber() {
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getSimSerialNumber(collectionSimId);
        }
        return mTelephonyManager.getSimSerialNumber();
    }

    /**
     * This per-SIM path passes collectionSlot, not collectionSimId, to getSimState(int).
     */
    public int getSimState() {
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getSimState(collectionSlot);
        }
        return mTelephonyManager.getSimState();
    }

    public ServiceState getServiceState() {
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getServiceState(collectionSimId);
        }
        return mTelephonyManager.getServiceState();
    }

    public String getSimCountryIso() {
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getSimCountryIso(collectionSimId);
        }
        return mTelephonyManager.getSimCountryIso();
    }

    public String getSubscriberId() {
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getSubscriberId(collectionSimId);
        }
        return mTelephonyManager.getSubscriberId();
    }

    public List<CellInfo> getAllCellInfo() {
        // Below API 17 this path is always taken. Setup never creates the status listener on such
        // versions, so null is returned there.
        if ((isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (multiSimStatusListener != null) {
                return multiSimStatusListener.getLastCellInfo();
            }
            return null;
        }

        return mTelephonyManager.getAllCellInfo();
    }

    @Deprecated
    public String getDeviceId() {
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getDeviceId(collectionSlot);
        }
        return mTelephonyManager.getDeviceId();
    }

    @Deprecated
    public String getDeviceId(int slotID) {
        // A negative index, such as collectionSlot -1 when no collection SIM was chosen, is
        // clamped so slot 0 is queried.
        if (slotID < 0) {
            slotID = 0;
        }

        // Resolved against the runtime class of the held manager. A missing int overload, or a
        // failed invoke, leaves the result null.
        Method m = getMethodViaReflection(mTelephonyManager.getClass(), "getDeviceId", new Class[]{int.class});
        String id = null;

        if (m != null) {
            try {
                id = (String) m.invoke(mTelephonyManager, slotID);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return id;
    }

    public String getDeviceSoftwareVersion() {
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getDeviceSoftwareVersion(collectionSlot);
        }
        return mTelephonyManager.getDeviceSoftwareVersion();
    }

    private int getOperatorSimId() {
        return operatorSimId;
    }

    private int getOperatorSlot() {
        return operatorSlot;
    }

    public int getCollectionSlot() {
        return collectionSlot;
    }

    public int getCollectionSimId() {
        return collectionSimId;
    }

    public int getDataSimSlot() {
        return dataSimSlot;
    }

    public int getDataSimId() {
        return dataSimId;
    }

    /**
     * getPhoneCount exists from API 23; -1 signals that the count is unknown on older versions.
     */
    public int getPhoneCount() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return mTelephonyManager.getPhoneCount();
        }

        return -1;
    }

    /**
     * On dual SIM below API 24, the state comes from the status listener's cache. It is -1 when
     * setup registered no listener.
     */
    public int getDataState() {
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (multiSimStatusListener != null) {
                return multiSimStatusListener.getLastDataConnectionState();
            }
            return -1;
        }
        return mTelephonyManager.getDataState();
    }

    // Reflection helper methods

    private Object callReflectionLongSimMethod(String methodName, int simId) {
        Object ret = null;

        // Looks up an overload with a long parameter and widens the int ID to match it. This is
        // the first of two attempts that the per-SIM string getters make.
        Method method = getMethodViaReflection(mTelephonyManager.getClass(), methodName, new Class[]{long.class});

        if (method != null) {
            try {
                ret = method.invoke(mTelephonyManager, (long) simId);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    private Object callReflectionIntSimMethod(String methodName, int simId) {
        Object ret = null;

        // The int-parameter counterpart; callers try it after the long variant returns null.
        Method method = getMethodViaReflection(mTelephonyManager.getClass(), methodName, new Class[]{int.class});

        if (method != null) {
            try {
                ret = method.invoke(mTelephonyManager, simId);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    private static Method getMethodViaReflection(Class<?> clazz, String methodName, Class<?>[] paramTypes) {
        Method m = null;

        try {
            // getDeclaredMethod sees methods of that exact class of any visibility, but not
            // inherited ones. A null paramTypes is treated as no parameters. Any lookup failure
            // yields null, which every caller treats as "not supported on this device".
            m = clazz.getDeclaredMethod(methodName, paramTypes);
        } catch (Exception e) {
            // method not available on this device
        }

        return m;
    }

    public int getCallState() {
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            return getCallState(collectionSimId);

        return mTelephonyManager.getCallState();
    }

    private String getSimSerialNumber(int simId) {
        String simSerial = null;

        Method m = getMethodViaReflection(mTelephonyManager.getClass(), "getSimSerialNumber", new Class[]{int.class});

        if (m != null) {
            try {
                Object simSerialObj = m.invoke(mTelephonyManager, simId);
                simSerial = (String) simSerialObj;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return simSerial;
    }

    /**
     * Three attempts in order: a long getNetworkOperator, an int getNetworkOperator, then
     * getNetworkOperatorForSubscription. The first non-null result wins.
     */
    private String getNetworkOperator(int simId) {
        String netCode = (String) callReflectionLongSimMethod("getNetworkOperator", simId);

        if (netCode == null) {
            netCode = (String) callReflectionIntSimMethod("getNetworkOperator", simId);
        }

        if (netCode == null) {
            netCode = (String) callReflectionIntSimMethod("getNetworkOperatorForSubscription", simId);
        }

        return netCode;
    }

    private int getVoiceNetworkType(int simId) {
        int voiceNetworkType = -1;

        Method m = getMethodViaReflection(mTelephonyManager.getClass(), "getVoiceNetworkType", new Class[]{int.class});

        if (m != null) {
            try {
                Object ret = m.invoke(mTelephonyManager, simId);
                voiceNetworkType = (Integer) ret;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return voiceNetworkType;
    }

    public int getVoiceNetworkType() {
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getVoiceNetworkType(collectionSimId);
        } else {
            return mTelephonyManager.getVoiceNetworkType();
        }
    }

    private String getSubscriberId(int simId) {
        String subId = null;

        Method m = getMethodViaReflection(mTelephonyManager.getClass(), "getSubscriberId", new Class[]{int.class});

        if (m != null) {
            try {
                Object ret = m.invoke(mTelephonyManager, simId);
                subId = (String) ret;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return subId;
    }

    private String getSimOperatorName(int simId) {
        String carrier = null;

        // The primary name is tried first; a device without it may expose
        // getSimOperatorNameForSubscription instead, with the same int parameter.
        Method m = getMethodViaReflection(mTelephonyManager.getClass(), "getSimOperatorName", new Class[]{int.class});

        // Fall back to the alternative method name
        if (m == null) {
            m = getMethodViaReflection(mTelephonyManager.getClass(), "getSimOperatorNameForSubscription", new Class[]{int.class});
        }

        if (m != null) {
            try {
                carrier = (String) m.invoke(mTelephonyManager, simId);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return carrier;
    }

    private int getCallState(int simId) {
        int callState = -1;

        Method m = getMethodViaReflection(mTelephonyManager.getClass(), "getCallState", new Class[]{int.class});

        if (m != null) {
            try {
                Object ret = m.invoke(mTelephonyManager, simId);
                callState = (Integer) ret;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return callState;
    }

    private int getSimState(int simId) {
        int simState = -1;

        Method m = getMethodViaReflection(mTelephonyManager.getClass(), "getSimState", new Class[]{int.class});

        if (m != null) {
            try {
                Object ret = m.invoke(mTelephonyManager, simId);
                simState = (Integer) ret;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return simState;
    }

    private ServiceState getServiceState(int simId) {
        ServiceState serviceState = null;

        // Per-SIM service state is read from getServiceStateForSubscriber; null when it is absent
        // or the invocation fails.
        Method m = getMethodViaReflection(mTelephonyManager.getClass(), "getServiceStateForSubscriber", new Class[]{int.class});

        if (m != null) {
            try {
                Object ret = m.invoke(mTelephonyManager, simId);
                serviceState = (ServiceState) ret;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return serviceState;

    }

    private int getNetworkType(int simId) {
        int networkType = -1;

        Method m = getMethodViaReflection(mTelephonyManager.getClass(), "getNetworkType", new Class[]{int.class});

        if (m != null) {
            try {
                Object ret = m.invoke(mTelephonyManager, simId);
                networkType = (Integer) ret;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return networkType;
    }

    private String getSimCountryIso(int simId) {
        String simCountryIso;

        Method m = getMethodViaReflection(mTelephonyManager.getClass(), "getSimCountryIso", new Class[]{int.class});

        if (m != null) {
            try {
                Object ret = m.invoke(mTelephonyManager, simId);
                simCountryIso = (String) ret;
                return simCountryIso;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // Reached when the method is missing or the invocation failed; a successful call returns
        // from inside the try.
        return null;
    }

    private String getNetworkOperatorName(int simId) {
        String netOpName = null;
        Method m = getMethodViaReflection(mTelephonyManager.getClass(),
                "getNetworkOperatorName", new Class[]{int.class});

        if (m != null) {
            try {
                Object ret = m.invoke(mTelephonyManager, simId);
                netOpName = (String) ret;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return netOpName;
    }

    private String getDeviceSoftwareVersion(int simId) {
        String dsv = null;

        Method m = getMethodViaReflection(mTelephonyManager.getClass(),
                "getDeviceSoftwareVersion", new Class[]{int.class});

        if (m != null) {
            try {
                Object ret = m.invoke(mTelephonyManager, simId);
                dsv = (String) ret;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return dsv;
    }

    public boolean isEnabledDataUsingOperatorSim() {
        // Uses operatorSimId as the last setup left it. With no operator SIM, this asks whether
        // the default data subscription is -1.
        return isEnabledDataUsingOperatorSim(operatorSimId);
    }

    /**
     * @param simId
     * @return whether the given SIM ID is the default data subscription
     */
    public boolean isEnabledDataUsingOperatorSim(int simId) {

        // Below API 22 the answer is always false. On API 24+ the public static
        // getDefaultDataSubscriptionId is compared directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return SubscriptionManager.getDefaultDataSubscriptionId() == simId;
            } else {
                // The hidden getDefaultDataSubId is first read as an Integer. If it returns a
                // Long, the cast throws ClassCastException, which is caught here, and the long
                // attempt below follows.
                try {
                    int defaultDataSubId = getDefaultDataSubIdInt();

                    if (defaultDataSubId > -1) {
                        return defaultDataSubId == simId;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The long variant accepts any Number, so it works whichever width the method
                // returns. If both attempts yield negatives, the result falls through to false.
                try {
                    long defaultDataSubId = getDefaultDataSubIdLong();

                    if (defaultDataSubId > -1) {
                        return defaultDataSubId == simId;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    /**
     * @param slot
     * @return the SIM ID in the given slot, -1 if the slot is empty
     */
    private int getSimId(int slot) {
        // -2 survives only if an exception escapes both lookups. Example: the int lookup returns
        // -1 after a failed array cast; the long lookup then runs, and a result of
        // Integer.MAX_VALUE is treated as an empty slot and becomes -1.
        int simId = -2;

        try {
            simId = getIntSimID(slot);

            // Both helpers return -1 on any failure, so a negative int result triggers the long
            // attempt.
            if (simId < 0) simId = getLongSimID(slot);

            // Integer.MAX_VALUE is mapped to -1, the empty-slot value that setup checks for.
            if (simId == Integer.MAX_VALUE) simId = -1;
        } catch (Exception exc) {
            BralatroLogger.getInstance().log(this.getClass().getName(), "Could not get simId for slot " + slot);
        }

        return simId;
    }

    private int getIntSimID(int slot) {

        int id = -1;

        try {
            Class<?> subscriptionManager = Class.forName("android.telephony.SubscriptionManager");

            Method method = subscriptionManager.getMethod("getSubId", int.class);

            // getSubId is static, so invoke takes a null receiver. The result is expected to be an
            // int array.
            Object objId = method.invoke(null, slot);

            // getSubId returns an array; the first element is the subscription ID
            String valueString = "" + ((int[]) objId)[0];

            // The array's first element goes through a String only to be parsed back, giving the
            // same int. An empty array or a long array throws, which is caught, and -1 is
            // returned.
            id = Integer.parseInt(valueString);

        } catch (ClassNotFoundException e) {
            BralatroTools.logError(BralatroTelephonyManager.class.getName(), e.toString());
        } catch (IllegalAccessException e) {
            BralatroTools.logError(BralatroTelephonyManager.class.getName(), e.toString());
        } catch (InvocationTargetException e) {
            BralatroTools.logError(BralatroTelephonyManager.class.getName(), e.toString());
        } catch (NoSuchMethodException e) {
            BralatroTools.logError(BralatroTelephonyManager.class.getName(), e.toString());
        } catch (Exception e) {
            BralatroTools.logError(BralatroTelephonyManager.class.getName(), e.toString());
        }

        return id;
    }

    private int getLongSimID(int slot) {
        int id = -1;

        try {
            Class<?> subscriptionManager = Class.forName("android.telephony.SubscriptionManager");
            Method method = subscriptionManager.getMethod("getSubId", int.class);
            Object objId = method.invoke(null, slot);
            // Same lookup as getIntSimID, but the result is read as a long array. parseInt throws
            // for values outside int range, and the exception is caught, leaving -1.
            String valueString = "" + ((long[]) objId)[0];
            id = Integer.parseInt(valueString);
        } catch (Exception exc) {
            // not available on this device
        }

        return id;
    }

    private int getDefaultDataSubIdInt() {
        Class<?> subscriptionManagerClass = null;
        Method m = null;

        try {
            subscriptionManagerClass = Class.forName("android.telephony.SubscriptionManager");
            // A null parameter list finds the no-argument form of this static method.
            m = getMethodViaReflection(subscriptionManagerClass, "getDefaultDataSubId", null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        int subId = -1;

        if (m != null) {
            try {
                // A non-Integer return raises ClassCastException, which is not caught here. It
                // reaches isEnabledDataUsingOperatorSim's catch, and that method then tries the
                // long variant.
                subId = (Integer) m.invoke(null, (Object[]) null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return subId;
    }

    private long getDefaultDataSubIdLong() {
        Class<?> subscriptionManagerClass = null;
        Method m = null;

        try {
            subscriptionManagerClass = Class.forName("android.telephony.SubscriptionManager");
            m = getMethodViaReflection(subscriptionManagerClass, "getDefaultDataSubId", null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        long subId = -1;

        if (m != null) {
            try {
                // Going through Number accepts both Integer and Long returns, so either width is
                // widened to long.
                subId = ((Number) m.invoke(null, (Object[]) null)).longValue();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return subId;
    }

    private int getDefaultSubId() {
        Class<?> subscriptionManagerClass = null;
        Method m = null;

        try {
            subscriptionManagerClass = Class.forName("android.telephony.SubscriptionManager");
            m = getMethodViaReflection(subscriptionManagerClass, "getDefaultSubId", null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        int subId = -1;

        if (m != null) {
            try {
                // -1 is returned when the method is absent or the invoke fails. A non-Integer
                // return raises ClassCastException to the caller, which is setup.
                subId = (Integer) m.invoke(null, (Object[]) null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return subId;
    }

    //********************************************************************************************//

    public boolean hasOperatorSim() {
        return hasOperatorSim;
    }

    /**
     * Reflects only the latest setup; a SIM change flips it once the broadcast triggers a new
     * selection.
     */
    public boolean isCollectionAllowed() {
        return allowCollection;
    }

    public boolean isDualSim() {
        return isDualSim;
    }

    public void listen(PhoneStateListener listener, int events) {
        if (isDualSim && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Below API 24 on dual SIM, the caller's listener is wrapped so that only events for
            // the collection SIM reach it. Each listener keeps one wrapper until it is stopped.
            MultiSimListener simListener = multiSimListeners.get(listener);
            if (simListener == null) {
                simListener = new MultiSimListener(collectionSimId, listener);
                multiSimListeners.put(listener, simListener);
            }
            mTelephonyManager.listen(simListener, events);
            // LISTEN_NONE unregisters the wrapper and drops its mapping. A later listen call
            // builds a fresh wrapper bound to the collectionSimId current at that time, whereas a
            // kept wrapper keeps the ID it was created with.
            if (events == PhoneStateListener.LISTEN_NONE) {
                multiSimListeners.remove(listener);
            }
        } else {
            // On API 24+ the held manager is bound to the collection subscription, so the caller's
            // listener is registered directly.
            mTelephonyManager.listen(listener,events);
        }
    }

    public void requestCellInfoUpdate(Executor executor, TelephonyManager.CellInfoCallback callback) {
        // requestCellInfoUpdate exists from API 29. Below that, the call returns without invoking
        // the callback, so callers must not wait on it there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;
        mTelephonyManager.requestCellInfoUpdate(executor, callback);
    }

}
