/*
 * Exposes native operations to script running in a web page, with each method marked for script
 * access and forwarding to a feature helper or an injected API. init must run first, because it
 * captures the activity, disposer, group and JsExecutor that every helper and callback relies on,
 * and it builds the contacts helper. Asynchronous results go back to the page by evaluating script
 * that calls a callback whose name the page supplied; for example, onResult "cb" with true becomes
 * "cb(true)". One enabled flag gates every script-facing method and every result delivery, so when
 * it is off, queries return false or an empty string and most actions do nothing.
 */
package ru.ralrovik.mlk.ui.screens.start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.ui.features.FeatureWebModeBiometry;
import ru.ralrovik.mlk.ui.features.FeatureWebModeContacts;
import ru.ralrovik.mlk.ui.features.FeatureWebModeEva;
import ru.ralrovik.mlk.ui.features.FeatureWebModeOtp;
import ru.ralrovik.mlk.ui.features.FeatureWebModePermissions;
import ru.ralrovik.mlk.ui.features.FeatureWebModePush;
import ru.ralrovik.mlk.ui.features.FeatureWebModeStatusBar;
import ru.ralrovik.mlk.ui.features.FeatureWebModeVpn;

public class ScreenForceWebModeJsBridgeImpl implements ScreenForceWebModeJsBridge {

    private final String TAG = ScreenForceWebModeJsBridgeImpl.class.getSimpleName();

    /**
     * Name under which this object is exposed to page script, as returned by getJsClassName; it
     * also prefixes the test toasts and the test values.
     */
    private static final String JS_BRIDGE_NAME = "MlkAndroidApp";
    /**
     * Bundled asset page returned by getTestWebPage, used to exercise the test* methods below.
     */
    private static final String JS_BRIDGE_TEST = "file:///android_asset/test_web_mode.html";

    /**
     * Starts true and is checked twice: once when a bridge method is called, and again inside each
     * result callback, so a result that arrives after the bridge is disabled is dropped.
     */
    private boolean enabled = true;

    private JsExecutor jsExecutor;
    private Activity activity;
    private TasksDisposer disposer;
    private Group group;

    /**
     * Each helper stays null until its first use and is then built once with the captured activity
     * and group; the contacts helper is the exception and is created in init.
     */
    private FeatureWebModeEva featureWebModeEva;
    private FeatureWebModePush featurePush;
    private FeatureWebModeOtp featureOtp;
    private FeatureWebModeVpn featureWebModeVpn;
    private FeatureWebModeBiometry featureBiometry;
    private FeatureWebModeContacts featureWebModeContacts;
    private FeatureWebModePermissions featurePermissions;
    private FeatureWebModeStatusBar featureStatusBar;

    /**
     * Both APIs are assigned by member injection after the constructor runs, so they are
     * unavailable inside the constructor; the widget-key methods use profileApi.
     */
    @Inject
    protected FeatureProfileDataApi profileApi;
    @Inject
    protected IntentsApi intentsApi;

    /**
     * Deliberately empty: the injected fields are filled afterwards, and the screen-specific state
     * arrives only through init.
     */
    @Inject
    public ScreenForceWebModeJsBridgeImpl() {}

    @Override
    public void init(Fragment fragment, TasksDisposer disposer, Group group, JsExecutor jsExecutor) {
        // Requires the fragment to be attached, because getActivity supplies the host that every
        // helper, toast, intent launch and UI-thread post uses.
        this.activity = fragment.getActivity();
        this.disposer = disposer;
        this.group = group;
        this.jsExecutor = jsExecutor;

        // Wired to sendResultToJs, which inserts results unquoted, so the contacts helper must
        // pass values that are already valid script expressions.
        featureWebModeContacts = new FeatureWebModeContacts(fragment, group, this::sendResultToJs);
    }

    @Override
    public String getJsClassName() {
        return JS_BRIDGE_NAME;
    }

