/*
 * setPhone supplies the content resolver and the number. run queries the contacts PhoneLookup
 * filter for a display name and then calls result with that name, or with null when nothing was
 * found.
 */
package ru.quararo.components.logic.actions;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.utils.logs.Log;

/**
 * Looks the number up in the phone's contacts and gives the contact's name, or null when there is
 * none or contacts can't be read.
 */
public class ActionReadContactName extends Action<String> {

    private ContentResolver resolver;
    private String phone;

    public ActionReadContactName setPhone(ContentResolver resolver, String phone) {
        this.resolver = resolver;
        this.phone = phone;
        return this;
    }

    @Override
    protected void run(ITaskResult<String> result) {
        String name = null;
        // A null resolver, or a null or empty number, skips the query and leaves name null.
        if (resolver != null && phone != null && !phone.isEmpty()) {
            // The number is URL-encoded so that characters such as + stay inside one path segment.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
            // try-with-resources closes the cursor; a null cursor is skipped there and checked
            // below.
            try (Cursor cursor = resolver.query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Index 0 is DISPLAY_NAME, the only projected column, and only the first match
                    // is read.
                    name = cursor.getString(0);
                }
            } catch (Exception e) {
                // Failures such as a missing contacts permission are logged, and the result stays
                // null.
                Log.e(getClass().getSimpleName(), e);
            }
        }
        result.result(name);
    }
}
