/*
 * Builds a form for ordering a spending detalization: the user picks a period, a report format and
 * an email, and the form passes them to the interactor. init sets up the nav bar and the Next
 * button, registers one callback with the interactor and requests settings. The settings result
 * builds the form. Tapping the period field fetches periods, which open a picker or an error
 * modal. A custom period opens a range calendar whose converted dates are written into the shared
 * selectedPeriod, and cancelling restores previousPeriod. Next validates the form and sends the
 * data, and each interactor result unlocks the screen and routes to navigation.
 */
package ru.quararo.spending.ui.screens;

import android.view.View;
import android.view.WindowManager;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.logic.actions.ActionConvertDatePair;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.R;
import ru.quararo.spending.di.ui.locators.detalization.ModalSelectSpendingDetalizationCalendarLocatorsInjector;
import ru.quararo.spending.di.ui.locators.detalization.ModalSelectSpendingDetalizationFormatLocatorsInjector;
import ru.quararo.spending.di.ui.locators.detalization.ModalSelectSpendingDetalizationPeriodLocatorsInjector;
import ru.quararo.spending.di.ui.screens.orderForm.ScreenSpendingOrderFormComponent;
import ru.quararo.spending.di.ui.screens.orderForm.ScreenSpendingOrderFormDependencyProvider;
import ru.quararo.spending.logic.entities.EntitySpendingPeriod;
import ru.quararo.spending.logic.entities.EntitySpendingPeriods;
import ru.quararo.spending.logic.entities.EntitySpendingReportPeriod;
import ru.quararo.spending.logic.entities.EntitySpendingSettings;
import ru.quararo.spending.logic.interactors.InteractorSpendingOrder;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.fields.FieldEmail;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.fields.form.Form;
import ru.zenbeno.uikit_2_0.modal.ModalSelect;
import ru.zenbeno.uikit_2_0.modal.calendar.ModalCalendar;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustom;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustomOptions;
import ru.zenbeno.uikit_2_0.preloader.Preloader;

public class ScreenSpendingOrderForm extends ScreenFeature<ScreenSpendingOrderForm.Navigation> {

    @Inject protected FeatureTrackerDataApi tracker;
    @Inject protected FeatureProfileDataApi profileDataApi;
    @Inject protected InteractorSpendingOrder interactor;
    /**
     * Wrapped in Lazy, so the converter is obtained only when the calendar first converts a range.
     */
    @Inject protected Lazy<ActionConvertDatePair> actionConvertDate;
    /**
     * Wrapped in Lazy and resolved only in the errorWaiting callback.
     */
    @Inject protected Lazy<AppConfigApi> appConfigApi;

