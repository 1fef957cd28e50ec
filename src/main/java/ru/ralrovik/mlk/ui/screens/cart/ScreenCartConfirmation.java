/*
 * Order summary screen shown before the user confirms a cart order. The builder setters store
 * cartId, orderId, options and deliveryAddress, and they must be called before init because init
 * reads orderId and cartId to start LoaderCartConfirmationData. A loader view stays visible until
 * that load returns; success fills the rows through showData, and failure shows a full-size error
 * with retry and a toast. Options and address come from the setters, not from the loaded data. The
 * Next button runs ActionCartConfirmOrder for orderId and, on success, passes a title and a text
 * containing the order id to Navigation.resultSuccess.
 */
package ru.ralrovik.mlk.ui.screens.cart;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionCartConfirmOrder;
import ru.ralrovik.mlk.logic.entities.EntityCartOption;
import ru.ralrovik.mlk.logic.entities.EntityCartOrderData;
import ru.ralrovik.mlk.logic.loaders.LoaderCartConfirmationData;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenCartConfirmation<T extends ScreenCartConfirmation.Navigation> extends Screen<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void resultSuccess(String title, String description);
    }

    private String cartId;
    private String orderId;
    private String deliveryAddress;
    private List<EntityCartOption> options;
    /**
     * Created on the first tap and then reused for later taps, so the orderId it carries is the
     * one present at that first tap.
     */
    private ActionCartConfirmOrder action;

    private View loaderView;
    private View content;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_cart_confirmation;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_cart_confirmation).setBackHandler(() -> navigation.back());

        initViews();

        LoaderCartConfirmationData loaderData = new LoaderCartConfirmationData(orderId, cartId);
        loaderData.start(getDisposer(), loaded -> {

            // The loader view is hidden in both outcomes; content_body becomes visible only
            // through showData.
            gone(loaderView);

            if (loaded != null) {
                hideErrorFullsize();
                showData(loaded);
            } else {
                // Retry restarts the same loader, whose callback is this lambda, so a later
                // success also hides the full-size error.
                showErrorFullsize(R.id.content, loaderData::start);
                toastNoEmpty(loaderData.getError(), errorUnavailable());
            }
        });

    }

    private void initViews() {
        loaderView = findView(R.id.loader);
        content = findView(R.id.content_body);

        ButtonProgress button = findView(R.id.next);
        button.setOnClickListener(v -> {
            trackClick(button);

            // Progress stays on until the action callback hides it in both the success and the
            // error branch.
            button.showProgress();
            if (action == null) {
                action = new ActionCartConfirmOrder().setOrderId(orderId);
            }
            action.execute(getDisposer(), resultData -> {

                button.hideProgress();

                // A null resultData means the confirmation failed, and the message then comes from
                // action.getError() with the generic unavailable text as the alternative.
                if (resultData != null) {
                    navigation.resultSuccess(
                            getString(R.string.cart_confirmation_success_title),
                            getString(R.string.cart_confirmation_success_text, orderId)
                    );
                } else {
                    toastNoEmpty(action.getError(), errorUnavailable());
                }
            });
        });

        // Shown here and hidden only by the load callback, so the spinner covers the time until
        // data or an error arrives.
        visible(loaderView);
    }

    private void showData(EntityCartOrderData data) {
        // Each row below is shown only when the data has that value, and it is filled only in that
        // case; hidden rows keep whatever text the layout had.
        visible(content);

        TextView tmpNameText = findView(R.id.title);
        visible(tmpNameText, data.hasName());
        if (data.hasName()) {
            tmpNameText.setText(data.getName());
        }

        TextView tmpColor = findView(R.id.color);
        visible(tmpColor, data.hasColorName());
        if (data.hasColorName()) {
            // getColorName is passed to getString, so it holds a string resource id, which is then
            // inserted into the color template.
            tmpColor.setText(getString(R.string.cart_confirmation_color, getString(data.getColorName())));
        }

        TextView tmpPriceText = findView(R.id.price);
        visible(tmpPriceText, data.hasPrice());
        if (data.hasPrice()) {
            tmpPriceText.setText(getString(R.string.price_value_with_currency, data.getPrice()));
        }

        TextView tmpOverallText = findView(R.id.price_overall);
        visible(tmpOverallText, data.hasPriceWithTax());
        // The overall-sum separator follows the same hasPriceWithTax check as its text, so it
        // never appears without a total.
        visible(findView(R.id.separator_price_overall), data.hasPriceWithTax());
        if (data.hasPriceWithTax()) {
            tmpOverallText.setText(getString(R.string.cart_overall_sum, data.getPriceWithTax()));
        }

        LinearLayout tmpListOptions = findView(R.id.options);
        // A null list and an empty list both hide the options section and its separator.
        boolean hasOptions = options != null && !options.isEmpty();
        visible(findView(R.id.separator_options), hasOptions);
        visible(tmpListOptions, hasOptions);
        if (hasOptions) {
            new AdapterLinear<EntityCartOption>(activity, tmpListOptions)
                    .setItemSpace(R.dimen.uikit_old_item_spacing_2x)
                    .init(options, R.layout.item_cart_confirmation_option, (item, view) -> {
                        ((TextView) view).setText(item.getName());
                    });
        }

        TextView tmpAddressText = findView(R.id.address);
        View addressTitle = findView(R.id.address_title);
        // TextUtils.isEmpty is true for both null and "", so an address that was never set hides
        // the title, the value and the separator.
        boolean hasAddress = !TextUtils.isEmpty(deliveryAddress);
        visible(addressTitle, hasAddress);
        visible(tmpAddressText, hasAddress);
        visible(findView(R.id.separator_address), hasAddress);
        if (hasAddress) {
            tmpAddressText.setText(deliveryAddress);
        }

        TextView tmpDeliveryText = findView(R.id.price_delivery);
        visible(tmpDeliveryText, data.hasPriceDelivery());
        if (data.hasPriceDelivery()) {
            tmpDeliveryText.setText(format(data.getPriceDelivery()));
        }

        View tmpPaymentOptionsHeader = findView(R.id.payment_header);
        View tmpPaymentOptions = findView(R.id.payment);
        // Only visibility depends on the data here; nothing in this method fills the payment
        // views.
        visible(tmpPaymentOptionsHeader, data.hasPaymentOption());
        visible(tmpPaymentOptions, data.hasPaymentOption());

        TextView consentText = findView(R.id.consent);
        // The consent string is applied as HTML through KitTextViewHelper rather than as plain
        // text.
        KitTextViewHelper.setHtmlText(getContext(), consentText, R.string.cart_confirmation_payment_consent);
    }

    //region Builder
    public ScreenCartConfirmation<T> setCartId(String cartId) {
        // Each setter stores its value and returns this for chaining; none of them refreshes views
        // already built.
        this.cartId = cartId;
        return this;
    }

    public ScreenCartConfirmation<T> setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public ScreenCartConfirmation<T> setOptions(List<EntityCartOption> options) {
        this.options = options;
        return this;
    }

    public ScreenCartConfirmation<T> setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
        return this;
    }
}
