package ru.quararo.components.features.api.zkz;

import ru.quararo.components.logic.entities.Entity;

/**
 * A category of calls the call-protection service can block: its name, its emoji and whether it
 * is blocked.
 */
public class EntityZkzBlockCategory implements Entity {

    private final String name;
    private final String emoji;
    private final boolean blocked;

    public EntityZkzBlockCategory(String name, String emoji, boolean blocked) {
        this.name = name;
        this.emoji = emoji;
        this.blocked = blocked;
    }

    public String getName() {
        return name;
    }

    public String getEmoji() {
        return emoji;
    }

    public boolean isBlocked() {
        return blocked;
    }
}
