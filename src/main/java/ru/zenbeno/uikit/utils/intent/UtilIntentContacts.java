/*
 * Reads the Android contacts provider. It can launch the system picker and turn the picked row
 * into a bare phone number, list every contact that has a phone with its joined name and numbers,
 * or look up a contact's id, display name, given and family name and photo. getContactInfo chains
 * getContactId with getContactImage and getContactNameSurname, and getContacts calls
 * getContactNameSurname plus a phone query for each contact. All members are static; the only
 * shared values are the log tag and the default request code.
 */
package ru.zenbeno.uikit.utils.intent;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

import androidx.core.util.Pair;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.utils.format.UtilFormatMsisdn;
import ru.zenbeno.uikit.utils.log.UtilLog;

public class UtilIntentContacts {

    private static final String TAG = "UtilIntentContacts";

    /**
     * Default request code for openContacts(Activity); the caller's onActivityResult should match
     * this code before passing the result to getPhoneNumber.
     */
    private final static int REQUEST_CODE_CONTACT = 1;

    public static void openContacts(Activity activity) {
        openContacts(activity, REQUEST_CODE_CONTACT);
    }

    /**
     * Restricts the picker to phone entries, so the returned Uri points at a Phone data row whose
     * NUMBER column getPhoneNumber reads. If launching fails, for example because no activity
     * handles the intent, a toast is shown and the error is logged instead of crashing.
     */
    public static void openContacts(Activity activity, int codeRequest) {
        Intent intentContact = new Intent(Intent.ACTION_PICK);
        intentContact.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);

