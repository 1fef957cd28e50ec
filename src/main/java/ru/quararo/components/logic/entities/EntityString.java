package ru.quararo.components.logic.entities;

import androidx.annotation.StringRes;

/**
 * A text that is either given as it is or as a string resource with its format arguments. The
 * screens, blocks and popups format it: literal text wins over the resource.
 */
public class EntityString implements Entity {

    private String text;
    private int stringRes;
    private Object[] args;

    public EntityString(String text) {
        this.text = text;
    }

    public EntityString(@StringRes int stringRes, Object... args) {
        this.stringRes = stringRes;
        this.args = args;
    }

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public boolean hasData() {
        return hasText() || hasStringRes();
    }

    @StringRes
    public int getStringRes() {
        return stringRes;
    }

    public boolean hasStringRes() {
        return stringRes != 0;
    }

    public Object[] getArgs() {
        return args;
    }

    public boolean hasArgs() {
        return hasArrayValue(args);
    }
}
