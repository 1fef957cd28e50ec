/*
 * Runs the older app under Robolectric against two local MockWebServer instances and checks what
 * the user ends up seeing: the intercepted balance call and its screen, the main screen and its
 * sections, options, forwarding, bank cards, the shops map, the tablet hand-over, the home-screen
 * widgets and the watch data. setUp starts a plain and a TLS server behind one local port
 * (onePort) and writes that port into the app's host setting, so each request the app makes
 * reaches whichever dispatcher answer or serve last installed. answer records every request into
 * the shared requests list, which tests poll through settle or waitUntil; both drive the main
 * looper until a condition holds or ten seconds pass. tearDown closes the shared port before
 * shutting the servers down.
 */
package ru.ralrovik.mlk.oldapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.time.Duration;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.WatchContract;
import ru.ralrovik.mlk.WatchListenerService;
import ru.ralrovik.mlk.activity.ConfirmActivity;
import ru.ralrovik.mlk.activity.SumSelectorActivity;
import ru.ralrovik.mlk.screen.activity.BalanceActivity;
import ru.ralrovik.mlk.screen.activity.MainActivity;
import ru.ralrovik.mlk.screen.auth.LoginRootFragment;
import ru.ralrovik.mlk.screen.autopayments.AutoPaymentMainFragment;
import ru.ralrovik.mlk.screen.autopayments.cards.AddCardFragment;
import ru.ralrovik.mlk.screen.autopayments.cards.BankCardCompleteRegistrationFragment;
import ru.ralrovik.mlk.screen.autopayments.cards.BankCardsFragment;
import ru.ralrovik.mlk.screen.autopayments.cards.RecoverPayPinFragment;
import ru.ralrovik.mlk.screen.bonus.MainBonusFragment;
import ru.ralrovik.mlk.screen.family.FamilyMainFragment;
import ru.ralrovik.mlk.screen.finance.DetalizationLightFragment;
import ru.ralrovik.mlk.screen.forwarding.ForwardingFragment;
import ru.ralrovik.mlk.screen.finance.PaymentFragment;
import ru.ralrovik.mlk.screen.main.MainFragment;
import ru.ralrovik.mlk.screen.offers.PersonalOffersListFragment;
import ru.ralrovik.mlk.screen.settings.SettingsFragment;
import ru.ralrovik.mlk.screen.shops.MainShopsFragment;
import ru.ralrovik.mlk.screen.shops.map.IShopsMapView;
import ru.ralrovik.mlk.screen.shops.map.ShopsMapPresenter;
import ru.ralrovik.mlk.screen.shops.utils.GeoPoint;
import ru.ralrovik.mlk.screen.shops.utils.GeoRect;
import ru.ralrovik.mlk.model.shops.ShopModel;
import ru.ralrovik.mlk.screen.support.chat.ChatFragment;
import ru.ralrovik.mlk.screen.support.chat.service.ChatService;
import ru.ralrovik.mlk.screen.support.SupportFragment;
import ru.ralrovik.mlk.megawidget.MLKMediumWidget;
import ru.ralrovik.mlk.megawidget.MLKSmallWidget;
import ru.ralrovik.mlk.megawidget.UpdateWidgetService;
import ru.ralrovik.mlk.model.megawidget.WidgetInfo;
import ru.ralrovik.mlk.model.megawidget.WidgetSettings;
import ru.ralrovik.mlk.model.option.Option;
import ru.ralrovik.mlk.screen.services.DisableServicesFragment;
import ru.ralrovik.mlk.screen.services.RemindersFragment;
import ru.ralrovik.mlk.screen.services.option.AllAvailableOptionsCategoryFragment;
import ru.ralrovik.mlk.screen.services.option.MainOptionsFragment;
import ru.ralrovik.mlk.screen.services.option.MyOptionsCategoryFragment;
import ru.ralrovik.mlk.screen.services.option.OptionDetailsFragment;
import ru.ralrovik.mlk.screen.services.option.OptionListFragment;
import ru.ralrovik.mlk.screen.services.tariff.MyTariffFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.AccessLevel;
import ru.ralrovik.mlk.tablet.MainTabletActivity;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.tablet.screen.main.MainTabletFragment;
import ru.ralrovik.mlk.start.StartProgram;

/**
 * The older app's jobs that the program reaches: a call to the balance USSD request opens its balance screen
 * (USSDReceiver, registered in the manifest), which shows the balance from the operator's API, and the watch's
 * update request is answered by the watch listener service from the API; the API is on this machine (the host
 * setting of the settings screen).
 */
@RunWith(RobolectricTestRunner.class)
public class OldAppJobsTest {

    /** The user's bank cards and their limits (the API's card list). */
    static final String CARDS = "{\"cards\":[{\"cardId\":\"c1\",\"name\":\"Salary\",\"number\":\"4111 **** 1111\",\"statusId\":\"0\"}],"
            + "\"minTransactionAmount\":10,\"transactionMaxAmount\":15000,\"dayMaxAmount\":15000,\"weekMaxAmount\":30000,\"monthMaxAmount\":40000}";

