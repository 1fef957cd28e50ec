/*
 * Immutable segment value set once in the constructor, made of a type string and a boxed ff flag
 * that may be null. hasType treats a null or empty type as absent, using Android's
 * TextUtils.isEmpty.
 */
package ru.quararo.profile.impl.logic.entities;

import android.text.TextUtils;

import ru.quararo.profile.api.logic.entities.EntityProfileSegment;

public class EntityProfileSegmentImpl implements EntityProfileSegment {

    private final String type;
    private final Boolean ff;

    public EntityProfileSegmentImpl(String type, Boolean ff) {
        this.type = type;
        this.ff = ff;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public boolean hasType() {
        return !TextUtils.isEmpty(getType());
    }

    @Override
    public Boolean getFf() {
        return ff;
    }
}
