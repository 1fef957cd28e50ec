/*
 * Lists partner games and lets the user open one. init first finds the nav bar and the list, then
 * starts LoaderPartnerGames. Its callback hides the loader view and fills the list, adding an info
 * button that opens a story when the result carries a stories id. A null result shows an error
 * view and a toast instead. Tapping a card locks the screen, resolves the game link through a
 * lazily created LoaderPartnerGameLink and hands that link to navigation.game.
 * setDependencyProvider must run before init, because every step reads injected fields.
 */
package ru.quararo.gamecenter.ui.screens;

import android.view.View;
import android.widget.ImageView;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.gamecenter.R;
import ru.quararo.gamecenter.di.ui.screens.gamecenter.ScreenGameCenterComponent;
import ru.quararo.gamecenter.di.ui.screens.gamecenter.ScreenGameCenterDependencyProvider;
import ru.quararo.gamecenter.logic.entities.EntityPartnerGame;
import ru.quararo.gamecenter.logic.loaders.LoaderPartnerGameLink;
import ru.quararo.gamecenter.logic.loaders.LoaderPartnerGames;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public class ScreenGameCenter extends ScreenFeature<ScreenGameCenter.Navigation> {

    @Inject
    protected ImagesApi imagesApi;
    @Inject
    protected LoaderPartnerGames loaderGames;
    @Inject
    protected Lazy<LoaderPartnerGameLink> loaderLink;

    @Inject
    protected FeatureTrackerDataApi tracker;

    private NavBar navBar;
    private ListKit recycler;

    /**
     * Holds the stories id from the latest loaded result. The info button reads it at click time,
     * not when the button is created, and ignores clicks while it is null.
     */
    private String storyId;

    private void initData() {
        loaderGames.start(getDisposer(), games -> {
            gone(findView(R.id.loader));

            if (games != null) {
                storyId = games.getGamesListStoriesId();

                hideErrorView();
                // Cleared before the conditional add, so a result delivered again leaves at most
                // one info button, and a result without a stories id leaves none.
                navBar.removeButtonsRight();
                if (games.hasGamesListStoriesId()) {
                    navBar.addButtonRight(R.id.locator_loyalty_screen_gamecenter_button_info, R.drawable.uikit_ic_info_invert_24, v -> {
                        if (storyId != null) {
                            tracker.trackClick(getString(R.string.gamecenter_tracker_click_informer));
                            navigation.openStory(storyId);
                        }
                    });
                }

                // Rows are built by the inner ViewHolder, which uses the outer screen's imagesApi
                // and onGameClick.
                recycler.setItems(R.layout.gamecenter_item, ViewHolder::new, games.getGames());
            } else {
                // A null result means the load failed. The list is left untouched, the error view
                // from prepareOptions fills R.id.container, and a toast is built from the loader's
                // error.
                showErrorView(R.id.container, prepareOptions());
                toastNoEmpty(loaderGames.getError(), errorUnavailable());
            }
        });
    }

    private void initLocatorsViews() {
        recycler.setId(R.id.locator_loyalty_screen_gamecenter_list_games);
    }

    private void initNavigationBar() {
        navBar = findView(R.id.navbar);
        initNavBar(navBar, getString(R.string.gamecenter_title), null, R.id.locator_loyalty_screen_gamecenter_button_back,
                () -> tracker.trackClick(getString(R.string.gamecenter_tracker_click_back)));
    }

    private void initViews() {
        initNavigationBar();

        recycler = findView(R.id.recycler);
        recycler.setItemSpace(R.dimen.uikit_item_spacing_3x, R.dimen.uikit_item_spacing_4x, R.dimen.uikit_item_spacing_6x);
        tracker.trackScroll(recycler, getString(R.string.gamecenter_tracker_scroll_id_main), getString(R.string.gamecenter_tracker_scroll_name_main));
    }

    /**
     * Tracks the play click with the game's id and title, then locks the screen until the link
     * loader answers. Both branches of the callback unlock first, so a failed load does not leave
     * the screen locked.
     */
    private void onGameClick(EntityPartnerGame game) {
        tracker.trackClick(getString(R.string.gamecenter_tracker_click_play), game.getGameId(), game.getDetailTitle(), getString(R.string.gamecenter_tracker_entity_type_card));

        lockScreenNoDelay();
        // loaderLink is a Dagger Lazy, so the loader is created on the first tap. Later get()
        // calls, including the one for getError below, return the same instance that ran this
        // load.
        loaderLink.get().setGame(game).start(getDisposer(), link -> {
            unlockScreen();

            if (link != null) {
                navigation.game(link, link.getDetailTitle());
            } else {
                toastNoEmpty(loaderLink.get().getError(), errorUnavailable());
            }
        });
    }

    private ErrorViewOptions prepareOptions() {
        ErrorViewOptions options = new ErrorViewOptions();
        // Kept in a local so that one string resource both labels the button and names the tracked
        // click.
        int gamecenter_error_button = R.string.gamecenter_error_button;

        options.setImage(R.drawable.uikit_error)
                .setTitle(R.string.gamecenter_error_title)
                .setSubtitle(R.string.gamecenter_error_description)
                .setPrimaryButton(gamecenter_error_button, () -> {
                    tracker.trackClick(getString(gamecenter_error_button));
                    navigation.back();
                }, false);

        return options;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gamecenter_screen;
    }

    @Override
    protected void init() {
        // Order matters: initViews sets navBar and recycler, which both the loader callback and
        // initLocatorsViews dereference.
        initViews();
        initData();
        initLocatorsViews();
    }

    public ScreenGameCenter setDependencyProvider(ScreenGameCenterDependencyProvider provider) {
        ScreenGameCenterComponent.create(provider)
                .inject(this);
        return this;
    }

    @Override
    public ScreenGameCenter setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    /**
     * Binds one EntityPartnerGame per row. As an inner class it reaches the screen's imagesApi,
     * getResDimenPixels and onGameClick.
     */
    private class ViewHolder extends KitAdapterRecycler.RecyclerHolder<EntityPartnerGame> {

        private final ImageView image;
        private final Label title;
        private final Label subtitle;
        private final Button button;

        public ViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            button = itemView.findViewById(R.id.button);
        }

        @Override
        public void init(EntityPartnerGame item) {
            KitTextViewHelper.setTextOrGone(title, item.getDetailTitle());
            KitTextViewHelper.setTextOrGone(subtitle, item.getDetailSubtitle());
            imagesApi.rounded(image, item.getImageDetail(), R.drawable.gamecenter_stub, getResDimenPixels(R.dimen.uikit_card_corner_radius), null);

            // The listener is set on the whole row and replaced on every bind, so a recycled row
            // opens the game it now shows.
            itemView.setOnClickListener(v -> onGameClick(item));
        }
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void game(EntityPartnerGame game, String trackingName);

        void openStory(String storyId);
    }
}
