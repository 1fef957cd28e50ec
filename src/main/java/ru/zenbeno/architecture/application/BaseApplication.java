package ru.zenbeno.architecture.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import ru.zenbeno.utils.logs.Log;

/**
 * The application, reachable from anywhere once its onCreate has run.
 */
public class BaseApplication extends Application {

    private static final String TAG = "BaseApplication";

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The version name, or null when the package can't be read.
     */
    public static String getApplicationVersion() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionName : null;
    }

    /**
     * The version code, or 0 when the package can't be read.
     */
    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionCode : 0;
    }

    private static PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e);
            return null;
        }
    }
}
