package ru.quararo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import ru.quararo.profile.api.logic.entities.EntityProfile;
import ru.quararo.profile.api.logic.entities.EntityUserInfo;
import ru.quararo.profile.logic.entities.EntityProfileImpl;
import ru.quararo.profile.logic.entities.EntityProfileStatusImpl;
import ru.quararo.profile.logic.loaders.LoaderUserInfo;
import ru.quararo.profile.storage.data.config.ProfileDataConfig;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.async.tasks.TasksDisposer;

/**
 * Showing the profile from the operator's API, and the session kept across restarts and account
 * switches.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private MockWebServer server;
    private FeaturesTestApi api;
    private FeaturesTestApi.Storage storage;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        api = new FeaturesTestApi(server.url("/").toString(), ProfileDataConfig.getItems());
        storage = new FeaturesTestApi.Storage(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private FeatureProfileDataApiImpl profileApi() {
        FeatureProfileDataApiImpl profileApi = new FeatureProfileDataApiImpl(storage, api, new ProfileTracker(FeaturesTestApi.answering(FeatureTrackerDataApi.class)));
        profileApi.init(profile -> { });
        return profileApi;
    }

    private EntityProfile profile(FeatureProfileDataApiImpl profileApi, String phone, String id) {
        EntityProfileImpl profile = new EntityProfileImpl();
        profile.setPhoneNumber(phone);
        profile.setProfileId(id);
        profile.setAccessToken("token-" + id);
        profile.setClientClass("VIP");
        profile.setStatus(new EntityProfileStatusImpl(2, "Gold"));
        return profileApi.prepareProfileEntity(profile);
    }

    @Test
    public void showsTheProfileFromTheApi() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"oApiName\":\"Ivan Petrov\",\"regionName\":\"Moscow\","
                + "\"passportNumber\":\"45**123\",\"personalEmail\":\"ivan@example.org\"}"));
        AtomicReference<EntityUserInfo> result = new AtomicReference<>();

        new LoaderUserInfo(profileApi(), api).start(new TasksDisposer(), result::set);
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("/api/profile/info", server.takeRequest().getPath());
        EntityUserInfo info = result.get();
        assertNotNull(info);
        assertEquals("Ivan Petrov", info.getName());
        assertEquals("Moscow", info.getRegionName());
        assertEquals("45\u2022\u2022123", info.getPassportNumber());
    }

    @Test
    public void sessionSurvivesRestartAndSwitchesToAnotherAccount() {
        FeatureProfileDataApiImpl profileApi = profileApi();
        profileApi.setProfile(profile(profileApi, "79001112233", "master"), true);

        FeatureProfileDataApiImpl restarted = profileApi();
        assertTrue(restarted.hasProfile());
        assertEquals("master", restarted.getProfileId());
        assertEquals("VIP", restarted.getActiveStatus());
        assertEquals("Gold", restarted.getActiveProfile().getStatus().getText());
        assertFalse(restarted.isActiveSlave());

        assertTrue(restarted.switchActive(profile(restarted, "79004445566", "slave")));
        assertTrue(restarted.isActiveSlave());
        assertEquals("79004445566", restarted.getPhoneActive().cleanNoPlus());
        assertEquals("79001112233", restarted.getPhoneProfile().cleanNoPlus());

        assertTrue(restarted.switchActive(profile(restarted, "79001112233", "master")));
        assertFalse(restarted.isActiveSlave());
        assertEquals("master", restarted.getActiveId());
    }

    @Test
    public void removedProfileLeavesNoSession() {
        FeatureProfileDataApiImpl profileApi = profileApi();
        profileApi.setProfile(profile(profileApi, "79001112233", "master"), true);

        profileApi.removeProfile();

        assertFalse(profileApi().hasProfile());
        assertNull(profileApi().getPhoneActive());
    }
}
