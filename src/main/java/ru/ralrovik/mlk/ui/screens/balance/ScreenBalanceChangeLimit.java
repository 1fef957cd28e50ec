/*
 * Lets the user change a free balance limit and activate express limits, and shows how the balance
 * would look with a given limit. init binds views, then either uses limits passed in through
 * setBalanceLimits or loads them with LoaderBalanceLimits; initData then builds the free-limit and
 * express sections from that single balanceLimits object. In the free-limit section, the money
 * field and the seek bar keep each other in sync. The confirm button validates the form and
 * submits the field value, then navigates to a success or fail screen. In the express section, the
 * switcher's selection is kept in chosenAvailableExpressLimit and handed to a confirmation popup,
 * whose activate callback runs changeExpressLimit; closing the result modal reloads the data.
 */
package ru.ralrovik.mlk.ui.screens.balance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.quararo.components.ui.blocks.fields.BlockFieldMoney;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.switcher.SwitcherPrice;
import ru.zenbeno.uikit_2_0.common.tools.KitScrollViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceExpressLimitsChange;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceFreeLimitsChange;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceLimits;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalanceLimits;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalanceLimitsExpressLimit;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalanceLimitsFreeLimit;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChangeLimitConflict;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChangeLimitResultInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityExpressLimitActiveExpressLimit;
import ru.ralrovik.mlk.storage.data.entities.DataEntityExpressLimitAvailableExpressLimit;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFreeLimitUnavailabilityNotice;
import ru.ralrovik.mlk.ui.modals.ModalExpressLimitActivateAvailable;
import ru.ralrovik.mlk.ui.modals.ModalExpressLimitResult;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * T is the navigation contract that receives this screen's exits: success, failure, top-up, the
 * bns screen and external links.
 */
public class ScreenBalanceChangeLimit<T extends ScreenBalanceChangeLimit.Navigation> extends Screen<T> {

    private BlockForm form;
    private BlockFieldMoney fieldLimit;
    private ButtonProgress button;
    private View balanceWarning;
    private LoaderBalanceLimits loaderLimits;
    private LoaderBalanceExpressLimitsChange loaderExpressLimits;
    private DataEntityBalanceLimits balanceLimits;
    private SeekBar seekBar;
    private SwitcherPrice<DataEntityExpressLimitAvailableExpressLimit> expressLimitSwitcher;
    private LinearLayout expressLimitContainer;
    private TextView expressLimitDescription;
    private Button expressActivateShowMoreButton;
    private Button expressLimitActivateButton;
    /**
     * True from the start of a seek bar drag until its release; while set, the field's value
     * listener does not push values back into the bar, so the bar and the field do not fight
     * during a drag.
     */
    private boolean isSeekbarTrackingTouch;
    /**
     * True while a list of more than three active express limits is collapsed to its first item;
     * the show-more button flips it on each tap.
     */
    private boolean activeItemsHidden;
    /**
     * Assigned only in the switcher's selection listener and read by the activate button and the
     * popup.
     */
    private DataEntityExpressLimitAvailableExpressLimit chosenAvailableExpressLimit;
    private ModalExpressLimitActivateAvailable popup;

    private ImageView balanceWarningIcon;
    private TextView balanceWarningText;
    private TextView balanceWarningTopUp;
    private AdapterLinear<DataEntityExpressLimitActiveExpressLimit> activeExpressAdapter;

