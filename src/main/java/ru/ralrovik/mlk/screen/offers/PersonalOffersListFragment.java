/*
 * Lists the user's available personal offers and opens the detail screen for the one tapped.
 * `execute` fetches the list, and `setData` keeps it in `mLastData` and calls `updateUI`, which
 * shows the recycler view and passes the list to the adapter. The adapter keeps its own filtered
 * copy without `UNKNOWN` offers, and binds each row's icon, title and end date. A tap maps the
 * holder's adapter position back into that filtered copy and starts
 * `PersonalOfferDetailedFragment` for that offer.
 */
package ru.ralrovik.mlk.screen.offers;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import eu.branebex.labs.android.robotools.hardware.DeviceInfo;
import eu.branebex.labs.android.robotools.injector.Inject;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.offers.PersonalOffer;
import ru.ralrovik.mlk.requests.offers.GetAvailablePersonalOffers;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.utils.CircleTransform;
import ru.ralrovik.mlk.utils.ListUtil;
import ru.ralrovik.mlk.utils.PlaceHolders;

@Inject(title = R.string.title_personal_offers)
@InjectContent(R.layout.fragment_recycler_view)
public class PersonalOffersListFragment extends ExtRestFragment<List<PersonalOffer>> {

    public PersonalOffersListFragment() {
        markExecuteImplemented();
    }

    private RecyclerView mRecyclerView;
    private PersonalOffersAdapter mAdapter;
    /**
     * Latest result from `setData`, copied into `mData` in `onActivityCreated` before the
     * superclass setup runs.
     */
    private List<PersonalOffer> mLastData;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public List<PersonalOffer> execute() throws Exception {
        return new GetAvailablePersonalOffers().execute();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the content view of `fragment_recycler_view` to be a `RecyclerView`.
        mRecyclerView = (RecyclerView) getContentView();
        mRecyclerView.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // `updateUI` uses `mRecyclerView` and `mAdapter`, so it needs this method to have run
        // first.
        mAdapter = new PersonalOffersAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    private void onOpenOffersDetailInfo(PersonalOffer offer) {
        startFragment(PersonalOfferDetailedFragment.getInstance(offer));
    }

    @Override
    public void setData(List<PersonalOffer> result) {
        mLastData = result;
        updateUI();
    }

    @Override
    protected void updateUI() {
        if (getData() != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
            // A non-null but empty list still shows the recycler view, with no rows.
            mAdapter.setData(getData());
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mStatus.setVisibility(View.VISIBLE);
        }
    }

    class PersonalOffersAdapter extends RecyclerView.Adapter<PersonalOffersAdapter.ViewHolder> {

        /**
         * Adapter positions index into this filtered list, not into the list passed to `setData`.
         */
        private List<PersonalOffer> filteredOffers = new ArrayList<>();
        private CircleTransform mTransformation = new CircleTransform();
        /**
         * One size is used both for the round placeholder and for resizing each icon, so the two
         * stay the same size.
         */
        private int mSize = (int) DeviceInfo.px2dp(getActivity(), 80);
        /**
         * The field initializers call `getActivity()`, so the adapter must be built while the
         * fragment is attached, as it is in `onViewCreated`.
         */
        private Drawable mPlaceHolder = PlaceHolders.round(mSize, getActivity().getResources().getColor(R.color.bg_gray));

        @Override
        public PersonalOffersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PersonalOffersAdapter.ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_personal_offer, parent, false));
        }

        @Override
        public void onBindViewHolder(PersonalOffersAdapter.ViewHolder holder, int position) {
            holder.bind(filteredOffers.get(position));
        }

        @Override
        public int getItemCount() {
            return ListUtil.isEmpty(filteredOffers) ? 0 : filteredOffers.size();
        }

        /**
         * For example, three offers with one of type `UNKNOWN` give two rows. The argument must be
         * non-null, which `updateUI` ensures.
         */
        public void setData(List<PersonalOffer> offers) {
            // Clearing first makes each call replace the rows instead of appending to them.
            filteredOffers.clear();
            for (PersonalOffer offer: offers) {
                if (offer.getOfferType() != PersonalOffer.OfferType.UNKNOWN) {
                    filteredOffers.add(offer);
                }
            }
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.inject(this, itemView);
            }

            @InjectView(R.id.offer_icon) ImageView mIcon;
            @InjectView(R.id.offer_title) TextView mTitle;
            @InjectView(R.id.offer_active_till) TextView mSubTitle;

            void bind(PersonalOffer personalOffer) {
                // The placeholder is shown both while loading and on error, and the image is
                // resized to a square before the circle crop.
                Picasso.with(getActivity())
                        .load(personalOffer.getSmallBannerUrl())
                        .placeholder(mPlaceHolder)
                        .error(mPlaceHolder)
                        .resize(mSize, mSize)
                        .transform(mTransformation).into(mIcon);
                mTitle.setText(personalOffer.getTitle());
                // The end date line is set when a date is present and cleared otherwise.
                if (!TextUtils.isEmpty(personalOffer.getEndDate())) {
                    mSubTitle.setText(getString(R.string.personal_offer_available_till, personalOffer.getEndDate()));
                } else {
                    // Holders are reused, so without clearing, a row with no end date would keep
                    // the date of an offer shown earlier.
                    mSubTitle.setText(null);
                }
            }

            @OnClick({R.id.offers_detail, R.id.container})
            void onOpenDetails() {
                int position = getAdapterPosition();
                // The position is `NO_POSITION` while the holder is not bound to a current row,
                // and indexing with it would throw.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                onOpenOffersDetailInfo(filteredOffers.get(position));
            }
        }
    }
}
