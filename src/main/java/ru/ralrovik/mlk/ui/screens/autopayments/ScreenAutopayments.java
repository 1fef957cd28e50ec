/*
 * Shows an autopayment setup screen with two tabbed forms, one by balance threshold and one by
 * date, and a horizontal pager of existing autopayments. Tapping a card or its edit button passes
 * that autopayment to Navigation.edit. init shows the loader, configures the pager and the "more"
 * link, then requests autopayments through InteractorAutopayment. The success callback sets the
 * phone on the interactor, builds the tabs only once, may show onboarding, and rebuilds the pager
 * pages. The same interactor instance is shared by both forms and by edit navigation, so amount
 * and phone must be set before init.
 */
package ru.ralrovik.mlk.ui.screens.autopayments;

import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.ui.blocks.common.BlockTabs;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.ui.blocks.onboarding.BlockOnboardingAutopayments;
import ru.ralrovik.mlk.ui.blocks.topup.BlockAutopaymentForm;
import ru.ralrovik.mlk.ui.blocks.topup.BlockAutopaymentFormBalance;
import ru.ralrovik.mlk.ui.blocks.topup.BlockAutopaymentFormDate;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAutopayments<T extends ScreenAutopayments.Navigation> extends Screen<T> {

    /**
     * Extends the form navigation so that this same navigation object can be passed to both form
     * blocks.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation, BlockAutopaymentForm.Navigation {
        void edit(EntityAutopayment autopayment, InteractorAutopayment interactor);
        void list();
        void bankSecure(int toolbarTitle, String url, IEventListener successListener);
        /**
         * Uses the autopayments screen title for the bank-secure toolbar.
         */
        default void bankSecure(String url, IEventListener successListener) {
            bankSecure(R.string.screen_title_autopayments, url, successListener);
        }
    }

    private static final String TAG = ScreenAutopayments.class.getSimpleName();

    private InteractorAutopayment interactor;

    /**
     * Read only when the tabs are first built, so a later setAmount does not change an existing
     * balance form.
     */
    private Integer amount;

    private String phone;

    private View loader;

    private CustomViewPager pager;

    private AdapterViewPager adapter;

    /**
     * Stops a second set of tabs being added on reloads. It also stays false while the tabs are
     * being built, so selection events fired during setup are not tracked.
     */
    private boolean tabsInited = false;
    /**
     * Set after the first success. From then on a failure shows only a toast and no full-screen
     * error.
     */
    private boolean wasLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_autopayments;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_autopayments);

        initLoader();
        initPaymentsList();
        initInteractor();
    }

    private void initInteractor() {
        // Created once and set to a payment date in the next month, so retries keep the same
        // interactor and form state.
        if (interactor == null) {
            interactor = new InteractorAutopayment();
            interactor.setPaymentDateNextMonth();
        }

        interactor.autopayments(TAG, getDisposer(), new InteractorAutopayment.CallbackAutopayments() {
            @Override
            public void autopayments(List<EntityAutopayment> list, boolean isOnboardingScreenSeen) {

                // Done on every success, before the tabs are built, so the forms see the phone.
                interactor.setMsisdn(phone);

                initTabs();

                wasLoaded = true;

                if (!isOnboardingScreenSeen) {
                    new BlockOnboardingAutopayments(activity, getView(), getGroup(), tracker);
                }

                gone(loader);

                hideErrorFullsize();

                // A null or empty list hides the autopayments block and empties the pager.
                visible(findView(R.id.autopayments), !UtilCollections.isEmpty(list));
                updatePaymentsList(UtilCollections.isEmpty(list) ? Collections.emptyList() : list);


            }

            @Override
            public void exception() {
                // An exception is sent to the failed path with the generic unavailable message.
                failed(errorUnavailable());
            }

            @Override
            public void failed(String error) {
                gone(loader);

                hideErrorFullsize();
                if (!wasLoaded) {
                    showErrorFullsize(R.id.content, () -> initInteractor());
                }

                toastNoEmpty(error, errorUnavailable());
            }
        });
    }

    private void initLoader() {
        loader = findView(R.id.loader);

        visible(loader);
    }

    private String getNote(EntityAutopayment item) {
        // Picks a note template by type. Threshold uses phone, threshold amount, amount and card.
        // 30days uses phone, time, amount, card and date. Every other type uses the date template
        // with the formatted payment time in lower case.
        if (item.getType().equals(EnumAutopaymentType.TYPE_THRESHOLD)) {
            return getString(R.string.autopayments_list_item_threshold,
                    item.getPhone().formattedFull(),
                    item.getThresholdMoney().formattedWithCurr(),
                    item.getMoney().formattedWithCurr(),
                    item.getCardNumber());
        } else if (item.getType().equals(EnumAutopaymentType.TYPE_30DAYS)) {
            return getString(R.string.autopayments_list_item_30days,
                    item.getPhone().formattedFull(),
                    item.getPaymentDate().time(),
                    item.getMoney().formattedWithCurr(),
                    item.getCardNumber(),
                    item.getPaymentDate().ddMMyyyy());
        } else {
            return getString(R.string.autopayments_list_item_date,
                    item.getPhone().formattedFull(),
                    format(item.getPaymentTime()).toLowerCase(),
                    item.getMoney().formattedWithCurr(),
                    item.getCardNumber());
        }
    }

    /**
     * The cast always holds because T is bounded by Navigation, and the shared interactor goes
     * along with the item.
     */
    private void handleClick(EntityAutopayment item) {
        ((Navigation) navigation).edit(item, interactor);
    }

    private void initPaymentsList() {
        pager = findView(R.id.pager_autopayments);
        pager.setPageMargin(getResDimenPixels(R.dimen.uikit_old_item_spacing_3x));
        pager.setExpandToMaxChildHeight(true);
        findView(R.id.more).setOnClickListener(v -> ((Navigation) navigation).list());
    }

    private void initAdapter() {
        adapter = new AdapterViewPager();
        // Each page is set to 0.75 of the pager width.
        adapter.setPageWidth(0.75f);
        pager.setAdapter(adapter);
    }

    private void initTabs() {
        if (!tabsInited) {
            // The balance form gets the preset amount, the date form does not, and both get the
            // shared interactor and this navigation.
            new BlockTabs.Builder(activity, getView(), getGroup(), tracker)
                    .selectedListener((position, tag, fromUser) -> {
                        if (tabsInited && fromUser) {
                            trackClick(tag);
                        }
                    })
                    .pagerDynamicHeight(true)
                    .build()
                    .addTab(new BlockAutopaymentFormBalance(activity, getGroup(), tracker, true, interactor, amount).setNavigation(navigation))
                    .addTab(new BlockAutopaymentFormDate(activity, getGroup(), tracker, true, interactor).setNavigation(navigation));
        }

        tabsInited = true;
    }

    private void updatePaymentsList(List<EntityAutopayment> payments) {
        // The adapter is created on the first load. Later loads clear it and add the pages again,
        // so the pager always mirrors the latest list.
        if (adapter == null) {
            initAdapter();
        } else {
            adapter.clear();
        }

        for (EntityAutopayment payment : payments) {
            adapter.addPage(createView(payment));
        }
    }

    private View createView(EntityAutopayment item) {
        // Builds one pager card. The edit button and the whole card both open edit, but the button
        // is tracked by its view and the card by the autopayment name.
        View view = inflate(R.layout.item_autopayment);

        ((TextView) view.findViewById(R.id.autopayment_title)).setText(item.getName());
        ((TextView) view.findViewById(R.id.autopayment_text)).setText(getNote(item));

        ((TextView) view.findViewById(R.id.autopayment_edit)).setOnClickListener(v -> {
            trackClick((TextView) v);
            handleClick(item);
        });

        view.setOnClickListener(v -> {
            trackClick(item.getName());
            handleClick(item);
        });

        return view;
    }

    /**
     * Returns this for chaining and must be called before init to reach the balance form.
     */
    public ScreenAutopayments<T> setAmount(Integer amount) {
        this.amount = amount;
        return this;
    }

    /**
     * Stored and applied to the interactor on every successful load.
     */
    public ScreenAutopayments<T> setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
