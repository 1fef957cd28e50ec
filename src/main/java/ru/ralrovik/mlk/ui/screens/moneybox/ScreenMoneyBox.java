/*
 * Shows the user's money box: a horizontal list of remainders and, for the selected remainder, a
 * horizontal list of its offers. One LoaderMoneyBox feeds both lists, and pull-to-refresh calls
 * loader.refresh, which delivers to the same callback. The loaded moneyBox and
 * selectedRemainderPosition are shared by the callback, updateOffers and the remainder holders:
 * tapping a remainder changes the position, rebinds the old and new cards and reloads the offers
 * list. Tapping an offer opens its detail through navigation, and the "more" link opens the box
 * description.
 */
package ru.ralrovik.mlk.ui.screens.moneybox;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityMoneyBox;
import ru.ralrovik.mlk.logic.entities.EntityMoneyBoxOffer;
import ru.ralrovik.mlk.logic.entities.EntityMoneyBoxOffersGroup;
import ru.ralrovik.mlk.logic.entities.EntityMoneyBoxRemainder;
import ru.ralrovik.mlk.logic.loaders.LoaderMoneyBox;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * The type parameter lets a host supply a richer Navigation that still provides detail and more.
 */
public class ScreenMoneyBox<T extends ScreenMoneyBox.Navigation> extends Screen<T> {

    private LoaderMoneyBox loader;
    private EntityMoneyBox moneyBox;

