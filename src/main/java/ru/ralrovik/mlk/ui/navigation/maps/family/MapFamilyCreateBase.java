/*
 * Navigation for the family creation screens. It either pushes the invite-friend send screen,
 * carrying the invitation and the agreements URL, or returns to the start screen through the
 * inherited backToStartScreen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.family;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityInviteFriendInvitation;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamilyCreateBase;

public class MapFamilyCreateBase extends Map implements ScreenFamilyCreateBase.Navigation {

    public MapFamilyCreateBase(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void inviteFriend(EntityInviteFriendInvitation invitation, String agreementsUrl) {
        // Both arguments go to Screens.inviteFriendSend without checks, so validating them is left
        // to the receiving screen.
        openScreen(Screens.inviteFriendSend(invitation, agreementsUrl));
    }

    @Override
    public void backToStart() {
        backToStartScreen();
    }
}
