/*
 * Builds the multi-account view: prepare combines the multiacc summary with the masters from
 * ControllerProfile and returns an EntityMultiAccount together with the formatted current entry.
 * multiAccount decides whether the active number is the original one, then creates entries for the
 * original, master, slave and current numbers. It gives each entry avatar text and, when a
 * ContentResolver is set, device contact data, and then orders the entries into a display list.
 * setInfo supplies the label for the user's own number and whether the current slave goes first;
 * without setResolver, contact lookup is skipped.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.uikit.utils.intent.UtilIntentContacts;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityMultiAccount;
import ru.ralrovik.mlk.logic.entities.EntityMultiAccountNumber;
import ru.ralrovik.mlk.logic.entities.EntityMultiacc;
import ru.ralrovik.mlk.logic.entities.EntityMultiaccCurrent;
import ru.ralrovik.mlk.logic.entities.EntityMultiaccSlave;
import ru.ralrovik.mlk.logic.entities.EntityProfileContact;
import ru.ralrovik.mlk.logic.formatters.FormatterProfile;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMultiacc;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderMultiaccount extends BaseLoaderDataApiSingle<DataEntityMultiacc, LoaderMultiaccount.Result> {

    private boolean currentFirst;
    private String myNumberName;
    private ContentResolver contactsResolver;

    public LoaderMultiaccount() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    public LoaderMultiaccount setResolver(ContentResolver contactsResolver) {
        this.contactsResolver = contactsResolver;
        return this;
    }

    public LoaderMultiaccount setInfo(String myNumberName, boolean currentFirst) {
        this.myNumberName = myNumberName;
        this.currentFirst = currentFirst;
        return this;
    }

    @Override
    protected Result prepare(DataEntityMultiacc dataEntity) {
        Result result = new Result();
        // This list is used only when a slave number is active; on the original number,
        // multiAccount replaces it with the current entry's masters.
        List<? extends EntityPhone> masters = ControllerProfile.getMasters();
        result.ma = multiAccount(dataEntity, masters);
        result.current = formatter().format(dataEntity.getCurrent());
        return result;
    }

    private EntityMultiAccount multiAccount(DataEntityMultiacc dataEntity, List<? extends EntityPhone> masters) {
        EntityMultiacc data = formatter().format(new EntityMultiacc(dataEntity));

        EntityPhone phoneOriginal;
        EntityPhone phoneCurrent;

        if (data.hasOriginal()) phoneOriginal = data.getOriginal().getPhone(); else phoneOriginal = null;
        if (data.hasCurrent()) phoneCurrent = data.getCurrent().getPhone(); else phoneCurrent = null;

        // True unless both phones exist and their original() values differ, so a missing current
        // or original phone counts as being on the original number.
        boolean currentIsOriginal = !(phoneCurrent != null && phoneOriginal != null && !phoneCurrent.original().equals(phoneOriginal.original()));

        EntityMultiAccountNumber original = null;
        EntityMultiAccountNumber current = null;

        if (phoneOriginal != null) {
            original = new EntityMultiAccountNumber(phoneOriginal, currentIsOriginal);
            original.setOriginal();
            setAvatarFromName(original);
            setContactParams(original);
            // The name is set to myNumberName last, so it overrides any contact name set just
            // before, while the contact avatar is kept.
            original.setName(myNumberName);
        }

        // On the original number the masters come from the current entry, or there are none at all
        // when there is no current entry.
        if (currentIsOriginal) {
            if (data.hasCurrent()) {
                masters = data.getCurrent().getMasters();
            } else {
                masters = null;
            }
        }

        List<EntityMultiAccountNumber> numbersMasters = new ArrayList<>();

        if (masters != null) {
            for (EntityPhone phone : masters) {
                EntityMultiAccountNumber master = new EntityMultiAccountNumber(phone, false);
                setContactParams(master);
                numbersMasters.add(master);
            }
        }

        int currentId = -1;
        List<EntityMultiAccountNumber> numbersSlaves = new ArrayList<>();

        if (original != null && data.getOriginal().hasSlaves()) {
            numbersSlaves = new ArrayList<>();

            for (int i = 0; i < data.getOriginal().getSlaves().size(); i++) {
                EntityMultiaccSlave slave = data.getOriginal().getSlaves().get(i);

                // A slave is current when its phone's original() matches the current phone; slaves
                // without a phone are skipped entirely and get no index.
                boolean current1 = phoneCurrent != null && slave.hasPhone() && phoneCurrent.original().equals(slave.getPhone().original());

                if (slave.hasPhone()) {
                    EntityMultiAccountNumber number = new EntityMultiAccountNumber(slave.getDataEntity().getName(), slave.getPhone(), current1);
                    setAvatarFromName(number);
                    setContactParams(number);
                    numbersSlaves.add(number);

                    // currentId indexes numbersSlaves, not the raw slave list; if slave 0 has no
                    // phone and slave 2 is current, currentId is 1.
                    if (current1) currentId = numbersSlaves.size() - 1;
                }
            }
        }

        if (phoneCurrent != null) {

            // When the current number is a slave, it takes that slave's name, which may already be
            // a contact name; otherwise it starts unnamed.
            String name = currentId >= 0 ? numbersSlaves.get(currentId).getName() : null;

            current = new EntityMultiAccountNumber(name, phoneCurrent, true);
            setAvatarFromName(current);

            // On the original number, the current entry mirrors the original: it is marked
            // original, shares its avatar image, takes contact data, and then gets the original's
            // label.
            if (original != null && currentIsOriginal) {
                current.setOriginal();
                current.setAvatarImage(original.getAvatarImage());
                setContactParams(current);
                current.setName(original.getName());
            }
        }

        EntityMultiAccountNumber currentFirstEntity = null;
        // With slaves A, B, C, B current and currentFirst set, the order is B, original, A, C;
        // without currentFirst it is original, A, B, C.
        List<EntityMultiAccountNumber> numbers = new ArrayList<>(numbersSlaves);

        if (currentFirst && currentId >= 0) {
            currentFirstEntity = numbers.remove(currentId);
        }
        if (original != null) {
            numbers.add(0, original);
        }
        if (currentFirstEntity != null) {
            numbers.add(0, currentFirstEntity);
        }

        EntityMultiAccount ma = null;

        // Returns null unless both original and current exist; masters are always set, while
        // slaves and numbers are set only when non-empty.
        if (original != null && current != null) {
            ma = new EntityMultiAccount(original, current);
            ma.setMasters(numbersMasters);
            if (!UtilCollections.isEmpty(numbersSlaves)) {
                ma.setSlaves(numbersSlaves);
            }
            if (!UtilCollections.isEmpty(numbers)) {
                ma.setNumbers(numbers);
            }
        }
        return ma;
    }

    /**
     * A contact overwrites only the fields it actually has, so avatar text from setAvatarFromName
     * survives when the contact has none.
     */
    private EntityMultiAccountNumber setContactParams(EntityMultiAccountNumber multiAccountNumber) {
        if (contactsResolver != null) {
            EntityProfileContact contact = getContactInfo(multiAccountNumber.getPhone(), contactsResolver);
            if (contact != null) {
                if (contact.hasAvatarImage()) {
                    multiAccountNumber.setAvatarImage(contact.getAvatarImage());
                }
                if (contact.hasAvatarText()) {
                    multiAccountNumber.setAvatarText(contact.getAvatarText());
                }
                if (contact.hasName()) {
                    multiAccountNumber.setName(contact.getName());
                }
            }
        }
        return multiAccountNumber;
    }

    /**
     * Avatar text is derived only when a name exists; callers run this before setContactParams so
     * that contact data can replace it.
     */
    private EntityMultiAccountNumber setAvatarFromName(EntityMultiAccountNumber multiAccountNumber) {
        if (multiAccountNumber.hasName()) {
            multiAccountNumber.setAvatarText(formatter().formatAvatarText(multiAccountNumber.getName()));
        }
        return multiAccountNumber;
    }

    /**
     * Matches on the phone's full formatted form and returns null when no contact matches;
     * otherwise the name is formatted from first name and surname.
     */
    public EntityProfileContact getContactInfo(EntityPhone phone, ContentResolver contentResolver) {
        EntityProfileContact contact = null;
        UtilIntentContacts.ContactInfo contactInfo = UtilIntentContacts.getContactInfo(phone.formattedFull(), contentResolver);
        if (contactInfo != null) {
            contact = new EntityProfileContact();
            contact.setAvatarImage(contactInfo.image);
            contact.setName(formatter().formatName(contactInfo.name, contactInfo.surname));
            contact.setAvatarText(formatter().text(contactInfo.name, contactInfo.surname));
        }

        return contact;
    }

    /**
     * Creates one FormatterProfile on first use and reuses it for all formatting in this loader
     * instance.
     */
    private FormatterProfile formatter() {
        if (formatter == null) {
            formatter = new FormatterProfile();
        }
        return formatter;
    }
    private FormatterProfile formatter;

    @Override
    protected String dataType() {
        return "multiacc_summary";
    }

    /**
     * ma may be null (see multiAccount), and current holds the formatted current entry from the
     * summary.
     */
    public class Result {
        public EntityMultiAccount ma;
        public EntityMultiaccCurrent current;
    }
}
