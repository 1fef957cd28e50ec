/*
 * Maps a privilege's status type to UI resources (dot colour, background drawable and title
 * string), and maps the user's current status to a navigation bar style. Each method asks the
 * profile API about VIP first, then exclusive, and falls back to the default or basic look
 * otherwise.
 */
package ru.quararo.privileges.logic.selectors;

import javax.inject.Inject;

import ru.quararo.privileges.R;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilege;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public class SelectorPrivileges {

    private final FeatureProfileDataApi profileApi;

    @Inject
    public SelectorPrivileges(FeatureProfileDataApi profileApi) {
        this.profileApi = profileApi;
    }

    public int getDotColor(DataEntityPrivilege privilege) {
        // A null privilege or one without a type gets the same green dot as an unrecognised type.
        if (privilege == null || !privilege.hasType()) return R.color.uikit_old_green;

        // VIP is tested before exclusive, so a type that passes both checks gets the VIP resource;
        // every method here uses this order.
        if (profileApi.isStatusVipBy(privilege.getType())) {
            return R.color.uikit_old_purple_hover;
        } else if (profileApi.isStatusExclusiveBy(privilege.getType())) {
            return R.color.uikit_old_reflex_blue;
        }

        return R.color.uikit_old_green;
    }

    public int getBackground(DataEntityPrivilege privilege) {
        if (privilege == null || !privilege.hasType()) return R.drawable.privileges_default;

        if (profileApi.isStatusVipBy(privilege.getType())) {
            return R.drawable.privileges_bg_status_vip;
        } else if (profileApi.isStatusExclusiveBy(privilege.getType())) {
            return R.drawable.privileges_bg_status_exlusive;
        }

        return R.drawable.privileges_default;
    }

    /**
     * Unlike the two privilege-based lookups, the type goes straight to the profile API with no
     * null check here.
     */
    public int getTitle(String type) {
        if (profileApi.isStatusVipBy(type)) {
            return R.string.privileges_vip;
        } else if (profileApi.isStatusExclusiveBy(type)) {
            return R.string.privileges_exclusive;
        }

        return R.string.privileges_default;
    }

    /**
     * Reads the user's active status rather than a given privilege, so the result follows the
     * profile's current state.
     */
    public NavBar.NavBarStyle getNavBarStyle() {
        if (profileApi.isActiveStatusVip()) {
            return NavBar.NavBarStyle.VIP;
        } else if (profileApi.isActiveStatusExclusive()) {
            return NavBar.NavBarStyle.EXCLUSIVE;
        } else {
            return NavBar.NavBarStyle.BASIC;
        }
    }
}
