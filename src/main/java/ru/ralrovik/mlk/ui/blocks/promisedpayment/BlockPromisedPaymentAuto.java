/*
 * Builds the automatic promised-payment tab. Two loaders fetch the available amount choices and
 * the currently connected payment, and their callbacks fill the chip switcher, the active-payment
 * card and the description text. Picking a chip stores it as the selected payment in the base
 * block. The pay button then asks for confirmation before activating that choice's pack through
 * the services API, and the active card's button confirms and deactivates by service id.
 * Pull-to-refresh and refresh() restart both loaders.
 */
package ru.ralrovik.mlk.ui.blocks.promisedpayment;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.di.ui.locators.PopupAlertLocatorsInjector;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.chips.Chips;
import ru.zenbeno.uikit_2_0.chips.helpers.ItemBinder;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.popup.PopupAlert;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.promisedPayments.BlockPromisedPaymentAutoComponent;
import ru.ralrovik.mlk.di.ui.blocks.promisedPayments.BlockPromisedPaymentAutoDependencyProvider;
import ru.ralrovik.mlk.logic.entities.EntityPromisedPaymentAdded;
import ru.ralrovik.mlk.logic.entities.EntityPromisedPaymentChoice;
import ru.ralrovik.mlk.logic.loaders.LoaderPromisedPaymentAdded;
import ru.ralrovik.mlk.logic.loaders.LoaderPromisedPaymentOfferings;

public class BlockPromisedPaymentAuto extends BlockPromisedPaymentBase {

    @Inject
    protected Lazy<FeatureServicesDataApi> servicesDataApi;
    private final BlockPromisedPaymentAutoDependencyProvider blockPromisedPaymentAutoProvider;
    /**
     * Called after a successful activation or deactivation without a null check, so the owner sets
     * them before any service call can finish.
     */
    private KitEventListener paymentActivatedListener, paymentDeactivatedListener;

    private LoaderPromisedPaymentOfferings loaderOfferings;
    private LoaderPromisedPaymentAdded loaderAdded;

    private Chips<EntityPromisedPaymentChoice> priceSwitcher;
    private View promisedPaymentForm, titleMenu, vPayment;
    private Label vPaymentName, vPaymentDescription, vPaymentDate;
    private Button vPaymentDeactivation;
    /**
     * Only meaningful once activePaymentRetrieved is true; together the two flags pick the
     * confirmation wording in onPaymentRequested.
     */
    private boolean hasActivePayment;
    /**
     * Set on every active-payment loader callback, including a failed one, in which case
     * hasActivePayment stays false.
     */
    private boolean activePaymentRetrieved;

    public BlockPromisedPaymentAuto(Activity activity, Group group, TrackerApi tracker, BlockPromisedPaymentAutoDependencyProvider blockPromisedPaymentAutoProvider) {
        super(activity, group, tracker);
        this.blockPromisedPaymentAutoProvider = blockPromisedPaymentAutoProvider;
        // Runs from the constructor, so injection, views, loaders and listeners are set up as soon
        // as the block is created.
        initData();
    }

    @Override
    public int tabTitle() {
        return R.string.promised_payment_auto;
    }

    @Override
    protected int layoutId() {
        return R.layout.block_promised_payment_auto;
    }

    private void initDi() {
        BlockPromisedPaymentAutoComponent.create(blockPromisedPaymentAutoProvider)
                .inject(this);
    }

