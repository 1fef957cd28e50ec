/*
 * Shows a horizontally scrolling row of partner offer cards with a "more" control, fed by an
 * injected list loader. The Builder collects two listeners and the locators, and createBlock
 * copies them into a new block. init injects the loader, configures it, then binds the views and
 * pull-to-refresh. prepare either starts loading or cancels and hides. Each value the loader
 * delivers passes through showDataWithSkeleton into processData, which fills the adapter, decides
 * whether the row overflows the screen, and reports success or error. The isScrollable flag
 * written by calculateScrollable is read later by the item decoration.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.BlockLoyaltyPartnerOffersComponent;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerOffer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerOffers;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerOffersList;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.customviews.ResizedScrollbarLayoutManager;

public class BlockLoyaltyPartnerOffers extends BlockLoyaltyBase {

    /**
     * Optional view ids applied in initLocators; when present, idRecycler replaces the recycler's
     * layout id.
     */
    public static class Locators {

        final int idRecycler;

        public Locators(int idRecycler) {
            this.idRecycler = idRecycler;
        }
    }

    public static final class Builder extends BlockLoyaltyBase.Builder<BlockLoyaltyPartnerOffers> {

        private IClickListener listenerAll;
        private IValueListener<EntityLoyaltyPartnerOffer> listenerOffer;
        private Locators locators;

        public Builder(Activity activity, View view, Group parent, TrackerApi tracker) {
            super(activity, view, parent, tracker);
        }

        public Builder listenerAll(IClickListener listenerAll) {
            this.listenerAll = listenerAll;
            return this;
        }

        public Builder listenerOffer(IValueListener<EntityLoyaltyPartnerOffer> listener) {
            this.listenerOffer = listener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Adds both listeners and the locators to the base builder's checks; because of &&,
            // this check runs only when the base check passes.
            return super.checkRequiredFields() &&
                checkRequiredFields(
                    listenerAll,
                    listenerOffer,
                    locators
                );
        }

        @Override
        protected BlockLoyaltyPartnerOffers createBlock() {
            // The block constructor is private, so the builder is the only way to create one; the
            // fields are copied in after construction.
            BlockLoyaltyPartnerOffers block = new BlockLoyaltyPartnerOffers(activity, view, group, tracker);
            block.listenerAll = listenerAll;
            block.listenerOffer = listenerOffer;
            block.locators = locators;
            return block;
        }
    }

    private static final String TAG = "BlockLoyaltyPartnerOffers";

    private IClickListener listenerAll;
    private IValueListener<EntityLoyaltyPartnerOffer> listenerOffer;

    @Inject
    protected LoaderLoyaltyPartnerOffersList loader;

    private Locators locators;

    private BlockSkeleton blockSkeleton;

    private View fakeTrack;
    private TextView more;
    private RecyclerView recycler;
    private AdapterRecycler<EntityLoyaltyPartnerOffer> adapter;

    /**
     * Written by calculateScrollable and read by the item decoration; it stays false until the
     * first non-null list arrives.
     */
    private boolean isScrollable;

    private BlockLoyaltyPartnerOffers(Activity activity, View view, Group parent, TrackerApi tracker) {
        super(activity, view, parent, tracker);
    }

    /**
     * Even when the block is disallowed it reports success, not error, after cancelling the loader
     * and hiding itself.
     */
    public void prepare(boolean isAllowed) {
        setBlockAllowed(isAllowed);

        if (isAllowed) {
            prepareBlock();
        } else {
            resetState();
            onBlockSuccess();
        }
    }

    @Override
    protected void init() {
        // Injection must come first, because the next line uses the injected loader.
        initDi();
        // The loader is configured once here, before any prepare call can start it.
        loader.setPromo().setSubscriber(TAG);
        initViews();
        // Runs after initViews, because it re-ids the recycler that initRecycler looked up.
        if (locators != null) {
            initLocators();
        }
    }

    private void initDi() {
        BlockLoyaltyPartnerOffersComponent.init(activity.getApplicationContext()).inject(this);
    }

    private void initViews() {
        initRecycler();

        blockSkeleton = new BlockSkeleton(activity, getView(), getGroup(), false);

        more = findView(R.id.more);
        more.setOnClickListener((v) -> {
            // The click is tracked even when no listener is set.
            trackClick(more);
            if (listenerAll != null) {
                listenerAll.click();
            }
        });

        initPtr();
    }

    private void initRecycler() {
        fakeTrack = findView(R.id.fake_track);

        adapter = new AdapterRecycler<EntityLoyaltyPartnerOffer>()
            .init(R.layout.item_loyalty_partner_offer, ViewHolder::new);

        recycler = findView(R.id.recycler);
        recycler.setHorizontalScrollBarEnabled(false);
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new ResizedScrollbarLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only items after the first get left spacing, so the row starts flush; with three
                // items the gaps fall before the second and third.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = getResDimenPixels(R.dimen.loyalty_partner_offer_item_spacing);
                }

                // Every item gets bottom space, and a scrolling row adds room for the scrollbar
                // below it.
                outRect.bottom = getResDimenPixels(R.dimen.loyalty_partner_offer_promo_non_scrollable_top);
                if (isScrollable) {
                    outRect.bottom += getResDimenPixels(R.dimen.loyalty_partner_offer_promo_scrollbar_size);
                }
            }
        });
        recycler.setAdapter(adapter);

        trackScroll(recycler, R.string.tracker_scroll_id_loyalty_partner_offers, R.string.tracker_scroll_name_loyalty_partner_offers);
    }

    private void initPtr() {
        ptrInit(null, () -> {
            if (isBlockAllowed) {
                loader.refresh();
            }
            // Returns 1 when a refresh was started and 0 when the block is disallowed.
            return isBlockAllowed ? 1 : 0;
        });
    }

    private void initLocators() {
        recycler.setId(locators.idRecycler);
    }

    private void resetState() {
        loader.cancel();

        gone();
    }

    private void prepareBlock() {
        loader.start(getDisposer(), (value) -> {

            // Pull-to-refresh state is read before showDataWithSkeleton, so it reflects whether
            // this result answers a pull.
            boolean isPtr = isPtrRunning();
            // True only when there is no data and ptrError accepted the loader error; processData
            // then skips its own hide and message.
            boolean handled = value == null && ptrError(loader.getError());

            showDataWithSkeleton(value, loader.getError(), isPtr, () -> processData(value, handled));
        });
    }

    private void processData(EntityLoyaltyPartnerOffers value, boolean handled) {
        if (value != null) {
            // Scrollability is computed before setItems, so the decoration lays out the new items
            // with the current flag.
            calculateScrollable(value.getList().size());

            adapter.setItems(value.getList());
            // The more control shows only while some items are not shown; the whole block hides
            // for an empty list.
            visible(more, !value.allItemsShown());
            visible(!value.getList().isEmpty());

            ptrSuccess();

            onBlockSuccess();
        } else {
            // Hiding and the error message happen only when pull-to-refresh did not take the
            // error; onBlockError is reported either way.
            if (!handled) {
                gone();
                toastNoEmpty(loader.getError(), errorUnavailable());
            }

            onBlockError();
        }
    }

    @Override
    protected void flashSkeleton(IEventListener listener) {
        // Visibilities are captured before hiding, so the flash callback restores them exactly;
        // for example, a fake track hidden because the row scrolls stays hidden.
        int recyclerVisibility = recycler.getVisibility();
        int fakeTrackVisibility = fakeTrack.getVisibility();

        blockSkeleton.flash(() -> {
            recycler.setVisibility(recyclerVisibility);
            fakeTrack.setVisibility(fakeTrackVisibility);

            if (listener != null) {
                listener.event();
            }
        });

        // Both views are hidden right after the flash starts; the listener fires only after they
        // are restored.
        gone(recycler);
        gone(fakeTrack);
    }

    private void calculateScrollable(int itemsCount) {
        // Example: 3 items 100px wide with 8px spacing need 3*100 + 8*2 = 316px; on a 360px
        // display with 16px padding on each side, 328px are available, so the row does not scroll.
        int paddings = recycler.getPaddingStart() + recycler.getPaddingEnd();
        int spacing = getResDimenPixels(R.dimen.loyalty_partner_offer_item_spacing);

        // With zero items the spacing term is negative, so totalWidth is below displayWidth and
        // the row counts as not scrollable.
        int totalWidth = getResDimenPixels(R.dimen.loyalty_partner_offer_promo_item_width) * itemsCount + spacing * (itemsCount - 1);
        int displayWidth = KitUtilDisplay.getDisplayWidth(activity) - paddings;

        isScrollable = totalWidth > displayWidth;

        // The fake track shows only when the row fits, and the real scrollbar is enabled only when
        // it does not.
        visible(fakeTrack, !isScrollable);

        recycler.setHorizontalScrollBarEnabled(isScrollable);
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_partner_offers;
    }

    /**
     * An inner class, so each holder reads the block's current listenerOffer and uses its
     * tracking.
     */
    private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityLoyaltyPartnerOffer> {

        private ImageView image;
        private ImageView logo;
        private TextView text;
        private TextView name;

        ViewHolder(View view) {
            super(view);

            image = itemView.findViewById(R.id.image);
            logo = itemView.findViewById(R.id.logo);
            text = itemView.findViewById(R.id.text);
            name = itemView.findViewById(R.id.name);
        }

        @Override
        public void init(EntityLoyaltyPartnerOffer offer) {
            name.setText(offer.getPartnerName());
            text.setText(offer.getTitle());

            Images.url(image, offer.getBannerSmall(), R.drawable.stub_partner_offer_item);
            Images.circle(logo, offer.getPartnerLogo(), R.drawable.stub_circle_dark);

            // A new listener is set on every bind and replaces the previous one, so a recycled
            // holder reports the offer it currently shows.
            itemView.setOnClickListener((v) -> {
                if (listenerOffer != null) {
                    listenerOffer.value(offer);

                    // The click is tracked only when a listener exists, after the listener has
                    // been called.
                    trackClick(offer.getTitle(), offer.getOfferId(),
                        getResString(R.string.tracker_entity_name_partners_offer_card),
                        getResString(R.string.tracker_entity_type_game_center_card));
                }
            });
        }
    }
}
