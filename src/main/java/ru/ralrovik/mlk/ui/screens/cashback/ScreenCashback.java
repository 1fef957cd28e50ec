package ru.ralrovik.mlk.ui.screens.cashback;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.ui.adapters.AdapterRecyclerBase;
import ru.zenbeno.ui.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.ui.adapters.AdapterViewPager;
import ru.zenbeno.ui.animations.Animations;
import ru.zenbeno.ui.views.CustomViewPager;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCashbackList;
import ru.ralrovik.mlk.logic.entities.EntityCashbackListItem;
import ru.ralrovik.mlk.logic.entities.EntityCashbackListSubItem;
import ru.ralrovik.mlk.logic.loaders.LoaderCashbackList;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.cashback.BlockCashbackInfo;
import ru.ralrovik.mlk.ui.blocks.cashback.BlockCashbackRulesAndGoods;
import ru.ralrovik.mlk.ui.blocks.common.BlockSkeleton;

/**
 * Cashback list screen: an optional info header, then category items, then a fixed rules-and-goods
 * footer.
 */
public class ScreenCashback<T extends ScreenCashback.Navigation> extends ScreenCashbackRewardActivation<T> {

    private static final String TAG = "ScreenCashback";

    public interface Navigation extends ScreenCashbackRewardActivation.Navigation {
        void promocode();

        void rewards(EntityCashbackListItem category);

        void details(EntityCashbackListItem category);
    }

    private boolean isCashbackActivated = false;

    private BlockSkeleton skeleton;
    private BlockCashbackInfo header;
    private RecyclerView recycler;
    private AdapterRecyclerMultitype adapter;

