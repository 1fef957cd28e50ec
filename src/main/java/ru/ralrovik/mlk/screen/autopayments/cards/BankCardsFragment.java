/*
 * Shows the user's bank cards as a list, with a footer button for adding a card, and routes a tap
 * on a card by its status. execute fetches GetCardsList, and setData turns the response into one
 * of three states: the status view, the empty-cards view, or the filled list. The last response is
 * cached in mLastData and put back into mData before the base class sets up the activity.
 * OnCardShouldUpdateEvent, received through the app bus, drops that cache and calls resetData. Bus
 * registration lasts from onCreate to onDestroy, so events also arrive while the view is gone.
 */
package ru.ralrovik.mlk.screen.autopayments.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.HeadedListAdapter;
import ru.ralrovik.mlk.events.OnCardShouldUpdateEvent;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.model.payment.unipay.BankCard;
import ru.ralrovik.mlk.model.payment.unipay.properties.BankCardProperty;
import ru.ralrovik.mlk.model.payment.unipay.properties.BankCardStatus;
import ru.ralrovik.mlk.model.payment.unipay.properties.BankCardType;
import ru.ralrovik.mlk.requests.payment.unipay.GetCardAddingUrl;
import ru.ralrovik.mlk.requests.payment.unipay.GetCardsList;
import ru.ralrovik.mlk.requests.payment.unipay.RemoveTempPass;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.text.Formatter;

@SuppressWarnings("ConstantConditions")
@Inject(title = R.string.title_bank_cards, value = R.layout.fragment_bank_cards)
public class BankCardsFragment extends RestFragment<GetCardsList.Response> {

    @Widget(android.R.id.list)
    private ListView mList;

    @Widget(R.id.content_frame)
    private View mContent;

    @Widget(R.id.empty_cards_view)
    private View mEmptyCardsView;

    private CardsAdapter mAdapter;
    /**
     * Last response passed to setData; it outlives the view and is nulled when an
     * OnCardShouldUpdateEvent arrives.
     */
    private GetCardsList.Response mLastData;

