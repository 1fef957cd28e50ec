/*
 * Picks the background, dot color, title, text color and navigation bar style for the VIP and
 * EXCLUSIVE privilege levels, with a default look for anything else. The first three work on a
 * given privilege or type string, matched case-insensitively. The last two read the active status
 * from the profile controller, so their result follows whatever status it holds at call time.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilege;

public class SelectorPrivileges {

    public static int getBackground(DataEntityPrivilege entity) {
        if (entity != null && entity.hasType()) {
            // Upper-casing makes "vip" and "Vip" match the VIP case. A null entity, or one without
            // a type, gets the default background.
            switch (entity.getType().toUpperCase()) {
                case "VIP":
                    return R.drawable.profile_status_vip_bg;
                case "EXCLUSIVE":
                    return R.drawable.profile_status_exclusive_bg;
            }
        }
        return R.drawable.privileges_default;
    }

    public static int getDotColor(DataEntityPrivilege entity) {
        if (entity != null && entity.hasType()) {
            switch (entity.getType().toUpperCase()) {
                case "VIP":
                    return R.color.purple_hover;
                case "EXCLUSIVE":
                    return R.color.reflex_blue;
            }
        }
        return R.color.green;
    }

    public static int getTitle(String daType) {
        // daType must not be null, since it is upper-cased before matching.
        String type = daType.toUpperCase();
        switch (type) {
            case "VIP":
                return R.string.privileges_vip;
            case "EXCLUSIVE":
                return R.string.privileges_exclusive;
            default:
                return R.string.privileges_default;
        }
    }

    public static int getTextColor() {
        String activeStatus = ControllerProfile.getActiveStatus();
        if (activeStatus == null) return R.color.green;
        switch (activeStatus.toUpperCase()) {
            case "VIP":
                return R.color.purple;
            case "EXCLUSIVE":
                return R.color.reflex_blue;
            default:
                return R.color.green;
        }
    }

    public static NavBar.NavBarStyle getNavBarStyle() {
        // VIP is checked before EXCLUSIVE, so if both report true the VIP style wins.
        if (ControllerProfile.isActiveStatusVip()) return NavBar.NavBarStyle.VIP;
        if (ControllerProfile.isActiveStatusExclusive())
            return NavBar.NavBarStyle.EXCLUSIVE;
        return NavBar.NavBarStyle.BASIC;
    }
}
