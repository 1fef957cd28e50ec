/*
 * Lists the user's auto-payments, with a header and a footer that links to bank cards and to
 * adding a new auto-payment. execute runs two requests in turn, one for the auto-payment list with
 * its limits and one for whether any card is active, and packs both into a ResponseWrapper.
 * setData caches that wrapper in mLastData and calls updateUI, which fills the adapter and picks
 * which footer action to show. Bus events about auto-payments or cards drop the cache and call
 * resetData. Row clicks and the add button open the details screen and pass along the cached
 * limits.
 */
package ru.ralrovik.mlk.screen.autopayments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.grishko188.library.MaskFormatter;
import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.injector.Inject;

import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.HeadedListAdapter;
import ru.ralrovik.mlk.events.OnCardShouldUpdateEvent;
import ru.ralrovik.mlk.events.OnUpdateAutoPaymentsEvent;
import ru.ralrovik.mlk.model.payment.unipay.AutoPayments;
import ru.ralrovik.mlk.model.payment.unipay.limits.AutoPaymentsLimits;
import ru.ralrovik.mlk.model.payment.unipay.properties.BankCardStatus;
import ru.ralrovik.mlk.requests.payment.unipay.CheckBankCardsForStatus;
import ru.ralrovik.mlk.requests.payment.unipay.GetAutoPaymentsList;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.autopayments.cards.BankCardsFragment;

@Inject(title = R.string.title_autopayments)
@InjectContent(R.layout.fragment_simple_list_view)
public class AutoPaymentMainFragment extends ExtRestFragment<AutoPaymentMainFragment.ResponseWrapper> {

    /**
     * Combined result of the two requests in execute, kept as one object so the list, the limits
     * and the card flag always come from the same load.
     */
    static class ResponseWrapper {
        List<AutoPayments> autoPaymentsList;
        AutoPaymentsLimits limits;
        boolean hasActiveCards;
    }

    private ListView mList;
    private AutoPaysAdapter mAdapter;
    /**
     * Last loaded result, kept outside the base class's data so it outlives the view; the two bus
     * handlers set it back to null.
     */
    private ResponseWrapper mLastData;
    private View mAddAutoPay;
    private View mNoActiveCardsTitle;
    private MaskFormatter mPhoneFormatter;