    public BankCardsFragment() {
        markExecuteImplemented();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        App.getBus().unregister(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Restored before super runs, so the base sees the last loaded response rather than null.
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Content and list stay hidden until setData decides which state to show.
        mContent.setVisibility(View.GONE);
        mList.setVisibility(View.GONE);

        // The footer is inflated with no parent, which is why the lint warning is suppressed.
        @SuppressLint("InflateParams")
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bank_cards_footer, null);
        // Not selectable, so taps on the footer never reach CardsAdapter.onItemClick; the add_card
        // listener below handles them instead. On older Android versions a footer must be added
        // before setAdapter, which is why this call comes first.
        mList.addFooterView(footerView, null, false);

        footerView.findViewById(R.id.add_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddNewCardClick();
            }
        });
        mAdapter = new CardsAdapter();
        mList.setAdapter(mAdapter);
        // The adapter doubles as the click listener, so row rendering and tap handling share the
        // same getItem.
        mList.setOnItemClickListener(mAdapter);
    }

    @Override
    public GetCardsList.Response execute() throws Exception {
        return new GetCardsList().execute();
    }

    @Override
    public void setData(GetCardsList.Response data) {
        mLastData = data;

        if (data == null) {
            mContent.setVisibility(View.GONE);
            mStatus.setVisibility(View.VISIBLE);
        } else {
            mContent.setVisibility(View.VISIBLE);
            if (data.getCardList().isEmpty()) {
                mList.setVisibility(View.GONE);
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                }
                mEmptyCardsView.setVisibility(View.VISIBLE);
            } else {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                }
                mEmptyCardsView.setVisibility(View.GONE);
                mList.setVisibility(View.VISIBLE);

                // Cleared first so rows from an earlier response are not kept alongside the new
                // ones.
                mAdapter.clear();
                mAdapter.setHeadedList(data.getCardList());
            }

        }

    }

    @Click(R.id.add_card)
    private void onAddNewCardClick() {
        if (hasCardOnRegistration()) {
            App.getBus().post(new OnShowGlobalValidationError(getString(R.string.card_on_registration_error)));
        } else {
            // RemoveTempPass is queued with no callback before the request for the card-adding
            // URL.
            getRestLoader().exec(new RemoveTempPass(), null);
            getRestLoader().exec(new GetCardAddingUrl(), new DialogCallback<String>(getActivity()) {
                @Override
                public void onSuccess(RequestQueue queue, String data) {
                    // An empty URL leaves the user on this screen. Otherwise AddCardFragment
                    // receives the URL and the current number of cards, for example 2 when two
                    // cards are listed.
                    if (!TextUtils.isEmpty(data)) {
                        startFragment(AddCardFragment.getInstance(data, getData().getCardList().size()));
                    }
                }
            });
        }
    }

    private void onStartFormattingCard(BankCard card) {
        startFragment(BankCardsEditFragment.getInstance(card));
    }

    private void onFinishCardRegistration(BankCard card) {
        // TODO: Передать данные карты
        startFragment(new BankCardCompleteRegistrationFragment());
    }

    /**
     * Returns false for null data, a null list or an empty list. Otherwise it stops at the first
     * ON_REGISTRATION card: for [ACTIVE, ON_REGISTRATION] it returns true on the second element.
     */
    private boolean hasCardOnRegistration() {
        if (getData() != null && getData().getCardList() != null && !getData().getCardList().isEmpty()) {
            for (BankCard bankCard : getData().getCardList()) {
                if (BankCardStatus.fromKey(bankCard.getStatusId()) == BankCardStatus.ON_REGISTRATION) {
                    return true;
                }
            }
        }
        return false;
    }

    @Subscribe
    public void onCardShoulUpdate(OnCardShouldUpdateEvent event) {
        mLastData = null;
        resetData();
    }

    static class ViewHolder {
        @InjectView(R.id.bank_card_layout)
        View mainLayout;

        @InjectView(R.id.on_registration_stroke)
        View onRegistrationStrokeView;

        @InjectView(R.id.card_name)
        TextView cardName;

        @InjectView(R.id.card_number)
        TextView cardNumber;

        @InjectView(R.id.card_expire)
        TextView expireDateTitle;

        @InjectView(R.id.card_on_registration)
        TextView onRegistrationTitle;

        @InjectView(R.id.card_logo)
        ImageView cardTypeLogo;

        /**
         * The holder is cached in the row's tag. A freshly inflated row gets a new holder injected
         * and stored; a recycled row returns the stored one without new lookups. Any tag on the
         * row is assumed to be a ViewHolder.
         */
        public static ViewHolder extract(View view) {
            ViewHolder vh;
            if (view.getTag() != null) {
                vh = (ViewHolder) view.getTag();
            } else {
                vh = new ViewHolder();

                ButterKnife.inject(vh, view);
                view.setTag(vh);
            }
            return vh;
        }
    }

    /**
     * Renders BankCard rows from the list passed to setHeadedList and handles taps on them.
     */
    private class CardsAdapter extends HeadedListAdapter {

        public CardsAdapter() {
        }

        @Override
        public View getItemView(int position, View convertView, ViewGroup parent) {
            Context ctx = parent.getContext();
            if (convertView == null) {
                convertView = LayoutInflater.from(ctx).inflate(R.layout.item_bank_card, parent, false);
            }
            ViewHolder viewHolder = ViewHolder.extract(convertView);
            BankCard item = (BankCard) getItem(position);
            BankCardStatus status = BankCardStatus.fromKey(item.getStatusId());

            BankCardType cardType = BankCardType.getType(item.getNumber());
            viewHolder.cardName.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : getString(cardType.getNameRes()));
            viewHolder.cardNumber.setText(item.getNumber());

            switch (status) {
                case ACTIVE:
                    viewHolder.expireDateTitle.setVisibility(View.VISIBLE);
                    viewHolder.cardTypeLogo.setVisibility(View.VISIBLE);
                    viewHolder.onRegistrationTitle.setVisibility(View.GONE);
                    viewHolder.onRegistrationStrokeView.setVisibility(View.GONE);
                    viewHolder.cardTypeLogo.setImageResource(cardType.getLogoRes());
                    viewHolder.expireDateTitle.setText(buildExpire(item));
                    // The background comes from the card's color key through BankCardProperty.
                    viewHolder.mainLayout.setBackgroundDrawable(ctx.getResources().getDrawable(BankCardProperty.fromKey(item.getColor()).getDrawableRes()));
                    break;
                case ON_REGISTRATION:
                    viewHolder.expireDateTitle.setVisibility(View.GONE);
                    viewHolder.cardTypeLogo.setVisibility(View.VISIBLE);
                    viewHolder.onRegistrationTitle.setVisibility(View.VISIBLE);
                    viewHolder.onRegistrationStrokeView.setVisibility(View.VISIBLE);
                    viewHolder.cardTypeLogo.setImageResource(cardType.getLogoRes());
                    // Cards in registration get a fixed background instead of their color.
                    viewHolder.mainLayout.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.no_shadow_background));
                    break;
            }

            return convertView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only BankCard items are routed: ACTIVE cards open the edit screen, and
            // ON_REGISTRATION cards open the completion screen.
            if (getItem(position) instanceof BankCard) {
                BankCard card = (BankCard) getItem(position);
                switch (BankCardStatus.fromKey(card.getStatusId())) {
                    case ACTIVE:
                        onStartFormattingCard(card);
                        break;
                    case ON_REGISTRATION:
                        onFinishCardRegistration(card);
                        break;
                }
            }
        }


        /**
         * Puts the formatted expiry date into the title_bank_card_active_till format string.
         */
        private String buildExpire(BankCard card) {
            return String.format(getString(R.string.title_bank_card_active_till), Formatter.formatCardExpireDate(card.getExpireDate()));
        }
    }
}
