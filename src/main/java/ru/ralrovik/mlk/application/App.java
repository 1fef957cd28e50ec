/*
 * Application class that sets up app-wide services and offers static helpers for context, version
 * strings and upload paths. onCreate runs first: it builds the DI component, initialises
 * preferences, logging, night mode and the Tracker, and installs the crash handler last. The
 * static init() then wires link handling, the API layer, debug overrides, images, payments,
 * workers and Megadisk. initForService runs a reduced subset of those steps only while inited is
 * still false.
 */
package ru.ralrovik.mlk.application;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.evsatro.mlkboundsvc.service.BoundService;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.io.File;

import okhttp3.Interceptor;

import ru.quararo.tracker.config.TrackerConfigImpl;
import ru.quararo.tracker.storage.gateway.Tracker;
import ru.zenbeno.architecture.application.BaseApplication;
import ru.zenbeno.gms.payments.GooglePay;
import ru.zenbeno.network.http.antispam.AntispamListener;
import ru.zenbeno.uikit.interfaces.IContextWrapper;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.html.KitHtmlTagHandler;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.device.UtilDeviceNetwork;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.application.listeners.DataSniffer;
import ru.ralrovik.mlk.application.listeners.HttpInterceptor;
import ru.ralrovik.mlk.application.listeners.SysLogListener;
import ru.ralrovik.mlk.application.workers.WorkerWidget;
import ru.ralrovik.mlk.di.app.AppComponent;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.logic.controllers.ControllerApp;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.network.api.IApiInitArgs;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.network.megadisk.MegadiskApi;
import ru.ralrovik.mlk.network.megadisk.MegadiskBinder;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;
import ru.ralrovik.mlk.storage.sp.adapters.SpMegadisk;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;
import ru.ralrovik.mlk.storage.tracker.AppTrackerScreensImpl;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;

public class App extends BaseApplication implements IApp, Configuration.Provider {

    private final static String TAG = App.class.getSimpleName();

    private final static String SPAN_TAG_NEW_PRICE = "newprice";
    private final static String SPAN_TAG_OLD_PRICE = "oldprice";
    private final static String FILE_PROVIDER = ".fileProvider";

    /**
     * Assigned once in onCreate and returned by getAppProvider; volatile so other threads see the
     * assignment.
     */
    private static volatile AppComponent appComponent;
    private static volatile boolean inited = false;

    private static void configureHtmlHandler() {
        KitHtmlTagHandler.init(getContext(), SPAN_TAG_NEW_PRICE, SPAN_TAG_OLD_PRICE);
    }

    private static String version;
    public static String getAppVersion() {
        // A null from getApplicationVersion is not cached, so the lookup repeats on the next call.
        if (version != null) return version;

        return version = getApplicationVersion();
    }

    public static String getAppVersionBase() {
        // Passes the version and '-' to KitUtilText.subFirst; this result is the appVersion the
        // API layer receives through initApi.
        return KitUtilText.subFirst(getAppVersion(), '-');
    }

    public static String getAppVersionWithDate() {
        return getAppVersion() + " от " + AppConfig.BUILD_DATE;
    }

    public static IContextWrapper getContextWrapper() {
        // Method reference implementing IContextWrapper: each context() call reads getContext
        // again instead of keeping the context current at creation time.
        return App::getContext;
    }

    public static String getInstanceId() {
        return ControllerApp.getAppInstanceId();
    }

    public static NotificationManagerCompat getNotificationManager() {
        return NotificationManagerCompat.from(getContext());
    }

    public static String getUploadAuthority() {
        return getContext().getPackageName() + FILE_PROVIDER;
    }

    public static File getUploadDirectory() {
        return new File(getContext().getExternalCacheDir(), "");
    }

    /**
     * Complete startup; its steps call getContext, so it belongs after onCreate. Nothing guards
     * against a second call, so each call repeats every step.
     */
    public static void init() {
        Log.i(TAG, "init");
        ControllerProfile.init();
        ControllerApp.init();
        // A click is tracked only when id is non-empty, and an intent is sent only when inapp is
        // false; e.g. empty id with inapp false only opens the link, non-empty id with inapp true
        // only records it.
        KitTextViewHelper.setUrlClickListeners((uri, id, inapp) -> {
            if (!TextUtils.isEmpty(id)) {
                Tracker.clickUrl(uri, id);
            }
            if (!inapp) {
                IntentSender.sendIntentUrl(getContext(), uri);
            }
        });
        configureHtmlHandler();
        initApi();
        initDebugMode();
        Images.init(getContext());
        DataSniffer.init(getContext());
        GooglePay.initContext(() -> App.getContextWrapper().context());
        initWorkers();
        initMegadisk();
        setupLeakCanary(AppConfig.ENABLE_DEBUG_PANEL || AppConfig.DEBUG, AppConfig.TIME_LEAK_CANARY_THRESHOLD);

        // Set last, so a step that throws leaves inited false and initForService will still run
        // its subset.
        inited = true;
    }

