/*
 * Robolectric tests run the games, game centre, interests and privileges features each from the
 * block or screen the host shows, against a MockWebServer. Responses are queued with enqueue in
 * the order the features are expected to ask, since no dispatcher is set. Each test builds the
 * feature's dependency provider from name and value pairs, shows a block in a fresh frame inside
 * the activity's content or opens a screen through router(), then taps and waits with await. The
 * router swaps fragments into the activity's content and records them, the outer routes record
 * "method:argument", and last() reads the latest entry of opened.
 */
package ru.quararo.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.application.AppRemoteConfig;
import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.gamecenter.FeatureGameCenterPresentationApiImpl;
import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.gamecenter.ui.navigation.GameCenterDeepLinkHandlerImpl;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGame;
import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.interests.FeatureInterestsPresentationApiImpl;
import ru.quararo.interests.di.InterestsDependencyProvider;
import ru.quararo.privileges.FeaturePrivilegesPresentationApiImpl;
import ru.quararo.privileges.di.PrivilegesDependencyProvider;
import ru.quararo.profile.FeaturesTestApi;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.imageloader.BaseImageLoader;
import ru.zenbeno.uikit_2_0.preloader.PreloaderFullScreen;

/**
 * The jobs of the games, the game centre, interests and privileges, each from the block or screen
 * the host shows, through the feature's DI, against a local server giving the operator's API.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesJobsTest {

    /**
     * Started in setUp and shut down in tearDown; api() builds the data API on its root URL.
     */
    private MockWebServer server;
    /**
     * Shared preference storage handed to the features that ask for spStorageApi.
     */
    private FeaturesTestApi.Storage storage;
    /**
     * The one activity that blocks are added to and that router() swaps screens into.
     */
    private AppCompatActivity activity;
    /** What the features asked the host for: screens opened, links and outer routes. */
    private final List<Object> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        storage = new FeaturesTestApi.Storage(ApplicationProvider.getApplicationContext());
        activity = FeaturesTestApi.activity();
        // The preloader is given the components' lock id and added to the activity's content
        // before any block is built there.
        PreloaderFullScreen lock = new PreloaderFullScreen(activity);
        lock.setId(ru.quararo.components.R.id.lock);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(lock);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The host's router: a screen it is given is shown in the activity, links are kept. */
    private FeatureRouter router() {
        // A fresh proxy per call, but every one of them writes to the same activity and opened
        // list.
        return (FeatureRouter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{FeatureRouter.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "openScreen":
                case "replaceScreen":
                    opened.add(args[0]);
                    // the components' result screen belongs to the host, which is not built here
                    if (!(args[0] instanceof ScreenResultNewDesign)) {
                        // The given fragment replaces whatever fragment is in the activity's
                        // content, so the screen opened last is the one shown.
                        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, (Fragment) args[0]).commit();
                    }
                    return null;
                case "openLink":
                    opened.add(args[0]);
                    return null;
                case "getActivity":
                    // Features that ask the router for its activity get the test's activity.
                    return activity;
            }
            // Any other method answers false when it returns a boolean, so a boolean-returning
            // method does not fail unboxing a null; everything else answers null.
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    /** An outer route of a feature: its calls are kept as "method:argument". */
    private <T> T outer(Class<T> type) {
        // For example loyaltyOfferInfo called with 42 records "loyaltyOfferInfo:42"; a call with
        // no arguments records its name followed by a bare colon.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            opened.add(method.getName() + ":" + (args != null ? args[0] : ""));
            return null;
        }));
    }

    private ProfileDataApiImpl api() {
        // A fresh data API per call, always on the mock server's root URL.
        return FeaturesTestApi.appApi(server.url("/").toString());
    }

    /** The loyalty programme: two games left, content refreshed at once. */
    private final LoyaltyApi loyalty = new LoyaltyApi() {
        @Override
        public Integer getGameCount(ru.zenbeno.async.tasks.TasksDisposer disposer, GameCountListener listener) {
            listener.onResult("2", true);
            return 2;
        }

        @Override
        public void refreshContentAvailable(boolean withDelay, ru.zenbeno.async.tasks.TasksDisposer disposer, ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener listener) {
            listener.event();
        }
    };

    /**
     * Any profile query other than getMsisdn gets the stub's default answer.
     */
    private final FeatureProfileDataApi profile = FeaturesTestApi.answering(FeatureProfileDataApi.class, "getMsisdn", 79001112233L);

    private ViewGroup blockRoot() {
        // Each call adds a new frame to the content, so several blocks in one test do not share a
        // parent.
        FrameLayout root = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(root);
        return root;
    }

    private static View find(View view, Predicate<View> condition) {
        // Depth first, parent before its children, children in index order; null when nothing
        // matches.
        if (condition.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), condition);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View withText(String text) {
        // Only views actually shown count, so text on a hidden or replaced screen is not found;
        // the search covers the whole window from the decor view down.
        return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()));
    }

    /** The view that takes the taps on the given one: itself or the nearest parent with a listener. */
    private static View tapped(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // Climbs from the view to the first ancestor that has a click listener, since row text
        // views often have none of their own.
        return view;
    }

    /** Waits for work on the background threads too: ten seconds at most. */
    private static void await(java.util.function.BooleanSupplier done) {
        // Stops early once done holds; if it never does, the method just returns, and the caller's
        // next assertion reports the failure.
        for (int i = 0; i < 5 && !done.getAsBoolean(); i++) FeaturesTestApi.idle(done);
    }

    private View byId(int id) {
        return activity.findViewById(id);
    }

    private Object last() {
        // Null while nothing has been recorded, so instanceof checks on it simply come out false.
        return opened.isEmpty() ? null : opened.get(opened.size() - 1);
    }

    @Test
    public void offerGameIsPlayedByTouchToItsPrize() throws Exception {
        // The offer's game: its id 42 is what the prize button later hands to the outer route, and
        // the cartoon type picks the art game screen.
        server.enqueue(new MockResponse().setBody("{\"id\":42,\"title\":\"A cup of coffee\",\"gameType\":\"cartoon\"}"));
        GamesDependencyProvider provider = FeaturesTestApi.answering(GamesDependencyProvider.class, "router", router(),
                "spStorageApi", storage, "dataApi", api(), "dataStrategySettings", FeaturesTestApi.strategySettings(),
                "profileDataApi", profile, "loyaltyApi", loyalty, "outerNavigation", outer(ru.quararo.games.ui.navigation.GamesOuterNavigation.class));
        // The block must be prepared before its view is clicked.
        new FeatureGamesPresentationApiImpl(provider).getBlockOffersGame(activity, blockRoot(), new Group(), ready -> { }).prepare(true, "2", null, false);

        // the loyalty block opens the game screen, which asks the API for the offer's game
        byId(R.id.locator_loyalty_screen_main_view_inbound).performClick();
        await(() -> server.getRequestCount() > 0);
        // The first request is the offer's game; takeRequest waits up to five seconds for it.
        assertEquals("/api/personaloffer/game", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // a cartoon game is the art game: its intro has no video here, so the pictures come at once
        await(() -> last() instanceof ru.quararo.games.ui.screens.ScreenGameArt && byId(R.id.clickZone2_item2) != null && !byId(R.id.video).isShown());
        // One tap on a picture zone ends the game and brings up the result with the offer's title.
        byId(R.id.clickZone2_item2).performClick();
        await(() -> withText("A cup of coffee") != null);
        assertTrue(last() instanceof ru.quararo.games.ui.screens.ScreenGameResult);

        // the prize leads to the offer the game was for
        byId(R.id.locator_loyalty_screen_gameresult_button_target).performClick();
        // The prize goes out through the outer navigation, recorded as the method name with the
        // offer id.
        assertEquals("loyaltyOfferInfo:42", last());
    }

    @Test
    public void gameCentreListsPartnerGamesAndOpensOne() throws Exception {
        // Three answers queued in the order the game centre asks: the banner, the game list, then
        // a game's link.
        server.enqueue(new MockResponse().setBody("{\"imageBannerLink\":\"banner.png\",\"mainButtonSettings\":{\"text\":\"All games\"}}"));
        server.enqueue(new MockResponse().setBody("{\"availableGames\":[{\"gameId\":\"g1\",\"partnerId\":\"p1\",\"detailTitle\":\"Puzzle quest\","
                + "\"detailSubtitle\":\"Fit the pieces\"},{\"gameId\":\"\",\"partnerId\":\"p2\",\"detailTitle\":\"No id\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"gameUrl\":\"https://games.example.org/puzzle\"}"));
        // the banner's picture comes at once
        ImagesApi images = (ImagesApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{ImagesApi.class}, (proxy, method, args) -> {
            if (method.getName().equals("bitmap") && args.length == 3) {
                ((BaseImageLoader.ImageListener) args[2]).onLoaded(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
                return new Object();
            }
            return null;
        });
        GameCenterDependencyProvider provider = FeaturesTestApi.answering(GameCenterDependencyProvider.class, "router", router(),
                "appContext", activity.getApplicationContext(), "dataApi", api(),
                "dataStrategySettings", FeaturesTestApi.strategySettings(), "profileDataApi", profile, "imagesApi", images);
        List<Boolean> ready = new ArrayList<>();
        // Each readiness callback value is added to the ready list.
        new FeatureGameCenterPresentationApiImpl(provider).getBlockGameCenter(activity, blockRoot(), new Group(), ready::add).prepare(true);

        await(() -> !ready.isEmpty());
        assertEquals("/api/gameCenter/banner", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Exactly one callback, with true, once the banner has loaded.
        assertEquals(Collections.singletonList(true), ready);
        byId(R.id.locator_loyalty_screen_main_view_gamecenter_button_main).performClick();
        await(() -> server.getRequestCount() > 1);
        assertEquals("/api/gameCenter/gameList", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        await(() -> withText("Puzzle quest") != null);
        RecyclerView list = (RecyclerView) byId(R.id.locator_loyalty_screen_gamecenter_list_games);
        assertEquals(1, list.getAdapter().getItemCount());

        // Tapping the remaining game asks for its link with its partner and game ids in the query.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecordedRequest link = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(link.getPath(), link.getPath().startsWith("/api/gameCenter/getLink?"));
        assertTrue(link.getPath(), link.getPath().contains("partnerId=p1") && link.getPath().contains("gameId=g1"));
        await(() -> last() instanceof ScreenPartnerGame);
        // The partner game screen must have created its WebView before the loaded URL can be read.
        await(() -> find(activity.getWindow().getDecorView(), v -> v instanceof WebView) != null);
        WebView game = (WebView) find(activity.getWindow().getDecorView(), v -> v instanceof WebView);
        assertNotNull(String.valueOf(last()), game);
        // The shadow records the last URL the WebView was told to load, which must be the gameUrl
        // from the link answer.
        await(() -> Shadows.shadowOf(game).getLastLoadedUrl() != null);
        assertEquals("https://games.example.org/puzzle", Shadows.shadowOf(game).getLastLoadedUrl());
    }

    @Test
    public void partnerGameLinkOpensTheGameStraightAway() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"gameUrl\":\"https://games.example.org/race\"}"));
        GameCenterDependencyProvider provider = FeaturesTestApi.answering(GameCenterDependencyProvider.class, "router", router(),
                "appContext", activity.getApplicationContext(), "dataApi", api(),
                "dataStrategySettings", FeaturesTestApi.strategySettings(), "profileDataApi", profile);
        // The link's parameters come in lower case, gameid and partnerid, yet the request must
        // carry partnerId and gameId.
        DeepLink link = FeaturesTestApi.answering(DeepLink.class, "getName", "gamecenter", "getParams", Map.of("gameid", "g7", "partnerid", "p7"));

        // The remote config switches the game centre on; the handler must then complete with a
        // screen rather than defer.
        IntentHandleStatusComplete status = (IntentHandleStatusComplete) new GameCenterDeepLinkHandlerImpl(provider)
                .handleConfigurable(link, FeaturesTestApi.answering(AppRemoteConfig.class, "showLoyaltyGameCenter", true));
        // The screen is opened through the test router, so it is recorded and shown like any
        // other.
        router().openScreen(status.getScreen());
        await(() -> server.getRequestCount() > 0);
        String path = server.takeRequest(5, TimeUnit.SECONDS).getPath();
        assertTrue(path, path.contains("partnerId=p7") && path.contains("gameId=g7"));
        await(() -> last() instanceof ScreenPartnerGame && find(activity.getWindow().getDecorView(), v -> v instanceof WebView) != null);
        WebView game = (WebView) find(activity.getWindow().getDecorView(), v -> v instanceof WebView);
        await(() -> Shadows.shadowOf(game).getLastLoadedUrl() != null);
        assertEquals("https://games.example.org/race", Shadows.shadowOf(game).getLastLoadedUrl());
    }

    @Test
    public void chosenInterestsAreSavedToTheApi() throws Exception {
        // Travel comes already selected, so it must be kept when Sport is added.
        server.enqueue(new MockResponse().setBody("{\"title\":\"What do you like?\",\"interests\":[{\"id\":3,\"name\":\"Music\"},"
                + "{\"id\":5,\"name\":\"Travel\",\"selectedInterest\":true},{\"id\":8,\"name\":\"Sport\"}]}"));
        // The save's reply: any successful body lets the flow go on to the result screen.
        server.enqueue(new MockResponse().setBody("{}"));
        InterestsDependencyProvider provider = FeaturesTestApi.answering(InterestsDependencyProvider.class, "router", router(),
                "appContext", activity.getApplicationContext(), "dataApi", api(),
                "dataStrategySettings", FeaturesTestApi.strategySettings(), "profileDataApi", profile, "loyaltyApi", loyalty,
                "spStorageApi", storage, "outerNavigation", outer(ru.quararo.interests.ui.navigation.InterestsOuterNavigation.class));
        new FeatureInterestsPresentationApiImpl(provider).getBlockInterests(activity, blockRoot(), new Group(), ready -> { }).prepare(true);

        byId(R.id.locator_loyalty_screen_main_view_interestsrow).performClick();
        await(() -> server.getRequestCount() > 0);
        assertEquals("/api/personaloffer/v2/interests", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        await(() -> withText("Sport") != null);
        // The save button is enabled as soon as the list shows, with the pre-selected interest
        // alone.
        assertTrue(byId(R.id.locator_screen_interests_button_save).isEnabled());

        // Sport is chosen beside the Travel the API already had, then both are sent
        tapped(withText("Sport")).performClick();
        // A condition that never holds lets the idle run its whole period so the selection takes
        // effect before saving.
        FeaturesTestApi.idle(() -> false);
        byId(R.id.locator_screen_interests_button_save).performClick();
        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", save.getMethod());
        String body = save.getBody().readUtf8();
        // Music was never chosen and must not be sent; ids 5 and 8 must each be sent with their
        // names.
        assertTrue(body, body.contains("{\"id\":5,\"name\":\"Travel\"}") && body.contains("{\"id\":8,\"name\":\"Sport\"}") && !body.contains("Music"));
        // The result screen is only recorded; the router does not show it, so nothing further can
        // be read from it.
        await(() -> last() instanceof ScreenResultNewDesign);
        assertTrue(String.valueOf(last()), last() instanceof ScreenResultNewDesign);
    }

    @Test
    public void privilegesAreShownWithTheirBenefits() throws Exception {
        // One VIP level marked current, with a travel block holding one benefit, its nested detail
        // and a rules link; the EXCLUSIVE level has no blocks.
        server.enqueue(new MockResponse().setBody("{\"privileges\":[{\"type\":\"VIP\",\"current\":true,\"blocks\":[{\"title\":\"Travel\","
                + "\"details\":[{\"title\":\"Business lounge\",\"description\":\"Free <b>twice</b> a year\",\"details\":[{\"text\":\"At any airport\"}],"
                + "\"urls\":[{\"name\":\"Rules\",\"link\":\"https://example.org/rules\"}]}]}]},{\"type\":\"EXCLUSIVE\",\"blocks\":[]}]}"));
        PrivilegesDependencyProvider provider = FeaturesTestApi.answering(PrivilegesDependencyProvider.class, "router", router(),
                "appContext", activity.getApplicationContext(), "dataApi", api(), "spStorageApi", storage,
                "profileDataApi", FeaturesTestApi.answering(FeatureProfileDataApi.class, "isStatusVipBy", true));
        // The screen is opened through the router so it is shown in the activity.
        router().openScreen(new FeaturePrivilegesPresentationApiImpl(provider).getScreenPrivileges());
        await(() -> server.getRequestCount() > 0);

        assertEquals("/api/profile/privileges", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        await(() -> withText("Business lounge") != null);
        assertNotNull(withText("At any airport"));
        // The current-level label and the available title must both appear for the current VIP
        // level.
        assertNotNull(withText(activity.getString(R.string.privileges_current)));
        assertNotNull(withText(activity.getString(R.string.privileges_available_title)));

        // The rules link goes to the router's openLink, which records the URL itself.
        tapped(withText("Rules")).performClick();
        assertEquals("https://example.org/rules", last());
    }
}
