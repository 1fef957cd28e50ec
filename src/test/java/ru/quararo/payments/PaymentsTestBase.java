/*
 * Builds, before each test, a profile, the three features' data and presentation APIs and the map
 * their dependency providers read, all aimed at a MockWebServer, and holds the view and request
 * helpers the payments tests share. The providers are dynamic proxies: the called method's name is
 * looked up in deps, and any other method gets an empty answer. Router and navigation calls are
 * written to calls for the tests to inspect. Tests queue server answers, then pull requests
 * through request(), which passes over the app's config requests.
 */
package ru.quararo.payments;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Shadows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.ui.navigation.PaymentsOuterNavigation;
import ru.quararo.paymentsHistory.FeaturePaymentsHistoryDataApiImpl;
import ru.quararo.paymentsHistory.FeaturePaymentsHistoryPresentationApiImpl;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.ui.navigation.PaymentsHistoryOuterNavigation;
import ru.quararo.paymentsTemplates.FeaturePaymentsTemplatesDataApiImpl;
import ru.quararo.paymentsTemplates.FeaturePaymentsTemplatesPresentationApiImpl;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.ui.navigation.PaymentsTemplatesOuterNavigation;
import ru.quararo.profile.FeatureProfileDataApiImpl;
import ru.quararo.profile.FeaturesTestApi;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.quararo.profile.logic.entities.EntityProfileImpl;
import ru.quararo.profile.logic.entities.EntityProfileSegmentImpl;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.customviews.CustomMoneyEditText;
import ru.zenbeno.uikit_2_0.row.RowSimple;

/**
 * The host's side of the three payments features for their tests: their dependency providers as
 * the app fills them, the operator's API on a local server, the router and outer navigations noting
 * their calls.
 */
public abstract class PaymentsTestBase {

    /** A provider whose form asks for a six-digit account and an amount from 10 to 15000. */
    static final String MOSENERGO = "{\"id\":\"mosenergo\",\"name\":\"Mosenergo\",\"isGood\":true,\"sortWeight\":2,"
            + "\"fields\":[{\"name\":\"account\",\"label\":\"Account\",\"type\":\"string\",\"format\":\"number\","
            + "\"validators\":{\"regex\":\"^\\\\d{6}$\",\"required\":true}},"
            + "{\"name\":\"amount\",\"label\":\"Amount\",\"validators\":{\"minimum\":10,\"maximum\":15000,\"required\":true}}]}";
    /**
     * Nests the provider under the utilities category by inserting a parentCategoryId right after
     * its id; the replace matches only while MOSENERGO begins with exactly that text.
     */
    static final String CATALOG = "{\"catalogDetails\":[{\"id\":\"utility-bills\",\"name\":\"Utilities\",\"isGood\":false,\"sortWeight\":1},"
            + MOSENERGO.replace("{\"id\":\"mosenergo\",", "{\"id\":\"mosenergo\",\"parentCategoryId\":\"utility-bills\",")
            + ",{\"id\":\"water\",\"parentCategoryId\":\"utility-bills\",\"name\":\"Water\",\"isGood\":true,\"sortWeight\":1}]}";
    /** The catalog as asked for one provider: its form. */
    static final String FORM = "{\"catalogDetails\":[" + MOSENERGO + "]}";

    /**
     * Started in setUp and shut down in tearDown, so each test gets its own queue of answers.
     */
    MockWebServer server;
    /**
     * Keyed by the providers' method names; provider() returns the value stored under the called
     * method's name.
     */
    final Map<String, Object> deps = new HashMap<>();
    /**
     * Each entry is a method name, followed by a space and the first argument when there is one,
     * such as openScreen followed by the screen.
     */
    final List<String> calls = new ArrayList<>();
    FeaturePaymentsPresentationApiImpl payments;
    FeaturePaymentsTemplatesPresentationApiImpl templates;
    FeaturePaymentsHistoryPresentationApiImpl history;

