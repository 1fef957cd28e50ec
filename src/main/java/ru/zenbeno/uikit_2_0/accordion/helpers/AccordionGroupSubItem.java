/*
 * Holds one text row for an Accordion: a title, optional button text and the button's click
 * handler. The shorter constructors leave the missing parts null, which hides the button and
 * attaches no handler.
 */
package ru.zenbeno.uikit_2_0.accordion.helpers;

import android.view.View;

public class AccordionGroupSubItem {

    public String title;
    public String value;
    public View.OnClickListener clickListener;

    public AccordionGroupSubItem(String title) {
        this(title, null, null);
    }

    public AccordionGroupSubItem(String title, String value) {
        this(title, value, null);
    }

    public AccordionGroupSubItem(String title, String value, View.OnClickListener clickListener) {
        this.title = title;
        this.value = value;
        this.clickListener = clickListener;
    }
}
