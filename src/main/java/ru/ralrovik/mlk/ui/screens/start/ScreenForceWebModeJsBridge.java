/*
 * Contract for the native object that ScreenForceWebMode exposes to the account page. Methods
 * marked @JavascriptInterface are meant to be called by page scripts under the name from
 * getJsClassName. The unannotated methods are called only from the screen: init wires the bridge
 * to the fragment, disposer, group and a JsExecutor before registration, and setEnabled is toggled
 * by domain checks as pages start.
 */
package ru.ralrovik.mlk.ui.screens.start;

import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import androidx.fragment.app.Fragment;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;

public interface ScreenForceWebModeJsBridge {

    @JavascriptInterface
    void testShowToast(String text);
    @JavascriptInterface
    String testGetValue();
    @JavascriptInterface
    void testLoadData(String callback);

    /**
     * When the account URL equals this page, the screen's domain check always passes and
     * setEnabled is not called.
     */
    String getTestWebPage();

    /**
     * Runs script in the hosting WebView. The screen's implementation posts each call to the
     * WebView's thread, so it may be called from bridge threads. The second form delivers the
     * script's result to resultCallback.
     */
    interface JsExecutor {
        void evaluateJs(String js);
        void evaluateJs(String js, ValueCallback<String> resultCallback);
    }

    @JavascriptInterface
    boolean darkModeEnabled();
    @JavascriptInterface
    boolean sendIntent(String action, String value);
    @JavascriptInterface
    boolean sendIntentWithType(String action, String value, String type);
    @JavascriptInterface
    void requestPermission(String permission, String id);
    @JavascriptInterface
    boolean checkPermission(String permission);
    @JavascriptInterface
    void setStatusBarColor(String color, boolean dark);
    @JavascriptInterface
    void resetStatusBarColor();
    @JavascriptInterface
    void subscribeOTP(String number, String id);
    @JavascriptInterface
    void unsubscribeOTP();
    @JavascriptInterface
    void requestPushToken(String id);
    @JavascriptInterface
    boolean arePushNotificationsEnabled();
    @JavascriptInterface
    boolean isVpnActive();
    @JavascriptInterface
    boolean isBiometryAvailable();
    @JavascriptInterface
    boolean isBiometryRequested(String msisdn);
    @JavascriptInterface
    void setBiometryRequested(String msisdn);
    @JavascriptInterface
    void removeBiometryRequested(String msisdn);
    @JavascriptInterface
    void enableBiometry(String msisdn, String password, String callbackSuccess);
    @JavascriptInterface
    void disableBiometry(String msisdn);
    @JavascriptInterface
    void biometryToken(String token, String callbackError);
    @JavascriptInterface
    boolean hasPermissionsForEva();
    @JavascriptInterface
    void requestPermissionsForEva(String id);
    @JavascriptInterface
    boolean hasVaPermissionsForEva();
    @JavascriptInterface
    void requestVaPermissionsForEva(String id);
    @JavascriptInterface
    boolean hasZkzPermissionsForEva();
    @JavascriptInterface
    void requestZkzPermissionsForEva(String id);
    @JavascriptInterface
    void registerZkzTokenForEva(String token, String callbackError);
    @JavascriptInterface
    void unregisterZkzTokenForEva(String callbackError);
    @JavascriptInterface
    void hasZkzTokenForEva(String callbackError);
    @JavascriptInterface
    void provideContacts(String callIds, String smsIds, String emailIds);
    @JavascriptInterface
    void setWidgetKey(String key, String value);
    @JavascriptInterface
    void removeWidgetKey();

    /**
     * Name under which the screen registers this object for page scripts.
     */
    String getJsClassName();

    /**
     * Called once from ScreenForceWebMode.init, before the object is added to the WebView.
     */
    void init(Fragment fragment, TasksDisposer disposer, Group group, JsExecutor jsExecutor);

    /**
     * Receives true while loaded URLs are on the account domain and false otherwise.
     */
    void setEnabled(boolean enabled);
}
