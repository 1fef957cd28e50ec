package ru.quararo.profile.impl.logic.entities;

import ru.quararo.profile.api.logic.entities.EntityProfileStatus;

/**
 * Immutable profile status; the id is boxed and may be null.
 */
public class EntityProfileStatusImpl implements EntityProfileStatus {
    private final Integer id;
    private final String text;

    public EntityProfileStatusImpl(Integer id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getText() {
        return text;
    }
}