    public void initData() {
        // Injection comes first so servicesDataApi is assigned before any later callback can reach
        // activatePayment or deactivatePayment.
        initDi();
        priceSwitcher = findView(R.id.price_switcher);
        promisedPaymentForm = findView(R.id.promised_payment_form);
        titleMenu = findView(R.id.title_menu);

        showDescription(R.string.promised_payment_auto_description);

        initChoices();
        initActivePayment();

        btnPay.setOnClickListener(view -> {
            // Taps are ignored until a chip has been chosen, since selectedPayment stays null
            // until onPaymentChoiceSelected runs.
            if (selectedPayment != null) {
                trackClick(btnPay.getText());
                onPaymentRequested(selectedPayment);
            }
        });

        // A pull notifies the refresh listener and then restarts both loaders; their callbacks
        // report success or error back to the pull-to-refresh view.
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            onRefresh();
            refresh();
            return 2;
        });

        priceSwitcher.setOnItemSelectedListener((item, view, strategy) -> {
            // The amount is tracked only when the listener's flag is true, but the selection is
            // applied either way.
            if (strategy) {
                trackClick(item.getOriginalEntity().getOfferingAmount());
            }
            onPaymentChoiceSelected(item);
        });
    }

    private void initActivePayment() {
        loaderAdded = new LoaderPromisedPaymentAdded();
        loaderAdded.start(getDisposer(), data -> {
            activePaymentRetrieved = true;

            // On success the data says whether a service is connected. On null the loader's error
            // goes to pull-to-refresh first and is toasted only if ptrError did not take it, with
            // the generic message when the error is empty.
            if (data != null) {
                ptrSuccess();

                hasActivePayment = data.hasServiceId();
                showActivePaymentInfo(data);
            } else {
                if (!ptrError(loaderAdded.getError())) {
                    toastNoEmpty(loaderAdded.getError(), errorUnavailable());
                }
            }
        });
    }

    private void showActivePaymentInfo(EntityPromisedPaymentAdded data) {
        // The active-payment card sits in a ViewStub that is inflated only the first time a
        // connected payment arrives; later calls reuse the same views.
        if (vPayment == null && data.hasServiceId()) {
            ViewStub viewStub = findView(R.id.active_payment);
            vPayment = viewStub.inflate();
            vPaymentName = findView(R.id.active_payment_name);
            vPaymentDescription = findView(R.id.active_payment_description);
            vPaymentDate = findView(R.id.active_payment_date);
            vPaymentDeactivation = findView(R.id.payment_deactivation);
        }

        // With a connected payment the card is filled and the generic description hidden; without
        // one the description comes back and the card and title menu are hidden below.
        if (data.hasServiceId()) {
            vPaymentName.setText(data.getOriginalEntity().getName());
            KitTextViewHelper.setHtmlText(vPaymentDescription, data.getDescriptionFormatted());
            vPaymentDate.setText(data.getActivationFromDateFormatted());
            vPaymentDeactivation.setOnClickListener(view -> confirmDeactivation(data));

            hideDescription();
        } else {
            showDescription(R.string.promised_payment_auto_description);
        }
        visible(vPayment, data.hasServiceId());
        visible(titleMenu, data.hasServiceId());
    }

    /**
     * Deactivation starts only from the popup's main button; the secondary button just hides the
     * alert.
     */
    private void confirmDeactivation(EntityPromisedPaymentAdded data) {
        PopupAlert alert = new PopupAlert(activity, new PopupAlertLocatorsInjector());
        alert.setPopupTitle(R.string.popup_promised_payment_shutdown)
                .setPopupSubTitle(getResString(R.string.promised_payment_auto_deactivation_confirm, data.getOriginalEntity().getName()))
                .setButtonSecondary(R.string.popup_promised_payment_button_cancel, alert::hide)
                .setButtonMain(R.string.popup_promised_payment_confirm_button_title, () -> {
                    alert.hide();
                    deactivatePayment(data.getServiceId());
                });

        alert.show();
    }

    private void initChoices() {
        loaderOfferings = new LoaderPromisedPaymentOfferings();
        loaderOfferings.start(getDisposer(), data -> {
            if (data != null) {
                ptrSuccess();
                // An offering with a condition replaces the form with a warning built from the
                // condition's title and message, so no chips are set up.
                if (data.getOriginalEntity().hasConditionalOffering()) {
                    gone(promisedPaymentForm);
                    showWarning(data.getOriginalEntity().getConditionalOffering().getConditionTitle(),
                            data.getConditionMessageFormatted());
                } else {
                    visible(promisedPaymentForm);

                    priceSwitcher.init(data.getPaymentChoices(), configureItemBinder());
                    // showForm gives the index to preselect, for example the chip matching the
                    // default amount or, failing that, the third of five chips; selecting it fills
                    // cost and duration and enables the pay button.
                    int selectItem = showForm(data.getPaymentChoices());

                    priceSwitcher.selectItemAt(selectItem, true);
                }
            } else {
                // When pull-to-refresh does not take the error, the form is hidden and an error
                // notice offers a retry that restarts the offerings loader.
                if (!ptrError(loaderOfferings.getError())) {
                    gone(promisedPaymentForm);
                    showContentErrorAlert(() -> {
                        loaderOfferings.start();
                    }, loaderOfferings.getError());

                    toastNoEmpty(loaderOfferings.getError(), errorUnavailable());
                }
            }
            // Runs after both the success and the error paths, so the owner's loading indicator is
            // turned off either way.
            hideLoader();
        });
    }

    /**
     * Chips show only the formatted amount with currency; count and icon are left null.
     */
    private ItemBinder<EntityPromisedPaymentChoice> configureItemBinder() {
        return new ItemBinder<EntityPromisedPaymentChoice>() {
            @Override
            public String getText(EntityPromisedPaymentChoice data) {
                return format(data.getFormattedAmountWithCurrency());
            }

            @Override
            public String getCount(EntityPromisedPaymentChoice data) {
                return null;
            }

            @Override
            public Integer getIcon(EntityPromisedPaymentChoice data) {
                return null;
            }
        };
    }

    protected void onPaymentRequested(EntityPromisedPaymentChoice data) {
        PopupAlert alert = new PopupAlert(activity, new PopupAlertLocatorsInjector());
        // The connect wording is used only after the active-payment loader has answered and found
        // no connected service. Before that answer, or with a service connected, the change
        // wording is shown. Both carry the choice's formatted amount.
        alert.setPopupTitle(activePaymentRetrieved && !hasActivePayment ? getResString(R.string.popup_promised_payment_connection) : getResString(R.string.popup_promised_payment_change))
                .setPopupSubTitle(activePaymentRetrieved && !hasActivePayment ? getResString(R.string.promised_payment_auto_activation_confirm, data.getFormattedAmount()) : getResString(R.string.promised_payment_auto_reactivation_confirm, data.getFormattedAmount()))
                .setButtonSecondary(R.string.popup_promised_payment_button_cancel, alert::hide)
                .setButtonMain(R.string.popup_promised_payment_confirm_button_title, () -> {
                    alert.hide();
                    // Activation goes by the pack id of the chosen offering.
                    activatePayment(data.getOriginalEntity().getPackId());
                });

        alert.show();
    }

    private void activatePayment(String packId) {
        // The screen stays locked until the service call answers and is unlocked before the result
        // is checked, so both branches release it.
        lockScreen();
        servicesDataApi.get().activateServiceSimple(packId, getDisposer(), result -> {
            unlockScreen();

            if (result.isSuccess()) {
                // Success is handed to the owner's listener; the block itself does not reload
                // here.
                paymentActivatedListener.event();
            } else {
                toastNoEmpty(result.getError(), errorUnavailable());
            }
        });
    }

    private void deactivatePayment(String packId) {
        lockScreen();
        // Same flow as activatePayment, but with the service id taken from the active payment
        // data.
        servicesDataApi.get().deactivateServiceSimple(packId, getDisposer(), result -> {
            unlockScreen();

            if (result.isSuccess()) {
                paymentDeactivatedListener.event();
            } else {
                toastNoEmpty(result.getError(), errorUnavailable());
            }
        });
    }

    @Override
    public void refresh() {
        // Reloads both the offerings and the active payment so the form and the card show the
        // latest state.
        loaderOfferings.refresh();
        loaderAdded.refresh();
    }

    /**
     * Returns this for chained setup; the declared type is the base class, so a chain continues
     * only with base methods.
     */
    public BlockPromisedPaymentBase setPaymentActivatedListener(KitEventListener paymentActivatedListener) {
        this.paymentActivatedListener = paymentActivatedListener;
        return this;
    }

    public BlockPromisedPaymentBase setPaymentDeactivatedListener(KitEventListener paymentDeactivatedListener) {
        this.paymentDeactivatedListener = paymentDeactivatedListener;
        return this;
    }
}
