/*
 * Int constants for the two Accordion states, checked at compile time through IntDef and reported
 * to state listeners.
 */
package ru.zenbeno.uikit_2_0.accordion.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        AccordionState.EXPANDED,
        AccordionState.COLLAPSED
})
@Retention(RetentionPolicy.SOURCE)
public @interface AccordionState {
    int EXPANDED = 0;
    int COLLAPSED = 1;
}
