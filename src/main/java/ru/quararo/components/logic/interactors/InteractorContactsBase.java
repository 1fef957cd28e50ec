/*
 * Loads phone contacts in the background, keeps only numbers that pass a length and prefix check,
 * and turns each contact into an entity made by the subclass. It then delivers a sorted list to a
 * callback and can filter that list by text. initContacts starts the load, and prepareContacts
 * builds and sorts the list on the worker. The posted result marks the list loaded and calls
 * updateContacts, which replays any filter text stored before loading finished. cancelLoading sets
 * a volatile flag that stops the build loop and suppresses later update notifications.
 */
package ru.quararo.components.logic.interactors;

import android.content.ContentResolver;
import android.text.TextUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.quararo.components.R;
import ru.quararo.components.logic.entities.EntityContact;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentContacts;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.collections.UtilCollections;

public abstract class InteractorContactsBase<T extends EntityContact> extends BaseInteractor {

    private final static String LOCALE_RU = "ru_RU";
    private static final String DEFAULT_AVATAR_SYMBOL = " ";
    /**
     * Passed as the limit argument to KitUtilIntentContacts.getContacts for the load started by
     * initContacts.
     */
    private static final int FIRST_LOAD_CONTACTS_LIMIT = 300;
    private TasksDisposer disposer;
    protected Callback<T> listener;
    public static final String INVITE_FRIEND_NUMBER_INTERNATIONAL_PLUS = "+7";
    public static final String INVITE_FRIEND_NUMBER_INTERNATIONAL = "7";
    public static final String INVITE_FRIEND_NUMBER_LOCAL = "8";

    /**
     * Replaced as a whole by updateContacts, and read by the filter task on a worker thread.
     */
    protected CopyOnWriteArrayList<T> contacts;
    /**
     * Set to true only in the task posted by prepareContacts. Until then setFilterText just stores
     * the query and updateContacts does not notify.
     */
    private boolean contactsLoaded = false;
    /**
     * Written by cancelLoading and read by the worker loop in prepareContacts, which may run on a
     * different thread.
     */
    private volatile boolean cancelled = false;
    private String searchText;

    private static final int VALID_PHONE_LENGTH = 10;

    public InteractorContactsBase(TasksDisposer disposer, Callback<T> listener) {
        this.disposer = disposer;
        this.listener = listener;
    }

    /**
     * Splits the query on spaces and checks each piece against the item with
     * KitUtilText.containsIgnoreCase. Every piece must be found, so the order of words in the
     * query does not matter.
     */
    private boolean containsAnyOrder(String query, String item) {
        String[] parts = query.trim().split(" ");

        for (String part : parts) {
            if (!KitUtilText.containsIgnoreCase(item, part.trim(), true)) return false;
        }
        return true;
    }

    /**
     * Checks both the formatted numbers and the cleaned numbers, so a query typed in either form
     * can match.
     */
    private boolean containsAnyPhone(String query, T contact) {
        return containsPhone(query, contact.getPhones()) || containsPhone(query, contact.getRawPhones());
    }

    private boolean containsPhone(String query, List<String> phones) {
        if (UtilCollections.isNotEmpty(phones)) {
            for (String rawPhone : phones)
                if (containsAnyOrder(query, rawPhone)) return true;
        }

        return false;
    }

    //Исключаем все номера, которые не удовлетворяют условиям
    private List<String> excludeInvalidPhones(List<String> numbers) {
        List<String> validPhones = new ArrayList<>();

        for (String number : numbers) {
            String cleanPhone = KitUtilFormatMsisdn.clearAllFormat(number);

            //номера не короче 10 цифр, начинающиеся на 7 или 8
            if (cleanPhone.length() >= VALID_PHONE_LENGTH && (cleanPhone.startsWith(INVITE_FRIEND_NUMBER_INTERNATIONAL) || cleanPhone.startsWith(INVITE_FRIEND_NUMBER_LOCAL))) {
                validPhones.add(cleanPhone);
            }
        }

        return validPhones;
    }

    private String getAvatarSymbol(String name, String phone) {
        String symbol;

        // Priority: first character of the name, then the "+7" or "8" prefix of the formatted
        // phone, then a blank space.
        if (!TextUtils.isEmpty(name)) {
            symbol = name.substring(0, 1);
        } else if (TextUtils.isEmpty(phone)) {
            symbol = DEFAULT_AVATAR_SYMBOL;
        } else if (phone.startsWith(INVITE_FRIEND_NUMBER_INTERNATIONAL_PLUS)) {
            symbol = INVITE_FRIEND_NUMBER_INTERNATIONAL_PLUS;
        } else if (phone.startsWith(INVITE_FRIEND_NUMBER_LOCAL)) {
            symbol = INVITE_FRIEND_NUMBER_LOCAL;
        } else {
            symbol = DEFAULT_AVATAR_SYMBOL;
        }

        return symbol;
    }

