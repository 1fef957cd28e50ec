/*
 * Picks tracker and title resources for an ICC error from an int type: 0 selects the scan-error
 * variant, and any other value selects the activation-error variant.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;

public class SelectorTeleportIccError {

    /**
     * All three methods test type == 0 the same way, so a type such as 1 or -1 gives
     * activation-error resources throughout.
     */
    public static int getTrackerId(int type) {
        return type == 0
                ? R.string.tracker_entity_id_teleport_icc_scan_error
                : R.string.tracker_entity_id_teleport_icc_activation_error;
    }

    public static int getTrackerName(int type) {
        return type == 0
                ? R.string.tracker_entity_name_teleport_icc_scan_error
                : R.string.tracker_entity_name_teleport_icc_activation_error;
    }

    public static int getTitle(int type) {
        return type == 0
                ? R.string.teleport_barcode_scan_error_title
                : R.string.teleport_barcode_scan_activation_error_title;
    }
}
