/*
 * Handles navigation for the loyalty offer detail screen and inherits the top-up and URL handling
 * of MapLoyalty. The constructor injects, through MapLoyaltyOfferInfoComponent, two lazy feature
 * APIs declared here plus the fields of its parent classes. The personal-data API supplies the
 * agreement screen. The tariffs API supplies the personal-offer check screen. Accept, reject and
 * additional-device errors end in result screens that replace the current one. Accept has two
 * button layouts, chosen by whether an extra link is given.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import android.text.TextUtils;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.quararo.tariffs.api.logic.entities.EntityTariffChangePersonalOfferCheckResult;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.loyalty.MapLoyaltyOfferInfoComponent;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferSurvey;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyOfferInfo;

public class MapLoyaltyOfferInfo extends MapLoyalty
        implements ScreenLoyaltyOfferInfo.Navigation {

    /**
     * Set by MapLoyaltyOfferInfo_MembersInjector. It is only resolved when fillData runs.
     */
    @Inject
    protected Lazy<FeaturePersonalDataPresentationApi> featurePersonalData;
    /**
     * A separate Lazy from the inherited tariffs field, with its own provider in the injector. It
     * is resolved on the first checkPersonalTariff call.
     */
    @Inject
    protected Lazy<FeatureTariffsPresentationApi> featureTariffsApiLazy;

    public MapLoyaltyOfferInfo(NavigationController navigationController) {
        super(navigationController);

        // This injection covers the inherited fields too, so it must finish before any method that
        // reads those fields is used.
        MapLoyaltyOfferInfoComponent
                .create(navigationController)
                .inject(this);
    }

    @Override
    public void cart(String cartId) {
        openScreen(Screens.cart(cartId));
    }

    @Override
    public void changeErrorAdditionalDevices(String navTitle, String title, String message, String buttonText) {
        // On an error, the offer screen is replaced by a result screen with no animation. Its
        // listener returns to the start screen, not to the previous screen.
        replaceScreen(Screens.screenResult(new ScreenResultOptions()
                .setTitle(navTitle)
                .setError(title, message)
                .setButtonRound(buttonText)
                .noAnimation()
                , this::backToStartScreen));
    }

    @Override
    public void checkPersonalTariff(String tariffId, List<String> checkedMegapowersOptionIds, KitValueListener<EntityTariffChangePersonalOfferCheckResult> resultListener) {
        // The resultListener goes straight to the screen built by the tariffs feature, so the
        // check result is delivered there, not through this map.
        openScreen(featureTariffsApiLazy.get().getScreenTariffChangePersonalOfferCheck(tariffId, checkedMegapowersOptionIds, resultListener));
    }

    @Override
    public void fillData() {
        openScreen(featurePersonalData.get().getScreenDataInputAgreement());
    }

    @Override
    public void openUrlExternal(String url) {
        super.openUrlExternal(url);
    }


    @Override
    public void resultAccept(String navBarTitle, String resultTitle, String resultDescription, String buttonTitle, String buttonUrl, String entityId, String entityName) {
        // One listener is shared by the text button, the round button and the result screen, so
        // each of them just goes back.
        IClickListener backListener = this::back;

        // The tracking entity id and name are attached to the result, and the nav bar title is
        // shown without colouring.
        ScreenResultOptions screenResultOptions = new ScreenResultOptions()
                .setTrackingEntity(entityId, entityName)
                .setTitle(navBarTitle)
                .colorizedTitle(false)
                .setSuccess(resultTitle, resultDescription)
                .setButtonTextClick(backListener)
                .setIconRes(R.drawable.activation_success);

        // TextUtils.isEmpty treats both null and zero-length strings as empty. For example,
        // buttonTitle "Open" with a null buttonUrl takes this branch: one round "back to section"
        // button that goes back.
        if (TextUtils.isEmpty(buttonTitle) || TextUtils.isEmpty(buttonUrl)) {
            screenResultOptions.setButtonRound(R.string.button_back_to_section);
            screenResultOptions.setButtonRoundClick(backListener);
        } else {
            screenResultOptions.setButtonText(R.string.button_back_to_section);
            screenResultOptions.setButtonRound(buttonTitle);
            screenResultOptions.setButtonRoundClick(() -> openUrlExternal(buttonUrl), backListener);
        }

        replaceScreen(Screens.screenResult(screenResultOptions, this::back));
    }

    @Override
    public void resultReject() {
        // Uses the fixed reject strings and a round "good" button, without animation. The result's
        // listener goes back one step.
        replaceScreen(Screens.screenResult(new ScreenResultOptions()
                .setTitle(R.string.loyalty_offer_reject_title)
                .setResult(true, R.string.loyalty_offer_reject_success_title, R.string.loyalty_offer_reject_success_desc)
                .setButtonRound(R.string.components_button_good)
                .noAnimation()
                , this::back));
    }

    @Override
    public void survey(EntityLoyaltyOfferDetailed offer, EntityLoyaltyOfferSurvey data) {
        openScreen(Screens.loyaltyOfferSurvey(offer, data));
    }
}
