/*
 * Gives a web page access to contacts. provideContacts wraps the arguments and callback names in a
 * request. With READ_CONTACTS granted, a request that carries phones is looked up directly, and
 * other requests open the system contact picker. Without the permission, requests wait until a
 * single permission prompt returns. The interactor is created on first use, and each result or
 * error goes back to the page through ResultListener under the callback name.
 */
package ru.ralrovik.mlk.ui.features;

import android.Manifest;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.logic.interactors.InteractorWebModeContacts;

public class FeatureWebModeContacts extends Feature {

    private final ResultListener listener;
    /**
     * Holds every request that arrives while the permission prompt is open; all of them are
     * resolved when the answer comes back.
     */
    private final List<InteractorWebModeContacts.ContactsRequestData> dataWaitingForContactsPermission = new ArrayList<>();

    private InteractorWebModeContacts contactsInteractor;
    /**
     * The request that belongs to the open contact picker; non-null means a pick is in progress.
     */
    private InteractorWebModeContacts.ContactsRequestData contactChoosingData;
    private ActivityResultLauncher<String> contactsPermissionLauncher;
    private ActivityResultLauncher<Void> getContactLauncher;
    /**
     * Keeps a single permission prompt open while several requests wait.
     */
    private boolean waitingForContactsPermission;

    public FeatureWebModeContacts(Fragment fragment, Group group, ResultListener listener) {
        super(fragment.getActivity(), group);
        this.listener = listener;

        // Activity result launchers must be registered while the fragment is being created, so
        // this is done in the constructor and not on first use.
        initContactsResultListeners(fragment);
    }

    private void initContactsInteractor() {
        contactsInteractor = new InteractorWebModeContacts(
                getDisposer(),
                new InteractorWebModeContacts.Callback() {
                    @Override
                    public void onImageReceived(String image, String callback) {
                        listener.onResult(callback, image);
                    }

                    @Override
                    public void onContactsReceived(String contacts, String callback) {
                        listener.onResult(callback, contacts);
                    }

                    @Override
                    public void onContactsError(String error, String callback) {
                        listener.onResult(callback, error);
                    }

                    @Override
                    public void exception() {
                        Log.d(getClass().getSimpleName(), "Contacts error");
                    }
                }
        );
    }

    private void initContactsResultListeners(Fragment fragment) {
        contactsPermissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            waitingForContactsPermission = false;
            for (InteractorWebModeContacts.ContactsRequestData data : dataWaitingForContactsPermission) {
                if (granted) {
                    provideContacts(data);
                } else {
                    // contactsInteractor is set at this point because the public provideContacts
                    // creates it before any request is queued.
                    contactsInteractor.processError(data, true);
                }
            }
            dataWaitingForContactsPermission.clear();
        });

        getContactLauncher = fragment.registerForActivityResult(new ActivityResultContracts.PickContact(), uri -> {
            if (uri != null) {
                contactsInteractor.getContact(uri, contactChoosingData, activity.getContentResolver());
            }
            // Cleared even when the user cancels (uri is null), so a later request can open the
            // picker again.
            contactChoosingData = null;
        });
    }

    private void provideContacts(InteractorWebModeContacts.ContactsRequestData data) {
        if (data.hasPhones()) {
            contactsInteractor.getContacts(data, activity.getContentResolver());
        } else {
            // A request without phones that arrives while a pick is open is dropped, and no
            // callback is sent for it.
            if (contactChoosingData != null) {
                return;
            }
            contactChoosingData = data;
            getContactLauncher.launch(null);
        }
    }

    public void provideContacts(String arguments, String callback, String imageCallback) {
        // Created lazily, so getDisposer and the interactor are only used once a request actually
        // arrives.
        if (contactsInteractor == null) {
            initContactsInteractor();
        }
        InteractorWebModeContacts.ContactsRequestData data = new InteractorWebModeContacts.ContactsRequestData(arguments, callback, imageCallback);
        if (KitUtilPermission.hasPermission(activity, Manifest.permission.READ_CONTACTS)) {
            provideContacts(data);
        } else {
            dataWaitingForContactsPermission.add(data);
            if (!waitingForContactsPermission) {
                waitingForContactsPermission = true;
                contactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
            }
        }
    }

    /**
     * functionName is the callback name from the request, and result is the image, the contacts or
     * the error text.
     */
    public interface ResultListener {
        void onResult(String functionName, String result);
    }
}
