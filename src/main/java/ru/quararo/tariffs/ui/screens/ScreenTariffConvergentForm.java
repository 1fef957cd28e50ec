/*
 * Shows a form where the user enters a contact phone and a name, then submits a convergent tariff
 * request. Callers set the screen up with chained setters: setDependencyProvider fills the
 * injected fields, setTariff and setOptionsName supply the request data, and setScreenNavigation
 * supplies the result callback. init builds the navigation bar, the two-field form and the button.
 * A button press validates the form, then sends the phone, name, tariff name and option names
 * through a loader. A non-null result is tracked as a conversion and passed to Navigation.success;
 * otherwise an error toast is shown.
 */
package ru.quararo.tariffs.ui.screens;

import java.util.HashSet;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.logic.validators.ValidatorPhone;
import ru.quararo.components.ui.blocks.fields.BlockFieldPhone;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.screens.convergentForm.ScreenTariffConvergentFormComponent;
import ru.quararo.tariffs.di.ui.screens.convergentForm.ScreenTariffConvergentFormDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffImpl;
import ru.quararo.tariffs.logic.loaders.LoaderTariffConvergentRequest;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;

public class ScreenTariffConvergentForm extends ScreenFeature<ScreenTariffConvergentForm.Navigation> {

    @Inject
    protected ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider;
    @Inject protected FeatureProfileDataApi profileDataApi;
    @Inject protected FeatureTrackerDataApi trackerApi;
    /**
     * A Provider rather than a single loader, so each submit obtains its loader through get() and
     * reads that loader's own error afterwards.
     */
    @Inject protected Provider<LoaderTariffConvergentRequest> loaderTariffConvergentRequestProvider;

    /**
     * Must be set through setTariff before a submit, because the result handler reads its name and
     * id without a null check.
     */
    private EntityTariffImpl tariff;
    /**
     * Starts as an empty set, so a request sent without setOptionsName still passes a non-null
     * collection. setOptionsName replaces this reference rather than adding to it.
     */
    private HashSet<String> optionsName = new HashSet<>();
    private BlockForm form;
    private BlockFieldPhone fieldPhone;
    private BlockFieldText fieldName;

    private ButtonProgress btnNext;

    @Override
    protected int getLayoutId() {
        return R.layout.tariffs_screen_convergent_form;
    }

    @Override
    protected void init() {
        initNavBar(R.string.tariffs_screen_title_convergent_form);
        initForm();
        initButton();
    }

    /**
     * Reads the injected profileDataApi, trackerApi and modalPhoneContactsDependencyProvider, so
     * setDependencyProvider must have run before init.
     */
    private void initForm() {
        // The field starts filled with the profile's full formatted phone.
        form = new BlockForm(getView(), activity, getGroup())
                .addField(fieldPhone = new BlockFieldPhone(activity, getGroup(), trackerApi, modalPhoneContactsDependencyProvider)
                        .setTitle(R.string.components_field_phone_contact_number)
                        .hideButton()
                        .setNoFocusValidation()
                        .setValidator(new ValidatorPhone())
                        .setClearIcon(R.drawable.tariffs_ic_edit_clear_green)
                        .setPhone(profileDataApi.getPhoneProfile().formattedFull()))
                .addField(fieldName = new BlockFieldText(activity, getGroup(), trackerApi)
                        .setTitle(R.string.components_field_name)
                        .setHint(R.string.tariffs_hint_convergent_user_name)
                        .setTypeNameForeign())
                .build();
    }

    private void initButton() {
        btnNext = findView(R.id.btnNext);
        btnNext.setOnClickListener(v -> {
            trackerApi.trackClick(btnNext.getText());
            // Validation reports back through a callback. When the form is invalid nothing further
            // happens and the button stays idle.
            form.validate(isValid -> {
                if (isValid) {
                    // Progress is shown before the request starts and is hidden again in the
                    // result callback on both success and failure.
                    btnNext.showProgress();

                    LoaderTariffConvergentRequest loader = loaderTariffConvergentRequestProvider.get();
                    loader
                            .setData(fieldPhone.getValue().cleanBase(), fieldName.getText(), tariff.getName(), optionsName)
                            .start(getDisposer(), result -> {
                                btnNext.hideProgress();
                                // A null result is treated as failure. The loader's own error is
                                // passed to toastNoEmpty, together with errorUnavailable() as the
                                // alternative.
                                if (result != null) {
                                    trackerApi.trackConversion(tariff.getId(), tariff.getName(), getString(R.string.tariffs_tracker_conversion_type_change_convergent), getString(R.string.components_tracker_conversion_action_enable));
                                    navigation.success(result.getTitle(), result.getDescription());
                                } else toastNoEmpty(loader.getError(), errorUnavailable());
                            });
                }
            });
        });
    }

    public ScreenTariffConvergentForm setTariff(EntityTariffImpl tariff) {
        this.tariff = tariff;
        return this;
    }

    public ScreenTariffConvergentForm setOptionsName(HashSet<String> optionsName) {
        this.optionsName = optionsName;
        return this;
    }

    //region navigation
    public ScreenTariffConvergentForm setDependencyProvider(ScreenTariffConvergentFormDependencyProvider provider) {
        // Builds a component from the provider and injects the @Inject fields into this instance.
        ScreenTariffConvergentFormComponent.create(provider).inject(this);
        return this;
    }

    @Override
    public ScreenTariffConvergentForm setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        /**
         * Called once the request succeeds, with the title and description taken from the loader
         * result.
         */
        void success(String title, String description);
    }
    //endregion navigation
}
