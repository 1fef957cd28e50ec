/*
 * Shows the user's additional numbers with a caller-ID prefix switch, an add-number button and a
 * FAQ link. init wires up the numbers loader, pull-to-refresh and the manage interactor. Each time
 * the screen is shown, the skeleton appears and the loader refreshes. Every successful result
 * replaces numbersInfo and then rebuilds the buttons, the switch and the list from it. Switch
 * changes go to interactor.showPrefix while the screen is locked. Adding a number loads the
 * available types first, then either passes a conflict to the inherited handleConflict or
 * navigates to numberTypes.
 */
package ru.ralrovik.mlk.ui.screens.additionalnumbers;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAdditionalNumbers;
import ru.ralrovik.mlk.logic.entities.EntityAdditionalNumbersItem;
import ru.ralrovik.mlk.logic.interactors.InteractorAdditionalNumbersManage;
import ru.ralrovik.mlk.logic.loaders.LoaderAdditionalNumbers;
import ru.ralrovik.mlk.logic.loaders.LoaderAdditionalNumbersAvailableTypes;
import ru.ralrovik.mlk.ui.modals.ModalTopupNative;

/**
 * The navigation has to implement Navigation, which extends ModalTopupNative.Navigation, so the
 * base class can hand it to the top-up modals.
 */
