/*
 * Collects a contact phone and a name for a convergent tariff request and submits them. init
 * builds the form first and then binds the button, because the click handler uses form and both
 * fields. A click validates the form; only valid input shows progress and starts a request
 * carrying the cleaned phone, the entered name, the tariff name and the option names. A non-null
 * result is tracked as a conversion and passed to navigation.success; a null one shows the
 * loader's error or a fallback as a toast.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import java.util.HashSet;

import ru.quararo.components.logic.validators.ValidatorPhone;
import ru.quararo.components.ui.blocks.fields.BlockFieldPhone;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffConvergentRequest;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTariffConvergentForm<T extends ScreenTariffConvergentForm.Navigation> extends Screen<T> {

    private BlockForm form;
    private BlockFieldPhone fieldPhone;
    private BlockFieldText fieldName;
    private ButtonProgress btnNext;
    private EntityTariff tariff;
    /**
     * Starts as an empty set, so the request still gets a set when setOptionsName is never called.
     */
    private HashSet<String> optionsName = new HashSet<>();

    /**
     * Must be set before the user submits, because the click path reads tariff's name and id
     * without a null check.
     */
    public ScreenTariffConvergentForm<T> setTariff(EntityTariff entityTariff) {
        this.tariff = entityTariff;
        return this;
    }
    public ScreenTariffConvergentForm<T> setOptionsName(HashSet<String> optionsName) {
        this.optionsName = optionsName;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_tariff_convergent_form);
        initForm();
        initButton();
    }

    private void initForm() {
        // The phone field is prefilled with the profile's full formatted number and checked by
        // ValidatorPhone; the name field is set up for foreign-name input.
        form = new BlockForm(getView(), activity, getGroup())
                .addField(fieldPhone = new BlockFieldPhone(activity, getGroup(), tracker, new ModalPhoneContactsDependencyProviderImpl())
                        .setTitle(R.string.field_phone_contact_number)
                        .hideButton()
                        .setNoFocusValidation()
                        .setValidator(new ValidatorPhone())
                        .setClearIcon(R.drawable.ic_edit_clear_green)
                        .setPhone(ControllerProfile.getPhoneProfile().formattedFull()))
                .addField(fieldName = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.field_name)
                        .setHint(R.string.hint_tariff_convergent_user_name)
                        .setTypeNameForeign())
                .build();
    }

    private void initButton() {
        btnNext = findView(R.id.btnNext);
        btnNext.setOnClickListener(v -> {
            trackClick(btnNext);
            form.validate(isValid -> {
                if (isValid) {
                    btnNext.showProgress();

                    // A new loader is made for each valid submit, and the callback reads this
                    // local instance's error on failure.
                    LoaderTariffConvergentRequest loaderTariffConvergentRequest = new LoaderTariffConvergentRequest();
                    loaderTariffConvergentRequest
                            .setData(fieldPhone.getValue().cleanBase(), fieldName.getText(), tariff.getName(), optionsName)
                            .start(getDisposer(), entityTariffConvergentResult -> {
                                btnNext.hideProgress();

                                // Conversion is tracked only on a non-null result, before moving
                                // on to the success screen.
                                if (entityTariffConvergentResult != null) {
                                    trackConversion(tariff.getId(), tariff.getName(),R.string.tracker_conversion_type_tariff_change_convergent, R.string.tracker_conversion_action_enable);
                                    navigation.success(entityTariffConvergentResult.getTitle(), entityTariffConvergentResult.getDescription());
                                } else toastNoEmpty(loaderTariffConvergentRequest.getError(), errorUnavailable());

                            });
                }
            });
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_convergent_form;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void success(String title, String desc);
    }
}
