/*
 * Loads device contacts, keeps only those with at least one number passing a length and prefix
 * check, and hands them to a Callback, either in full or filtered by name. initContacts builds the
 * shared contacts field once through prepareContacts. setFilterText iterates that field, so it
 * needs initContacts to have built the list first. Subclasses supply the concrete contact type
 * through createContact. Both public methods run their work through async and deliver results
 * through publisher.post, and they skip delivery when listener is null.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.content.ContentResolver;
import android.text.TextUtils;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.utils.format.UtilFormatMsisdn;
import ru.zenbeno.utils.intent.UtilIntentContacts;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.entities.EntityContact;

public abstract class InteractorContacts<T extends EntityContact> extends Interactor {

    public static final String INVITE_FRIEND_NUMBER_LOCAL = "8";
    public static final String INVITE_FRIEND_NUMBER_INTERNATIONAL = "7";
    public static final String INVITE_FRIEND_NUMBER_INTERNATIONAL_PLUS = "+7";
    private static final String DEFAULT_AVATAR_SYMBOL = " ";
    private static final int VALID_PHONE_LENGTH = 10;

    protected Callback<T> listener;
    private TasksDisposer disposer;
    protected CopyOnWriteArrayList<T> contacts;

    public InteractorContacts(TasksDisposer disposer, Callback<T> listener) {
        this.disposer = disposer;
        this.listener = listener;
    }

    /**
     * Returns the cleared forms rather than the raw inputs, in input order, with duplicates kept,
     * and an empty list when nothing passes.
     */
    private List<String> excludeInvalidPhones(List<String> phones) {
        List<String> result = new ArrayList<>();

        String phone;
        for (String rawPhone : phones) {
            phone = UtilFormatMsisdn.clearAllFormat(rawPhone);

            if (phone.length() >= VALID_PHONE_LENGTH && (phone.startsWith(INVITE_FRIEND_NUMBER_INTERNATIONAL) || phone.startsWith(INVITE_FRIEND_NUMBER_LOCAL))) {
                result.add(phone);
            }
        }

        return result;
    }

    /**
     * Uses the first character of the name. Without a name, it falls back to "+7" or "8" when the
     * phone starts with it, otherwise to a single space. The phone passed in is already formatted
     * by formatMsisdnLocal, so that formatter decides which prefix can match.
     */
    private String getAvatarSymbol(String name, String phone) {
        String avatarSymbol;
        if (!TextUtils.isEmpty(name)) {
            avatarSymbol = name.substring(0, 1);
        } else {
            if (!TextUtils.isEmpty(phone)) {
                if (phone.startsWith(INVITE_FRIEND_NUMBER_INTERNATIONAL_PLUS)) {
                    avatarSymbol = INVITE_FRIEND_NUMBER_INTERNATIONAL_PLUS;
                } else if (phone.startsWith(INVITE_FRIEND_NUMBER_LOCAL)) {
                    avatarSymbol = INVITE_FRIEND_NUMBER_LOCAL;
                } else {
                    avatarSymbol = DEFAULT_AVATAR_SYMBOL;
                }
            } else {
                avatarSymbol = DEFAULT_AVATAR_SYMBOL;
            }
        }
        return avatarSymbol;
    }

    private void prepareContacts(ContentResolver resolver) {
        // The field is swapped for an empty list before loading and filled only after sorting, so
        // until the final addAll calls it holds fewer contacts than the load will produce.
        contacts = new CopyOnWriteArrayList<>();
        List<T> emptyNames = new ArrayList<>();
        List<T> cyrillic = new ArrayList<>();
        List<T> noneCyrillic = new ArrayList<>();

        for (Pair<String, List<String>> pair : UtilIntentContacts.getContacts(resolver)) {

            // Contacts with no phones, or with only numbers that fail the check, are dropped
            // entirely.
            if (UtilCollections.isEmpty(pair.second)) {
                continue;
            }

            List<String> validPhones = excludeInvalidPhones(pair.second);
            if (validPhones.isEmpty()) {
                continue;
            }

            boolean hasName = !TextUtils.isEmpty(pair.first);

            T entity = createContact();

            List<String> phones = new ArrayList<>();
            // Raw phones keep the cleared numbers, while phones holds the locally formatted
            // versions at the same indices.
            entity.setRawPhones(validPhones);
            for (String phone : validPhones) {
                phones.add(UtilFormatMsisdn.formatMsisdnLocal(phone));
            }
            entity.setPhones(phones);

            // The first formatted phone drives both the avatar fallback and, for unnamed contacts,
            // the display name.
            entity.setAvatarSymbol(getAvatarSymbol(pair.first, phones.get(0)));

            entity.setName(hasName ? pair.first : phones.get(0));

            // This tests the display name, which is a phone for unnamed contacts, but those go to
            // emptyNames before the Cyrillic check matters.
            boolean inCyrillic = Character.UnicodeBlock.of(entity.getName().charAt(0)).equals(Character.UnicodeBlock.CYRILLIC);

            // Order: Cyrillic names first, then other names, then contacts without a name
            if (!hasName) {
                emptyNames.add(entity);
            } else if (inCyrillic) {
                cyrillic.add(entity);
            } else {
                noneCyrillic.add(entity);
            }
        }

        // Compares names after default-locale lowercasing. Collections.sort is stable, so equal
        // names keep the order in which the contact query returned them.
        Comparator<EntityContact> comparator = (o1, o2) -> o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
        Collections.sort(noneCyrillic, comparator);
        Collections.sort(emptyNames, comparator);
        Collections.sort(cyrillic, comparator);

        contacts.addAll(cyrillic);
        contacts.addAll(noneCyrillic);
        contacts.addAll(emptyNames);
    }

    public abstract T createContact();

    public void initContacts(ContentResolver resolver) {
        // Reloads whenever contacts is null or empty, so a load that found nobody is repeated on
        // every call. A non-empty list is never refreshed.
        if (!UtilCollections.isEmpty(contacts)) {
            return;
        }

        async(disposer, listener, publisher -> {
            prepareContacts(resolver);
            publisher.post(() -> {
                if (listener != null) {
                    listener.onContactsUpdated(contacts, contacts.isEmpty(), R.string.invite_friend_empty_list);
                }
            });
        });
    }

    public void setFilterText(String text) {
        async(disposer, listener, publisher -> {
            // Null or empty text publishes the full list. Any other text publishes only the
            // case-insensitive name matches. Both paths report the empty-search message id.
            boolean filter = !TextUtils.isEmpty(text);

            List<T> filteredList = new ArrayList<>();
            if (filter) {
                for (T contact : contacts) {
                    if (UtilText.containsIgnoreCase(contact.getName(), text, true)) {
                        filteredList.add(contact);
                    }
                }
            }

            publisher.post(() -> {
                if (listener != null) {
                    listener.onContactsUpdated(filter ? filteredList : contacts, filter ? filteredList.isEmpty() : contacts.isEmpty(), R.string.invite_friend_empty_search);
                }
            });
        });
    }

    /**
     * isEmpty mirrors the delivered list, and emptyMessageId is a string resource meant for the
     * empty case.
     */
    public interface Callback<T> extends BaseInteractor.BaseCallback {
        void onContactsUpdated(List<T> contacts, boolean isEmpty, int emptyMessageId);
    }
}
