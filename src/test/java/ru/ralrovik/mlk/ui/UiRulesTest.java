/*
 * Robolectric tests check the app's UI rules: how home-screen widgets render a balance, how a
 * masked date field treats typed input, and how the top-up, loyalty, settings, main and
 * widget-settings screens react to empty lists and error answers. Each test stubs the local
 * server's reply per path, either with app.answer(path, body) or with app.answers.put(path,
 * response), before the screen that requests it opens. It then drives the UI with tap or
 * performClick and waits with StartProgram.idleMain before asserting on the texts and views shown.
 * Replacing an answer only takes effect once the screen loads again, through a retry, a refresh or
 * leaving and re-entering the screen.
 */
package ru.ralrovik.mlk.ui;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.hardware.biometrics.BiometricManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.application.receivers.ReceiverWidget1;
import ru.ralrovik.mlk.application.receivers.ReceiverWidget2;
import ru.ralrovik.mlk.application.receivers.ReceiverWidget4;
import ru.ralrovik.mlk.logic.entities.EntityWidgetInfo;
import ru.ralrovik.mlk.start.StartProgram;
import ru.ralrovik.mlk.ui.activities.ActivityMain;
import ru.ralrovik.mlk.ui.activities.ActivityWidget;
import ru.ralrovik.mlk.ui.navigation.Widgets;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralrovik.mlk.ui.UiJobsTest.screen;
import static ru.ralrovik.mlk.ui.UiJobsTest.shown;
import static ru.ralrovik.mlk.ui.UiJobsTest.tap;

