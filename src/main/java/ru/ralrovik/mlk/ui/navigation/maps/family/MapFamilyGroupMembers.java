/*
 * Navigation for the family group member list. Selecting a member pushes that member's edit
 * screen, carrying the subscription group id and the member entity.
 */
package ru.ralrovik.mlk.ui.navigation.maps.family;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupMember;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamilyGroupListMembers;

public class MapFamilyGroupMembers extends Map implements ScreenFamilyGroupListMembers.Navigation {

    public MapFamilyGroupMembers(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void memberDetails(String subscriptionGroupId, EntityFamilyGroupMember member) {
        // Both arguments are passed to Screens.familyGroupMemberEdit without checks here.
        openScreen(Screens.familyGroupMemberEdit(subscriptionGroupId, member));
    }
}
