/*
 * Keeps a per-phone access token behind biometric authentication. enable shows a biometric prompt
 * with an encryption cipher and, on success, encrypts the token with the unlocked cipher and
 * stores it under the phone. getToken reads the stored value, shows a prompt with a decryption
 * cipher built from it, and returns the decrypted token. disable removes the stored token and
 * revokes the key. A separate per-phone "requested" flag is kept in the same storage. Every result
 * is delivered through Callback as a value plus an optional error code.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.biometry.UtilBiometry;
import ru.zenbeno.utils.crypt.UtilCipher;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.storage.sp.adapters.SpForceWebModeBiometry;

public class FeatureWebModeBiometry extends Feature {

    /**
     * Passed as the error when the cipher cannot be set up, so callers can tell this case apart
     * from prompt error codes.
     */
    private static final int ERROR_CIPHER_INIT = 100;
    private static final String TAG = "FeatureWebModeBiometry";

    private final SpForceWebModeBiometry storage = new SpForceWebModeBiometry();

    public FeatureWebModeBiometry(Activity activity, Group group) {
        super(activity, group);
    }

    public boolean isAvailable() {
        boolean available = UtilBiometry.hasBiometry(activity);
        Log.d(TAG, "Check is available. Available = " + available);
        return available;
    }

    public boolean isRequested(String phone) {
        Log.d(TAG, "Check requested for " + phone);
        return storage.isRequested(phone);
    }

    public void setRequested(String phone) {
        Log.d(TAG, "Set biometry requested for " + phone);
        storage.setRequested(phone);
    }

    public void removeRequested(String phone) {
        Log.d(TAG, "Remove biometry requested for " + phone);
        storage.removeRequested(phone);
    }

    /**
     * The callback receives false with a prompt error code, false with null when one attempt is
     * not recognised or storing fails, true with null on success, or false with ERROR_CIPHER_INIT.
     */
    public void enable(String token, String phone, Callback<Boolean, Integer> callback) {
        try {
            Log.d(TAG, "Enable biometry");

            UtilBiometry.authenticate(
                    activity, UtilCipher.getInitializedCipherForEncryption(), new BiometricPrompt.AuthenticationCallback() {

                        @Override
                        public void onAuthenticationError(int errorCode, @NonNull CharSequence err) {
                            Log.d(TAG, "Set biometry failed. ErrorCode = " + errorCode);
                            super.onAuthenticationError(errorCode, err);
                            callback.result(false, errorCode);
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            super.onAuthenticationFailed();
                            // onAuthenticationFailed can fire for each rejected attempt while the
                            // prompt stays open, so the callback may be called more than once.
                            callback.result(false, null);
                        }

                        @Override
                        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                            super.onAuthenticationSucceeded(result);

                            // success stays false if the result has no crypto object or no cipher,
                            // in which case nothing is stored.
                            boolean success = false;

                            BiometricPrompt.CryptoObject crypt = result.getCryptoObject();
                            if (crypt != null) {
                                Cipher cipher = crypt.getCipher();
                                if (cipher != null) {
                                    Log.d(TAG, "Encrypt and store token");

                                    // Only the cipher unlocked by this authentication is used,
                                    // which is why encryption is done here and not before the
                                    // prompt.
                                    String tokenEncrypted = UtilCipher.encrypt(token, cipher);
                                    storage.setToken(phone, tokenEncrypted);

                                    success = true;
                                }
                            }

                            if (!success) Log.d(TAG, "Failed to store token");
                            callback.result(success, null);
                        }
                    });

        } catch (GeneralSecurityException e) {
            Log.e(TAG, "Failed initialized encryption cipher for " + phone, e);
            callback.result(false, ERROR_CIPHER_INIT);
        } catch (Exception e) {
            Log.e(TAG, "Failed to enable biometry for " + phone, e);
            callback.result(false, null);
        }
    }

    /**
     * Both the stored token and the cipher key are removed.
     */
    public void disable(String phone) {
        storage.removeToken(phone);
        UtilCipher.revokeOldKey();
    }

    /**
     * The callback receives the token, null with null when no token is stored or decryption is not
     * possible, or null with a prompt error code or ERROR_CIPHER_INIT.
     */
    public void getToken(String phone, Callback<String, Integer> callback) {
        try {
            Log.d(TAG, "Get token");

            String tokenEncrypted = storage.getToken(phone);

            // Both null and empty count as absent. The method returns without a prompt, so the
            // callback gets null with null.
            if (TextUtils.isEmpty(tokenEncrypted)) {
                Log.d(TAG, "Token is absent");
                callback.result(null, null);
                return;
            }

            UtilBiometry.authenticate(
                    activity, UtilCipher.getInitializedCipherForDecryption(tokenEncrypted), new BiometricPrompt.AuthenticationCallback() {

                        @Override
                        public void onAuthenticationError(int errorCode, @NonNull CharSequence err) {
                            super.onAuthenticationError(errorCode, err);
                            Log.d(TAG, "Auth biometry error. Error code = " + errorCode);
                            callback.result(null, errorCode);
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            super.onAuthenticationFailed();
                            Log.d(TAG, "Auth biometry failed");
                            callback.result(null, null);
                        }

                        @Override
                        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                            super.onAuthenticationSucceeded(result);
                            Log.d(TAG, "Auth biometry success");

                            BiometricPrompt.CryptoObject crypt = result.getCryptoObject();
                            if (crypt != null) {
                                Cipher cipher = crypt.getCipher();
                                if (cipher != null) {
                                    Log.d(TAG, "Decrypt token");
                                    String token = UtilCipher.decrypt(tokenEncrypted, cipher);
                                    callback.result(token, null);
                                    return;
                                }
                            }

                            // Reached when authentication succeeds but no cipher comes back; the
                            // caller cannot tell this apart from a failed attempt.
                            callback.result(null, null);
                        }
                    });

        } catch (GeneralSecurityException e) {
            Log.e(TAG, "Failed initialized encryption cipher for " + phone, e);
            callback.result(null, ERROR_CIPHER_INIT);
        } catch (Exception e) {
            Log.e(TAG, "Failed to get biometry token for " + phone, e);
            callback.result(null, null);
        }
    }

    /**
     * R is the result value and E is an optional error code.
     */
    public interface Callback<R, E> {
        void result(R result, E err);
    }
}