    public AutoPaymentMainFragment() {
        markExecuteImplemented();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the subscribers below get
        // events for the fragment's whole lifetime, even while its view is destroyed.
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The assignment comes before the superclass call so the cached result is already in mData
        // when the superclass's onActivityCreated runs.
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mList = (ListView) getContentView();
        // The list stays hidden until updateUI has data to show.
        mList.setVisibility(View.GONE);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_autopay_header, null);
        View mFooterView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_autopay_footer, null);
        mAddAutoPay = mFooterView.findViewById(R.id.add_autopays);
        mNoActiveCardsTitle = mFooterView.findViewById(R.id.no_cards_title);
        View mBankCards = mFooterView.findViewById(R.id.bank_cards);
        mBankCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(new BankCardsFragment());
            }
        });
        mAddAutoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the details screen in add mode with no existing auto-payment and the
                // limits from the cached result.
                startFragment(AutoPaymentDetailsFragment.newInstance(AutoPaymentDetailsFragment.ViewMode.MODE_ADD, null, mLastData.limits));
            }
        });
        // Header and footer are added as non-selectable; because the header takes list position 0,
        // onItemClick has to shift positions by one.
        mList.addHeaderView(headerView, null, false);
        mList.addFooterView(mFooterView, null, false);
        mAdapter = new AutoPaysAdapter();
        mList.setAdapter(mAdapter);
        // The adapter also serves as the item click listener, so rows open details through
        // AutoPaysAdapter.onItemClick.
        mList.setOnItemClickListener(mAdapter);
        initPhoneFormatter();
    }

    /**
     * Creates the phone number formatter if it does not exist yet
     */
    private void initPhoneFormatter(){
        // The null check keeps a single formatter when the view is created again.
        if (mPhoneFormatter == null){
            mPhoneFormatter = MaskFormatter.single();
            // The mask comes from a string resource, with '#' set as its placeholder character.
            mPhoneFormatter.mask(getString(R.string.phone_number_mask)).symbol('#');
        }
    }

    @Override
    public void setData(ResponseWrapper result) {
        // The result is cached for onActivityCreated and the click handlers before the view is
        // refreshed.
        mLastData = result;
        updateUI();
    }

    @Override
    protected void updateUI() {
        // When the fragment isn't attached, nothing is touched, because getString and the views
        // need an attached fragment.
        if (isAdded()) {
            if (getData() != null) {
                mList.setVisibility(View.VISIBLE);
                fillUI(getData().autoPaymentsList);
                fillFooterUI(getData().hasActiveCards);
            } else {
                // With no data, the list is hidden and the status view is shown instead.
                mList.setVisibility(View.GONE);
                mStatus.setVisibility(View.VISIBLE);
            }
        }
    }

    private void fillFooterUI(boolean hasActiveCards) {
        // Exactly one of the two footer views is shown: the add button when an active card exists,
        // otherwise the no-cards message.
        mAddAutoPay.setVisibility(hasActiveCards ? View.VISIBLE : View.GONE);
        mNoActiveCardsTitle.setVisibility(hasActiveCards ? View.GONE : View.VISIBLE);
    }

    private void fillUI(List<AutoPayments> autoPaymentsList) {
        // The adapter is cleared before the new items are set, so a reload replaces the rows
        // rather than adding to them.
        mAdapter.clear();
        mAdapter.setSingleGroupItems(getString(R.string.autopayments_active), autoPaymentsList);
    }

    @Subscribe
    public void autoPaymentsListChanged(OnUpdateAutoPaymentsEvent event) {
        // The cache is dropped so onActivityCreated can't bring the old list back, then resetData
        // is called.
        mLastData = null;
        resetData();
    }

    @Subscribe
    public void onCardShouldUpdate(OnCardShouldUpdateEvent event) {
        mLastData = null;
        resetData();
    }


    @Override
    public ResponseWrapper execute() throws Exception {
        ResponseWrapper wrapper = new ResponseWrapper();
        GetAutoPaymentsList.Response response = new GetAutoPaymentsList().execute();
        wrapper.autoPaymentsList = response.getAutoPaymentsList();
        wrapper.limits = response.getAutoPaymentsLimits();
        CheckBankCardsForStatus.Response cardsResponse = new CheckBankCardsForStatus(BankCardStatus.ACTIVE).execute();
        wrapper.hasActiveCards = cardsResponse != null && cardsResponse.isHasCards();
        return wrapper;
    }

    static class ViewHolder {
        @InjectView(R.id.autopay_name)
        TextView autopaymentNameTitle;
        @InjectView(R.id.autopay_description)
        TextView autopaymentDescriptionTitle;


        /**
         * Reuses the holder stored as the view's tag, which any tag on a row is assumed to be.
         * Otherwise it binds a new holder once and tags the view with it.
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

    private class AutoPaysAdapter extends HeadedListAdapter {
        @Override
        public View getItemView(int position, View convertView, ViewGroup parent) {
            Context ctx = parent.getContext();

            // A recycled row view is reused; a new one is inflated only when none is supplied.
            if (convertView == null) {
                convertView = LayoutInflater.from(ctx).inflate(R.layout.item_autopays, parent, false);
            }
            ViewHolder vh = ViewHolder.extract(convertView);

            AutoPayments item = (AutoPayments) getItem(position);
            // An empty or null name falls back to the generic auto-payment title.
            if (!TextUtils.isEmpty(item.getName())){
                vh.autopaymentNameTitle.setText(item.getName());
            }else {
                vh.autopaymentNameTitle.setText(getString(R.string.title_autopayment));
            }
            vh.autopaymentDescriptionTitle.setText(buildDescription(item));

            return convertView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position counts the header row, so list position 1 maps to the first
            // auto-payment.
            startFragment(AutoPaymentDetailsFragment.newInstance(
                    AutoPaymentDetailsFragment.ViewMode.MODE_REVIEW, (AutoPayments) getItem(position-1), mLastData.limits));
        }

        private String buildDescription(AutoPayments autoPayments){
            // The description mask takes four arguments in this order: the target formatted as a
            // phone number, the threshold, the amount and the card name.
            return String.format(getString(R.string.autopayments_description_mask), mPhoneFormatter.format(autoPayments.getTarget()), autoPayments.getThreshold(), autoPayments.getAmount(), autoPayments.getCardName());
        }
    }
}
