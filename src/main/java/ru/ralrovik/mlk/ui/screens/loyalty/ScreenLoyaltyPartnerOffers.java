/*
 * Lists partner offers in a RecyclerView, with a skeleton placeholder over the content until the
 * first result arrives, pull-to-refresh and a full-size error state. init builds the skeleton and
 * the adapter before starting the loader, because the loader callback uses both. Each later
 * result, including those from refresh, returns through the same callback. Tapping a row tracks
 * the offer title and hands the offer id and channel to navigation.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.loyalty.partnerOffers.ScreenLoyaltyPartnerOffersDIContainer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerOffer;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerOffersList;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenLoyaltyPartnerOffers<T extends ScreenLoyaltyPartnerOffers.Navigation> extends Screen<T> {

    /**
     * Passed to the loader as its subscriber name.
     */
    private static final String TAG = "ScreenLoyaltyPartnerOffers";

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void offer(String offerId, String channel);
    }

    /**
     * Faded out on the first success or on a full-size error, never shown again by this screen.
     */
    private BlockSkeleton skeleton;
    private LoaderLoyaltyPartnerOffersList loader;
    private AdapterRecycler<EntityLoyaltyPartnerOffer> adapter;

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_loyalty_partner_offers);

        skeleton = new BlockSkeleton(activity, getView(), getGroup());
        initList();
        initData();
        initPtr();
    }

    private void initList() {
        adapter = new AdapterRecycler<EntityLoyaltyPartnerOffer>().init(R.layout.item_loyalty_partner_offers, ViewHolder::new);

        RecyclerView view = findView(R.id.recycler);
        // With no item animator, replacing the adapter items on refresh redraws rows without
        // change animations.
        view.setItemAnimator(null);
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row except position 0 gets a top gap of separator_line_2x, so gaps fall
                // only between rows, for example two gaps for three offers.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = getResDimenPixels(R.dimen.separator_line_2x);
                }
            }
        });
        view.setAdapter(adapter);
    }

    private void initData() {
        // The value returned by setSubscriber is cast back to the concrete loader type so the
        // field can call refresh and getError later.
        loader = (LoaderLoyaltyPartnerOffersList) new ScreenLoyaltyPartnerOffersDIContainer(requireActivity()).getLoaderLoyaltyPartnerOffersList().setSubscriber(TAG);
        loader.start(getDisposer(), entityLoyaltyPartnerOffers -> {
            // On success the error view is cleared, the whole list is replaced, the skeleton fades
            // and the refresh indicator is finished.
            if (entityLoyaltyPartnerOffers != null) {
                hideErrorFullsize();
                adapter.setItems(entityLoyaltyPartnerOffers.getList());
                skeleton.fadeOut();
                ptrSuccess();
            } else if (!ptrError(loader.getError())) {
                skeleton.fadeOut();
                showErrorFullsize(R.id.container);
                toastNoEmpty(loader.getError(), errorUnavailable());
            }

        });
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            // Restarts loading on the same loader; the outcome is handled by the start callback in
            // initData, not here.
            loader.refresh();
            return 1;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_partner_offers;
    }

    /**
     * Binds one offer per row: partner name as title, offer title as description, and the partner
     * logo cropped to a circle with a dark circle drawable as placeholder.
     */
    private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityLoyaltyPartnerOffer> {

        private ImageView image;
        private TextView title;
        private TextView description;

        ViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
        }

        @Override
        public void init(EntityLoyaltyPartnerOffer entity) {
            title.setText(entity.getPartnerName());
            description.setText(entity.getTitle());
            Images.circle(image, entity.getPartnerLogo(), R.drawable.stub_circle_dark);
            // The listener is reset on every bind, so a recycled row always navigates with the
            // offer it currently shows.
            itemView.setOnClickListener(v -> {
                trackClick(entity.getTitle());
                navigation.offer(entity.getOfferId(), entity.getChannel());
            });
        }
    }
}
