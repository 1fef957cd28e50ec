/*
 * Confirmation screen for adding another account: it reuses the common confirm-code screen and
 * supplies the multiaccount title, caption, default phone and interactor. setDependencyProvider
 * must be called before the screen is used, because it sets the tracker and injects the @Inject
 * fields that createInteractor, getPhoneDefault and the finish listener read. On success, the
 * finish listener refreshes the multiaccount loader and shows a dialog naming the added number,
 * whose Continue button moves navigation forward.
 */
package ru.quararo.multiacc.ui.screens;

import javax.inject.Inject;

import ru.quararo.components.di.ui.dialogs.DialogMessageLocatorsProvider;
import ru.quararo.components.features.api.ConfirmCodeApi;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.components.ui.screens.common.ScreenConfirmCode;
import ru.quararo.multiacc.R;
import ru.quararo.multiacc.di.ui.screens.confirm.ScreenMultiaccAddConfirmComponent;
import ru.quararo.multiacc.di.ui.screens.confirm.ScreenMultiaccAddConfirmDependencyProvider;
import ru.quararo.multiacc.logic.interactors.InteractorConfirmCodeMultiaccAdd;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;

public class ScreenMultiaccAddConfirm extends ScreenConfirmCode<BaseNavigationScreen.BaseScreenNavigation> {

    @Inject
    protected LoaderMultiaccount loaderMultiaccount;
    @Inject
    protected FeatureProfileDataApi profileDataApi;
    @Inject
    protected DialogMessageLocatorsProvider dialogMessageLocators;
    @Inject
    protected ImagesApi imagesApi;
    @Inject
    protected ApiConfigProvider apiConfigProvider;
    @Inject
    protected ConfirmCodeApi confirmCodeApi;

    /**
     * Fields are injected through a ScreenMultiaccAddConfirmComponent built from the given
     * provider; returning this allows chaining with setScreenNavigation.
     */
    public ScreenMultiaccAddConfirm setDependencyProvider(ScreenMultiaccAddConfirmDependencyProvider provider) {
        setTracker(provider.trackerApi());

        ScreenMultiaccAddConfirmComponent.create(provider).inject(this);

        return this;
    }

    @Override
    public ScreenMultiaccAddConfirm setScreenNavigation(BaseNavigationScreen.BaseScreenNavigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    @Override
    protected int getNavbarTitle() {
        return R.string.screen_title_multiacc_add_confirm;
    }

    @Override
    protected InteractorConfirmCode createInteractor() {
        // phone is the inherited number being confirmed; the interactor sends its cleanBase() as
        // msisdn.
        return new InteractorConfirmCodeMultiaccAdd(getDisposer(), apiConfigProvider, confirmCodeApi, phone);
    }

    @Override
    protected ImagesApi getImagesApi() {
        return imagesApi;
    }

    @Override
    protected EntityPhone getPhoneDefault() {
        return profileDataApi.getPhoneActive();
    }

    @Override
    protected String getCaption() {
        return getString(R.string.multiacc_add_confirm);
    }

    @Override
    protected KitFinishListener getFinishListener() {
        return () -> {
            // The loader is given a ContentResolver from the current context before refresh, on
            // every finish.
            loaderMultiaccount.setResolver(getContext().getContentResolver()).refresh();

            new DialogMessage(activity, getGroup(), dialogMessageLocators)
                    .setText(R.string.multiacc_add_ok, phone.formattedFull())
                    .setButtonRight(R.string.button_continue, navigation::next)
                    .show();
        };
    }
}