    /**
     * Holds the items shown in the collapsed or short state; initExpressActivated replaces it with
     * a one-item list or with the full list.
     */
    private List<DataEntityExpressLimitActiveExpressLimit> adapterList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.screen_balance_change_limit;
    }

    @Override
    protected void init() {

        initNavBar(R.string.screen_title_balance_change_limit);

        initViews();

        // balanceLimits is non-null here only if setBalanceLimits was called before init; in that
        // case no loading is done.
        if (balanceLimits == null) {
            refreshData();
        } else {
            initData();
        }
    }

    /**
     * Shows the balance plus the given limit with a positive or negative icon and text. For
     * example, balance -500 and limit 300 gives -200: the negative text shows 200 and the top-up
     * link appears. A sum of exactly zero counts as positive. With no limits or no balance, the
     * warning is hidden.
     */
    private void calculateBalanceWithLimit(int limit) {

        if (balanceLimits == null || balanceLimits.getBalance() == null) {
            gone(balanceWarning);
            return;
        }

        // The int cast drops any fractional part of the sum.
        int balanceWithExpressLimit = (int) (balanceLimits.getBalance() + limit);
        boolean isBalancePositive = balanceWithExpressLimit >= 0;
        // Decides what the top-up link does. When express limits are offered, it scrolls to the
        // express section; otherwise it calls navigation.topUp.
        boolean withExpressLimit = balanceLimits.getExpressLimit() != null &&
                balanceLimits.getExpressLimit().getAvailableExpressLimits() != null;

        balanceWarningIcon.setImageResource(isBalancePositive ? R.drawable.ic_bns_balance_positive : R.drawable.ic_bns_balance_negative);
        KitTextViewHelper.setHtmlText(activity, balanceWarningText,
                isBalancePositive
                        ? R.string.balance_change_limit_balance_positive
                        : R.string.balance_change_limit_balance_negative, Math.abs(balanceWithExpressLimit));

        visible(balanceWarningTopUp, !isBalancePositive);
        if (!isBalancePositive) {
            balanceWarningTopUp.setText(withExpressLimit ? R.string.balance_change_limit_topup_negative : R.string.balance_change_limit_topup);
        }

        // The listener is replaced on every call, so it always captures the latest
        // withExpressLimit.
        balanceWarningTopUp.setOnClickListener(view -> {
            trackClick(balanceWarningTopUp);
            if (withExpressLimit)
                KitScrollViewHelper.scrollToChild(findView(R.id.scroll), expressLimitContainer);
            else navigation.topUp();
        });

        visible(balanceWarning);
    }

    /**
     * Called only as the popup's activate listener, with the amount of the chosen express limit.
     * The loader is created once and reused. Once the request finishes, the popup is hidden. A
     * conversion is tracked only for a non-null result. The result modal is shown in every case
     * with the result and the loader's error; its success action goes to bns and its close action
     * reloads the limits.
     */
    private void changeExpressLimit(Integer amount) {
        if (loaderExpressLimits == null)
            loaderExpressLimits = new LoaderBalanceExpressLimitsChange();

        loaderExpressLimits
                .setAmount(amount)
                .execute(getDisposer(), result -> {
                    // popup is non-null here, because this method is registered only when
                    // showPopupActivateExpressLimit creates it.
                    popup.hide();
                    if (result != null) {
                        trackConversion(getString(R.string.tracker_entity_id_express_limits),
                                amount.toString(),
                                R.string.tracker_conversion_type_express_limit,
                                R.string.tracker_conversion_action_express_limit);
                    }
                    new ModalExpressLimitResult(activity, getGroup(), tracker)
                            .setOnSuccessListener(() -> navigation.bns())
                            .setOnCloseListener(this::refreshData)
                            .setResult(result)
                            .setError(loaderExpressLimits.getError())
                            .show();
                });
    }

    /**
     * Sends the field's current amount as the new free limit, with the button showing progress
     * until the reply. A successful result opens the success screen. A result with conflicts opens
     * the fail screen with only the first conflict. Any other result, including null, shows an
     * unavailable toast.
     */
    private void changeFreeLimits() {
        button.showProgress();
        new LoaderBalanceFreeLimitsChange().setLimit(fieldLimit.getValue().amount()).start(getDisposer(), result -> {
            button.hideProgress();
            if (result != null) {
                if (result.isSuccess()) {
                    navigation.success(getScreenTitle(), result.getSuccessScreen());
                } else if (result.hasConflicts()) {
                    navigation.fail(getScreenTitle(), getString(R.string.error_change_limits_result_title),
                            result.getConflicts().get(0));
                } else {
                    toastErrorUnavailable();
                }
            } else {
                toastErrorUnavailable();
            }
        });
    }

    /**
     * Sets up the active express list and the available-limit switcher. Each active item fills
     * three text views (amount, expiration date and charge) through setTextOrGone. Each switcher
     * chip shows its amount with the currency.
     */
    private void initAdapters() {
        activeExpressAdapter = new AdapterLinear<>(activity, findView(R.id.express_limit_active_item_container));
        activeExpressAdapter.setItemSpace(R.dimen.uikit_old_item_spacing_2x);
        // The adapter starts from adapterList; initExpressActivated later refreshes it with the
        // real items.
        activeExpressAdapter.init(adapterList, R.layout.item_express_limit_active, (item, view) -> {
            KitTextViewHelper.setTextOrGone(view.findViewById(R.id.amount), getString(R.string.item_express_limit_balance_change_active_amount, item.getAmount()));
            KitTextViewHelper.setTextOrGone(view.findViewById(R.id.expiration_date), getString(R.string.item_express_limit_balance_change_active_expiration_date, item.getExpirationDate()));
            KitTextViewHelper.setTextOrGone(view.findViewById(R.id.charge), getString(R.string.item_express_limit_balance_change_active_charge, item.getCharge()));
        });
        expressLimitSwitcher = findView(R.id.express_limit_switcher);
        expressLimitSwitcher.setItemLayout(R.layout.item_express_limit_switcher);

        expressLimitSwitcher.init((item, view) -> {
            TextView amount = view.findViewById(R.id.title);
            amount.setText(activity.getString(R.string.price_value_with_currency, String.valueOf(item.getAmount())));
        });
    }

    /**
     * Needs balanceLimits to be non-null and initViews to have run, because both sections use the
     * bound views and adapters.
     */
    private void initData() {
        initFreeLimitViews(balanceLimits.getFreeLimit());
        initExpressViews(balanceLimits.getExpressLimit());
    }

    /**
     * Shows the active express limits block only when there is a non-empty list. With more than
     * three items, only the first is rendered and a show-more button appears. For example, with
     * five items the first tap shows all five and the label becomes hide-all; the next tap goes
     * back to the one-item adapterList. With three or fewer, every item is shown and the button is
     * hidden.
     */
    private void initExpressActivated(DataEntityBalanceLimitsExpressLimit expressLimit) {
        boolean hasActive = expressLimit.getActiveExpressLimits() != null
                && expressLimit.getActiveExpressLimits().hasList();
        visible(findView(R.id.express_limit_active_container), hasActive);
        if (hasActive) {
            ((TextView) findView(R.id.express_limit_active_container_title)).setText(expressLimit.getActiveExpressLimits().getTitle());
            List<DataEntityExpressLimitActiveExpressLimit> list = expressLimit.getActiveExpressLimits().getList();
            if (list.size() > 3) {
                visible(expressActivateShowMoreButton);
                adapterList = new ArrayList<>();
                adapterList.add(list.get(0));
                activeItemsHidden = true;
            } else {
                gone(expressActivateShowMoreButton);
                adapterList = list;
            }

            activeExpressAdapter.refresh(adapterList);
            // activeItemsHidden is read before it is flipped, so the refresh and the new label
            // match the state being switched to.
            expressActivateShowMoreButton.setOnClickListener(view -> {
                activeExpressAdapter.refresh(activeItemsHidden ? list : adapterList);
                expressActivateShowMoreButton.setText(activeItemsHidden ?
                        R.string.express_limit_balance_change_active_container_button_text_hide_all :
                        R.string.express_limit_balance_change_active_container_button_text_show_all);
                activeItemsHidden = !activeItemsHidden;
            });
        }
    }

    /**
     * Fills the switcher from the available express limits and shows that block only when the list
     * is non-empty. On each selection, the charge and charge-off texts are updated and the item is
     * remembered for activation. A manual selection is also tracked.
     */
    private void initExpressAvailable(DataEntityBalanceLimitsExpressLimit expressLimit) {
        boolean hasAvailable = expressLimit.getAvailableExpressLimits() != null
                && expressLimit.getAvailableExpressLimits().hasList();

        visible(findView(R.id.express_limit_available_container), hasAvailable);
        if (hasAvailable) {
            expressLimitSwitcher.setItems(expressLimit.getAvailableExpressLimits().getList());
            expressLimitSwitcher.setOnItemSelectedListener((item, view, isManual) -> {
                if (isManual) {
                    trackClick(String.valueOf(item.getAmount()));
                }
                TextView charge = findView(R.id.express_limit_info_from_chip_charge);
                charge.setText(getString(R.string.express_limit_balance_change_available_info_charge, item.getCharge()));

                TextView date = findView(R.id.express_limit_info_from_chip_date);
                date.setText(item.getChargeOffInfo());

                chosenAvailableExpressLimit = item;
            });

            // Preselects the first available limit, so the info texts and the chosen item start
            // from that entry.
            expressLimitSwitcher.selectItem(expressLimit.getAvailableExpressLimits().getList().get(0), true);

            visible(expressLimitSwitcher, !expressLimit.getAvailableExpressLimits().getList().isEmpty());
            // The click tracking and the popup both rely on chosenAvailableExpressLimit, which
            // only the selection listener above sets.
            expressLimitActivateButton.setOnClickListener(view -> {
                trackClick(expressLimitActivateButton, String.valueOf(chosenAvailableExpressLimit.getAmount()),
                        getString(R.string.tracker_entity_name_express_limits_choose),
                        getString(R.string.tracker_entity_id_express_limits));
                showPopupActivateExpressLimit();
            });
        }

    }

    /**
     * A null express limit hides the whole express container. Otherwise the title and subtitle are
     * set, an optional details link is added, and then the active and available sub-blocks are
     * built.
     */
    private void initExpressViews(DataEntityBalanceLimitsExpressLimit expressLimit) {
        boolean isVisible = expressLimit != null;
        visible(expressLimitContainer, isVisible);
        if (isVisible) {
            ((TextView) findView(R.id.express_limit_title)).setText(expressLimit.getTitle());
            ((TextView) findView(R.id.express_limit_text)).setText(expressLimit.getSubtitle());

            boolean haveDescription = expressLimit.getDetailsButton() != null;
            visible(expressLimitDescription, haveDescription);
            if (haveDescription) {
                expressLimitDescription.setText(expressLimit.getDetailsButton().getText());
                // The link is read from the entity when the user clicks, not when the screen is
                // built.
                expressLimitDescription.setOnClickListener(view -> navigation.more(expressLimit.getDetailsButton().getLink()));
            }

            initExpressActivated(expressLimit);
            initExpressAvailable(expressLimit);
        }
    }

    /**
     * Creates the money field and the form only once, so a reload reuses them and only resets the
     * title, current value, range and errors. The value listener moves the seek bar unless the
     * user is dragging it. It recalculates the warning only for values inside the range: with a
     * range of 100 to 1000, typing 50 moves the bar but leaves the warning unchanged.
     */
    private void initForm(int minLimit, int maxLimit) {

        if (fieldLimit == null) {
            fieldLimit = new BlockFieldMoney(activity, getGroup(), tracker);
        }
        if (form == null) {
            form = new BlockForm(getView(), activity, getGroup())
                    .addField(fieldLimit)
                    .build();
        }

        fieldLimit.setTitle(R.string.balance_change_limit_input_sum)
                .setMoney(balanceLimits.getFreeLimit().getCurrentLimitEntity())
                .setRange(minLimit, maxLimit)
                .setRangeErrors(getString(R.string.error_amount_wrong), getString(R.string.error_limit_max, String.valueOf(maxLimit)))
                .setValueListener(value -> {

                    if (value != null) {
                        int progress = value.amount();
                        if (!isSeekbarTrackingTouch && seekBar != null) {
                            seekBar.setProgress(progress);
                        }
                        if (progress >= minLimit && progress <= maxLimit) {
                            calculateBalanceWithLimit(progress);
                        }
                    }
                });
    }

    /**
     * Shows the free-limit block when a free limit exists and allows changing; otherwise a notice
     * is shown, built from the entity's unavailability notice if there is one.
     */
    private void initFreeLimitViews(DataEntityBalanceLimitsFreeLimit freeLimit) {

        boolean isAvailable = freeLimit != null && balanceLimits.getFreeLimit().isChangingAvailable();
        visible(findView(R.id.free_limit_container), isAvailable);
        if (isAvailable) {

            ((TextView) findView(R.id.free_limit_title)).setText(freeLimit.getTitle());

            // The seek bar is set up before initForm, because the field's value listener writes
            // into it.
            initSeekBar(freeLimit);

            // Limits are cast to int, which drops any fraction; the same values label the bar and
            // bound the field.
            int minLimit = (int) freeLimit.getMinLimit();
            int maxLimit = (int) freeLimit.getMaxLimit();

            ((TextView) findView(R.id.limit_min)).setText(getString(R.string.price_value_with_currency, String.valueOf(minLimit)));
            ((TextView) findView(R.id.limit_max)).setText(getString(R.string.price_value_with_currency, String.valueOf(maxLimit)));

            initForm(minLimit, maxLimit);
        } else initNotice(freeLimit != null ? freeLimit.getUnavailabilityNotice() : null);
    }

    /**
     * Shows an info notice, using the server's title and text when a notice is given and built-in
     * strings otherwise. Only the built-in fallback gets a navigation button to bns.
     */
    private void initNotice(DataEntityFreeLimitUnavailabilityNotice unavailabilityNotice) {
        String subtitle = unavailabilityNotice != null
                ? unavailabilityNotice.getSubtitle()
                : getString(R.string.notice_balance_change_unavailable_text);

        String title = unavailabilityNotice != null
                ? unavailabilityNotice.getTitle()
                : getString(R.string.notice_balance_change_unavailable_title);

        BlockNotice notice = new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker)
                .text(subtitle)
                .title(title)
                .iconVisible(true)
                .typeInfo()
                .build();
        if (unavailabilityNotice == null) {
            notice.setButtonNav(R.string.notice_balance_change_unavailable_text_nav,
                    () -> navigation.bns());
        }
        notice.show();
    }

    /**
     * Sets the bar's range from 0 to the maximum limit and snaps it to multiples of the limit
     * interval. For example, with step 500 and minimum 100, progress 740 rounds to position 1 and
     * gives 500; progress 200 rounds to position 0, and the field is set to 0 + 100 = 100.
     */
    private void initSeekBar(DataEntityBalanceLimitsFreeLimit freeLimit){
        int min = (int) freeLimit.getMinLimit();
        int step = (int) freeLimit.getLimitInterval();
        int max = (int) freeLimit.getMaxLimit();
        // A zero or negative interval becomes 1, so toPosition never divides by zero and every
        // progress value is its own stop.
        if (step <= 0) step = 1;
        final int finalStep = step;

        // The minimum is not used as an offset, so the bar still starts at 0; only position 0 is
        // moved up to the minimum in onProgressChanged.
        seekBar.setMax(max);

        // Progress snaps to multiples of the limit interval; the first position maps to the minimum limit
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags write to the field; the programmatic setProgress calls from the
                // field listener and from the release snap do not echo back.
                if (fromUser) {
                    int position = toPosition(seekBar.getProgress());
                    if (position == 0)
                        fieldLimit.setMoney(toProgress(position) + min);
                    else
                        fieldLimit.setMoney(toProgress(position));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekbarTrackingTouch = true;
                trackClick(String.valueOf(seekBar.getProgress()));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release, the thumb is moved onto the nearest stop, so 740 with step 500
                // becomes 500. The bar is updated only when the value actually changes.
                int progress = seekBar.getProgress();
                int outProgress = toProgress(toPosition(progress));
                if (outProgress != progress) {
                    seekBar.setProgress(outProgress);
                }
                isSeekbarTrackingTouch = false;
            }

            private int toPosition(int progress) {
                return (int) Math.round(progress / (double) finalStep);
            }

            private int toProgress(int position) {
                return position * finalStep;
            }
        });
    }

    /**
     * Binds every view the other methods use, so it must run before initData or refreshData. The
     * confirm button submits only after the form's asynchronous validation reports valid.
     */
    private void initViews() {

        balanceWarning = findView(R.id.balance_warning);
        balanceWarningIcon = findView(R.id.balance_warning_icon);
        balanceWarningText = findView(R.id.balance_warning_text);
        balanceWarningTopUp = findView(R.id.balance_warning_topup);
        button = findView(R.id.btnConfirm);
        expressLimitContainer = findView(R.id.express_limit_container);
        expressLimitDescription = findView(R.id.express_limit_description);
        expressActivateShowMoreButton = findView(R.id.express_limit_active_container_button);
        expressLimitActivateButton = findView(R.id.button_express_limit);
        seekBar = findView(R.id.seekBar);

        button.setOnClickListener(view -> {
            trackClick(button);
            form.validate(validForm -> {
                if (validForm) {
                    changeFreeLimits();
                }
            });
        });

        initAdapters();
    }

    /**
     * Loads limits with a single reused loader while the screen is locked. A null result, or
     * limits that do not allow changes, shows the default notice; otherwise both sections are
     * built. The screen is unlocked on every path. The lambda parameter shadows the field, so the
     * field is written explicitly.
     */
    private void refreshData() {

        if (loaderLimits == null) {
            loaderLimits = new LoaderBalanceLimits();
            loaderLimits.setSubscriber(getScreenTag());
        }

        lockScreenNoDelay();

        loaderLimits.refresh(getDisposer(), balanceLimits -> {

            if (balanceLimits != null) {
                this.balanceLimits = balanceLimits;

                if (this.balanceLimits.isChangeLimitsAvailable()) {
                    initData();
                } else initNotice(null);
            } else {
                initNotice(null);
            }
            unlockScreen();
        });
    }

    /**
     * The popup and its activate listener are created once; each time it opens, it is given the
     * currently chosen limit.
     */
    private void showPopupActivateExpressLimit() {
        if (popup == null) {
            popup = new ModalExpressLimitActivateAvailable(activity, getGroup(), tracker)
                    .setOnActivateListener(this::changeExpressLimit);
        }
        popup.setItem(chosenAvailableExpressLimit);
        popup.show();
    }

    /**
     * Provides preloaded limits so that init skips loading. It has an effect only when called
     * before init, and it returns this for chaining.
     */
    public ScreenBalanceChangeLimit<T> setBalanceLimits(DataEntityBalanceLimits balanceLimits) {
        this.balanceLimits = balanceLimits;
        return this;
    }

    /**
     * success and fail receive the result of a free-limit change, topUp and bns are plain exits,
     * and more opens a details link.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void success(String screenTitle, DataEntityChangeLimitResultInfo successScreen);

        void fail(String screenTitle, String title, DataEntityChangeLimitConflict conflict);

        void topUp();

        void bns();

        void more(String link);
    }
}
