/*
 * Maps every action of the mobile main screen to a destination. Most actions open a screen from
 * Screens or from a lazily resolved feature API. The four top-up payment actions go to a
 * MapTopupNative built on the same router. Some destinations depend on profile data: B2B profiles
 * get different autopayment and roaming screens. The constructor must finish injection before any
 * action runs, because each Lazy field stays null until the component fills it.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.megafamily.api.FeatureMegaFamilyDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.api.FeatureRemaindersPresentationApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.spending.api.FeatureSpendingPresentationApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.main.MapMainMobileComponent;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGeneral;
import ru.ralrovik.mlk.logic.entities.mobilePackages.EntityMobilePackage;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapTopupNative;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public class MapMainMobile extends MapMain implements ScreenMainMobile.Navigation {

    private static final String TAG = "MapMainMobile";

    /**
     * Built in the constructor after injection, from the same router passed to MapMain.
     */
    private MapTopupNative mapTopupNative;

    /**
     * Each feature is wrapped in a Lazy, so it is resolved only when an action first calls get(),
     * and the same instance is returned for later calls.
     */
    @Inject
    protected Lazy<FeatureFaqPresentationApi> featureFaq;
    @Inject
    protected Lazy<FeatureMegaFamilyDataApi> featureMegaFamily;
    @Inject
    protected Lazy<FeatureRemaindersPresentationApi> featureRemainders;
    @Inject
    protected Lazy<FeatureServicesPresentationApi> featureServices;
    @Inject
    protected Lazy<FeatureSpendingPresentationApi> featureSpending;
    @Inject
    protected Lazy<FeatureTariffsPresentationApi> featureTariffs;
    @Inject
    protected Lazy<FeatureProfileDataApi> profileDataApi;
    @Inject
    protected Lazy<FeatureRoamingPresentationApi> roamingApi;
    @Inject
    protected Lazy<FeatureStoriesPresentationApi> storiesApi;

    public MapMainMobile(NavigationController router) {
        super(router);

        // Must run before any action method, since every @Inject field below is null until this
        // call fills it.
        MapMainMobileComponent.create(router).inject(this);

        mapTopupNative = new MapTopupNative(router);
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }

    @Override
    public void openStory(String storyId) {
        openStory(storiesApi.get(), storyId);
    }

    @Override
    public void promisedPayment() {
        // The four payment actions (promisedPayment, card, googlePay, bankCard) plus bankSecure
        // delegate unchanged to mapTopupNative, so their behavior lives in MapTopupNative, not
        // here.
        mapTopupNative.promisedPayment();
    }

    @Override
    public void faq(int type) {
        // Only type 0 selects the main top-up FAQ. Every other value, such as 1 or -1, opens the
        // roaming top-up FAQ.
        openScreen(type == 0 ? featureFaq.get().getScreenDetailTopUpMain() : featureFaq.get().getScreenDetailTopUpRoaming());
    }

    @Override
    public void card() {
        mapTopupNative.card();
    }

    @Override
    public void googlePay() {
        mapTopupNative.googlePay();
    }

    @Override
    public void bankCard(String money) {
        mapTopupNative.bankCard(money);
    }

    @Override
    public void bankSecure(String url, int title, IResultListener listener) {
        mapTopupNative.bankSecure(url, title, listener);
    }

    @Override
    public void autopayments() {
        // B2B profiles get the plain autopayments screen. All other profiles go to the new-design
        // creation screen, with both of its arguments null.
        openScreen(profileDataApi.get().isSegmentB2b() ? Screens.autopayments() : Screens.autopaymentsCreateNewDesign(null, null));
    }

    @Override
    public void chat() {
        openScreen(Screens.chat());
    }

    @Override
    public void newCard() {
        openScreen(Screens.settingsCardAdd());
    }

    @Override
    public void simCards() {
        openScreen(Screens.simCards());
    }

    @Override
    public void identification() {
        openScreen(Screens.identification());
    }

    @Override
    public void familyInfo(EntityFamilyGeneral family) {
        openScreen(Screens.family(family));
    }

    @Override
    public void familyDetails(EntityFamilyGeneral family) {
        openScreen(Screens.familyDetails(family));
    }

    @Override
    public void myServices() {
        openScreen(featureServices.get().getScreenServicesCurrent());
    }

    @Override
    public void myTariff() {
        openScreen(featureTariffs.get().getScreenCurrent());
    }

    @Override
    public void topUp() {
        openScreen(Screens.mainTopUps());
    }

    @Override
    public void roaming() {
        // B2B profiles see roaming as a services category titled from a string resource read
        // through getContext(). Other profiles open the roaming feature's own screen, so the
        // services API is resolved only on the B2B path.
        if (profileDataApi.get().isSegmentB2b()) {
            openScreen(featureServices.get().getScreenServicesCategoryRoaming(getContext().getString(R.string.screen_title_services_roaming)));
        } else {
            openScreen(roamingApi.get().getScreenRoaming());
        }
    }

    @Override
    public void appUnknown() {
        // Opens no screen. It only hands the current context to KitUtilIntentUrl.market.
        KitUtilIntentUrl.market(getContext());
    }

    @Override
    public void appTv(String url, String title, IFinishListener listener) {
        openScreen(Screens.screenSuperAppWebViewMftv(url, title, listener));
    }

    @Override
    public void appOnlineShop(String url) {
        openScreen(Screens.screenSuperAppWebViewOnlineShop(url));
    }

    @Override
    public void appStart(String url, String type) {
        openScreen(Screens.screenSuperAppWebViewStart(url, type));
    }

    @Override
    public void appsOrder() {
        openScreen(Screens.widgetShelfAppsOrder());
    }

    @Override
    public void megaFamily() {
        // Goes through this class's openUrl, which forwards the sharing link to MapMain's openUrl
        // unchanged.
        openUrl(featureMegaFamily.get().getLinkSharing());
    }

    @Override
    public void spending(boolean isPersonal) {
        // true opens the personal spending screen and false the corporate one.
        openScreen(isPersonal ? featureSpending.get().getScreenSpendingPersonal() : featureSpending.get().getScreenSpendingCorporate());
    }

    @Override
    public void moneyBox() {
        openScreen(Screens.moneyBox());
    }

    @Override
    public void remainders() {
        openScreen(featureRemainders.get().getScreenRemaindersLegacy());
    }

    @Override
    public void openPackage(String type, EntityMobilePackage item, boolean isBusinessMobileOffice) {
        // A switch on a String throws NullPointerException when type is null. Any value other than
        // the two cases below matches nothing, and no screen is opened.
        switch (type) {
            case "GO_SERVICES":
                // With a group id, the services category for that id opens under the add-packages
                // title. Without one, the user lands on the general services screen instead.
                if (item.hasServiceGroupId()) {
                    openScreen(featureServices.get().getScreenServicesCategoryCommon(item.getServiceGroupId(), getContext().getString(R.string.screen_title_services_add_packages)));
                } else {
                    openScreen(Screens.mainServices());
                }
                break;
            case "GO_DEEP":
                // Unlike GO_SERVICES there is no fallback screen. The item's type, group id and
                // title reach the remainders category as they are.
                openScreen(featureRemainders.get().getScreenRemaindersCategory(item.getType(), item.getServiceGroupId(), item.getTitle(), isBusinessMobileOffice));
                break;
        }
    }

    @Override
    public void captcha(EntityCaptcha captcha) {
        screenCaptcha(false, captcha);
    }

}
