/*
 * Holds two read-only lists of category names, spam and useful, exposed as public final fields.
 */
package ru.ralrovik.mlk.storage.zkz.entities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZkzCategories {
    public final List<String> spamCategories;
    public final List<String> usefulCategories;


    public ZkzCategories() {
        // The no-argument form gives empty lists, so readers never get null fields.
        this.spamCategories = Collections.unmodifiableList(new ArrayList<>());
        this.usefulCategories = Collections.unmodifiableList(new ArrayList<>());
    }

    public ZkzCategories(List<String> spamCategories, List<String> usefulCategories) {
        // unmodifiableList wraps the list without copying it, so the caller's later edits still
        // show through, and a null argument throws NullPointerException.
        this.spamCategories = Collections.unmodifiableList(spamCategories);
        this.usefulCategories = Collections.unmodifiableList(usefulCategories);
    }

}
