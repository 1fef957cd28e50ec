/*
 * Shows one cashback category as a scrolling list: a header with the category's subtitle, long
 * description and optional "more" link, followed by one card per reward. Each card's connect
 * button opens the confirmation and activation flow inherited from ScreenCashbackRewardActivation.
 * A cashback balance block sits above the list. The category comes from setCategory and is read by
 * init, by the header and by every card, so it must be set before the screen is initialised.
 */
package ru.ralrovik.mlk.ui.screens.cashback;

import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.zenbeno.ui.adapters.AdapterRecycler;
import ru.zenbeno.ui.adapters.AdapterRecyclerBase;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCashbackListItem;
import ru.ralrovik.mlk.logic.entities.EntityCashbackListSubItem;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.cashback.BlockCashbackBalance;

public class ScreenCashbackDetailsList<T extends ScreenCashbackRewardActivation.Navigation> extends ScreenCashbackRewardActivation<T> {

    private EntityCashbackListItem category;

    /**
     * Returns this so the call can be chained when the screen is built; a missing category makes
     * init fail on its first read.
     */
    public ScreenCashbackDetailsList<T> setCategory(EntityCashbackListItem category) {
        this.category = category;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_cashback_details_list;
    }

    @Override
    protected void init() {
        initNavBar(category.getTitle());
        new BlockCashbackBalance(activity, view, getGroup());
        initRecycler();
    }

    private View initHeader() {
        View headerView = inflate(R.layout.item_cashback_details_list_header);

        ((TextView) headerView.findViewById(R.id.title)).setText(category.getSubtitle());
        ((TextView) headerView.findViewById(R.id.description)).setText(category.getLongDesc());

        TextView more = (TextView) headerView.findViewById(R.id.more);
        // The link is read from the category when the tap happens, not when the header is built.
        more.setOnClickListener(v -> {
            trackClick((TextView) v);
            navigation.openUrl(category.getLink());
        });
        // The "more" label is shown only when the category has a link, so a tap never opens an
        // empty URL.
        visible(more, category.hasLink());

        return headerView;
    }

    private void initRecycler() {

        // The header is always added, while rewards are added only when the category has them, so
        // an empty category shows the header alone.
        AdapterRecycler adapter = new AdapterRecycler<EntityCashbackListSubItem>()
                .init(R.layout.item_cashback_pager, ViewHolder::new);

        adapter.setHeader(initHeader());
        if (category.hasRewards()) {
            adapter.setItems(category.getRewards());
        }

        RecyclerView recycler = (RecyclerView) findView(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));

        // Adapter position 0 is the header and positions from 1 on are rewards, so with three
        // rewards only position 1 gets the extra top gap and positions 1 to 3 each get bottom and
        // side insets.
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                // The header at position 0 gets no offsets
                if (parent.getChildAdapterPosition(view) == 0) {
                    return;
                }

                // The larger 6x top gap separates the first card from the header; the gap between
                // later cards comes only from each card's 4x bottom inset.
                if (parent.getChildAdapterPosition(view) == 1) {
                    outRect.top = getResDimenPixels(R.dimen.item_spacing_6x);
                }

                outRect.bottom = getResDimenPixels(R.dimen.item_spacing_4x);
                outRect.left = getResDimenPixels(R.dimen.item_spacing_4x);
                outRect.right = getResDimenPixels(R.dimen.item_spacing_4x);
            }
        });

        recycler.setAdapter(adapter);
    }

    /**
     * The views are looked up once in the constructor and init runs on every bind, so the
     * listeners are replaced each time and a recycled holder never keeps the previous reward's
     * link or data.
     */
    private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityCashbackListSubItem> {

        private TextView title;
        private TextView description;
        private TextView price;
        private ImageView image;
        private TextView more;
        private Button connect;

        ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            description = (TextView) itemView.findViewById(R.id.description);
            price = (TextView) itemView.findViewById(R.id.price);
            image = (ImageView) itemView.findViewById(R.id.image);
            more = (TextView) itemView.findViewById(R.id.more);
            connect = (Button) itemView.findViewById(R.id.connect);

            // The label does not depend on the reward, so it is set once per holder instead of on
            // every bind.
            more.setText(R.string.button_more);
        }

        @Override
        public void init(EntityCashbackListSubItem data) {
            title.setText(data.getTitle());
            description.setText(data.getSubtitle());
            price.setText(data.getLongDesc());

            // The stub card drawable is passed as the fallback image for this reward.
            Images.url(image, data.getImage(), R.drawable.stub_card);

            visible(more, data.hasLink());
            more.setOnClickListener(v -> navigation.openUrl(data.getLink()));

            // An unavailable reward keeps a disabled button, and a disabled button does not
            // deliver taps, so the listener below fires only for available rewards.
            connect.setEnabled(data.isAvailable());
            connect.setOnClickListener(v -> {
                trackClick(connect);
                // The outer category is passed along because the confirmation and result texts
                // depend on whether it is a slider category.
                activateRewardClicked(data, category);
            });
        }
    }
}
