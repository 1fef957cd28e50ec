/*
 * Turns named deep links into payment screens and wraps the chosen screen in an
 * IntentHandleStatusComplete for the navigation layer. handle switches on the link name: the
 * transfer link reads its parameters through deeplinkPayments, while every other supported name
 * maps to a fixed form or category id. Each path ends in paymentCategory or paymentForm. These ask
 * the lazily resolved profile API whether isSegmentB2b is true, and pick the ScreenPaymentCategory
 * or ScreenPaymentsForm type if so, or the new-design type otherwise. The injected providers are
 * set inside the constructor, before any link can be handled.
 */
package ru.quararo.payments.ui.navigation;

import dagger.Lazy;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.di.ui.navigation.PaymentsDeepLinkHandlerComponent;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentsForm;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.BaseScreen;

public class PaymentsDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    @Inject
    protected Provider<ScreenPaymentCategory> screenPaymentCategoryProvider;
    @Inject
    protected Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesign;
    @Inject
    protected Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider;
    @Inject
    protected Provider<ScreenPaymentsForm> screenPaymentsFormProvider;
    /**
     * Resolved on its first get() and reused after that; every paymentCategory or paymentForm call
     * consults it, so the segment check runs for each handled link.
     */
    @Inject
    protected Lazy<FeatureProfileDataApi> featureProfileDataApiLazy;

    /**
     * Built on the first getSupportedLinks call and kept for the handler's lifetime; it holds the
     * same six names the switch in handle recognises.
     */
    private List<String> supportedLinks;

    public static class Links {
        public static final String PAYMENTS = "transfer";
        public static final String PAYMENTS_TROIKA = "troika";
        public static final String PAYMENTS_PODOROZHNIK = "podorozhnik";
        public static final String PAYMENTS_UTILITY_BILLS = "utility-bills";
        public static final String PAYMENTS_GAMES = "games";
        public static final String PAYMENTS_PARKING = "parking";
    }

    public static class Params {
        public static final String PAYMENT_FORM = "itemId";
        public static final String PAYMENT_CATEGORY = "parentCategoryId";
    }

    public PaymentsDeepLinkHandlerImpl(PaymentsDependencyProvider provider) {
        PaymentsDeepLinkHandlerComponent.create(provider).inject(this);
    }

    /**
     * Returns a screen for the transfer link, or null when neither parameter is present, which
     * handle passes on as a null status. For example, {itemId=42} gives paymentForm(null, "42"), a
     * form with no display name.
     */
    private BaseScreen<?> deeplinkPayments(Map<String, String> params) {
        if (params.containsKey(Params.PAYMENT_CATEGORY)) {
            return paymentCategory(params.get(Params.PAYMENT_CATEGORY));
        } else if (params.containsKey(Params.PAYMENT_FORM)) {
            return paymentForm(params.get(Params.PAYMENT_FORM));
        }

        return null;
    }

    private ScreenFeature paymentCategory(String categoryId) {
        return paymentCategory(null, categoryId);
    }

    /**
     * When isSegmentB2b is true this returns a ScreenPaymentCategory, and in every other case a
     * ScreenPaymentCategoryNewDesign; both are configured the same way, with setTemplate(false).
     */
    private ScreenFeature paymentCategory(String categoryName, String categoryId) {
        if (featureProfileDataApiLazy.get().isSegmentB2b()) {
            return screenPaymentCategoryProvider
                    .get()
                    .setCategory(categoryName, categoryId)
                    .setTemplate(false);
        } else {
            return screenPaymentCategoryProviderNewDesign
                    .get()
                    .setCategory(categoryName, categoryId)
                    .setTemplate(false);
        }
    }

    private ScreenFeature paymentForm(String paymentId) {
        return paymentForm(null, paymentId);
    }

    /**
     * Uses the same segment split as paymentCategory, but for the form screens; paymentName is
     * null when the link carries only an id.
     */
    private ScreenFeature paymentForm(String paymentName, String paymentId) {
        if (featureProfileDataApiLazy.get().isSegmentB2b()) {
            return screenPaymentsFormProvider.get().setPayment(paymentName, paymentId);
        } else {
            return screenPaymentsFormNewDesignProvider.get().setPayment(paymentName, paymentId);
        }
    }

    @Override
    public List<String> getSupportedLinks() {
        if (supportedLinks == null) {
            // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
            supportedLinks = Arrays.asList(
                    Links.PAYMENTS, Links.PAYMENTS_UTILITY_BILLS, Links.PAYMENTS_GAMES, Links.PAYMENTS_PARKING, Links.PAYMENTS_TROIKA, Links.PAYMENTS_PODOROZHNIK
            );
        }
        return supportedLinks;
    }

    @Override
    public boolean isAuthDeeplink(String deeplinkName) {
        // Every link this handler supports is reported as requiring authentication.
        return getSupportedLinks().contains(deeplinkName);
    }

    @Override
    public IntentHandleStatus handle(DeepLink deeplink) {
        BaseScreen<?> screen = null;

        /*
         * Для добавления нового диплинка, необходимо.
         * 1. Добавить константу в список Links
         * 2. Добавить в case константу из Links и обозначить операции для перехода
         */
        switch (deeplink.getName()) {
            /*
            * Выполняет переход в оплату.
            * Если передан параметр parentCategoryId, открывает категорию платежей,
            * иначе если передан параметр itemId, сразу переходит в форму оплаты переданной услуги (платежа)
            */
            case Links.PAYMENTS:
                screen = deeplinkPayments(deeplink.getParams());
                break;

            case Links.PAYMENTS_TROIKA:
                screen = paymentForm("Карта Тройка", "mobidengi_troika_mos");
                break;

            case Links.PAYMENTS_PODOROZHNIK:
                screen = paymentForm("Электронная карта «Подорожник»", "mobidengi_podorozhnikspb");
                break;

            case Links.PAYMENTS_UTILITY_BILLS:
                screen = paymentCategory("Коммунальные платежи – 0%", "utility-bills");
                break;

            case Links.PAYMENTS_GAMES:
                screen = paymentCategory("Онлайн-игры", "games");
                break;

            case Links.PAYMENTS_PARKING:
                screen = paymentCategory("Парковки", "parking");
                break;
        }

        // A name that matches no case, or a transfer link without either parameter, produces null
        // rather than a status object.
        return screen == null ? null : new IntentHandleStatusComplete(screen);
    }
}
