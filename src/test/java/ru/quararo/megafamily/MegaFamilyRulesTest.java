/*
 * Checks the rules under the MegaFamily jobs. Adding a number is driven through the interactor
 * against a local server, and its single callback is recorded as a string. The invitation
 * countdown is read from timestamps built relative to now. The general-answer mapper is fed parsed
 * JSON. Each test gets its own server, started in setUp and shut down in tearDown.
 */
package ru.quararo.megafamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.util.Pair;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.megafamily.logic.entities.MegaFamilyAdapter;
import ru.quararo.megafamily.logic.interactors.InteractorMegaFamily;
import ru.quararo.megafamily.storage.data.adapters.DataMegaFamily;
import ru.quararo.megafamily.storage.data.entities.general.DataEntityMegaFamilyGeneral;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyGeneralMapper;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.tasks.TasksDisposer;

/**
 * The rules under MegaFamily's jobs: how adding a number reads the check and activation answers,
 * the remaining time of an invitation, and an empty general answer.
 */
@RunWith(RobolectricTestRunner.class)
public class MegaFamilyRulesTest {

    MockWebServer server;
    /**
     * Each callback of activate appends one entry here, and each activate step removes it again,
     * so the list is empty at the start of every step.
     */
    final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    void activate(String phone) {
        // The profile stub answers getMsisdn with 9001112233, which is the number the own-number
        // check compares against.
        InteractorMegaFamily interactor = new InteractorMegaFamily(
                new DataMegaFamily(FeaturesTestApi.appApi(server.url("/").toString())),
                FeaturesTestApi.answering(FeatureProfileDataApi.class, "getMsisdn", 9001112233L));
        interactor.init(new TasksDisposer(), new InteractorMegaFamily.Callback() {
            public void error(String message) { calls.add("conflict " + message); }
            public void errorNotSubscriber(String message) { calls.add("not subscriber " + message); }
            public void currentNumberAddError() { calls.add("own number"); }
            public void defaultError(String message) { calls.add("error " + message); }
            public void success() { calls.add("added"); }
            public void exception() { calls.add("exception"); }
        }).activateProduct("po1", phone, "Kid");
        // Blocks until the first callback lands, so each call to activate expects exactly one
        // outcome.
        FeaturesTestApi.idle(() -> !calls.isEmpty());
    }

    @Test
    public void addingANumberStopsAtTheFirstConflict() throws Exception {
        // The formatted input cleans to 9001112233, the profile's own number, so the job stops
        // before any request.
        activate("+7 900 111-22-33");
        assertEquals("own number", calls.remove(0));
        assertEquals(0, server.getRequestCount());

        // A member conflict and a top-level conflict arrive together, and the member's devices.001
        // is reported, not fam28.
        server.enqueue(new MockResponse().setBody("{\"conflicts\":[{\"code\":\"fam28\",\"message\":\"Too many\"}],"
                + "\"membersConflicts\":[{\"conflicts\":[{\"code\":\"devices.001\",\"message\":\"Not ours\"}]}]}"));
        activate("79004445566");
        assertEquals("not subscriber Not ours", calls.remove(0));

        server.enqueue(new MockResponse().setBody("{\"conflicts\":[{\"code\":\"fam28\",\"message\":\"Too many\"}]}"));
        activate("79004445566");
        assertEquals("conflict Too many", calls.remove(0));

        // The check passes with an empty answer, so the job goes on to the activation call, and
        // that call's fam21 conflict reaches defaultError.
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{\"conflicts\":[{\"code\":\"fam21\",\"message\":\"Later\"}]}"));
        activate("79004445566");
        assertEquals("error Later", calls.remove(0));
        // 0 + 1 + 1 + 2 requests so far: own number sent nothing, the two conflicting checks one
        // each, and the last step both check and activate.
        assertEquals(4, server.getRequestCount());

        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        activate("79004445566");
        assertEquals("added", calls.remove(0));
        // Drops the four earlier requests, so the next two taken are the successful check and its
        // activation.
        for (int i = 0; i < 4; i++) server.takeRequest();
        RecordedRequest check = server.takeRequest();
        assertEquals("/api/devices/activateProduct/check", check.getPath());
        // The leading 7 of 79004445566 is removed before sending, giving 9004445566.
        assertEquals("{\"productOfferingId\":\"po1\",\"members\":[{\"msisdn\":\"9004445566\",\"name\":\"Kid\"}]}",
                check.getBody().readUtf8());
        assertEquals("/api/devices/activateProduct", server.takeRequest().getPath());
    }

    @Test
    public void invitationTimeLeftIsInHoursAndMinutes() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
        // The format drops seconds, so the extra minute keeps the remaining time between 150 and
        // 151 minutes, which is 2 h 30 min.
        Pair<Integer, Integer> left = MegaFamilyAdapter.getInviteTimeRemaining(format.format(new Date(System.currentTimeMillis() + 150 * 60_000 + 60_000)));

        assertEquals(Integer.valueOf(2), left.first);
        assertEquals(Integer.valueOf(30), left.second);
        // A deadline already past yields 0 h 0 min, not a negative pair.
        Pair<Integer, Integer> expired = MegaFamilyAdapter.getInviteTimeRemaining(format.format(new Date(System.currentTimeMillis() - 60_000)));
        assertEquals(Integer.valueOf(0), expired.first);
        assertEquals(Integer.valueOf(0), expired.second);
        assertNull(MegaFamilyAdapter.getInviteTimeRemaining(null));
    }

    @Test
    public void onlyAGeneralAnswerWithContentIsStored() {
        MegaFamilyGeneralMapper mapper = new MegaFamilyGeneralMapper();

        // Parsing {} leaves every field unset, and the mapper returns null instead of an empty
        // row.
        assertNull(mapper.mapNetworkToDb(new Gson().fromJson("{}", DataEntityMegaFamilyGeneral.class)));
        assertNotNull(mapper.mapNetworkToDb(new Gson().fromJson("{\"price\":[{\"title\":\"Each\",\"value\":\"1\"}]}", DataEntityMegaFamilyGeneral.class)));
    }
}
