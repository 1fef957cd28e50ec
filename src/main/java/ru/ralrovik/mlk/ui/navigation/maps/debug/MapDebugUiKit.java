/*
 * Routes every entry of the UI kit debug catalogue to its demo screen. Each method is one call: a
 * no-argument Screens factory builds the screen and the inherited openScreen shows it. Because no
 * state is kept, calls may come in any order or repeat. Any data a demo shows must come from the
 * opened screen, since nothing is passed from here. A method added to ScreenDebugUiKit.Navigation
 * without a default body has to be implemented here too.
 */
package ru.ralrovik.mlk.ui.navigation.maps.debug;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKit;

public class MapDebugUiKit extends Map implements ScreenDebugUiKit.Navigation {

    public MapDebugUiKit(NavigationController navigation) {
        super(navigation);
    }

    /**
     * Methods are in alphabetical order of action name. The only link between an action and its
     * screen is the factory call written in it, so a wrong pairing still compiles without
     * complaint.
     */
    @Override
    public void accordion() {
        openScreen(Screens.debugUiKitAccordion());
    }

    @Override
    public void avatar() {
        openScreen(Screens.debugUiKitAvatar());
    }

    @Override
    public void badgeCounter() {
        openScreen(Screens.debugUiKitBadgeCounter());
    }

    @Override
    public void button() {
        openScreen(Screens.debugUiKitButton());
    }

    @Override
    public void buttonLayout() {
        // buttonLayout and buttonSystemClose are separate screens with their own factories, not
        // modes of button(). A new button variant needs its own action here.
        openScreen(Screens.debugUiKitButtonLayout());
    }

    @Override
    public void buttonSystemClose() {
        openScreen(Screens.debugUiKitButtonSystemClose());
    }

    @Override
    public void captcha() {
        openScreen(Screens.debugUiKitCaptcha());
    }

    @Override
    public void card() {
        openScreen(Screens.debugUiKitCard());
    }

    @Override
    public void cardData() {
        openScreen(Screens.debugUiKitCardData());
    }

    @Override
    public void cardOffer() {
        openScreen(Screens.debugUiKitCardOffer());
    }

    @Override
    public void carousel() {
        openScreen(Screens.debugUiKitCarousel());
    }

    @Override
    public void checkbox() {
        openScreen(Screens.debugUiKitCheckbox());
    }

    @Override
    public void chips() {
        openScreen(Screens.debugUiKitChips());
    }

    @Override
    public void contentView() {
        openScreen(Screens.debugUiKitContentView());
    }

    @Override
    public void counter() {
        openScreen(Screens.debugUiKitCounter());
    }

    @Override
    public void errorCache() {
        // The three error actions open three distinct screens. The kind of error is chosen by
        // which method runs, not by a flag.
        openScreen(Screens.debugUiKitErrorCache());
    }

    @Override
    public void errorLoad() {
        openScreen(Screens.debugUiKitErrorLoad());
    }

    @Override
    public void errorView() {
        openScreen(Screens.debugUiKitErrorView());
    }

    @Override
    public void fieldPin() {
        openScreen(Screens.debugUiKitFieldPin());
    }

    @Override
    public void fields() {
        openScreen(Screens.debugUiKitFields());
    }

    @Override
    public void gridWidget() {
        openScreen(Screens.debugUiKitGridWidget());
    }

    @Override
    public void label() {
        openScreen(Screens.debugUiKitLabel());
    }

    @Override
    public void likeDislike() {
        openScreen(Screens.debugUiKitLikeDislike());
    }

    @Override
    public void listExpandable() {
        openScreen(Screens.debugUiKitListExpandable());
    }

    @Override
    public void listLinear() {
        openScreen(Screens.debugUiKitListLinear());
    }

    @Override
    public void modal() {
        openScreen(Screens.debugUiKitModal());
    }

    /**
     * modal and its four variants follow the same pattern: one factory per variant, with no shared
     * screen taking a type argument.
     */
    @Override
    public void modalCalendar() {
        openScreen(Screens.debugUiKitModalCalendar());
    }

    @Override
    public void modalSearch() {
        openScreen(Screens.debugUiKitModalSearch());
    }

    @Override
    public void modalSelect() {
        openScreen(Screens.debugUiKitModalSelect());
    }

    @Override
    public void modalWheel() {
        openScreen(Screens.debugUiKitModalWheel());
    }