    public static void initApi() {
        // Api receives callbacks, not values: instance id, current screen id and base version are
        // read each time Api calls them, so they reflect state at call time.
        Api.init(new IApiInitArgs() {
            // One HttpInterceptor serves as both the OkHttp interceptor and the antispam listener;
            // each initApi call creates a new one.
            final HttpInterceptor httpInterceptor = new HttpInterceptor();
            @Override
            public Interceptor httpInterceptor() {
                return httpInterceptor;
            }
            @Override
            public AntispamListener antispamListener() {
                return httpInterceptor;
            }
            @Override
            public SharedPrefsCookiePersistor httpCookies() {
                return Sp.cookies();
            }
            @Override
            public String appInstanceId() {
                return App.getInstanceId();
            }
            @Override
            public String appScreenId() {
                return Tracker.getCurrentScreen().getId();
            }
            @Override
            public String appVersion() {
                return App.getAppVersionBase();
            }
        });
    }

    /** MegadiskApi asks for its binder through the configure listener: evsatro's BoundService, bound in this app. */
    private static void initMegadisk() {
        // The lambda runs whenever MegadiskApi invokes it, so credentials and the upload flag are
        // read from SpMegadisk at that moment, not when initMegadisk runs.
        MegadiskApi.setConfigureListener(() -> MegadiskApi.configure(SpMegadisk.getCredentials(), null, SpMegadisk.getUploadEnabled(), new MegadiskBinder() {
            @Override
            public void bind(ServiceConnection connection) {
                getContext().bindService(new Intent(getContext(), BoundService.class), connection, Context.BIND_AUTO_CREATE);
            }
            @Override
            public void unbind(ServiceConnection connection) {
                // Must receive the same connection object passed to bind; Android throws
                // IllegalArgumentException for a connection that is not bound.
                getContext().unbindService(connection);
            }
        }));
    }

    public static void initDebugMode() {
        // The debug settings saved on the debug screen (API address, headers) apply from the start.
        if (SpDebugSettings.hasSettings()) {
            Api.acceptDebugSettings(SpDebugSettings.loadSettings());
        }
    }

    /**
     * Leaves out the link handler, HTML tags, DataSniffer, workers and leak settings. It never
     * sets inited, so until init runs every call repeats the whole subset.
     */
    public static void initForService() {
        if (!inited) {
            Log.i(TAG, "initForService");
            ControllerProfile.init();
            ControllerApp.init();
            initApi();
            initDebugMode();
            Images.init(getContext());
            GooglePay.initContext(() -> App.getContextWrapper().context());
            initMegadisk();
        }
    }

    /**
     * One SysLogListener receives errors from both Log and KitUtilLog; both loggers are enabled
     * only when AppConfig.DEBUG is true.
     */
    private void initLogs() {
        SysLogListener sysLogListener = new SysLogListener();
        Log.enable = AppConfig.DEBUG;
        Log.setOnErrorListener(sysLogListener);
        KitUtilLog.enable = AppConfig.DEBUG;
        KitUtilLog.setOnErrorListener(sysLogListener);
    }

    private static void initWorkers() {
        Context context = getContext();
        if (context != null) {
            // Drops any unique work left under this name before WorkerWidget schedules its
            // periodic job; if none exists, the cancel has no effect.
            WorkManager.getInstance(context).cancelUniqueWork("mlkMonitoringWorker");

            WorkerWidget.initPeriodic(context);
        }
    }

    public static boolean isRalrovikNetwork() {
        if (!UtilDeviceNetwork.isConnectedMobile(getContext())) {
            Log.i(TAG, "This not mobile network");
            return false;
        }
        return true;
    }

    public static void setupLeakCanary(boolean isEnable, int thresholdSeconds) {
    }

    @Override
    public void onCreate() {
        Log.i(TAG, "onCreate");
        super.onCreate();
        // Fully qualified because it is a different class that shares the simple name App with
        // this one.
        ru.ralrovik.mlk.App.attach(this);

        appComponent = AppComponent.init(this);
        Sp.init(getContextWrapper());
        initLogs();

        AppCompatDelegate.setDefaultNightMode(SpDebugSettings.darkModeEnabled() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);

        Tracker.init(this, new SpStorageApiImpl(), new AppTrackerScreensImpl(),
                new TrackerConfigImpl(AppConfig.INSTALLATION_INFO),
                deepLink -> {
                    // Null or empty deep links are ignored; a failure while sending the intent is
                    // logged instead of propagating out of the Tracker callback.
                    if (!TextUtils.isEmpty(deepLink)) {
                        try {
                            IntentSender.sendIntentInapp(getContext(), deepLink, false);
                        } catch (Exception ex) {
                            Log.e(TAG, "Tracker deeplink error", ex);
                        }
                    }
                });

        // AppExceptionHandler captures the current default in its constructor, which runs before
        // this setter, so it chains to the previously installed handler.
        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler());
    }

    @Override
    public AppProvider getAppProvider() {
        return appComponent;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // Plain builder defaults; no executor, worker factory or logging level is set.
        Configuration.Builder builder = new Configuration.Builder();
        return builder.build();
    }
}
