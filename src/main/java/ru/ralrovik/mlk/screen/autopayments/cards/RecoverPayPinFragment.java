/*
 * Runs the pay-PIN recovery web page in the base WebView screen and watches navigation for its
 * return URLs. prepareUrl reads those URLs from the OK_URL and CANCEL_URL query parameters of the
 * start URL. processUrl then reads RESULT from whichever return URL is reached. "0" shows a
 * success dialog, any other code is turned into a message through UnipayErrorText, and a missing
 * RESULT closes the screen. URLs that are neither the start URL nor a return URL are handed to
 * another app.
 */
package ru.ralrovik.mlk.screen.autopayments.cards;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;
import eu.branebex.labs.android.robotools.injector.Inject;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.requests.payment.unipay.UnipayErrorText;
import ru.ralrovik.mlk.widget.OnConfirmListener;

@Inject(title = R.string.title_recover_pay_pin)
public class RecoverPayPinFragment extends UnipayBaseWebFragment {

    /**
     * RESULT value treated as success, compared ignoring case.
     */
    private static final String OK_STATUS = "0";

    /**
     * Both stay null if mUrl is empty or lacks the matching query parameter.
     */
    private String mOkUrl;
    private String mCancelUrl;

    /**
     * The URL is stored under EXTRA_URL, which the base class reads into mUrl.
     */
    public static RecoverPayPinFragment getInstance(String url) {
        RecoverPayPinFragment fragment = new RecoverPayPinFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void prepareUrl() {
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
            if (isUnknownUrl(url)) {
                processUnknownUrl(url);
                handled = true;
            } else if (url.startsWith(mCancelUrl) || url.startsWith(mOkUrl)) {
                // The page is hidden behind the progress view while the result is handled.
                mContentView.setVisibility(View.GONE);
                mProgress.setVisibility(View.VISIBLE);
                String result = Uri.parse(url).getQueryParameter("RESULT");
                if (TextUtils.isEmpty(result)) {
                    finish();
                } else {
                    if (OK_STATUS.equalsIgnoreCase(result)) {
                        processSuccessResult();
                    } else {
                        processFailResult(result);
                    }
                }
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Shows the message both on screen and in a dialog; confirming the dialog closes the screen.
     */
    private void processSuccessResult() {
        mProgress.setVisibility(View.GONE);
        mStatus.setVisibility(View.VISIBLE);
        mStatus.setText(R.string.pay_pin_recover_success);
        confirm(R.string.success, R.string.pay_pin_recover_success, new OnConfirmListener() {
            @Override
            public void onConfirm(Context ctx) {
                finish();
            }
        });
    }

    private void processFailResult(String resultCode) {
        // Fetches readable text for the code. If that request fails, the base error handling runs
        // and the screen closes without a dialog.
        getRestLoader().exec(new UnipayErrorText(resultCode), new SimpleCallback<String>() {
            @Override
            public void onSuccess(RequestQueue queue, String data) {
                mProgress.setVisibility(View.GONE);
                mStatus.setVisibility(View.VISIBLE);
                mStatus.setText(data);
                confirm(R.string.error, data, new OnConfirmListener() {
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
        // The start URL is matched exactly, ignoring case, while return URLs match by prefix. Any
        // other page, even on the same site, counts as unknown.
        return !url.equalsIgnoreCase(mUrl) && !url.startsWith(mOkUrl) && !url.startsWith(mCancelUrl);
    }
}