    @Override
    public String getTestWebPage() {
        return JS_BRIDGE_TEST;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Logs only on an actual transition, so setting the same value again is silent.
        if (this.enabled && !enabled) {
            Log.w(TAG, "Disable js-bridge!");
        } else if (!this.enabled && enabled) {
            Log.i(TAG, "Enable js-bridge!");
        }
        this.enabled = enabled;
    }

    /**
     * Lazy getter: the first call builds the helper with the activity and group captured in init,
     * and later calls reuse it; calling before init passes null for both.
     */
    private FeatureWebModeEva evaFeature() {
        if (featureWebModeEva == null) {
            featureWebModeEva = new FeatureWebModeEva(activity, group);
        }
        return featureWebModeEva;
    }

    private FeatureWebModePush featurePush() {
        if (featurePush == null) {
            featurePush = new FeatureWebModePush(activity, group);
        }
        return featurePush;
    }

    private FeatureWebModeBiometry getFeatureBiometry() {
        if (featureBiometry == null) {
            featureBiometry = new FeatureWebModeBiometry(activity, group);
        }
        return featureBiometry;
    }

    private FeatureWebModePermissions getFeaturePermissions() {
        if (featurePermissions == null) {
            featurePermissions = new FeatureWebModePermissions(activity, group);
        }
        return featurePermissions;
    }
    private FeatureWebModeStatusBar getFeatureStatusBar() {
        if (featureStatusBar == null) {
            featureStatusBar = new FeatureWebModeStatusBar(activity, group);
        }
        return featureStatusBar;
    }

    /**
     * Wraps the result in single quotes; backslashes are escaped before quotes, because the
     * reverse order would double the backslash added before each quote. Example: it's becomes
     * cb('it\'s'), while a null result is concatenated as the text null, giving cb('null').
     */
    private void sendResultStringToJs(String onResult, String result) {
        if (enabled) {
            // Escape the value so it stays inside the JS string literal
            String escaped = result == null ? null : result.replace("\\", "\\\\").replace("'", "\\'");
            jsExecutor.evaluateJs(onResult + "('" + escaped + "')");
        }
    }

    /**
     * The Boolean is written bare, so true becomes cb(true) and a null Boolean becomes cb(null).
     */
    private void sendResultBooleanToJs(String onResult, Boolean result) {
        if (enabled) {
            jsExecutor.evaluateJs(onResult + "(" + result + ")");
        }
    }

    /**
     * The result is inserted verbatim as the argument, so the caller must supply a script
     * expression; a null result becomes cb(null).
     */
    private void sendResultToJs(String onResult, String result) {
        if (enabled) {
            jsExecutor.evaluateJs(onResult + "(" + result + ")");
        }
    }