    private View content;
    private LoaderView loaderView;
    private RecyclerView recyclerRemainders;
    private RecyclerView recyclerOffers;
    private TextView more;
    private AdapterRecycler<EntityMoneyBoxRemainder> adapterRemainders;
    private AdapterRecycler<EntityMoneyBoxOffer> adapterOffers;
    private View offersContainer;
    private TextView offersTitle;
    private TextView offersDescription;
    private View emptyView;
    private View emptyOffersView;
    /**
     * Index into moneyBox.getRemainders(). It starts at 0 and is kept across refreshes while it
     * is still in range, so a reload shows the offers of the remainder selected before.
     */
    private int selectedRemainderPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_money_box;
    }

    @Override
    protected void init() {

        // initViews runs first because every later step uses the views it looks up.
        initNavBar(R.string.screen_title_money_box);
        initViews();
        initLoader();
        initRemainders();
        initOffers();
        initPtr();
    }

    private void initLoader() {

        loader = new LoaderMoneyBox();
        loader.start(getDisposer(), result -> {
            // The spinner is hidden on every result, success or failure, since each branch then
            // shows either content, the empty view or an error.
            gone(loaderView);

            if (result != null) {
                hideErrorFullsize();
                ptrSuccess();
                moneyBox = result.moneyBox;
                boolean hasRemainders = moneyBox.hasRemainders();

                // With no remainders only the empty view is shown; the "more" link additionally
                // needs a description link.
                visible(emptyView, !hasRemainders);
                visible(content, hasRemainders);
                visible(more, moneyBox.hasDescriptionLink() && hasRemainders);

                if (hasRemainders) {
                    // A refresh can return fewer remainders than before. For example, if position
                    // 3 was selected and the reload returns 2 items, the position resets to 0, so
                    // updateOffers never reads past the end of the list.
                    if (selectedRemainderPosition >= moneyBox.getRemainders().size()) {
                        selectedRemainderPosition = 0;
                    }
                    adapterRemainders.setItems(moneyBox.getRemainders());
                    updateOffers(selectedRemainderPosition);
                }
            } else {
                // The full-size error with a refresh retry appears only when ptrError returns
                // false for the loader's error.
                if (!ptrError(loader.getError())) {
                    showErrorFullsize(R.id.content, loader::refresh);
                }

                // The "more" link is hidden on failure because moneyBox may hold no current
                // description link to open.
                gone(more);
            }
        });
    }

    private void initOffers() {

        recyclerOffers.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerOffers.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first offer gets a wider left inset (4x) than the others (3x), and only the
                // last offer gets a right inset (4x), so the row has equal outer margins and 3x
                // gaps between cards.
                outRect.left = getResDimenPixels(parent.getChildAdapterPosition(view) == 0 ? R.dimen.uikit_old_item_spacing_4x : R.dimen.uikit_old_item_spacing_3x);
                outRect.right = parent.getChildAdapterPosition(view) == state.getItemCount() - 1 ? (int)getResDimenPixels(R.dimen.uikit_old_item_spacing_4x) : 0;
            }
        });
        // Removing the item animator means the rebinds triggered by notifyItemChanged and setItems
        // redraw without change animations.
        recyclerOffers.setItemAnimator(null);

        adapterOffers = new AdapterRecycler<EntityMoneyBoxOffer>()
                .init(R.layout.item_money_box_offer, view -> new OfferHolder(view));

        recyclerOffers.setAdapter(adapterOffers);
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            loader.refresh();
            return 1;
        });
    }

    private void initRemainders() {

        recyclerRemainders.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerRemainders.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Same scheme as the offers list with smaller steps: 3x for the outer edges and 2x
                // between remainder cards.
                outRect.left = getResDimenPixels(parent.getChildAdapterPosition(view) == 0 ? R.dimen.uikit_old_item_spacing_3x : R.dimen.uikit_old_item_spacing_2x);
                outRect.right = parent.getChildAdapterPosition(view) == state.getItemCount() - 1 ? (int)getResDimenPixels(R.dimen.uikit_old_item_spacing_3x) : 0;
            }
        });
        recyclerRemainders.setItemAnimator(null);

        adapterRemainders = new AdapterRecycler<EntityMoneyBoxRemainder>()
                .init(R.layout.item_money_box_remainder, view -> new RemainderHolder(view));

        recyclerRemainders.setAdapter(adapterRemainders);
    }

    private void initViews() {
        loaderView = findView(R.id.loader);
        content = findView(R.id.content);
        offersContainer = findView(R.id.offersContainer);
        recyclerRemainders = findView(R.id.recyclerRemainders);
        recyclerOffers = findView(R.id.recyclerOffers);
        offersTitle = findView(R.id.offersTitle);
        offersDescription = findView(R.id.offersDescription);
        emptyView = findView(R.id.emptyView);
        emptyOffersView = findView(R.id.emptyOffersView);
        more = findView(R.id.more);
        // moneyBox is read at click time, so the link always comes from the most recent successful
        // load.
        more.setOnClickListener(v -> {
            trackClick(more);
            navigation.more(moneyBox.getDescriptionLink());
        });
    }

    /**
     * position must be a valid index into moneyBox.getRemainders(); a remainder without an offers
     * pack shows the empty-offers view instead of the list.
     */
    private void updateOffers(int position) {

        EntityMoneyBoxRemainder remainder = moneyBox.getRemainders().get(position);
        boolean hasOffers = remainder.hasOffersPack();

        visible(emptyOffersView, !hasOffers);
        visible(offersContainer, hasOffers);

        if (hasOffers) {
            EntityMoneyBoxOffersGroup pack = remainder.getOffersPack();

            // Title and description each disappear when the pack has no text for them.
            KitTextViewHelper.setTextOrGone(offersTitle, pack.getTitle());
            KitTextViewHelper.setTextOrGone(offersDescription, pack.getDescription());
            adapterOffers.setItems(pack.getOffers());
        }
    }

    /**
     * Binds one remainder card and draws it as selected when its adapter position equals
     * selectedRemainderPosition.
     */
    private class RemainderHolder extends AdapterRecyclerBase.RecyclerHolder<EntityMoneyBoxRemainder> {

        private View content;
        private TextView title;
        private TextView value;
        private ImageView iconCheck;
        private CardView card;

        public RemainderHolder(View v) {
            super(v);

            iconCheck = v.findViewById(R.id.iconCheck);
            card = v.findViewById(R.id.card);
            title = v.findViewById(R.id.title);
            value = v.findViewById(R.id.value);
            content = v.findViewById(R.id.content);
        }

        @Override
        public void init(EntityMoneyBoxRemainder item) {

            title.setText(item.getTitle());

            if (item.hasIcon()) {
                // The drawable is cleared in the else branch because holders are reused and could
                // otherwise keep a previous item's icon.
                title.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
            } else {
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            value.setText(item.getVolume());

            itemView.setOnClickListener(v -> {
                trackClick(item.getTitle());

                if (recyclerRemainders.getAdapter() != null) {
                    // The old position is rebound before the position changes and the new one
                    // after, so the old card loses its check mark and the new card gains it.
                    recyclerRemainders.getAdapter().notifyItemChanged(selectedRemainderPosition);
                    selectedRemainderPosition = getAdapterPosition();
                    recyclerRemainders.getAdapter().notifyItemChanged(selectedRemainderPosition);

                    updateOffers(selectedRemainderPosition);
                }
            });

            // A single remainder is never shown as selected
            boolean withoutBorder = moneyBox.getRemainders().size() == 1;
            boolean checked = !withoutBorder && selectedRemainderPosition == getAdapterPosition();

            // A selected card is drawn flat, with the checked background and the check icon;
            // unselected cards keep the normal elevation and no background.
            card.setCardElevation(checked ? 0f : getResDimen(R.dimen.uikit_old_card_elevation));
            content.setBackgroundResource(checked ? R.drawable.money_box_remainder_checked_bg : 0);
            visible(iconCheck, checked);
        }
    }

    /**
     * Binds one offer card; unavailable offers use a dimmed text colour and a disabled item view.
     */
    private class OfferHolder extends AdapterRecyclerBase.RecyclerHolder<EntityMoneyBoxOffer> {

        private View content;
        private TextView withdraw;
        private TextView deposit;

        public OfferHolder(View view) {
            super(view);

            content = view.findViewById(R.id.content);
            withdraw = view.findViewById(R.id.withdraw);
            deposit = view.findViewById(R.id.deposit);
        }

        @Override
        public void init(final EntityMoneyBoxOffer offer) {

            KitTextViewHelper.setTextOrGone(withdraw, offer.getWithdraw());

            int textColor = getResColor(offer.isAvailable() ? R.color.uikit_old_white : R.color.uikit_old_black_light_50);
            withdraw.setTextColor(textColor);
            deposit.setTextColor(textColor);

            // Deposit text is set only when present; visibility is then set from the same flag, so
            // a reused holder never shows stale deposit text.
            if (offer.hasDeposit()) {
                deposit.setText(getString(R.string.money_box_offer_deposit, offer.getDeposit()));
            }

            visible(deposit, offer.hasDeposit());
            content.setBackgroundResource(offer.getBackground());
            // The click listener is set on every bind; availability is expressed only through
            // setEnabled and the colours.
            itemView.setEnabled(offer.isAvailable());
            itemView.setOnClickListener(v -> {
                trackClick(offer.getType());
                navigation.detail(offer);
            });
        }
    }

    /**
     * Host callbacks: detail opens one offer, more opens the box description link.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void detail(EntityMoneyBoxOffer offer);
        void more(String descriptionLink);
    }
}
