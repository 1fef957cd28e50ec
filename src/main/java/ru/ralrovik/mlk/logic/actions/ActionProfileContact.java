/*
 * Builds the contact shown for a profile phone. It can look up a matching device contact and then
 * overlay avatar text derived from a supplied name. Callers configure the phone, content resolver,
 * contacts flag and name through chained setters before the action runs, and run reads only those
 * fields. The result is null when contacts are not allowed or no match is found, and no non-empty
 * name was set.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;

import android.content.ContentResolver;
import android.text.TextUtils;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit.utils.intent.UtilIntentContacts;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.logic.entities.EntityProfileContact;
import ru.ralrovik.mlk.logic.formatters.FormatterProfile;

public class ActionProfileContact extends Action<EntityProfileContact> {

    private EntityPhone phone;
    private boolean contactsAllowed;
    private FormatterProfile formatter;
    private ContentResolver resolver;
    private String name;

    /**
     * Created on first use and then reused for every later call on this instance.
     */
    private FormatterProfile formatter() {
        if (formatter == null)
            formatter = new FormatterProfile();
        return formatter;
    }

    /**
     * Looks the phone up by its full formatted form and copies the contact's image, formatted name
     * and avatar text. Returns null when no contact matches. The phone must be non-null because it
     * is dereferenced here.
     */
    public EntityProfileContact getContactInfo(EntityPhone phone, ContentResolver resolver) {
        UtilIntentContacts.ContactInfo contactInfo = UtilIntentContacts.getContactInfo(phone.formattedFull(), resolver);

        EntityProfileContact contact = null;

        if (contactInfo != null) {
            contact = new EntityProfileContact();
            contact.setAvatarImage(contactInfo.image);
            contact.setName(formatter().formatName(contactInfo.name, contactInfo.surname));
            contact.setAvatarText(formatter().text(contactInfo.name, contactInfo.surname));
        }

        return contact;
    }

    @Override
    protected void run(ITaskResult<EntityProfileContact> result) {
        EntityProfileContact contact = null;

        // When contacts are not allowed, the phone and resolver are never read.
        if (contactsAllowed)
            contact = getContactInfo(phone, resolver);

        // A non-empty name replaces any avatar text taken from the device contact. If no contact
        // was found, an otherwise empty one is created. Any image and name from the contact are
        // kept.
        if (!TextUtils.isEmpty(name)) {
            if (contact == null)
                contact = new EntityProfileContact();
            contact.setAvatarText(formatter().formatAvatarText(name));
        }

        result.result(contact);
    }

    public ActionProfileContact setContactsAllowed(boolean contactsAllowed) {
        this.contactsAllowed = contactsAllowed;
        return this;
    }

    public ActionProfileContact setContentResolver(ContentResolver resolver) {
        this.resolver = resolver;
        return this;
    }

    public ActionProfileContact setName(String name) {
        this.name = name;
        return this;
    }

    public ActionProfileContact setPhone(EntityPhone phone) {
        this.phone = phone;
        return this;
    }
}
