package ru.ralrovik.mlk.ui.screens.cashback;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.ui.adapters.AdapterLinear;
import ru.zenbeno.ui.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCashbackListItem;
import ru.ralrovik.mlk.logic.entities.EntityCashbackListSubItem;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.cashback.BlockCashbackBalance;

/**
 * Details of one category with its list of rewards that can be activated.
 */
public class ScreenCashbackDetails<T extends ScreenCashbackRewardActivation.Navigation> extends ScreenCashbackRewardActivation<T> {

    private EntityCashbackListItem category;
    private AdapterLinear<EntityCashbackListSubItem> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_cashback_details;
    }

    @Override
    protected void init() {
        // Requires setCategory to have been called before init, since category is dereferenced
        // here.
        initNavBar(category.getTitle());

        // Created for its own effect on the layout; no reference is kept.
        new BlockCashbackBalance(activity, view, getGroup());

        initCategory();
        initRewards();
    }

    private void initCategory() {
        // The title is hidden here because the nav bar already shows it.
        gone(findView(R.id.title));
        TextViewHelper.setTextOrGone((TextView) findView(R.id.subtitle), category.getSubtitle());
        ((TextView) findView(R.id.description)).setText(category.getLongDesc());
        Images.url((ImageView) findView(R.id.image), category.getDetailPageImage(), R.drawable.stub_full_width);

        TextView more = findView(R.id.more);
        visible(more, category.hasLink());
        more.setOnClickListener(v -> {
            trackClick(((TextView) v));
            ((Navigation) navigation).openUrl(category.getLink());
        });

        ((TextView) findView(R.id.activated_title)).setText(format(category.getActiveMessage()));
        // The activated banner is shown only for an active category.
        findView(R.id.active_view).setVisibility(category.isActiveCategory() ? View.VISIBLE : View.GONE);
    }

    /**
     * With no rewards nothing is built. Once built, the adapter is refreshed in place rather than
     * recreated.
     */
    private void initRewards() {
        if (category.hasRewards()) {

            if (adapter != null) {
                adapter.refresh(category.getRewards());
            } else {
                adapter = new AdapterLinear<>(activity, findView(R.id.rewardsHolder));
                adapter.init(category.getRewards(), R.layout.item_cashback_price, (item, v) -> {

                    ((TextView) v.findViewById(R.id.price)).setText(getString(R.string.price_value_with_currency, item.getPrice()));
                    ((TextView) v.findViewById(R.id.period)).setText(String.valueOf(item.getName()));
                    Button connect = v.findViewById(R.id.connect);
                    connect.setEnabled(item.isAvailable());
                    connect.setOnClickListener(view -> {
                        trackClick(((TextView)view));
                        activateRewardClicked(item, category);
                    });
                });
            }
        }
    }

    public ScreenCashbackDetails<T> setCategory(EntityCashbackListItem category) {
        this.category = category;
        return this;
    }
}