    private LoaderCashbackList loader;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_cashback;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_cashback);

        skeleton = new BlockSkeleton(activity, view, getGroup());

        initList();
        initData();
        initPtr();
    }

    private void initData() {
        // The same loader also serves pull-to-refresh, so this callback runs again on every
        // refresh.
        loader = (LoaderCashbackList) new LoaderCashbackList().setSubscriber(TAG);
        loader
                .start(getDisposer(), info -> {
                    // A null info means loading failed, and the error is then read from the loader
                    // itself.
                    if (info != null) {
                        // This is set before the items are replaced because the view holders read
                        // it when they bind.
                        isCashbackActivated = info.isCashbackActivated();
                        if (info.hasInfo()) {
                            // The header is created once and only updated on later loads.
                            if (header == null) {
                                adapter.setHeader(initHeader());
                            }
                            header.setInfo(info.getInfo());
                        }
                        if (info.hasItems()) {
                            adapter.setItems(initItems(info.getItems()));
                        }
                    }

                    // The skeleton is faded out on every outcome, failure included.
                    skeleton.fadeOut();
                    Animations.alphaShow(recycler);

                    String error = info != null ? info.getError() : loader.getError();
                    // Anything short of both info and items counts as an error. ptrError is tried
                    // first, and the toast is shown only when it returns false.
                    if (info == null || !info.hasInfo() || !info.hasItems()) {
                        if (!ptrError(error)) {
                            toastNoEmpty(error, R.string.error_cashback);
                        }
                    } else {
                        ptrSuccess();
                    }
                });
    }

    private void initList() {
        recycler = findView(R.id.recycler_cashback);
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // Every item except the one at adapter position 0 gets a top gap.
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = getResDimenPixels(R.dimen.item_spacing_4x);
                }
            }
        });
        adapter = new AdapterRecyclerMultitype();
        // The footer is attached once, before any data arrives.
        adapter.setFooter(initFooter());
        recycler.setAdapter(adapter);
    }

    private View initHeader() {
        header = new BlockCashbackInfo(activity, inflate(R.layout.block_cashback_info), getGroup());
        header
                .setLinkListener(link -> ((Navigation) navigation).openUrl(link));

        return header.getView();
    }

    private View initFooter() {
        BlockCashbackRulesAndGoods rulesAndGoods = new BlockCashbackRulesAndGoods(
                activity,
                inflate(R.layout.block_cashback_rules_and_goods),
                getGroup(),
                linkOrPromocodeBtn -> {
                    if (!TextUtils.isEmpty(linkOrPromocodeBtn)) {
                        ((Navigation) navigation).openUrl(linkOrPromocodeBtn);
                    } else {
                        ((Navigation) navigation).promocode();
                    }
                }
        );
        return rulesAndGoods.getView();
    }

    /**
     * Order is slider categories, then active, then available ones. A slider category with no
     * slider rewards is shown as a plain category card.
     */
    private List<AdapterRecyclerMultitype.Item> initItems(EntityCashbackList list) {
        List<AdapterRecyclerMultitype.Item> items = new ArrayList<>();

        if (list.hasSliderRewardCategories()) {
            for (EntityCashbackListItem item : list.getSliderRewardCategories()) {
                if (item.hasSliderRewards()) {
                    items.add(new AdapterRecyclerMultitype.Item(
                            R.layout.item_cashback_slider,
                            item,
                            SliderViewHolder::new));
                } else {
                    items.add(new AdapterRecyclerMultitype.Item(
                            R.layout.item_cashback,
                            item,
                            CategoryViewHolder::new));
                }

            }
        }
        if (list.hasActiveRewardCategories()) {
            for (EntityCashbackListItem item : list.getActiveRewardCategories()) {
                items.add(new AdapterRecyclerMultitype.Item(
                        R.layout.item_cashback,
                        item,
                        CategoryViewHolder::new));
            }
        }

        if (list.hasAvailableRewardCategories()) {
            for (EntityCashbackListItem item : list.getAvailableRewardCategories()) {
                items.add(new AdapterRecyclerMultitype.Item(
                        R.layout.item_cashback,
                        item,
                        CategoryViewHolder::new));
            }
        }
        return items;
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            loader.refresh();
            return 1;
        });
    }

    /**
     * Binds a plain category card. Its title, button and click only appear once cashback is
     * activated.
     */
    private class CategoryViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityCashbackListItem> {

        private ImageView image = itemView.findViewById(R.id.image);
        private TextView title = itemView.findViewById(R.id.title);
        private TextView textButton = itemView.findViewById(R.id.button);
        private TextView description = itemView.findViewById(R.id.description);

        CategoryViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void init(EntityCashbackListItem item) {
            title.setText(item.getTitle());

            Images.url(image, item.getImage(), R.drawable.stub_card);

            // The section title appears only above the first category.
            visible(itemView.findViewById(R.id.block_title),
                    item.isFirstCategory() && isCashbackActivated);

            description.setText(item.getLongDesc());
            visible(textButton, isCashbackActivated);
            textButton.setText(R.string.button_more);

            if (isCashbackActivated) {
                itemView.setOnClickListener(v -> {
                    // Slider categories open the reward list; others open the details screen.
                    if (item.isSliderCategory()) {
                        ((Navigation) navigation).rewards(item);
                    } else {
                        ((Navigation) navigation).details(item);
                    }
                });
            }
        }
    }

    /**
     * Binds a category with a horizontal pager of rewards.
     */
    private class SliderViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityCashbackListItem> {

        private TextView title = itemView.findViewById(R.id.title);
        private TextView all = itemView.findViewById(R.id.all);
        private CustomViewPager pager = itemView.findViewById(R.id.pager);

        SliderViewHolder(View itemView) {
            super(itemView);
            pager.setExpandToMaxChildHeight(true);
            pager.setOffsets(getResDimenPixels(R.dimen.item_spacing_8x), getResDimenPixels(R.dimen.item_spacing_4x));
        }

        @Override
        public void init(EntityCashbackListItem categoryItem) {
            title.setText(categoryItem.getTitle());

            all.setOnClickListener(v -> ((Navigation) navigation).rewards(categoryItem));
            visible(title, isCashbackActivated);
            visible(all, isCashbackActivated);

            // A fresh pager adapter on each bind keeps pages from a previous item from piling up.
            AdapterViewPager pagerAdpter = new AdapterViewPager();
            pager.setAdapter(pagerAdpter);

            for (EntityCashbackListSubItem item : categoryItem.getSliderRewards()) {
                pagerAdpter.addPage(initPage(item, categoryItem));
            }
        }

        private View initPage(EntityCashbackListSubItem item, EntityCashbackListItem parentItem) {
            View view = inflate(R.layout.item_cashback_pager, pager);

            ((TextView)view.findViewById(R.id.title)).setText(item.getTitle());
            ((TextView)view.findViewById(R.id.description)).setText(item.getSubtitle());
            ((TextView)view.findViewById(R.id.price)).setText(item.getLongDesc());
            Images.url((ImageView)view.findViewById(R.id.image), item.getImage(), R.drawable.stub_card);

            TextView more = view.findViewById(R.id.more);
            // "More" is shown only when the reward has a link. Connect is disabled for rewards
            // that are unavailable.
            visible(more, item.hasLink());
            more.setOnClickListener(v -> ((Navigation) navigation).openUrl(item.getLink()));

            Button connect = view.findViewById(R.id.connect);
            connect.setEnabled(item.isAvailable());
            connect.setOnClickListener(v -> activateRewardClicked(item, parentItem));
            return view;
        }
    }
}