    /**
     * Runs on the worker. Contacts are split into three groups so the final list shows Cyrillic
     * names first, then other names, then unnamed contacts labelled by their first formatted
     * phone. Each group is sorted with the Russian collator. A cancellation returns without
     * posting anything.
     */
    private void prepareContacts(List<KitUtilIntentContacts.Contact> cp, TaskPublish publish) {
        List<T> absNoSortable = new ArrayList<>();
        List<T> phoneNoSortable = new ArrayList<>();
        List<T> cyrillicNoSorted = new ArrayList<>();
        List<T> latinNoSorted = new ArrayList<>();

        for (KitUtilIntentContacts.Contact contact : cp) {
            if (cancelled) {
                return;
            }

            final List<String> rawPhones = contact.numbers;

            if (UtilCollections.isEmpty(rawPhones)) continue;

            List<String> phones = excludeInvalidPhones(rawPhones);

            //если после фильтрации список номеров контакта стал пустым, то его пропускаем
            if (phones.isEmpty()) continue;
            boolean contactHasName = !TextUtils.isEmpty(contact.name);
            final T contactModel = createContact();
            List<String> formatPhones = new ArrayList<>();

            contactModel.setRawPhones(phones);
            for (String phone : phones) {
                formatPhones.add(KitUtilFormatMsisdn.formatMsisdnLocal(phone));
            }
            contactModel.setPhones(formatPhones);
            // formatPhones is non-empty here because phones passed the isEmpty check above.
            contactModel.setAvatarSymbol(getAvatarSymbol(contact.name, formatPhones.get(0)));
            contactModel.setName(contactHasName ? contact.name : formatPhones.get(0));

            // Only the first character decides the group. A name starting with a Latin letter or a
            // digit goes to the second group.
            boolean contactIsCyrillic = Character.UnicodeBlock.of(contactModel.getName().charAt(0)).equals(Character.UnicodeBlock.CYRILLIC);

            if (!contactHasName) {
                phoneNoSortable.add(contactModel);
            } else if (contactIsCyrillic) {
                cyrillicNoSorted.add(contactModel);
            } else {
                latinNoSorted.add(contactModel);
            }
        }

        Comparator<T> cmpCirillic = new CyrillicComparator();

        Collections.sort(latinNoSorted, cmpCirillic);
        Collections.sort(phoneNoSortable, cmpCirillic);
        Collections.sort(cyrillicNoSorted, cmpCirillic);

        absNoSortable.addAll(cyrillicNoSorted);
        absNoSortable.addAll(latinNoSorted);
        absNoSortable.addAll(phoneNoSortable);

        // This is set in the posted task, before updateContacts, so that updateContacts notifies
        // the listener and replays a query saved before loading.
        publish.post(() -> {
            contactsLoaded = true;
            updateContacts(absNoSortable);
        });
    }

    public abstract T createContact();

    /**
     * Compares lowercased names with a Russian-locale Collator at PRIMARY strength, so only
     * base-letter differences affect the order.
     */
    public class CyrillicComparator implements Comparator<T> {

        private final Collator collator;
        {
            collator = Collator.getInstance(Locale.forLanguageTag(LOCALE_RU));
            collator.setStrength(Collator.PRIMARY);
        }

        @Override
        public int compare(T o1, T o2) {
            return collator.compare(o1.getName().toLowerCase(), o2.getName().toLowerCase());
        }
    }

    /**
     * Re-delivers a list kept from an earlier load right away; it reaches the listener only once
     * loading has finished before. It then starts a fresh background load whose result replaces
     * that list.
     */
    public void initContacts(ContentResolver resolver) {
        // Clears an earlier cancelLoading so the new load can build and notify.
        cancelled = false;

        if(!UtilCollections.isEmpty(contacts)) updateContacts(contacts);

        async(disposer, listener,
                publish -> KitUtilIntentContacts.getContacts(resolver, FIRST_LOAD_CONTACTS_LIMIT, cp -> prepareContacts(cp, publish)));
    }

    /**
     * Before the first load finishes, the text is only remembered for updateContacts to replay.
     * Afterwards matching runs on a worker. An empty query delivers the full list. Otherwise the
     * result holds contacts whose name or any number matches, without duplicates and in list
     * order, kept by the LinkedHashSet.
     */
    public void setFilterText(String text) {
        if (!contactsLoaded) {
            searchText = text;
            return;
        }
        searchText = null;

        async(disposer, listener, publish -> {
            final boolean hasQuery = !TextUtils.isEmpty(text);
            Set<T> searchResult = new LinkedHashSet<>();

            if (hasQuery) {
                for (T contact : contacts) {
                    if (containsAnyOrder(text, contact.getName()) || containsAnyPhone(text, contact))
                        searchResult.add(contact);
                }
            }

            List<T> res = new ArrayList<>(searchResult);

            publish.post(() -> {
                if (listener != null) {
                    // The empty flag describes the list actually sent. The empty-search string
                    // resource is passed in both cases.
                    listener.onContactsUpdated(hasQuery ? res : contacts, hasQuery ? res.isEmpty() : contacts.isEmpty(), R.string.components_contacts_empty_search);
                }
            });
        });
    }

    /**
     * Stores a copy as the current list even when notification is skipped, which happens before
     * loading finishes or after cancellation.
     */
    public void updateContacts(List<T> addressBook) {
        contacts = new CopyOnWriteArrayList<>(addressBook);

        if (!contactsLoaded || cancelled) return;

        if (listener != null) {
            listener.onContactsUpdated(addressBook, addressBook.isEmpty(), R.string.components_contacts_empty_list);

            // Replays a query saved while loading. setFilterText then clears searchText, so the
            // replay happens once.
            if (!TextUtils.isEmpty(searchText)) setFilterText(searchText);
        }
    }

    public void cancelLoading() {
        cancelled = true;
    }

    public interface Callback<K> extends InteractorBaseCallback {
        void onContactsUpdated(List<K> contacts, boolean empty, int emptySearchText);
    }
}