public class ScreenAdditionalNumbers<T extends ScreenAdditionalNumbers.Navigation>
        extends ScreenAdditionalNumbersConflictable<T> {

    private LoaderAdditionalNumbers loaderNumbers;
    private LoaderAdditionalNumbersAvailableTypes loaderAvailableType;
    private InteractorAdditionalNumbersManage interactor;
    /**
     * Holds the last non-empty loader result and stays null until the first one arrives.
     * initSwitcher, setItems and bindNumberItem all read it, so it must be assigned before they
     * run.
     */
    private EntityAdditionalNumbers numbersInfo;
    private AdapterLinear<EntityAdditionalNumbersItem> adapter;
    private ButtonProgress buttonAddNumber;
    private Switch switcher;
    /**
     * Kept in a field so setSwitcherValue can detach it and reattach it around changes made by
     * code.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener;
    private View skeleton;

    @Override
    protected void init() {
        skeleton = findView(R.id.skeleton);

        initNavBar(R.string.screen_title_additional_numbers);
        initLoader();
        initPtr();
        initInteractor();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        visible(skeleton);
        // Refreshes on every show, not only the first, so the list is reloaded when the user comes
        // back from details or from adding a number.
        loaderNumbers.refresh();
    }

    private void initLoader() {
        loaderNumbers = new LoaderAdditionalNumbers();
        loaderNumbers.start(getDisposer(), numbersInfo -> {
            gone(skeleton);

            // A null result, or one without numbers or without a list, counts as a failure. The
            // loader's error text is shown, or the generic text if it has none, and a full-size
            // error offers a retry.
            if (numbersInfo == null
                    || !numbersInfo.hasAdditionalNumbers()
                    || !numbersInfo.hasAdditionalNumbersList()) {
                toastNoEmpty(loaderNumbers.getError(), errorUnavailable());
                showErrorFullsize(R.id.container, () -> loaderNumbers.refresh());
                return;
            }

            hideErrorFullsize();
            ptrSuccess();

            // Assigned before the init calls below, because each of them reads this.numbersInfo.
            // They run again on every successful load, and each setOnClickListener replaces the
            // previous listener instead of adding one.
            this.numbersInfo = numbersInfo;
            initButtons();
            initSwitcher();
            setItems();
        });
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            loaderNumbers.refresh();
            return 1;
        });
    }

    private void initInteractor() {
        interactor = new InteractorAdditionalNumbersManage(getDisposer(), new InteractorAdditionalNumbersManage.Callback() {
            @Override
            public void showPrefixSuccess(boolean needShowAlert, boolean showPrefix) {
                unlockScreen();

                if (needShowAlert) {
                    trackClick(String.valueOf(showPrefix));
                }

                setSwitcherValue(showPrefix);
            }

            @Override
            public void error(String message) {
                handleError(message);
            }

            @Override
            public void exception() {
                // An exception is handled like an error with no message, so the generic
                // unavailable text is toasted.
                handleError(null);
            }
        });
    }

    private void initButtons() {
        buttonAddNumber = findView(R.id.button_add_number);
        buttonAddNumber.setEnabled(true);
        buttonAddNumber.setOnClickListener(v -> {
            trackClick(buttonAddNumber);

            buttonAddNumber.showProgress();

            // Created lazily on the first tap and reused for later taps.
            if (loaderAvailableType == null) {
                loaderAvailableType = new LoaderAdditionalNumbersAvailableTypes().setHasAdditionalNumbers(true);
            }

            loaderAvailableType.start(getDisposer(), types -> {
                buttonAddNumber.hideProgress();

                // A null types result means the load failed. In that case only a toast is shown
                // and the user stays on this screen.
                if (types != null) {
                    if (types.hasConflict()) {
                        // The screen type "additional_numbers" is stored by the base class for
                        // balance conflicts.
                        handleConflict(types.getConflict(), "additional_numbers");
                    } else {
                        navigation.numberTypes();
                    }
                } else {
                    toastNoEmpty(loaderAvailableType.getError(), errorUnavailable());
                }
            });
        });

        TextView buttonFaq = findView(R.id.button_faq);
        buttonFaq.setOnClickListener(v -> {
            trackClick(buttonFaq);
            navigation.openFaq();
        });
    }

    private void initSwitcher() {
        TextView description = findView(R.id.switcher_description);

        TextView showMore = findView(R.id.show_more);
        // The first label follows the description's current visibility, because this method runs
        // again after each reload while the description may already be expanded.
        showMore.setText(isVisible(description) ? R.string.additional_numbers_switcher_prefix_description_hide
                : R.string.additional_numbers_switcher_prefix_description_show);
        showMore.setOnClickListener(v -> {
            trackClick(showMore);

            if (isVisible(description)) {
                collapse(description);
                showMore.setText(R.string.additional_numbers_switcher_prefix_description_show);
            } else {
                expand(description);
                showMore.setText(R.string.additional_numbers_switcher_prefix_description_hide);
            }
        });

        // Any toggle by the user locks the screen at once and sends the new value.
        // showPrefixSuccess or handleError lifts the lock.
        checkedListener = (buttonView, isChecked) -> {
            lockScreenNoDelay();
            interactor.showPrefix(isChecked);
        };

        switcher = findView(R.id.switcher);

        // The switch is only set when the server sends a value; otherwise it keeps its current
        // state.
        if (numbersInfo.hasShowPrefix()) {
            setSwitcherValue(numbersInfo.isShowPrefix());
        }

        // Attached after the initial value is set, so loading data never sends a showPrefix
        // request.
        switcher.setOnCheckedChangeListener(checkedListener);
    }

    private void handleError(String message) {
        unlockScreen();
        // By now the switch already shows the user's new value, so flipping it restores the
        // previous one. For example, the user turns it on, the request fails, and it goes back to
        // off without sending another request.
        setSwitcherValue(!switcher.isChecked());
        toastNoEmpty(message, errorUnavailable());
    }

    /**
     * Detaching the listener keeps changes made by code from calling interactor.showPrefix again.
     */
    private void setSwitcherValue(boolean isEnabled) {
        switcher.setOnCheckedChangeListener(null);
        switcher.setChecked(isEnabled);
        switcher.setOnCheckedChangeListener(checkedListener);
    }

    private void setItems() {
        // The first load creates the adapter, bound to the list container and the row binder.
        // Later loads only pass the new list to refresh.
        if (adapter == null) {
            adapter = new AdapterLinear<>(getContext(), findView(R.id.additional_numbers));
            adapter
                    .setItemSpace(R.dimen.item_spacing_3x)
                    .init(numbersInfo.getAdditionalNumbersList(), R.layout.item_additional_number,
                        (item, view) -> bindNumberItem(item, view));
        } else {
            adapter.refresh(numbersInfo.getAdditionalNumbersList());
        }

        TextView oneNumber = findView(R.id.one_number);
        visible(oneNumber, numbersInfo.isSingleNumber());
        oneNumber.setText(numbersInfo.getOneNumberText());

        TextView maxNumbers = findView(R.id.max_numbers);
        // The max-numbers label and the add button are mutually exclusive. When isMaxNumbers is
        // true the label shows and the button hides.
        visible(maxNumbers, numbersInfo.isMaxNumbers());
        visible(buttonAddNumber, !numbersInfo.isMaxNumbers());

        // The label text is only replaced when the server supplies it; otherwise the layout's text
        // stays.
        if (numbersInfo.hasMaxNumbersText()) {
            maxNumbers.setText(numbersInfo.getMaxNumbersText());
        }
    }

    private void bindNumberItem(EntityAdditionalNumbersItem item, View view) {
        ((TextView) view.findViewById(R.id.number)).setText(item.getNumber());
        ((TextView) view.findViewById(R.id.type)).setText(item.getTypeName());

        TextView status = view.findViewById(R.id.status);
        if (item.hasStatus()) {
            status.setText(item.getStatus().getStringRes());
            status.setTextColor(getResColor(item.getStatusColor()));
        } else {
            gone(status);
        }

        // The prefix container follows hasPrefix. The city-number note follows isShowPrefixText.
        // The separator shows when either one is visible.
        visible(view.findViewById(R.id.prefix_container), item.hasPrefix());
        boolean isCityNumber = item.isShowPrefixText();
        TextView prefixCityNumber = view.findViewById(R.id.prefix_city_number_description);
        visible(prefixCityNumber, isCityNumber);
        if (isCityNumber) {
            KitTextViewHelper.setHtmlText(activity, prefixCityNumber, R.string.additional_numbers_item_prefix_city_number);
        }
        visible(view.findViewById(R.id.prefix_description_separator), item.hasPrefix() || isCityNumber);

        ((TextView) view.findViewById(R.id.prefix)).setText(item.getPrefix());
        ((TextView) view.findViewById(R.id.fee)).setText(item.getDailyCharge());

        // This block shows only when the screen-level numbersInfo reports a single number and the
        // item has call params that are active.
        visible(view.findViewById(R.id.container_always_call_from_this_number), numbersInfo.isSingleNumber() && item.hasCallParams() && item.getCallParams().isActive());

        view.setOnClickListener(v -> {
            trackClick(item.getNumberRaw());
            navigation.details(item);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_additional_numbers;
    }

    /**
     * These are the routes this screen uses, on top of the top-up routes the base class needs.
     */
    public interface Navigation extends ModalTopupNative.Navigation {
        void numberTypes();
        void details(EntityAdditionalNumbersItem additionalNumbersItem);
        void openFaq();
    }
}
