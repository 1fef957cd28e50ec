/*
 * Handles navigation for the invite-friend screen. The constructor builds MapInviteFriendComponent
 * from the same navigation controller and injects this object, which fills storiesApi before any
 * navigation call can run. invitationDetails and sendInvitation push the info and send screens
 * with the given invitation. openStory resolves the lazy stories API and passes it to Map's
 * openStory.
 */
package ru.ralrovik.mlk.ui.navigation.maps.invitefriend;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.invitefriend.MapInviteFriendComponent;
import ru.ralrovik.mlk.logic.entities.EntityInviteFriendInvitation;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.invitefriend.ScreenInviteFriend;

public class MapInviteFriend extends Map
        implements ScreenInviteFriend.Navigation {

    /**
     * This is set by MapInviteFriend_MembersInjector, which lives in the same package, during the
     * constructor. Being Lazy, the stories API is only obtained on the first openStory call.
     */
    @Inject
    protected Lazy<FeatureStoriesPresentationApi> storiesApi;

    public MapInviteFriend(NavigationController navigationController) {
        super(navigationController);

        // Injection has to run in the constructor. Otherwise storiesApi stays null and openStory
        // would throw a NullPointerException.
        MapInviteFriendComponent
                .create(navigationController)
                .inject(this);
    }

    @Override
    public void invitationDetails(EntityInviteFriendInvitation invitation) {
        openScreen(Screens
                .inviteFriendInfo(invitation)
        );
    }

    @Override
    public void openStory(String storyId) {
        // Each call goes through the same Lazy, so after the first get the stories API instance is
        // reused.
        openStory(storiesApi.get(), storyId);
    }

    @Override
    public void sendInvitation(EntityInviteFriendInvitation invitation, String agreementUrl) {
        // agreementUrl is forwarded to the send screen together with the invitation.
        openScreen(Screens
                .inviteFriendSend(invitation, agreementUrl)
        );
    }
}
