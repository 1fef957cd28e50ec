/*
 * Shows the user's autopayments as a list, loading them through the interactor when the screen
 * starts and again on pull-to-refresh or error retry. Each row either opens the payment for
 * editing or, for daily and weekly payments, asks for confirmation in a single reused popup and
 * then deletes it. Deletion locks the screen, runs the delete action, records a conversion, and
 * asks a loader whether autopayments remain before calling navigation finish. The wasLoaded flag
 * decides whether a failed load hides the list behind the error view or only shows a toast over
 * the old items.
 */
package ru.ralrovik.mlk.ui.screens.autopayments.newdesign;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.di.ui.locators.PopupAlertLocatorsInjector;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.error_view.ErrorView;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.popup.PopupAlert;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.autopayments.ScreenAutopaymentsListNewDesignComponent;
import ru.ralrovik.mlk.logic.actions.ActionAutopaymentDelete;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.logic.loaders.LoaderHasAutoPayments;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAutopaymentsListNewDesign extends Screen<ScreenAutopaymentsListNewDesign.Navigation> {

    /**
     * Passed to the interactor as the tag of every load request.
     */
    private static final String TAG = ScreenAutopaymentsListNewDesign.class.getSimpleName();

    private NavBar navbar;
    private ListKit recycler;
    private InteractorAutopayment interactor;
    private View shimmer;
    private ErrorView errorView;
    @Inject
    protected FeatureProfileDataApi profileApi;
    private PopupAlert popupAlert;
    // Payment the delete popup currently refers to; the popup itself is created once and reused
    private EntityAutopayment paymentToDelete;
    /**
     * Set on the first successful load and never cleared, so later failures leave the previously
     * shown list in place.
     */
    private boolean wasLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_autopayments_list_new_design;
    }

    @Override
    protected void init() {
        shimmer = findView(R.id.shimmer);
        errorView = (ErrorView) findView(R.id.error_view);
        initDi();
        initNavigationBar();
        // Must be created before initPaymentsList, because that method starts the first load
        // through this interactor at once.
        interactor = new InteractorAutopayment();
        initPaymentsList();
        // The refresh listener runs the same load as the first display, so refresh results go
        // through the same success and failure handling.
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            initPaymentsData();
            return 1;
        });
    }

    private void initDi() {
        // Fills profileApi, which is read only when a deletion succeeds and the remaining
        // autopayments are checked.
        ScreenAutopaymentsListNewDesignComponent.create(activity.getApplicationContext()).inject(this);
    }

    private void initNavigationBar() {
        navbar = (NavBar) findView(R.id.navbar);
        initNavBar(navbar, R.string.screen_title_autopayments_list);
        navbar.enableTitleLarge(false);
        navbar.setButtonsShadow(false);
    }

    private void initPaymentsList() {
        recycler = (ListKit) findView(R.id.recycler);
        KitViewHelper.setPaddingBottom(recycler, getResDimenPixels(R.dimen.uikit_old_item_spacing_4x));
        // The first load starts as soon as the list view is found, so there is no separate start
        // step.
        initPaymentsData();
    }

    private void initPaymentsData() {
        // Every path that reloads the list (first display, refresh, error retry) goes through this
        // one callback.
        interactor.autopayments(TAG, getDisposer(), new InteractorAutopayment.CallbackAutopayments() {

            @Override
            public void autopayments(List<EntityAutopayment> autopayments, boolean showOnboarding) {
                ptrSuccess();
                wasLoaded = true;
                visible(recycler);
                errorView.hide();
                // A null or empty result becomes an empty list, so an account with no autopayments
                // gets an empty list, not the error view.
                updatePaymentsList(UtilCollections.isEmpty(autopayments) ? Collections.emptyList() : autopayments);
                gone(shimmer);
            }

            @Override
            public void exception() {
                // Routes exceptions through failed with the generic unavailable text, so both
                // error kinds share one handling path.
                failed(errorUnavailable());
            }

            @Override
            public void failed(String message) {
                ptrError(message);
                errorView.hide();
                // Before any success the list is hidden and the full error view with a retry
                // button is shown; after one, only the refresh error and the toast appear.
                if (!wasLoaded) {
                    gone(recycler);
                    showError();
                }
                toastNoEmpty(message, errorUnavailable());
            }
        }, false);
    }

    private void showError() {
        // The retry button calls initPaymentsData again, and its success callback hides this error
        // view.
        errorView.show(getErrorLoadOptions(this::initPaymentsData));
    }

    private void updatePaymentsList(List<EntityAutopayment> payments) {
        recycler.setItems(R.layout.item_autopayment_new_design, Holder::new, payments);
    }

    private void showPopupDelete(EntityAutopayment autopayment) {
        // Set on every request, before the popup is reused, so the delete button's lambda reads
        // the payment tapped now, not the one present when the popup was first built.
        paymentToDelete = autopayment;
        // The popup is built lazily on the first delete request and then kept for the life of the
        // screen.
        if (popupAlert == null) {
            popupAlert = new PopupAlert(activity, new PopupAlertLocatorsInjector());
            popupAlert.setIcon(R.drawable.uikit_error);
            popupAlert.setPopupTitle(R.string.autopayments_popup_alert_delete_old_title);
            popupAlert.setExtraButtonTheme(6);
            // The main button only dismisses the popup and deletes nothing.
            popupAlert.setButtonMain(R.string.autopayments_popup_alert_delete_old_button_edit, () -> popupAlert.dismiss());
            popupAlert.setButtonExtra(R.string.autopayments_popup_alert_delete_old_button_delete, () -> {
                delete(paymentToDelete);
                popupAlert.dismiss();
            });
        }
        popupAlert.show();
    }

    private void delete(EntityAutopayment item) {
        // The screen stays locked until the action's callback, which unlocks it on both success
        // and failure.
        lockScreenNoDelay();
        new ActionAutopaymentDelete()
                .setPayment(item)
                .execute(getDisposer(), result -> {
                    unlockScreen();
                    // A null result counts as failure and is handed to navigation without
                    // tracking.
                    if (result == null) {
                        navigation.fail();
                    } else {
                        // Threshold payments report under the balance conversion id and name, and
                        // all other types under the date ones; for example, a threshold payment
                        // sends both balance strings.
                        String conversionId = getString(item.isTypeThreshold() ? R.string.tracker_conversion_id_autopayment_balance : R.string.tracker_conversion_id_autopayment_date);
                        String conversionName = getString(item.isTypeThreshold() ? R.string.tracker_conversion_name_autopayment_balance : R.string.tracker_conversion_name_autopayment_date);

                        // The conversion records a disable action with the payment's formatted
                        // amount and the title of its card type.
                        trackConversion(conversionId,
                                conversionName,
                                getString(R.string.tracker_conversion_type_topup),
                                getString(R.string.components_tracker_conversion_action_disable),
                                item.getMoney().formatted(),
                                getString(item.getCardInfo().getTypeTitleId()));
                        // The loader's result is passed as the third argument of finish, together
                        // with the delete success title and hint.
                        new LoaderHasAutoPayments(profileApi)
                                .start(getDisposer(), hasAutoPayments -> navigation.finish(
                                        getString(R.string.autopayments_create_autopayment_delete_success_title),
                                        getString(R.string.autopayments_create_autopayment_delete_success_hint),
                                        hasAutoPayments));
                    }
                });
    }

    /**
     * The given listener becomes the primary button's action, which is how showError wires retry
     * to a reload.
     */
    private ErrorViewOptions getErrorLoadOptions(KitClickListener clickListener) {
        ErrorViewOptions options = new ErrorViewOptions();
        options.setImage(R.drawable.uikit_error)
                .setTitle(R.string.autopayments_create_autopayment_error_title)
                .setSubtitle(R.string.autopayments_create_autopayment_error_description)
                .setPrimaryButton(R.string.autopayments_create_autopayment_error_button_text, clickListener, false);
        return options;
    }

    /**
     * Binds one autopayment row, using the outer screen's interactor, navigation and strings.
     */
    private class Holder extends KitAdapterRecycler.RecyclerHolder<EntityAutopayment> {

        private Label title;
        private Label number;
        private Label hint;
        private Label cardNumber;
        private ImageView cardImage;
        private Button edit;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            number = view.findViewById(R.id.number);
            hint = view.findViewById(R.id.hint);
            cardNumber = view.findViewById(R.id.card_number);
            cardImage = view.findViewById(R.id.card_image);
            edit = view.findViewById(R.id.edit);
        }

        private String getButtonText(Integer type) {
            // Daily and weekly payments show the delete label and all other types the edit label,
            // matching what handleClick does for each.
            return getString(type.equals(EnumAutopaymentType.TYPE_DAILY) || type.equals(EnumAutopaymentType.TYPE_WEEKLY) ? R.string.autopayments_list_create_autopayment_button_delete : R.string.autopayments_list_create_autopayment_button_edit);
        }

        private int getButtonTheme(Integer type) {
            // Daily and weekly get theme 6, the value also given to the popup's delete button, and
            // every other type gets 0. This test must stay in step with getButtonText and
            // handleClick.
            return type.equals(EnumAutopaymentType.TYPE_DAILY) || type.equals(EnumAutopaymentType.TYPE_WEEKLY) ? 6 : 0;
        }

        // Payments of types 1 and 2 can only be deleted, the others are opened for editing
        private void handleClick(EntityAutopayment item) {
            if (item.getType().equals(EnumAutopaymentType.TYPE_DAILY) || item.getType().equals(EnumAutopaymentType.TYPE_WEEKLY)) {
                showPopupDelete(item);
            } else {
                navigation.edit(item);
            }
        }

        @Override
        public void init(EntityAutopayment item) {
            title.setText(item.getName());
            number.setText(item.getPhone().formattedFull());
            // A hint supplied with the payment wins and is rendered as HTML; otherwise getNote
            // composes the text from the payment's fields.
            if (!TextUtils.isEmpty(item.getHintAutopays())) {
                hint.setTextWithHtml(item.getHintAutopays(), null);
            } else {
                hint.setText(getNote(item));
            }
            cardImage.setImageResource(item.getCardInfo().getLogo());
            // The card label is built by the interactor from the card type's title and the card
            // number.
            cardNumber.setText(interactor.formatCardName(getString(item.getCardInfo().getTypeTitleId()), item.getCardNumber()));
            edit.setText(getButtonText(item.getType()));
            edit.setTheme(getButtonTheme(item.getType()));
            // The button and the whole row both call handleClick, but the button is tracked by its
            // view and the row by the payment name.
            edit.setOnClickListener(view -> {
                trackClick(edit);
                handleClick(item);
            });

            view.setOnClickListener(view -> {
                trackClick(item.getName());
                handleClick(item);
            });
        }
    }

    private String getNote(EntityAutopayment payment) {
        // Threshold notes include the threshold amount, 30-day notes the payment time and date,
        // and every other type falls to the last branch; a weekly payment, for example, gets the
        // generic date note.
        if (payment.getType().equals(EnumAutopaymentType.TYPE_THRESHOLD)) {
            return getString(R.string.autopayments_list_item_threshold, payment.getPhone().formattedFull(), payment.getThresholdMoney().formattedWithCurr(), payment.getMoney().formattedWithCurr(), payment.getCardNumber());
        } else if (payment.getType().equals(EnumAutopaymentType.TYPE_30DAYS)) {
            return getString(R.string.autopayments_list_item_30days, payment.getPhone().formattedFull(), payment.getPaymentDate().time(), payment.getMoney().formattedWithCurr(), payment.getCardNumber(), payment.getPaymentDate().ddMMyyyy());
        } else {
            // The formatted payment time is lowercased before it goes into the note text.
            String paymentTimeString = format(payment.getPaymentTime()).toLowerCase();
            return getString(R.string.autopayments_list_item_date, payment.getPhone().formattedFull(), paymentTimeString, payment.getMoney().formattedWithCurr(), payment.getCardNumber());
        }
    }

    /**
     * edit is called for types that are not daily or weekly, fail when deletion returns null, and
     * finish after a successful deletion.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void edit(EntityAutopayment entityAutopayment);

        void fail();

        void finish(String title, String text, Boolean hasAutoPayments);
    }
}
