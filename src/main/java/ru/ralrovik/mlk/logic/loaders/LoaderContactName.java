/*
 * Looks up the device contact name for a phone number through UtilIntentContacts and delivers it
 * synchronously from load.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.ContentResolver;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.zenbeno.uikit.utils.intent.UtilIntentContacts;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;

public class LoaderContactName extends BaseLoader<String> {

    private String phone;
    private ContentResolver contentResolver;

    public LoaderContactName() {
        super(new ProfileApiImpl());
    }

    /**
     * Call this before load; load reads both stored values as they are and does not check them for
     * null.
     */
    public LoaderContactName setPhone(ContentResolver contentResolver, String phone) {
        this.phone = phone;
        this.contentResolver = contentResolver;
        return this;
    }

    @Override
    protected void load() {
        data(UtilIntentContacts.getContactName(contentResolver, phone));
    }
}