    /**
     * The Robolectric application, fetched again in each setUp; its shared preferences and shadow
     * hold the started activities, services and receivers that the tests inspect.
     */
    Application app;
    /**
     * Server for plain HTTP, built with the test instance and started in setUp after the TLS one;
     * serve's direct auth check is answered here.
     */
    MockWebServer plain = new MockWebServer();
    /**
     * Created in setUp rather than at the field because useHttps has to be applied before start.
     */
    MockWebServer tls;
    /**
     * The one listening port whose number goes into the host setting; closing it makes accept
     * throw, which ends onePort's accept loop.
     */
    ServerSocket host;
    /**
     * Written by MockWebServer's dispatcher threads while the test thread streams over it in
     * settle conditions, hence the copy-on-write list; each entry reads "METHOD path body", e.g.
     * "POST /api/options/o1 ".
     */
    final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        tls = new MockWebServer();
        // The PKCS12 store from the test resources supplies the certificate the TLS server
        // presents; try-with-resources closes the stream once the store is loaded.
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = getClass().getResourceAsStream("/ru/ralrovik/dchat/internal/networking/localhost.p12")) {
            keyStore.load(in, "dchatpass".toCharArray());
        }
        // Key managers of the platform's default algorithm, unlocked with the same password as the
        // store.
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "dchatpass".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        // Only key managers are given; null trust managers and null randomness make the TLS
        // context fall back on the JSSE defaults.
        context.init(keys.getKeyManagers(), null, null);
        // false means connections start TLS directly instead of expecting a proxy CONNECT tunnel
        // first.
        tls.useHttps(context.getSocketFactory(), false);
        tls.start();
        plain.start();
        // Both servers are started before onePort begins forwarding connections to their ports.
        host = onePort(plain, tls);
        // commit writes synchronously, so the host is in place before any screen or service reads
        // it; the value looks like "localhost:53001".
        app.getSharedPreferences("selected_host", Context.MODE_PRIVATE).edit()
                .putString("host", "localhost:" + host.getLocalPort()).commit();
    }

    @After
    public void tearDown() throws Exception {
        // Closing the shared port first stops new connections from being forwarded while the two
        // servers shut down.
        host.close();
        plain.shutdown();
        tls.shutdown();
    }

    @Test
    public void theBalanceCallOpensTheBalanceScreenWithTheAccountsBalance() {
        // Only the direct auth check and the direct balance request are answered; every other path
        // gets 404.
        serve("{\"authenticated\":true}", "{\"balance\":150.5,\"bonusBalance\":20}");
        // A null result means the app's receiver cleared the ordered broadcast's result data, so
        // nothing is dialled.
        assertNull("the call is cancelled", call("*100#"));
        // getNextStartedActivity pops the intent the receiver started, so a second call returns
        // the next one or null.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), started.getComponent().getClassName());
        // The flag is tested bitwise because the intent may carry other flags as well.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The recorded intent is passed to buildActivity so the screen receives the same extras;
        // setup runs create, start and resume.
        BalanceActivity screen = Robolectric.buildActivity(BalanceActivity.class, started).setup().get();
        // The balance arrives from server threads; waitUntil idles the looper and sleeps in real
        // time so those answers get delivered.
        waitUntil(() -> screen.findViewById(R.id.balance) != null);
        // 150.5 is shown with two decimals and a comma as separator, "150,50", while the whole
        // bonus 20 shows as "20".
        assertEquals("150,50", ((TextView) screen.findViewById(R.id.balance)).getText().toString());
        assertEquals("20", ((TextView) screen.findViewById(R.id.bonuses)).getText().toString());

        // its button opens the older app's main screen, whose session check the server refuses: its login shows
        screen.findViewById(R.id.open_mlk).performClick();
        // The click finishes the balance screen before the main one is started.
        assertTrue(screen.isFinishing());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        // The main screen's session check hits a path the serve dispatcher does not know, so it
        // gets 404.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.baseContainer) instanceof LoginRootFragment);
        // its saved accounts' page says there are none
        waitUntil(() -> StartProgram.textsOf(main.getWindow().getDecorView()).contains(main.getString(R.string.no_saved_accounts)));
    }

    /**
     * The older main screen shows the account (balance, tariff, services) in the window's height; its sections open
     * with their content: remainders and the services' denial (rows), expenses, top-up, offers (rows), support's
     * entries, settings.
     */
    @Test
    public void theOlderMainScreenShowsTheAccountAndOpensItsSections() {
        // Keys are paths without their query string, since answer strips the query before the
        // lookup.
        Map<String, String> answers = new HashMap<>();
        answers.put("/api/main/info", "{\"balance\":150.5,\"msisdn\":\"9001112233\",\"ratePlan\":{\"id\":\"t1\",\"name\":\"Tariff One\"},"
                + "\"services\":{\"total\":3},\"showChat\":true}");
        answers.put("/api/payments/unipayCardList", CARDS);
        answers.put("/api/personaloffer/summary", "{\"is_offer_available\":true,\"count\":1,\"new_count\":1}");
        answers.put("/api/personaloffer/available", "[{\"id\":1,\"type\":\"TOP_UP_BILL\",\"title\":\"Double minutes\"}]");
        answers.put("/api/disabledservices/status", "{\"payment\":10,\"services\":[{\"id\":1,\"name\":\"Paid SMS\",\"editable\":true}]}");
        answers.put("/api/options/remainders", "{\"models\":[{\"name\":\"Pack\",\"remainders\":[{\"name\":\"Minutes\",\"available\":\"90\","
                + "\"total\":\"120\",\"unit\":\"min\",\"interest\":75}]}]}");
        // oldMain returns only once the main fragment shows "150,50", so every check below runs
        // against a loaded account.
        MainActivity main = oldMain(answers);
        View content = main.findViewById(R.id.content_frame);
        // Heights are compared in pixels after layout; the content frame must take the whole base
        // container.
        assertEquals(main.findViewById(R.id.baseContainer).getHeight(), content.getHeight());
        // The message argument prints all visible texts when the check fails; "3" is the services'
        // total from the info answer.
        assertTrue(texts(main).toString(), texts(main).containsAll(Arrays.asList("Tariff One", "3")));

        // Each open taps a view of the current screen and waits for the fragment class and its
        // text; back pops the whole stack to MainFragment, so the next id is looked up on the main
        // screen again.
        open(main, R.id.remains, RemindersFragment.class, "Minutes");
        // "90 min" joins the remainder's available value with its unit.
        assertTrue(texts(main).contains("90 min"));
        back(main);
        open(main, R.id.denial_services, DisableServicesFragment.class, "Paid SMS");
        back(main);
        open(main, R.id.incomes, DetalizationLightFragment.class, main.getString(R.string.title_monthly_costs_1));
        back(main);
        open(main, R.id.add_funds, PaymentFragment.class, "Salary");
        back(main);
        open(main, R.id.offers, PersonalOffersListFragment.class, "Double minutes");
        back(main);
        open(main, R.id.support, SupportFragment.class, main.getString(R.string.support_chat_title));
        assertTrue(texts(main).containsAll(Arrays.asList(main.getString(R.string.title_faq), main.getString(R.string.support_my_requests))));
        back(main);
        // No back follows the last section because the test ends here.
        open(main, R.id.settings, SettingsFragment.class, main.getString(R.string.title_forwarding));
    }

    /**
     * The user's services: the tab of their categories lists the paid one, whose list shows the option; its screen
     * switches it on (after the user confirms) with the API.
     */
    @Test
    public void anOptionOfTheUsersServicesIsSwitchedOn() {
        MainActivity main = openThePaidOption();

        // The toggle asks for confirmation in a MaterialDialog; only its positive button sends the
        // request.
        screen(main).getView().findViewById(R.id.toggle).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The POST reaches the server on another thread after the looper runs the click's work, so
        // the request list is polled instead of asserted once.
        settle(() -> requests.stream().anyMatch(r -> r.startsWith("POST /api/options/o1")));
    }

    /** Opens the paid option "Roaming Plus" from the older main screen: its category, then its row. */
    private MainActivity openThePaidOption() {
        // The same option JSON is served in the current list and in the details answer, so both
        // screens show option o1.
        String option = "{\"optionId\":\"o1\",\"optionName\":\"Roaming Plus\",\"status\":\"0\",\"activateMode\":1,\"monthRate\":100}";
        Map<String, String> answers = new HashMap<>();
        answers.put("/api/main/info", "{\"balance\":150.5,\"services\":{\"total\":1}}");
        answers.put("/api/options/list/current", "{\"paid\":[" + option + "]}");
        answers.put("/api/options/o1", "{\"currentOption\":" + option + "}");
        MainActivity main = oldMain(answers);
        // The paid tab's label is the text awaited, which proves the tabs are built.
        Fragment services = open(main, R.id.my_services, MainOptionsFragment.class, main.getString(R.string.options_tab_paid));
        // Child fragment 0 is the user's own categories tab; its content view is the list of
        // categories.
        ListView categories = (ListView) ((MyOptionsCategoryFragment) services.getChildFragmentManager().getFragments().get(0)).getContentView();
        // The row at position 1, with id 1, is clicked without a view.
        categories.performItemClick(null, 1, 1);
        settle(() -> screen(main) instanceof OptionListFragment && texts(main).contains("Roaming Plus"));
        ListView options = screen(main).getView().findViewById(android.R.id.list);
        // The list can hold rows whose items are not options; the loop scans forward to the first
        // Option, which exists because the wait above already saw "Roaming Plus".
        int row = 0;
        while (!(options.getItemAtPosition(row) instanceof Option)) {
            row++;
        }
        options.performItemClick(null, row, row);
        // The enable label only appears once the details screen has loaded the option.
        settle(() -> screen(main) instanceof OptionDetailsFragment && texts(main).contains(main.getString(R.string.option_enable)));
        return main;
    }

    /** A read-only user's notice on an option's screen folds away at a tap and comes back at the next tap on its place. */
    @Test
    public void aReadOnlyUsersNoticeOnAnOptionsScreenFoldsAndUnfoldsAgain() {
        // The access level is set before the screens are built, so the option screen shows the
        // read-only notice.
        MLKSettings.setAccessLevel(AccessLevel.READ_ONLY.name());
        MainActivity main = openThePaidOption();

        View notice = screen(main).getView().findViewById(R.id.view_not_access);
        View text = notice.findViewById(R.id.view_not_access_toggle);
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(text.isShown());
        // tap sends real touch events through the window, so the notice's own touch handling is
        // exercised rather than a click listener.
        tap(main, notice);
        // settle advances the looper clock in 20 ms steps, letting the fold animation run to its
        // end.
        settle(() -> !text.isShown());
        tap(main, notice);
        settle(text::isShown);
    }

    /** The bonus screen lists the user's last activations, one without a change of points among them. */
    @Test
    public void anActivationWithoutAChangeOfPointsIsListed() {
        Map<String, String> answers = new HashMap<>();
        answers.put("/api/main/info", "{\"balance\":150.5}");
        answers.put("/api/bonus/status", "{\"statusCode\":1,\"bonusBalance\":200}");
        // The history entry carries a date, a description and a reward id but no points field.
        answers.put("/api/bonus/history", "{\"bonuses\":[{\"date\":\"01.02.2024\",\"def\":\"Free minutes\",\"rewardId\":\"r1\"}]}");
        open(oldMain(answers), R.id.bonus, MainBonusFragment.class, "Free minutes");
    }

    /** Unconditional forwarding that the API does not switch on ("ok" false) is not reported as switched on. */
    @Test
    public void forwardingThatTheApiDoesNotSwitchOnIsNotReportedOn() {
        Map<String, String> answers = new HashMap<>();
        answers.put("/api/main/info", "{\"balance\":150.5}");
        // The API answers the request but reports "ok" false.
        answers.put("/api/forwarding/set", "{\"ok\":false}");
        MainActivity main = oldMain(answers);
        open(main, R.id.settings, SettingsFragment.class, main.getString(R.string.title_forwarding));
        View always = open(main, R.id.settings_forwarding, ForwardingFragment.class, main.getString(R.string.enable)).getView();
        ((TextView) always.findViewById(R.id.fragment_forwarding_uncondition_number_edit)).setText("9005556677");
        always.findViewById(R.id.fragment_forwarding_btn_enable).performClick();
        // The latest dialog right after the click is the progress dialog the request opens.
        Dialog progress = ShadowDialog.getLatestDialog();
        // It closes once the answer is handled.
        settle(() -> !progress.isShowing());
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("POST /api/forwarding/set")));
        // Had a success message opened, it would now be the latest dialog and showing; the
        // progress dialog being latest and closed means none did.
        assertTrue("no success message", !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A card's registration is completed with the amount held on it, its kopecks typed as one digit: 1 rouble 5 kopecks. */
    @Test
    public void aCardsRegistrationIsCompletedWithTheAmountHeldOnIt() {
        Map<String, String> answers = new HashMap<>();
        answers.put("/api/main/info", "{\"balance\":150.5}");
        answers.put("/api/payments/unipayCardList", CARDS);
        // The page address carries OK_URL and CANCEL_URL, the return addresses that the add-card
        // screen watches for.
        answers.put("/api/payments/unipayCardUrl", "{\"url\":\"https://cards.test/add?OK_URL=https://ok.test&CANCEL_URL=https://cancel.test\"}");
        answers.put("/api/payments/unipay/cards", "[{\"cardId\":\"c2\"}]");
        // A card waiting for registration, with an amount between 1 and 10 to be entered.
        answers.put("/api/payments/unipayCheckFinishCardRegistration", "{\"hasCardOnRegistration\":true,\"minAmount\":1,\"maxAmount\":10}");
        MainActivity main = oldMain(answers);
        open(main, R.id.settings, SettingsFragment.class, main.getString(R.string.title_forwarding));
        open(main, R.id.bank_verification, BankCardsFragment.class, "Salary");
        // An empty text makes open wait for the fragment class only.
        WebView web = open(main, R.id.add_card, AddCardFragment.class, "").getView().findViewById(R.id.webView);
        // Simulates the card page navigating to the ok address with RESULT=0 by calling the web
        // view client the shadow recorded.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://ok.test/?RESULT=0");
        // The container turns visible only after the registration check has been answered.
        settle(() -> screen(main) instanceof BankCardCompleteRegistrationFragment && screen(main).getView().findViewById(R.id.container).isShown());
        ((TextView) screen(main).getView().findViewById(R.id.bank_card_rub_input)).setText("1");
        ((TextView) screen(main).getView().findViewById(R.id.bank_card_cop_input)).setText("5");
        // The done menu item submits the typed amount.
        screen(main).onOptionsItemSelected(new RoboMenuItem(R.id.done));
        // 1 rouble and 5 kopecks become 1 * 100 + 5 = 105 kopecks; the space after the query ends
        // the path in the recorded entry, so 1050 would not match.
        settle(() -> requests.stream().anyMatch(r -> r.startsWith("GET /api/payments/unipayFinishCardRegistration?amount=105 ")));
    }

    /**
     * The older main screen's other sections open with their content: family, bonus (its rewards), autopayments
     * (their rows), shops, forwarding (from settings) and the support chat.
     */
    @Test
    public void theOlderMainScreensOtherSectionsOpen() {
        Map<String, String> answers = new HashMap<>();
        // showFamily and showChat make the family and chat entries appear on the main screen.
        answers.put("/api/main/info", "{\"balance\":150.5,\"showFamily\":true,\"showChat\":true}");
        answers.put("/api/bonus/status", "{\"statusCode\":1,\"bonusBalance\":200}");
        answers.put("/api/bonus/main", "{\"bonusGroups\":[{\"groupId\":\"g\",\"name\":\"Calls\",\"bonuses\":[{\"price\":100,\"bonusId\":\"b1\","
                + "\"bonusFullDesc\":\"100 minutes\"}]}]}");
        answers.put("/api/payments/unipayCardList", CARDS);
        answers.put("/api/payments/unipayAutoPaymentList", "{\"autopays\":[{\"apsId\":\"a1\",\"name\":\"Mother\",\"target\":\"9001112233\","
                + "\"threshold\":50,\"amount\":200,\"cardId\":\"c1\"}]}");
        MainActivity main = oldMain(answers);
        // The family screen is recognised by the change-tariff title it shows.
        open(main, R.id.family, FamilyMainFragment.class, main.getString(R.string.change_tariff_title));
        back(main);
        open(main, R.id.bonus, MainBonusFragment.class, "100 minutes");
        back(main);
        open(main, R.id.auto_payment, AutoPaymentMainFragment.class, "Mother");
        back(main);
        // No shops answer is served, so the default "{}" leaves the screen with its no-shops
        // message.
        open(main, R.id.nearest_shops, MainShopsFragment.class, main.getString(R.string.no_nearest_shops));
        back(main);
        open(main, R.id.settings, SettingsFragment.class, main.getString(R.string.title_forwarding));
        open(main, R.id.settings_forwarding, ForwardingFragment.class, main.getString(R.string.enable));
        back(main);
        open(main, R.id.support, SupportFragment.class, main.getString(R.string.support_chat_title));
        // the chat connects to its service, its loader showing
        assertTrue(open(main, R.id.chat, ChatFragment.class, "").getView().findViewById(R.id.progress).isShown());
    }

    /**
     * The shops map (limits 2 to 21, as the map gives) centred on the user's first location fix at its review zoom, as
     * the map's camera reports it: the shops around are asked for and shown.
     */
    @Test
    public void theShopsMapCentredOnTheUserShowsTheShopsAround() throws Exception {
        // Map.of is immutable; the HashMap copy lets answer add its default paths with
        // putIfAbsent.
        answer(new HashMap<>(Map.of("/api/shops/nearest/bySquare", "{\"models\":[{\"id\":1,\"name\":\"Tverskaya shop\",\"lat\":55.75,"
                + "\"long\":37.61,\"street\":\"Tverskaya\",\"building\":\"1\"}]}")));
        // The constructor is not public, so it is reached by reflection and made accessible.
        Constructor<ShopsMapPresenter> make = ShopsMapPresenter.class.getDeclaredConstructor(Context.class, RequestQueue.class);
        make.setAccessible(true);
        ShopsMapPresenter map = make.newInstance(app, new RequestQueue(app));
        // A copy-on-write list, since showShops may be called off the test thread while settle
        // reads the list.
        List<List<ShopModel>> shown = new CopyOnWriteArrayList<>();
        // A view with no screen behind it: only showShops records anything, and
        // setPositionWithZoom feeds the position and zoom back into the presenter as a camera
        // would.
        IShopsMapView view = new IShopsMapView() {
            public void showLoading() {}
            public void hideLoading() {}
            public void showError(Throwable th) {}
            public void showShops(List<ShopModel> shops, ShopModel selectedShop, GeoPoint myPosition) {
                shown.add(shops);
            }
            public void setPositionWithZoom(GeoPoint position, float zoom, boolean smooth) {
                // the map's camera reports where it went
                map.onViewPositionChanged(position.latitude, position.longitude);
                map.onZoomChanged(zoom);
            }
            public void setPosition(GeoPoint position, boolean smooth) {}
            public void setZoom(float zoom, boolean smooth) {}
            public void showMyLocation(GeoPoint myPosition) {}
            public GeoRect getGeoRect() {
                // A fixed visible box around the user's position at 55.75, 37.61, which also
                // contains the served shop.
                return new GeoRect(37.6, 55.76, 37.62, 55.74);
            }
        };
        // The zoom limits 2 and 21 are given before the view is attached.
        map.init(2f, 21f);
        // takeView is not public, so it is invoked by reflection.
        Method take = ShopsMapPresenter.class.getDeclaredMethod("takeView", IShopsMapView.class);
        take.setAccessible(true);
        take.invoke(map, view);
        // The provider name "fused" is only a label; the presenter receives the position through
        // onLocationChanged.
        Location fix = new Location("fused");
        fix.setLatitude(55.75);
        fix.setLongitude(37.61);
        try {
            map.onLocationChanged(fix);
            // Earlier showShops calls may carry an empty list, so the wait is for the last list
            // being non-empty.
            settle(() -> !shown.isEmpty() && !shown.get(shown.size() - 1).isEmpty());
            assertEquals("Tverskaya shop", shown.get(shown.size() - 1).get(0).name);
        } finally {
            // its location would otherwise go on to the later tests' screens (the event bus is static)
            map.onDestroy();
        }
    }

    /** On a tablet the older main activity hands over to the tablet's, whose root screen shows the account. */
    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletTheOlderAppOpensItsTabletScreens() {
        Map<String, String> answers = new HashMap<>();
        answers.put("/api/main/info", "{\"balance\":150.5,\"msisdn\":\"9001112233\",\"operKey\":{\"key\":\"CENTER\"}}");
        // On sw600dp oldMain only creates the activity, which finishes as it hands over to the
        // tablet's activity.
        assertTrue(oldMain(answers).isFinishing());
        Intent tablet = shadowOf(app).getNextStartedActivity();
        assertEquals(MainTabletActivity.class.getName(), tablet.getComponent().getClassName());
        MainTabletActivity main = Robolectric.buildActivity(MainTabletActivity.class, tablet).setup().get();
        // The tablet's root fragment must show the formatted balance "150,50".
        settle(() -> screen(main) instanceof MainTabletFragment && texts(main).contains("150,50"));
        // A content frame with a height above zero proves it was laid out.
        assertTrue(main.findViewById(R.id.content_frame).getHeight() > 0);
    }

    /** The user's tariff opens from the older main screen, also when its parameters' list is empty. */
    @Test
    public void theTariffWithAnEmptyParametersListOpens() {
        Map<String, String> answers = new HashMap<>();
        answers.put("/api/main/info", "{\"balance\":150.5,\"ratePlan\":{\"id\":\"t1\",\"name\":\"Tariff One\"}}");
        // The tariff's parameters list is present but empty.
        answers.put("/api/tariff/current", "{\"name\":\"Tariff One\",\"descr\":\"Calls and data\",\"info\":{\"params\":[]}}");
        open(oldMain(answers), R.id.my_tariff, MyTariffFragment.class, "Calls and data");
    }

    /** All services' list shows the subscriptions' group with its disclaimer below; a tap on the disclaimer opens nothing. */
    @Test
    public void theDisclaimerUnderAllServicesIsTapped() {
        Map<String, String> answers = new HashMap<>();
        answers.put("/api/main/info", "{\"balance\":150.5,\"services\":{\"total\":1}}");
        // The group id comes from the app's own resource so the group counts as the subscriptions
        // group, which gets the disclaimer.
        answers.put("/api/options/list", "{\"list\":[{\"groupId\":\"" + app.getString(R.string.subs_group_id) + "\",\"groupName\":\"Music\","
                + "\"options\":[{\"optionId\":\"o1\",\"optionName\":\"Radio\"}]}]}");
        MainActivity main = oldMain(answers);
        // "Music*" is the group name as shown with the disclaimer mark.
        Fragment services = open(main, R.id.my_services, MainOptionsFragment.class, "Music*");
        // Child fragment 1 is the all-available tab.
        ListView all = (ListView) ((AllAvailableOptionsCategoryFragment) services.getChildFragmentManager().getFragments().get(1)).getContentView();
        // The last row is the disclaimer; after the click the current screen must still be the
        // services screen.
        all.performItemClick(null, all.getCount() - 1, 0);
        assertTrue(screen(main) instanceof MainOptionsFragment);
    }

    /**
     * Settings' bank cards: adding a card opens the card service's page, its address from the API, in the screen's web
     * view; its end is checked with the API.
     */
    @Test
    public void aCardIsAddedOnTheCardServicesPage() {
        String page = "https://cards.test/add?OK_URL=https://ok.test&CANCEL_URL=https://cancel.test";
        Map<String, String> answers = new HashMap<>();
        answers.put("/api/main/info", "{\"balance\":150.5}");
        answers.put("/api/payments/unipayCardList", CARDS);
        answers.put("/api/payments/unipayCardUrl", "{\"url\":\"" + page + "\"}");
        MainActivity main = oldMain(answers);
        open(main, R.id.settings, SettingsFragment.class, main.getString(R.string.title_forwarding));
        open(main, R.id.bank_verification, BankCardsFragment.class, "Salary");
        WebView web = open(main, R.id.add_card, AddCardFragment.class, "").getView().findViewById(R.id.webView);
        // The web view's last loaded address must be the one the API returned.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // the page ends at its return address: the app asks for the cards on registration
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://ok.test/?RESULT=0");
        // statusId=2 in the query asks for the cards on registration.
        settle(() -> requests.stream().anyMatch(r -> r.startsWith("GET /api/payments/unipay/cards?statusId=2")));
    }

    /** The top-up screen's payment PIN, asked for another number paid by a saved card, is recovered on the card service's page. */
    @Test
    public void thePaymentPinIsRecoveredOnTheCardServicesPage() {
        String page = "https://cards.test/pin?OK_URL=https://ok.test&CANCEL_URL=https://cancel.test";
        Map<String, String> answers = new HashMap<>();
        answers.put("/api/main/info", "{\"balance\":150.5}");
        // The only card is made the default by inserting "isDefault":true ahead of its statusId.
        answers.put("/api/payments/unipayCardList", CARDS.replace("\"statusId\"", "\"isDefault\":true,\"statusId\""));
        answers.put("/api/payments/unipayRecoveryPayPin", "{\"url\":\"" + page + "\"}");
        MainActivity main = oldMain(answers);
        View form = open(main, R.id.add_funds, PaymentFragment.class, "Salary").getView();
        TextView phone = form.findViewById(R.id.fragment_account_funds_edit_phone);
        phone.setText("9005556677");
        // The focus listener is called directly with false, as when the user leaves the field;
        // that check of another number brings up the PIN container.
        phone.getOnFocusChangeListener().onFocusChange(phone, false);
        assertTrue(form.findViewById(R.id.pay_pin_container).isShown());
        // The recovery button asks the API for the page address, then opens the recovery screen.
        form.findViewById(R.id.pay_pin_recover_btn).performClick();
        settle(() -> screen(main) instanceof RecoverPayPinFragment);
        assertEquals(page, shadowOf((WebView) screen(main).getView().findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * The older widgets are registered; a small and a medium one placed on the home screen update themselves from the
     * API and show the balance.
     */
    @Test
    public void aPlacedOlderWidgetShowsTheBalance() {
        List<String> providers = new ArrayList<>();
        // Lists the package's receivers for APPWIDGET_UPDATE with their meta-data, pairing each
        // class name with its provider XML id in one string, so class and XML are checked
        // together.
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA)) {
            providers.add(receiver.activityInfo.name + " " + receiver.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        }
        assertTrue(providers.toString(), providers.contains(MLKSmallWidget.class.getName() + " " + R.xml.mlk_widget_small_info));
        // a logged-in user's (the session check keeps the login and the widget key)
        MLKSettings.getUser().setLoginParams("79001112233", "");
        MLKSettings.getWidgetSettings().setWidgetKey("widget-key");
        Map<String, String> answers = new HashMap<>();
        answers.put("/api/widget/info", "{\"balance\":150,\"bonusBalance\":20}");
        answer(answers);

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget triggers the provider's update, which starts UpdateWidgetService;
        // getNextStartedService pops that intent and handleIntent runs it on this thread.
        int widget = widgets.createWidget(MLKSmallWidget.class, R.layout.mlk_widget_small);
        Robolectric.buildIntentService(UpdateWidgetService.class, shadowOf(app).getNextStartedService()).handleIntent();
        TextView balance = widgets.getViewFor(widget).findViewById(R.id.balance);
        // The small widget shows the balance 150 through the widget_rub format over Formatter's
        // text of 150.0.
        assertEquals(app.getString(R.string.widget_rub, Formatter.toString(BigDecimal.valueOf(150.0))), balance.getText().toString());
        // the medium one, which draws the rouble sign in its font, asks the API too and shows the balance and the sign
        int medium = widgets.createWidget(MLKMediumWidget.class, R.layout.mlk_widget_medium);
        Robolectric.buildIntentService(UpdateWidgetService.class, shadowOf(app).getNextStartedService()).handleIntent();
        // Two POSTs, one for each widget's update.
        assertEquals(2, requests.stream().filter(r -> r.startsWith("POST /api/widget/info")).count());
        View view = widgets.getViewFor(medium);
        assertEquals(Formatter.toString(BigDecimal.valueOf(150.0)), ((TextView) view.findViewById(R.id.balance)).getText().toString());
        // The medium widget's rouble sign is an image, so a set drawable is the check.
        assertTrue(((ImageView) view.findViewById(R.id.rub)).getDrawable() != null);
    }

    /** The first placed widget's keep-alive alarm puts an update period flagged for reset back to its default. */
    @Test
    public void aPlacedOlderWidgetResetsItsUpdatePeriod() {
        // The first update label is stored as the period; per the test, it is the one flagged for
        // reset.
        MLKSettings.getWidgetSettings().setWidgetUpdatePeriod(MLKSettings.getWidgetSettings().getWidgetUpdateLabels()[0]);
        // ENABLED is sent explicitly to the small widget class; the idle delivers it, and the
        // provider schedules its alarms.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app, MLKSmallWidget.class));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Fires the scheduled alarm whose repeat interval is 30000; orElseThrow fails the test
        // when there is none.
        alarms.fireAlarm(alarms.getScheduledAlarms().stream().filter(a -> a.interval == 30000).findFirst().orElseThrow());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WidgetSettings.DEFAULT_UPDATE_TIME, MLKSettings.getWidgetSettings().getWidgetUpdatePeriod());
        // After the reset, an alarm repeating at the default period must be scheduled.
        assertTrue(alarms.getScheduledAlarms().stream().anyMatch(a -> a.interval == WidgetSettings.DEFAULT_UPDATE_TIME));
    }

    /** A widget whose saved data are a year old, the update failing, shows their date and not only their time. */
    @Test
    public void anOlderWidgetShowsTheDateOfDataFromAnEarlierYear() throws Exception {
        MLKSettings.getUser().setLoginParams("79001112233", "");
        MLKSettings.getWidgetSettings().setWidgetKey("widget-key");
        // A moment exactly one year back from now, so its year differs from the current one.
        Calendar saved = Calendar.getInstance();
        saved.add(Calendar.YEAR, -1);
        WidgetInfo info = new WidgetInfo();
        info.setLastUpdateTime(saved.getTime());
        // An empty remainders list, so the saved info holds only its time.
        info.setRemaindersList(new ArrayList<>());
        App.getWidgetDataSource().saveWidgetInfo(info);
        // No widget info path is served, so the update gets "{}" and the widget falls back on the
        // saved info.
        answer(new HashMap<>());
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widget = widgets.createWidget(MLKSmallWidget.class, R.layout.mlk_widget_small);
        Robolectric.buildIntentService(UpdateWidgetService.class, shadowOf(app).getNextStartedService()).handleIntent();
        // Expected text is "day.month, time", with Calendar's zero-based month plus one and two
        // digits, e.g. "5.03, " followed by the time as Formatter.TIME writes it.
        assertEquals(String.format("%d.%02d, %s", saved.get(Calendar.DAY_OF_MONTH), saved.get(Calendar.MONTH) + 1,
                Formatter.TIME.format(saved.getTime())), ((TextView) widgets.getViewFor(widget).findViewById(R.id.update_time)).getText().toString());
    }

    /** Of two small widgets placed, the first one's refresh button still updates it. */
    @Test
    public void theFirstOfTwoPlacedOlderWidgetsIsRefreshedByItsButton() {
        MLKSettings.getUser().setLoginParams("79001112233", "");
        MLKSettings.getWidgetSettings().setWidgetKey("widget-key");
        answer(new HashMap<>(Map.of("/api/widget/info", "{\"balance\":150,\"bonusBalance\":20}")));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int first = widgets.createWidget(MLKSmallWidget.class, R.layout.mlk_widget_small);
        Robolectric.buildIntentService(UpdateWidgetService.class, shadowOf(app).getNextStartedService()).handleIntent();
        // A second small widget is placed and updated in the same way, taking the next id.
        widgets.createWidget(MLKSmallWidget.class, R.layout.mlk_widget_small);
        Robolectric.buildIntentService(UpdateWidgetService.class, shadowOf(app).getNextStartedService()).handleIntent();
        // The first widget's refresh button must start the update service for that widget's id.
        widgets.getViewFor(first).findViewById(R.id.refresh).performClick();
        Intent refresh = shadowOf(app).getNextStartedService();
        // Without a started service the value is -1, which cannot equal a widget id.
        assertEquals(first, refresh == null ? -1 : refresh.getIntExtra(UpdateWidgetService.EXTRA_WIDGET_ID, -1));
    }

    /**
     * The options' remainders show, three at first and the rest behind "show all" (minutes as "90:30" count
     * 90); a balance of none shows red; the screen shown again keeps its balance without asking the server.
     */
    @Test
    public void theBalanceScreensRemaindersColourAndSavedBalance() {
        // Four remainders: minutes with "90:30" available of 120, then SMS, MMS and roaming.
        serve("{\"authenticated\":true}", "{\"balance\":0,\"bonusBalance\":0,\"remainders\":{\"models\":[{\"name\":\"Pack\","
                + "\"remainders\":[{\"name\":\"Min\",\"total\":\"120\",\"available\":\"90:30\",\"unit\":\"min\"},{\"name\":\"SMS\","
                + "\"total\":\"50\",\"available\":\"5\"},{\"name\":\"MMS\","
                + "\"total\":\"10\",\"available\":\"1\"},{\"name\":\"Roaming\",\"total\":\"100\",\"available\":\"100\"}]}]}}");
        call("*100#");
        ActivityController<BalanceActivity> controller = Robolectric.buildActivity(BalanceActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        waitUntil(() -> controller.get().findViewById(R.id.balance) != null);
        BalanceActivity screen = controller.get();
        ViewGroup shown = screen.findViewById(R.id.options_list_main_container);
        ViewGroup more = screen.findViewById(R.id.options_list_expandable_container);
        // The first three rows go to the main container and the fourth to the expandable one.
        assertEquals(3, shown.getChildCount());
        // The third row is MMS, so the rows keep the API's order.
        assertEquals("MMS", ((TextView) shown.getChildAt(2).findViewById(R.id.title)).getText().toString());
        // "90:30" counts as 90 minutes: 90 of 120 is 75 percent.
        assertEquals(75, ((ProgressBar) shown.getChildAt(0).findViewById(R.id.percent_display)).getProgress());
        assertEquals(1, more.getChildCount());
        TextView showAll = screen.findViewById(R.id.options_show_all);
        showAll.performClick();
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals(screen.getString(R.string.options_hide_all), showAll.getText().toString());
        // A balance of 0 is drawn in the red text colour.
        assertEquals(screen.getColor(R.color.text_red), ((TextView) screen.findViewById(R.id.balance)).getCurrentTextColor());

        // recreate destroys the activity and builds a new one from its saved state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", ((TextView) controller.get().findViewById(R.id.balance)).getText().toString());
        // The plain server saw only the first auth check; another check from the recreated screen
        // would make the count 2.
        assertEquals(1, plain.getRequestCount());
    }

    /**
     * Other numbers go through. Where the server doesn't vouch for the line or has no balance for it, the
     * screen closes and dials the balance request itself; that call goes through, the user's next one opens
     * the screen again.
     */
    @Test
    public void withoutABalanceTheScreenDialsTheRequestItself() {
        // A number other than the balance request comes back as the result unchanged.
        assertEquals("*102#", call("*102#"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Two cases: the server does not vouch for the line, or it vouches but answers with no
        // balance.
        for (String[] answers : new String[][] {{"{\"authenticated\":false}", "{\"balance\":1,\"bonusBalance\":0}"},
                {"{\"authenticated\":true}", "{}"}}) {
            serve(answers[0], answers[1]);
            assertNull(call("*100#"));
            BalanceActivity screen = Robolectric.buildActivity(BalanceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            // The screen finishes by itself once it has the answer.
            waitUntil(screen::isFinishing);
            Intent ussd = shadowOf(app).getNextStartedActivity();
            // The dial it starts is ACTION_CALL whose data's scheme-specific part is the USSD
            // request.
            assertEquals(Intent.ACTION_CALL, ussd.getAction());
            assertEquals("*100#", ussd.getData().getSchemeSpecificPart());
            // Right after the screen has dialled, the same number goes through instead of being
            // intercepted again.
            assertEquals("*100#", call("*100#"));
            assertNull(shadowOf(app).getNextStartedActivity());
        }
        // After both cases, the user's next call is intercepted again and opens the balance
        // screen.
        assertNull("the user's next balance call opens the screen again", call("*100#"));
        assertEquals(BalanceActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWatchUpdateRequestIsAnsweredWithTheAccountsDataAndTheWatchShowsIt() throws Exception {
        // The widget key is sent as the X-Widget-Key header; without it the dispatcher answers
        // 403.
        MLKSettings.getWidgetSettings().setWidgetKey("watch-key");
        // Only the TLS server gets this dispatcher, so the watch's requests must go over HTTPS.
        tls.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!"watch-key".equals(request.getHeader("X-Widget-Key"))) {
                    return new MockResponse().setResponseCode(403);
                }
                switch (request.getPath()) {
                    case "/api/widget/info":
                        return new MockResponse().setBody("{\"balance\":150,\"bonusBalance\":20}");
                    case "/api/payments/unipayCardList":
                        return new MockResponse().setBody(CARDS);
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        // setupService creates the service as the system would.
        WatchListenerService service = Robolectric.setupService(WatchListenerService.class);

        // The update request arrives as a message on the request path.
        service.onMessageReceived(message(WatchContract.REQUEST_DATA, WatchContract.MESSAGE_UPDATE));
        // as the watch connection does once it is up (Play services are not on this host)
        service.onConnected(null);

        // The service's private answer field is read by reflection and polled until it is set.
        Field answer = WatchListenerService.class.getDeclaredField("mResponseJson");
        answer.setAccessible(true);
        waitUntil(() -> get(answer, service) != null);
        String json = (String) get(answer, service);
        // The answer holds the balance as 150.0 and the card from the card list.
        assertTrue(json, json.contains("\"balance\":150.0") && json.contains("\"cardId\":\"c1\""));

        // the watch shows the data item: its pages, the summary with the balance; a promised payment's sums,
        // then its confirmation
        ru.ralrovik.mlk.activity.MainActivity watch = Robolectric.buildActivity(ru.ralrovik.mlk.activity.MainActivity.class).setup().get();
        // A data item carrying the answer under "response", as the watch receives it.
        DataMap item = new DataMap();
        item.putString("response", json);
        // The watch activity's private data field is set and its processData run by reflection, as
        // if the item had arrived.
        Field data = ru.ralrovik.mlk.activity.MainActivity.class.getDeclaredField("mData");
        data.setAccessible(true);
        data.set(watch, item);
        Method process = ru.ralrovik.mlk.activity.MainActivity.class.getDeclaredMethod("processData");
        process.setAccessible(true);
        process.invoke(watch);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(watch.findViewById(R.id.pager).isShown());
        String balance = app.getString(R.string.main_label_rub, Formatter.toString(150.0));
        assertTrue(texts(watch).toString(), texts(watch).contains(balance));
        // The promised payment offers the sums 100 and 150; the watch starts the sum selector for
        // a result.
        watch.onVirtualPayment(new ArrayList<>(Arrays.asList(100, 150)));
        Intent selector = shadowOf(watch).getNextStartedActivityForResult().intent;
        SumSelectorActivity sums = Robolectric.buildActivity(SumSelectorActivity.class, selector).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(sums).toString(), texts(sums).contains(app.getString(R.string.main_label_rub, 150)));
        // Returning 150 to the watch makes it start the confirmation screen for a result.
        shadowOf(watch).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("sum", 150));
        ConfirmActivity confirm = Robolectric.buildActivity(ConfirmActivity.class, shadowOf(watch).getNextStartedActivityForResult().intent).setup().get();
        // 150 + "" gives the sum as a string for the title's format argument.
        assertTrue(texts(confirm).toString(), texts(confirm).contains(app.getString(R.string.title_virtual_payment_confirm, 150 + "")));
    }

    /** The session check that starts the older main screen goes over HTTPS, as its other requests do. */
    @Test
    public void theSessionCheckGoesOverHttps() {
        Map<String, String> answers = new HashMap<>();
        answers.put("/api/main/info", "{\"balance\":150.5}");
        // oldMain waits for the main fragment to show the balance, so the session check has been
        // made by then.
        oldMain(answers);
        // No request at all reached the plain server.
        assertEquals(0, plain.getRequestCount());
    }

    /** The chat service's receiver of the chat screen's actions takes the app's own broadcasts only. */
    @Test
    public void theChatServicesReceiverIsNotExported() {
        Robolectric.setupService(ChatService.class);
        // The chat service's receiver must be registered with the RECEIVER_NOT_EXPORTED flag bit
        // set.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver instanceof ChatService.ChatServiceReceiver
                && (r.flags & Context.RECEIVER_NOT_EXPORTED) != 0));
    }

    /** The API answers by path (others answer "{}"); the requests are kept as "METHOD path body". */
    void answer(Map<String, String> answers) {
        // putIfAbsent lets a test's own answers for these paths win; the defaults keep the user
        // logged in with autologin.
        answers.putIfAbsent("/auth/check", "{\"authenticated\":true,\"phone\":\"79001112233\"}");
        answers.putIfAbsent("/api/profile/info", "{\"autologin\":true}");
        Dispatcher dispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Reading the body consumes it; a GET records an empty body, e.g. "GET
                // /api/payments/unipay/cards?statusId=2 ".
                requests.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                // The query is stripped for the lookup, so "/api/payments/unipay/cards?statusId=2"
                // finds "/api/payments/unipay/cards"; unknown paths get "{}" with status 200.
                return new MockResponse().setBody(answers.getOrDefault(request.getPath().replaceAll("\\?.*", ""), "{}"));
            }
        };
        // Both servers get the same dispatcher, so the scheme a request uses does not change its
        // answer.
        plain.setDispatcher(dispatcher);
        tls.setDispatcher(dispatcher);
    }

    /** The older main screen, its login resolved by the session check. */
    MainActivity oldMain(Map<String, String> answers) {
        // With the choreographer paused, frame callbacks follow the main looper's clock, which
        // settle advances.
        ShadowChoreographer.setPaused(true);
        answer(answers);
        // The isTablet resource follows the sw600dp qualifier of the test's configuration.
        if (app.getResources().getBoolean(R.bool.isTablet)) {
            // it hands over to the tablet's activity as it is created
            return Robolectric.buildActivity(MainActivity.class).create().get();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main fragment showing "150,50" proves the session check passed and the main info
        // loaded.
        settle(() -> screen(main) instanceof MainFragment && texts(main).contains("150,50"));
        return main;
    }

    /**
     * The fragment now in the base container, or null when there is none.
     */
    static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.baseContainer);
    }

    /**
     * Every text shown in the activity's window, as StartProgram.textsOf gathers them.
     */
    static List<String> texts(Activity activity) {
        return StartProgram.textsOf(activity.getWindow().getDecorView());
    }

    /** Taps the screen's view and waits for the screen it opens to show the text. */
    static Fragment open(FragmentActivity activity, int id, Class<? extends Fragment> screen, String text) {
        // The id is looked up in the current screen's view, so the caller must be on the screen
        // that holds it.
        screen(activity).getView().findViewById(id).performClick();
        // An empty text skips the text check and waits for the fragment class only.
        settle(() -> screen.isInstance(screen(activity)) && (text.isEmpty() || texts(activity).contains(text)));
        return screen(activity);
    }

    /** Touches the window at the middle of the view's place, as a finger does. */
    static void tap(Activity activity, View view) {
        // Lets 100 ms of pending layout and animation pass before the view's place is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The middle of the view, e.g. a view at (0, 400) sized 1080 by 200 is touched at (540,
        // 500).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // Down and up at the same point, 50 ms apart, sent to the decor view so the window's own
        // dispatch finds the touched view.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the touch posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void back(FragmentActivity activity) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry of the back stack.
        activity.getSupportFragmentManager().popBackStack(null, android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        settle(() -> screen(activity) instanceof MainFragment);
    }

    /** Runs the main thread, its clock going on, until the condition holds. */
    static void settle(BooleanSupplier condition) {
        // A deadline of ten seconds of real time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idleFor advances the looper's clock by 20 ms and runs whatever falls due, so timers
            // and animations progress; server answers still arrive as real time passes between
            // loops.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The API's answers to the direct auth check (plain HTTP) and the balance request (HTTPS). */
    void serve(String auth, String main) {
        Dispatcher answers = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Exact path match: unlike answer, there is no query stripping and nothing is
                // recorded.
                switch (request.getPath()) {
                    case "/auth/direct/":
                        return new MockResponse().setBody(auth);
                    case "/api/direct/main":
                        return new MockResponse().setBody(main);
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        };
        plain.setDispatcher(answers);
        tls.setDispatcher(answers);
    }

    /**
     * The host setting names one address for both of the app's schemes (its direct auth check is plain HTTP,
     * its other requests HTTPS): a connection goes on to the TLS server when it opens with a TLS handshake,
     * else to the plain one.
     */
    static ServerSocket onePort(MockWebServer plain, MockWebServer tls) throws IOException {
        // Port 0 takes a free port; the socket accepts up to 50 waiting connections on localhost.
        ServerSocket port = new ServerSocket(0, 50, InetAddress.getByName("localhost"));
        // The accept loop and each forwarding thread run as daemons, so they never keep the JVM
        // alive.
        daemon(() -> {
            while (!port.isClosed()) {
                try {
                    Socket client = port.accept();
                    daemon(() -> {
                        try (Socket from = client) {
                            // The first byte is peeked and pushed back, so the server chosen still
                            // receives the whole stream.
                            PushbackInputStream in = new PushbackInputStream(from.getInputStream());
                            int first = in.read();
                            in.unread(first);
                            // 0x16 is the TLS record type of a handshake, with which a ClientHello
                            // starts; any other first byte, such as the "G" of "GET", goes to the
                            // plain server.
                            try (Socket to = new Socket(port.getInetAddress(), (first == 0x16 ? tls : plain).getPort())) {
                                // Client-to-server bytes are copied in another thread while this
                                // one copies the answer back; both sockets close when the server
                                // side ends.
                                daemon(() -> pipe(in, to));
                                to.getInputStream().transferTo(from.getOutputStream());
                            }
                        } catch (IOException ignored) {
                            // the connection closed
                        }
                    });
                } catch (IOException closed) {
                    // accept throws once tearDown has closed the port, which ends the loop.
                    return;
                }
            }
        });
        return port;
    }

    static void daemon(Runnable run) {
        Thread thread = new Thread(run);
        // A daemon thread does not keep the JVM running after the tests end.
        thread.setDaemon(true);
        thread.start();
    }

    static void pipe(InputStream in, Socket to) {
        try {
            in.transferTo(to.getOutputStream());
            // shutdownOutput tells the server the client's data has ended while its answer can
            // still be read.
            to.shutdownOutput();
        } catch (IOException ignored) {
            // the connection closed
        }
    }

    /** Places the call as the phone does: an ordered broadcast whose result is the number to call. */
    String call(String number) {
        // A one-element array, so the anonymous receiver can hand its result out.
        String[] result = new String[1];
        Intent intent = new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number);
        // An ordered broadcast whose initial result data is the number; receivers may rewrite or
        // clear it, and the final receiver reads what is left.
        app.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                result[0] = getResultData();
            }
        }, null, Activity.RESULT_OK, number, null);
        // Idling delivers the broadcast to every receiver and then to the final one.
        shadowOf(Looper.getMainLooper()).idle();
        return result[0];
    }

    static MessageEvent message(String path, String text) {
        // A message event from the node "watch" with request id 1, whose data is the text's bytes
        // in the platform's default charset.
        return new MessageEvent() {
            @Override
            public int getRequestId() {
                return 1;
            }

            @Override
            public String getPath() {
                return path;
            }

            @Override
            public byte[] getData() {
                return text.getBytes();
            }

            @Override
            public String getSourceNodeId() {
                return "watch";
            }
        };
    }

    static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            // The checked exception is wrapped so the read can be made inside lambdas.
            throw new AssertionError(e);
        }
    }

    /** Lets the main thread run the requests' answers until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        // Unlike settle, the looper's clock is not advanced: each pass runs what is due, then
        // sleeps 20 ms of real time so answers from server threads can arrive.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
