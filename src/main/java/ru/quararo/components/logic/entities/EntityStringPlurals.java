package ru.quararo.components.logic.entities;

import androidx.annotation.PluralsRes;

/**
 * A text that is either given as it is or as a plurals resource: the count picks the form and the
 * arguments fill it in. Literal text wins over the resource.
 */
public class EntityStringPlurals implements Entity {

    private String text;
    private int pluralRes;
    private int count;
    private Object[] args;

    public EntityStringPlurals(String text) {
        this.text = text;
    }

    public EntityStringPlurals(@PluralsRes int pluralRes, int count, Object... args) {
        this.pluralRes = pluralRes;
        this.count = count;
        this.args = args;
    }

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    @PluralsRes
    public int getPluralRes() {
        return pluralRes;
    }

    public int getCount() {
        return count;
    }

    public Object[] getArgs() {
        return args;
    }

    public boolean hasArgs() {
        return hasArrayValue(args);
    }

    /**
     * Either a literal text or a plurals resource is set.
     */
    public boolean hasData() {
        return hasText() || pluralRes != 0;
    }
}
