/*
 * Presence checks shared by the chat entities, treating null and empty alike.
 */
package ru.ralrovik.mlk.storage.chat.entities;

import android.text.TextUtils;

import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;

public class BaseChatEntity {

    /**
     * False for a null or empty list.
     */
    protected boolean hasListValue(List list) {
        return !UtilCollections.isEmpty(list);
    }

    /**
     * False for null or "", as decided by TextUtils.isEmpty.
     */
    protected boolean hasValue(String value) {
        return !TextUtils.isEmpty(value);
    }
}
