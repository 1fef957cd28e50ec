/*
 * Lists partner games from LoaderLoyaltyPartnerGames in a RecyclerView and offers an optional info
 * icon that opens a story. Tapping a card locks the screen, fetches the game's link with
 * LoaderLoyaltyPartnerGameLink and hands the loaded game to Navigation.game. init runs in a fixed
 * order: the DI container comes before the loaders, the nav-bar locators before the nav bar, and
 * the recycler lookup before its locator id is set.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.loyalty.gameCenter.ScreenLoyaltyGameCenterDIContainer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerGame;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerGameLink;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerGames;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.navbars.BlockNavBarWithIcon;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenLoyaltyGameCenter<T extends ScreenLoyaltyGameCenter.Navigation> extends Screen<T> {

    private ScreenLoyaltyGameCenterDIContainer diContainer;

    private RecyclerView recycler;
    private AdapterRecycler<EntityLoyaltyPartnerGame> adapter;

    private LoaderLoyaltyPartnerGameLink loaderLink;

    /**
     * Set from the loaded list; while it is null the icon click does nothing.
     */
    private String storyId;

    @Override
    protected void init() {
        initDi();
        initLocatorsBlocks();
        initNavBarWithIcon();
        initViews();
        initData();
        initLocatorsViews();
    }

    private void initDi() {
        diContainer = new ScreenLoyaltyGameCenterDIContainer(requireActivity());
    }

    private void initNavBarWithIcon() {
        navBar = new BlockNavBarWithIcon.Builder(activity, getView(), getGroup())
                .locators((BlockNavBarWithIcon.Locators) locatorsNavBar)
                .iconListener(() -> {
                    if (storyId != null) {
                        trackClick(R.string.tracker_click_loyalty_game_center_informer);
                        ((Navigation) navigation).openStory(storyId);
                    }
                })
                .backListener(() -> trackClick(R.string.tracker_click_loyalty_game_center_back))
                .build().setTitle(R.string.loyalty_game_center_title);
    }

    private void initViews() {
        adapter = new AdapterRecycler<EntityLoyaltyPartnerGame>()
                .init(R.layout.item_loyalty_game_center, (v) -> new ViewHolder(v));

        recycler = findView(R.id.recycler);
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));

        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Read once when the decoration is created and applied to the left, top and right of
            // every card.
            int spacing = getResDimenPixels(R.dimen.item_spacing_3x);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the last card gets bottom padding. With 3 items, position 2 equals 3 - 1
                // and gets screen_padding_bottom, while positions 0 and 1 get 0.
                boolean last = parent.getChildAdapterPosition(view) == state.getItemCount() - 1;

                int bottom = last ? getResDimenPixels(R.dimen.screen_padding_bottom) : 0;

                outRect.set(spacing, spacing, spacing, bottom);
            }
        });

        recycler.setAdapter(adapter);

        trackScroll(recycler, R.string.tracker_scroll_id_loyalty_game_center,
                R.string.tracker_scroll_name_loyalty_game_center);
    }

    private void initData() {
        LoaderLoyaltyPartnerGames loader = diContainer.getLoaderLoyaltyPartnerGames();
        // The loading indicator is hidden on both outcomes. Null games means the load failed: a
        // full-size error and a toast show instead of the list.
        loader.start(getDisposer(), games -> {
            gone(findView(R.id.loader));

            if (games != null) {
                storyId = games.getGamesListStoriesId();
                ((BlockNavBarWithIcon) navBar).setIcon(games.hasGamesListStoriesId() ? R.drawable.ic_loyalty_game_center_info : null);

                hideErrorFullsize();
                adapter.setItems(games.getGames());
            } else {
                showErrorFullsize(R.id.container);
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    private void initLocatorsBlocks() {
        // Must run before initNavBarWithIcon, which casts and uses these locators.
        locatorsNavBar = new BlockNavBarWithIcon.Locators(R.id.locator_loyalty_screen_gamecenter_button_back, R.id.locator_loyalty_screen_gamecenter_button_info);
    }

    private void initLocatorsViews() {
        // Replaces the recycler's id, so it must run after initViews has looked the recycler up by
        // R.id.recycler.
        recycler.setId(R.id.locator_loyalty_screen_gamecenter_list_games);
    }

    private void onGameClick(EntityLoyaltyPartnerGame game) {
        trackClick(getString(R.string.tracker_click_loyalty_game_center_play), game.getGameId(), game.getDetailTitle(), getString(R.string.tracker_entity_type_game_center_card));

        // The screen stays locked until the link loader replies, which blocks further card taps
        // meanwhile.
        lockScreenNoDelay();
        if (loaderLink == null) {
            // Created on first tap and reused for later taps, with setGame pointing it at the
            // tapped game each time.
            loaderLink = diContainer.getLoaderLoyaltyPartnerGameLink();
        }
        loaderLink.setGame(game).start(getDisposer(), loadedGame -> {
            unlockScreen();
            if (loadedGame != null) {
                ((Navigation) navigation).game(loadedGame, loadedGame.getDetailTitle());
            } else {
                toastNoEmpty(loaderLink.getError(), errorUnavailable());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_game_center;
    }

    private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityLoyaltyPartnerGame> {

        private ImageView image;
        private TextView title, subtitle, button;

        public ViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            button = view.findViewById(R.id.button);
        }

        @Override
        public void init(EntityLoyaltyPartnerGame item) {
            KitTextViewHelper.setTextOrGone(title, item.getDetailTitle());
            KitTextViewHelper.setTextOrGone(subtitle, item.getDetailSubtitle());

            Images.rounded(image, item.getImageDetail(), R.drawable.loyalty_game_center_stub,
                    getResDimenPixels(R.dimen.loyalty_game_center_corner_radius), null);

            // Set on every bind so a recycled view always opens the item it currently shows.
            itemView.setOnClickListener(v -> onGameClick(item));
        }
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void game(EntityLoyaltyPartnerGame game, String header);

        void openStory(String storyId);
    }
}