    @Before
    public void setUp() throws Exception {
        server = FeaturesTestApi.localServer();
        // The app's API client is aimed at the server's root, so every feature request reaches the
        // queued answers.
        ProfileDataApiImpl api = FeaturesTestApi.appApi(server.url("/").toString());
        Application app = ApplicationProvider.getApplicationContext();
        FeatureProfileDataApiImpl profile = new FeatureProfileDataApiImpl(new FeaturesTestApi.Storage(app), api,
                new ProfileTracker(FeaturesTestApi.answering(FeatureTrackerDataApi.class)));
        profile.init(p -> { });
        EntityProfileImpl user = new EntityProfileImpl();
        user.setPhoneNumber("79001112233");
        user.setProfileId("user");
        // The profile has a phone and an id but no segment; tests that want the first design call
        // segmentB2b.
        profile.setProfile(profile.prepareProfileEntity(user), true);

        // Each key matches the name of a provider method.
        deps.put("context", app);
        deps.put("dataApi", api);
        deps.put("profileApi", profile);
        deps.put("spStorageApi", new FeaturesTestApi.Storage(app));
        deps.put("dataStrategySettings", FeaturesTestApi.strategySettings());
        deps.put("router", recording(FeatureRouter.class));
        // One recording object serves as the outer navigation of all three features by
        // implementing all three interfaces.
        deps.put("outerNavigation", recording(PaymentsOuterNavigation.class, PaymentsTemplatesOuterNavigation.class, PaymentsHistoryOuterNavigation.class));
        // The data API is built from its factory, with suppliers that each make a new DataPayments
        // over the same API client.
        deps.put("featurePaymentsDataApi", FeaturePaymentsDataApiImpl_Factory.create(() -> new DataPayments(api),
                () -> new LoaderFinanceCategories(api, profile, new DataPayments(api))).get());
        deps.put("featurePaymentsTemplatesDataApi", new FeaturePaymentsTemplatesDataApiImpl(provider(PaymentsTemplatesDependencyProvider.class)));
        deps.put("featurePaymentsHistoryDataApi", new FeaturePaymentsHistoryDataApiImpl(provider(PaymentsHistoryDependencyProvider.class)));
        // The presentation APIs read deps only when their providers are called, and they are also
        // put into deps so that each feature can reach the others.
        payments = new FeaturePaymentsPresentationApiImpl(provider(PaymentsDependencyProvider.class));
        templates = new FeaturePaymentsTemplatesPresentationApiImpl(provider(PaymentsTemplatesDependencyProvider.class));
        history = new FeaturePaymentsHistoryPresentationApiImpl(provider(PaymentsHistoryDependencyProvider.class));
        deps.put("featurePaymentsPresentationApi", payments);
        deps.put("featurePaymentsTemplatesPresentationApi", templates);
        deps.put("featurePaymentsHistoryPresentationApi", history);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The host's side of a feature: the values in deps by method name, else empty answers. */
    <T> T provider(Class<T> type) {
        // Makes a new proxy on each call. The arguments are ignored in the deps lookup, so one
        // stored value answers a method whatever it is passed, and a value of the wrong type fails
        // only where the caller casts it.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            if (deps.containsKey(method.getName())) return deps.get(method.getName());
            // A method with no deps entry is passed to an answering instance of the same
            // interface, made anew on each call.
            return method.invoke(FeaturesTestApi.answering(type), args);
        }));
    }

    /** A host object that notes each call (the method's name and its first argument). */
    Object recording(Class<?>... types) {
        return Proxy.newProxyInstance(getClass().getClassLoader(), types, (proxy, method, args) -> {
            // args is null for a method without parameters, and the name is then recorded alone.
            calls.add(method.getName() + (args != null && args.length > 0 ? " " + args[0] : ""));
            // The last opened screen is also kept in deps under opened.
            if (method.getName().equals("openScreen")) deps.put("opened", args[0]);
            Class<?> result = method.getReturnType();
            // Answers false for boolean methods, an answering instance for methods returning an
            // interface, and null for everything else, void included.
            return result == boolean.class ? false : result.isInterface() ? FeaturesTestApi.answering(result) : null;
        });
    }

    /**
     * Searches depth-first, the root before its children and the children in index order, so
     * fill() and pick() see the fields in tree order.
     */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    static List<String> titles(View root) {
        List<String> titles = new ArrayList<>();
        // The RowSimple rows' titles, in tree order.
        for (RowSimple<?> row : views(root, RowSimple.class)) titles.add(row.getTitleText());
        return titles;
    }

    static final String APP_CONFIG = "/api/appConfig/";

    /** The feature's next request (the app's config requests passed over). */
    RecordedRequest request() throws InterruptedException {
        RecordedRequest request;
        // Waits up to ten seconds for each request and drops any app config request; returns null
        // when nothing comes within the wait.
        do request = server.takeRequest(10, TimeUnit.SECONDS); while (request != null && request.getPath().startsWith(APP_CONFIG));
        return request;
    }

    /** The session turns to the B2B segment, whose screens are the first design. */
    void segmentB2b() {
        // Uses the same phone and id as setUp's profile, so only the segment changes.
        EntityProfileImpl user = new EntityProfileImpl();
        user.setPhoneNumber("79001112233");
        user.setProfileId("user");
        user.setSegment(new EntityProfileSegmentImpl("B2B", false));
        FeatureProfileDataApiImpl profile = (FeatureProfileDataApiImpl) deps.get("profileApi");
        // Replaces the stored profile, so it must run before a screen reads the segment.
        profile.setProfile(profile.prepareProfileEntity(user), true);
    }

    /** The form's text fields, filled in their order. */
    static void fill(View root, String... values) {
        // Values go to the text fields by index in tree order; more values than fields throws
        // IndexOutOfBoundsException.
        List<EditText> edits = views(root, EditText.class);
        // typed in turn, each checked as the focus leaves it once the field has taken the text (an amount's
        // conversion comes back from a worker, as before a user's next tap)
        for (int i = 0; i < values.length; i++) {
            EditText edit = edits.get(i);
            String typed = values[i];
            edit.setText(typed);
            // For a money field, waits until its tag is an EntityMoney whose amount prints as the
            // typed text (500 typed, amount 500); plain fields and empty text pass at once.
            FeaturesTestApi.idle(() -> !(edit instanceof CustomMoneyEditText) || typed.isEmpty()
                    || edit.getTag() instanceof EntityMoney && typed.equals(String.valueOf(((EntityMoney) edit.getTag()).amount())));
            // Calls the focus listener with false directly, which runs the field's check without
            // moving the focus.
            if (edit.getOnFocusChangeListener() != null) edit.getOnFocusChangeListener().onFocusChange(edit, false);
        }
        // Runs the main looper's pending work, so the checks' results reach the views before the
        // caller reads them.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first design's progress button, pressed once the form lets it be; its progress over (the form checked, its request answered). */
    static void press(View button) {
        // button must be a ButtonProgress, since it is cast below; the Button inside it takes the
        // click.
        android.widget.Button inner = views(button, android.widget.Button.class).get(0);
        FeaturesTestApi.idle(inner::isEnabled);
        assertTrue("the button is enabled", inner.isEnabled());
        inner.performClick();
        // Returns only once the progress ends, so the submit has been answered by then.
        FeaturesTestApi.idle(() -> !((ButtonProgress) button).isInProgress());
    }

    static String body(RecordedRequest request) {
        // readUtf8 consumes the body buffer, so a second call on the same request gives an empty
        // body.
        return request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8();
    }


    static List<String> labels(View root) {
        List<String> texts = new ArrayList<>();
        // Collects every TextView in the tree, which takes in EditText and Button views too since
        // they extend TextView.
        for (TextView text : views(root, TextView.class)) texts.add(text.getText().toString());
        return texts;
    }
}
