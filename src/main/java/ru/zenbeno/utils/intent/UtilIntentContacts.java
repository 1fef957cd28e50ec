/*
 * Reads the device contacts provider. A phone number is resolved to a contact id through the phone
 * lookup URI, and that id then drives separate queries for the structured name and the photo,
 * which getContactInfo combines. getContacts lists every contact that has a phone number, with its
 * joined name and numbers. openContacts starts a phone picker, and getPhoneNumber reads the number
 * from the result it returns.
 */
package ru.zenbeno.utils.intent;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.widget.Toast;

import androidx.core.util.Pair;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.R;
import ru.zenbeno.utils.format.UtilFormatMsisdn;
import ru.zenbeno.utils.logs.Log;

public class UtilIntentContacts {

    private static final String TAG = UtilIntentContacts.class.getSimpleName();

    /**
     * Request code used by the one-argument openContacts.
     */
    private static final int REQUEST_CODE_CONTACT = 1;

    /**
     * Returns the _ID of the first row the phone lookup matches. Returns null when the resolver or
     * number is null, when the query yields no cursor, or when nothing matches.
     */
    public static Long getContactId(ContentResolver resolver, String phoneNumber) {
        if (resolver == null)
            return null;

        if (phoneNumber == null)
            return null;

        Long result = null;
        Cursor cursor = resolver.query(
                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber)),
                new String[]{BaseColumns._ID},
                null, null, null
        );

        if (cursor != null) {
            if (cursor.moveToFirst())
                result = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
            cursor.close();
        }

        return result;
    }

    /**
     * Returns the given and family name from the contact's first structured-name data row. Either
     * half can be null, and null is returned when no such row exists or when an argument is null.
     */
    public static Pair<String, String> getContactNameSurname(ContentResolver resolver, Long contactId) {
        if (resolver == null || contactId == null)
            return null;

        String[] params = new String[]{
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                contactId.toString()
        };

        Pair<String, String> result = null;
        Cursor cursor = resolver.query(
                ContactsContract.Data.CONTENT_URI, null,
                ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID + " = ?",
                params, null
        );
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()){
                    result = new Pair<>(
                            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)),
                            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME))
                    );
                }
            }
        }finally {
            // The finally block closes the cursor even if a column lookup throws.
            if (cursor != null)
                cursor.close();
        }

        return result;
    }

    /**
     * Decodes the contact's photo stream into a bitmap. Returns null when there is no photo or
     * decoding yields nothing; any exception is logged and also gives null.
     */
    public static Bitmap getContactImage(ContentResolver resolver, Long contactId) {
        if (resolver == null || contactId == null)
            return null;

        Bitmap photo = null;
        try {
            InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(
                    resolver,
                    ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId),
                    false
            );
            if (inputStream != null) {
                try {
                    photo = BitmapFactory.decodeStream(inputStream);
                } finally {
                    // The stream is closed after decoding even when decodeStream throws.
                    inputStream.close();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
        return photo;
    }

    /**
     * Result holder for getContactInfo; each field stays null when its lookup finds nothing.
     */
    public static class ContactInfo {
        public Long id;
        public String name;
        public String surname;
        public Bitmap image;
    }

    /**
     * Runs up to three queries: the id from the number, then the photo and the name for that id.
     * Returns null when the number matches no contact, so a non-null result always carries an id.
     */
    public static ContactInfo getContactInfo(String phoneNumber, ContentResolver contentResolver) {
        ContactInfo result = null;
        Long contactId = getContactId(contentResolver, phoneNumber);
        if (contactId != null) {
            result = new ContactInfo();
            result.id = contactId;
            result.image = getContactImage(contentResolver, contactId);
            Pair<String, String> nameSurname = getContactNameSurname(contentResolver, contactId);
            if (nameSurname != null) {
                result.name = nameSurname.first;
                result.surname = nameSurname.second;
            }
        }

        return result;
    }

    /**
     * Returns the display name for the number, and falls back to the number itself when the
     * resolver is null or nothing matches.
     */
    public static String getContactName(ContentResolver resolver, String number) {
        if (resolver == null)
            return number;

        String result = number;
        Cursor cursor = resolver.query(
                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME},
                null, null, null
        );
        if (cursor != null) {
            if (cursor.moveToFirst())
                result = cursor.getString(0);
            cursor.close();
        }

        return result;
    }

    /**
     * Lists every contact flagged as having a phone number, each paired with its name and its
     * numbers, at the cost of two further queries per such contact. Any exception in the outer
     * loop ends the scan, and the contacts collected so far are returned.
     */
    public static List<Pair<String, List<String>>> getContacts(ContentResolver resolver) {
        List<Pair<String, List<String>>> resultList = new ArrayList<>();
        try (Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{BaseColumns._ID, ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER},
                null, null, null)) {
            while (cursor.moveToNext()) {
                if (cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER)) == 1) {
                    long contactId = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
                    Pair<String, String> nameSurname = getContactNameSurname(resolver, contactId);
                    // Builds the name from its parts. A given name alone stays as is, a family
                    // name alone stays as is, both are joined with one space ("A" and "B" give "A
                    // B"), and neither leaves an empty string.
                    String name = "";
                    if (nameSurname != null) {
                        if (nameSurname.first != null)
                            name += nameSurname.first;
                        if (nameSurname.second != null)
                            name += name.isEmpty() ? nameSurname.second : " " + nameSurname.second;
                    }
                    List<String> numberList = new ArrayList<>();
                    try (Cursor phoneCursor = resolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{String.valueOf(contactId)},
                            null)) {
                        while (phoneCursor.moveToNext()) {
                            String number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            if (number != null)
                                numberList.add(number);
                        }
                    } catch (Exception ignore) {
                    }
                    // The contact is added even if its phone query failed, with whatever numbers
                    // were read before the failure, so the list may be empty.
                    resultList.add(new Pair<>(name, numberList));
                }
            }
        } catch (Exception ignore) {
        }

        return resultList;
    }

    public static void openContacts(Activity activity) {
        openContacts(activity, REQUEST_CODE_CONTACT);
    }

    /**
     * Starts a picker restricted to phone entries, so the returned URI points at a phone data row
     * that getPhoneNumber can read. Shows a toast instead when no app can handle the intent.
     */
    public static void openContacts(Activity activity, int intentCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, intentCode);
        } else {
            Toast.makeText(activity, R.string.error_operation_unavailable, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The value passed as requestCode must equal Activity.RESULT_OK; otherwise it is logged and
     * null is returned. On success, the picked row's number is returned with its formatting
     * removed by UtilFormatMsisdn.clearFormatting. A null cursor, an empty result, a null number
     * or an exception all give null.
     */
    public static String getPhoneNumber(Activity activity, Intent data, int requestCode) {
        if (requestCode != Activity.RESULT_OK) {
            Log.i(TAG, "Result code: " + requestCode);
            return null;
        }

        // data must not be null here, because getData() is called before the try block; it holds
        // the URI of the picked phone row.
        Uri uri = data.getData();
        String[] fields = {ContactsContract.CommonDataKinds.Phone.NUMBER};

        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(uri, fields, null, null, null);

            String phoneNum = null;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    phoneNum = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }

                if (phoneNum != null) {
                    return UtilFormatMsisdn.clearFormatting(phoneNum);
                } else {
                    Log.i(TAG, "Phone number is null");
                }

                cursor.close();

            } else {
                Log.i(TAG, "Cursor is null. Uri: " + uri.toString());
            }
        } catch (Exception e) {
            Log.e(TAG, "getPhoneNumber() failed", e);
        } finally {
            // This also runs after the return inside the try block, so the cursor is closed on
            // every path.
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }
}
