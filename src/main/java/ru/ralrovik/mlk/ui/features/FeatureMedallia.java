/*
 * Wraps the Medallia Digital SDK behind a static `init` and two instance methods. `init` sets a
 * custom parameter and starts SDK initialization with a result callback. `enableIntercept` and
 * `showForm` act on the SDK only after that callback has reported success. All state is static, so
 * every FeatureMedallia instance shares the init flag, the requested intercept state and the
 * in-flight form guard. Intercept requests made before init finishes are only recorded and are
 * read when init succeeds.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.app.Application;

import com.medallia.digital.mobilesdk.MDExternalError;
import com.medallia.digital.mobilesdk.MDResultCallback;
import com.medallia.digital.mobilesdk.MedalliaDigital;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.logs.Log;

public class FeatureMedallia extends Feature {

    private static final String TAG = "FeatureMedallia";

    private static final String PARAM_PROD_NAME = "isPROD";
    private static final boolean PARAM_PROD_VALUE = true;

    public static final String FORM_OPINION = "3169";

    /**
     * Set to true only in the init success callback, so after a failed init `showForm` does
     * nothing and `enableIntercept` never reaches the SDK.
     */
    private static boolean inited = false;
    /**
     * Last intercept state requested through `enableIntercept`; it may be written before init
     * completes.
     */
    private static boolean enabledIntercept = false;
    /**
     * True while a `showForm` request is in flight; it is cleared in both the success and the
     * error callback.
     */
    private static boolean formProcessing = false;

    public FeatureMedallia(Activity activity, Group vg) {
        super(activity, vg);
    }

    public static void init(Application application) {

        Log.d(TAG, "Medallia setCustomParameter " + PARAM_PROD_NAME + " with value " + PARAM_PROD_VALUE);
        MedalliaDigital.setCustomParameter(PARAM_PROD_NAME, PARAM_PROD_VALUE);

        Log.d(TAG, "Medallia init started");

        MedalliaDigital.init(application
                , "YOUR_MEDALLIA_API_TOKEN"
                , new MDResultCallback() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "Medallia init success");

                        // Intercept is turned off at startup unless `enableIntercept(true)` was
                        // recorded first; in that case nothing is called here and the SDK's own
                        // state is left as is.
                        if (!enabledIntercept) {
                            Log.d(TAG, "Medallia disableIntercept by default");
                            MedalliaDigital.disableIntercept();
                        }

                        // Set last, so the other methods only start calling the SDK once setup has
                        // finished.
                        inited = true;
                    }

                    @Override
                    public void onError(MDExternalError error) {
                        Log.e(TAG, "Medallia init failed " + (error != null ? error.getMessage() : ""));
                    }
                });
    }

    public void enableIntercept(boolean enabled) {
        if (inited) {
            // The SDK is called only on a change; for example, true followed by true makes one
            // `enableIntercept` call.
            if (enabledIntercept != enabled) {
                enabledIntercept = enabled;

                if (enabled) {
                    MedalliaDigital.enableIntercept();
                } else {
                    MedalliaDigital.disableIntercept();
                }

                Log.d(TAG, "enabledIntercept changed to: " + enabled);
            }
        } else {
            // Before init the value is only stored for the success callback to read.
            enabledIntercept = enabled;
            Log.d(TAG, "Wait initialize for enabledIntercept: " + enabled);
        }
    }

    public void showForm(String formId) {
        // The call is silently dropped when init has not succeeded or another form is still being
        // shown.
        if (inited && !formProcessing) {
            formProcessing = true;

            MedalliaDigital.showForm(formId, new MDResultCallback() {

                @Override
                public void onSuccess() {
                    Log.d(TAG, "Show form " + formId + " success");
                    formProcessing = false;
                }

                @Override
                public void onError(MDExternalError error) {
                    Log.d(TAG, "Failed show form " + formId + " cause: " + error.getMessage());
                    formProcessing = false;
                }
            });
        }
    }

}
