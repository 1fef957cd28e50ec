/*
 * Drives the web page used to add a bank card. prepareUrl reads the OK_URL and CANCEL_URL query
 * parameters from the start URL. processUrl then checks every navigated URL: anything that is
 * neither the start page nor one of those two prefixes goes to processUnknownUrl. A redirect to
 * either prefix hides the page, shows progress and acts on its RESULT parameter. Success checks
 * the server for a card on registration, and then for a higher active-card count. Other codes
 * fetch and show an error text. Every path ends in finish, and the success paths first post
 * OnCardShouldUpdateEvent.
 */
package ru.ralrovik.mlk.screen.autopayments.cards;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnCardShouldUpdateEvent;
import ru.ralrovik.mlk.model.payment.unipay.properties.BankCardStatus;
import ru.ralrovik.mlk.requests.payment.unipay.CheckBankCardsForStatus;
import ru.ralrovik.mlk.requests.payment.unipay.UnipayErrorText;
import ru.ralrovik.mlk.widget.OnConfirmListener;

@Inject(title = R.string.title_bank_cards_add_new)
public class AddCardFragment extends UnipayBaseWebFragment {

    /**
     * A RESULT value equal to this string means the page reported success.
     */
    private static final String OK_STATUS = "0";
    private String mOkUrl;
    private String mCancelUrl;

    /**
     * Active-card count taken from the "cards" argument; checkIfCardAddedAlready compares it with
     * the current count to tell whether a card was added.
     */
    @Extra("cards")
    private int mActivtCardsCount;

    public static AddCardFragment getInstance(String url, int activeCards) {
        AddCardFragment fragment = new AddCardFragment();
        Bundle args = new Bundle();
        args.putString("extra_url", url);
        args.putInt("cards", activeCards);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void prepareUrl() {
        // When mUrl is empty, both return URLs stay null.
        if (!TextUtils.isEmpty(mUrl)) {
            Uri resultUri = Uri.parse(mUrl);
            mOkUrl = resultUri.getQueryParameter("OK_URL");
            mCancelUrl = resultUri.getQueryParameter("CANCEL_URL");
        }
    }

    @Override
    public boolean processUrl(String url) {
        boolean handled = false;
        if (!TextUtils.isEmpty(url)) {
            // The unknown-URL test runs first, so a URL only reaches the result branch if it
            // starts with the OK or cancel prefix.
            if (isUnknownUrl(url)) {
                processUnknownUrl(url);
                handled = true;
            } else if (url.startsWith(mCancelUrl) || url.startsWith(mOkUrl)) {
                mContentView.setVisibility(View.GONE);
                mProgress.setVisibility(View.VISIBLE);
                String result = Uri.parse(url).getQueryParameter("RESULT");
                // With no RESULT the screen closes without posting any update.
                if (TextUtils.isEmpty(result)) {
                    finish();
                } else if (OK_STATUS.equalsIgnoreCase(result)) {
                    processSuccessResult();
                } else {
                    processFailResult(result);
                }
                handled = true;
            }
        }
        // True tells the caller that this URL was dealt with here.
        return handled;
    }

    private void processSuccessResult() {
        // A card still on registration means it needs confirming: subscribers get the update, this
        // screen closes and the completion screen opens.
        getRestLoader().exec(new CheckBankCardsForStatus(BankCardStatus.ON_REGISTRATION), new SimpleCallback<CheckBankCardsForStatus.Response>() {
            @Override
            public void onSuccess(RequestQueue queue, CheckBankCardsForStatus.Response data) {
                // The callback can arrive after the fragment is detached, so nothing happens then.
                if (isAdded()) {
                    if (data != null && data.isHasCards()) {
                        updateAndFinish();
                        startFragment(new BankCardCompleteRegistrationFragment());
                    } else {
                        checkIfCardAddedAlready();
                    }
                }
            }

            @Override
            public void onError(RequestQueue queue, Throwable t) {
                super.onError(queue, t);
                finish();
            }
        });
    }

    private void checkIfCardAddedAlready() {
        getRestLoader().exec(new CheckBankCardsForStatus(BankCardStatus.ACTIVE), new SimpleCallback<CheckBankCardsForStatus.Response>() {
            @Override
            public void onSuccess(RequestQueue queue, CheckBankCardsForStatus.Response data) {
                // Example: created with 2 active cards, now 3 means the card was added. Still 2
                // shows a confirm dialog, and confirming it also posts the update and finishes.
                if (data != null && data.getCardsCount() > mActivtCardsCount) {
                    updateAndFinish();
                } else {
                    confirm(R.string.title_bank_cards_add_new, R.string.title_card_will_add_in_15_minutes, new OnConfirmListener() {
                        @Override
                        public void onConfirm(Context ctx) {
                            updateAndFinish();
                        }
                    });
                }
            }

            @Override
            public void onError(RequestQueue queue, Throwable t) {
                super.onError(queue, t);
                finish();
            }
        });
    }

    /**
     * The event lets subscribers, such as the auto-payments list, drop their cached data before
     * this screen closes.
     */
    private void updateAndFinish() {
        App.getBus().post(new OnCardShouldUpdateEvent());
        finish();
    }

    private void processFailResult(String code) {
        // Fetches the error text for the RESULT code, shows it in the status view and in a dialog
        // whose confirmation closes the screen.
        getRestLoader().exec(new UnipayErrorText(code), new SimpleCallback<String>() {
            @Override
            public void onSuccess(RequestQueue queue, String data) {
                mProgress.setVisibility(View.GONE);
                mStatus.setVisibility(View.VISIBLE);
                mStatus.setText(data);
                confirm(R.string.error_card_adding, data, new OnConfirmListener() {
                    @Override
                    public void onConfirm(Context ctx) {
                        finish();
                    }
                });
            }

            @Override
            public void onError(RequestQueue queue, Throwable t) {
                super.onError(queue, t);
                finish();
            }
        });
    }

    private boolean isUnknownUrl(String url) {
        // The start page matches exactly, ignoring case, while the return URLs match by prefix.
        return !url.equalsIgnoreCase(mUrl) && !url.startsWith(mOkUrl) && !url.startsWith(mCancelUrl);
    }
}
