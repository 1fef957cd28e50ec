/*
 * Drives the app end to end under Robolectric against a local MockWebServer. Each test fills
 * `answers` with JSON keyed by path, then starts ActivityMain (or the widget service, a widget's
 * settings activity, or the card push activity). It taps and types as a user would, then asserts
 * on the current screen's class name, the shown texts, view heights and the requests the server
 * recorded. `setUp` and `tearDown` reset the static settings and caches, destroy the started
 * activity and remove leftover windows, so tests do not leak into each other. Shared helpers find
 * views by exact text, climb to a clickable parent, collect text fields in view order, and walk
 * multi-step flows (SIM order, number transfer, SIM activation) that later tests build on. A
 * path's answer has to be in the map before the screen's request for it goes out, which is why
 * most tests answer first and open screens after.
 */
package ru.ralrovik.mlk.ui;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.LayoutInflaterCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.application.receivers.ReceiverWidget;
import ru.ralrovik.mlk.application.receivers.ReceiverWidget3;
import ru.ralrovik.mlk.application.receivers.ReceiverWidget4;
import ru.ralrovik.mlk.application.services.ServiceWidget;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.services.ServicesJobsTest;
import ru.quararo.tariffs.TariffsJobsTest;
import ru.ralrovik.mlk.start.StartProgram;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.logic.loaders.LoaderCards;
import ru.ralrovik.mlk.logic.loaders.cache.LoadersCache;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.sp.adapters.SpWidget;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;
import ru.ralrovik.mlk.ui.activities.ActivityCardPush;
import ru.ralrovik.mlk.ui.activities.ActivityMain;
import ru.ralrovik.mlk.ui.activities.ActivityWidget;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's screens and widgets as the program starts them (App, ActivityMain, ServiceWidget) against a
 * local server its address setting points at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UiJobsTest {

    /**
     * The profile JSON that tests answer "api/auth/check" with to be logged in; `mainScreen` and
     * `openLink` use it unless a test put its own answer first.
     */
    static final String PROFILE = StartProgram.PROFILE;
    /**
     * `String.replace` swaps every "}", so each object in PROFILE gains the segment field, the
     * outermost one included. For {"id":1} the result is
     * {"id":1,"segment":{"type":"B2B","ff":false}}. Tests that answer with it get the first-design
     * screens (ScreenPaymentsForm, ScreenTopUpFromCard), where the non-B2B profile gets the
     * new-design ones.
     */
    static final String PROFILE_B2B = PROFILE.replace("}", ",\"segment\":{\"type\":\"B2B\",\"ff\":false}}");

    /**
     * A fresh server per test from `setUp`, shut down in `tearDown`; `start` and
     * `simOrderFromLogin` hand its root URL to the app, and one test points image URLs at it too.
     */
    MockWebServer server;
    /** The answers by path, with its query or without ("api/auth/check"); other paths get 404. */
    final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    /** The requests the server got (StartProgram.requested reads them as "path?query body"). */
    final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    /**
     * Runs before each test method; JUnit makes a new instance per method, so `controller` and
     * `linked` start null each time while the statics cleared here do not.
     */
    @Before
    public void setUp() throws Exception {
        // Both collections are handed over by reference, so answers put later in a test are the
        // ones later requests get. The family removal, the B2B refresh and the SIM activation
        // steps rely on this by replacing an answer between two requests for the same path.
        server = StartProgram.localServer(answers, requests);
        // The app's settings and its loaders' cache are static (kept from test to test in one JVM): no test starts with another's cards.
        Sp.clearAll();
        Data.resetCache();
        LoadersCache.clear(LoaderCards.class);
    }

    /** The server answers the path with the JSON. */
    void answer(String path, String json) {
        // Replaces any earlier answer for the same path. MockResponse's status is 200 unless set,
        // so error answers are put straight into `answers` with `setResponseCode`. Keys carry no
        // leading slash, unlike `RecordedRequest.getPath()`.
        answers.put(path, new MockResponse().setBody(json));
    }

    /**
     * Runs after each test even when it failed, so the next test does not inherit an open screen
     * or windows.
     */
    @After
    public void tearDown() throws Exception {
        // The main screen is closed: the app's databases are static, and a screen left open would go on loading whenever
        // a later test stores what it watches (the shelf's apps), sending more of the same request than the client allows.
        if (controller != null) {
            // Walks the rest of the lifecycle in order (pause, stop, destroy) on whichever
            // controller `start` kept last.
            controller.pause().stop().destroy();
        }
        // Shut down after the activity is destroyed, so the destroy steps above run while the
        // server still exists.
        server.shutdown();
        // The screens' windows are taken down: a late answer to this test's tasks would otherwise start a preloader's
        // endless animation on them while the next test's setup idles, where frames come at once.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            // The names are read once, and each root is removed with immediate set to true, so no
            // removal waits for a later pass of the main looper.
            windows.removeView(windows.getRootView(name), true);
        }
    }

    /**
     * Screens with views the data colours: the network improvements (the settings' feedback item, on devices with
     * Google services) show their tiles; a loyalty offer's page shows its business badge and, after it, its note.
     */
    @Test
    public void colouredTilesAndBadgesShow() throws Exception {
        answer("api/auth/check", PROFILE);
        answer("api/feedback/networkProblems", "{\"problems\":[{\"id\":1,\"problemType\":\"internet\",\"problemDescription\":\"Slow internet\"}]}");
        answer("api/personaloffer/v3/o7", "{\"id\":\"o7\",\"channel\":\"MLK\",\"title\":\"Concert\",\"buttonText\":\"Take\",\"badges\":[{\"text\":\"For business\",\"color\":\"#0A84FF\"}],\"mainInfo\":[{\"title\":\"Only in June\"}]}");
        ActivityMain activity = start().get();
        // `openInApp` returns the opened screen. Searching its own view, not the whole window,
        // ties the checks below to this screen.
        View screen = ServicesJobsTest.openInApp(activity, Screens.improvements()).getView();
        String tile = activity.getString(R.string.improvements_option_pre5g);
        // The height has to be checked as well as the find: `find` only needs the view shown, and
        // a TextView can be shown but not yet measured, with height 0, until layout runs.
        StartProgram.idleMain(() -> find(screen, tile) != null && find(screen, tile).getHeight() > 0, 5000);
        assertTrue(shown(activity), find(screen, tile) != null && find(screen, tile).getHeight() > 0);

        View offer = ServicesJobsTest.openInApp(activity, Screens.loyaltyOfferInfo("o7")).getView();
        // The wait is on the note; once it has height, the badge placed before it on the page is
        // laid out as well, so the badge is asserted without a wait of its own.
        StartProgram.idleMain(() -> find(offer, "Only in June") != null && find(offer, "Only in June").getHeight() > 0, 5000);
        assertTrue(shown(activity), find(offer, "For business") != null && find(offer, "For business").getHeight() > 0);
        assertTrue(shown(activity), find(offer, "Only in June") != null && find(offer, "Only in June").getHeight() > 0);
    }

    /** The started ActivityMain's controller (it hands on the deep links' intents). */
    ActivityController<ActivityMain> controller;

    /**
     * Launches ActivityMain with a launcher intent, pointed at this test's server. The controller
     * is kept so `tearDown` can destroy it and tests can hand it later intents with `newIntent`.
     */
    ActivityController<ActivityMain> start() {
        // The chained assignment stores the controller in the field and in the local at once.
        ActivityController<ActivityMain> main = controller = StartProgram.startMain(server.url("/").toString(), new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Lets the start settle before any test looks at the screen or its texts.
        StartProgram.settleMain(main.get());
        return main;
    }

    /**
     * Every layout of the app's own resources (src/main/res; the AARs' layouts are the libraries') inflates in
     * ActivityMain (its theme and AppCompat's view factory, as its screens inflate). The support chat's attachments and photo viewer are left to
     * the chat's tests: their image views draw through the chat's running MainFragment.
     */
    @Test
    public void everyLayoutInflates() throws Exception {
        // Built but not created: no lifecycle call runs, so no screen opens and nothing is
        // requested from a server. The activity only serves as the context the layouts inflate in.
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).get();
        // A clone, so the factory set next goes on this inflater and not on the activity's own.
        LayoutInflater inflater = LayoutInflater.from(activity).cloneInContext(activity);
        // Routing inflation through AppCompat's delegate makes the layouts inflate with
        // AppCompat's view factory, the way the app's screens inflate them.
        LayoutInflaterCompat.setFactory2(inflater, (LayoutInflater.Factory2) activity.getDelegate());
        // The resource folder is looked for one level up first, then under the working directory,
        // as the tests can run from the module folder or from its parent.
        File res = new File("../src/main/res").exists() ? new File("../src/main/res") : new File("src/main/res");
        Set<String> own = new TreeSet<>();
        // Every folder whose name starts with "layout" is read (qualified variants included). The
        // TreeSet keeps each name once and sorted, so a layout that has variants is inflated once
        // and failures are listed alphabetically.
        for (File folder : res.listFiles((dir, name) -> name.startsWith("layout"))) {
            for (String name : folder.list()) {
                // Strips a trailing ".xml": "fragment_main.xml" becomes "fragment_main", the name
                // of the generated layout id field.
                own.add(name.replaceAll("\\.xml$", ""));
            }
        }
        own.removeAll(Arrays.asList("message_all_attaches", "message_photo_only_attaches", "fragment_photo_viewer"));
        List<String> failed = new ArrayList<>();
        // Each layout is tried on its own; a failure is recorded and the loop goes on, so one run
        // reports all failing layouts rather than the first.
        for (String name : own) {
            try {
                // The field named after the file gives the layout id; `getInt(null)` reads it as a
                // static field. Inflating into a new FrameLayout with attach set to true lets root
                // layout params resolve and lets <merge> roots inflate, since those need a parent
                // to attach to.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), true);
            } catch (Throwable e) {
                Throwable cause = e;
                // Follows the cause chain to its last link; the self-cause check stops a cause
                // that points at itself from looping forever.
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                // Keeps the outer message, which usually names the failing tag, together with the
                // root cause, which names what went wrong.
                failed.add(name + ": " + e.getMessage() + " / " + cause);
            }
        }
        // A lower bound on the count, so a filter or folder that yields only a few names cannot
        // pass the next check with almost nothing inflated.
        assertTrue(own.size() > 1000);
        assertTrue(failed.size() + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
    }

    /** Widgets placed on the home screen as each receiver's provider; returns their ids. */
    static int[] placeWidgets(Context context, Class<?>[] receivers, int[] previews) {
        // Ids are 100 plus the index, so three receivers get 100, 101 and 102; `previews[i]` goes
        // with `receivers[i]`, so both arrays must have the same length.
        int[] ids = new int[receivers.length];
        for (int i = 0; i < receivers.length; i++) {
            AppWidgetProviderInfo info = new AppWidgetProviderInfo();
            info.provider = new ComponentName(context, receivers[i]);
            info.previewImage = previews[i];
            ids[i] = 100 + i;
            // Registers the id as bound to the provider in Robolectric's shadow of
            // AppWidgetManager, where the widget code the test starts can find it.
            Shadows.shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(ids[i], info);
        }
        return ids;
    }

    /** Logged in, the widget service loads the widget balance with the widget key and every widget shows it. */
    @Test
    public void widgetsShowTheLoadedBalance() {
        // Logged in first: the widget answers are put after the main screen's start, which does
        // not need them; the widget service started below does.
        mainScreen();
        answer("api/widget/balance", "{\"balance\":\"1234,56\"}");
        answer("api/widget/info", "{\"packages\":[]}");
        answer("api/widget/remainders", "{\"remainders\":[]}");
        Context context = RuntimeEnvironment.getApplication();
        // One receiver per size: 4x1, 2x1 and 1x1, by their preview drawables. The 1x1 one,
        // ReceiverWidget, gets `ids[2]`.
        int[] ids = placeWidgets(context, new Class<?>[] {ReceiverWidget4.class, ReceiverWidget3.class, ReceiverWidget.class},
                new int[] {R.drawable.widget_preview_4x1_white, R.drawable.widget_preview_2x1_transparent, R.drawable.widget_preview_1x1_white});
        // The service is created and given one start command (flags 0, start id 1). Its intent
        // carries the placed ids and the "refresh" action; the test starts it itself.
        Robolectric.buildService(ServiceWidget.class, IntentCreator.widgetService(context, ids, "refresh")).create().startCommand(0, 1);
        // The wait is on the smallest widget's balance; the loop below then checks all three.
        StartProgram.idleMain(() -> UiRulesTest.text(context, ids[2], R.id.balance_value).contains("1"), 5000);
        assertTrue(requests.toString(), requested("api/widget/balance"));
        for (int id : ids) {
            // Keeps digits and minus signs only, so "1 234" or "1234" both give "1234", whatever
            // grouping the widget uses for the whole part.
            String amount = UiRulesTest.text(context, id, R.id.balance_value).replaceAll("[^0-9-]", "");
            assertEquals("1234", amount);
            // From the answer "1234,56": the 1x1 widget (`ids[2]`) shows no kopecks and leaves the
            // cents view empty, while the other two show ",56".
            assertEquals(id == ids[2] ? "" : ",56", UiRulesTest.text(context, id, R.id.balance_cents));
        }
    }

    /** Logged in: the main screen, its balance and remainders from the server. */
    ActivityMain mainScreen() {
        // Every answer is in place before `start`, as the main screen loads the balance and
        // remainders while it opens.
        answer("api/auth/check", PROFILE);
        answer("api/main/balance", "{\"balance\":\"321,45\",\"balanceWithLimit\":\"321,45\"}");
        answer("api/options/v2/remainders/mini", "{\"remainders\":[{\"name\":\"Internet\",\"remainderType\":\"INTERNET\","
                + "\"availableValue\":{\"value\":\"7\",\"unit\":\"GB\"},\"totalValue\":{\"value\":\"10\",\"unit\":\"GB\"},"
                + "\"autoProlongation\":{\"active\":false}}]}");
        return start().get();
    }

    static String screen(ActivityMain activity) {
        // `settleMain` returns the screen now shown. Its simple class name is what tests compare
        // with, and null when no screen is shown.
        Object screen = StartProgram.settleMain(activity);
        return screen == null ? null : screen.getClass().getSimpleName();
    }

    static String shown(ActivityMain activity) {
        // All the window's texts joined by " | ", in the order `textsOf` gives them. This serves
        // as the assertion message and for adjacency checks such as "321 | ,45", which holds only
        // when the whole part and the kopecks are neighbouring texts.
        return String.join(" | ", StartProgram.textsOf(activity.getWindow().getDecorView()));
    }

    /** Taps the view of the id, or the clickable view holding the text shown, as a user would. */
    static void tap(ActivityMain activity, int id, String text) {
        // With id 0 the view is found by its exact text in the window; with an id, the text only
        // labels the failure. Both go through the same climb to a clickable view.
        tap(id != 0 ? activity.findViewById(id) : find(activity.getWindow().getDecorView(), text), text + " in " + shown(activity));
    }

    /** Taps the view, or the clickable view holding it. */
    static void tap(View view, String what) {
        // Fails with the label, which includes what was shown, when the id or text found no view.
        assertNotNull(what, view);
        // Text often sits in a TextView inside a row whose own view holds the click listener, so
        // the climb goes up to the nearest view with a listener. When none has one, the climb
        // stops at the window's root, and that view is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first and in view order, returning the first match. The text must equal the TextView's
     * whole text, so "321" does not match "321,45". Views not shown, or under a hidden parent, are
     * passed over.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    boolean requested(String path) {
        // True when `StartProgram.requested` returns at least one recorded request for the path.
        return !StartProgram.requested(requests, path).isEmpty();
    }

    @Test
    public void mainScreenShowsBalanceAndRemainders() {
        ActivityMain activity = mainScreen();
        assertEquals("ScreenMainMobile", screen(activity));
        // The answer's "321,45" shows as two neighbouring texts, the whole part and ",45", which
        // is what the joined texts contain.
        assertTrue(shown(activity), shown(activity).contains("321 | ,45"));
        assertTrue(requests.toString(), requested("api/options/v2/remainders/mini"));
    }

    @Test
    public void loyaltyOffers() {
        ActivityMain activity = mainScreen();
        // The tab is tapped by its id; the text only labels a failure.
        tap(activity, R.id.loyalty, "loyalty tab");
        assertEquals("ScreenMainLoyalty", screen(activity));
        // No answer is given for this path, so the server returns 404; the test checks that the
        // tab asks for the content, not what the tab shows.
        assertTrue(requests.toString(), requested("api/personaloffer/availableContent"));
    }

    @Test
    public void settingsAndTheSupportChat() {
        // Answered before `mainScreen`, so the configuration loaded at start already has the chat
        // turned on when the settings tab is opened.
        answer("api/appConfig/mlk", "{\"more\":{\"chatEnabled\":true}}");
        ActivityMain activity = mainScreen();
        tap(activity, R.id.settings, "settings tab");
        assertEquals("ScreenMainSettings", screen(activity));
        tap(activity, R.id.locator_settings_screen_main_menu_support_item_chat, "chat");
        assertEquals("ScreenChat", screen(activity));
    }

    /**
     * A B2B customer without a personal account: the corporate balance's details link to its activation (the app's
     * deep link, back through ActivityMain); the onboarding's button checks the segment profile, asks the activation
     * and shows it under way.
     */
    @Test
    public void personalAccountActivation() {
        answer("api/auth/check", PROFILE_B2B);
        answer("api/main/balance", "{\"b2bBalance\":{\"balanceCorpAcc\":{\"balance\":\"1500\"},\"modalWindow\":"
                + "{\"textInfo\":\"No personal account\",\"buttonName\":\"Activate\",\"buttonUrl\":\"inapp://persactive\"}}}");
        answer("api/segment/profile/b2b", "{\"personalAccountStatusId\":0,\"personalDataStatusId\":1}");
        answer("api/personalAccount/activate", "{\"activating\":true}");
        ActivityController<ActivityMain> main = start();
        ActivityMain activity = main.get();
        // With id 0 the details button is found by its shown label on the main screen's balance
        // block.
        tap(activity, 0, activity.getString(R.string.components_button_more));
        // The details open as a dialog, so its button is searched in the latest dialog's window,
        // not in the activity's.
        View details = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(find(details, "Activate"), "Activate in " + StartProgram.textsOf(details));
        // Under Robolectric the deep link's tap only records the started intent. Handing it back
        // to the running ActivityMain with `newIntent` does what the system does when the activity
        // is already on top.
        main.newIntent(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals("ScreenPersonalAccountOnboarding", screen(activity));
        tap(activity, 0, activity.getString(R.string.personal_account_button_activation));
        // The activation title appears after the activation answer arrives, so the screen and
        // request checks wait for it first.
        StartProgram.idleMain(() -> shown(activity).contains(activity.getString(R.string.personal_account_activating_title)), 5000);
        assertEquals("ScreenResult", screen(activity));
        assertTrue(shown(activity), shown(activity).contains(activity.getString(R.string.personal_account_activating_title)));
        // Exactly one activation request: a second tap or a repeat of the request would fail the
        // test.
        assertEquals(requests.toString(), 1, StartProgram.requested(requests, "api/personalAccount/activate").size());
    }

    /** A bank card's default switch whose request the server refuses: the toast tells the server's reason, not a failed deletion. */
    @Test
    public void cardDefaultRefusedShowsTheServersReason() {
        answer("api/payments/cards", "{\"cards\":[{\"cardId\":\"c2\",\"name\":\"Travel\",\"number\":\"5555555555554444\",\"status\":\"\u0410\u043a\u0442\u0438\u0432\u043d\u0430\"}]}");
        // Put directly so the status can be 400; the body's message is what the toast must begin
        // with.
        answers.put("api/payments/cards/edit", new MockResponse().setResponseCode(400).setBody("{\"code\":\"c1\",\"message\":\"Card is locked\"}"));
        ActivityMain activity = openLink("bankcards");
        // `waitFor` returns the row's text view once it shows; the tap then climbs to the row's
        // listener.
        tap(waitFor(activity, "Travel"), "Travel");
        assertEquals("ScreenCardEdit", screen(activity));
        // Clicked directly, as the switch handles its own click and needs no climb to a parent.
        // `onScreen` limits the lookup to the card's screen.
        onScreen(activity, R.id.locator_payments_screen_carddetail_switcher_defaultusage).performClick();
        // `String.valueOf` turns a missing toast (null) into "null", so the check reads false
        // instead of throwing before any toast comes.
        StartProgram.idleMain(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Card is locked"), 5000);
        assertTrue(ShadowToast.getTextOfLatestToast(), String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Card is locked"));
    }

    /** The refill button opens the top-up methods from the server; by card and by SBP open their screens. */
    @Test
    public void topUpByCardAndSbp() {
        answer("api/payments/refill/info", "{\"categories\":[{\"category\":\"OTHER\",\"categoryName\":\"Ways\",\"paymentMethods\":["
                + "{\"method\":{\"type\":\"BANK_CARD\",\"title\":\"By card\",\"show\":true,\"buttonParams\":{\"buttonType\":\"default\"}}},"
                + "{\"method\":{\"type\":\"SFP\",\"title\":\"By SBP\",\"show\":true,\"buttonParams\":{\"buttonType\":\"default\"}}}]}]}");
        ActivityMain activity = mainScreen();
        tap(activity, R.id.locator_cellular_screen_main_view_balance_button_refill, "refill");
        assertEquals("ScreenMainTopUps", screen(activity));
        // The two methods must be neighbouring texts, in the answer's order.
        assertTrue(shown(activity), shown(activity).contains("By card | By SBP"));
        tap(activity, 0, "By card");
        assertEquals("ScreenTopUpFromCardNewDesign", screen(activity));
        // Back from the card screen has to land on the methods again, so the second method can be
        // tapped on the same list.
        activity.onBackPressed();
        assertEquals("ScreenMainTopUps", screen(activity));
        tap(activity, 0, "By SBP");
        assertEquals("ScreenTopUpSbp", screen(activity));
    }

    /**
     * The recommended block's only method hidden by the server, then a category of Apple Pay only (not on Android): the
     * methods of the categories after them still show.
     */
    @Test
    public void topUpMethodsShowAfterAnEmptiedRecommendedBlock() {
        // Three categories by groupPriority 1, 2 and 3. The first has its one method marked
        // `show:false` and the second holds a method of another platform, which leaves the third
        // category's "By card" as the method that must still be shown.
        answer("api/payments/refill/info", "{\"categories\":[{\"category\":\"RECOMMENDED\",\"categoryName\":\"For you\",\"groupPriority\":1,\"paymentMethods\":["
                + "{\"method\":{\"type\":\"BANK_CARD\",\"title\":\"Hidden card\",\"show\":false,\"buttonParams\":{\"buttonType\":\"default\"}}}]},"
                + "{\"category\":\"APPLE\",\"categoryName\":\"Apple\",\"groupPriority\":2,\"paymentMethods\":["
                + "{\"method\":{\"type\":\"APPLE_PAY\",\"title\":\"Apple Pay\",\"show\":true,\"buttonParams\":{\"buttonType\":\"default\"}}}]},"
                + "{\"category\":\"OTHER\",\"categoryName\":\"Ways\",\"groupPriority\":3,\"paymentMethods\":["
                + "{\"method\":{\"type\":\"BANK_CARD\",\"title\":\"By card\",\"show\":true,\"buttonParams\":{\"buttonType\":\"default\"}}}]}]}");
        ActivityMain activity = mainScreen();
        tap(activity, R.id.locator_cellular_screen_main_view_balance_button_refill, "refill");
        assertEquals("ScreenMainTopUps", screen(activity));
        StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), "By card") != null, 3000);
        assertTrue(shown(activity), find(activity.getWindow().getDecorView(), "By card") != null);
    }

    /**
     * The controller `openLink` started on its first call. Later calls in the same test reuse it,
     * so each link reaches the same activity as a new intent.
     */
    ActivityController<ActivityMain> linked;

    /** The text fields under the view, in view order. */
    static List<EditText> edits(View view) {
        // Text fields in view order, found recursively and hidden ones included. For a form with a
        // phone field and then an amount field the list is [phone, amount], which is why tests
        // index it with 0 and 1.
        List<EditText> edits = new ArrayList<>();
        if (view instanceof EditText) {
            edits.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            edits.addAll(edits(((ViewGroup) view).getChildAt(i)));
        }
        return edits;
    }

    /** Logged in (once; with PROFILE unless the test answered its own), the app's deep link (inapp://...) handed to the running ActivityMain as the system hands it on. */
    ActivityMain openLink(String link) {
        if (linked == null) {
            // `putIfAbsent` keeps an auth answer the test already put (such as PROFILE_B2B) and
            // falls back to PROFILE otherwise.
            answers.putIfAbsent("api/auth/check", new MockResponse().setBody(PROFILE));
            // Started once per test. A second `openLink` in a test does not log in again; it only
            // hands on the new link.
            linked = start();
        }
        ActivityController<ActivityMain> main = linked;
        main.newIntent(IntentCreator.inapp(main.get(), link, false));
        // Settles before returning, so the caller's first `screen()` sees the screen the link
        // opened.
        StartProgram.settleMain(main.get());
        return main.get();
    }

    /** By card with the saved default card: Pay asks to confirm, confirming sends the payment with the card. */
    @Test
    public void topUpByCardPaysWithTheSavedCard() {
        // The answer's limits are 10 to 15000; the amount 300 typed below lies inside them.
        answer("api/payments/cards/info", "{\"titleSection\":\"By card\",\"titlePhone\":\"Phone\",\"titleAmount\":\"Amount\",\"titleCard\":\"Card\","
                + "\"hintBillDelivery\":\"Bill\",\"titleButton\":\"Pay\",\"minAmount\":10,\"maxAmount\":15000,\"autopayment\":{\"titleAutopayment\":\"Auto\"}}");
        answer("api/payments/cards", "{\"cards\":[{\"cardId\":\"c1\",\"number\":\"4111111111111111\",\"default\":true}]}");
        answer("api/payments/pay/byCard", "{\"ok\":true}");
        ActivityMain activity = openLink("refillbycard");
        assertEquals("ScreenTopUpFromCardNewDesign", screen(activity));
        // The form's fields in view order: 0 is the phone, 1 the amount.
        List<EditText> fields = edits(activity.findViewById(R.id.form));
        fields.get(0).setText("9001112233");
        fields.get(1).setText("300");
        View pay = activity.findViewById(R.id.btn_pay_card);
        // Pay only enables once the typed values are taken in, so the tap waits for it.
        StartProgram.idleMain(pay::isEnabled, 3000);
        assertTrue("Pay is enabled", pay.isEnabled());
        tap(pay, "Pay");
        // Pay opens a confirmation dialog; its main button is the one that sends the payment.
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(popup.findViewById(R.id.mainButton), "Pay in " + StartProgram.textsOf(popup));
        StartProgram.idleMain(() -> requested("api/payments/pay/byCard"), 5000);
        String paid = StartProgram.requested(requests, "api/payments/pay/byCard").toString();
        // The typed "300" goes out as the decimal string "300.0", together with the default card's
        // id from the cards' answer.
        assertTrue(paid, paid.contains("\"cardId\":\"c1\"") && paid.contains("\"amount\":\"300.0\""));
    }

    /**
     * Autopayments by their link: deleting one asks to confirm and sends the delete; a new one refuses an amount out of its
     * range, then sends the threshold and the amount typed.
     */
    @Test
    public void autopaymentIsDeletedAndCreated() {
        answer("api/payments/autopayments/info", "{\"titleSection\":\"Autopay\",\"titleType\":\"When\",\"titleTarget\":\"Phone\",\"titleCard\":\"Card\","
                + "\"titleAmount\":\"Amount\",\"titleName\":\"Name\",\"titleButton\":\"Create\",\"types\":[{\"type\":\"threshold\",\"title\":\"By balance\","
                + "\"first\":true},{\"type\":\"period\",\"title\":\"By date\"}],\"thresholdField\":{\"type\":0,\"titleThreshold\":\"Threshold\"},"
                + "\"periodField\":{\"titlePeriod\":\"Period\",\"periods\":[{\"type\":1,\"title\":\"Weekly\"},{\"type\":3,\"title\":\"Monthly\"}]}}");
        answer("api/payments/autopayments", "{\"autopays\":[{\"apsId\":\"7\",\"type\":1,\"amount\":\"200\",\"name\":\"Weekly\",\"target\":\"79001112233\","
                + "\"cardNumber\":\"4111111111111111\",\"dateTime\":\"01.01.2027 10:00:00\"}],\"params\":{\"autopayDefaultAmount\":\"300\","
                + "\"autopayThresholdMinAmount\":\"10\",\"autopayThresholdMaxAmount\":\"1000\",\"autopayThresholdDefaultAmount\":\"100\"}}");
        answer("api/payments/cards", "{\"cards\":[{\"cardId\":\"c1\",\"number\":\"4111111111111111\",\"default\":true}]}");
        ActivityMain list = openLink("autopay");
        assertEquals("ScreenAutopaymentsNewDesign", screen(list));
        String delete = list.getString(R.string.autopayments_list_create_autopayment_button_delete);
        StartProgram.idleMain(() -> find(list.getWindow().getDecorView(), delete) != null, 5000);
        // The delete text is searched on the list as a whole; the confirmation dialog that follows
        // decides.
        tap(list, 0, delete);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // In this dialog the delete is the extra button, not the main one.
        tap(popup.findViewById(R.id.extraButton), "delete in " + StartProgram.textsOf(popup));
        StartProgram.idleMain(() -> !StartProgram.requested(requests, "api/payments/autopayments").isEmpty()
                && requests.stream().anyMatch(r -> r.getMethod().equals("DELETE")), 5000);
        // The body is cloned before reading, so the recorded request's buffer is not used up by
        // this check. The DELETE body has to hold the autopayment's id "7" from the list answer.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.getMethod().equals("DELETE") && r.getBody().clone().readUtf8().contains("7")));

        // The same activity, back on the autopayments list through the same link.
        ActivityMain activity = openLink("autopay");
        tap(activity, R.id.create_new_autopayment, "create");
        assertEquals("ScreenAutopaymentsCreateNewDesign", screen(activity));
        EditText amount = activity.findViewById(R.id.locator_topup_screen_autopayments_detail_edit_amount);
        // The first try types the amount 5000 and a name, and no threshold; the check after it
        // expects that no POST went out.
        amount.setText("5000");
        edits(activity.findViewById(R.id.field_edit)).get(0).setText("Home");
        View create = activity.findViewById(R.id.locator_topup_screen_autopayments_detail_button_target);
        tap(create, "create");
        // The condition never holds, so nothing ends the wait early; the negative check below
        // relies on the whole span having passed.
        StartProgram.idleMain(() -> false, 1000);
        assertFalse(requests.toString(), requests.stream().anyMatch(r -> r.getMethod().equals("POST") && r.getPath().contains("autopayments")));
        amount.setText("400");
        // The threshold 50 lies inside the answer's threshold range of 10 to 1000.
        edits(activity.findViewById(R.id.block_autopayment_new_design_balance)).get(0).setText("50");
        tap(create, "create");
        StartProgram.idleMain(() -> requests.stream().anyMatch(r -> r.getMethod().equals("POST") && r.getPath().contains("autopayments")), 5000);
        String created = StartProgram.requested(requests, "api/payments/autopayments").toString();
        // Unlike the card top-up's "300.0", the autopayment's amount goes out as typed, "400",
        // next to the threshold "50" and the default card's id.
        assertTrue(created, created.contains("\"amount\":\"400\"") && created.contains("\"threshold\":\"50\"") && created.contains("\"cardId\":\"c1\""));
    }

    /** The promised payment by its link: its pay button's text, the confirmation's, and the payment's request. */
    @Test
    public void promisedPaymentIsTaken() {
        // The configuration answer turns on the promised payments for this test's start.
        answer("api/appConfig/mlk", "{\"finance\":{\"showPromisedPayments\":true}}");
        // One fixed offer (amount 300, charge 30, for 3); its amount has to reach the payment's
        // request.
        answer("api/virtualPayments/v2", "{\"availableOfferings\":{\"type\":\"FIXED\",\"fixedOfferingsInfo\":{\"fixedOfferings\":[{\"amount\":300,\"charge\":30,\"duration\":3}]}}}");
        answer("api/virtualPayments", "{\"ok\":true,\"successTitle\":\"Done\",\"successText\":\"Taken\"}");
        ActivityMain activity = openLink("virtualPayments");
        assertEquals("ScreenPromisedPayment", screen(activity));
        // The pay button has to be laid out, not only found: a zero height would hide it from a
        // user.
        assertTrue("the pay button has height", find(activity.getWindow().getDecorView(), activity.getString(R.string.button_connect)).getHeight() > 0);
        tap(activity, 0, activity.getString(R.string.button_connect));
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The confirmation is found by its button's label in the dialog's window.
        tap(find(confirm, activity.getString(R.string.popup_promised_payment_confirm_button_title)), "confirm in " + StartProgram.textsOf(confirm));
        StartProgram.idleMain(() -> requested("api/virtualPayments"), 5000);
        assertTrue(requests.toString(), StartProgram.requested(requests, "api/virtualPayments").toString().contains("300"));
    }

    /** The templates' link, once the finances have shown the templates, opens their list, which loads its rows. */
    @Test
    public void paymentTemplatesFromTheirLink() {
        answer("api/payments/templates", "{\"showPaymentTemplates\":true,\"templates\":[{\"templateId\":\"tp-1\",\"name\":\"Home power\","
                + "\"target\":{\"kind\":\"CUSTOM\",\"gateway\":{\"id\":\"mosenergo\",\"name\":\"Mosenergo\"},\"fields\":[{\"name\":\"account\",\"value\":\"123456\"}]}}]}");
        // The finances are opened first, as the templates' link is meant to work once they have
        // shown the templates.
        openLink("transfers");
        ActivityMain activity = openLink("templates");
        assertEquals("ScreenPaymentTemplatesNewDesign", screen(activity));
        assertTrue(shown(activity), find(activity.getWindow().getDecorView(), "Home power").getHeight() > 0);
    }

    /** The card payment's push opens its 3-D Secure page under the top-up title. */
    @Test
    public void cardPushShowsThePaymentPage() {
        Context context = RuntimeEnvironment.getApplication();
        // `setup()` runs the activity from create to resume and makes it visible, so its title and
        // web view exist when checked.
        ActivityCardPush push = Robolectric.buildActivity(ActivityCardPush.class, IntentCreator.payPushSecureCode(context, "http://localhost/3ds", null)).setup().get();
        assertTrue(StartProgram.textsOf(push.getWindow().getDecorView()).contains(context.getString(R.string.screen_title_top_up_from_card)));
        // Robolectric's shadow WebView records the last loaded URL, which has to be the page the
        // push's intent carried.
        assertEquals("http://localhost/3ds", Shadows.shadowOf((WebView) push.findViewById(R.id.webview_wv)).getLastLoadedUrl());
    }

    /** A provider's payment form by the payments link: its balance block, the filled form paid. */
    @Test
    public void paymentFormFromTheLinkIsPaid() {
        // Two fields: a required account, and an amount limited to 10 to 15000; the 500 typed
        // below lies inside that range.
        answer("api/payments/v3/transfer/catalog", "{\"catalogDetails\":[{\"id\":\"mosenergo\",\"name\":\"Mosenergo\",\"isGood\":true,"
                + "\"fields\":[{\"name\":\"account\",\"label\":\"Account\",\"type\":\"string\",\"validators\":{\"required\":true}},"
                + "{\"name\":\"amount\",\"label\":\"Amount\",\"validators\":{\"minimum\":10,\"maximum\":15000,\"required\":true}}]}]}");
        answer("api/payments/transfer/submit", "{}");
        // The link's itemId picks the catalog entry with the same id.
        ActivityMain activity = openLink("transfer?itemId=mosenergo");
        assertEquals("ScreenPaymentsFormNewDesign", screen(activity));
        View form = activity.findViewById(R.id.form);
        List<EditText> fields = edits(form);
        // Fields in the catalog's order: 0 is the account, 1 the amount.
        fields.get(0).setText("123456");
        fields.get(1).setText("500");
        // The condition never holds, so the wait runs its whole span and lets the form take in
        // both values before the tap.
        StartProgram.idleMain(() -> false, 500);
        tap(activity, R.id.button_primary, "pay");
        StartProgram.idleMain(() -> requested("api/payments/transfer/submit"), 5000);
        String sent = StartProgram.requested(requests, "api/payments/transfer/submit").toString();
        // The submission carries each field as a name=value pair, plus the provider's id from the
        // link.
        assertTrue(sent, sent.contains("account=123456") && sent.contains("amount=500") && sent.contains("gatewayId=mosenergo"));
    }

    /** The app's cashback screen, opened on its navigation: its categories' rows show with their height. */
    @Test
    public void cashbackShowsItsCategories() throws Exception {
        answer("api/cashback/info", "{\"balance\":\"150\",\"cashbackValue\":\"5\",\"rulesDescription\":\"Earn back\"}");
        answer("api/cashback/list", "{\"availableRewardCategories\":[{\"id\":\"c1\",\"title\":\"Cinema\",\"order\":1}]}");
        ActivityMain activity = mainScreen();
        // Opened on the app's navigation rather than by a link; `openInApp` returns the screen,
        // whose own view is searched.
        View view = ServicesJobsTest.openInApp(activity, Screens.cashback()).getView();
        StartProgram.idleMain(() -> find(view, "Cinema") != null, 5000);
        assertTrue(shown(activity), find(view, "Cinema") != null && find(view, "Cinema").getHeight() > 0);
    }

    /** The finance screen, opened on the app's navigation: its balance shows with its height. */
    @Test
    public void financeScreenShowsTheBalance() throws Exception {
        answer("api/balance/commercial", "{\"balance\":\"321,45\",\"balanceWithLimit\":\"321,45\"}");
        ActivityMain activity = mainScreen();
        View view = ServicesJobsTest.openInApp(activity, Screens.mainFinances()).getView();
        // "321" has to match a whole text, so the whole part of "321,45" shows as a view of its
        // own.
        StartProgram.idleMain(() -> find(view, "321") != null, 5000);
        assertTrue(shown(activity), find(view, "321") != null && find(view, "321").getHeight() > 0);
    }

    /** The finance screen, its balance answered without an amount: the balance block shows its refresh in place of the balance. */
    @Test
    public void financeScreenShowsTheBalancesRefresh() throws Exception {
        // The answer has no balance, so the balance block has nothing to show.
        answer("api/balance/commercial", "{}");
        ActivityMain activity = mainScreen();
        View balance = ServicesJobsTest.openInApp(activity, Screens.mainFinances()).getView().findViewById(R.id.main_balance);
        // The wait ends when the balance's container is no longer shown; the refresh button is
        // checked in its place.
        StartProgram.idleMain(() -> !balance.findViewById(R.id.container_balance).isShown(), 5000);
        View refresh = balance.findViewById(R.id.locator_finance_screen_main_view_balance_button_refresh);
        assertTrue(shown(activity), refresh.isShown() && refresh.getHeight() > 0);
    }

    /** A B2B customer's payment link opens the first design's form, whose balance block shows the balance. */
    @Test
    public void paymentFormShowsTheB2bBalance() {
        answer("api/auth/check", PROFILE_B2B);
        answer("api/balance/commercial", "{\"balance\":\"321,45\"}");
        answer("api/payments/v3/transfer/catalog", "{\"catalogDetails\":[{\"id\":\"mosenergo\",\"name\":\"Mosenergo\",\"isGood\":true,"
                + "\"fields\":[{\"name\":\"account\",\"label\":\"Account\",\"type\":\"string\",\"validators\":{\"required\":true}}]}]}");
        ActivityMain activity = openLink("transfer?itemId=mosenergo");
        // The B2B profile opens the first design's form, where the same link opens
        // ScreenPaymentsFormNewDesign for the plain profile.
        assertEquals("ScreenPaymentsForm", screen(activity));
        StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), "321") != null, 3000);
        assertTrue(shown(activity), find(activity.getWindow().getDecorView(), "321").getHeight() > 0);
    }

    /**
     * A B2B customer's refill by card (the first design): cards that fail to load show the warning notice; with the saved
     * card loaded, the amount typed is paid with it once confirmed.
     */
    @Test
    public void topUpByCardFirstDesignIsPaid() {
        answer("api/auth/check", PROFILE_B2B);
        answer("api/payments/pay/byCard", "{\"ok\":true}");
        // No cards are answered yet, so their request gets 404, which is the failed load the
        // notice is for.
        ActivityMain failed = openLink("refillbycard");
        assertEquals("ScreenTopUpFromCard", screen(failed));
        String title = failed.getString(R.string.top_up_notice_title);
        StartProgram.idleMain(() -> find(failed.getWindow().getDecorView(), title) != null, 3000);
        assertTrue(shown(failed), find(failed.getWindow().getDecorView(), title).getHeight() > 0);
        // The cards come later; the second `openLink` opens the screen again, and it now loads the
        // card.
        answer("api/payments/cards", "{\"cards\":[{\"cardId\":\"c1\",\"number\":\"4111111111111111\",\"default\":true,"
                + "\"status\":\"\u0410\u043a\u0442\u0438\u0432\u043d\u0430\",\"limits\":{\"singleLimits\":{\"minSingleLimit\":10,\"maxSingleLimit\":15000}}}],\"minTransactionAmount\":10,\"transactionMaxAmount\":15000}");
        ActivityMain activity = openLink("refillbycard");
        View pay = activity.findViewById(R.id.btnPayCard);
        StartProgram.idleMain(pay::isEnabled, 3000);
        // The amount block's fields: 0 is the phone, 1 the amount, which has to be laid out before
        // typing.
        List<EditText> fields = edits(activity.findViewById(R.id.block_top_up_amount));
        assertTrue("the amount field has height", fields.get(1).getHeight() > 0);
        fields.get(0).setText("9001112233");
        fields.get(1).setText("100");
        // The condition never holds, so the wait runs its whole span and lets the typed values
        // reach the screen before Pay is tapped.
        StartProgram.idleMain(() -> false, 500);
        // The tap goes to the progress button inside the Pay block, which is the view with the
        // listener.
        tap(pay.findViewById(R.id.uikit_old_button_progress_button), "Pay");
        StartProgram.idleMain(() -> ShadowDialog.getLatestDialog() != null, 3000);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The confirmation's OK is found by its label in the dialog's window.
        tap(find(popup, activity.getString(R.string.uikit_old_button_ok)), "OK in " + StartProgram.textsOf(popup));
        StartProgram.idleMain(() -> requested("api/payments/pay/byCard"), 5000);
        String paid = StartProgram.requested(requests, "api/payments/pay/byCard").toString();
        // "100" typed goes out as "100.0", as in the new design's top-up, with the saved card's id
        // "c1".
        assertTrue(paid, paid.contains("\"cardId\":\"c1\"") && paid.contains("\"amount\":\"100.0\""));
    }

    /** Bank cards from the settings' link: the saved cards' rows. */
    @Test
    public void bankCardsList() {
        answer("api/payments/cards", "{\"cards\":[{\"cardId\":\"c1\",\"name\":\"Salary\",\"number\":\"4111111111111111\"},"
                + "{\"cardId\":\"c2\",\"name\":\"Travel\",\"number\":\"5555555555554444\"}]}");
        ActivityMain activity = openLink("bankcards");
        assertEquals("ScreenSettingsCards", screen(activity));
        // Both saved cards, by their names from the answer, appear among the shown texts.
        assertTrue(shown(activity), shown(activity).contains("Salary") && shown(activity).contains("Travel"));
        assertTrue("the rows have height", find(activity.getWindow().getDecorView(), "Travel").getHeight() > 0);
    }

    /** The main screen with two alerts from the server shows both alerts' titles. */
    @Test
    public void mainScreenShowsItsAlerts() {
        answer("api/alerts", "{\"alerts\":[{\"title\":\"Balance is low\",\"text\":\"Top up by Friday\",\"level\":\"WARNING\"},"
                + "{\"title\":\"New options\",\"text\":\"See what is new\",\"level\":\"INFO\"}]}");
        ActivityMain activity = mainScreen();
        assertEquals("ScreenMainMobile", screen(activity));
        // Each title is waited for in turn, so a second alert that arrives later still has its own
        // wait.
        for (String title : new String[] {"Balance is low", "New options"}) {
            assertTrue(shown(activity), waitFor(activity, title).getHeight() > 0);
        }
    }

    /**
     * The main screen with a named pre-5G banner shows its name; the widget shelf's apps row shows its apps, and its first app,
     * the online shop, shows its two partitions.
     */
    @Test
    public void mainScreenShowsThePre5gBannerAndTheShelfShop() {
        // The icons point at the local server, where the path has no answer and gets 404; the rows
        // have to show without their images.
        String icon = server.url("/icons/app.svg").toString();
        answer("api/banners", "{\"banners\":[{\"bannerId\":\"b5\",\"type\":\"PROMO5G\",\"style\":\"SWITCHER\",\"actions\":[{\"controlType\":\"BANNER\","
                + "\"actionType\":\"INAPP\",\"url\":\"inapp://pre5g\"}],\"content\":{\"name\":\"Try 5G now\",\"switcher\":{\"switcherPosition\":\"OFF\","
                + "\"titleOn\":\"On\",\"titleOff\":\"Off\"}}}]}");
        answer("api/superapp/components", "{\"apps\":[{\"appId\":\"shop\",\"appName\":\"Shop\",\"flatAppIcon\":\"" + icon + "\",\"appOrder\":1},"
                + "{\"appId\":\"games\",\"appName\":\"Games\",\"flatAppIcon\":\"" + icon + "\",\"appOrder\":2}]}");
        answer("api/superapp/component/shop/widget", "{\"enabled\":true,\"main\":{\"title\":\"Hits\",\"items\":[{\"goodName\":\"Phone X\",\"price\":\"9990\","
                + "\"goodImg\":\"" + icon + "\",\"url\":\"https://shop.example/x\"}]},\"topSecondary\":{\"title\":\"Smartphones\",\"icon\":\"" + icon + "\","
                + "\"url\":\"https://shop.example/phones\"},\"bottomSecondary\":{\"title\":\"Accessories\",\"icon\":\"" + icon + "\",\"url\":\"https://shop.example/acc\"}}");
        ActivityMain activity = mainScreen();
        assertEquals("ScreenMainMobile", screen(activity));
        // The banner's name, the two apps, and the shop's two partitions (top and bottom
        // secondary) must each be laid out.
        for (String text : new String[] {"Try 5G now", "Shop", "Games", "Smartphones", "Accessories"}) {
            assertTrue(text + " in " + shown(activity), waitFor(activity, text).getHeight() > 0);
        }
        // The shop, as the first app by appOrder, has its own widget requested.
        assertTrue(requests.toString(), requested("api/superapp/component/shop/widget"));
    }

    /** The balance's change-limit link: a free limit that can't change now shows the server's notice. */
    @Test
    public void changeLimitShowsItsNotice() {
        answer("api/bns/v2/limits", "{\"balance\":100,\"changeLimitsAvailable\":true,\"freeLimit\":{\"title\":\"Free limit\",\"changingAvailable\":false,"
                + "\"unavailabilityNotice\":{\"title\":\"Not now\",\"subtitle\":\"Try later\"}}}");
        ActivityMain activity = openLink("changelimitsbns");
        assertEquals("ScreenBalanceChangeLimit", screen(activity));
        // The notice's title and subtitle come from the answer and show as neighbouring texts.
        assertTrue(shown(activity), shown(activity).contains("Not now | Try later"));
    }

    /**
     * A bank card added from the settings' cards: its number, expiry (typed digit by digit, as the field's mask shows
     * "MM / yy") and code typed, "Add" enables and the card goes to the server with its expiry (sealed with the key the
     * server gave).
     */
    @Test
    public void bankCardAddedWithItsExpiry() throws Exception {
        // A throwaway RSA key pair for this test. Its public half goes to the app in the new
        // card's answer, and its private half opens what the app sends.
        java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        java.security.KeyPair keys = generator.generateKeyPair();
        answer("api/payments/cards", "{\"cards\":[]}");
        // The public key is sent as the Base64 of its encoded form, the same encoding the app gets
        // from the server.
        answer("api/payments/cards/newCard", "{\"requestId\":\"r1\",\"pubkey\":\"" + java.util.Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()) + "\"}");
        ActivityMain activity = openLink("bankcards");
        assertEquals("ScreenSettingsCards", screen(activity));
        tap(activity, R.id.locator_payments_screen_bankcards_button_target, activity.getString(R.string.cards_menu_add));
        assertEquals("ScreenSettingsCardAdd", screen(activity));
        List<EditText> fields = edits(activity.findViewById(R.id.block_bank_card));
        // Exactly three fields in the card block: 0 the number, 1 the expiry, 2 the code.
        assertEquals(shown(activity), 3, fields.size());
        View add = activity.findViewById(R.id.locator_payments_screen_addcard_button_card);
        fields.get(0).setText("4111111111111111");
        StartProgram.idleMain(() -> false, 500);
        // The number alone is not enough: Add stays disabled until the expiry and the code are
        // typed too.
        assertFalse("Add waits for the whole card", add.isEnabled());
        for (char digit : "1239".toCharArray()) {
            // Appended a digit at a time, so the field's mask reformats after each one as typing
            // would: 1, 2, 3, 9 gives "12 / 39". Setting the whole text at once would skip that
            // step-by-step formatting.
            fields.get(1).getText().append(String.valueOf(digit));
        }
        assertEquals("12 / 39", fields.get(1).getText().toString());
        fields.get(2).setText("123");
        StartProgram.idleMain(add::isEnabled, 5000);
        assertTrue("Add enables with the expiry " + fields.get(1).getText(), add.isEnabled());
        tap(add, "Add");
        StartProgram.idleMain(() -> requested("api/payments/cards/cryptoData"), 5000);
        String sent = StartProgram.requested(requests, "api/payments/cards/cryptoData").toString().replace("\\u003d", "=");
        java.util.regex.Matcher sealed = java.util.regex.Pattern.compile("\"crypto_data\":\"([^\"]+)\"").matcher(sent);
        assertTrue(requests.toString(), sealed.find());
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, keys.getPrivate());
        // Decrypted with the private key and PKCS#1 padding; this only succeeds when the app
        // sealed the card with the public key from the answer under the same padding.
        String card = new String(cipher.doFinal(java.util.Base64.getDecoder().decode(sealed.group(1))), "UTF-8");
        // The sealed card must carry the month and year split from "12 / 39" and the full card
        // number.
        assertTrue(card, card.contains("\"expire_month\":\"12\"") && card.contains("\"expire_year\":\"39\"") && card.contains("4111111111111111"));
    }

    /**
     * The family's settings link before the contacts permission: the permission asked, the settings open either way; removing a member
     * sends its request and the group shows one fewer.
     */
    @Test
    public void familyMemberIsRemoved() {
        String member = "{\"msisdn\":\"9001112244\",\"name\":\"Anna\",\"status\":{\"status\":{\"memberStatusId\":1,\"name\":\"\u0410\u043a\u0442\u0438\u0432\u043d\u044b\u0439\"}}}";
        // Three members built from one template: "44" becomes "33" for the first and "55" for the
        // third, giving 9001112233, 9001112244 and 9001112255. The first member shares the owner's
        // number, and DELETE_MEMBER is granted so removal is allowed.
        String group = "[{\"subscriptionGroupId\":\"g1\",\"ownerInfo\":{\"description\":\"9001112233\"},\"status\":{\"name\":\"Active\",\"subscriptionGroupStatusId\":1},"
                + "\"permissions\":[{\"permissionName\":\"DELETE_MEMBER\",\"permissionStatus\":true}],\"members\":[" + member.replace("44", "33").replace("Anna", "Ivan") + "," + member + "," + member.replace("44", "55").replace("Anna", "Oleg") + "]}]";
        answer("api/family/generalDescription", "{\"generalDescription\":{\"titleMain\":\"Family\",\"description\":\"Together\"},\"benefits\":[{\"benefitTitle\":\"Free calls\"}],\"groupDescription\":[{\"descriptionType\":\"deleteMember\",\"text\":\"Whom to remove\"}]}");
        answer("api/family/groupsInfo", group);
        answer("api/family/action/deleteMember", "{}");
        ActivityMain activity = openLink("manageGroup");
        // Opening the group's settings asks for the contacts first.
        assertEquals(Manifest.permission.READ_CONTACTS, Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is handed in with the kit's request code; the settings have to open all the
        // same.
        activity.onRequestPermissionsResult(KitUtilPermission.REQUEST_CODE_PERMISSION, new String[] {Manifest.permission.READ_CONTACTS}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("ScreenFamilyGroupSettings", screen(activity));
        tap(activity, 0, activity.getString(R.string.menu_family_group_settings_members_delete));
        assertEquals("ScreenFamilyGroupListMembersDelete", screen(activity));
        // The third member (the "55" one) is chosen for removal, and the list after the removal
        // must lack it.
        tap(activity, 0, "Oleg");
        // Put before the confirmation: removing the third member's text with its leading comma
        // leaves a valid list of two, which the reload after the deletion gets.
        answer("api/family/groupsInfo", group.replace("," + member.replace("44", "55").replace("Anna", "Oleg"), ""));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(find(dialog, activity.getString(R.string.uikit_old_button_yes)), "yes in " + StartProgram.textsOf(dialog));
        StartProgram.idleMain(() -> requested("api/family/action/deleteMember"), 5000);
        // The removal's request carries the chosen member's number.
        assertTrue(requests.toString(), StartProgram.requested(requests, "api/family/action/deleteMember").toString().contains("9001112255"));
        String good = activity.getString(R.string.components_button_good);
        // The success dialog's button is waited for, because it shows only after the deletion's
        // answer.
        StartProgram.idleMain(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), good) != null, 5000);
        View done = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(find(done, good), "done in " + StartProgram.textsOf(done));
        openLink("familyGroup");
        // The group's details ask for the contacts again, and are denied again.
        activity.onRequestPermissionsResult(KitUtilPermission.REQUEST_CODE_PERMISSION, new String[] {Manifest.permission.READ_CONTACTS}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("ScreenFamilyGroupDetails", screen(activity));
        assertTrue(shown(activity), shown(activity).contains("Anna") && !shown(activity).contains("Oleg"));
        assertTrue("the member's row has height", find(activity.getWindow().getDecorView(), "Anna").getHeight() > 0);
    }

    /** The family's link with no group yet: its create button opens the group's form, whose added member the server checks. */
    @Test
    public void familyGroupCreateChecksTheAddedMember() {
        answer("api/family/generalDescription", "{\"generalDescription\":{\"titleMain\":\"Family\",\"description\":\"Together\"},\"benefits\":[{\"benefitTitle\":\"Free calls\"}],"
                + "\"groupDescription\":[{\"descriptionType\":\"deleteMember\",\"text\":\"Whom to remove\"}]}");
        // No groups yet, so the family screen offers to create one.
        answer("api/family/groupsInfo", "[]");
        answer("api/family/availableCoreProducts", "{\"familyOfferings\":[{\"productOfferingId\":5}]}");
        // The added number's operator check answers that the number is the operator's own.
        answer("api/operator/9001112255", "{\"isRalrovik\":true}");
        answer("api/family/create/check", "{}");
        ActivityMain activity = openLink("family");
        // The contacts are denied, as in the removal test; the family screen goes on without them.
        activity.onRequestPermissionsResult(KitUtilPermission.REQUEST_CODE_PERMISSION, new String[] {Manifest.permission.READ_CONTACTS}, new int[] {PackageManager.PERMISSION_DENIED});
        String create = activity.getString(R.string.button_family_create);
        StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), create) != null, 5000);
        tap(activity, 0, create);
        assertEquals("ScreenFamilyGroupCreate", screen(activity));
        List<EditText> fields = edits(activity.findViewById(R.id.form));
        // The second field (index 1) is the member's number; it has to be laid out before it is
        // typed into.
        assertTrue("the form has height", fields.get(1).getHeight() > 0);
        fields.get(1).setText("9001112255");
        // Add enables once a number is typed.
        StartProgram.idleMain(() -> activity.findViewById(R.id.locator_family_screen_creategroup_button_add).isEnabled(), 3000);
        assertTrue("the buttons show their words", find(activity.findViewById(R.id.locator_family_screen_creategroup_button_add), activity.getString(R.string.button_add)) != null
                && find(activity.findViewById(R.id.btnCreate), activity.getString(R.string.button_family_create)) != null);
        tap(activity, R.id.locator_family_screen_creategroup_button_add, "add");
        StartProgram.idleMain(() -> requested("api/family/create/check"), 5000);
        // The check request carries the added number.
        assertTrue(requests.toString(), StartProgram.requested(requests, "api/family/create/check").toString().contains("9001112255"));
    }

    /**
     * A placed widget's settings tap opens its settings screen with the widget's type in the title and its packages'
     * rows; a package's switch saves the widget's choice.
     */
    @Test
    public void widgetSettingsOpenAndSave() {
        mainScreen();
        answer("api/widget/balance", "{\"balance\":\"12,50\"}");
        answer("api/widget/info", "{\"packages\":[]}");
        answer("api/widget/remainders", "{\"remainders\":[{\"name\":\"Internet\",\"remainderType\":\"INTERNET\",\"sumEnabled\":true,"
                + "\"availableValue\":{\"value\":7,\"unit\":\"GB\"},\"totalValue\":{\"value\":10,\"unit\":\"GB\"}}]}");
        Context context = RuntimeEnvironment.getApplication();
        // One 4x1 widget; `placeWidgets` gives it the id 100.
        int id = placeWidgets(context, new Class<?>[] {ReceiverWidget4.class}, new int[] {R.drawable.widget_preview_4x1_white})[0];
        Robolectric.buildService(ServiceWidget.class, IntentCreator.widgetService(context, new int[] {id}, "refresh")).create().startCommand(0, 1);
        StartProgram.idleMain(() -> UiRulesTest.text(context, id, R.id.balance_value).contains("12"), 5000);
        // `UiRulesTest.widget` gives the placed widget's view; clicking its more button starts the
        // settings activity.
        UiRulesTest.widget(context, id).findViewById(R.id.button_more).performClick();
        // Under Robolectric a start from the application is recorded on its shadow, where the
        // intent is taken to build ActivityWidget.
        Intent settings = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(settings);
        ActivityWidget activity = Robolectric.buildActivity(ActivityWidget.class, settings).setup().get();
        StartProgram.idleMain(() -> StartProgram.textsOf(activity.getWindow().getDecorView()).contains("Internet"), 5000);
        List<String> texts = StartProgram.textsOf(activity.getWindow().getDecorView());
        // The title is the widget-title resource formatted with the 4x1 type's text; the package
        // row is named by the remainder's name.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.screen_title_widget, "4\u04451")) && texts.contains("Internet"));
        View row = find(activity.getWindow().getDecorView(), "Internet");
        assertTrue(row.getHeight() > 0);
        // The switch sits in the row's parent, next to the name's text.
        CompoundButton switcher = ((View) row.getParent()).findViewById(R.id.switcher);
        switcher.performClick();
        // The saved choice has to match the switch's state after the click, whatever its first
        // state was (sumEnabled was true in the answer).
        StartProgram.idleMain(() -> SpWidget.hasSettings(id) && SpWidget.getSettings(id).hasSummary("INTERNET") == switcher.isChecked(), 3000);
        assertEquals(switcher.isChecked(), SpWidget.getSettings(id).hasSummary("INTERNET"));
    }

    /** The view of the id on the screen shown. */
    static View onScreen(ActivityMain activity, int id) {
        // Searches the shown screen's own view, so a view with the same id on a screen underneath,
        // which `activity.findViewById` could return, is never picked.
        return ((BaseScreen<?>) StartProgram.settleMain(activity)).getView().findViewById(id);
    }

    /**
     * Settings: about the app shows the app's version; the password change shows its conditions under its fields and
     * sends the new password that meets them.
     */
    @Test
    public void settingsShowTheVersionAndChangeThePassword() {
        answer("api/profile/password", "{}");
        ActivityMain activity = mainScreen();
        tap(activity, R.id.settings, "settings tab");
        assertEquals("ScreenMainSettings", screen(activity));
        tap(activity, R.id.locator_settings_screen_main_tab_support, "support tab");
        tap(activity, R.id.locator_settings_screen_main_menu_additional_item_aboutapp, "about");
        assertEquals("ScreenSettingsAboutApp", screen(activity));
        // The version text must equal exactly what `App.getAppVersionWithDate` returns.
        View version = find(activity.getWindow().getDecorView(), App.getAppVersionWithDate());
        assertTrue(shown(activity), version != null && version.getHeight() > 0);
        // Back to the main settings, to switch from its support tab to its settings tab.
        activity.onBackPressed();
        assertEquals("ScreenMainSettings", screen(activity));
        tap(activity, R.id.locator_settings_screen_main_tab_settings, "settings tab");
        tap(activity, R.id.locator_settings_screen_main_menu_security_item_changepassword, "change password");
        assertEquals("ScreenSettingsChangePassword", screen(activity));
        // The digit condition shows under the fields before anything is typed.
        View digit = find(activity.getWindow().getDecorView(), activity.getString(R.string.settings_password_condition_digit));
        assertTrue(shown(activity), digit != null && digit.getHeight() > 0);
        ((EditText) onScreen(activity, R.id.locator_profile_screen_changepassword_edit_oldpassword)).setText("Oldpass11");
        ((EditText) onScreen(activity, R.id.locator_profile_screen_changepassword_edit_newpassword)).setText("Newpass22");
        View save = onScreen(activity, R.id.locator_profile_screen_changepassword_button_target);
        // Save enables once both passwords are typed; the tap waits for it.
        StartProgram.idleMain(save::isEnabled, 3000);
        tap(save, "save");
        StartProgram.idleMain(() -> requested("api/profile/password"), 5000);
        // The new password is what the request carries.
        assertTrue(requests.toString(), StartProgram.requested(requests, "api/profile/password").toString().contains("Newpass22"));
    }

    /**
     * Not logged in, the SIM order (the login screen's card, the region detected, its tariffs) opens a tariff; its
     * load failed, the error's retry button shows and asks again.
     */
    @Test
    public void simOrderTariffRetriesItsLoad() {
        answer("api/sim/init", "{}");
        // The region is detected as one with a shop branch, so the region screen's next button
        // leads to that region's tariffs.
        answer("api/sim/detectRegion", "{\"regionCode\":\"77\",\"regionName\":\"Moscow\",\"shopBranchId\":\"b77\"}");
        answer("api/sim/region", "{}");
        answer("api/sim/v2/tariff/list", "{\"carousels\":[{\"carouselName\":\"For you\",\"carouselType\":\"DEFAULT\",\"tariffs\":["
                + "{\"id\":\"t2\",\"name\":\"Tariff Two\",\"ratePlanCharges\":{\"price\":{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}}]}]}");
        ControllerProfile.removeProfile(); // a new install: the profile's statics outlive the tests before
        ActivityMain activity = start().get();
        assertEquals("ScreenAuthMain", screen(activity));
        StartProgram.idleMain(() -> activity.findViewById(R.id.locator_auth_screen_main_view_ordersim) != null, 3000);
        tap(activity, R.id.locator_auth_screen_main_view_ordersim, "order sim");
        // The region screen follows the card after the SIM order's setup.
        StartProgram.idleMain(() -> "ScreenRegion".equals(screen(activity)), 3000);
        tap(onScreen(activity, R.id.button_next), "next in " + shown(activity));
        StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), "Tariff Two") != null, 5000);
        // The tariff's own path has no answer, so its load gets 404, which brings up the error
        // with its retry.
        tap(activity, 0, "Tariff Two");
        assertEquals("ScreenSimTariff", screen(activity));
        StartProgram.idleMain(() -> onScreen(activity, R.id.btnProgress).isShown(), 5000);
        View retry = onScreen(activity, R.id.btnProgress);
        // The retry button and the error's title beside it both have height.
        assertTrue(shown(activity), retry.getHeight() > 0 && ((View) retry.getParent()).findViewById(R.id.title).getHeight() > 0);
        tap(retry.findViewById(R.id.uikit_old_button_progress_button), "retry");
        // Two requests for the tariff: the first load and the retry.
        StartProgram.idleMain(() -> StartProgram.requested(requests, "api/sim/tariffs/t2").size() == 2, 5000);
        assertEquals(requests.toString(), 2, StartProgram.requested(requests, "api/sim/tariffs/t2").size());
    }

    /**
     * Not logged in, the SIM order from the login screen's card (region, tariff, any number, delivery, the number's
     * code), each step's button with its word: the order's summary shows its rows and total, and its button places the order.
     */
    @Test
    public void simOrderShowsItsSummaryAndIsPlaced() {
        // One number in the category's list, which "any number" takes.
        answer("api/sim/numbers/category/federal/type/simple/filterType/ALL", "{\"numbers\":[{\"id\":\"n1\",\"msisdn\":\"79130003344\"}]}");
        answer("api/sim/number", "{}");
        // The total 2370 is the number's 1500 plus the tariff's 870. The summary has to show all
        // three amounts, plus the delivery's street.
        answer("api/sim/orderInfo", "{\"totalPrice\":2370,\"numberInfo\":{\"msisdn\":\"79130003344\",\"price\":1500},\"tariffInfo\":{\"name\":\"Finch Max\",\"price\":870},"
                + "\"shippingInfo\":{\"courierShipping\":{\"city\":{\"name\":\"Москва\"},\"street\":\"Тверская\",\"house\":\"1\"}}}");
        answer("api/sim/submitSimOrder", "{}");
        ActivityMain activity = simOrderFromLogin(R.id.locator_auth_screen_main_view_ordersim);
        tariffChosen(activity);
        // "Any number" leads on to the delivery step, which `simOrderSummary` walks through.
        tap(waitFor(activity, activity.getString(R.string.sim_number_select_any)), "any number");
        String summary = simOrderSummary(activity);
        for (String text : new String[] {"Finch Max", "870", "1500", "Тверская", "2370"}) {
            assertTrue(summary, summary.contains(text));
        }
        // The order button has to show its word before it is tapped.
        hasWord(activity, R.id.btnFormOrder);
        tap(onScreen(activity, R.id.btnFormOrder), "order");
        StartProgram.idleMain(() -> requested("api/sim/submitSimOrder"), 5000);
        assertTrue(requests.toString(), requested("api/sim/submitSimOrder"));
    }

    /**
     * Not logged in, the number transfer from the login screen's "change operator" card: the number's declaration,
     * its nav bar at the top, scrolls to its continue; after the tariff, delivery and code the transfer's summary shows.
     */
    @Test
    public void numberTransferDeclaredAndSummed() {
        // The number's transfer info is answered for the ten digits typed below, without the
        // leading 7 that the answer carries.
        answer("api/sim/mnpInfo/9031234567", "{\"msisdn\":\"79031234567\",\"mnpDate\":\"20.12.2026\",\"ralrovikSubscriber\":false}");
        answer("api/sim/mnpInfo", "{}");
        answer("api/sim/orderMnpInfo", "{\"totalPrice\":870,\"mnpInfo\":{\"msisdn\":\"79031234567\",\"mnpDate\":\"20.12.2026\"},\"tariffInfo\":{\"name\":\"Finch Max\",\"price\":870},"
                + "\"shippingInfo\":{\"courierShipping\":{\"city\":{\"name\":\"Москва\"},\"street\":\"Тверская\",\"house\":\"1\"}}}");
        ActivityMain activity = simOrderFromLogin(R.id.locator_auth_screen_main_view_mnp);
        StartProgram.idleMain(() -> activity.findViewById(R.id.btnStart) != null, 5000);
        edits(activity.findViewById(R.id.fieldPhone)).get(0).setText("9031234567");
        tap(activity, R.id.btnStart, "start");
        // The declaration's text shows once the number's info has loaded.
        waitFor(activity, activity.getString(R.string.field_sms_phone_mnp));
        navBarAtTop(activity);
        hasWord(activity, R.id.btnContinue);
        // The continue button is scrolled to first, as it sits below the declaration.
        tap(reached(onScreen(activity, R.id.btnContinue)), "continue");
        tariffChosen(activity);
        String summary = simOrderSummary(activity);
        for (String text : new String[] {"Finch Max", "870", "Тверская"}) {
            assertTrue(summary, summary.contains(text));
        }
    }

    /** Waits (the clock going on) until the text shows; its view. */
    static View waitFor(ActivityMain activity, String text) {
        // Each of the main window's texts is searched with `find`; the assertion after the wait
        // tells what was shown when the text never came.
        StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), text) != null, 5000);
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " not in: " + shown(activity), view);
        return view;
    }

    /** The screen's button shows a word. */
    static void hasWord(ActivityMain activity, int id) {
        // Cast to the kit's Button, whose text must not be empty, so a button that lost its label
        // fails here.
        assertFalse(shown(activity), TextUtils.isEmpty(((Button) onScreen(activity, id)).getText()));
    }

    /** The screen's nav bar lies at its top, with its height. */
    static void navBarAtTop(ActivityMain activity) {
        int[] bar = new int[2];
        int[] page = new int[2];
        // The bar and the screen's root are located in window coordinates; equal tops mean the bar
        // starts where the screen starts.
        onScreen(activity, R.id.navbar).getLocationInWindow(bar);
        ((BaseScreen<?>) StartProgram.settleMain(activity)).getView().getLocationInWindow(page);
        // Compares the y coordinates (index 1) and requires the bar to have height.
        assertTrue(shown(activity), bar[1] == page[1] && onScreen(activity, R.id.navbar).getHeight() > 0);
    }

    /** Not logged in (a new install), the login screen's card taken, the region (detected; its buttons with their words) kept. */
    ActivityMain simOrderFromLogin(int card) {
        answer("api/sim/init", "{}");
        answer("api/sim/detectRegion", "{\"regionCode\":\"77\",\"regionName\":\"Moscow\",\"shopBranchId\":\"b77\"}");
        answer("api/sim/region", "{}");
        // The server's address is pointed at before the profile is removed and the activity
        // starts.
        StartProgram.pointAt(server.url("/").toString());
        // Profile removal comes before `start`, so the app opens on the login screen.
        ControllerProfile.removeProfile(); // a new install: the profile's statics outlive the tests before
        ActivityMain activity = start().get();
        // Waits for the login screen's card, which may appear after the screen itself.
        StartProgram.idleMain(() -> activity.findViewById(card) != null, 3000);
        tap(activity, card, "card");
        // The region step's continue button, found by its label; the checks below run on the
        // region screen before leaving it.
        View next = waitFor(activity, activity.getString(R.string.button_continue));
        navBarAtTop(activity);
        hasWord(activity, R.id.button_change);
        tap(next, "next");
        return activity;
    }

    /** The tariffs' list answered (Tariff Two), its tariff opened and chosen. */
    void tariffChosen(ActivityMain activity) {
        // All three tariff answers are put before the tap, so the list, the tariff's page and the
        // choice each find theirs.
        answer("api/sim/v2/tariff/list", "{\"carousels\":[{\"carouselName\":\"For you\",\"carouselType\":\"DEFAULT\",\"tariffs\":["
                + "{\"id\":\"t2\",\"name\":\"Tariff Two\",\"ratePlanCharges\":{\"price\":{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}}]}]}");
        answer("api/sim/tariffs/t2", "{\"id\":\"t2\",\"name\":\"Tariff Two\",\"ratePlanCharges\":{\"price\":{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]}}");
        answer("api/sim/tariff", "{}");
        tap(waitFor(activity, "Tariff Two"), "Tariff Two");
        StartProgram.idleMain(() -> "ScreenSimTariff".equals(screen(activity)), 5000);
        // The tariff page's own view is searched, so its select button, not one on the list
        // underneath, is tapped.
        View page = ((BaseScreen<?>) StartProgram.settleMain(activity)).getView();
        String select = activity.getString(R.string.tariffs_button_select);
        StartProgram.idleMain(() -> find(page, select) != null, 5000);
        tap(find(page, select), "select");
    }

    /** The view scrolled to as a user scrolls its page: it has height and lies in the window. */
    static View reached(View view) {
        View scroll = view;
        // Climbs to the nearest ScrollView ancestor; when there is none, the climb ends at the
        // root, which is then scrolled.
        while (!(scroll instanceof ScrollView) && scroll.getParent() instanceof View) {
            scroll = (View) scroll.getParent();
        }
        // ScrollView clamps `scrollTo` to its content, so a large y lands at the bottom of the
        // page.
        scroll.scrollTo(0, Integer.MAX_VALUE / 2);
        // Runs the work the scroll posted on the main looper, so the location read next is after
        // the scroll.
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view must be shown and laid out, and lie inside the window from its top to its
        // bottom.
        assertTrue(view.getHeight() + " px at " + at[1], view.isShown() && view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight());
        return view;
    }

    /**
     * The delivery step (its city chosen, street and house typed, each field with height, its continue reached and
     * tapped), the number's check and its code: the order's preview, its nav bar at the top; the summary's texts (amounts
     * without their digit groups' spaces).
     */
    String simOrderSummary(ActivityMain activity) {
        // The city list holds a single city named "101"; it is picked from the modal below.
        answer("api/sim/cities", "{\"cities\":[{\"id\":\"c1\",\"name\":\"101\"}]}");
        answer("api/sim/shipping", "{}");
        answer("api/sim/verifyPhoneNumber", "{}");
        answer("api/sim/verifySmsCode", "{\"ok\":true}");
        waitFor(activity, activity.getString(R.string.field_street));
        View form = onScreen(activity, R.id.form);
        // The city field opens its choice in a modal; its click area is tapped rather than its
        // text.
        tap(form.findViewById(R.id.click_handler), "city");
        View modal = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StartProgram.idleMain(() -> find(modal, "101") != null, 3000);
        tap(find(modal, "101"), "city");
        List<EditText> fields = edits(form);
        // digits: Robolectric's regex (the JVM's) takes a Cyrillic letter for a symbol (\W), Android's does not
        fields.get(1).setText("7");
        // Street and house are set to digits for the reason given above the street's field.
        fields.get(2).setText("1");
        for (EditText field : fields) {
            assertTrue(shown(activity), field.getHeight() > 0);
        }
        hasWord(activity, R.id.btnContinue);
        tap(reached(onScreen(activity, R.id.btnContinue)), "continue");
        waitFor(activity, activity.getString(R.string.screen_title_sim_verify_number));
        edits(onScreen(activity, R.id.field)).get(0).setText("9031234567");
        hasWord(activity, R.id.btnContinue);
        // The number is checked after it is typed; the code screen follows.
        tap(onScreen(activity, R.id.btnContinue), "continue");
        waitFor(activity, activity.getString(R.string.screen_title_sim_verify_code));
        // The code field's first text field takes the four digits.
        edits(onScreen(activity, R.id.fieldOtp)).get(0).setText("4321");
        hasWord(activity, R.id.btnConfirm);
        tap(onScreen(activity, R.id.btnConfirm), "confirm");
        waitFor(activity, activity.getString(R.string.screen_title_sim_order_result));
        // The summary may show after the result screen's title, so its view is waited for too.
        StartProgram.idleMain(() -> onScreen(activity, R.id.summary) != null && onScreen(activity, R.id.summary).isShown(), 3000);
        View summary = onScreen(activity, R.id.summary);
        // The summary has to be shown, and its total has to have height.
        assertTrue(shown(activity), summary != null && summary.isShown() && summary.findViewById(R.id.total).getHeight() > 0);
        navBarAtTop(activity);
        // Spaces between digits (plain, no-break and narrow no-break) are dropped, so "2 370"
        // reads "2370", and the amounts can be checked as plain numbers.
        return String.join(" | ", StartProgram.textsOf(summary)).replaceAll("(?<=\\d)[\\s\\u00A0\\u202F](?=\\d)", "");
    }

    /** The personal data's link, for a Russian passport's holder: entering it by hand opens the passport form, whose fields show. */
    @Test
    public void identificationFormShowsItsFields() {
        // A Russian passport's holder: the form entered by hand is the passport one.
        answer("api/profile/documentType", "{\"docTypeName\":\"Passport\",\"hasRussianPassport\":true}");
        answer("api/ensureperson/plannedBlockDate", "{\"plannedBlockDate\":\"01.02.2027\"}");
        answer("api/profile/info", "{\"oApiName\":\"Ivan Petrov\"}");
        ActivityMain activity = openLink("personalinfo");
        assertEquals("ScreenIdentificationMain", screen(activity));
        // The person's name from the profile answer shows before the manual entry is tapped.
        StartProgram.idleMain(() -> shown(activity).contains("Ivan Petrov"), 3000);
        tap(onScreen(activity, R.id.btn_manually), "manually in " + shown(activity));
        assertEquals("ScreenIdentificationPassport", screen(activity));
        List<EditText> fields = edits(onScreen(activity, R.id.form));
        // More than five fields, each of which has to be laid out.
        assertTrue(shown(activity), fields.size() > 5);
        for (EditText field : fields) {
            assertTrue(shown(activity), field.getHeight() > 0);
        }
    }

    /** A B2B customer's provider form (the first design) whose required account has no pattern: the account typed is paid. */
    @Test
    public void paymentFormFirstDesignIsPaid() {
        answer("api/auth/check", PROFILE_B2B);
        answer("api/payments/v3/transfer/catalog", "{\"catalogDetails\":[{\"id\":\"mosenergo\",\"name\":\"Mosenergo\",\"isGood\":true,"
                + "\"fields\":[{\"name\":\"account\",\"label\":\"Account\",\"type\":\"string\",\"validators\":{\"required\":true}}]}]}");
        answer("api/payments/transfer/submit", "{}");
        ActivityMain activity = openLink("transfer?itemId=mosenergo");
        assertEquals("ScreenPaymentsForm", screen(activity));
        edits(onScreen(activity, R.id.form)).get(0).setText("123456");
        // The tap and the enabled check go to the progress button inside the continue block, which
        // is the view that enables.
        View pay = onScreen(activity, R.id.btnContinue).findViewById(R.id.uikit_old_button_progress_button);
        StartProgram.idleMain(pay::isEnabled, 3000);
        assertTrue("Continue is enabled in " + shown(activity), pay.isEnabled());
        tap(pay, "Continue");
        StartProgram.idleMain(() -> requested("api/payments/transfer/submit"), 5000);
        String sent = StartProgram.requested(requests, "api/payments/transfer/submit").toString();
        // The single required account, with no pattern, is sent as typed, together with the
        // provider's id.
        assertTrue(sent, sent.contains("account=123456") && sent.contains("gatewayId=mosenergo"));
    }

    /** The loyalty tab: an offer of the list opens its page, whose accept button sends the offer's acceptance. */
    @Test
    public void loyaltyOfferOpenedAndAccepted() {
        // One offer in the list; its page is loaded by id from the v3 path, and accepting it goes
        // to the v2 path.
        answer("api/personaloffer/availableContent", "{\"offersList\":[{\"id\":\"o1\",\"channel\":\"MLK\",\"title\":\"Cinema\",\"subTitle\":\"Two tickets\"}]}");
        answer("api/personaloffer/v3/o1", "{\"id\":\"o1\",\"channel\":\"MLK\",\"title\":\"Cinema\",\"description\":\"Two tickets for a film\",\"buttonText\":\"Take\",\"rejectionButton\":true}");
        answer("api/personaloffer/v2/o1", "{\"successText\":\"Done\"}");
        ActivityMain activity = mainScreen();
        tap(activity, R.id.loyalty, "loyalty tab");
        StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), "Cinema") != null, 3000);
        tap(activity, 0, "Cinema");
        assertEquals("ScreenLoyaltyOfferInfo", screen(activity));
        StartProgram.idleMain(() -> shown(activity).contains("Take"), 3000);
        assertTrue(shown(activity), shown(activity).contains("Two tickets for a film"));
        // The offer's scroll has to be laid out, not only its texts found.
        assertTrue(activity.findViewById(R.id.locator_loyalty_screen_detail_scroll).getHeight() > 0);
        tap(activity, 0, "Take");
        StartProgram.idleMain(() -> requested("api/personaloffer/v2/o1"), 3000);
        // Exactly one acceptance request for the offer.
        assertEquals(requests.toString(), 1, StartProgram.requested(requests, "api/personaloffer/v2/o1").size());
    }

    /** The loyalty tab's interests row opens the interests; their save button is labelled and sends the chosen ones. */
    @Test
    public void interestsSaved() {
        // One interest, already selected, which the save must send back.
        answer("api/personaloffer/v2/interests", "{\"title\":\"Your interests\",\"interests\":[{\"id\":1,\"name\":\"Films\",\"selectedInterest\":true}]}");
        ActivityMain activity = mainScreen();
        tap(activity, R.id.loyalty, "loyalty tab");
        assertEquals("ScreenMainLoyalty", screen(activity));
        // The interests row is found by its title text on the loyalty tab.
        tap(activity, 0, activity.getString(R.string.interests_block_title));
        assertEquals("ScreenInterests", screen(activity));
        String save = activity.getString(R.string.interests_button_done);
        StartProgram.idleMain(() -> shown(activity).contains("Your interests"), 3000);
        tap(activity, 0, save);
        // The save's request must carry the chosen interest's name.
        StartProgram.idleMain(() -> StartProgram.requested(requests, "api/personaloffer/v2/interests").toString().contains("Films"), 3000);
        assertTrue(requests.toString(), StartProgram.requested(requests, "api/personaloffer/v2/interests").toString().contains("Films"));
    }

    /** The main screen's expenses open the month by category; a category's screen asks for its expenses and lists them. */
    @Test
    public void spendingCategoryShowsItsExpenses() {
        // One category covering 100 percent, 60 in all; its screen asks for the aggregated
        // expenses by the category id.
        answer("api/reports/expenses", "{\"dateStartReport\":\"01.12.2026\",\"dateEndReport\":\"15.12.2026\",\"expenseGroups\":{"
                + "\"calls\":{\"name\":\"Calls\",\"categoryId\":\"calls\",\"color\":\"#FF0000\",\"percent\":100,\"totalAmount\":60}}}");
        answer("api/reports/expenses/aggregated/calls", "{\"categoryName\":\"Calls\",\"totalAmount\":\"60\",\"totalInRussia\":\"60\",\"totalInWorld\":\"0\",\"subGroups\":[{\"name\":\"05.12.2026\","
                + "\"totalAmount\":60,\"expenses\":[{\"definition\":\"Call to a city\",\"amount\":\"60\",\"dateTime\":\"05.12.2026 10:15:00\",\"roamingType\":\"HOME\"}]}]}");
        ActivityMain activity = mainScreen();
        tap(activity, R.id.locator_cellular_screen_main_view_expenses, "expenses");
        assertEquals("ScreenSpending", screen(activity));
        tap(activity, 0, "Calls");
        assertEquals("ScreenSpendingCategory", screen(activity));
        // the screen asks to read the contacts (to name the numbers); the user declines
        ShadowActivity.PermissionsRequest ask = Shadows.shadowOf(activity).getLastRequestedPermission();
        // Denied with the request's own code and permissions, whatever they are; the list has to
        // load all the same.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        StartProgram.idleMain(() -> shown(activity).contains("Call to a city"), 3000);
        assertTrue(requests.toString(), requested("api/reports/expenses/aggregated/calls"));
        View list = activity.findViewById(R.id.locator_expenses_screen_expensescategory_list_groupedexpensesdetails);
        // The grouped list and its one expense must both be laid out.
        assertTrue(shown(activity), list.getHeight() > 0 && find(list, "Call to a city").getHeight() > 0);
    }

    /** The deep links to the reprice, the money box and the cart open their screens, whose content shows the server's data. */
    @Test
    public void repriceMoneyBoxAndCartShowTheirContent() {
        // The reprice details carry a button text, which has to show.
        answer("api/tariff/2019-3/repriceDetails", "{\"title\":\"New prices\",\"repriceUrl\":\"http://localhost/reprice.html\","
                + "\"linkButtonText\":\"Change tariff\",\"linkButtonUrl\":\"http://localhost/tariffs\"}");
        // One exchange offer depositing 100 min; the money box's offer text is the deposit
        // resource formatted with "100 min".
        answer("api/convertation/offers", "{\"moneyboxRemainders\":[{\"remainderType\":\"INTERNET\",\"title\":\"Internet\",\"restVolume\":{\"value\":\"5\",\"unit\":\"GB\"},"
                + "\"offerPacks\":[{\"type\":\"EXCHANGE\",\"title\":\"Exchange\",\"productOfferings\":[{\"optionId\":\"x1\",\"offerType\":\"EXCHANGE\",\"available\":true,"
                + "\"withdraw\":{\"volume\":\"1\",\"unit\":\"GB\"},\"deposit\":[{\"volume\":\"100\",\"unit\":\"min\"}]}]}]}]}");
        answer("api/fpcOffer/shoppingCart/c1", "[{\"name\":\"Watch offer\",\"bundledProductOffering\":[{\"id\":\"e1\",\"name\":\"Smart watch\","
                + "\"productOfferingPrice\":[{\"price\":{\"value\":\"4990\"}}],\"specCharValueUse\":[{\"name\":\"Detailed description\",\"specCharacteristicValue\":[{\"value\":\"A good watch\"}]}]}]}]");
        ActivityMain activity = mainScreen();
        // Each row is a link, the screen it must open, and a text that must show on it.
        String[][] links = {{"shift", "ScreenRepriceDetails", "Change tariff"}, {"moneybox", "ScreenMoneyBox", activity.getString(R.string.money_box_offer_deposit, "100 min")},
                {"dyna?shoppingCartId=c1", "ScreenCartDetails", activity.getString(R.string.button_order)}};
        for (String[] link : links) {
            // `controller` is the one `mainScreen` started, so each link goes to the running
            // activity as a new intent.
            controller.newIntent(IntentCreator.inapp(activity, link[0], false));
            assertEquals(link[0], link[1], screen(activity));
            // The loop variable is effectively final in each pass, so the lambda can read it.
            StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), link[2]) != null, 3000);
            View shown = find(activity.getWindow().getDecorView(), link[2]);
            assertTrue(link[0] + ": " + shown(activity), shown != null && shown.getHeight() > 0);
        }
        // Each of the three screens asked for its own data.
        assertTrue(requests.toString(), requested("api/tariff/2019-3/repriceDetails") && requested("api/convertation/offers") && requested("api/fpcOffer/shoppingCart/c1"));
    }

    /** Settings' support tab opens the FAQ, whose list shows the categories from the server. */
    @Test
    public void faqCategoriesFromSettings() {
        // Tariffs has order 2 and Roaming order 1, listed in the reverse of that order.
        answer("api/faq/categories", "{\"categories\":[{\"id\":\"tariffs\",\"name\":\"Tariffs\",\"order\":2},{\"id\":\"roaming\",\"name\":\"Roaming\",\"order\":1}]}");
        answer("api/faq/list/all", "{\"faqs\":[{\"category\":\"tariffs\",\"number\":1,\"question\":\"How to change the tariff?\",\"answer\":\"Open Tariffs\"}]}");
        ActivityMain activity = mainScreen();
        tap(activity, R.id.settings, "settings tab");
        assertEquals("ScreenMainSettings", screen(activity));
        tap(activity, R.id.locator_settings_screen_main_tab_support, "support tab");
        tap(activity, R.id.locator_settings_screen_main_menu_support_item_faq, "faq");
        assertEquals("ScreenFaq", screen(activity));
        StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), "Tariffs") != null, 3000);
        // Shown by their order: Roaming (1) before Tariffs (2), the reverse of the answer's order.
        assertTrue(shown(activity), shown(activity).contains("Roaming | Tariffs"));
        assertTrue(find(activity.getWindow().getDecorView(), "Tariffs").getHeight() > 0);
    }

    /**
     * The notification centre (the main screen's bell) and the additional numbers to choose from (the types' deep link,
     * a type, continue) list their rows from the server.
     */
    @Test
    public void notificationCentreAndAdditionalNumbersListTheirRows() {
        // The configuration turns on both the notification centre and the additional numbers for
        // this test's start.
        answer("api/appConfig/mlk", "{\"common\":{\"showNotifyCenter\":true},\"more\":{\"showAdditionalNumbers\":true}}");
        answer("api/notifyCenter/list", "{\"notifications\":[{\"notificationName\":\"Offers\",\"notificationType\":\"offer\",\"notificationItems\":"
                + "[{\"notificationId\":\"n1\",\"messageTitle\":\"New tariff\",\"messageBody\":\"Cheaper calls\",\"orderSendDate\":\"10.12.2026\"}]}]}");
        answer("api/additionalNumbers/availableTypes", "{\"success\":true,\"typeDetails\":[{\"name\":\"Federal\",\"description\":\"Any region\","
                + "\"dailyCharge\":\"3 rub\",\"oneTimeCharge\":\"0 rub\",\"types\":[\"FEDERAL\"]}]}");
        answer("api/additionalNumbers/availableForAdd", "{\"availableForAdd\":[{\"type\":\"FEDERAL\",\"code\":\"900\",\"dailyCharge\":\"3 rub\","
                + "\"oneTimeCharge\":\"0 rub\",\"numbersInfo\":[{\"id\":\"n1\",\"number\":\"79001230001\"},{\"id\":\"n2\",\"number\":\"79001230002\"}]}]}");
        ActivityMain activity = mainScreen();
        tap(activity, R.id.notify_center, "notification centre");
        assertEquals("ScreenNotificationCenter", screen(activity));
        StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), "New tariff") != null, 3000);
        assertTrue(shown(activity), find(activity.getWindow().getDecorView(), "New tariff").getHeight() > 0);

        // The types' link is handed on with its query, while the notification centre is still
        // open.
        controller.newIntent(IntentCreator.inapp(activity, "additionalNumbersTypes?widget_additional_numbers=false", false));
        assertEquals("ScreenAdditionalNumbersType", screen(activity));
        StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), "Federal") != null, 3000);
        tap(activity, 0, "Federal");
        tap(activity, 0, activity.getString(R.string.additional_numbers_button_continue));
        assertEquals("ScreenAdditionalNumbersSelection", screen(activity));
        RecyclerView numbers = ((BaseScreen<?>) StartProgram.settleMain(activity)).getView().findViewById(R.id.recycler);
        // Two numbers in the answer give two rows; the second must be laid out.
        StartProgram.idleMain(() -> numbers.getChildCount() == 2, 3000);
        assertTrue(shown(activity), numbers.getChildCount() == 2 && numbers.getChildAt(1).getHeight() > 0);
    }

    /** The app's additional number types whose first load answers a FILTER conflict, no type tapped yet: the types' screen stays. */
    @Test
    public void additionalNumberTypesStayOnAFilterConflictBeforeATypeIsTapped() throws Exception {
        // The first load answers a FILTER conflict and no types.
        answer("api/additionalNumbers/availableTypes", "{\"conflicts\":[{\"conflictType\":\"FILTER\",\"conflictMessage\":\"No numbers\"}]}");
        ActivityMain activity = mainScreen();
        ServicesJobsTest.openInApp(activity, Screens.additionalNumbersType(false));
        StartProgram.idleMain(() -> requested("api/additionalNumbers/availableTypes"), 3000);
        // The condition never holds, so the wait runs its whole span; this gives the screen time
        // to react to the conflict before its class is checked.
        StartProgram.idleMain(() -> false, 1000);
        assertTrue(requests.toString(), requested("api/additionalNumbers/availableTypes"));
        // The exact class is compared, so a subclass or another screen shown over it would fail.
        assertEquals(ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbersType.class, StartProgram.settleMain(activity).getClass());
    }

    /**
     * The call screening's settings link while the contacts permission is missing: the price badge, the server's permissions notice and
     * the active option's permission badge show; the notice's button asks for the permissions.
     */
    @Test
    public void eveSettingsAskForTheMissingPermissions() {
        // The notice shows when permissions of the "VA" scheme are missing, and the active option,
        // of that scheme, gets its permission badge.
        answer("api/eve/main", "{\"description\":\"Screens your calls\",\"badges\":[{\"badgeType\":\"PRICE\",\"title\":\"3 rub a day\",\"color\":\"Green 20\"}],\"info\":[{\"title\":\"Permissions needed\",\"description\":\"Allow the contacts\","
                + "\"caption\":\"Allow\",\"color\":\"Spb Sky 0\",\"showOnMissingPermissions\":[\"VA\"]}],\"activeOptions\":[{\"optionId\":\"o1\",\"optionName\":\"Assistant\","
                + "\"requiredPermissionsScheme\":\"VA\",\"badgesOnMissingPermissions\":[{\"badgeType\":\"PERMISSIONS_REQUIRED\",\"title\":\"No access\",\"color\":\"Green 20\"}]}]}");
        ActivityMain activity = openLink("eve");
        assertEquals("ScreenAgentEveMain", screen(activity));
        StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), "No access") != null, 3000);
        // Each text from the answer must be found and laid out.
        for (String text : new String[] {"3 rub a day", "Permissions needed", "Allow the contacts", "Assistant", "No access"}) {
            View view = find(activity.getWindow().getDecorView(), text);
            assertTrue(text + " in " + shown(activity), view != null && view.getHeight() > 0);
        }
        // Nothing is asked before the notice's button is tapped.
        assertEquals(null, Shadows.shadowOf(activity).getLastRequestedPermission());
        tap(activity, 0, "Allow");
        // The tap asks for the contacts first.
        assertEquals(Manifest.permission.READ_CONTACTS, Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    /**
     * The call screening's call history, from its screen's menu, with two options of two calls: the assistant's calls show as
     * rows, and a tap on one opens its transcript.
     */
    @Test
    public void eveCallHistoryShowsItsRowsAndOpensATranscript() {
        answer("api/eve/main", "{\"description\":\"Screens your calls\",\"callHistory\":{\"title\":\"Call history\"}}");
        // Two options of two calls each; the active option's calls are the two rows expected.
        answer("api/eve/callHistory", "{\"title\":\"Calls\",\"options\":[{\"optionLabel\":\"VA\",\"isActive\":true,\"calls\":["
                + "{\"callerMsisdn\":\"79161234567\",\"callCategory\":\"Delivery\",\"lastReplyDate\":\"2026-12-15T10:00:00\",\"newCallsCount\":1},"
                + "{\"callerMsisdn\":\"79167654321\",\"callCategory\":\"Bank\",\"lastReplyDate\":\"2026-12-14T10:00:00\"}]},"
                + "{\"optionLabel\":\"SECURITY\",\"isActive\":false,\"calls\":[{\"callerMsisdn\":\"79160000001\"},{\"callerMsisdn\":\"79160000002\"}]}]}");
        answer("api/eve/callHistory/79161234567", "{}");
        ActivityMain activity = openLink("eve");
        assertEquals("ScreenAgentEveMain", screen(activity));
        tap(waitFor(activity, "Call history"), "call history in " + shown(activity));
        assertEquals("ScreenAgentEveCallHistory", screen(activity));
        RecyclerView calls = (RecyclerView) onScreen(activity, R.id.recycler);
        // The history's list has its two rows once the answer arrives.
        StartProgram.idleMain(() -> calls.getChildCount() == 2, 5000);
        assertTrue(shown(activity), calls.getChildCount() == 2 && calls.getChildAt(0).getHeight() > 0 && calls.getChildAt(1).getHeight() > 0);
        // The first row's title is tapped; the transcript's request carries that call's number.
        tap(calls.getChildAt(0).findViewById(R.id.title), "the first call in " + shown(activity));
        StartProgram.idleMain(() -> requested("api/eve/callHistory/79161234567"), 5000);
        assertTrue(shown(activity), requested("api/eve/callHistory/79161234567"));
    }

    /** The mega powers link with a base power and no badge: the power switched over shows its new state. */
    @Test
    public void megaPowersWithoutABadgeSwitchAPower() {
        answer("api/preconstructor/megapowers", "{\"title\":\"Powers\",\"groupOfOptions\":[{\"type\":\"baseOptions\",\"title\":\"Base powers\","
                + "\"options\":[{\"id\":\"m1\",\"name\":\"Power One\",\"status\":\"ACTIVE\",\"price\":{\"value\":\"50\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}]}]}");
        ActivityMain activity = openLink("megapowers");
        waitFor(activity, "Power One");
        CompoundButton power = (CompoundButton) onScreen(activity, R.id.switcher);
        // The state is read before the click, so the check holds whether the power started on or
        // off.
        boolean was = power.isChecked();
        power.performClick();
        assertTrue(shown(activity), power.isChecked() != was && find(activity.getWindow().getDecorView(), "Power One") != null);
    }

    /**
     * An available call screening option switched on and connected, then set up from the result: its settings (a voice to
     * choose and a name) show under the nav bar, above save and skip; a voice chosen, save sends the settings.
     */
    @Test
    public void eveOptionSettingsShowTheirBarAndSave() {
        answer("api/eve/main", "{\"description\":\"Screens your calls\",\"availableOptions\":[{\"optionId\":\"rec1\",\"optionName\":\"Recorder\",\"description\":\"Answers for you\"}]}");
        // Connecting the option answers with its id and the "VA" label.
        answer("api/options/bulk", "{\"enableOptions\":[{\"id\":\"rec1\",\"labels\":[\"VA\"]}]}");
        answer("api/options/rec1/configurationInfo", "{\"optionSettings\":[{\"settingId\":\"VOICE\",\"title\":\"Voice\",\"controlType\":\"RADIO_BUTTON\",\"currentValue\":\"v1\","
                + "\"values\":[{\"label\":\"Anna\",\"value\":\"v1\"},{\"label\":\"Oleg\",\"value\":\"v2\"}]},"
                + "{\"settingId\":\"NAME\",\"title\":\"Name\",\"controlType\":\"INPUT_FIELD\",\"controlTitle\":\"Your name\",\"currentValue\":\"Ivan\"}]}");
        ActivityMain activity = openLink("eve");
        // Granted up front, so no contacts request comes between the switch and the connection.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        waitFor(activity, "Recorder");
        onScreen(activity, R.id.switcher).performClick();
        tap(activity, 0, activity.getString(R.string.components_button_connect));
        StartProgram.idleMain(() -> requested("api/options/bulk"), 5000);
        tap(waitFor(activity, activity.getString(R.string.agent_eve_main_screen_result_success_setup_button_text)), "set up in " + shown(activity));
        assertEquals("ScreenAgentEveConfigure", screen(activity));
        // The second voice is chosen, which lets save enable.
        tap(waitFor(activity, "Oleg"), "a voice in " + shown(activity));
        navBarAtTop(activity);
        View save = onScreen(activity, R.id.btnRound);
        View skip = onScreen(activity, R.id.btnText);
        StartProgram.idleMain(save::isEnabled, 3000);
        assertTrue(shown(activity), save.isShown() && save.getHeight() > 0 && save.isEnabled() && skip.isShown() && skip.getHeight() > 0);
        tap(save, "save in " + shown(activity));
        // `getPath()` includes the leading slash and any query, so the equality here requires the
        // exact configuration path and no query.
        StartProgram.idleMain(() -> requests.stream().anyMatch(r -> "POST".equals(r.getMethod()) && r.getPath().equals("/api/options/rec1/configurationInfo")), 5000);
        assertTrue(shown(activity), requests.stream().anyMatch(r -> "POST".equals(r.getMethod()) && r.getPath().equals("/api/options/rec1/configurationInfo")));
    }

    // SIM activation (teleport)

    /**
     * Logged out (a new install), the login screen's "activate SIM" card, the ICC entered by hand: the server
     * answers the ICC and then the process state with the given JSON; returns the activity once the screen the
     * state routes to (MapTeleport) is shown.
     */
    ActivityMain teleport(String processStateJson) {
        // Both answers are put before start: the ICC's init, and the process state that decides
        // the screen shown after continue.
        answer("api/teleport/iccInit", "{}");
        answer("api/teleport/processState", processStateJson);
        // The profile is set up before its removal.
        ControllerProfile.init();
        ControllerProfile.removeProfile(); // a new install: the profile's statics outlive the tests before
        ActivityMain activity = start().get();
        StartProgram.idleMain(() -> activity.findViewById(R.id.locator_auth_screen_main_view_activatesim) != null, 3000);
        tap(activity, R.id.locator_auth_screen_main_view_activatesim, "activate sim");
        assertEquals("ScreenTeleportAboutBarcode", screen(activity));
        // Both the scan and the manual button show their words before the manual one is tapped.
        for (int id : new int[] {R.id.btnScan, R.id.btnManual}) {
            hasWord(activity, id);
        }
        tap(onScreen(activity, R.id.btnManual), "manual in " + shown(activity));
        assertEquals("ScreenTeleportIccManualInput", screen(activity));
        navBarAtTop(activity);
        // The ICC is typed into the first text field under the input.
        edits(onScreen(activity, R.id.field_input_icc)).get(0).setText("897010000000000001");
        tap(onScreen(activity, R.id.button_continue), "continue in " + shown(activity));
        // The wait ends on any screen other than the manual input; the callers check which one it
        // is.
        StartProgram.idleMain(() -> !"ScreenTeleportIccManualInput".equals(screen(activity)), 5000);
        return activity;
    }

    /** A tap on the shown teleport page's background (its root) starts no call to support. */
    static void backgroundDialsNoOne(ActivityMain activity) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // `getNextStartedActivity` removes each intent it returns, so the empty loop drains the
        // ones started before. After it, a new start is the next one recorded.
        while (shadow.getNextStartedActivity() != null) {
            // the activities started before
        }
        ((BaseScreen<?>) StartProgram.settleMain(activity)).getView().performClick();
        Intent started = shadow.getNextStartedActivity();
        // Starting nothing passes, as does starting anything that is not a dial.
        assertTrue(String.valueOf(started), started == null || !Intent.ACTION_DIAL.equals(started.getAction()));
    }

    /** A saved autopayment every 30 days, a period the server no longer offers, opens for editing on the first period. */
    @Test
    public void autopaymentOfAPeriodNoLongerOfferedOpensForEditing() {
        answer("api/payments/autopayments/info", "{\"titleSection\":\"Autopay\",\"titleType\":\"When\",\"titleTarget\":\"Phone\",\"titleCard\":\"Card\","
                + "\"titleAmount\":\"Amount\",\"titleName\":\"Name\",\"titleButton\":\"Save\",\"types\":[{\"type\":\"threshold\",\"title\":\"By balance\","
                + "\"first\":true},{\"type\":\"period\",\"title\":\"By date\"}],\"thresholdField\":{\"type\":0,\"titleThreshold\":\"Threshold\"},"
                + "\"periodField\":{\"titlePeriod\":\"Period\",\"periods\":[{\"type\":1,\"title\":\"Weekly\"},{\"type\":3,\"title\":\"Monthly\"}]}}");
        // The saved type 4 is neither of the offered periods (1 and 3).
        answer("api/payments/autopayments", "{\"autopays\":[{\"apsId\":\"8\",\"type\":4,\"amount\":\"200\",\"name\":\"Rent\",\"target\":\"79001112233\",\"cardId\":\"c1\","
                + "\"cardNumber\":\"4111111111111111\",\"dateTime\":\"01.01.2027 10:00:00\"}],\"params\":{\"autopayDefaultAmount\":\"300\","
                + "\"autopayThresholdMinAmount\":\"10\",\"autopayThresholdMaxAmount\":\"1000\",\"autopayThresholdDefaultAmount\":\"100\"}}");
        answer("api/payments/cards", "{\"cards\":[{\"cardId\":\"c1\",\"number\":\"4111111111111111\",\"default\":true}]}");
        ActivityMain activity = openLink("autopay");
        String edit = activity.getString(R.string.autopayments_list_create_autopayment_button_edit);
        StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), edit) != null, 5000);
        tap(activity, 0, edit);
        assertEquals("ScreenAutopaymentsEditNewDesign", screen(activity));
        // The edit opens on the first offered period, "Weekly" (type 1).
        StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), "Weekly") != null, 5000);
        assertNotNull(shown(activity), find(activity.getWindow().getDecorView(), "Weekly"));
    }

    /** The autopayments' full list (the autopay link's "more"), once shown, pulled to refresh when its data is out of date and the server fails: its rows stay. */
    @Test
    public void autopaymentsListKeepsItsRowsWhenARefreshFails() {
        answer("api/payments/autopayments/info", "{\"titleSection\":\"Autopay\",\"titleType\":\"When\",\"titleTarget\":\"Phone\",\"titleCard\":\"Card\","
                + "\"titleAmount\":\"Amount\",\"titleName\":\"Name\",\"titleButton\":\"Create\",\"types\":[{\"type\":\"threshold\",\"title\":\"By balance\","
                + "\"first\":true},{\"type\":\"period\",\"title\":\"By date\"}],\"thresholdField\":{\"type\":0,\"titleThreshold\":\"Threshold\"},"
                + "\"periodField\":{\"titlePeriod\":\"Period\",\"periods\":[{\"type\":1,\"title\":\"Weekly\"},{\"type\":3,\"title\":\"Monthly\"}]}}");
        answer("api/payments/autopayments", "{\"autopays\":[{\"apsId\":\"7\",\"type\":1,\"amount\":\"200\",\"name\":\"Home\",\"target\":\"79001112233\","
                + "\"cardNumber\":\"4111111111111111\",\"dateTime\":\"01.01.2027 10:00:00\"}],\"params\":{\"autopayDefaultAmount\":\"300\","
                + "\"autopayThresholdMinAmount\":\"10\",\"autopayThresholdMaxAmount\":\"1000\",\"autopayThresholdDefaultAmount\":\"100\"}}");
        answer("api/payments/cards", "{\"cards\":[{\"cardId\":\"c1\",\"number\":\"4111111111111111\",\"default\":true}]}");
        ActivityMain activity = openLink("autopay");
        // The list's "more" appears once the autopay link's screen has loaded.
        StartProgram.idleMain(() -> onScreen(activity, R.id.more).isShown(), 5000);
        tap(onScreen(activity, R.id.more), "more in " + shown(activity));
        assertEquals("ScreenAutopaymentsListNewDesign", screen(activity));
        View list = ((BaseScreen<?>) StartProgram.settleMain(activity)).getView();
        StartProgram.idleMain(() -> find(list, "Home") != null, 5000);
        assertNotNull(shown(activity), find(list, "Home"));

        // The limits kept from the last load are out of date (as after their cache time), and the server fails.
        Data.requestApi("autopayments_limits").arg("newAutopay", "true").deleteFromCache();
        // Put directly so the status can be 500.
        answers.put("api/payments/autopayments/info", new MockResponse().setResponseCode(500));
        // The count before the pull, so the check after it sees a new request rather than an old
        // one.
        int loads = StartProgram.requested(requests, "api/payments/autopayments/info").size();
        // Pulled down past the refresh's loader, which is as tall as the list it sits over.
        View ptr = onScreen(activity, R.id.ptr);
        // Pulled twice the list's height plus 50 px: for a 1000 px list, that is 2050 px, well
        // past the loader.
        TariffsJobsTest.pull(ptr, 2 * ptr.getHeight() + 50);
        // The refresh has to reach the server.
        StartProgram.idleMain(() -> StartProgram.requested(requests, "api/payments/autopayments/info").size() > loads, 5000);
        // The condition never holds, so the wait runs its whole span and the failed answer has
        // time to be handled before the rows are checked.
        StartProgram.idleMain(() -> false, 1000);
        assertTrue(requests.toString(), StartProgram.requested(requests, "api/payments/autopayments/info").size() > loads);
        assertNotNull(shown(activity), find(list, "Home"));
    }

    /**
     * The activation's results: a signed contract shows its text and buttons; its refresh shows the failed state's text
     * and buttons; starting over leads to the start screen, which (the number transfer unavailable) hides the transfer's
     * button and labels its start button. A tap on a page's background dials no one.
     */
    @Test
    public void teleportResultsShowTheirTextsAndButtons() {
        answer("api/teleport/reset", "{}");
        // The first state is a signed contract; its text comes from the answer.
        ActivityMain activity = teleport("{\"state\":\"contract-signed\",\"simActivationText\":\"Contract No. 4471 signed on 12.12.2026\"}");
        // Each step is the text to wait for and the state answered before the refresh is tapped:
        // signed, then failed, then select-branch, which leads to the start screen.
        String[][] steps = {{"Contract No. 4471 signed on 12.12.2026", "{\"state\":\"failed\",\"simActivationText\":\"The SIM was not activated\"}"},
                {"The SIM was not activated", "{\"state\":\"select-branch\",\"mnpAvailable\":false}"}};
        for (String[] step : steps) {
            StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), step[0]) != null, 5000);
            assertEquals("ScreenTeleportInfo", screen(activity));
            navBarAtTop(activity);
            for (View view : new View[] {find(activity.getWindow().getDecorView(), step[0]), onScreen(activity, R.id.btn), onScreen(activity, R.id.btnSecondary)}) {
                assertTrue(step[0] + ": " + shown(activity), view != null && view.isShown() && view.getHeight() > 0);
            }
            backgroundDialsNoOne(activity);
            // Put before the refresh's tap, so the state asked by that tap gets the next step.
            answer("api/teleport/processState", step[1]);
            tap(onScreen(activity, R.id.btn), "refresh in " + shown(activity));
        }
        StartProgram.idleMain(() -> "ScreenTeleportStart".equals(screen(activity)), 5000);
        assertEquals(requests.toString(), "ScreenTeleportStart", screen(activity));
        // With mnpAvailable false, the transfer's button is not shown.
        assertFalse(shown(activity), onScreen(activity, R.id.btnMove).isShown());
        Button start = (Button) onScreen(activity, R.id.btnGetNew);
        // The start button shows the button_start resource's text exactly.
        assertTrue(shown(activity), start.isShown() && start.getHeight() > 0 && activity.getString(R.string.button_start).equals(start.getText()));
        backgroundDialsNoOne(activity);
    }

    /**
     * The contract being sent: the digital signature's onboarding says so, its check button shows its word, and a tap on
     * the page's background dials no one.
     */
    @Test
    public void teleportContractSendingShowsItsCheckButton() {
        ActivityMain activity = teleport("{\"state\":\"contract-sending\"}");
        StartProgram.idleMain(() -> shown(activity).contains(activity.getString(R.string.teleport_digitsign_contract_is_sending)), 5000);
        assertEquals("ScreenTeleportDigitSignOnboarding", screen(activity));
        Button check = (Button) onScreen(activity, R.id.buttonCheck);
        // The check button is shown, laid out and has a non-empty word.
        assertTrue(shown(activity), check.isShown() && check.getHeight() > 0 && check.getText() != null && !check.getText().isEmpty());
        backgroundDialsNoOne(activity);
    }

    /** The B2B balance with the personal account only, pulled to refresh once the corporate account comes too: both show. */
    @Test
    public void b2bBalanceShowsTheCorporateAccountAddedOnRefresh() {
        answer("api/auth/check", PROFILE);
        // The balance answer has the personal account only.
        answer("api/main/balance", "{\"b2bBalance\":{\"balancePersAcc\":\"321,45\"}}");
        ActivityMain activity = start().get();
        StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), "321") != null, 5000);
        assertTrue(shown(activity), find(activity.getWindow().getDecorView(), "321") != null);
        // The corporate account is added before the pull, so the refresh's request gets both.
        answer("api/main/balance", "{\"b2bBalance\":{\"balancePersAcc\":\"321,45\",\"balanceCorpAcc\":{\"balance\":\"987,65\"}}}");
        // Pulled to refresh with the helper's default distance.
        TariffsJobsTest.pull(onScreen(activity, R.id.ptr));
        StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), "987") != null, 5000);
        assertTrue(shown(activity), find(activity.getWindow().getDecorView(), "321") != null && find(activity.getWindow().getDecorView(), "987") != null);
    }

    /**
     * The start screen with the number transfer available: its buttons show their words; the e-mail typed, the transfer's
     * button sends the contact and opens the transfer's step, whose button shows its word and whose nav bar lies in the
     * window. A tap on either page's background dials no one.
     */
    @Test
    public void teleportStartAndNumberTransferShowTheirButtons() {
        answer("api/teleport/contactInfo", "{}");
        ActivityMain activity = teleport("{\"state\":\"select-branch\",\"mnpAvailable\":true}");
        assertEquals("ScreenTeleportStart", screen(activity));
        for (int id : new int[] {R.id.btnMove, R.id.btnGetNew}) {
            Button button = (Button) onScreen(activity, id);
            assertTrue(shown(activity), button.isShown() && button.getHeight() > 0 && button.getText() != null && !button.getText().isEmpty());
        }
        backgroundDialsNoOne(activity);
        // The e-mail goes into the form's first text field before the transfer's button is tapped.
        edits(onScreen(activity, R.id.form)).get(0).setText("ivan@example.com");
        tap(onScreen(activity, R.id.btnMove), "move in " + shown(activity));
        StartProgram.idleMain(() -> "ScreenTeleportMnp".equals(screen(activity)), 5000);
        assertEquals(requests.toString(), "ScreenTeleportMnp", screen(activity));
        Button next = (Button) onScreen(activity, R.id.btn);
        assertTrue(shown(activity), next.isShown() && next.getHeight() > 0 && next.getText() != null && !next.getText().isEmpty());
        View navbar = onScreen(activity, R.id.navbar);
        int[] at = new int[2];
        navbar.getLocationInWindow(at);
        // The bar's bottom must lie within the window's height, so it shows on screen.
        assertTrue("nav bar at " + at[1], navbar.isShown() && navbar.getHeight() > 0 && at[1] + navbar.getHeight() <= activity.getWindow().getDecorView().getHeight());
        backgroundDialsNoOne(activity);
    }

    /** The promised payment's link with an amount in roubles and kopecks opens the promised payment. */
    @Test
    public void promisedPaymentLinkWithKopecksOpensItsScreen() {
        answer("api/appConfig/mlk", "{\"finance\":{\"showPromisedPayments\":true}}");
        answer("api/virtualPayments/v2", "{\"availableOfferings\":{\"type\":\"FIXED\",\"fixedOfferingsInfo\":{\"fixedOfferings\":[{\"amount\":300,\"charge\":30,\"duration\":3}]}}}");
        // The link's amount carries kopecks, "300.50"; the screen has to open all the same.
        assertEquals("ScreenPromisedPayment", screen(openLink("virtualPayments?amount=300.50&charge=30&duration=3")));
    }

    /**
     * The identity asked, the existing subscriber's way (its disclaimer confirmed): the number's SMS code, wrong, shows the
     * server's error; right, it is submitted, then the process state is asked and its screen (the tariffs) shows.
     */
    @Test
    public void teleportNumberCheckSubmitsTheCodeThenAsksTheState() {
        // The code is 4 digits, as both codes typed below are.
        answer("api/teleport/otpRequests", "{\"codeLength\":4}");
        ActivityMain activity = teleport("{\"state\":\"verify-personal-data\",\"existingSubscriberModeAvailable\":true}");
        assertEquals("ScreenTeleportConfirmIdentity", screen(activity));
        tap(onScreen(activity, R.id.ralrovikClient), "existing subscriber in " + shown(activity));
        // The existing subscriber's way opens a disclaimer dialog, whose button must show its word
        // before it is tapped.
        Button confirm = ShadowDialog.getLatestDialog().findViewById(R.id.button);
        assertFalse(shown(activity), TextUtils.isEmpty(confirm.getText()));
        tap(confirm, "disclaimer's confirm");
        assertEquals("ScreenTeleportVerifyNumber", screen(activity));
        hasWord(activity, R.id.btnContinue);
        edits(onScreen(activity, R.id.field)).get(0).setText("9031234567");
        tap(onScreen(activity, R.id.btnContinue), "continue in " + shown(activity));
        StartProgram.idleMain(() -> "ScreenConfirmCode".equals(screen(activity)), 5000);
        assertEquals(requests.toString(), "ScreenConfirmCode", screen(activity));

        // The wrong code's answer is a 400 whose message must show on the screen.
        answers.put("api/teleport/submitPersonByOTP", new MockResponse().setResponseCode(400).setBody("{\"code\":\"otp.invalid\",\"message\":\"Wrong code\"}"));
        edits(onScreen(activity, R.id.fieldOtp)).get(0).setText("1111");
        tap(onScreen(activity, R.id.btnConfirm), "confirm in " + shown(activity));
        StartProgram.idleMain(() -> shown(activity).contains("Wrong code"), 5000);
        assertTrue(shown(activity), shown(activity).contains("Wrong code"));

        // All three answers are put before the second confirmation, so the submission, the state
        // asked after it and the tariffs each find theirs.
        answer("api/teleport/submitPersonByOTP", "{\"ok\":true}");
        answer("api/teleport/processState", "{\"state\":\"select-tariff-plan\"}");
        answer("api/teleport/tariff/list", "{\"carousels\":[{\"carouselName\":\"For you\",\"carouselType\":\"DEFAULT\",\"tariffs\":["
                + "{\"id\":\"t2\",\"name\":\"Tariff Two\",\"ratePlanCharges\":{\"price\":{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}}]}]}");
        // The count before the right code, so the check after it sees a new state request.
        int asked = StartProgram.requested(requests, "api/teleport/processState").size();
        edits(onScreen(activity, R.id.fieldOtp)).get(0).setText("4321");
        tap(onScreen(activity, R.id.btnConfirm), "confirm in " + shown(activity));
        StartProgram.idleMain(() -> find(activity.getWindow().getDecorView(), "Tariff Two") != null, 5000);
        List<String> submitted = StartProgram.requested(requests, "api/teleport/submitPersonByOTP");
        // Exactly two submissions, the wrong and the right one; the second carries the code and
        // the number typed.
        assertTrue(submitted.toString(), submitted.size() == 2 && submitted.get(1).contains("4321") && submitted.get(1).contains("9031234567"));
        assertTrue(requests.toString(), StartProgram.requested(requests, "api/teleport/processState").size() > asked);
        assertEquals(shown(activity), "ScreenTeleportTariffList", screen(activity));
        assertTrue(shown(activity), find(activity.getWindow().getDecorView(), "Tariff Two").getHeight() > 0);
    }

    /** The field (its popup's click area) whose label is the text. */
    static View popupField(View screen, String label) {
        // The label's view is found by its exact text; the field's click area is a sibling under
        // the same parent.
        View shown = find(screen, label);
        assertNotNull(label, shown);
        return ((View) shown.getParent()).findViewById(R.id.click_handler);
    }

    /**
     * Identity by Gosuslugi (its disclaimer confirmed): the auth link loads in the web view screen; the page's redirect with
     * its code and state asks for the person's data, and the personal data form (its nav bar at the top, its continue with its word) shows its notice and its fields (a tap on the
     * page dials nothing); a gender and a found address chosen, its continue sends the data.
     */
    @Test
    public void teleportGosuslugiOpensThePersonalDataForm() {
        // The state offers the identity by the online service and the one-line address search used
        // below.
        ActivityMain activity = teleport("{\"state\":\"verify-personal-data\",\"unepAvailable\":true,\"oneLineAddressSearch\":true}");
        assertEquals("ScreenTeleportConfirmIdentity", screen(activity));
        // Answered after `teleport`, before the service's row is tapped.
        answer("api/teleport/generateAuthLink", "{\"esiaUrl\":\"https://esia.example/login\"}");
        answer("api/teleport/personalData", "{\"lastName\":\"Petrov\",\"firstName\":\"Ivan\",\"middleName\":\"Sergeevich\",\"birthDate\":\"01.02.1990\","
                + "\"birthPlace\":\"Moscow\",\"passport\":{\"series\":\"4510\",\"number\":\"123456\",\"issueDate\":\"03.04.2010\",\"issueId\":\"770001\",\"issuedBy\":\"OVD Tverskoy\"}}");
        answer("api/teleport/searchAddress/oneLine", "{\"suggestions\":[{\"value\":\"Moscow, Tverskaya 1, 5\",\"data\":{\"house\":\"1\",\"flat\":\"5\"}}]}");
        tap(activity, 0, activity.getString(R.string.teleport_profile_goskey_title));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button), "disclaimer's confirm");
        StartProgram.idleMain(() -> "ScreenTeleportGosWebView".equals(screen(activity)), 5000);
        WebView web = (WebView) onScreen(activity, R.id.webview_wv);
        // the page's area (Robolectric's WebView itself measures 0)
        assertTrue(shown(activity), web != null && web.isShown() && ((View) web.getParent()).getHeight() > 200);
        // The web view screen loads the auth link from the answer.
        assertEquals("https://esia.example/login", Shadows.shadowOf(web).getLastLoadedUrl());

        // The page's redirect is simulated by calling the app's web client directly with a URL
        // carrying a code and a state.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://lk.operator.example/?code=c1&state=s1");
        StartProgram.idleMain(() -> "ScreenTeleportPersonalDataForm".equals(screen(activity)), 5000);
        // The person's data is asked with the mode and the redirect's code and state in its query.
        assertTrue(requests.toString(), StartProgram.requested(requests, "api/teleport/personalData").toString().contains("mode=UNEP&code=c1&state=s1"));
        assertEquals("ScreenTeleportPersonalDataForm", screen(activity));
        navBarAtTop(activity);
        hasWord(activity, R.id.btnContinue);
        // The root view of the form, so the notice and the popups' fields are searched across the
        // whole page.
        View page = onScreen(activity, R.id.form).getRootView();
        View notice = find(page, activity.getString(R.string.teleport_fill_data_info));
        assertTrue(shown(activity), notice != null && notice.getHeight() > 0);
        List<EditText> fields = edits(onScreen(activity, R.id.form));
        // More than ten fields, the first filled with the last name from the person's data.
        assertTrue(shown(activity), fields.size() > 10 && fields.get(0).getText().toString().equals("Petrov"));
        for (EditText field : fields) {
            assertTrue(shown(activity), field.getHeight() > 0);
        }
        backgroundDialsNoOne(activity);

        tap(popupField(page, activity.getString(R.string.teleport_fill_data_gender_hint)), "gender");
        String male = activity.getString(R.string.components_enum_gender_male);
        // The gender's choice comes as a dialog; its male item is waited for.
        StartProgram.idleMain(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), male) != null, 3000);
        View genders = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(find(genders, male), "male in " + StartProgram.textsOf(genders));
        tap(popupField(page, activity.getString(R.string.hint_address)), "address");
        // The address field opens a dialog with a search field; its suggestions come from the
        // one-line search answer.
        StartProgram.idleMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.search) != null, 3000);
        View search = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The search text is typed into the search's first text field, which sends the one-line
        // search request.
        edits(search.findViewById(R.id.search)).get(0).setText("Moscow Tver");
        StartProgram.idleMain(() -> find(search, "Moscow, Tverskaya 1, 5") != null, 5000);
        tap(find(search, "Moscow, Tverskaya 1, 5"), "address in " + StartProgram.textsOf(search));
        View next = onScreen(activity, R.id.btnContinue);
        // With a gender and an address chosen, continue is enabled and laid out.
        assertTrue(shown(activity), next.isEnabled() && next.getHeight() > 0);
        tap(next, "continue");
        StartProgram.idleMain(() -> requests.stream().anyMatch(r -> r.getMethod().equals("POST") && r.getPath().contains("personalData")), 5000);
        // The POST's path and cloned body are joined for the check; when no such request is found,
        // all requests become the message.
        String sent = requests.stream().filter(r -> r.getMethod().equals("POST") && r.getPath().contains("personalData"))
                .map(r -> r.getPath() + " " + r.getBody().clone().readUtf8()).findFirst().orElse(requests.toString());
        // The data sent carries the chosen gender and the address as the suggestion gave it.
        assertTrue(sent, sent.contains("MALE") && sent.contains("Moscow, Tverskaya 1, 5"));
    }
}
