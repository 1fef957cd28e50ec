/*
 * Screen listing the user's additional numbers, with a prefix switch, an add-number button and a
 * FAQ link. Each show hides the content, shows the preloader and refreshes the numbers loader. The
 * result then either routes elsewhere, according to the requested section type and number, or
 * fills the list, switch and buttons. The add button loads the available types and then handles a
 * conflict or opens type selection. Toggling the switch locks the screen and asks the interactor
 * to change the prefix display; the interactor's callback unlocks the screen and sets the switch,
 * reverting it on error. setDependencyProvider must run before init, which uses the injected
 * loaders and interactor.
 */
package ru.quararo.additionalNumbers.ui.screens;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.R;
import ru.quararo.additionalNumbers.api.AdditionalNumbersCallback;
import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.di.ui.screens.ScreenAdditionalNumbersComponent;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbers;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersItem;
import ru.quararo.additionalNumbers.logic.interactors.InteractorAdditionalNumbersManage;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbers;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersAvailableTypes;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersTypesDetails;
import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.badge_info.BadgeInfo;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.preloader.Preloader;
import ru.zenbeno.uikit_2_0.switcher.Switcher;
import ru.zenbeno.uikit_2_0.switcher.helpers.ICheckedListener;

public class ScreenAdditionalNumbers extends ScreenAdditionalNumbersConflictable<ScreenAdditionalNumbers.Navigation> {

    /**
     * Section value meaning the list itself; it is also passed to handleConflict as the origin
     * when adding a number.
     */
    private static final String ADDITIONAL_NUMBERS = "additional_numbers";

    private View container;
    private Preloader preloader;

    private Button buttonAddNumber;

    private KitAdapterLinear<EntityAdditionalNumbersItem> adapter;
    private Switcher switcher;
    /**
     * Kept so setSwitcherValue can detach and reattach this same listener around programmatic
     * changes.
     */
    private ICheckedListener checkedListener;
    /**
     * Value the user last toggled to; handleError sets the switch to its negation to undo that
     * toggle.
     */
    private boolean requestedShowPrefix;

    @Inject
    protected LoaderAdditionalNumbers loaderNumbers;
    @Inject
    protected LoaderAdditionalNumbersAvailableTypes loaderAvailableType;
    @Inject
    protected InteractorAdditionalNumbersManage interactor;
    @Inject
    protected FeatureTrackerDataApi trackerApi;

    /**
     * Latest successful result; written only in showData and read by setItems, initSwitcher and
     * bindNumberItem.
     */
    private EntityAdditionalNumbers numbersInfo;

    /**
     * Together with sectionType, this requests an initial route; both are cleared after each
     * non-null result is handled.
     */
    private String number;
    private String sectionType;

    @Override
    protected int getLayoutId() {
        return R.layout.additional_numbers_screen;
    }

    @Override
    protected void init() {
        container = findView(R.id.additionalNumbersContainer);
        preloader = findView(R.id.additionalNumbersPreloader);

        initNavBar(findView(R.id.navbar), R.string.additional_numbers_screen_title);
        // Registers the one loader subscription; every refresh, from a show, the retry action or
        // the ptr callback, delivers its result here.
        initLoader();
        initPtr();
        initInteractor();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        // Each time the screen is shown, the content is hidden and the data is reloaded, so a
        // pending section request is handled against fresh data.
        gone(container);
        visible(preloader);
        loaderNumbers.refresh();
    }

    public ScreenAdditionalNumbers setDependencyProvider(AdditionalNumbersDependencyProvider dependencyProvider) {
        // Builds the component from the provider and injects this screen's @Inject fields; returns
        // this for chaining.
        ScreenAdditionalNumbersComponent.create(dependencyProvider).inject(this);
        return this;
    }

    public ScreenAdditionalNumbers setNumber(String number) {
        this.number = number;
        return this;
    }

    @Override
    public ScreenAdditionalNumbers setScreenNavigation(Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }

    public ScreenAdditionalNumbers setSectionType(String sectionType) {
        this.sectionType = sectionType;
        return this;
    }