    @Override
    public void navBar() {
        // This entry passes no arguments. MapDebugUiKitNavBar, which implements
        // ScreenDebugUiKitNavBar.Navigation, is the map that passes a title and badge flag on to a
        // nav bar screen.
        openScreen(Screens.debugUiKitNavBar());
    }

    @Override
    public void notice() {
        openScreen(Screens.debugUiKitNotice());
    }

    @Override
    public void notificationBadge() {
        openScreen(Screens.debugUiKitNotificationBadge());
    }

    @Override
    public void onboarding() {
        openScreen(Screens.debugUiKitOnboarding());
    }

    @Override
    public void packageBar() {
        openScreen(Screens.debugUiKitPackageBar());
    }

    @Override
    public void parameter() {
        openScreen(Screens.debugUiKitParameter());
    }

    @Override
    public void paymentCard() {
        openScreen(Screens.debugUiKitPaymentCard());
    }

    @Override
    public void pinKeyboard() {
        openScreen(Screens.debugUiKitPinKeyboard());
    }

    @Override
    public void popupAlert() {
        // The five popup actions, from popupAlert to popupResult, each map to the factory with the
        // same suffix.
        openScreen(Screens.debugUiKitPopupAlert());
    }

    @Override
    public void popupCustom() {
        openScreen(Screens.debugUiKitPopupCustom());
    }

    @Override
    public void popupEmpty() {
        openScreen(Screens.debugUiKitPopupEmpty());
    }

    @Override
    public void popupPrompt() {
        openScreen(Screens.debugUiKitPopupPrompt());
    }

    @Override
    public void popupResult() {
        openScreen(Screens.debugUiKitPopupResult());
    }

    @Override
    public void preloader() {
        openScreen(Screens.debugUiKitPreloader());
    }

    @Override
    public void preloaderFullscreen() {
        // Full-screen preloading has its own screen rather than an option on preloader().
        openScreen(Screens.debugUiKitPreloaderFullscreen());
    }

    @Override
    public void priceBadge() {
        // This is the one action whose name differs from its factory: priceBadge is served by
        // Screens.debugUiKitBadgeInfo. Search by the factory name when tracing it, and keep the
        // pairing if either side is renamed.
        openScreen(Screens.debugUiKitBadgeInfo());
    }

    @Override
    public void promoBadge() {
        openScreen(Screens.debugUiKitPromoBadge());
    }

    @Override
    public void radioButton() {
        openScreen(Screens.debugUiKitRadioButton());
    }

    @Override
    public void row() {
        openScreen(Screens.debugUiKitRow());
    }

    @Override
    public void screenCustom() {
        // This entry only opens debugUiKitScreenCustom. MapDebugUiKitScreenCustom is the map that
        // forwards ScreenCustom.Options to Screens.screenCustom.
        openScreen(Screens.debugUiKitScreenCustom());
    }

    @Override
    public void screenResult() {
        // Likewise, MapDebugUiKitScreenResult is the map that forwards both ScreenResultNewDesign
        // option objects to Screens.screenResultNewDesign.
        openScreen(Screens.debugUiKitScreenResult());
    }

    @Override
    public void selector() {
        openScreen(Screens.debugUiKitSelector());
    }

    @Override
    public void shadow() {
        openScreen(Screens.debugUiKitShadow());
    }

    @Override
    public void shimmer() {
        openScreen(Screens.debugUiKitShimmer());
    }

    @Override
    public void slider() {
        openScreen(Screens.debugUiKitSlider());
    }

    @Override
    public void snackBar() {
        openScreen(Screens.debugUiKitSnackBar());
    }

    @Override
    public void switcher() {
        openScreen(Screens.debugUiKitSwitcher());
    }

    @Override
    public void tabs() {
        openScreen(Screens.debugUiKitTabs());
    }

    @Override
    public void tapBar() {
        openScreen(Screens.debugUiKitTapBar());
    }

    @Override
    public void timer() {
        openScreen(Screens.debugUiKitTimer());
    }

    @Override
    public void timerBadge() {
        // timer and timerBadge open two separate screens; the badge is not a mode of the timer
        // demo.
        openScreen(Screens.debugUiKitTimerBadge());
    }

    @Override
    public void tooltip() {
        openScreen(Screens.debugUiKitTooltip());
    }
}
