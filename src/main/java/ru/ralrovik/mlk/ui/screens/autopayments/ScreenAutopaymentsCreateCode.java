/*
 * Confirmation-code screen for saving an autopayment: it gives the shared confirm-code screen a
 * create-or-edit interactor, the active profile phone and an images gateway. setParams must be
 * called before the base screen asks for its interactor or value listener, because both read
 * params without a null check. After a verified code, the autopayment list is refreshed, a
 * conversion is tracked and navigation finishes with the success title and note carried by params.
 */
package ru.ralrovik.mlk.ui.screens.autopayments;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.common.ScreenConfirmCode;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentCreationParams;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCodeAutopaymentCreate;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCodeAutopaymentEdit;
import ru.ralrovik.mlk.logic.loaders.LoaderAutopayments;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;

public class ScreenAutopaymentsCreateCode<T extends ScreenAutopaymentsCreateCode.Navigation> extends ScreenConfirmCode<T> {

    private EntityAutopaymentCreationParams params;

    public ScreenAutopaymentsCreateCode<T> setParams(EntityAutopaymentCreationParams params) {
        this.params = params;
        return this;
    }

    @Override
    protected InteractorConfirmCode createInteractor() {
        // The edit flag in params picks which interactor handles the code. Both get the same
        // params, the screen's disposer and the inherited code field.
        if (params.isEdit()) {
            return new InteractorConfirmCodeAutopaymentEdit(params, getDisposer(), code);
        } else {
            return new InteractorConfirmCodeAutopaymentCreate(params, getDisposer(), code);
        }
    }

    @Override
    protected ImagesApi getImagesApi() {
        return new ImagesApiImpl();
    }

    @Override
    protected EntityPhone getPhoneDefault() {
        return ControllerProfile.getPhoneActive();
    }

    @Override
    protected KitValueListener<DataEntityConfirmCodeVerify> getListenerValue() {
        return verify -> {
            // A failed verification does nothing here; only an ok result goes on to the refresh.
            if (verify.isOk()) {
                // Tracking and finishing wait for the refresh callback and run whatever the loader
                // returns, since the result is not inspected.
                new LoaderAutopayments().refresh(getDisposer(), result -> {
                    // Threshold-type autopayments are tracked under the balance conversion ids;
                    // every other type falls under the date ids.
                    boolean isBalance = params.getDataEntity().getType() == EnumAutopaymentType.TYPE_THRESHOLD;

                    trackConversion(
                            isBalance ?
                                    R.string.tracker_conversion_id_autopayment_balance :
                                    R.string.tracker_conversion_id_autopayment_date,
                            isBalance ?
                                    R.string.tracker_conversion_name_autopayment_balance :
                                    R.string.tracker_conversion_name_autopayment_date,
                            R.string.tracker_conversion_type_topup,
                            R.string.tracker_conversion_action_enable);

                    navigation.finish(params.getSuccessTitle(), params.getSuccessNote());
                });
            }
        };
    }

    @Override
    protected int getNavbarTitle() {
        return R.string.screen_title_autopayments;
    }

    @Override
    protected String verificationMethod() {
        return "NOT_OWN_MSISDN_AUTOPAYMENT";
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void finish(String title, String note);
    }
}
