/*
 * Provides the three contact backup frequency labels as a shared list, in the order their ids run.
 * It also maps each label back to its numeric id, 1 to 3, with 0 for anything else.
 */
package ru.ralrovik.mlk.logic.helpers;

import java.util.ArrayList;
import java.util.List;

public class HelperMegadisk {

    /**
     * Built on the first call and then reused, so every caller gets the same mutable list.
     */
    private static List<String> contactBackupFrequency;

    public static List<String> getContactBackupFrequency() {
        if (contactBackupFrequency == null) {
            contactBackupFrequency = new ArrayList<>();
            contactBackupFrequency.add("Ежедневно");
            contactBackupFrequency.add("Еженедельно");
            contactBackupFrequency.add("Ежемесячно");
        }

        return contactBackupFrequency;
    }

    /**
     * Ids follow the list order; an unrecognised label gives 0, and null throws.
     */
    public static int getFrequencyId(String frequency) {
        switch (frequency) {
            case "Ежедневно":
                return 1;
            case "Еженедельно":
                return 2;
            case "Ежемесячно":
                return 3;
            default:
                return 0;
        }
    }
}
