/*
 * Looks up device contacts for a set of phone numbers on a background task and reports the results
 * as JSON strings through the Callback, each tagged with a callback name the caller supplied.
 * getContact first reads the numbers from a picked contact URI, while getContacts uses the numbers
 * already in the request. Both run prepareContacts through async, which tries several spellings of
 * each number, collects the matches, and posts one contacts result followed by one image message
 * per matched phone that has a picture. processError builds the error JSON, used when a picked
 * contact yields no match or when the caller reports missing permission.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentContacts;

public class InteractorWebModeContacts extends BaseInteractor {

    private static final String RUS_CODE = "7";
    private static final String RUS_CODE_LOCAL = "8";
    private static final String PLUS_SYMBOL = "+";
    /**
     * Digit count of a Russian number once its country code and formatting are gone; only phones
     * of exactly this length get the four alternate spellings.
     */
    private static final int RUS_LENGTH_NO_CODE = 10;

    private static final String RESULT_SUCCESS = "success";
    private static final String RESULT_ERROR = "error";
    private static final String RESULT_NO_PERMISSIONS = "no_permission";

    private static final String DIVIDER = ",";

    private final TasksDisposer disposer;
    private final Callback listener;

    public InteractorWebModeContacts(TasksDisposer disposer, Callback listener) {
        this.disposer = disposer;
        this.listener = listener;
    }

    private Contact createContact(String phone, KitUtilIntentContacts.ContactInfo info) {
        Contact contact = new Contact();
        contact.phone = phone;
        contact.name = info.name;
        contact.surname = info.surname;
        // Only a flag goes into the contacts JSON; the bitmap itself is sent later as a separate
        // Image message.
        contact.hasImage = info.image != null;

        return contact;
    }

    private Image createImage(String phone, Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is encoded losslessly as PNG, and the bytes are Base64-encoded with the
        // default flags (0), so the JSON carries a plain string.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageBytes = baos.toByteArray();

        Image image = new Image();
        image.phone = phone;
        image.image = Base64.encodeToString(imageBytes, 0);

        return image;
    }

    private void prepareContacts(ContactsRequestData requestData, boolean emptyResultIsFine, ContentResolver contentResolver, TaskPublish publish) {
        ArrayList<Contact> contacts = new ArrayList<>();
        HashMap<String, Bitmap> images = new HashMap<>();

        // Pictures are collected only when the caller supplied an image callback name; otherwise
        // no Image messages are sent.
        boolean isNeedImages = !TextUtils.isEmpty(requestData.imageCallback);

        // Phones arrive as one comma-separated string and are not trimmed, so each piece is looked
        // up exactly as written.
        String[] phones = !requestData.hasPhones() ? new String[0] : requestData.phones.split(DIVIDER);

        for (String phone : phones) {

            // Spellings are tried in order and the loop stops at the first that resolves, so each
            // input phone contributes at most one contact.
            ArrayList<String> variants = preparePhoneVariants(phone);
            for (String variant : variants) {
                KitUtilIntentContacts.ContactInfo info = KitUtilIntentContacts.getContactInfo(variant, contentResolver);
                if (info == null) {
                    continue;
                }
                // The contact keeps the phone as the caller sent it, not the spelling that
                // matched, so results line up with the request.
                Contact contact = createContact(phone, info);
                if (isNeedImages && contact.hasImage) {
                    // Keyed by the original phone string, so a phone repeated in the input yields
                    // one image but a repeated contact entry.
                    images.put(phone, info.image);
                }

                contacts.add(contact);
                break;
            }
        }

        // An empty result is an error only for a picked contact; getContacts still posts success
        // with an empty data array.
        if (contacts.size() == 0 && !emptyResultIsFine) {
            publish.post(() -> processError(requestData, false));
            return;
        }

        ResultData resultData = new ResultData();
        resultData.result = RESULT_SUCCESS;
        resultData.data = contacts;

        // The contacts JSON is posted before any image, so the receiver always gets the list
        // first.
        publish.post(() -> listener.onContactsReceived(prepareJson(resultData), requestData.contactsCallback));

        for (String phone : images.keySet()) {
            Image image = createImage(phone, images.get(phone));
            publish.post(() -> listener.onImageReceived(prepareJson(image), requestData.imageCallback));
        }
    }

    private String prepareJson(Object object) {
        // Gson reads private fields by reflection, so the JSON keys are the field names, for
        // example {"result":"success","data":[...]}; a null data field is left out by default.
        return new Gson().toJson(object);
    }

    private ArrayList<String> preparePhoneVariants(String phone) {
        ArrayList<String> variants = new ArrayList<>();

        // Only numbers recognised as full Russian phones are stripped; others stay as given,
        // though a given 10-character string still gets all variants.
        String clearPhone = KitUtilFormatMsisdn.isFullRusPhone(phone) ?
                KitUtilFormatMsisdn.clearFormattingAndRemoveCountryCode(phone, true, true) : phone;

        // Example: if stripping yields "9123456789", the variants are "+79123456789",
        // "89123456789", "79123456789" and "9123456789"; a null or other-length result gives only
        // the original string.
        if (clearPhone == null || clearPhone.length() != RUS_LENGTH_NO_CODE) {
            variants.add(phone);
        } else {
            variants.add(PLUS_SYMBOL + RUS_CODE + clearPhone);
            variants.add(RUS_CODE_LOCAL + clearPhone);
            variants.add(RUS_CODE + clearPhone);
            variants.add(clearPhone);
        }

        return variants;
    }

    public void getContact(Uri contactURI, ContactsRequestData requestData, ContentResolver contentResolver) {
        async(disposer, listener, publish -> {
            // Replaces the request's phones with what the contact URI returns, and that string is
            // then split on commas like caller-supplied phones.
            requestData.phones = KitUtilIntentContacts.getPhoneNumber(contentResolver, contactURI);
            prepareContacts(requestData, false, contentResolver, publish);
        });
    }

    public void getContacts(ContactsRequestData requestData, ContentResolver contentResolver) {
        async(disposer, listener, publish -> {
            prepareContacts(requestData, true, contentResolver, publish);
        });
    }

    /**
     * noPermission selects the "no_permission" result, otherwise "error"; data stays null, so the
     * JSON carries only the result field.
     */
    public void processError(ContactsRequestData requestData, boolean noPermission) {
        ResultData resultData = new ResultData();
        resultData.result = noPermission ? RESULT_NO_PERMISSIONS : RESULT_ERROR;

        listener.onContactsError(prepareJson(resultData), requestData.contactsCallback);

    }

    private static class ResultData {
        private String result;
        private List<Contact> data;
    }

    private static class Contact {
        private String phone;
        private String name;
        private String surname;
        private boolean hasImage;
    }

    private static class Image {
        private String phone;
        private String image;
    }

    /**
     * phones is mutable because getContact overwrites it; the two callback names are echoed back
     * with every result so the receiver can route them.
     */
    public static class ContactsRequestData {
        private String phones;
        private final String contactsCallback;
        private final String imageCallback;

        public ContactsRequestData(String phones, String contactsCallback, String imageCallback) {
            this.phones = phones;
            this.contactsCallback = contactsCallback;
            this.imageCallback = imageCallback;
        }

        public boolean hasPhones() {
            return !TextUtils.isEmpty(phones);
        }
    }

    public interface Callback extends InteractorBaseCallback {
        void onContactsReceived(String json, String callback);

        void onImageReceived(String json, String callback);

        void onContactsError(String json, String callback);
    }
}
