/*
 * Maps the additional-numbers active flag to status text and color, and to the menu control's
 * name, note and icon. Each method picks between two resources by the same flag, so calls made
 * with one flag value give a matching set.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.R;

public class SelectorAdditionalNumbers {

    public static EntityString getStatus(boolean isActive) {
        return new EntityString(isActive ? R.string.additional_numbers_active : R.string.additional_numbers_inactive);
    }

    public static EntityString getControlName(boolean isActive) {
        // An active flag selects the activate-labelled control resources, and an inactive one
        // selects the block-labelled ones.
        return new EntityString(isActive ? R.string.additional_numbers_menu_activate : R.string.additional_numbers_menu_block);
    }

    public static EntityString getControlNote(boolean isActive) {
        return new EntityString(isActive ? R.string.additional_numbers_note_activate : R.string.additional_numbers_note_block);
    }

    public static int getControlIcon(boolean isActive) {
        return isActive ? R.drawable.ic_menu_additional_numbers_activate : R.drawable.ic_menu_additional_numbers_block ;
    }

    public static int getStatusColor(boolean isActive) {
        return isActive ? R.color.additional_numbers_active : R.color.additional_numbers_inactive;
    }
}
