/*
 * Supplies the interests screen's interactor, which is injected while the container is built from
 * an activity.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.interests;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyInterests;

public class ScreenLoyaltyInterestsDIContainer {

    @Inject
    protected InteractorLoyaltyInterests interactor;

    /**
     * Only the activity's Application is cast to IApp, so any activity works as long as its
     * application implements IApp.
     */
    public ScreenLoyaltyInterestsDIContainer(FragmentActivity activity) {
        ScreenLoyaltyInterestsComponent.init(((IApp) activity.getApplication()).getAppProvider())
                .inject(this);
    }

    public InteractorLoyaltyInterests getInteractor() {
        return interactor;
    }
}