    private void toast(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    // #region JS-BRIDGE

    @Override
    @JavascriptInterface
    public void testLoadData(String onDataLoaded) {
        Log.d(TAG, "testLoadData");

        if (enabled) {
            // Simulates a slow load: a toast appears immediately, then the timer, registered with
            // the disposer, calls back with a quoted string after 5000 ms.
            toast(JS_BRIDGE_NAME + ": " + "data loading...");
            Timer.setWaitTimer(5000, disposer,
                    () -> sendResultStringToJs(onDataLoaded, "Data from " + JS_BRIDGE_NAME));
        }
    }

    @Override
    @JavascriptInterface
    public String testGetValue() {
        Log.d(TAG, "testGetValue");

        // Answers synchronously through the return value, unlike the callback-based methods.
        return enabled ? "Value from " + JS_BRIDGE_NAME : "";
    }

    @Override
    @JavascriptInterface
    public void testShowToast(String message) {
        Log.d(TAG, "testShowToast: " + message);

        if (enabled)
            toast(JS_BRIDGE_NAME + ": " + message);
    }

    @Override
    @JavascriptInterface
    public void biometryToken(String onTokenReceive, String number) {
        Log.d(TAG, "Request biometry token for " + number);

        if (enabled) {
            // Bridge methods are invoked on a WebView thread rather than the main thread, so the
            // biometry flow is posted to the UI thread. The token is quoted and the type is left
            // bare, for example cb('abc', 1).
            activity.runOnUiThread(
                    () -> getFeatureBiometry().getToken(number, (token, type) -> {
                        if (enabled) {
                            jsExecutor.evaluateJs(onTokenReceive + "('" + token + "', " + type + ")");
                        }
                    })
            );
        } else {
            // Even when disabled, the page still receives a callback, cb(null), so it is not left
            // waiting.
            sendResultToJs(onTokenReceive, null);
        }
    }

    @Override
    @JavascriptInterface
    public void enableBiometry(String onEnabled, String token, String number) {
        Log.d(TAG, "Enable biometry for phoneNumber " + number);

        if (enabled) {
            // Posted to the UI thread like biometryToken, and reports cb(enabledBiometry, type)
            // with both values bare.
            activity.runOnUiThread(() -> getFeatureBiometry().enable(token, number,
                    (enabledBiometry, type) -> {
                        if (enabled) {
                            jsExecutor.evaluateJs(onEnabled + "(" + enabledBiometry + ", " + type + ")");
                        }
                    }));
        }
    }

    @Override
    @JavascriptInterface
    public void disableBiometry(String number) {
        Log.d(TAG, "Disable biometry for phoneNumber " + number);

        if (enabled) {
            // Runs directly on the calling bridge thread, unlike enable and token retrieval.
            getFeatureBiometry().disable(number);
        }
    }

    @Override
    @JavascriptInterface
    public boolean isBiometryAvailable() {
        Log.d(TAG, "Check isBiometryAvailable");

        // Short-circuit evaluation means that when the bridge is disabled the biometry helper is
        // not even created.
        return enabled && getFeatureBiometry().isAvailable();
    }

    @Override
    @JavascriptInterface
    public boolean isBiometryRequested(String phoneNumber) {
        Log.d(TAG, "Check isBiometryRequested for " + phoneNumber);

        return enabled && getFeatureBiometry().isRequested(phoneNumber);
    }

    @Override
    @JavascriptInterface
    public void setBiometryRequested(String phoneNumber) {
        Log.d(TAG, "setBiometryRequested for " + phoneNumber);

        if (enabled) {
            getFeatureBiometry().setRequested(phoneNumber);
        }
    }

    @Override
    @JavascriptInterface
    public void removeBiometryRequested(String phoneNumber) {
        Log.d(TAG, "removeBiometryRequested for " + phoneNumber);

        if (enabled) {
            getFeatureBiometry().removeRequested(phoneNumber);
        }
    }

    @Override
    @JavascriptInterface
    public boolean isVpnActive() {
        Log.d(TAG, "isVpnActive");

        if (enabled) {
            // Built inline on first use instead of through a getter; once the bridge is disabled,
            // the answer is false without touching the helper.
            if (featureWebModeVpn == null) {
                featureWebModeVpn = new FeatureWebModeVpn(activity, group);
            }
            return featureWebModeVpn.isVpnActive();
        } else {
            return false;
        }
    }

    @Override
    @JavascriptInterface
    public void setWidgetKey(String key, String mainMsisdn) {
        Log.d(TAG, "setWidgetKey: msisdn=" + mainMsisdn);

        if (enabled) {
            // The key is stored first, and the refresh broadcast follows so that the widget reads
            // the new value.
            profileApi.setWidgetKey(key, mainMsisdn);
            refreshWidget();
        }
    }

    @Override
    @JavascriptInterface
    public void removeWidgetKey() {
        Log.d(TAG, "removeWidgetKey");

        if (enabled) {
            profileApi.removeWidgetKey();
            refreshWidget();
        }
    }

    @Override
    @JavascriptInterface
    public void provideContacts(String contacts, String onContactsLoaded, String onImageUriCreated) {
        Log.d(TAG, "provideContacts: \n" + contacts + "\n" + onContactsLoaded + "\n" + onImageUriCreated);

        if (enabled) {
            // Both callback names pass straight to the helper, which reports back through
            // sendResultToJs.
            featureWebModeContacts.provideContacts(contacts, onContactsLoaded, onImageUriCreated);
        }
    }

    @Override
    @JavascriptInterface
    public boolean hasPermissionsForEva() {
        Log.d(TAG, "hasPermissionsForEva");

        // Each of the three Eva checks returns false when the bridge is disabled and otherwise
        // asks the lazily built Eva helper.
        return enabled && evaFeature().hasAllPermissions();
    }

    @Override
    @JavascriptInterface
    public boolean hasVaPermissionsForEva() {
        Log.d(TAG, "hasVaPermissionsForEva");

        return enabled && evaFeature().hasVaPermissions();
    }

    @Override
    @JavascriptInterface
    public boolean hasZkzPermissionsForEva() {
        Log.d(TAG, "hasZkzPermissionsForEva");

        return enabled && evaFeature().hasZkzPermissions();
    }

    @Override
    @JavascriptInterface
    public void requestVaPermissionsForEva(String onResult) {
        Log.d(TAG, "requestVaPermissionsForEva");

        if (enabled) {
            // Each permission request reports through sendResultBooleanToJs, for example cb(false)
            // when the request is denied.
            evaFeature().requestVaPermissions(result -> sendResultBooleanToJs(onResult, result));
        }
    }

    @Override
    @JavascriptInterface
    public void requestZkzPermissionsForEva(String onResult) {
        Log.d(TAG, "requestZkzPermissionsForEva");

        if (enabled) {
            evaFeature().requestZkzPermissions(result -> sendResultBooleanToJs(onResult, result));
        }
    }

    @Override
    @JavascriptInterface
    public void requestPermissionsForEva(String onResult) {
        Log.d(TAG, "requestPermissionsForEva");

        if (enabled) {
            evaFeature().requestAllPermissions(result -> sendResultBooleanToJs(onResult, result));
        }
    }

    @Override
    @JavascriptInterface
    public void requestPushToken(String onResult) {
        Log.d(TAG, "requestPushToken: " + onResult);

        if (enabled) {
            // The token is delivered quoted and escaped through sendResultStringToJs.
            featurePush().requestPushToken(result -> sendResultStringToJs(onResult, result));
        }
    }

    @Override
    @JavascriptInterface
    public boolean arePushNotificationsEnabled() {
        Log.d(TAG, "arePushNotificationsEnabled");

        return enabled && featurePush().areNotificationsEnabled();
    }

    @Override
    @JavascriptInterface
    public void hasZkzTokenForEva(String onResult) {
        Log.d(TAG, "hasZkzTokenForEva");

        if (enabled) {
            // The three Zkz token operations share the same pattern: the Eva helper performs the
            // work, and its boolean outcome becomes cb(true) or cb(false).
            evaFeature().hasZkzToken(result -> sendResultBooleanToJs(onResult, result));
        }
    }

    @Override
    @JavascriptInterface
    public void registerZkzTokenForEva(String token, String onResult) {
        Log.d(TAG, "registerZkzTokenForEva");

        if (enabled) {
            evaFeature().registerZkzToken(token, result -> sendResultBooleanToJs(onResult, result));
        }
    }

    @Override
    @JavascriptInterface
    public void unregisterZkzTokenForEva(String onResult) {
        Log.d(TAG, "unregisterZkzTokenForEva");

        if (enabled) {
            evaFeature().unregisterZkzToken(result -> sendResultBooleanToJs(onResult, result));
        }
    }

    @Override
    @JavascriptInterface
    public boolean sendIntent(String intentAction, String link) {
        Log.d(TAG, "sendIntent: action=" + intentAction + " uri=" + link);

        if (enabled) {
            // FLAG_ACTIVITY_NEW_TASK is added to the launch, and a null or empty link leaves the
            // intent without data. Any exception from parsing, resolving or starting is logged and
            // yields false; true means only that startActivity returned.
            Intent intent = new Intent(intentAction)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                if (!TextUtils.isEmpty(link)) {
                    intent.setData(Uri.parse(link));
                }
                // Refuses any intent that would open one of this app's own activities, returning
                // false without launching anything.
                if (!isExternalTarget(intent)) {
                    return false;
                }
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                Log.e(TAG, "sendIntent error", e);
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    @JavascriptInterface
    public boolean sendIntentWithType(String intentAction, String type, String link) {
        Log.d(TAG, "sendIntentWithType: action=" + intentAction + " type=" + type + " uri=" + link);

        if (enabled) {
            Intent intent = new Intent(intentAction)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // Unlike sendIntent, the link is always parsed together with the MIME type, so a
                // problem with the link ends in the catch block and yields false.
                intent.setDataAndType(Uri.parse(link), type);
                if (!isExternalTarget(intent)) {
                    return false;
                }
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                Log.e(TAG, "sendIntentWithType error", e);
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    @JavascriptInterface
    public boolean checkPermission(String permission) {
        Log.d(TAG, "checkPermission " + permission);

        // Delegates the check to the permissions helper, and a disabled bridge answers false
        // without asking it.
        return enabled && getFeaturePermissions().checkPermission(permission);
    }

    @Override
    @JavascriptInterface
    public void requestPermission(String permission, String onResult) {
        Log.d(TAG, "requestPermission " + permission);

        if (enabled) {
            getFeaturePermissions().requestPermission(permission, result -> sendResultBooleanToJs(onResult, result));
        }
    }

    @Override
    @JavascriptInterface
    public void subscribeOTP(String onOtpReceived, String number) {
        Log.d(TAG, "SubscribeOTP for " + onOtpReceived + ". By number " + number);

        if (enabled) {
            // The OTP helper is created on the first subscription, and each call passes a new
            // callback, so codes are delivered quoted to the latest onOtpReceived.
            if (featureOtp == null) {
                featureOtp = new FeatureWebModeOtp(activity, group);
            }

            featureOtp.enable(number, otp -> sendResultStringToJs(onOtpReceived, otp));
        }
    }

    @Override
    @JavascriptInterface
    public void unsubscribeOTP() {
        Log.d(TAG, "UnsubscribeOTP");

        if (enabled) {
            // If no subscription has ever happened, there is no helper yet and nothing is done.
            if (featureOtp != null) {
                featureOtp.disable();
            }
        }
    }

    @Override
    @JavascriptInterface
    public boolean darkModeEnabled() {
        // No log entry is written here; the answer reflects the system dark mode setting of the
        // host activity.
        return enabled && KitUtilDisplay.darkModeSystemEnabled(activity);
    }

    @Override
    @JavascriptInterface
    public void setStatusBarColor(String bgColor, boolean lightIcons) {
        Log.d(TAG, "setStatusBarColor: color=" + bgColor + " iconsLight=" + lightIcons);

        if (enabled) {
            // Changing the status bar touches the window, so the change is posted to the UI
            // thread.
            activity.runOnUiThread(
                    () -> getFeatureStatusBar().setStatusBarColor(bgColor, lightIcons)
            );
        }
    }

    @Override
    @JavascriptInterface
    public void resetStatusBarColor() {
        Log.d(TAG, "resetStatusBarColor");

        if (enabled) {
            activity.runOnUiThread(
                    () -> getFeatureStatusBar().resetStatusBarColor()
            );
        }
    }

    private void refreshWidget() {
        // Asks the intents API to send the widget refresh intent using the host activity.
        intentsApi.sendIntentForWidgetRefresh(activity);
    }

    /**
     * Clears any explicit component and selector, so resolution depends only on action, data and
     * type, and the same cleared intent is the one that is launched. It returns true when nothing
     * resolves, in which case startActivity throws and the caller returns false, or when the
     * resolved activity belongs to another package. Example: a link resolving to a browser gives
     * true, while one resolving to this app gives false.
     */
    private boolean isExternalTarget(Intent intent) {
        intent.setComponent(null);
        intent.setSelector(null);
        ComponentName target = intent.resolveActivity(activity.getPackageManager());
        return target == null || !activity.getPackageName().equals(target.getPackageName());
    }

    // #endregion
}
