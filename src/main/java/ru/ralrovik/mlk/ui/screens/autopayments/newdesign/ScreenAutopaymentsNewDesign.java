/*
 * Shows the user's autopayments as cards in a horizontal pager, with a row for creating a new one
 * and a link to the full list. init finds the views, injects profileApi, wires the nav bar, the
 * create row and the pager, and then starts the load through InteractorAutopayment. The load
 * callback sets the titles, toggles the shimmer, cards and "more" link, and rebuilds the adapter
 * pages. On the first update with no payments the screen goes straight to creation in contact
 * mode. Clicking a card either opens editing or, for daily and weekly types, a delete popup that
 * ends in navigation.finish.
 */
package ru.ralrovik.mlk.ui.screens.autopayments.newdesign;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.di.ui.locators.PopupAlertLocatorsInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterViewPager;
import ru.zenbeno.uikit_2_0.common.custom_views.KitCustomViewPager;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.error_view.ErrorView;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.popup.PopupAlert;
import ru.zenbeno.uikit_2_0.row.RowSimple;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.autopayments.ScreenAutopaymentsNewDesignComponent;
import ru.ralrovik.mlk.logic.actions.ActionAutopaymentDelete;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.logic.loaders.LoaderHasAutoPayments;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAutopaymentsNewDesign extends Screen<ScreenAutopaymentsNewDesign.Navigation> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void fail();

        void createAutopayment(Integer amount, String msisdn, boolean contactMode);

        void edit(EntityAutopayment item);

        void list();

        void finish(String paymentTitleAutopay, String paymentDescriptionAutopay, Boolean isAccHasAutopayments);
    }

    private static final String TAG = ScreenAutopaymentsNewDesign.class.getSimpleName();

    /**
     * Becomes true after the first successful load; failed() shows the full-screen error only
     * while it is false, so later failures only toast.
     */
    private boolean wasLoaded = false;

    /**
     * Stays true until the first list update, so the empty-list redirect to creation happens at
     * most once per screen instance.
     */
    private boolean needSkipScreen = true;

    /**
     * phone and amount are passed unchanged to createAutopayment and stay null unless the setters
     * are called before a click or the first load.
     */
    private String phone;
    private Integer amount;

    @Inject
    protected FeatureProfileDataApi profileApi;

    private View shimmer;
    private RowSimple createNewAutopayment;
    private KitCustomViewPager pager;
    private KitAdapterViewPager adapter;
    private Label more;
    private ErrorView errorView;

    private InteractorAutopayment interactor;
    private PopupAlert popupAlert;
    /**
     * The popup's delete button reads this field when it is clicked, so it always holds the card
     * most recently passed to showPopupDelete.
     */
    private EntityAutopayment paymentToDelete;

    private NavBar navbar;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_autopayments_new_design;
    }

    /**
     * Order matters: views are found and profileApi is injected first, and the create row and
     * pager are bound before initInteractor, because the load callback writes to
     * createNewAutopayment, pager and more.
     */
    @Override
    protected void init() {

        shimmer = findView(R.id.shimmer);
        errorView = findView(R.id.error_view);

        initDi();
        initNavigationBar();
        initButtonCreate();
        initPaymentsList();

        initInteractor();
    }

    /**
     * Returns this so the caller can chain it with setPhone before the screen loads.
     */
    public ScreenAutopaymentsNewDesign setAmount(Integer amount) {
        this.amount = amount;
        return this;
    }

    public ScreenAutopaymentsNewDesign setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    private void initDi() {
        ScreenAutopaymentsNewDesignComponent.create(activity.getApplicationContext())
                .inject(this);
    }

    private void initNavigationBar() {
        navbar = findView(R.id.navbar);
        initNavBar(navbar, R.string.screen_title_autopayments);
    }

    private void initButtonCreate() {
        createNewAutopayment = findView(R.id.create_new_autopayment);
        // contactMode is false here; only the automatic redirect for an empty list passes true.
        createNewAutopayment.setOnClickListener(view -> {
            trackClick(createNewAutopayment.getTitleText());
            navigation.createAutopayment(amount, phone, false);
        });
    }

    private void initPaymentsList() {
        pager = findView(R.id.pager_autopayments);
        pager.setPageMargin(getResDimenPixels(R.dimen.uikit_old_item_spacing_3x));
        pager.setExpandToMaxChildHeight(true);
        more = findView(R.id.more);
        more.setOnClickListener(v -> navigation.list());
    }

    /**
     * The interactor is created once, so retries from the error view reuse it and
     * setPaymentDateNextMonth runs only on the first call.
     */
    private void initInteractor() {
        if (interactor == null) {
            interactor = new InteractorAutopayment();
            interactor.setPaymentDateNextMonth();
        }

        interactor.autopayments(TAG, getDisposer(), new InteractorAutopayment.CallbackAutopayments() {

            @Override
            public void autopayments(List<EntityAutopayment> entityAutopayments, boolean hasAutopays) {

                // When the list is empty, an empty list is passed on in its place, so
                // updatePaymentsList never iterates the original value.
                boolean isEmpty = UtilCollections.isEmpty(entityAutopayments);
                ((Label) findView(R.id.autopayments_title)).setText(interactor.getTitleAutopays());
                createNewAutopayment.setTitle(interactor.getTitleButtonNew());
                // The msisdn is reapplied from the phone field on every successful load.
                interactor.setMsisdn(phone);

                wasLoaded = true;
                errorView.hide();

                updatePaymentsList(isEmpty ? Collections.emptyList() : entityAutopayments, isEmpty);
                // With no payments the shimmer stays visible while the cards block and "more" link
                // are hidden; with payments it is the reverse.
                visible(shimmer, isEmpty);
                visible(more, !isEmpty);
                visible(findView(R.id.autopayments), !isEmpty);
            }

            @Override
            public void exception() {
                // Exceptions take the same path as failures, with the generic unavailable text as
                // the message.
                failed(errorUnavailable());
            }

            @Override
            public void failed(String message) {

                // The error view is hidden first, so a retry that fails again shows it afresh
                // rather than leaving it up from before.
                errorView.hide();

                if (!wasLoaded) {
                    showError();
                }

                toastNoEmpty(message, errorUnavailable());
            }
        }, true);
    }

    private void showError() {
        // The retry button reruns initInteractor, which reuses the existing interactor and
        // registers a new callback.
        errorView.show(getErrorLoadOptions(() -> initInteractor()));
    }

    /**
     * Example: the first load returns nothing, so createAutopayment(amount, phone, true) is called
     * and needSkipScreen becomes false; a later empty reload only clears the pages. The adapter is
     * created on the first call and cleared on later ones, so pages never pile up across reloads.
     */
    private void updatePaymentsList(List<EntityAutopayment> list, boolean isEmpty) {

        if (isEmpty && needSkipScreen) {
            navigation.createAutopayment(amount, phone, true);
        }
        needSkipScreen = false;

        if (adapter == null) {
            initAdapter();
        } else {
            adapter.clear();
        }

        for (EntityAutopayment item : list) adapter.addPage(createView(item));
    }

    private void initAdapter() {

        adapter = new KitAdapterViewPager();
        // Each page gets a width fraction of 0.75, set before the adapter is attached to the
        // pager.
        adapter.setPageWidth(0.75f);
        pager.setAdapter(adapter);
    }

    /**
     * Inflates one card. The hint shows the item's HTML hint when it has one, otherwise the text
     * built by getNote. The card number is formatted by the interactor together with the card type
     * title.
     */
    private View createView(EntityAutopayment item) {
        View view = inflate(R.layout.item_autopayment_vp);

        Button edit = view.findViewById(R.id.edit);

        ((Label) view.findViewById(R.id.title)).setText(item.getName());
        ((Label) view.findViewById(R.id.number)).setText(item.getPhone().formattedFull());

        if (!TextUtils.isEmpty(item.getHintAutopays())) {
            ((Label) view.findViewById(R.id.hint)).setTextWithHtml(item.getHintAutopays(), null);
        } else {
            ((Label) view.findViewById(R.id.hint)).setText(getNote(item));
        }

        ((ImageView) view.findViewById(R.id.card_image)).setImageResource(item.getCardInfo().getLogo());
        ((Label) view.findViewById(R.id.card_number)).setText(interactor.formatCardName(getString(item.getCardInfo().getTypeTitleId()), item.getCardNumber()));

        // Daily and weekly cards get theme 6 and the delete label, matching the popup's extra
        // button; all other types get theme 0 and the edit label.
        edit.setTheme(getButtonTheme(item.getType()));
        edit.setText(getButtonText(item.getType()));
        // The button and the whole card both call handleClick, so they act the same and differ
        // only in the tracking events they send.
        edit.setOnClickListener(view1 -> {
            trackClick(edit);
            handleClick(item);
            trackClick(getString(R.string.tracker_click_autopayment_list_item_view), null, item.getName(), null);
        });
        view.setOnClickListener(view1 -> {
            trackClick(item.getName());
            handleClick(item);
            trackClick(getString(R.string.tracker_click_autopayment_list_item_button), null, item.getName(), null);
        });

        return view;
    }

    private void showPopupDelete(EntityAutopayment autopayment) {

        // The popup is reused, so the payment to delete is kept in a field
        paymentToDelete = autopayment;

        if (popupAlert == null) {
            popupAlert = new PopupAlert(activity, new PopupAlertLocatorsInjector());
            popupAlert.setIcon(R.drawable.uikit_error);
            popupAlert.setPopupTitle(R.string.autopayments_popup_alert_delete_old_title);
            popupAlert.setExtraButtonTheme(6);
            popupAlert.setButtonMain(R.string.autopayments_popup_alert_delete_old_button_edit, () -> popupAlert.dismiss());
            popupAlert.setButtonExtra(R.string.autopayments_popup_alert_delete_old_button_delete, () -> {
                delete(paymentToDelete);
                popupAlert.dismiss();
            });
        }

        popupAlert.show();
    }

    /**
     * Daily and weekly autopayments can only be deleted from here, so they open the confirm popup;
     * every other type goes to the edit screen.
     */
    private void handleClick(EntityAutopayment autopayment) {
        if (autopayment.getType().equals(EnumAutopaymentType.TYPE_DAILY) || autopayment.getType().equals(EnumAutopaymentType.TYPE_WEEKLY)) {
            showPopupDelete(autopayment);
        } else {
            navigation.edit(autopayment);
        }
    }

    /**
     * The screen stays locked until the delete action answers. A null result calls
     * navigation.fail. On success, a conversion is tracked under balance ids for threshold
     * payments or date ids for the rest, and then LoaderHasAutoPayments decides the
     * isAccHasAutopayments flag passed to finish.
     */
    private void delete(EntityAutopayment autopayment) {

        lockScreenNoDelay();

        new ActionAutopaymentDelete()
                .setPayment(autopayment)
                .execute(getDisposer(), result -> {

                    unlockScreen();

                    if (result == null) {
                        navigation.fail();
                    } else {
                        boolean isThreshold = autopayment.isTypeThreshold();

                        trackConversion(getString(isThreshold ? R.string.tracker_conversion_id_autopayment_balance : R.string.tracker_conversion_id_autopayment_date),
                                getString(isThreshold ? R.string.tracker_conversion_name_autopayment_balance : R.string.tracker_conversion_name_autopayment_date),
                                getString(R.string.tracker_conversion_type_topup),
                                getString(R.string.components_tracker_conversion_action_disable),
                                autopayment.getMoney().formatted(),
                                getString(autopayment.getCardInfo().getTypeTitleId()));

                        new LoaderHasAutoPayments(profileApi)
                                .start(getDisposer(), aBoolean -> navigation.finish(getString(R.string.autopayments_create_autopayment_delete_success_title), getString(R.string.autopayments_create_autopayment_delete_success_hint), aBoolean));
                    }
                });
    }

    /**
     * The retry listener becomes the primary button of the load error view.
     */
    private ErrorViewOptions getErrorLoadOptions(KitClickListener retry) {
        ErrorViewOptions options = new ErrorViewOptions();
        options
            .setImage(R.drawable.uikit_error)
            .setTitle(R.string.autopayments_create_autopayment_error_title)
            .setSubtitle(R.string.autopayments_create_autopayment_error_description)
            .setPrimaryButton(R.string.autopayments_create_autopayment_error_button_text, retry, false);
        return options;
    }

    /**
     * Builds the card text for the three cases. Threshold uses the threshold and payment amounts.
     * The 30-day type uses the payment time and its dd.MM.yyyy date. Every other type uses
     * format(paymentTime) in lower case. Arguments follow each string's placeholder order.
     */
    private String getNote(EntityAutopayment autopayment) {
        if (autopayment.getType().equals(EnumAutopaymentType.TYPE_THRESHOLD)) {
            return getString(R.string.autopayments_list_item_threshold, autopayment.getPhone().formattedFull(), autopayment.getThresholdMoney().formattedWithCurr(), autopayment.getMoney().formattedWithCurr(), autopayment.getCardNumber());
        } else if (autopayment.getType().equals(EnumAutopaymentType.TYPE_30DAYS)) {
            return getString(R.string.autopayments_list_item_30days, autopayment.getPhone().formattedFull(), autopayment.getPaymentDate().time(), autopayment.getMoney().formattedWithCurr(), autopayment.getCardNumber(), autopayment.getPaymentDate().ddMMyyyy());
        } else {
            return getString(R.string.autopayments_list_item_date, autopayment.getPhone().formattedFull(), format(autopayment.getPaymentTime()).toLowerCase(), autopayment.getMoney().formattedWithCurr(), autopayment.getCardNumber());
        }
    }

    /**
     * This condition and the one in getButtonTheme repeat handleClick's type check, so all three
     * must change together.
     */
    private String getButtonText(Integer type) {
        return getString(type.equals(EnumAutopaymentType.TYPE_DAILY) || type.equals(EnumAutopaymentType.TYPE_WEEKLY) ? R.string.autopayments_list_create_autopayment_button_delete : R.string.autopayments_list_create_autopayment_button_edit);
    }

    private int getButtonTheme(Integer type) {
        return type.equals(EnumAutopaymentType.TYPE_DAILY) || type.equals(EnumAutopaymentType.TYPE_WEEKLY) ? 6 : 0;
    }
}
