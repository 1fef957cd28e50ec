/*
 * Shows the details of one personal offer passed in through the arguments and routes its action
 * button to a follow-up screen. `execute` requests the detailed record by the offer's id, and
 * `setData` stores the result in `mLastData` and calls `updateUI`. `updateUI` keeps the content
 * view hidden until there is data, then fills the title, end date, text, button label and banner.
 * `onActivityCreated` copies `mLastData` into `mData` before the superclass setup runs.
 * `onActivateOffer` picks the payment, tariff or option screen from the offer type and billing
 * service id.
 */
package ru.ralrovik.mlk.screen.offers;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.offers.PersonalOffer;
import ru.ralrovik.mlk.model.offers.PersonalOfferDetailed;
import ru.ralrovik.mlk.requests.offers.GetPersonalOfferDetailedInfo;
import ru.ralrovik.mlk.requests.payment.GetPaymentFormUrl;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.finance.BankCardPaymentFragment;
import ru.ralrovik.mlk.screen.services.option.OptionDetailsFragment;
import ru.ralrovik.mlk.screen.services.tariff.TariffDetailsFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.FullSizeImageTransformation;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;

@Inject(title = R.string.title_offer)
@InjectContent(R.layout.fragment_personal_offer_detailed)
public class PersonalOfferDetailedFragment extends ExtRestFragment<PersonalOfferDetailed> {

    public PersonalOfferDetailedFragment() {
        markExecuteImplemented();
    }

    public static PersonalOfferDetailedFragment getInstance(PersonalOffer personalOffer) {
        PersonalOfferDetailedFragment result = new PersonalOfferDetailedFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_data", personalOffer);
        result.setArguments(args);
        return result;
    }

    @Widget(R.id.offer_title) private TextView mOfferTitle;
    @Widget(R.id.offer_sub_title) private TextView mOfferSubTitle;
    @Widget(R.id.offers_activate) private TextView mOffersActivateButton;
    @Widget(R.id.offer_active_till) private TextView mOfferActiveTill;
    @Widget(R.id.offer_banner) private ImageView mOfferBanner;

    @Extra("extra_data") private PersonalOffer mPerrsonalOffer;

    /**
     * Latest result from `setData`, handed back to `mData` in `onActivityCreated`.
     */
    private PersonalOfferDetailed mLastData;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Assigned before `super.onActivityCreated` so that the superclass setup already sees the
        // previous result.
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The content stays hidden until `updateUI` finds non-null data.
        getContentView().setVisibility(View.GONE);
    }

    @Override
    public PersonalOfferDetailed execute() throws Exception {
        // A null offer id is sent as a null string rather than "null"; for example, id 42 is sent
        // as "42".
        return new GetPersonalOfferDetailedInfo(mPerrsonalOffer.getId() != null ?  mPerrsonalOffer.getId().toString() : null).execute();
    }

    @Override
    public void setData(PersonalOfferDetailed result) {
        mLastData = result;
        updateUI();
    }

    @Override
    protected void updateUI() {
        // With data, the content is shown and bound; without it, the content is hidden and the
        // `mStatus` view is shown.
        if (getData() != null) {
            getContentView().setVisibility(View.VISIBLE);
            bindUI();
        } else {
            getContentView().setVisibility(View.GONE);
            mStatus.setVisibility(View.VISIBLE);
        }
    }

    private void bindUI() {
        mOfferTitle.setText(getData().getTitle());
        // An empty end date leaves whatever text the view already holds.
        if (!TextUtils.isEmpty(getData().getEndDate())) {
            mOfferActiveTill.setText(getString(R.string.personal_offer_available_till, getData().getEndDate()));
        }
        // The description wins over the subtitle; if both are empty the text is left unchanged.
        if (!TextUtils.isEmpty(getData().getDescription())) {
            mOfferSubTitle.setText(getData().getDescription());
        } else if (!TextUtils.isEmpty(getData().getSubTitle())) {
            mOfferSubTitle.setText(getData().getSubTitle());
        }
        mOffersActivateButton.setText(getData().getButtonText());
        // Picasso loads the banner asynchronously, so the image may appear after the rest of the
        // text.
        Picasso.with(getActivity()).load(getData().getBannerUrl()).transform(new FullSizeImageTransformation(getActivity())).into(mOfferBanner);
    }

    /**
     * Top-up offers open payment. Otherwise a billing id starting with "0" is a tariff with that
     * digit dropped ("0123" opens tariff "123"), and any other id opens an option ("456" opens
     * option "456"). An empty billing id on a non-top-up offer does nothing.
     */
    @Click(2131689945)
    void onActivateOffer() {
        if (getData().getOfferType() == PersonalOffer.OfferType.TOP_UP_BILL) {
            onOpenPaymentScreen();
        } else if (!TextUtils.isEmpty(getData().getBillingServiceId())) {
            if (getData().getBillingServiceId().startsWith("0")) {
                onOpenTariffScreen(getData().getBillingServiceId().substring(1, getData().getBillingServiceId().length()));
            } else {
                onOpenOptionScreen(getData().getBillingServiceId());
            }
        }
    }

    void onOpenOptionScreen(String optionId) {
        startFragment(OptionDetailsFragment.newInstance(optionId));
    }

    void onOpenTariffScreen(String tariffId) {
        startFragment(TariffDetailsFragment.newInstance(tariffId));
    }

    void onOpenPaymentScreen() {
        // Requests a payment form URL for the current user's phone and the offer's amount; on
        // success the returned string opens `BankCardPaymentFragment`.
        getRestLoader().exec(new GetPaymentFormUrl(MLKSettings.getCurrentUserPhone(), getData().getPaymentAmount()), new DialogCallback<String>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, String data) {
                PersonalOfferDetailedFragment.this.startFragment(BankCardPaymentFragment.newInstance(data));
            }
        });
    }
}
