/*
 * Copies a user's profile and biometry token from the preference files of an older install into
 * the current profile and app controllers. start runs only when the version code is above 4000801,
 * and it runs the profile step before the biometry step. Each step checks its own SpApp flag first
 * and sets that flag when it is done. The profile step sets its flag whether or not old data was
 * found. The biometry step does not decrypt at once: it hands ControllerProfile a cipher and a
 * deferred token source, and usually sets its flag only when that source is read.
 */
package ru.ralrovik.mlk.application;

import eu.branebex.labs.android.robotools.crypt.RTFingerprintCryptEngine;
import eu.branebex.labs.android.robotools.settings.RTPrefs;
import eu.branebex.labs.android.robotools.settings.RTSecurePrefs;

import javax.crypto.Cipher;

import ru.zenbeno.utils.interfaces.IWrapper;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.application.services.ServiceNotificator;
import ru.ralrovik.mlk.logic.controllers.ControllerApp;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;
import ru.ralrovik.mlk.storage.sp.adapters.SpApp;

public class AppMigration {

    private final static String TAG = AppMigration.class.getSimpleName();

    /**
     * Sets the completion flag only in two cases: inside the deferred get, or when opening or
     * reading the old secure prefs throws. When no old token exists, or the cipher cannot be
     * initialized, the flag stays unset and the step runs again on the next start.
     */
    private static void migrationOldAppBiometry(){

        if (!SpApp.migrationBiometryNeed()){
            return;
        }

        try {

            RTSecurePrefs securePrefsOld = new RTSecurePrefs(App.getContext(), "MLK_2_secure_settings");
            String tokenCrypt = securePrefsOld.getString("pref_secure_biometry_token", null);

            if (tokenCrypt != null) {
                Log.i(TAG, "Migration biometry from old application...");

                try {
                    // Builds a decryption cipher for the named key; an init failure is logged by
                    // the inner catch without setting the completion flag.
                    Cipher cipher = RTFingerprintCryptEngine.initDecryptionRSACipher("MLKUserCryptoCert");

                    // Decryption is deferred: the token is decrypted with this cipher only when
                    // the controller calls get on the wrapper.
                    ControllerProfile.setBiometryTokenSource(cipher, new IWrapper<String>() {
                        private final String tokenSecure = tokenCrypt;
                        private final Cipher tokenCipher = cipher;

                        @Override
                        public String get() {

                            String token = null;
                            try {
                                token = RTFingerprintCryptEngine.decrypt(tokenCipher, tokenSecure);
                            } catch (Exception e) {
                                Log.e(TAG, "Decrypt biometry token error", e);
                            }

                            if (token != null){
                                Log.i(TAG, "Migration biometry complete");
                            } else {
                                Log.e(TAG, "Migration biometry failed");
                            }

                            // Set even when decryption failed and token is null, so a failed
                            // decrypt is not tried again.
                            SpApp.migrationBiometryCompleted();
                            return token;
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, "Init biometry cipher error", e);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Migration biometry failed", e);
            SpApp.migrationBiometryCompleted();
        }
    }

    private static void migrationOldAppProfile() {

        if (!SpApp.migrationNeed()){
            return;
        }

        Log.i(TAG, "Start migration from old application...");

        String msisdn = null;
        String billingType = null;
        String widgetKey = null;
        String accessLevel = null;
        String userClass = null;
        String operKey = null;
        // Stays false when the old msisdn is absent, so no PIN flag is restored.
        boolean pinEnabled = false;

        try {

            Log.i(TAG, "Load old application preferences...");

            RTPrefs simplePrefsOld = new RTPrefs(App.getContext(), "MLK_2_simple_settings", true);
            RTSecurePrefs securePrefsOld = new RTSecurePrefs(App.getContext(), "MLK_2_secure_settings");

            msisdn = securePrefsOld.getString("user_identified_msisdn", null);
            // The msisdn decides whether there is an old profile; without it the other keys are
            // not read, nothing is restored, and the flag is still set at the end.
            if (msisdn != null) {

                billingType = simplePrefsOld.getString("billing_type", null);
                widgetKey = securePrefsOld.getString("pref_widget_key", null);

                pinEnabled = securePrefsOld.getBoolean("pref_secure_pin_enabled", false);

                userClass = simplePrefsOld.getString("pref_user_class", null);
                accessLevel = simplePrefsOld.getString("access_level", null);
                operKey = simplePrefsOld.getString("user_affiliate", null);

            }

        } catch (Exception e) {

            // Any read failure abandons the whole profile migration and marks it done, so a
            // partial set of values is never saved.
            Log.e(TAG, "Migration failed", e);
            SpApp.migrationCompleted();
            return;
        }

        if (msisdn != null) {

            Log.i(TAG, "msisdn: " + msisdn);

            if (billingType != null) {
                Log.i(TAG, "billingType: " + billingType);
            }

            if (widgetKey != null) {
                // The key itself is secret, only its presence is logged
                Log.i(TAG, "widgetKey: present");
            }

            if (accessLevel != null) {
                Log.i(TAG, "accessLevel: " + accessLevel);
            }

            if (userClass != null) {
                Log.i(TAG, "userClass: " + userClass);
            }

            if (operKey != null) {
                Log.i(TAG, "operKey: " + operKey);
            }

            Log.i(TAG, "pinEnabled: " + pinEnabled);
        }

        // Keys missing from the old prefs reach the profile setters as null.
        if (msisdn != null) {

            Log.i(TAG, "Restore profile and settings...");

            DataEntityProfile profile = new DataEntityProfile();
            profile.setMsisdn(msisdn);
            profile.setBillingType(billingType);
            profile.setClientClass(userClass);
            profile.setWidgetKey(widgetKey);
            profile.setAccessLevel(accessLevel);
            profile.setOperKey(operKey);

            ControllerProfile.setProfile(profile);
            if (pinEnabled) {
                // Only the fact that a PIN existed is carried over; no PIN value is read from the
                // old prefs.
                ControllerProfile.setPinExist();
            }

            // The instance id comes from ServiceNotificator, not from the old prefs, and is stored
            // only when non-null.
            String instanceId = ServiceNotificator.getInstanceId();
            if (instanceId != null) {
                ControllerApp.setAppInstanceId(instanceId);
            }
        }

        SpApp.migrationCompleted();
        Log.i(TAG, "Migration complete");
    }

    public static void start() {
        int version = App.getAppVersionCode();
        // The check is strict: version code 4000801 skips both migrations, while 4000802 runs
        // them.
        if (version > 4000801) {
            migrationOldAppProfile();
            migrationOldAppBiometry();
        }
    }
}