/** The rules of the app's widgets, blocks and popups: states, empty lists, error answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UiRulesTest {

    /** The program against its local server, as the jobs' test starts it. */
    final UiJobsTest app = new UiJobsTest();

    /**
     * JUnit builds a new instance of this class for every test method, so each test gets its own
     * UiJobsTest and its own started program and server.
     */
    @Before
    public void setUp() throws Exception {
        // Delegates to the jobs' test, so these rules run against exactly the same program and
        // local server setup.
        app.setUp();
    }

    @After
    public void tearDown() throws Exception {
        // Stops what setUp started, so stubbed answers and activities from one test do not leak
        // into the next.
        app.tearDown();
    }

    /**
     * Reads the view that Robolectric's shadowed AppWidgetManager holds for this widget id, so
     * assertions see what the receivers pushed to the home screen rather than any activity's
     * views.
     */
    static View widget(Context context, int id) {
        return Shadows.shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id);
    }

    /**
     * Casts the found view to TextView, so viewId must exist in that widget's layout and be a text
     * view; otherwise the call fails with an exception instead of returning an empty string.
     */
    static String text(Context context, int id, int viewId) {
        return ((TextView) widget(context, id).findViewById(viewId)).getText().toString();
    }

    /**
     * A widget shows the balance it is given: cents beside the amount (the 1x1 the whole amount only), a negative
     * one in the error colour, an infinite one as the infinity sign; an expired session asks to log in again (the 1x1 in its short text).
     */
    @Test
    public void widgetRules() {
        Context context = RuntimeEnvironment.getApplication();
        // Both arrays are read in the same order, so ids[0] is the ReceiverWidget4 one with the
        // 4x1 preview, ids[1] the ReceiverWidget1 one with the 1x1 preview, and ids[2] the
        // ReceiverWidget2 one with the 2x1 preview.
        int[] ids = UiJobsTest.placeWidgets(context, new Class<?>[] {ReceiverWidget4.class, ReceiverWidget1.class, ReceiverWidget2.class},
                new int[] {R.drawable.widget_preview_4x1_white, R.drawable.widget_preview_1x1_transparent, R.drawable.widget_preview_2x1_white});
        App.initForService();
        EntityWidgetInfo info = new EntityWidgetInfo();
        EntityWidgetInfo.Balance balance = new EntityWidgetInfo.Balance();
        // The amount keeps its own minus sign, and setNegative is what selects the error colour
        // checked below; the sign in the text alone is not what the colour assertion relies on.
        balance.setAmount("-12");
        balance.setCents("50");
        balance.setNegative();
        info.setBalance(balance);
        // The same info goes to all three widgets, so any difference between them comes from the
        // widget's layout, not from its data.
        for (int id : ids) {
            Widgets.data(context, id, info);
        }
        assertEquals("-12", text(context, ids[0], R.id.balance_value));
        // Cents "50" come back as ",50", so the widget adds the comma separator itself.
        assertEquals(",50", text(context, ids[0], R.id.balance_cents));
        assertEquals(context.getColor(R.color.widget_error), ((TextView) widget(context, ids[0]).findViewById(R.id.balance_value)).getCurrentTextColor());
        assertEquals("-12", text(context, ids[1], R.id.balance_value));
        // The 1x1 layout still has a cents view, but it is left empty instead of showing ",50".
        assertEquals("", text(context, ids[1], R.id.balance_cents));

        // Only the balance on the shared info object is replaced, and only ids[2] is updated, so
        // the other two widgets keep the negative balance.
        EntityWidgetInfo.Balance infinite = new EntityWidgetInfo.Balance();
        infinite.setInfinity();
        info.setBalance(infinite);
        Widgets.data(context, ids[2], info);
        assertEquals(View.VISIBLE, widget(context, ids[2]).findViewById(R.id.balance_infinity).getVisibility());
        // The infinity sign replaces the number: the value view is GONE, so it takes no space at
        // all, not merely invisible.
        assertEquals(View.GONE, widget(context, ids[2]).findViewById(R.id.balance_value).getVisibility());

        // The expired state is sent to the 1x1 widget, which is why the short variant of the
        // expired text is expected.
        Widgets.expired(context, ids[1]);
        assertEquals(context.getString(R.string.widget_expired_small), text(context, ids[1], R.id.error_text));
        assertEquals(View.VISIBLE, widget(context, ids[1]).findViewById(R.id.error).getVisibility());
    }

    /** An answer of the code with the server's error shape (its code and message). */
    static MockResponse error(int code, String message) {
        // The message is concatenated into the JSON unescaped, so it must contain no quote or
        // backslash; every caller passes plain words. The code field is always "e1".
        return new MockResponse().setResponseCode(code).setBody("{\"code\":\"e1\",\"message\":\"" + message + "\"}");
    }

    /**
     * The null check is needed because the id may not be inflated on the current screen.
     * View.isShown is true only when the view and all of its ancestors are visible and it is
     * attached to a window.
     */
    static boolean isShown(ActivityMain activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /**
     * The passport form's birth date, typed digit by digit as its mask shows it: a dot or a digit typed before the text
     * is refused, so the date typed stays, neither crashing the form nor wiped.
     */
    @Test
    public void passportDateKeepsWhatIsTypedBeforeIt() {
        // These three answers feed the personal info screen opened below; the profile name is what
        // the wait uses as a sign that the screen has loaded.
        app.answer("api/profile/documentType", "{\"docTypeName\":\"Passport\",\"hasRussianPassport\":true}");
        app.answer("api/ensureperson/plannedBlockDate", "{\"plannedBlockDate\":\"01.02.2027\"}");
        app.answer("api/profile/info", "{\"oApiName\":\"Ivan Petrov\"}");
        ActivityMain activity = app.openLink("personalinfo");
        // Waits for the loaded name before tapping, since the manual button belongs to the loaded
        // screen.
        StartProgram.idleMain(() -> shown(activity).contains("Ivan Petrov"), 3000);
        tap(UiJobsTest.onScreen(activity, R.id.btn_manually), "manually in " + shown(activity));
        assertEquals("ScreenIdentificationPassport", screen(activity));
        // The fourth edit field of the form (index 3) is taken as the birth date; the hint check
        // on the next line confirms the position rather than trusting it.
        EditText birthDate = UiJobsTest.edits(UiJobsTest.onScreen(activity, R.id.form)).get(3);
        assertEquals(activity.getString(R.string.identification_hint_birth_date), String.valueOf(birthDate.getHint()));
        // Digits are appended one at a time, so the mask reacts to each keystroke as it would to
        // typing. After "1" and "2" it has already added the separating dot.
        for (char digit : "12".toCharArray()) {
            birthDate.getText().append(String.valueOf(digit));
        }
        assertEquals("12.", birthDate.getText().toString());
        // A dot inserted in front of the text is refused, so the text is still exactly "12.".
        birthDate.getText().insert(0, ".");
        assertEquals("12.", birthDate.getText().toString());
        // Six more digits complete the masked date, with the mask adding the second dot after the
        // next two digits.
        for (char digit : "051990".toCharArray()) {
            birthDate.getText().append(String.valueOf(digit));
        }
        assertEquals("12.05.1990", birthDate.getText().toString());
        // A digit inserted before a complete date is refused as well: the text neither grows, nor
        // shifts, nor is cleared.
        birthDate.getText().insert(0, "1");
        assertEquals("12.05.1990", birthDate.getText().toString());
    }

    /**
     * Top-up: the methods' error answer shows the full-size error, whose retry loads them again; methods the answer
     * hides (show false) are left out, a category left without methods shows no header, none at all shows the error
     * view; the card screen and the SBP screen show their error views on an error answer.
     */
    @Test
    public void topUpRules() {
        // All three payment endpoints answer errors before the top-up screen opens. SBP answers
        // 400 and the others 500, so both a client and a server error code are covered.
        app.answers.put("api/payments/refill/info", error(500, "Try later"));
        app.answers.put("api/payments/cards/info", error(500, "Cards unavailable"));
        app.answers.put("api/payments/sbp/info", error(400, "SBP unavailable"));
        ActivityMain activity = app.mainScreen();
        tap(activity, R.id.locator_cellular_screen_main_view_balance_button_refill, "refill");
        assertEquals("ScreenMainTopUps", screen(activity));
        String error = activity.getString(R.string.uikit_old_error_fullsize_title_default);
        // The default full-size error title is expected, not the server's "Try later", so this
        // error view does not show the server's message.
        assertTrue(shown(activity), shown(activity).contains(error));

        // A category whose only method has show false. After filtering it has no methods left, so
        // it must contribute neither a header nor a row.
        String hidden = "{\"category\":\"PROMISED\",\"categoryName\":\"Later\",\"paymentMethods\":["
                + "{\"method\":{\"type\":\"PROMISED_PAYMENTS\",\"title\":\"Promised\",\"show\":false,\"buttonParams\":{\"buttonType\":\"default\"}}}]}";
        app.answers.put("api/payments/refill/info", new MockResponse().setBody("{\"categories\":[" + hidden + "]}"));
        // The retry on the full-size error requests the methods again, now receiving the answer
        // that holds only the hidden category.
        tap(activity, 0, activity.getString(R.string.uikit_old_button_refresh));
        StartProgram.idleMain(() -> isShown(activity, R.id.errorView), 3000);
        // With every method hidden, the error view appears instead of an empty list, and the
        // category name "Later" is never shown.
        assertTrue(shown(activity), isShown(activity, R.id.errorView) && !shown(activity).contains("Later"));

        // Leaving and re-entering top-ups below makes the screen request the methods again with
        // the new answer.
        activity.onBackPressed();
        // One visible category holds two shown methods with a hidden AUTOPAYMENT between them,
        // followed by the all-hidden category from before.
        app.answers.put("api/payments/refill/info", new MockResponse().setBody("{\"categories\":["
                + "{\"category\":\"OTHER\",\"categoryName\":\"Ways\",\"paymentMethods\":["
                + "{\"method\":{\"type\":\"BANK_CARD\",\"title\":\"By card\",\"show\":true,\"buttonParams\":{\"buttonType\":\"default\"}}},"
                + "{\"method\":{\"type\":\"AUTOPAYMENT\",\"title\":\"Autopay\",\"show\":false,\"buttonParams\":{\"buttonType\":\"default\"}}},"
                + "{\"method\":{\"type\":\"SFP\",\"title\":\"By SBP\",\"show\":true,\"buttonParams\":{\"buttonType\":\"default\"}}}]}," + hidden + "]}"));
        tap(activity, R.id.locator_cellular_screen_main_view_balance_button_refill, "refill");
        assertEquals("ScreenMainTopUps", screen(activity));
        StartProgram.idleMain(() -> shown(activity).contains("By SBP"), 3000);
        String methods = shown(activity);
        // The expected text is the header followed directly by the two shown methods in answer
        // order, which proves the hidden method was removed from between them.
        assertTrue(methods, methods.contains("Ways | By card | By SBP"));
        assertFalse(methods, methods.contains("Autopay") || methods.contains("Later") || methods.contains(error));

        tap(activity, 0, "By card");
        assertEquals("ScreenTopUpFromCardNewDesign", screen(activity));
        // The card screen's error is expected to reuse the autopayment creation error title, not
        // the server's "Cards unavailable".
        String cardError = activity.getString(R.string.autopayments_create_autopayment_error_title);
        StartProgram.idleMain(() -> shown(activity).contains(cardError), 3000);
        assertTrue(shown(activity), shown(activity).contains(cardError));
        activity.onBackPressed();
        // Back from the card screen returns to the top-up list, so the SBP entry can be tapped
        // from the same list.
        assertEquals("ScreenMainTopUps", screen(activity));
        tap(activity, 0, "By SBP");
        assertEquals("ScreenTopUpSbp", screen(activity));
        // The SBP screen shows the same default full-size title as the methods list, whatever
        // message the server sent.
        assertTrue(shown(activity), shown(activity).contains(error));
    }

    /**
     * Loyalty offers: an error answer shows the error stub instead of the list; an answer without offers shows the
     * server's stub.
     */
    @Test
    public void loyaltyOffersRules() {
        // The offers endpoint fails before the loyalty tab is opened, so its very first load sees
        // the error.
        app.answers.put("api/personaloffer/availableContent", error(500, "Offers unavailable"));
        ActivityMain activity = app.mainScreen();
        tap(activity, R.id.loyalty, "loyalty tab");
        assertEquals("ScreenMainLoyalty", screen(activity));
        StartProgram.idleMain(() -> isShown(activity, R.id.offers_stub), 3000);
        assertTrue(shown(activity), shown(activity).contains(activity.getString(R.string.loyalty_stub_title)));
        // The list holder must not be shown alongside the stub.
        assertFalse(isShown(activity, R.id.offers_list_holder));

        // An empty offers list with a stub banner marked show true: the banner's own texts are
        // expected instead of the app's stub title.
        app.answers.put("api/personaloffer/availableContent", new MockResponse().setBody("{\"offersList\":[],"
                + "\"stubBanner\":{\"title\":\"No offers yet\",\"subtitle\":\"Come back later\",\"textButton\":\"Catalog\",\"picType\":\"empty\",\"show\":true}}"));
        // Switching to another tab and back makes the loyalty screen request offers again, which
        // picks up the replaced answer.
        tap(activity, R.id.mobile, "mobile tab");
        assertEquals("ScreenMainMobile", screen(activity));
        tap(activity, R.id.loyalty, "loyalty tab");
        assertEquals("ScreenMainLoyalty", screen(activity));
        StartProgram.idleMain(() -> shown(activity).contains("No offers yet"), 3000);
        // The banner's title and subtitle appear one after the other.
        assertTrue(shown(activity), shown(activity).contains("No offers yet | Come back later"));
        assertFalse(isShown(activity, R.id.offers_list_holder));
    }

    /**
     * Settings: the switches show the states the server gives (login notifications on, autologin off); a change the
     * server answers with an error keeps the former state and shows the server's message.
     */
    @Test
    public void settingsRules() {
        // Notifications on, implicit auth off and biometry off, so each switch has a known
        // starting state to compare against.
        app.answers.put("api/profile/notifications", new MockResponse().setBody("{\"notify\":true}"));
        app.answers.put("api/profile/implicitAuth", new MockResponse().setBody("{\"status\":false}"));
        app.answers.put("api/profile/biometry/status", new MockResponse().setBody("{\"enabled\":false}"));
        ActivityMain activity = app.mainScreen();
        tap(activity, R.id.settings, "settings tab");
        assertEquals("ScreenMainSettings", screen(activity));
        // The switches live on the preferences tab inside settings, not on the settings tab's
        // first page.
        tap(activity, R.id.locator_settings_screen_main_tab_settings, "preferences tab");
        int notification = R.id.locator_settings_screen_main_menu_security_item_switcher_loginnotification;
        StartProgram.idleMain(() -> isShown(activity, notification), 3000);
        assertTrue(shown(activity), isShown(activity, notification));
        assertTrue(((Checkable) activity.findViewById(notification)).isChecked());
        View autologin = activity.findViewById(R.id.locator_settings_screen_main_menu_login_item_switcher_autologin);
        assertFalse(((Checkable) autologin).isChecked());
        // Autologin is off but still enabled, so an off state from the server does not lock the
        // switch.
        assertTrue(autologin.isEnabled());

        // Only the next change is answered with an error; the initial state has already been
        // loaded from the earlier answer.
        app.answers.put("api/profile/notifications", error(400, "Not now"));
        activity.findViewById(notification).performClick();
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing before any toast appears.
        StartProgram.idleMain(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Not now"), 3000);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Not now"));
        // The switch is still on after the failed change, so the UI reverted to the former state
        // instead of keeping the user's tap.
        assertTrue(((Checkable) activity.findViewById(notification)).isChecked());
        // The request log must still hold a body sending status false. (?s) lets the dot cross
        // line breaks, and \W+ skips the quotes and colon between the key and the value.
        assertTrue(StartProgram.requested(app.requests, "api/profile/notifications").stream().anyMatch(r -> r.matches("(?s).*status\\W+false.*")));
    }

    /**
     * The main screen: the balance and the three packages show the server's answers (each package with its auto-prolongation,
     * which the app's storage keeps); the spending's error answer shows its embedded error, whose refresh loads the month
     * again and shows it; with the server's answers no error is shown.
     */
    @Test
    public void mainScreenRules() {
        app.answer("api/auth/check", UiJobsTest.PROFILE);
        app.answer("api/main/balance", "{\"balance\":\"321,45\",\"balanceWithLimit\":\"321,45\"}");
        String remainders = "";
        // Builds three comma-joined package entries that differ only in name and type: 7 of 10 GB
        // available, a share of 70, and an inactive auto-prolongation.
        for (String name : new String[] {"Internet", "Calls", "SMS"}) {
            remainders += (remainders.isEmpty() ? "" : ",") + "{\"name\":\"" + name + "\",\"remainderType\":\"" + name.toUpperCase() + "\",\"action\":\"GO_DEEP\",\"sumEnabled\":true,"
                    + "\"availableValue\":{\"value\":7,\"unit\":\"GB\"},\"totalValue\":{\"value\":10,\"unit\":\"GB\"},\"interestValue\":{\"value\":70},"
                    + "\"autoProlongation\":{\"active\":false,\"title\":\"Auto\",\"availableValue\":{\"value\":0,\"unit\":\"GB\"},\"totalValue\":{\"value\":0,\"unit\":\"GB\"}}}";
        }
        app.answer("api/options/v2/remainders/mini", "{\"showSumDiscounts\":true,\"remainders\":[" + remainders + "]}");
        app.answer("api/superapp/components", "{\"apps\":[]}");
        // Only the spending report fails. Every other main screen answer succeeds, so the error
        // seen must come from the spending block.
        app.answers.put("api/reports/expenses", error(500, "Try later"));
        // Starts the program from its entry point rather than jumping straight to the main screen,
        // so the first load of every block is exercised.
        ActivityMain activity = app.start().get();
        assertEquals("ScreenMainMobile", screen(activity));
        int refresh = R.id.locator_cellular_screen_main_view_expenses_button_refresh;
        StartProgram.idleMain(() -> isShown(activity, refresh), 3000);
        // Both the refresh button and the spending load error text must be shown, proving the
        // block's embedded error rather than a full-screen one.
        assertTrue(shown(activity), isShown(activity, refresh) && shown(activity).contains(activity.getString(R.string.spending_error_load_data)));

        // The replacement report holds a single roaming group at 100 percent.
        app.answer("api/reports/expenses", "{\"dateStartReport\":\"01.12.2026\",\"dateEndReport\":\"15.12.2026\",\"expenseGroups\":{"
                + "\"roaming\":{\"name\":\"Roaming\",\"categoryId\":\"roaming\",\"color\":\"#FF0000\",\"percent\":100,\"totalAmount\":150.5}}}");
        // The embedded refresh alone must reload the month; the screen is not reopened.
        tap(activity, refresh, "refresh");
        StartProgram.idleMain(() -> shown(activity).contains("Roaming"), 3000);
        String texts = shown(activity);
        // The balance "321,45" is shown as "321" and ",45" in separate views, and each package
        // shows its available 7.
        assertTrue(texts, texts.contains("321 | ,45") && texts.contains("Internet | 7 | ") && texts.contains("SMS | 7 | ") && texts.contains("Roaming"));
        // After a successful reload the refresh button is gone and neither a generic nor a
        // component load error remains anywhere on screen.
        assertFalse(texts, isShown(activity, refresh) || texts.contains("Error") || texts.contains(activity.getString(R.string.components_error_data_load)));
    }

    /** Biometry turned on where no cipher can be prepared (no key store): the switch goes back off and can be used again. */
    @Test
    public void biometryWithoutACipherTurnsItsSwitchBackOff() {
        Context context = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        app.answers.put("api/profile/notifications", new MockResponse().setBody("{\"notify\":true}"));
        app.answers.put("api/profile/implicitAuth", new MockResponse().setBody("{\"status\":false}"));
        app.answers.put("api/profile/biometry/status", new MockResponse().setBody("{\"enabled\":false}"));
        ActivityMain activity = app.mainScreen();
        tap(activity, R.id.settings, "settings tab");
        assertEquals("ScreenMainSettings", screen(activity));
        tap(activity, R.id.locator_settings_screen_main_tab_settings, "preferences tab");
        int biometry = R.id.locator_settings_screen_main_menu_login_item_switcher_biometry;
        StartProgram.idleMain(() -> isShown(activity, biometry), 3000);
        View switcher = activity.findViewById(biometry);
        assertFalse(((Checkable) switcher).isChecked());
        // The state is read right after the click, with no wait, so the switch must already be
        // back off within the click's own handling.
        switcher.performClick();
        assertFalse(((Checkable) switcher).isChecked());
        // The switch stays enabled, so the failure does not leave it locked and the user can try
        // again.
        assertTrue(switcher.isEnabled());
    }

    /** Packages answered without their share (no interestValue) show their values on the main screen too. */
    @Test
    public void mainScreenPackagesWithoutTheirShare() {
        app.answer("api/auth/check", UiJobsTest.PROFILE);
        app.answer("api/main/balance", "{\"balance\":\"321,45\",\"balanceWithLimit\":\"321,45\"}");
        String packs = "";
        // The same three packages as in mainScreenRules, but with no interestValue field.
        for (String name : new String[] {"Internet", "Calls", "SMS"}) {
            packs += (packs.isEmpty() ? "" : ",") + "{\"name\":\"" + name + "\",\"remainderType\":\"" + name.toUpperCase() + "\",\"action\":\"GO_DEEP\",\"sumEnabled\":true,"
                    + "\"availableValue\":{\"value\":7,\"unit\":\"GB\"},\"totalValue\":{\"value\":10,\"unit\":\"GB\"},"
                    + "\"autoProlongation\":{\"active\":false,\"title\":\"Auto\",\"availableValue\":{\"value\":0,\"unit\":\"GB\"},\"totalValue\":{\"value\":0,\"unit\":\"GB\"}}}";
        }
        app.answer("api/options/v2/remainders/mini", "{\"showSumDiscounts\":true,\"remainders\":[" + packs + "]}");
        ActivityMain activity = app.start().get();
        // A longer wait than elsewhere, since the screen starts from the program's entry point.
        StartProgram.idleMain(() -> shown(activity).contains("Internet | 7 | "), 5000);
        assertTrue(shown(activity), shown(activity).contains("Internet | 7 | "));
    }

    /** The password change: a new password typed and then cleared leaves the save button off again. */
    @Test
    public void passwordChangeWithTheNewPasswordClearedCannotBeSaved() {
        ActivityMain activity = app.mainScreen();
        tap(activity, R.id.settings, "settings tab");
        assertEquals("ScreenMainSettings", screen(activity));
        tap(activity, R.id.locator_settings_screen_main_tab_settings, "preferences tab");
        tap(activity, R.id.locator_settings_screen_main_menu_security_item_changepassword, "change password");
        assertEquals("ScreenSettingsChangePassword", screen(activity));
        ((EditText) UiJobsTest.onScreen(activity, R.id.locator_profile_screen_changepassword_edit_oldpassword)).setText("Oldpass11");
        EditText newPassword = (EditText) UiJobsTest.onScreen(activity, R.id.locator_profile_screen_changepassword_edit_newpassword);
        newPassword.setText("Newpass22");
        View save = UiJobsTest.onScreen(activity, R.id.locator_profile_screen_changepassword_button_target);
        // Waits until both fields enable saving, which proves the button can turn on before it is
        // checked turning off.
        StartProgram.idleMain(save::isEnabled, 3000);
        assertTrue(save.isEnabled());
        newPassword.setText("");
        // Clearing the new password must turn saving off again within the shorter wait.
        StartProgram.idleMain(() -> !save.isEnabled(), 1000);
        assertFalse(save.isEnabled());
    }

    /**
     * The widget settings screen: without packages it shows its empty note and the packages' menu; an expired session
     * shows the login prompt.
     */
    @Test
    public void widgetSettingsRules() {
        // The main screen is opened first; the widget settings activities below are built on their
        // own, outside its back stack.
        app.mainScreen();
        Context context = RuntimeEnvironment.getApplication();
        // Built by hand because error() always uses code "e1". This test expects a 400 answer with
        // this code to lead to the login prompt.
        app.answers.put("api/widget/balance", new MockResponse().setResponseCode(400).setBody("{\"code\":\"a100\",\"message\":\"Expired\"}"));
        // setup() runs the activity through create, start and resume, so it requests the widget
        // balance at once. Widget id 100 is used only for this expired case.
        ActivityWidget expired = Robolectric.buildActivity(ActivityWidget.class, IntentCreator.widgetActivity(context, 100, "4\u04451")).setup().get();
        StartProgram.idleMain(() -> expired.findViewById(R.id.auth).isShown(), 5000);
        // Collects every text under the window's decor view, so the login button's label is found
        // wherever it sits in the layout.
        assertTrue(StartProgram.textsOf(expired.getWindow().getDecorView()).contains(context.getString(R.string.button_auth)));

        // Successful answers with empty packages and remainders replace the expired one, so the
        // next activity gets past the login prompt.
        app.answer("api/widget/balance", "{\"balance\":\"12,50\"}");
        app.answer("api/widget/info", "{\"packages\":[]}");
        app.answer("api/widget/remainders", "{\"remainders\":[]}");
        // A second widget id, 101, builds a separate activity instead of reusing the expired one.
        ActivityWidget empty = Robolectric.buildActivity(ActivityWidget.class, IntentCreator.widgetActivity(context, 101, "4\u04451")).setup().get();
        StartProgram.idleMain(() -> empty.findViewById(R.id.empty).isShown(), 5000);
        List<String> texts = StartProgram.textsOf(empty.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.widget_screen_empty)) && texts.contains(context.getString(R.string.menu_packages)));
        // With a valid answer, the login prompt must stay hidden even though the packages list is
        // empty.
        assertFalse(empty.findViewById(R.id.auth).isShown());
    }
}
