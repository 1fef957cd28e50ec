/*
 * Lists the service offers of one category and opens an offer's details when one is tapped. The
 * category comes either as a whole object through setCategory or as an id through setCategoryId,
 * and either one must be set before init. The steps in init run in a fixed order: the nav bar
 * locators come before the nav bar, and the list and adapter come before loading, since the loader
 * callback fills the adapter. Loading and pull-to-refresh share one loader and one callback. That
 * callback shows the offers, or a full-size error when no offers came back, and hides the loading
 * view.
 */
package ru.ralrovik.mlk.ui.screens.services;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityServicesOffer;
import ru.ralrovik.mlk.logic.entities.EntityServicesOfferBadge;
import ru.ralrovik.mlk.logic.entities.EntityServicesOfferCategory;
import ru.ralrovik.mlk.logic.loaders.LoaderServicesOffers;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.blocks.common.BlockTimer;
import ru.ralrovik.mlk.ui.blocks.navbars.BlockNavBarWithIcon;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenServicesOffers<T extends ScreenServicesOffers.Navigation> extends Screen<T> {

    private EntityServicesOfferCategory category;
    private String categoryId;

    private LoaderServicesOffers loader;

    private View loaderView;
    private RecyclerView recycler;
    private AdapterRecycler<EntityServicesOffer> adapter;

    private BlockNavBar.Locators locatorsNavBar;

    /**
     * Needs a non-null category, since its id is read at once; the id is what the loader and
     * tracking use.
     */
    public ScreenServicesOffers<T> setCategory(EntityServicesOfferCategory category) {
        this.category = category;
        categoryId = category.getCategoryId();
        return this;
    }

    public ScreenServicesOffers<T> setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Override
    protected void init() {
        initLocatorsBlocks();
        // Passes the category given by setCategory, or null when only an id was set.
        initNavBar(category);

        loaderView = findView(R.id.loader);

        initList();
        initData();
        initPtr();
        initTrackingLevel();

        initLocatorsViews();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        initTrackingLevel();
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_services_screen_seeall_button_back);
    }

    private void initNavBar(EntityServicesOfferCategory category) {
        // The nav bar is built once, with its icon taken only from the category passed at that
        // time; later calls only update the title.
        if (navBar == null) {
            navBar = new BlockNavBarWithIcon.Builder(activity, getView(), getGroup())
                    .icon(category != null ? category.getIconUrl() : null)
                    .locators(locatorsNavBar)
                    .build();
        }

        if (category != null) {
            navBar.setTitle(category.getCategoryName());
        }
    }

    private void initList() {
        adapter = new AdapterRecycler<>();
        adapter.init(R.layout.item_services_offer, v -> new ViewHolder(v));

        recycler = findView(R.id.recycler);
        // Item animations are off, so replacing the items on refresh shows no change animation.
        recycler.setItemAnimator(null);
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                // Only the first row gets extra space above it (item_spacing_5x); the rows after
                // it get no extra offset.
                if (recyclerView.getChildAdapterPosition(view) == 0) {
                    rect.top = getResDimenPixels(R.dimen.item_spacing_5x);
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
    }

    private void initData() {
        visible(loaderView);

        // Loads by categoryId, so it works both with a full category and with only an id.
        loader = new LoaderServicesOffers(categoryId);
        loader.start(getDisposer(), (category) -> {
            // The callback parameter shadows the field; when only an id was given, this.category
            // stays null, so every load updates the nav bar title from the loaded category.
            if (this.category == null) initNavBar(category);

            // A null category and a category with no offers both count as failure.
            if (category != null && category.hasOffers()) {
                hideErrorFullsize();

                adapter.setItems(category.getOffers());
                visible(recycler);

                ptrSuccess();
            } else if (!ptrError(loader.getError())) {
                showErrorFullsize(R.id.container);
                toastNoEmpty(loader.getError(), errorUnavailable());
            }

            // Runs on both success and failure, so the loading view never stays up after a result.
            gone(loaderView);
        });
    }

    private void initPtr() {
        PullToRefresh ptr = findView(R.id.ptr);
        ptrInit(ptr, () -> {
            // A pull reloads through the same loader, so its result arrives through the callback
            // set in initData.
            loader.refresh();
            return 1;
        });
    }

    private void initTrackingLevel() {
        // The tracking level is the lowercased category id, and it is set again on each
        // onScreenShow, not only on the first init.
        if (categoryId != null) {
            TrackerNavigation.level(categoryId.toLowerCase());
        }
    }

    private void initLocatorsViews() {
        recycler.setId(R.id.locator_services_screen_seeall_list_offers);
    }

    private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityServicesOffer> {

        private LinearLayout badges;
        private TextView title;
        private TextView subTitle;
        private ImageView image;
        private ImageView accountTypeIcon;
        private BlockTimer timer;

        ViewHolder(View view) {
            super(view);

            badges = view.findViewById(R.id.badges);

            title = itemView.findViewById(R.id.title);
            subTitle = itemView.findViewById(R.id.subTitle);
            image = itemView.findViewById(R.id.image);
            accountTypeIcon = view.findViewById(R.id.account_type_icon);

            // Each row has its own timer block, built once per holder in the warning style.
            timer = new BlockTimer(activity, view, getGroup(), tracker).setStyleWarning();
        }

        @Override
        public void init(EntityServicesOffer offer) {
            title.setText(offer.getName());
            subTitle.setText(offer.getDescription());

            if (offer.hasMiniatureUrl()) {
                // The stub drawable is used both as the placeholder while loading and when the
                // offer has no miniature URL.
                Images.url(image, offer.getMiniatureUrl(), R.drawable.stub_full_width, false, null);
            } else {
                image.setImageResource(R.drawable.stub_full_width);
            }

            initBadges(offer.getBadges());

            if (offer.hasAccountIconType()) {
                accountTypeIcon.setImageResource(offer.getAccountTypeIcon());
                visible(accountTypeIcon);
            } else {
                gone(accountTypeIcon);
            }

            if (offer.hasRemainingTime()) {
                timer.showStatic(offer.getRemainingTime());
            } else {
                timer.hide();
            }

            // The footer only holds the timer and the account type icon, so it is hidden when the
            // offer has neither.
            visible(itemView.findViewById(R.id.footer), offer.hasRemainingTime() || offer.hasAccountIconType());

            itemView.setOnClickListener(v -> {
                // Tracks the offer name and opens the details with the offer's id and name; the
                // name is also the title used before the details have loaded.
                trackClick(offer.getName());
                ((Navigation) navigation).offerInfo(offer.getId(), offer.getName());
            });
        }

        private void initBadges(List<EntityServicesOfferBadge> badges) {
            // Holders are reused across offers, so badges from the previous offer are removed
            // first.
            this.badges.removeAllViews();
            boolean visible = !UtilCollections.isEmpty(badges);
            visible(this.badges, visible);

            if (!visible) return;

            new AdapterLinear<EntityServicesOfferBadge>(view.getContext(), this.badges)
                    .useParentLp()
                    .setItemSpace(R.dimen.item_spacing_2x)
                    .init(badges, R.layout.item_badge, (obj, view1) -> {
                        TextView badge = (TextView) view1;
                        // The tint is applied only when the badge has a color; otherwise the badge
                        // layout's own background stays.
                        if (obj.hasColor()) {
                            KitViewHelper.setBackgroundTintList(badge, obj.getColor());
                        }
                        badge.setText(obj.getText());
                    });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_services_offers;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void offerInfo(String offerId, String title);
    }
}
