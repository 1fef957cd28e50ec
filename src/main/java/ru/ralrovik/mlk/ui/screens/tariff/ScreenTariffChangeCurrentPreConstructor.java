/*
 * Screen that applies a list of option parameters to the current preconstructor tariff when its
 * button is pressed. setDependencyProvider injects a lazy action provider. onButtonClick resolves
 * the action once, runs it with the stored parameters, and then reports success through
 * navigation, shows a megapower-limit popup, or shows a toast.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.util.Pair;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.zenbeno.uikit_2_0.popup.PopupAlert;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.locators.PopupAlertLocatorsInjector;
import ru.ralrovik.mlk.di.ui.screens.tariff.changecurrentpreconstructor.ScreenTariffChangeCurrentPreConstructorComponent;
import ru.ralrovik.mlk.di.ui.screens.tariff.changecurrentpreconstructor.ScreenTariffChangeCurrentPreConstructorDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionTariffOptionsChange;

public class ScreenTariffChangeCurrentPreConstructor extends ScreenTariffChangePreConstructor<ScreenTariffChangeCurrentPreConstructor.Navigation> {

    /**
     * Options to apply. They are passed to the action as they are, so they must be set before the
     * button is pressed.
     */
    private List<Pair<String, String>> parameters;
    private PopupAlert popupMegaPowerLimitError;

    @Inject
    protected Lazy<ActionTariffOptionsChange> actionTariffOptionsChange;
    private ActionTariffOptionsChange action;

    public ScreenTariffChangeCurrentPreConstructor setParameters(List<Pair<String, String>> parameters) {
        this.parameters = parameters;
        return this;
    }

    /**
     * Must run before onButtonClick, because the lazy action field is filled only by this
     * injection.
     */
    public ScreenTariffChangeCurrentPreConstructor setDependencyProvider(ScreenTariffChangeCurrentPreConstructorDependencyProvider dependencyProvider) {
        ScreenTariffChangeCurrentPreConstructorComponent.create(dependencyProvider.getController().getActivity(), dependencyProvider).inject(this);
        return this;
    }

    @Override
    public void onButtonClick() {

        // Progress stays visible until the action's callback runs, and it is hidden there on every
        // outcome.
        button.showProgress();

        // The action is obtained once and reused for later presses.
        if (action == null) {
            action = actionTariffOptionsChange.get();
        }

        action.setOptions(parameters).execute(getDisposer(), result -> {
            button.hideProgress();

            // Success records conversions before navigating, and the limit error is checked only
            // when the action did not succeed.
            if (result.isSuccess) {
                trackConversions();
                navigation.success();
            } else if (result.isMegapowerLimitError) {
                // The megapower-limit popup is built once and reused on later errors of the same
                // kind, each showing its own message.
                if (popupMegaPowerLimitError == null) {
                    popupMegaPowerLimitError = new PopupAlert(activity, new PopupAlertLocatorsInjector());
                    popupMegaPowerLimitError
                            .setPopupTitle(R.string.tariff_mega_powers_popup_error_title)
                            .setButtonMain(R.string.tariff_mega_powers_popup_error_main_button, () -> popupMegaPowerLimitError.hide())
                            .setIcon(R.drawable.tariff_mega_powers_banner);
                }
                popupMegaPowerLimitError.setPopupSubTitle(result.errorMessage).show();
            } else {
                // Other failures show the action's message, or the generic unavailable text if the
                // toast helper treats the message as empty.
                toastNoEmpty(result.errorMessage, errorUnavailable());
            }
        });
    }

    /**
     * The current tariff has no effective date to pick, so the date container is hidden.
     */
    @Override
    protected void initDate() {
        gone(findView(R.id.date_container));
    }

    @Override
    protected int getDisableOptionsTitle() {
        return R.string.tariff_check_details_options_disable_current;
    }

    public interface Navigation extends ScreenTariffChangeDetails.Navigation {

        void success();
    }
}
