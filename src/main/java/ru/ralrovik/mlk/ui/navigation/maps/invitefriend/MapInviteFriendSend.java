/*
 * Shows the invite-friend success screen. It does not implement a screen Navigation interface, so
 * finish is called directly by its user. The info screen replaces the current one and its listener
 * steps back.
 */
package ru.ralrovik.mlk.ui.navigation.maps.invitefriend;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenInfo;

public class MapInviteFriendSend extends Map {

    public MapInviteFriendSend(NavigationController navigationController) {
        super(navigationController);
    }

    /**
     * getContext must be usable at this point, because the title, the description and the button
     * text are all resolved here.
     */
    public void finish(String bonus, String name) {
        replaceScreen(Screens.screenInfo(new ScreenInfo.Options()
                        .setNavBarTitle(getContext().getString(R.string.screen_title_invite_friend))
                        .hideNavBarBack()
                        .setTrackerLevel("invite_friend_result")
                        .setTopSpace(true)
                        .setImageId(R.drawable.invite_friend_success)
                        .setTitleColor(R.color.uikit_old_green)
                        .setText(getContext().getString(R.string.invite_friend_success_desc, name, bonus))
                        .setBtnText(getContext().getString(R.string.button_invite_more))
                , this::back));
    }
}