    /**
     * Subtracted from the settings' max date to get the calendar's min date, so the selectable
     * range spans 180 days counting both ends.
     */
    private static final int DAYS_IN_PERIOD = 179;
    /**
     * Seeds three things that must agree: selectedFormat, the format field's initial text and the
     * format modal's preselected item.
     */
    private static final String DEFAULT_FORMAT = "PDF";

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void success();
        void error();
        void errorWaiting(boolean image);
    }

    /**
     * Null until the settings callback arrives; requestDetalization and the calendar bounds read
     * it.
     */
    private EntitySpendingSettings settings;
    /**
     * Changed only by the format modal's selection listener and sent as-is with the request.
     */
    private String selectedFormat = DEFAULT_FORMAT;
    /**
     * Null until the period picker applies its default or the user picks an item; a custom item's
     * dates are filled in later by the calendar.
     */
    private EntitySpendingPeriod selectedPeriod;
    /**
     * Holds the selection made before the latest pick, so closing or cancelling the calendar can
     * undo a custom pick.
     */
    private EntitySpendingPeriod previousPeriod;

    private View container;
    private Preloader preloader;
    private ModalCustom modalError;

    private FieldText fieldFormat;
    private FieldEmail fieldEmail;
    private FieldText fieldPeriod;
    private Form form;
    private Button btnNext;
    private ModalSelect<String> modalSelectFormat;
    private ModalSelect<EntitySpendingPeriod> modalSelectPeriod;
    private ModalCalendar modalCalendar;
    /**
     * Stays null until initSoftInputMode runs, and destroy restores the mode only when it was
     * saved.
     */
    private Integer prevSoftInputMode;

    public ScreenSpendingOrderForm setDependencyProvider(ScreenSpendingOrderFormDependencyProvider dependencyProvider) {
        ScreenSpendingOrderFormComponent component = ScreenSpendingOrderFormComponent.create(dependencyProvider);
        component.inject(this);
        return this;
    }

    @Override
    public ScreenSpendingOrderForm setScreenNavigation(Navigation screenNavigation) {
        super.setScreenNavigation(screenNavigation);
        return this;
    }

    @Override
    protected void destroy() {
        super.destroy();

        // Puts back the window mode that initSoftInputMode replaced.
        if (prevSoftInputMode != null) activity.getWindow().setSoftInputMode(prevSoftInputMode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.spending_screen_order_form;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), getString(R.string.spending_screen_title_order), null, R.id.locator_expenses_screen_detalization_button_back, null);

        // initViews must run before initLocatorsViews, because btnNext is null until initViews
        // finds it.
        initViews();
        initInteractor();
        initLocatorsViews();
        initSoftInputMode();
    }

    private void initInteractor() {
        // Every callback that follows a locked action calls unlockScreen, which undoes
        // lockScreenNoDelay from the period field, the error-modal refresh or requestDetalization.
        interactor.startForm(getDisposer(), new InteractorSpendingOrder.Callback() {
            @Override
            public void settings(EntitySpendingSettings settings) {
                // Stored for later: requestDetalization falls back to its default dates, and the
                // calendar takes its bounds from it.
                ScreenSpendingOrderForm.this.settings = settings;

                showContentContainer();
                hideErrorView();
                // Runs on every successful settings load, including a retry from the error view.
                initForm(settings);
            }

            @Override
            public void settingsFailed() {
                showContentContainer();
                showErrorView(R.id.container, prepareErrorViewOptions());
            }

            @Override
            public void periods(EntitySpendingPeriods periods) {
                unlockScreen();
                hideModalError();
                showModalSelectPeriod(periods);
            }

            @Override
            public void periodsFailed() {
                unlockScreen();
                showModalError();
            }

            @Override
            public void detalizationOk() {
                unlockScreen();
                navigation.success();
            }

            @Override
            public void detalizationFailed() {
                unlockScreen();
                navigation.error();
            }

            @Override
            public void errorWaiting() {
                // Unlocking and navigation wait until the notify center reports back, and its
                // image flag is passed on to navigation.
                appConfigApi.get().showNotifyCenter(getDisposer(), image -> {
                    unlockScreen();
                    navigation.errorWaiting(image);
                });
            }

            @Override
            public void exception() {
                unlockScreen();
                toastErrorUnavailable();
            }
        });
        // Starts the first settings load; the result arrives through the callback registered
        // above.
        interactor.settings();
    }

    private void initViews() {
        container = findView(R.id.container);
        preloader =  findView(R.id.preloaderForm);

        btnNext = findView(R.id.btnNext);
        btnNext.setOnClickListener(v -> {
            tracker.trackClick(btnNext.getText());
            // The detalization is requested only when every field in the form passes validation.
            form.validate(true, valid -> {
                if (valid) requestDetalization();
            });
        });
    }

    private void initForm(EntitySpendingSettings settings) {
        form = findView(R.id.form);

        initFieldPeriod(settings);
        initFieldFormat();
        initFieldEmail(settings);

        form.setHorizontalPaddings(false)
                .addField(fieldPeriod)
                .addField(fieldFormat)
                .addField(fieldEmail)
                .build();
    }

    private void initLocatorsViews() {
        // Replaces the id that initViews used for the lookup, so a later findView(R.id.btnNext) no
        // longer finds this button.
        btnNext.setId(R.id.locator_expenses_screen_detalization_button_target);
    }

    private void initFieldPeriod(EntitySpendingSettings settings) {
        initModalSelectPeriod();

        fieldPeriod = new FieldText(activity);
        // The default text uses the same settings min and max default dates that
        // requestDetalization falls back to.
        fieldPeriod.setHint(R.string.spending_order_form_choose_period)
                .setText(getString(R.string.spending_order_form_period, settings.getMinDefaultDate().ddMMyyyy(), settings.getMaxDefaultDate().ddMMyyyy()))
                .setPopup(modalSelectPeriod, true, () -> {
            // The tap does not open the modal directly: it locks the screen and requests periods,
            // and the periods callback shows the picker or the error modal.
            tracker.trackClick(getString(R.string.spending_order_form_choose_period));
            lockScreenNoDelay();
            interactor.periods();
        }, true, false, false);
        fieldPeriod.setId(R.id.locator_expenses_screen_detalization_view_selectperiod);
    }

    private void initFieldFormat() {
        fieldFormat = new FieldText(activity);
        fieldFormat.setHint(R.string.spending_order_choose_format).setText(DEFAULT_FORMAT);
        initModalSelectFormat();
        fieldFormat.setPopup(modalSelectFormat, true, () -> {
                tracker.trackClick(getString(R.string.spending_order_choose_format));
                tracker.trackEntity(getString(R.string.spending_tracker_entity_id_detalization_choose_format), getString(R.string.spending_tracker_entity_name_detalization_choose_format), getString(R.string.spending_tracker_entity_type_modal));
        });
        fieldFormat.setId(R.id.locator_expenses_screen_detalization_view_selectformat);
    }

    private void initFieldEmail(EntitySpendingSettings settings) {
        fieldEmail = new FieldEmail(activity);
        fieldEmail.showSuccessValidation(true);
        // Posting delays setting the email until after the current UI work, which includes
        // initForm adding this field to the form.
        if (settings.hasEmail()) getView().post(() -> fieldEmail.setText(settings.getEmail(), true));
        fieldEmail.showRequiredSymbol().allowForbiddenSymbols().setId(R.id.locator_expenses_screen_detalization_edit_email);
    }

    private void requestDetalization() {
        // Stays locked until one of the interactor's detalization, errorWaiting or exception
        // callbacks unlocks it.
        lockScreenNoDelay();

        // With no chosen period, or a chosen period without dates, the range matches the default
        // text that initFieldPeriod put in the field.
        boolean hasDates = selectedPeriod != null && selectedPeriod.getFrom() != null && selectedPeriod.getTo() != null;
        String dateStart = hasDates ? selectedPeriod.getFrom().ddMMyyyy() : settings.getMinDefaultDate().ddMMyyyy();
        String dateEnd = hasDates ? selectedPeriod.getTo().ddMMyyyy() : settings.getMaxDefaultDate().ddMMyyyy();
        interactor.detalization(dateStart, dateEnd, fieldEmail.getText(), selectedFormat);
    }

    private void showContentContainer() {
        // Swaps the preloader for the content whether settings loaded or failed; the failure path
        // then draws the error view inside the container.
        gone(preloader);
        visible(container);
    }

    private void initModalSelectFormat() {
        modalSelectFormat = new ModalSelect<>(activity, new ModalSelectSpendingDetalizationFormatLocatorsInjector());
        modalSelectFormat.setCloseClickListener(() -> trackClickModalFormat(getString(R.string.spending_tracker_click_close)))
                .setTitle(R.string.spending_order_choose_format);

        modalSelectFormat.showSearch(false)
                .setSelectedItemListener(selectedFormat -> {
                    trackClickModalFormat(selectedFormat);
                    this.selectedFormat = selectedFormat;
                })
                .setSelectedItem(DEFAULT_FORMAT)
                .init(interactor.getReportFormats(), item -> item);
    }

    private void initModalSelectPeriod() {
        modalSelectPeriod = new ModalSelect<>(activity, new ModalSelectSpendingDetalizationPeriodLocatorsInjector());
        modalSelectPeriod.setCloseClickListener(() -> trackClickModalPeriod(getString(R.string.spending_tracker_click_close)))
                .setTitle(R.string.spending_order_form_choose_period);

        modalSelectPeriod.showSearch(false)
                .setSelectedItemListener(period -> {
                    trackClickModalPeriod(period.getName());
                    // Saved before overwriting, because a custom pick may be abandoned in the
                    // calendar and must then revert.
                    previousPeriod = selectedPeriod;
                    selectedPeriod = period;

                    // A custom period takes its dates from the calendar, while a predefined one
                    // shows its own dates right away.
                    if (period.isCustom()) {
                        showModalCalendar();
                    } else {
                        setDatesText(period);
                    }
                });
    }

    private void showModalSelectPeriod(EntitySpendingPeriods periods) {
        tracker.trackEntity(getString(R.string.spending_tracker_entity_id_detalization_choose_period), getString(R.string.spending_tracker_entity_name_detalization_choose_period), getString(R.string.spending_tracker_entity_type_modal));
        // The list is rebuilt every time periods arrive.
        modalSelectPeriod.init(periods.getPeriods(), EntitySpendingReportPeriod::getName);

        // The default is preselected only while nothing has been chosen, so a later reopening
        // keeps the user's earlier pick.
        if (periods.getDefaultPeriod() != null && selectedPeriod == null) {
            selectedPeriod = periods.getDefaultPeriod();
            modalSelectPeriod.setSelectedItem(periods.getDefaultPeriod());
        }

        modalSelectPeriod.show();
    }

    private void showModalError() {
        // Built on the first failure and reused afterwards.
        if (modalError == null) {
            modalError = new ModalCustom(activity);
            modalError.setCloseClickListener(() -> trackClickModalPeriod(getString(R.string.spending_tracker_click_close)))
                    .setTitle(R.string.spending_order_form_choose_period);

            modalError.setOptions(prepareModalErrorOptions());
        }

        tracker.trackEntity(getString(R.string.spending_tracker_entity_id_detalization_choose_period), getString(R.string.spending_tracker_entity_name_detalization_choose_period), getString(R.string.spending_tracker_entity_type_modal));
        modalError.show();
    }

    private void hideModalError() {
        if (modalError != null) modalError.dismiss();
    }

    private void showModalCalendar() {
        // Built once, so its min and max dates come from the settings available at the first show.
        if (modalCalendar == null) {
            modalCalendar = new ModalCalendar(activity, new ModalSelectSpendingDetalizationCalendarLocatorsInjector());
            // Cancelling and the close button both roll back to the period selected before the
            // custom pick.
            modalCalendar.setCancelListener(dismissed -> returnPreviousPeriod())
                    .setCloseClickListener(() -> {
                        trackClickModalCalendar(getString(R.string.spending_tracker_click_close));
                        returnPreviousPeriod();
                    })
                    .setTitle(R.string.spending_order_form_choose_period);

            modalCalendar.setSelectedDateListener(date -> trackClickModalCalendar(KitUtilFormatDate.parseDateToString(date, "dd.MM.yyyy")))
                    .setButtonClickListener(this::trackClickModalCalendar)
                    .setMinDate(KitUtilDate.addDay(settings.getMaxDate().date(), -DAYS_IN_PERIOD)) // мин дата - 179 дней от макс даты
                    .setMaxDate(settings.getMaxDate().date())
                    .setModeRange(dates -> actionConvertDate.get().setDates(dates.first, dates.second).execute(getDisposer(), outDates -> {
                        // A null result leaves both the period and the field text unchanged.
                        if (outDates != null) {
                            selectedPeriod.setFrom(outDates.first);
                            selectedPeriod.setTo(outDates.second);
                            setDatesText(selectedPeriod);
                        }
                    }));
        }

        tracker.trackEntity(getString(R.string.spending_tracker_entity_id_detalization_choose_date), getString(R.string.spending_tracker_entity_name_detalization_choose_date), getString(R.string.spending_tracker_entity_type_modal));
        modalCalendar.show();
    }

    private ErrorViewOptions prepareErrorViewOptions() {
        ErrorViewOptions options = new ErrorViewOptions();
        options.setImage(R.drawable.uikit_error)
                .setTitle(R.string.spending_order_bill_error_title)
                .setSubtitle(R.string.spending_order_bill_error_text)
                .setPrimaryButton(R.string.components_button_refresh, () -> {
                    tracker.trackClick(getString(R.string.components_button_refresh));
                    // Retries the settings load; on success the settings callback hides this error
                    // view and builds the form.
                    interactor.settings();
                }, true);
        return options;
    }

    private ModalCustomOptions prepareModalErrorOptions() {
        ModalCustomOptions options = new ModalCustomOptions();
        options.setImage(R.drawable.uikit_error)
                .setTitle(R.string.components_error_something_went_wrong)
                .setSubtitle(R.string.components_error_press_button_or_try_later)
                .setPrimaryButton(R.string.components_button_refresh, () -> {
                    trackClickModalPeriod(getString(R.string.components_button_refresh));
                    // Locks the screen and repeats the periods request; the answer comes back
                    // through periods or periodsFailed.
                    lockScreenNoDelay();
                    modalError.hide();
                    interactor.periods();
                }, false);
        return options;
    }

    private void setDatesText(EntitySpendingPeriod period) {
        // A period without both dates leaves the field text untouched.
        if (period != null && period.getFrom() != null && period.getTo() != null)
            fieldPeriod.setText(getString(R.string.spending_order_form_period, period.getFrom().ddMMyyyy(), period.getTo().ddMMyyyy()));
    }

    /**
     * Tags a click with the entity id, name and type of the format modal.
     */
    private void trackClickModalFormat(String event) {
        tracker.trackClick(event, getString(R.string.spending_tracker_entity_id_detalization_choose_format), getString(R.string.spending_tracker_entity_name_detalization_choose_format), getString(R.string.spending_tracker_entity_type_modal));
    }

    /**
     * Tags a click with the entity id, name and type of the period modal, including clicks in the
     * error modal.
     */
    private void trackClickModalPeriod(String event) {
        tracker.trackClick(event, getString(R.string.spending_tracker_entity_id_detalization_choose_period), getString(R.string.spending_tracker_entity_name_detalization_choose_period), getString(R.string.spending_tracker_entity_type_modal));
    }

    /**
     * Tags a click with the entity id, name and type of the date calendar.
     */
    private void trackClickModalCalendar(String event) {
        tracker.trackClick(event, getString(R.string.spending_tracker_entity_id_detalization_choose_date), getString(R.string.spending_tracker_entity_name_detalization_choose_date), getString(R.string.spending_tracker_entity_type_modal));
    }

    private void returnPreviousPeriod() {
        // previousPeriod can be null, in which case requestDetalization falls back to the settings
        // default dates.
        selectedPeriod = previousPeriod;
        modalSelectPeriod.setSelectedItem(selectedPeriod);
    }

    private void initSoftInputMode() {
        // Saves the current mode so that destroy can restore it; ADJUST_NOTHING stops the window
        // from resizing or panning when the keyboard opens.
        prevSoftInputMode = activity.getWindow().getAttributes().softInputMode;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }
}
