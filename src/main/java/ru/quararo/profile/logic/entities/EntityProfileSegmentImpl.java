/*
 * Immutable pair of a segment type and a boolean flag, both fixed at construction. hasType treats
 * both null and the empty string as no type, by way of TextUtils.isEmpty.
 */
package ru.quararo.profile.logic.entities;

import android.text.TextUtils;

import ru.quararo.profile.api.logic.entities.EntityProfileSegment;

public class EntityProfileSegmentImpl implements EntityProfileSegment {
    private final String type;
    /**
     * Boxed, so it may be null when the flag was not supplied.
     */
    private final Boolean ff;

    public EntityProfileSegmentImpl(String type, Boolean ff) {
        this.type = type;
        this.ff = ff;
    }

    @Override
    public Boolean getFf() {
        return ff;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public boolean hasType() {
        return !TextUtils.isEmpty(getType());
    }
}
