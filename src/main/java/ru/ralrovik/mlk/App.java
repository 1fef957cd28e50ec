package ru.ralrovik.mlk;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import eu.branebex.labs.android.robotools.content.RestRequest;
import eu.branebex.labs.android.robotools.utils.Logger;

import ru.ralrovik.mlk.datasource.AccountDataSource;
import ru.ralrovik.mlk.datasource.WatchDataSource;
import ru.ralrovik.mlk.datasource.WidgetDataSource;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.QuietBus;

/**
 * The application of the older screens (ru.ralrovik.mlk.screen.*, the widgets, the watch service): it sets up
 * their settings and requests when it starts and hands them the context, the event bus, the main thread's
 * handler and the data sources. Where another class is the application, that one sets them up through
 * {@link #attach(Context)} when it starts.
 */
public class App extends Application {

    private static Context sContext;
    private static Bus sBus;
    private static Handler sHandler;
    private static AccountDataSource sAccountDataSource;
    private static WidgetDataSource sWidgetDataSource;
    private static WatchDataSource sWatchDataSource;

    @Override
    public void onCreate() {
        super.onCreate();
        attach(this);
    }

    /** Sets up the older screens' settings and requests in this application's context (again for another one). */
    public static synchronized void attach(Context context) {
        Context application = context.getApplicationContext();
        if (application == sContext) {
            return;
        }
        sContext = application;
        sAccountDataSource = null;
        sWidgetDataSource = null;
        Logger.setOutputDir(application.getFilesDir());
        MLKSettings.init(application);
        RestRequest.setContext(application);
        RestRequest.initCookieStore(application);
    }

    public static Context getContext() {
        return sContext;
    }

    public static synchronized Bus getBus() {
        if (sBus == null) {
            sBus = new QuietBus();
        }
        return sBus;
    }

    public static synchronized Handler getHandler() {
        if (sHandler == null) {
            sHandler = new Handler(Looper.getMainLooper());
        }
        return sHandler;
    }

    public static synchronized AccountDataSource getAccountDataSource() {
        if (sAccountDataSource == null) {
            sAccountDataSource = new AccountDataSource(sContext);
        }
        return sAccountDataSource;
    }

    public static synchronized WidgetDataSource getWidgetDataSource() {
        if (sWidgetDataSource == null) {
            sWidgetDataSource = new WidgetDataSource(sContext);
        }
        return sWidgetDataSource;
    }

    public static synchronized WatchDataSource getWatchDataSource() {
        if (sWatchDataSource == null) {
            sWatchDataSource = new WatchDataSource();
        }
        return sWatchDataSource;
    }

    /** Notes the screen shown, with its parameters, in the log. */
    public static void trackScreen(String screenName, Bundle params) {
        Logger.print("Screen", screenName + (params != null ? " " + params : ""));
    }
}
