/*
 * Maps a number's state to the drawable, texts and badge code the UI shows for it. Every method is
 * a static branch on a single boolean with no other input. The control methods take the blocked
 * flag and return the resources for the action that would flip it: true gives the activate name
 * and note, false the block ones.
 */
package ru.quararo.additionalNumbers.logic.selectors;

import ru.quararo.additionalNumbers.R;
import ru.quararo.components.logic.entities.EntityString;

public class SelectorAdditionalNumbers {

    /**
     * true picks uikit_ic_call_slider_24 and false the block-number icon, so the icon shows what
     * pressing the control would do.
     */
    public static int getControlIcon(boolean isBlocked) {
        return isBlocked
                ? R.drawable.uikit_ic_call_slider_24
                : R.drawable.uikit_ic_block_number_24;
    }

    public static EntityString getControlName(boolean isBlocked) {
        return new EntityString(isBlocked
                ? R.string.additional_numbers_menu_activate
                : R.string.additional_numbers_menu_block);
    }

    public static EntityString getControlNote(boolean isBlocked) {
        return new EntityString(isBlocked
                ? R.string.additional_numbers_note_activate
                : R.string.additional_numbers_note_block);
    }

    /**
     * Unlike the control methods, this takes the active flag rather than the blocked flag, so true
     * maps to the active text.
     */
    public static EntityString getStatus(boolean active) {
        return new EntityString(active
                ? R.string.additional_numbers_active
                : R.string.additional_numbers_inactive);
    }

    // Badge type codes: 2 for active, 3 for inactive
    public static int getStatusBadgeType(boolean active) {
        return active
                ? 2
                : 3;
    }
}
