/*
 * Loads device contacts in the background and keeps those with at least one number of 10 or more
 * characters starting with 7 or 8. It formats and orders them, then publishes either the whole
 * list or a search-filtered subset to a Callback. Subclasses supply the contact entity through
 * createContact. initContacts starts the load; prepareContacts swaps in the new list, sets
 * contactsLoaded and posts updateContacts. Filter text set before loading finishes is held in
 * searchText and applied by updateContacts. cancelLoading stops a running prepare and suppresses
 * updates until the next initContacts.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.content.ContentResolver;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.quararo.components.logic.interactors.Interactor;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.utils.format.UtilFormatMsisdn;
import ru.zenbeno.uikit.utils.intent.UtilIntentContacts;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.entities.EntityContact;
import ru.ralrovik.mlk.logic.interactors.config.InteractorConfigImpl;

public abstract class InteractorContactsBase<T extends EntityContact> extends Interactor {

    private static final int VALID_PHONE_LENGTH = 10;
    private static final String DEFAULT_AVATAR_SYMBOL = " ";

    public static final String INVITE_FRIEND_NUMBER_LOCAL = "8";
    public static final String INVITE_FRIEND_NUMBER_INTERNATIONAL = "7";
    public static final String INVITE_FRIEND_NUMBER_INTERNATIONAL_PLUS = "+7";

    private boolean contactsLoaded = false;
    /**
     * Replaced as a whole by prepareContacts; a copy-on-write list means filter iteration works on
     * a snapshot.
     */
    protected CopyOnWriteArrayList<T> contacts;
    protected Callback<T> listener;
    private String searchText;
    /**
     * Volatile so that a cancel from the caller's thread is seen by the loading loop running in
     * the async task.
     */
    private volatile boolean cancelled = false;
    private static final int FIRST_LOAD_CONTACTS_LIMIT = 300;

    private TasksDisposer disposer;

    public InteractorContactsBase(TasksDisposer disposer, Callback<T> listener) {
        super(new InteractorConfigImpl());
        this.disposer = disposer;
        this.listener = listener;
    }

    public void cancelLoading() {
        cancelled = true;
    }

    /**
     * Clears any earlier cancel; when a list is already held, it is published at once while a
     * fresh load runs.
     */
    public void initContacts(ContentResolver resolver) {
        cancelled = false;

        if (!UtilCollections.isEmpty(contacts)) {
            updateContacts();
        }
        async(disposer, listener, publish -> UtilIntentContacts.getContacts(resolver, FIRST_LOAD_CONTACTS_LIMIT, contacts -> prepareContacts(contacts, publish)));
    }

    /**
     * Before loading finishes, the text is only stored for later. Afterwards, the stored text is
     * cleared and filtering runs in the background. Empty text publishes the full list, with the
     * empty-search message resource.
     */
    public void setFilterText(String text) {
        if (!contactsLoaded) {
            searchText = text;
            return;
        } else searchText = null;

        async(disposer, listener, publish -> {
            boolean hasText = !TextUtils.isEmpty(text);
            List<T> items = new ArrayList<>();

            if (hasText) {
                // Each space-separated word must occur in the name in any order, so "ivan pe"
                // matches "Petrov Ivan".
                for (T item : contacts) {
                    if (containsAnyOrder(text, item.getName())) {
                        items.add(item);
                    }
                }
            }
            publish.post(() -> {
                if (listener != null) {
                    listener.onContactsUpdated(hasText ? items : contacts, hasText ? items.isEmpty() : contacts.isEmpty(), R.string.invite_friend_empty_search);
                }
            });
        });
    }

    /**
     * Publishes only after a load has finished and while not cancelled, then reapplies any pending
     * search text.
     */
    public void updateContacts() {
        if (contactsLoaded && !cancelled && listener != null) {
            listener.onContactsUpdated(contacts, contacts.isEmpty(), R.string.invite_friend_empty_list);

            if (!TextUtils.isEmpty(searchText)) {
                setFilterText(searchText);
            }
        }
    }

    /**
     * Returns without storing anything if cancelled mid-loop, so contactsLoaded and the old list
     * stay as they were.
     */
    private void prepareContacts(List<UtilIntentContacts.Contact> contacts, BaseInteractor.TaskPublish publish) {
        CopyOnWriteArrayList<T> loadedContacts = new CopyOnWriteArrayList<>();
        List<T> noNameContacts = new ArrayList<>();
        List<T> russianContacts = new ArrayList<>();
        List<T> otherContacts = new ArrayList<>();

        for (UtilIntentContacts.Contact contact : contacts) {

            if (cancelled) return;
            if (UtilCollections.isEmpty(contact.numbers)) continue;

            List<String> validPhones = excludeInvalidPhones(contact.numbers);

            if (validPhones.isEmpty()) continue;

            boolean hasName = !TextUtils.isEmpty(contact.name);

            T entityContact = createContact();

            List<String> formattedPhones = new ArrayList<>();
            entityContact.setRawPhones(validPhones);

            for (String rawPhone : validPhones) {
                formattedPhones.add(UtilFormatMsisdn.formatMsisdnLocal(rawPhone));
            }

            entityContact.setPhones(formattedPhones);
            // A contact without a name takes its avatar and name from its first formatted number.
            entityContact.setAvatarSymbol(getAvatarSymbol(contact.name, formattedPhones.get(0)));
            entityContact.setName(hasName ? contact.name : formattedPhones.get(0));

            // Groups by the Unicode block of the name's first character. The final order is
            // Cyrillic names, then other names, then nameless contacts, each group sorted
            // case-insensitively.
            boolean isRussianName = Character.UnicodeBlock.of(entityContact.getName().charAt(0)).equals(Character.UnicodeBlock.CYRILLIC);

            if (!hasName) noNameContacts.add(entityContact);
            else if (isRussianName) russianContacts.add(entityContact);
            else otherContacts.add(entityContact);
        }

        Comparator<EntityContact> comparator = (o1, o2) -> o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());

        Collections.sort(otherContacts, comparator);
        Collections.sort(noNameContacts, comparator);
        Collections.sort(russianContacts, comparator);

        loadedContacts.addAll(russianContacts);
        loadedContacts.addAll(otherContacts);
        loadedContacts.addAll(noNameContacts);
        this.contacts = loadedContacts;

        contactsLoaded = true;
        publish.post(this::updateContacts);
    }

    /**
     * Uses the name's first character; otherwise "+7" or "8" from the formatted number's prefix;
     * otherwise a space.
     */
    private String getAvatarSymbol(String name, String number) {
        if (!TextUtils.isEmpty(name)) return name.substring(0, 1);
        if (!TextUtils.isEmpty(number)) {
            if (number.startsWith("+7")) return INVITE_FRIEND_NUMBER_INTERNATIONAL_PLUS;
            else if (number.startsWith("8")) return INVITE_FRIEND_NUMBER_LOCAL;
        }
        return DEFAULT_AVATAR_SYMBOL;
    }

    private List<String> excludeInvalidPhones(List<String> numbers) {
        List<String> result = new ArrayList<>();

        for (String rawPhone : numbers) {

            // Formatting is cleared before the check; for example, a cleared "79123456789" (11
            // characters, starting with 7) is kept and "9123456" is dropped.
            rawPhone = UtilFormatMsisdn.clearAllFormat(rawPhone);

            if (rawPhone.length() >= VALID_PHONE_LENGTH && (rawPhone.startsWith("7") || rawPhone.startsWith("8"))) {
                result.add(rawPhone);
            }
        }
        return result;
    }

    private boolean containsAnyOrder(String text, String name) {
        String[] words = text.trim().split(" ");

        for (String word : words) {
            if (!UtilText.containsIgnoreCase(name, word.trim(), true)) return false;
        }
        return true;
    }

    public interface Callback<T> extends InteractorBaseCallback {

        void onContactsUpdated(List<T> contacts, boolean isEmpty, int emptyTextRes);

    }

    public abstract T createContact();
}
