package ru.zenbeno.uikit_2_0.modal.helpers;

import android.text.Spannable;

/**
 * An item of ModalSearch: the value, and its text with the search highlighted once made.
 */
public class EntityModalSearch<T> {

    private final T item;
    private Spannable spannable;

    public EntityModalSearch(T item) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }

    public Spannable getSpannable() {
        return spannable;
    }

    public void setSpannable(Spannable spannable) {
        this.spannable = spannable;
    }
}
