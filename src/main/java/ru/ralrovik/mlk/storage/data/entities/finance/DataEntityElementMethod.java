/*
 * Payment method of a finance block element: type, title and hint strings, plus a priority number
 * and a show flag. Strings have has methods; the two primitives always hold a value.
 */
package ru.ralrovik.mlk.storage.data.entities.finance;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A payment method of a finance block element.
 */
public class DataEntityElementMethod extends BaseEntity {

    private String type;
    private String title;
    private String hint;
    /**
     * Plain int, so an absent priority reads as 0 and cannot be told apart from an explicit 0.
     */
    private int priorityMethod;
    /**
     * Primitive boolean, so an unset flag reads as false.
     */
    private boolean showMethod;

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getHint() {
        return hint;
    }

    public boolean hasHint() {
        return hasStringValue(hint);
    }

    public int getPriorityMethod() {
        return priorityMethod;
    }

    public boolean isShowMethod() {
        return showMethod;
    }
}
