package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.content.IntentSender;
import android.text.TextUtils;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.common.api.ResolvableApiException;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.gms.Gms;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.logs.Log;

/**
 * Keeps the login password in the Google account's password store. Without Google services the
 * request answers null and the save answers false at once, so the login goes on either way; each
 * listener is called exactly once.
 */
public class FeaturePasswordKeeper extends Feature {

    private static final String TAG = "FeaturePasswordKeeper";
    private static final int REQUEST_SAVE = 4242;

    public FeaturePasswordKeeper(Activity activity, Group group) {
        super(activity, group);
    }

    private CredentialsClient client() {
        return Gms.isGoogleServicesAvailable(activity) ? Credentials.getClient(activity) : null;
    }

    /**
     * Hands over the saved password of this phone, or null when there is none.
     */
    public void requestPassword(IValueListener<String> passwordReceiver, String phone) {
        CredentialsClient client = client();
        if (client == null) {
            passwordReceiver.value(null);
            return;
        }
        CredentialRequest request = new CredentialRequest.Builder().setPasswordLoginSupported(true).build();
        client.request(request).addOnCompleteListener(task -> {
            Credential credential = task.isSuccessful() && task.getResult() != null ? task.getResult().getCredential() : null;
            boolean samePhone = credential != null && TextUtils.equals(credential.getId(), phone);
            passwordReceiver.value(samePhone ? credential.getPassword() : null);
        });
    }

    /**
     * Saves the password under the phone. When the store asks the user first, its dialog is
     * started and false is answered.
     */
    public void savePassword(String username, String password, IValueListener<Boolean> resultListener) {
        CredentialsClient client = client();
        if (client == null || TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            resultListener.value(false);
            return;
        }
        Credential credential = new Credential.Builder(username).setPassword(password).build();
        client.save(credential).addOnCompleteListener(task -> {
            if (!task.isSuccessful() && task.getException() instanceof ResolvableApiException) {
                try {
                    ((ResolvableApiException) task.getException()).startResolutionForResult(activity, REQUEST_SAVE);
                } catch (IntentSender.SendIntentException e) {
                    Log.e(TAG, e);
                }
            }
            resultListener.value(task.isSuccessful());
        });
    }
}
