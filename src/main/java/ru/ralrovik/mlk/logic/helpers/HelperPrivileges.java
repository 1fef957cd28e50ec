/*
 * Maps privilege type strings to drawable, color and string resource ids, upper-casing the type
 * first so "vip" and "VIP" match. VIP and EXCLUSIVE get their own resources, and any other type
 * falls back to a default. isActionBuy separately checks a button's action string.
 */
package ru.ralrovik.mlk.logic.helpers;

import ru.ralrovik.mlk.R;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilege;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeButton;

public class HelperPrivileges {

    /**
     * A null privilege or missing type gives the default background.
     */
    public static int getBackground(DataEntityPrivilege privilege) {
        if (privilege != null && privilege.hasType()) {
            switch (privilege.getType().toUpperCase()) {
                case "VIP":
                    return R.drawable.profile_status_vip_bg;

                case "EXCLUSIVE":
                    return R.drawable.profile_status_exclusive_bg;
            }
        }

        return R.drawable.privileges_default;
    }

    /**
     * Same fallback as getBackground, with green as the default dot color.
     */
    public static int getDotColor(DataEntityPrivilege privilege) {
        if (privilege != null && privilege.hasType()) {
            switch (privilege.getType().toUpperCase()) {
                case "VIP":
                    return R.color.purple_hover;
                case "EXCLUSIVE":
                    return R.color.reflex_blue;
            }
        }
        return R.color.green;
    }

    /**
     * Unlike the two methods above, this one takes the raw type, which must be non-null.
     */
    public static int getTitle(String type) {
        switch (type.toUpperCase()) {
            case "VIP":
                return R.string.privileges_vip;

            case "EXCLUSIVE":
                return R.string.privileges_exclusive;
        }

        return R.string.privileges_default;
    }

    /**
     * The button must be non-null, and the match is exact and case-sensitive, unlike the type
     * checks.
     */
    public static boolean isActionBuy(DataEntityPrivilegeButton button) {
        return button.hasAction() && button.getAction().equals("BUY_VIP");
    }
}
