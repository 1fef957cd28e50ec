/*
 * Shows a compact list of partner games for the loyalty section. After the Builder creates the
 * block, prepare either starts the games loader or, when the block is not allowed, cancels
 * loading, hides the block and reports success. Loaded data sets the block's visibility, the list
 * items and a "show all" link. Tapping a game tracks the click and locks the screen while a second
 * loader fetches that game. The result is passed to gameListener, or an error toast is shown.
 * Pull-to-refresh reloads the list only while the block is allowed.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.BlockLoyaltyGameCenterComponent;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerGame;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerGames;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerGameLink;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerGames;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class BlockLoyaltyGameCenter extends BlockLoyaltyBase {

    @Inject
    protected LoaderLoyaltyPartnerGames loaderGames;

    @Inject
    protected LoaderLoyaltyPartnerGameLink loaderLink;

    private IClickListener allListener;
    private IValueListener<EntityLoyaltyPartnerGame> gameListener;

    private AdapterRecycler<EntityLoyaltyPartnerGame> adapter;

    private TextView more;

    /**
     * Binds one game row; the image, button and text views are looked up once per holder and
     * reused for each bound item.
     */
    private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityLoyaltyPartnerGame> {

        private ImageView image;
        private TextView button;
        private View separatorTop;
        private TextView title;
        private TextView subtitle;

        ViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.image);
            button = view.findViewById(R.id.button);
            separatorTop = view.findViewById(R.id.separator_top);
            title = view.findViewById(R.id.title);
            title.setMaxLines(2);
            subtitle = view.findViewById(R.id.subtitle);
            subtitle.setMaxLines(2);
        }

        @Override
        public void init(EntityLoyaltyPartnerGame game) {
            // Only the first row has no top separator, so lines appear only between rows.
            visible(separatorTop, getBindingAdapterPosition() != 0);
            // Empty titles or subtitles remove their views instead of leaving blank space.
            KitTextViewHelper.setTextOrGone(title, game.getPreviewTitle());
            KitTextViewHelper.setTextOrGone(subtitle, game.getPreviewSubtitle());

            Images.rounded(image, game.getImagePreview(), R.drawable.loyalty_game_center_stub_small, getResDimenPixels(R.dimen.loyalty_game_center_corner_radius), null);

            // The button and the whole card open the same game. Only the tracker type string
            // differs, so analytics can tell them apart.
            button.setOnClickListener(v -> onGameClick(game, R.string.tracker_entity_type_game_center_button));
            itemView.setOnClickListener(v -> onGameClick(game, R.string.tracker_entity_type_game_center_card));
        }
    }

    /**
     * Private, so instances come only from Builder.createBlock, which also sets the two listeners.
     */
    private BlockLoyaltyGameCenter(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * When the block is not allowed, it still reports success rather than error, so the
     * surrounding screen treats the hidden block as done.
     */
    public void prepare(boolean blockAllowed) {
        setBlockAllowed(blockAllowed);

        if (blockAllowed) {
            prepareBlock();
        } else {
            resetState();
            onBlockSuccess();
        }
    }

    @Override
    protected void init() {
        initDi();
        initViews();
        initPtr();
    }

    private void initDi() {
        BlockLoyaltyGameCenterComponent.init(activity.getApplicationContext()).inject(this);
    }

    private void initViews() {
        more = findView(R.id.more);
        more.setOnClickListener(v -> {
            trackClick(R.string.tracker_click_loyalty_game_center_show_all);
            if (allListener != null) {
                allListener.click();
            }
        });

        adapter = new AdapterRecycler<EntityLoyaltyPartnerGame>()
                .init(R.layout.item_loyalty_game_center_compact, ViewHolder::new);

        RecyclerView recycler = findView(R.id.recycler);
        // Disabling the item animator stops item change animations when setItems replaces the list
        // after a refresh.
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // With nested scrolling off, the list does not scroll on its own and gestures go to the
        // enclosing scroll container.
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);
    }

    private void initPtr() {
        // Returns 1 when it has started a refresh and 0 when the block is not allowed and nothing
        // was reloaded.
        ptrInit(null, () -> {
            if (isBlockAllowed) {
                loaderGames.refresh();
            }
            return isBlockAllowed ? 1 : 0;
        });
    }

    private void resetState() {
        // Both loaders are cancelled, so a late list or link result is not delivered.
        loaderGames.cancel();
        loaderLink.cancel();

        gone();
    }

    private void prepareBlock() {
        // A null result means failure. The loader's error is offered to the pull-to-refresh state
        // first, and the block is hidden only when ptrError returns false.
        loaderGames.start(getDisposer(), result -> {
            if (result != null) {
                ptrSuccess();
                processData(result);
                onBlockSuccess();
            } else {
                if (!ptrError(loaderGames.getError())) {
                    gone();
                }
                onBlockError();
            }
        });
    }

    private void processData(EntityLoyaltyPartnerGames result) {
        // A result without preview games hides the whole block. "More" appears only when some
        // games are left out of the preview.
        visible(result.hasPreviewGames());
        adapter.setItems(result.getPreviewGames());
        visible(more, !result.allItemsShown());
    }

    private void onGameClick(EntityLoyaltyPartnerGame game, int type) {
        trackClick(game.getGameId(), getResString(R.string.tracker_entity_id_game_center), game.getPreviewTitle(), getResString(type));
        // The screen stays locked until the link callback runs. Both branches unlock it, so a
        // failed load does not leave the UI blocked.
        lockScreenNoDelay();
        loaderLink.setGame(game).start(getDisposer(), link -> {
            unlockScreen();
            // A missing link, or a missing listener, falls through to a toast. The loader's error
            // text is used if it is non-empty, otherwise the generic unavailable message.
            if (link != null && gameListener != null) {
                gameListener.value(link);
            } else {
                toastNoEmpty(loaderLink.getError(), errorUnavailable());
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_game_center;
    }

    public static final class Builder extends BlockLoyaltyBase.Builder<BlockLoyaltyGameCenter> {

        private IClickListener allListener;
        private IValueListener<EntityLoyaltyPartnerGame> gameListener;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public BlockLoyaltyGameCenter.Builder allListener(IClickListener allListener) {
            this.allListener = allListener;
            return this;
        }

        public BlockLoyaltyGameCenter.Builder gameListener(IValueListener<EntityLoyaltyPartnerGame> gameListener) {
            this.gameListener = gameListener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Both listeners are required, on top of the base builder's own checks.
            return super.checkRequiredFields() && checkRequiredFields(allListener, gameListener);
        }

        @Override
        protected BlockLoyaltyGameCenter createBlock() {
            BlockLoyaltyGameCenter block = new BlockLoyaltyGameCenter(activity, view, group, tracker);
            block.allListener = allListener;
            block.gameListener = gameListener;

            return block;
        }
    }
}
