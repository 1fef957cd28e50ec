/*
 * Runs the personal data feature in three ways against a MockWebServer whose dispatcher records
 * each request and answers it by path. The three ways are a screen from the feature's deep link
 * handler, the update screen with some of its APIs replaced by proxies, and the whole program
 * started from its launcher intent. Tests find screens through a router proxy or StartProgram's
 * settled screen and fill the forms' EditText views in tree order. They then search the recorded
 * requests for what was sent. The whole-program test leaves a running activity and a stored
 * profile behind, and its finally block removes them.
 */
package ru.quararo.personalData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.chip.ChipGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.navigation.intent.DeepLinkImpl;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.ui.navigation.PersonalDataDeepLinkHandlerImpl;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputDocument;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputGeneral;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputRegistration;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdateGosuslugi;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.start.StartProgram;
import ru.ralrovik.mlk.ui.activities.ActivityMain;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;

/**
 * Personal data through the feature's screens and DI against the operator's API (a local server):
 * the data shown and confirmed, an update entered step by step and sent (a required field and a
 * Russian passport's fields checked on the way).
 */
@RunWith(RobolectricTestRunner.class)
// by name: the program's start (updateIsSentStepByStep) goes last, as the started program's offline watch goes on asking the API
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PersonalDataJobsTest {

    /**
     * The GET answer for the end user: the data to show and one button whose action is to confirm.
     */
    static final String DETAILS = "{\"subtitle\":\"Check your data\",\"params\":{\"button\":{\"type\":\"button\",\"text\":\"Confirm\",\"actionTypes\":[\"CONFIRM\"]}},"
            + "\"personalData\":{\"surname\":\"Ivanov\",\"name\":\"Ivan\",\"birthDate\":\"01.02.1990\",\"email\":\"ivan@example.com\","
            + "\"nationalityInfo\":{\"addressString\":\"Russia\"},\"registrationAddress\":{\"addressString\":\"Moscow, Tverskaya 1\"},"
            + "\"identificationDocument\":{\"type\":{\"name\":\"Passport\"},\"series\":\"4510\",\"number\":\"123456\",\"providedByOrganization\":\"OVD\"}}}";

    MockWebServer server;
    /**
     * Each entry is the method, path and body joined by spaces, in arrival order; tests search it
     * by prefix.
     */
    final List<String> requested = new ArrayList<>();
    /**
     * The screens passed to the router's openScreen or replaceScreen, in order.
     */
    final List<BaseScreen<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // A dispatcher answers by path, so the same path gets the same answer however often it is
        // asked.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The body is read here to record it, and readUtf8 consumes it.
                requested.add(request.getMethod() + " " + path + " " + request.getBody().readUtf8());
                if (path.startsWith("/api/auth/check")) {
                    // The program's profile text, with a B2B segment spliced in by replacing its
                    // closing braces.
                    return new MockResponse().setBody(StartProgram.PROFILE.replace("}", ",\"segment\":{\"type\":\"B2B\",\"ff\":false}}"));
                }
                if (path.startsWith("/api/main/balance")) {
                    return new MockResponse().setBody("{\"b2bBalance\":{\"balanceCorpAcc\":{\"balance\":\"1500\"}}}");
                }
                if (path.startsWith("/api/segment/profile/b2b")) {
                    return new MockResponse().setBody("{\"personalAccountStatusId\":1,\"personalDataStatusId\":0}");
                }
                if (path.startsWith("/api/profile/links")) {
                    return new MockResponse().setBody("{\"links\":[{\"name\":\"rules\",\"text\":\"I accept the rules\",\"link\":\"https://localhost/rules\"}]}");
                }
                if (path.startsWith("/api/profile/endUser/searchAddress/oneLine")) {
                    // The search answers a single suggestion, whose value depends on whether the
                    // path contains AIR.
                    String value = path.contains("AIR") ? "Russia" : "Moscow, Tverskaya 1";
                    return new MockResponse().setBody("{\"suggestions\":[{\"addressId\":\"a1\",\"value\":\"" + value + "\",\"data\":{\"house\":\"1\"}}]}");
                }
                if (path.startsWith("/api/profile/endUser/documentTypes")) {
                    // One document type with four attributes in three groups, where series and
                    // number share group 1.
                    return new MockResponse().setBody("{\"identificationDocumentTypes\":[{\"identificationTypeId\":5,\"name\":\"Russian passport\",\"documentAttributes\":["
                            + "{\"groupId\":1,\"name\":\"series\",\"text\":\"Series\"},{\"groupId\":1,\"name\":\"number\",\"text\":\"Number\"},"
                            + "{\"groupId\":2,\"name\":\"divisionCode\",\"text\":\"Code\"},{\"groupId\":3,\"name\":\"providedByOrganization\",\"text\":\"Issued by\"}]}]}");
                }
                // Comes after the searchAddress and documentTypes checks, whose paths share this
                // prefix. Only a GET gets the details, so the confirm, check and update posts fall
                // through to an empty object.
                if (path.startsWith("/api/profile/endUser") && "GET".equals(request.getMethod())) return new MockResponse().setBody(DETAILS);
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    PersonalDataDependencyProvider host() {
        // Records the screens the feature opens or replaces; boolean methods answer false and the
        // rest null.
        FeatureRouter router = (FeatureRouter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{FeatureRouter.class}, (proxy, method, args) -> {
            if (method.getName().equals("openScreen") || method.getName().equals("replaceScreen")) opened.add((BaseScreen<?>) args[0]);
            return method.getReturnType() == boolean.class ? false : null;
        });
        // Pairs of method name and answer: the profile API gives a phone and an active id, and the
        // config provider gives the calendar's bounds.
        return FeaturesTestApi.answering(PersonalDataDependencyProvider.class,
                "router", router,
                "dataApi", FeaturesTestApi.appApi(server.url("/").toString()),
                "profileApi", FeaturesTestApi.answering(FeatureProfileDataApi.class, "getMsisdn", 79001112233L, "getActiveId", "p1"),
                "appConfigProvider", FeaturesTestApi.answering(AppConfigProvider.class, "getCalendarMinYears", 1900, "getCalendarDefaultAge", 18, "getCalendarMaxYears", 10));
    }


    <T> T opened(Class<T> type) {
        // Waits until the latest opened screen is of the type, so an earlier screen of that type
        // does not satisfy the wait.
        FeaturesTestApi.idle(() -> !opened.isEmpty() && type.isInstance(opened.get(opened.size() - 1)));
        return type.cast(opened.get(opened.size() - 1));
    }

    static void texts(View view, List<String> out) {
        // Collects texts depth-first, the root first.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Appends EditText views to out depth-first and returns out, so a new list can be passed in
     * and used at once.
     */
    static List<EditText> edits(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) edits(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static List<EditText> fields(BaseScreen<?> screen) {
        // Searches only the screen's form container, so the indexes the test uses count form
        // fields alone.
        return edits(screen.getView().findViewById(R.id.form), new ArrayList<>());
    }

    /** Picks the first quick choice of the search popup now open and takes the single answer. */
    static void chooseInSearch() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The search dialog must already be open, because the caller clicks the field that opens
        // it.
        ChipGroup chips = dialog.findViewById(R.id.chips);
        chips.getChildAt(0).performClick();
        View choose = dialog.findViewById(R.id.button);
        // Waits for the choose button to show before clicking it.
        FeaturesTestApi.idle(() -> choose.isShown());
        choose.performClick();
    }

    @Test
    public void personalDataIsShownAndConfirmed() {
        // The handler must resolve this link to a complete status holding a screen, or the cast
        // fails.
        BaseScreen<?> details = ((IntentHandleStatusComplete) new PersonalDataDeepLinkHandlerImpl(host())
                .handle(new DeepLinkImpl("personaldataconfirm"))).getScreen();
        FeaturesTestApi.show(details);
        View scroll = details.getView().findViewById(R.id.scroll);
        // The scroll becomes visible once the details are loaded, and texts are read only after
        // that.
        FeaturesTestApi.idle(() -> scroll.getVisibility() == View.VISIBLE);

        List<String> shown = new ArrayList<>();
        texts(scroll, shown);
        for (String value : new String[]{"Check your data", "Ivanov", "Ivan", "Russia", "Moscow, Tverskaya 1", "Passport", "4510", "123456", "OVD"}) {
            assertTrue(value + " in " + shown, shown.contains(value));
        }
        ViewGroup buttons = details.getView().findViewById(R.id.buttons);
        // The button's text comes from DETAILS' params.
        assertEquals("Confirm", ((TextView) buttons.getChildAt(0)).getText().toString());

        buttons.getChildAt(0).performClick();
        // Confirming opens the result screen, after which the last recorded request must be the
        // confirm POST.
        opened(ScreenResult.class);
        assertTrue(requested.toString(), requested.get(requested.size() - 1).startsWith("POST /api/profile/endUser/confirm "));
    }

    /** Data not matched, as the Gosuslugi flow reports it, with the chat flag answered later (as the app's config does). */
    @Test
    public void dataNotMatchedShowsItsModal() throws Exception {
        PersonalDataDependencyProvider base = host();
        // Posts the answer for isShowChat to the main looper instead of giving it inside the call;
        // other methods return null.
        AppConfigApi config = (AppConfigApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{AppConfigApi.class}, (proxy, method, args) -> {
            if (method.getName().equals("isShowChat")) new Handler(Looper.getMainLooper()).post(() -> ((IValueListener<Boolean>) args[1]).value(false));
            return null;
        });
        // Every call answers at once through the listener in args[1], with an info whose getName
        // gives a link.
        IdentificationApi identification = (IdentificationApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IdentificationApi.class}, (proxy, method, args) -> {
            ((KitValueListener<IdentificationApi.EntityIdentificationInfo>) args[1]).value(
                    FeaturesTestApi.answering(IdentificationApi.EntityIdentificationInfo.class, "getName", "https://localhost/gos"));
            return null;
        });
        // Replaces two methods and passes the rest to the host() provider.
        PersonalDataDependencyProvider provider = (PersonalDataDependencyProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{PersonalDataDependencyProvider.class},
                (proxy, method, args) -> method.getName().equals("appConfigApi") ? config
                        : method.getName().equals("identificationApi") ? identification : method.invoke(base, args));
        AppCompatActivity activity = FeaturesTestApi.show(new FeaturePersonalDataPresentationApiImpl(provider).getScreenDataUpdate());

        // Opens the update screen's identification flow; the screen it opens is taken from the
        // router below.
        activity.findViewById(R.id.locator_profileupdate_screen_main_button_esia).performClick();
        // The error listener is a private field, so it is read by reflection to report the
        // mismatch.
        Field listener = ScreenPersonalDataUpdateGosuslugi.class.getDeclaredField("errorListener");
        listener.setAccessible(true);
        ((ScreenPersonalDataUpdateGosuslugi.PersonalDataUpdateErrorListener) listener.get(opened(ScreenPersonalDataUpdateGosuslugi.class))).dataNotMatched();
        FeaturesTestApi.idle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        List<String> shown = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        // The dialog must show the not-matched title from the app's strings.
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.personal_data_popup_data_not_matched_title)));
    }

    /** The agreement's boxes, one per agreement. */
    static List<View> boxes(View view, List<View> out) {
        // Matches views by the id check, depth-first.
        if (view.getId() == R.id.check) out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) boxes(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /** Clicks the active step's button once its form is valid, and returns the program's next screen. */
    static BaseScreen<?> next(ActivityMain activity, BaseScreen<?> step, Class<?> type) {
        View button = step.getView().findViewById(R.id.button);
        // Waits for the form to enable the button; after the click, StartProgram settles and
        // returns the program's current screen.
        StartProgram.idleMain(button::isEnabled, 2000);
        assertTrue(button.isEnabled());
        button.performClick();
        BaseScreen<?> screen = (BaseScreen<?>) StartProgram.settleMain(activity);
        // The next screen must be exactly this class.
        assertEquals(type, screen.getClass());
        return screen;
    }

    /**
     * The program's link for a B2B profile: the agreement, its boxes checked, leads to the input; the update is
     * entered step by step (a required field and a Russian passport's fields checked on the way) and sent.
     */
    @Test
    public void updateIsSentStepByStep() {
        // Starts the main activity from a launcher intent with its API aimed at the server, and
        // the auth answer makes the profile B2B.
        ActivityController<ActivityMain> main = StartProgram.startMain(server.url("/").toString(), new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        try {
            ActivityMain activity = main.get();
            StartProgram.settleMain(activity);
            // The in-app link opens the agreement screen through the running activity.
            main.newIntent(IntentCreator.inapp(activity, "personalinput", false));
            BaseScreen<?> agreement = (BaseScreen<?>) StartProgram.settleMain(activity);
            View footer = agreement.getView().findViewById(R.id.container_footer);
            // The footer shows once the links answer has filled the agreement.
            StartProgram.idleMain(() -> footer.getVisibility() == View.VISIBLE, 2000);
            // Checks every box found, one per agreement.
            for (View box : boxes(agreement.getView(), new ArrayList<>())) ((CompoundButton) box).setChecked(true);

            BaseScreen<?> general = next(activity, agreement, ScreenPersonalDataInputGeneral.class);
            // Indexes in the form are 0 email, 1 surname and 2 name. Field 4 opens a dialog whose
            // save sets its value, which later shows as birthDate in the update.
            List<EditText> edits = fields(general);
            edits.get(0).setText("ivan@example.com");
            edits.get(2).setText("Ivan");
            edits.get(4).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
            // the surname is required: without it the step is not left
            StartProgram.idleMain(() -> false, 500);
            // Read after the idle, so the disabled state is the form's answer to the empty
            // surname.
            assertFalse(general.getView().findViewById(R.id.button).isEnabled());
            // Filling the surname makes the step valid.
            edits.get(1).setText("Ivanov");

            BaseScreen<?> registration = next(activity, general, ScreenPersonalDataInputRegistration.class);
            edits = fields(registration);
            // The first registration field is sent as birthPlace.
            edits.get(0).setText("Moscow");
            // Fields 1 and 2 each open an address search that the dispatcher answers with one
            // suggestion, and the update later holds both address strings.
            edits.get(1).performClick();
            chooseInSearch();
            edits.get(2).performClick();
            chooseInSearch();

            BaseScreen<?> document = next(activity, registration, ScreenPersonalDataInputDocument.class);
            // The document field opens a type picker, and the documentTypes answer gives one type,
            // chosen with the dialog's button.
            edits(document.getView().findViewById(R.id.field), new ArrayList<>()).get(0).performClick();
            View choose = ShadowDialog.getLatestDialog().findViewById(R.id.button);
            StartProgram.idleMain(choose::isShown, 2000);
            choose.performClick();
            // The chosen type's four attributes become four fields: series, number, division code
            // and issued by.
            StartProgram.idleMain(() -> fields(document).size() == 4, 2000);
            edits = fields(document);
            // a Russian passport: four digits of the series, six of the number, a whole division code
            edits.get(0).setText("451099");
            edits.get(1).setText("1234567");
            edits.get(2).setText("770");
            edits.get(3).setText("OVD");
            View send = document.getView().findViewById(R.id.button);
            StartProgram.idleMain(() -> false, 500);
            // Extra digits are cut off: 451099 keeps its first four and 1234567 its first six.
            assertEquals("4510", edits.get(0).getText().toString());
            assertEquals("123456", edits.get(1).getText().toString());
            // A three-digit division code keeps the send button disabled.
            assertFalse(send.isEnabled());
            // Six digits complete the code, so the step leads to the result screen.
            edits.get(2).setText("770001");
            next(activity, document, ScreenResult.class);

            // The first recorded check and update posts, or none when one is missing.
            String check = requested.stream().filter(r -> r.startsWith("POST /api/profile/endUser/check ")).findFirst().orElse("none");
            String update = requested.stream().filter(r -> r.startsWith("POST /api/profile/endUser ")).findFirst().orElse("none");
            // The check must come before the update; if the update is missing, its indexOf is -1
            // and the comparison fails as well.
            assertTrue(check, !check.equals("none") && requested.indexOf(check) < requested.indexOf(update));
            // Each sent value is looked for as JSON text in the update's body; birthDate only has
            // to be present, since its value comes from the dialog.
            for (String part : new String[]{"\"surname\":\"Ivanov\"", "\"name\":\"Ivan\"", "\"email\":\"ivan@example.com\"", "\"birthPlace\":\"Moscow\"",
                    "\"addressString\":\"Russia\"", "\"addressString\":\"Moscow, Tverskaya 1\"", "\"series\":\"4510\"", "\"number\":\"123456\"",
                    "\"divisionCode\":\"770001\"", "\"providedByOrganization\":\"OVD\"", "\"name\":\"Russian passport\"", "\"birthDate\":\""}) {
                assertTrue(part + " in " + update, update.contains(part));
            }
        } finally {
            // Tears down the activity and removes the stored profile, so later tests do not start
            // with this program's profile.
            main.pause().stop().destroy();
            ControllerProfile.removeProfile();
        }
    }
}