        try {
            activity.startActivityForResult(intentContact, codeRequest);
        } catch (Exception e) {
            Toast.makeText(
                    activity,
                    R.string.error_operation_unavailable,
                    Toast.LENGTH_LONG
            ).show();
            UtilLog.e(TAG, e);
        }
    }

    /**
     * Returns the picked number stripped of formatting by UtilFormatMsisdn. It returns null on a
     * non-OK result code, a null or empty cursor, a null number or any query exception. data must
     * be non-null when resultCode is RESULT_OK.
     */
    public static String getPhoneNumber(Activity activity, Intent data, int resultCode) {

        if (resultCode == Activity.RESULT_OK) {

            Uri uri = data.getData();
            Cursor cursor = null;
            String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};

            try {
                cursor = activity.getContentResolver().query(uri, projection, null, null, null);

                if (cursor != null) {

                    String number = null;

                    // Only the first row is read; an empty cursor leaves number null.
                    if (cursor.moveToFirst()) {
                        int column = cursor.getColumnIndex(projection[0]);
                        number = cursor.getString(column);
                    }

                    if (number != null) {
                        // The finally block still closes the cursor on this early return.
                        return UtilFormatMsisdn.clearFormatting(number);
                    } else {
                        UtilLog.i(TAG, "Phone number is null");
                    }

                    cursor.close();

                } else {
                    UtilLog.i(TAG, "Cursor is null. Uri: " + uri.toString());
                }
            } catch (Exception e) {
                UtilLog.e(TAG, "getPhoneNumber() failed", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            UtilLog.i(TAG, "Result code: " + resultCode);
        }

        return null;
    }

    /**
     * Builds a Contact for each contact whose HAS_PHONE_NUMBER is 1 and hands the list to
     * listener. With a non-null limit the listener is also called early with the same list
     * instance, and the loop continues. With limit 20 and 50 matching contacts, the listener is
     * called at 20 and again at 50, and both calls see the same list, which by then holds 50
     * entries. Any exception ends collection silently, and the partial list is still delivered.
     */
    public static void getContacts(
            ContentResolver contentResolver,
            Integer limit,
            IValueListener<List<Contact>> listener
    ) {
        List<Contact> contacts = new ArrayList<>();
        String[] contactsProjection = new String[]{
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.HAS_PHONE_NUMBER,
        };
        String[] phonesProjection = new String[]{
                ContactsContract.CommonDataKinds.Phone.NUMBER,
        };

        try (
                Cursor cursorContacts = contentResolver.query(
                        ContactsContract.Contacts.CONTENT_URI,
                        contactsProjection, null, null, null
                )
        ) {
            // A null cursor makes moveToNext throw a NullPointerException; the outer catch
            // swallows it, so the listener receives an empty list.
            while (cursorContacts.moveToNext()) {
                int columnHasPhone = cursorContacts.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER
                );
                int hasPhone = cursorContacts.getInt(columnHasPhone);

                if (hasPhone == 1) {
                    int columnId = cursorContacts.getColumnIndex(ContactsContract.Contacts._ID);
                    long contactId = cursorContacts.getLong(columnId);

                    // Получаем имя и фамилию
                    String name = "";
                    Pair<String, String> nameSurname = getContactNameSurname(
                            contentResolver,
                            contactId
                    );
                    // Joins the given and family names with one space and skips missing parts.
                    // ("G", "F") gives "G F", (null, "F") gives "F", and a null pair leaves the
                    // name empty.
                    if (nameSurname != null) {
                        if (nameSurname.first != null) {
                            name += nameSurname.first;
                        }
                        if (nameSurname.second != null) {
                            name += name.isEmpty() ? nameSurname.second : " " + nameSurname.second;
                        }
                    }

                    // Получаем номера
                    List<String> numbers = new ArrayList<>();
                    // Phone rows are filtered by this contact's id, so each contact costs one
                    // extra query.
                    String[] selectionArgs = { String.valueOf(contactId) };
                    String selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?";

                    try (
                            Cursor cursorPhones = contentResolver.query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    phonesProjection, selection, selectionArgs, null
                            )
                    ) {
                        while (cursorPhones.moveToNext()) {
                            int column = cursorPhones.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                            );
                            String phone = cursorPhones.getString(column);

                            if (phone != null) {
                                numbers.add(phone);
                            }
                        }
                    } catch (Exception ignored) {}

                    Contact contact = new Contact();
                    contact.name = name;
                    contact.numbers = numbers;
                    contacts.add(contact);

                    // Отдаём промежуточный результат, когда набрано нужное количество контактов
                    if (limit != null && limit == contacts.size()) {
                        listener.value(contacts);
                    }
                }
            }
        } catch (Exception ignored) {}

        // This call is reached even when the contacts query threw an Exception, so the listener
        // gets at least one call in that case too.
        listener.value(contacts);
    }

    public static String getContactName(ContentResolver contentResolver, String phone) {
        return getContactName(contentResolver, phone, true);
    }

    /**
     * Looks up the display name through PhoneLookup, with Uri.encode keeping characters such as +
     * or spaces inside a single path segment. If contentResolver is null or nothing matches, it
     * returns phone when showDefaultNumber is true, and null otherwise.
     */
    public static String getContactName(
            ContentResolver contentResolver, String phone, boolean showDefaultNumber
    ) {
        if (contentResolver == null) {
            return showDefaultNumber ? phone : null;
        }

        Uri uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone)
        );
        String[] projection = new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME };
        String name = showDefaultNumber ? phone : null;
        Cursor cursor = contentResolver.query(uri, projection, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Column 0 is DISPLAY_NAME, the only projected column, and the first match wins.
                name =  cursor.getString(0);
            }
            cursor.close();
        }

        return name;
    }

    /**
     * Returns the PhoneLookup _ID of the first match. It returns null for a null resolver or
     * phone, a null cursor or no match.
     */
    public static Long getContactId(ContentResolver contentResolver, String phone) {
        Long currentContactId = null;

        if (contentResolver != null && phone != null) {
            Uri uri = Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone)
            );
            String[] projection = new String[] { ContactsContract.PhoneLookup._ID };
            Cursor cursor = contentResolver.query(uri, projection, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(ContactsContract.PhoneLookup._ID);
                    currentContactId = cursor.getLong(column);
                }
                cursor.close();
            }
        }

        return currentContactId;
    }

    /**
     * Reads the contact's StructuredName data row, selected by MIME type and contact id, and
     * returns (given name, family name); either part may be null. It returns null for null
     * arguments, a null cursor or no matching row. The null projection fetches all columns, and
     * getColumnIndex then finds the two needed columns by name.
     */
    public static Pair<String, String> getContactNameSurname(
            ContentResolver contentResolver,
            Long contactId
    ) {
        if (contentResolver != null && contactId != null) {
            String[] args = new String[] {
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                    contactId.toString()
            };
            String whereName =
                    ContactsContract.CommonDataKinds.StructuredName.MIMETYPE +
                            " = ? AND " +
                            ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID +
                            " = ?";
            Cursor cursor = contentResolver.query(
                    ContactsContract.Data.CONTENT_URI, null, whereName, args, null
            );

            if (cursor != null) {
                try {
                    // When several StructuredName rows exist, only the first one returned is used.
                    if (cursor.moveToFirst()) {
                        String name = cursor.getString(
                                cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)
                        );
                        String lastName = cursor.getString(
                                cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)
                        );
                        return new Pair<>(name, lastName);
                    }
                } finally {
                    cursor.close();
                }
            }
        }

        return null;
    }

    /**
     * Decodes the contact's photo, with the false flag asking for the small photo rather than the
     * high-resolution one. It returns null for null arguments or no photo stream, and also when
     * decoding yields nothing. Exceptions are logged and also give null.
     */
    public static Bitmap getContactImage(
            ContentResolver contentResolver,
            Long contactId
    ) {
        Bitmap image = null;

        if (contentResolver != null && contactId != null) {
            try {
                Uri contactUri = ContentUris.withAppendedId(
                        ContactsContract.Contacts.CONTENT_URI, contactId
                );
                InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(
                        contentResolver, contactUri, false
                );
                if (inputStream != null) {
                    try {
                        image = BitmapFactory.decodeStream(inputStream);
                    } finally {
                        // Closing in finally releases the stream even if decodeStream throws.
                        inputStream.close();
                    }
                }
            } catch (Exception e) {
                UtilLog.e(TAG, e);
            }
        }

        return image;
    }

    /**
     * Returns null when getContactId finds no match. Otherwise id is set, and image, name and
     * surname may each be null independently.
     */
    public static ContactInfo getContactInfo(String phone, ContentResolver contentResolver) {
        ContactInfo info = null;
        Long contactId = getContactId(contentResolver, phone);

        if (contactId != null) {
            info = new ContactInfo();
            info.id = contactId;
            info.image = getContactImage(contentResolver, contactId);

            Pair<String, String> nameSurname = getContactNameSurname(contentResolver, contactId);

            if (nameSurname != null) {
                info.name = nameSurname.first;
                info.surname = nameSurname.second;
            }
        }

        return info;
    }

    /**
     * Result of getContactInfo; name and surname stay null when getContactNameSurname returns
     * null.
     */
    public static class ContactInfo {
        public Long id;
        public Bitmap image;
        public String name;
        public String surname;
    }

    /**
     * Element of the getContacts list. name is never null and is empty when neither name part
     * exists. numbers holds the stored strings in query order, without clearFormatting and without
     * nulls.
     */
    public static class Contact {
        public String name;
        public List<String> numbers;
    }

}