    private void initLoader() {
        loaderNumbers.start(getDisposer(), numbers -> {
            gone(preloader);

            // Null numbers mean a failure. The container is made visible so the full-size error
            // can be placed inside it, and its retry refreshes the loader. The toast gets the
            // loader's error, with errorUnavailable() passed as the alternative.
            if (numbers != null) {
                checkScreenSection(numbers);
            } else {
                visible(container);
                toastNoEmpty(loaderNumbers.getError(), errorUnavailable());
                showErrorFullsize(R.id.additionalNumbersContainer, loaderNumbers::refresh, trackerApi);
            }
        });
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            // The refreshed result is handled by the initLoader callback, not here.
            loaderNumbers.refresh();
            return 1;
        });
    }

    /**
     * Called from showData on every successful load; setOnClickListener replaces the previous
     * listeners, so they do not stack.
     */
    private void initButtons() {
        buttonAddNumber = findView(R.id.button_add_number);
        buttonAddNumber.setEnabled(true);
        buttonAddNumber.setOnClickListener(v -> {
            trackerApi.trackClick(buttonAddNumber.getText());
            // The button's progress stays visible until the types callback fires.
            buttonAddNumber.showProgress();

            // The request is flagged as coming from a user who already has numbers.
            loaderAvailableType.setHasAdditionalNumbers(true);
            loaderAvailableType.start(getDisposer(), types -> {
                buttonAddNumber.hideProgress();

                if (types != null) {
                    // A conflict goes to handleConflict with ADDITIONAL_NUMBERS as the origin;
                    // otherwise the type details go to navigation. A null result only shows a
                    // toast.
                    if (types.hasConflict()) {
                        handleConflict(types.getConflict(), ADDITIONAL_NUMBERS);
                    } else {
                        navigation.numberTypes(types.getTypeDetails());
                    }
                } else {
                    toastNoEmpty(loaderAvailableType.getError(), errorUnavailable());
                }
            });
        });

        Button buttonFaq = findView(R.id.button_faq);
        buttonFaq.setOnClickListener(v -> {
            trackerApi.trackClick(buttonFaq.getText());
            navigation.openFaq();
        });
    }

    private void setItems() {
        // The adapter is created and bound to the list view once; later loads only refresh its
        // items.
        if (adapter == null) {
            adapter = new KitAdapterLinear<>(getContext(), findView(R.id.additional_numbers));
                adapter.setItemSpace(R.dimen.uikit_item_spacing_3x)
                    .init(numbersInfo.getAdditionalNumbersList(), R.layout.additional_numbers_item, this::bindNumberItem);
        } else {
            adapter.refresh(numbersInfo.getAdditionalNumbersList());
        }

        TextView oneNumber = findView(R.id.one_number);
        visible(oneNumber, numbersInfo.isSingleNumber());
        oneNumber.setText(numbersInfo.getOneNumberText());

        TextView maxNumbers = findView(R.id.max_numbers);
        // The max label shows when the limit is reached or custom text exists, while the add
        // button hides only at the limit. Example: isMaxNumbers false with custom text present
        // shows both the label and the button. Without custom text, a default string is used.
        visible(maxNumbers, numbersInfo.isMaxNumbers() || numbersInfo.hasMaxNumbersText());
        visible(buttonAddNumber, !numbersInfo.isMaxNumbers());

        maxNumbers.setText(numbersInfo.hasMaxNumbersText() ? numbersInfo.getMaxNumbersText() : getString(R.string.additional_numbers_max_numbers_default));
    }

    private void showData(EntityAdditionalNumbers result) {
        // Both flags must be true; otherwise the user is sent to onboarding instead of seeing an
        // empty list.
        if (result.hasAdditionalNumbers() && result.hasAdditionalNumbersList()) {
            hideErrorFullsize();
            ptrSuccess();

            // Stored before initSwitcher and setItems, which read it.
            this.numbersInfo = result;

            initButtons();
            initSwitcher();
            setItems();

            visible(container);
        } else {
            navigation.onboarding();
        }
    }

    private void initSwitcher() {
        final int additional_numbers_switcher_prefix_description_show = R.string.additional_numbers_switcher_prefix_description_show;
        final int additional_numbers_switcher_prefix_description_hide = R.string.additional_numbers_switcher_prefix_description_hide;

        Label switcherDescription = findView(R.id.switcher_description);
        Button showMore = findView(R.id.show_more);
        // The button text follows the description's current visibility, so a reload keeps the
        // expanded or collapsed state consistent.
        showMore.setText(isVisible(switcherDescription) ? additional_numbers_switcher_prefix_description_hide : additional_numbers_switcher_prefix_description_show);
        showMore.setOnClickListener(v -> {
            trackerApi.trackClick(showMore.getText());

            if (isVisible(switcherDescription)) {
                collapse(switcherDescription);
                showMore.setText(additional_numbers_switcher_prefix_description_show);
            } else {
                expand(switcherDescription);
                showMore.setText(additional_numbers_switcher_prefix_description_hide);
            }
        });

        // A user toggle records the requested value and locks the screen until the interactor
        // reports success or an error.
        this.checkedListener = isChecked -> {

            requestedShowPrefix = isChecked;
            lockScreenNoDelay();

            interactor.showPrefix(isChecked);
        };

        this.switcher = findView(R.id.additional_switcher);
        // Without a server value, the switch keeps its current state. The value is set while the
        // listener is detached, so no request is sent.
        if (numbersInfo.hasShowPrefix()) {
            setSwitcherValue(numbersInfo.isShowPrefix());
        }
        // Attached last, after the initial value is set, so only later changes reach the
        // interactor.
        switcher.setCheckedChangeListener(checkedListener);
    }

    private void setSwitcherValue(boolean newValue) {
        // Detaching around setChecked keeps a programmatic change from reaching checkedListener
        // and sending another showPrefix request.
        switcher.setCheckedChangeListener(null);
        switcher.setChecked(newValue);
        switcher.setCheckedChangeListener(checkedListener);
    }

    private void bindNumberItem(EntityAdditionalNumbersItem entity, View view) {
        Label number = view.findViewById(R.id.number);
        number.setText(entity.getNumber());

        Label type = view.findViewById(R.id.type);
        type.setText(entity.getTypeName());

        BadgeInfo status = view.findViewById(R.id.status);
        // Items without a status hide the badge; items with one get their title and badge type
        // from the status.
        if (entity.hasStatus()) {
            status.setTitle(getString(entity.getStatus().getStringRes()));
            status.setType(entity.getStatusBadgeType());
        } else {
            gone(status);
        }

        // The prefix container follows hasPrefix. The city-number description inside it is shown,
        // and filled with HTML text, only when isShowPrefixText is true.
        visible(view.findViewById(R.id.prefix_container), entity.hasPrefix());
        boolean showPrefixText = entity.isShowPrefixText();
        Label prefixText = view.findViewById(R.id.prefix_city_number_description);
        visible(prefixText, showPrefixText);
        if (showPrefixText) {
            KitTextViewHelper.setHtmlText(activity, prefixText, R.string.additional_numbers_item_prefix_city_number);
        }
        Label prefix = view.findViewById(R.id.prefix);
        prefix.setText(entity.getPrefix());

        Label fee = view.findViewById(R.id.fee);
        fee.setText(entity.getDailyCharge());

        // The always-call-from row appears only when the list holds a single number and that item
        // has active call params.
        visible(view.findViewById(R.id.container_always_call_from_this_number), numbersInfo.isSingleNumber() && entity.hasCallParams() && entity.getCallParams().isActive());
        view.setOnClickListener(v -> {
            // A tap opens details with topUpIfCantAdd false, unlike the section route in
            // checkScreenSection, which passes true.
            trackerApi.trackClick(entity.getNumberRaw());
            navigation.details(entity, false);
        });
    }

    private void initInteractor() {
        // Shares the screen's disposer with the loaders. On success the screen is unlocked, the
        // new value is tracked only when isVisible is true, and the switch is synced without
        // sending another request.
        interactor.initialize(getDisposer(), new AdditionalNumbersCallback() {
            @Override
            public void showPrefixSuccess(boolean isVisible, boolean newValue) {
                unlockScreen();

                if (isVisible) {
                    trackerApi.trackClick(String.valueOf(newValue));
                }

                setSwitcherValue(newValue);
            }

            @Override
            public void error(String errorMSG) {
                handleError(errorMSG);
            }

            @Override
            public void exception() {
                handleError(null);
            }
        });
    }

    /**
     * Both failure paths unlock the screen and set the switch back to the opposite of the
     * requested value, then show a toast. Example: the user turns the prefix on, the request
     * fails, and the switch returns to off.
     */
    private void handleError(String msg) {
        unlockScreen();
        setSwitcherValue(!requestedShowPrefix);
        toastNoEmpty(msg, errorUnavailable());
    }

    /**
     * Routes a loaded result by sectionType. Null or the list section shows the data; the types
     * section navigates with whether numbers exist; the details section looks for number among the
     * items.
     */
    private void checkScreenSection(EntityAdditionalNumbers result) {
        boolean hasAdditionalNumbersList = result.hasAdditionalNumbers() && result.hasAdditionalNumbersList();

        if (sectionType == null || ADDITIONAL_NUMBERS.equals(sectionType)) {
            showData(result);
        } else if ("additional_numbers_types".equals(sectionType)) {
            navigation.numberTypes(hasAdditionalNumbersList);
        } else if (number != null && "additional_numbers_details".equals(sectionType) && result.hasAdditionalNumbersList()) {
            boolean isFound = false;
            for (EntityAdditionalNumbersItem item : result.getAdditionalNumbersList()) {
                // Both sides are normalised with clearFormattingAndRemoveCountryCode, so
                // formatting or a country code doesn't prevent a match. The first match opens
                // details with topUpIfCantAdd true.
                if (KitUtilFormatMsisdn.clearFormattingAndRemoveCountryCode(number, true, true).equals(KitUtilFormatMsisdn.clearFormattingAndRemoveCountryCode(item.getNumber(), true, true))) {
                    isFound = true;
                    navigation.details(item, true);

                    break;
                }
            }

            // When no item matches, the list is shown instead.
            if (!isFound) {
                showData(result);
            }
        } else {
            // Unknown section values, and a details request without a number or a list, also show
            // the list.
            showData(result);
        }

        // Clearing both makes the route one-shot: the next refresh or show takes the list branch.
        sectionType = null;
        number = null;
    }

    /**
     * Two numberTypes overloads exist: the boolean one is used by the section route, the list one
     * after a successful types load from the add button.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation, BalanceConflictsNavigation {

        void numberTypes(boolean hasAdditionalNumbers);
        void numberTypes(List<DataEntityAdditionalNumbersTypesDetails> details);
        void details(EntityAdditionalNumbersItem item, boolean topUpIfCantAdd);
        void openFaq();
        void onboarding();
    }
}
