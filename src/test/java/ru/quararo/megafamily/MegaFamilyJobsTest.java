package ru.quararo.megafamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.storage.data.config.MegaFamilyDataConfig;
import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGeneral;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.preloader.PreloaderFullScreen;

/**
 * MegaFamily from its main screen, through the feature's DI, against the operator's API (a local
 * server): the family shown to its master, a member added, an invitation accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class MegaFamilyJobsTest {

    static final String GENERAL = "{\"generalDescription\":{\"titleMain\":\"MegaFamily\",\"description\":\"Share your tariff\","
            + "\"invitationText\":\"Anna invites you\"},\"groupOfferings\":[{\"productOfferingId\":\"po1\"}],"
            + "\"price\":[{\"title\":\"Each number\",\"value\":\"100 rub\"}],\"features\":[{\"title\":\"Minutes\",\"value\":\"Shared\"}]}";

    MockWebServer server;
    final List<String> posted = new ArrayList<>();
    final List<BaseScreen<?>> opened = new ArrayList<>();
    String role = "MASTER";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if ("POST".equals(request.getMethod())) posted.add(path + " " + request.getBody().readUtf8());
                if (path.endsWith("/generalDescription")) return new MockResponse().setBody(GENERAL);
                if (path.endsWith("/groupsInfo")) return new MockResponse().setBody(groupsInfo());
                if (path.endsWith("/devicesInfo")) {
                    return new MockResponse().setBody("{\"maxDevices\":5,\"availableDevices\":{\"freeDevices\":3,\"deviceCost\":\"100 rub\"}}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // the feature's database is one per process: the next test starts on a new file
        Field instance = MegaFamilyDataBase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        MegaFamilyDataBase.getInstance(ApplicationProvider.getApplicationContext()).close();
        instance.set(null, null);
    }

    String groupsInfo() {
        return "[{\"title\":\"My family\",\"subscriptionGroupId\":\"g1\",\"role\":\"" + role + "\","
                + "\"ownerInfo\":{\"name\":\"Anna\",\"description\":\"79001112233\"},"
                + "\"members\":[{\"msisdn\":\"79004445566\",\"name\":\"Kid\",\"status\":{\"currentStatus\":{\"memberStatusId\":4}}},"
                + "{\"msisdn\":\"79007778899\",\"name\":\"Granny\",\"status\":{\"currentStatus\":{\"memberStatusId\":2}}}],"
                + "\"permissions\":[{\"permissionName\":\"ADD_MEMBER\",\"permissionStatus\":true},"
                + "{\"permissionName\":\"ACCEPT_INVITATION\",\"permissionStatus\":true}]}]";
    }

    MegaFamilyDependencyProvider host() {
        FeatureRouter router = (FeatureRouter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{FeatureRouter.class}, (proxy, method, args) -> {
            if (method.getName().equals("openScreen") || method.getName().equals("replaceScreen")) opened.add((BaseScreen<?>) args[0]);
            return method.getReturnType() == boolean.class ? false : null;
        });
        return FeaturesTestApi.answering(MegaFamilyDependencyProvider.class,
                "router", router,
                "appContext", ApplicationProvider.getApplicationContext(),
                "dataApi", new FeaturesTestApi(server.url("/").toString(), MegaFamilyDataConfig.getItems()),
                "profileApi", FeaturesTestApi.answering(FeatureProfileDataApi.class, "getMsisdn", 79001112233L, "getActiveId", "p1"),
                "dataStrategySettings", FeaturesTestApi.strategySettings());
    }

    /** The screen in the host activity, with the host's screen lock. */
    static void show(BaseScreen<?> screen) {
        AppCompatActivity activity = FeaturesTestApi.activity();
        PreloaderFullScreen lock = new PreloaderFullScreen(activity);
        lock.setId(R.id.lock);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(lock);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        FeaturesTestApi.idle(() -> false);
    }

    <T> T opened(Class<T> type) {
        FeaturesTestApi.idle(() -> !opened.isEmpty() && type.isInstance(opened.get(opened.size() - 1)));
        return type.cast(opened.get(opened.size() - 1));
    }

    ScreenMegaFamilyDetail familyOfTheMaster() {
        show(new FeatureMegaFamilyPresentationApiImpl(host()).getScreenMain());
        ScreenMegaFamilyDetail detail = opened(ScreenMegaFamilyDetail.class);
        show(detail);
        FeaturesTestApi.idle(() -> detail.getView().findViewById(R.id.masterOwnerRow).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void familyIsShownToItsMaster() {
        View view = familyOfTheMaster().getView();

        assertEquals("Anna", ((TextView) view.findViewById(R.id.masterOwnerRow).findViewById(R.id.additionalNumberTitle)).getText().toString());
        RecyclerView members = view.findViewById(R.id.memberList);
        assertEquals(2, members.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.memberPlusButton).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.simOrder).getVisibility());
    }

    @Test
    public void memberIsAdded() throws Exception {
        familyOfTheMaster().getView().findViewById(R.id.memberPlusButton).performClick();
        ScreenMegaFamilyAddNumber addNumber = opened(ScreenMegaFamilyAddNumber.class);
        show(addNumber);
        View view = addNumber.getView();
        ((FieldPhone) view.findViewById(R.id.inputPhone)).setText("79005550011");
        ((FieldText) view.findViewById(R.id.inputName)).setText("Son");

        assertEquals("Price: 100 rub", ((TextView) view.findViewById(R.id.priceValue)).getText().toString());
        view.findViewById(R.id.sendInviteBtn).performClick();

        opened(ScreenResultNewDesign.class);
        String add = posted.get(posted.size() - 1);
        assertTrue(add, add.startsWith("/api/devices/action/addMember "));
        assertTrue(add, add.contains("\"msisdn\":\"9005550011\"") && add.contains("\"name\":\"Son\"") && add.contains("\"subscriptionGroupId\":\"g1\""));
    }

    @Test
    public void invitationIsAccepted() throws Exception {
        role = "INVITED";
        show(new FeatureMegaFamilyPresentationApiImpl(host()).getScreenMain());
        ScreenMegaFamilyGeneral general = opened(ScreenMegaFamilyGeneral.class);
        show(general);
        View view = general.getView();
        assertEquals("Anna invites you", ((TextView) view.findViewById(R.id.invitationText)).getText().toString());

        view.findViewById(R.id.megafamilyMainButton).performClick();

        opened(ScreenResultNewDesign.class);
        assertEquals(2, posted.size());
        assertTrue(posted.get(0), posted.get(0).startsWith("/api/devices/action/acceptInvitationCheck"));
        assertTrue(posted.get(1), posted.get(1).startsWith("/api/devices/action/acceptInvitation "));
    }
}
