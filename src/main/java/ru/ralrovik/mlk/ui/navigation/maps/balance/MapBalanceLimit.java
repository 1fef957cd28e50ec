/*
 * Navigation handler for the balance-limit screen: each callback from that screen becomes an
 * openScreen or openUrl call on the Map base, which drives the NavigationController passed in. The
 * constructor injects the spending and stories feature APIs through a per-map component before any
 * callback can run. Both are held as Lazy, so neither is resolved until its action is first used.
 */
package ru.ralrovik.mlk.ui.navigation.maps.balance;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.spending.api.FeatureSpendingPresentationApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.balanceLimit.MapBalanceLimitComponent;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalanceLimits;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.balance.ScreenBalanceLimit;

public class MapBalanceLimit extends Map implements ScreenBalanceLimit.Navigation {

    @Inject
    protected Lazy<FeatureSpendingPresentationApi> featureSpending;

    @Inject
    protected Lazy<FeatureStoriesPresentationApi> storiesApi;

    public MapBalanceLimit(NavigationController navigation) {
        super(navigation);
        // Injection runs in the constructor, so featureSpending and storiesApi are set before any
        // navigation method can be called; without it those calls would hit null fields.
        MapBalanceLimitComponent.create(navigation)
                .inject(this);
    }

    @Override
    public void changeLimit(DataEntityBalanceLimits dataLimits) {
        openScreen(Screens.balanceChangeLimit(dataLimits));
    }

    @Override
    public void more() {
        // Opens a fixed external address through the base openUrl instead of pushing a screen.
        openUrl("http://www.provider.example/go/l_bns/");
    }

    @Override
    public void openStory(String storyId) {
        openStory(storiesApi.get(), storyId);
    }

    @Override
    public void spending() {
        openScreen(featureSpending.get().getScreenSpending());
    }

    @Override
    public void topUp(Integer summa) {
        // summa goes to Screens.mainTopUps as given, with no check here.
        openScreen(Screens.mainTopUps(summa));
    }
}
