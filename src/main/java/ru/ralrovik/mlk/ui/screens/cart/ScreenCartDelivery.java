/*
 * Collects customer and delivery details for a cart order. The customer form holds name, prefilled
 * from the active profile, email and phone. The delivery form holds city, address and an optional
 * comment. Typing a city asks the interactor for suggestions shown in a popup; picking one
 * validates it, and a valid city unlocks the address field and shows a price text. An address
 * counts only when picked from its own suggestion popup. Next validates the customer form,
 * requires both selections, then sends addOrderInfo, and onSuccess navigates to confirm with the
 * address the interactor returns. Both the nav-bar back and the system back open a warning dialog
 * before leaving.
 */
package ru.ralrovik.mlk.ui.screens.cart;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.ui.blocks.fields.BlockFieldMail;
import ru.quararo.components.ui.blocks.fields.BlockFieldPhone;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.common.PopupList;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityCartOption;
import ru.ralrovik.mlk.logic.interactors.InteractorCartDelivery;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDeliveryCity;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenCartDelivery<T extends ScreenCartDelivery.Navigation> extends Screen<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void confirm(String orderId, String cartId, String address, List<EntityCartOption> options);
    }

    private String orderId;
    private String cartId;
    private List<EntityCartOption> options;

    private InteractorCartDelivery interactor;

    private BlockForm formCustomerData;
    private BlockForm formDeliveryData;
    private BlockFieldText fieldName;
    private BlockFieldMail fieldMail;
    private BlockFieldPhone fieldPhone;
    private BlockFieldText fieldCity;
    private BlockFieldText fieldAddress;
    private BlockFieldText fieldComment;
    private TextView deliveryStatus;
    private ButtonProgress buttonNext;

    /**
     * True only after onCityValidated reports success; any change to the city text sets it back to
     * false.
     */
    private boolean citySelectionDone;
    /**
     * Set only by tapping an address suggestion and cleared by any change to the address text, so
     * typed text alone never passes the Next check.
     */
    private boolean addressSelectionDone;
    /**
     * True only while onPopupSelection writes a chosen suggestion into a field. The text listeners
     * then skip requesting new suggestions for that value, but they still clear the selection
     * flags.
     */
    private boolean skipTextChange;
    private PopupList<DataEntityCartDeliveryCity> popupCities;
    private PopupList<String> popupAddresses;
    private DialogMessage dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_cart_delivery;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_cart_delivery);
        // Nav-bar back is routed to the same dialog as the system back, so neither leaves without
        // the warning.
        navBar.setBackHandler(this::showBackDialog);

        initInteractor();
        initViews();
        initCustomerForm();
        initDeliveryForm();
        initPopup();
    }

    @Override
    public boolean onActivityBackPressed() {
        showBackDialog();
        // Returning true consumes the back press; leaving happens only through the dialog's OK
        // button.
        return true;
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        // Each show resets city and address and locks the address again, so the user always picks
        // the city first. The status text goes back to the default price text.
        fieldCity.clear();
        fieldAddress.clear().lock();
        deliveryStatus.setText(R.string.cart_delivery_price_default);
    }

    private void initInteractor() {
        interactor = new InteractorCartDelivery(getDisposer(), new InteractorCartDelivery.Callback() {

            @Override
            public void exception() {

            }

            @Override
            public void onSuccess(String address) {
                buttonNext.hideProgress();
                // Passes the address string returned by the interactor, not the raw text of
                // fieldAddress.
                navigation.confirm(orderId, cartId, address, options);
            }

            @Override
            public void onError(String error) {
                buttonNext.hideProgress();
                toastNoEmpty(error, R.string.uikit_old_error_unavailable);
            }

            @Override
            public void onSuggestCity(List<DataEntityCartDeliveryCity> list) {
                handleSuggestion(popupCities, list);
            }

            @Override
            public void onCityValidated(boolean success, String price, String error) {
                citySelectionDone = success;
                // The price text is shown whether validation succeeded or failed; the interactor
                // builds it from the three strings given to setPriceRes.
                deliveryStatus.setText(price);

                // The address is cleared on every validation result, so an address picked for an
                // earlier city cannot be kept.
                fieldAddress.clear();

                if (success) {
                    fieldCity.errorHide();
                    fieldAddress.unlock();
                } else {
                    fieldCity.errorShow(error);
                    fieldAddress.lock();
                }
            }

            @Override
            public void onSuggestAddress(List<String> list) {
                handleSuggestion(popupAddresses, list);
            }

        }).setPriceRes(
                getString(R.string.cart_delivery_price_default),
                getString(R.string.cart_delivery_price_free),
                getString(R.string.cart_delivery_price_normal)
        );
    }

    private void initViews() {
        deliveryStatus = findView(R.id.delivery_status);

        buttonNext = findView(R.id.next);
        buttonNext.setOnClickListener(view -> {
            // Only the customer form is validated here. The delivery form is checked through the
            // two selection flags, and the comment field is optional.
            formCustomerData.validate(isValid -> {
                if (isValid) {
                    // For example, a city that is typed but never picked from the popup leaves
                    // citySelectionDone false, so the error shows on the city field and no request
                    // is sent.
                    if (!citySelectionDone) {
                        fieldCity.errorShow(R.string.error_cart_delivery_selection_required);
                    } else if (!addressSelectionDone) {
                        fieldAddress.errorShow(R.string.error_cart_delivery_selection_required);
                    } else {
                        buttonNext.showProgress();
                        trackClick(buttonNext);

                        interactor.addOrderInfo(
                                orderId,
                                fieldName.getText(),
                                fieldMail.getText(),
                                fieldAddress.getText(),
                                fieldComment.getText(),
                                fieldPhone.getValue()
                        );
                    }
                }
            });
        });
    }

    private void initCustomerForm() {
        formCustomerData = new BlockForm(findView(R.id.form_customer_data), activity, getGroup());
        formCustomerData.addField(fieldName = new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(R.string.cart_delivery_hint_customer_name)
                .setTypeNameForeign()
                .setText(ControllerProfile.getNameActive())
        );
        formCustomerData.addField(fieldMail = new BlockFieldMail(activity, getGroup(), tracker)
                .setTitle(R.string.cart_delivery_hint_customer_email)
        );
        formCustomerData.addField(fieldPhone = new BlockFieldPhone(activity, getGroup(), tracker,
                new ModalPhoneContactsDependencyProviderImpl())
                .setTitle(R.string.cart_delivery_hint_customer_phone)
                .anyNumbers()
                .hideButton()
        );
    }

    private void initDeliveryForm() {
        formDeliveryData = new BlockForm(findView(R.id.form_customer_address), activity, getGroup());
        formDeliveryData.addField(fieldCity = new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(R.string.cart_delivery_hint_city)
                .setTextListener(text -> {
                    popupCities.close();

                    // The address is reset only when a validated city is being edited, so normal
                    // typing before validation leaves the already locked address alone.
                    if (citySelectionDone) {
                        fieldAddress.clear().lock();
                    }

                    citySelectionDone = false;

                    // Suppresses a new suggestion request when the change comes from
                    // onPopupSelection, so picking an item does not reopen the popup with that
                    // same value.
                    if (!skipTextChange) {
                        interactor.suggestCity(text);
                    }
                })
                .setNoFocusValidation()
                .setTypeCity()
        );
        formDeliveryData.addField(fieldAddress = new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(R.string.cart_delivery_hint_address)
                .setTextListener(text -> {
                    popupAddresses.close();

                    addressSelectionDone = false;

                    if (!skipTextChange) {
                        interactor.suggestAddress(text);
                    }
                })
                .setNoFocusValidation()
                .lock()
        );
        formDeliveryData.addField(fieldComment = new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(R.string.cart_delivery_hint_comment)
                .setOptional()
                .setTypeCommon()
        );
    }

    private void initPopup() {
        // Both popups are anchored to their field's width and share one item layout; each holder
        // decides what a tap does.
        popupCities = fieldCity.<DataEntityCartDeliveryCity>setPopupList(false).setWidthAnchor()
                .init(R.layout.item_popup_cart_delivery_suggestion, PopupHolderCity::new);

        popupAddresses = fieldAddress.<String>setPopupList(false).setWidthAnchor()
                .init(R.layout.item_popup_cart_delivery_suggestion, PopupHolderAddress::new);
    }

    private class PopupHolderCity extends AdapterList.BaseHolder<DataEntityCartDeliveryCity> {

        private final TextView txtValue;

        public PopupHolderCity(View view) {
            super(view);
            txtValue = (TextView) view;
        }

        @Override
        public void init(DataEntityCartDeliveryCity item) {
            txtValue.setText(item.getCityValue());

            view.setOnClickListener(v -> {
                // The text is written first, and the city listener then resets citySelectionDone
                // and may clear the address. validateCity then asks the interactor to validate the
                // item's getFiasId value, and its result decides the flag again.
                onPopupSelection(fieldCity, item.getCityValue());

                interactor.validateCity(item.getFiasId());
            });
        }
    }

    private class PopupHolderAddress extends AdapterList.BaseHolder<String> {

        private final TextView txtValue;

        public PopupHolderAddress(View view) {
            super(view);
            txtValue = (TextView) view;
        }

        @Override
        public void init(String item) {
            txtValue.setText(item);

            view.setOnClickListener(v -> {
                onPopupSelection(fieldAddress, item);

                // Set after onPopupSelection, because the address text listener clears this flag
                // whenever the field text changes.
                addressSelectionDone = true;
            });
        }
    }

    private <V> void handleSuggestion(PopupList<V> popupList, List<V> items) {
        // Items are replaced before deciding visibility, so an empty result closes the popup
        // instead of leaving old suggestions on screen.
        popupList.setItems(items);

        if (items.isEmpty()) {
            popupList.close();
        } else {
            popupList.show();
        }
    }

    private void onPopupSelection(BlockFieldText field, String text) {
        // The flag brackets setText so the listeners can tell a picked value from typing, and it
        // is reset right after.
        skipTextChange = true;

        field.setText(text);

        skipTextChange = false;
    }

    private void showBackDialog() {
        // Built on first use and reused for later back presses; OK navigates back, and the center
        // button only dismisses the dialog.
        if (dialog == null) {
            dialog = new DialogMessage(activity, getGroup())
                    .setButtonOk(navigation::back)
                    .setButtonCenter(R.string.uikit_old_button_cancel)
                    .setText(R.string.cart_delivery_back_warning);
        }
        dialog.show();
    }

    //region Builder
    public ScreenCartDelivery<T> setCartId(String cartId) {
        // Builder setters are read later: orderId by the Next handler, and cartId and options when
        // navigating to confirm. They must therefore be set before the user taps Next.
        this.cartId = cartId;
        return this;
    }

    public ScreenCartDelivery<T> setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public ScreenCartDelivery<T> setOptions(List<EntityCartOption> options) {
        this.options = options;
        return this;
    }
}
