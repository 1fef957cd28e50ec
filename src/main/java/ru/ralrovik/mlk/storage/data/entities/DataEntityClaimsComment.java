/*
 * Wraps one comment string that the constructor sets and no setter can change later. The
 * constructor stores whatever it is given, null included.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of a claim comment request.
 */
public class DataEntityClaimsComment extends BaseEntity {

    private String comment;

    public DataEntityClaimsComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public boolean hasComment() {
        return hasStringValue(comment);
    }
}
