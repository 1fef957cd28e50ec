/*
 * Drives the personal-data interactor and loaders against a local server whose dispatcher logs
 * each request and replies with whatever `answer` holds at that moment. Each test sets `answer`
 * before the call it checks, then waits for the callback by running the main looper through `load`
 * or `send`. It then compares the result and the request log. A new server, API and log are made
 * for each test, so `requested` only ever holds the current test's requests.
 */
package ru.quararo.personalData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.EsiaApi;
import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserDocumentAttribute;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserDocumentType;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserSearchAddressVariant;
import ru.quararo.personalData.logic.entities.EntityPersonalDataInputGeneralContainer;
import ru.quararo.personalData.logic.entities.EntityPersonalDataUpdateConflict;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataEndUserDocumentTypes;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataEndUserSearchAddress;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataLinks;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataUpdate;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataUpdateStatus;
import ru.quararo.personalData.storage.adapters.DataPersonalData;
import ru.quararo.profile.FeaturesTestApi;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;

/**
 * The rules personal data's jobs rest on: the server's conflicts sent back to their steps, the
 * update result, the document types' fields, the address suggestions.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataRulesTest {

    MockWebServer server;
    /**
     * Read when each request arrives, not when the server starts, so setting it between calls
     * changes only the next replies; "{}" is the default.
     */
    String answer = "{}";
    /**
     * Each entry is the method and path, query string included, in order of arrival; tests check
     * it by index and clear it between phases.
     */
    final List<String> requested = new ArrayList<>();
    /**
     * Only getMsisdn answers with a value; any other method gives false, zero, null or an empty
     * stub of its interface.
     */
    final FeatureProfileDataApi profile = FeaturesTestApi.answering(FeatureProfileDataApi.class, "getMsisdn", 79001112233L);
    ProfileDataApiImpl dataApi;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // A dispatcher, not a queue, so any number of requests all get the current body without
        // anything being enqueued.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requested.add(request.getMethod() + " " + request.getPath());
                return new MockResponse().setBody(answer);
            }
        });
        server.start();
        // Must come after start(), since the url carries the port the server was given.
        dataApi = FeaturesTestApi.appApi(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Turns a callback-style start into a plain return: it hands over a callback that stores the
     * value, then runs the looper for up to two seconds. The assertion fails with "no answer" only
     * if no callback came; a callback delivering null still returns null, which `status` relies
     * on.
     */
    static <T> T load(Consumer<ITaskResult<T>> start) {
        AtomicReference<T> result = new AtomicReference<>();
        // An array and an AtomicReference, because the lambda cannot assign to local variables.
        boolean[] done = {false};
        start.accept(value -> {
            result.set(value);
            done[0] = true;
        });
        FeaturesTestApi.idle(() -> done[0]);
        assertTrue("no answer", done[0]);
        return result.get();
    }

    /** What the interactor answered to a sent update. */
    static class Answer implements InteractorPersonalDataInput.DataUpdateCallback {
        String result;

        @Override public void success() { result = "success"; }
        @Override public void personalAccountCloseConflict(String message) { result = "close: " + message; }
        @Override public void conflicts(Integer step) { result = "step " + step; }
        @Override public void error(String message) { result = "error"; }
        @Override public void exception() { result = "exception"; }
    }

    /**
     * Polling stops at the first callback; if none fires within two seconds, null is returned.
     */
    String send(InteractorPersonalDataInput interactor, boolean skipCheck) {
        Answer answer = new Answer();
        interactor.dataUpdate(skipCheck, new TasksDisposer(), answer);
        FeaturesTestApi.idle(() -> answer.result != null);
        return answer.result;
    }

    /**
     * The message is the path plus " is wrong", so a test can tell from the message which conflict
     * was kept.
     */
    static String conflict(String code, String path) {
        return "{\"code\":\"" + code + "\",\"path\":\"" + path + "\",\"message\":\"" + path + " is wrong\"}";
    }

    @Test
    public void conflictsGoBackToTheStepOwningTheirField() {
        InteractorPersonalDataInput interactor = new InteractorPersonalDataInput(FeaturesTestApi.answering(AppConfigProvider.class),
                new LoaderPersonalDataUpdate(profile, new DataPersonalData(dataApi)), new LoaderPersonalDataLinks(profile, dataApi));
        EntityPersonalDataEndUserDocumentType passport = new EntityPersonalDataEndUserDocumentType();
        passport.setTypeId(5);
        passport.setName("Passport");
        interactor.setDataDocumentType(passport);
        interactor.setDataGeneralSurname("Ivanov");

        // Both conflicts are outside the general fields, giving step 2; with skipCheck false only
        // the check endpoint is called, since conflicts stop the update.
        answer = "{\"endUserConflicts\":[" + conflict("c", "identificationDocument.series") + "," + conflict("c", "birthPlace") + "]}";
        assertEquals("step 2", send(interactor, false));
        assertEquals(Arrays.asList("POST /api/profile/endUser/check"), requested);

        // A surname conflict (step 1) and a document number conflict (step 2) give "step 1", so
        // the earliest step wins.
        answer = "{\"endUserConflicts\":[" + conflict("c", "surname") + "," + conflict("d", "surname") + "," + conflict("c", "identificationDocument.number") + "]}";
        assertEquals("step 1", send(interactor, false));
        List<List<EntityPersonalDataUpdateConflict>> general = new ArrayList<>();
        // The list is read right after this call, so the test expects the callback to run before
        // dataGeneralStart returns.
        interactor.dataGeneralStart(new InteractorPersonalDataInput.DataCallback<EntityPersonalDataInputGeneralContainer>() {
            @Override public void data(EntityPersonalDataInputGeneralContainer data, List<EntityPersonalDataUpdateConflict> errors) { general.add(errors); }
            @Override public void error(String errorMessage) { }
            @Override public void exception() { }
        });
        // one conflict a field: the second one on the same field is dropped
        assertEquals(1, general.get(0).size());
        assertEquals("surname is wrong", general.get(0).get(0).getMessage());

        // A path matching no known field still sends the user back to step 1.
        answer = "{\"endUserConflicts\":[" + conflict("c", "somethingElse") + "]}";
        assertEquals("step 1", send(interactor, false));
        // The account-close code wins over the surname conflict, and its own message, "x is
        // wrong", is passed on.
        answer = "{\"endUserConflicts\":[" + conflict("personalAccountClose", "x") + "," + conflict("c", "surname") + "]}";
        assertEquals("close: x is wrong", send(interactor, false));

        // With the log cleared and an empty body, there are no conflicts; skipCheck true posts
        // only the update, false posts the check first and then the update.
        requested.clear();
        answer = "{}";
        assertEquals("success", send(interactor, true));
        assertEquals(Arrays.asList("POST /api/profile/endUser"), requested);
        requested.clear();
        assertEquals("success", send(interactor, false));
        assertEquals(Arrays.asList("POST /api/profile/endUser/check", "POST /api/profile/endUser"), requested);
    }

    /**
     * Stubs the three ESIA texts by name, gives the loader the redirect url, and returns only the
     * status, or null if no result came.
     */
    String status(String url) {
        EsiaApi esia = FeaturesTestApi.answering(EsiaApi.class, "requiredAccountEsia1", "ESIA-1", "requiredFieldEsia3", "ESIA-3", "passportExpiredEsia4", "ESIA-4");
        LoaderPersonalDataUpdateStatus loader = new LoaderPersonalDataUpdateStatus(FeaturesTestApi.answering(ProfileApi.class), dataApi, new DataPersonalData(dataApi), esia);
        loader.setUrl(url);
        LoaderPersonalDataUpdateStatus.Result result = load(done -> loader.start(new TasksDisposer(), done));
        return result == null ? null : result.status;
    }

    @Test
    public void updateResultIsOneOfThree() {
        answer = "{\"dataProcessingStatus\":\"SUCCESSFULLY\"}";
        // The code and state from the redirect url must reach the request's query.
        assertEquals("SUCCESSFULLY", status("https://localhost/back?code=c1&state=s1"));
        assertTrue(requested.get(0), requested.get(0).contains("code=c1") && requested.get(0).contains("state=s1"));
        answer = "{\"dataProcessingStatus\":\"DATA_NOT_MATCHED\"}";
        assertEquals("DATA_NOT_MATCHED", status("https://localhost/back?code=c1&state=s1"));
        answer = "{\"dataProcessingStatus\":\"SOMETHING_NEW\"}";
        // An unknown status becomes EXTERNAL_SYSTEM_FAILED, so only three values ever come out.
        assertEquals("EXTERNAL_SYSTEM_FAILED", status("https://localhost/back?code=c1&state=s1"));
    }

    @Test
    public void documentTypesGroupTheirFieldsInRowsAndAreSearchedByName() {
        // Attributes arrive with group ids 2, 1, 2, 1; rows are ordered by group id and keep the
        // arrival order within a group, giving "series number" and then "dateOfIssue
        // divisionCode".
        answer = "{\"identificationDocumentTypes\":[{\"identificationTypeId\":5,\"name\":\"Russian passport\",\"documentAttributes\":["
                + "{\"groupId\":2,\"name\":\"dateOfIssue\",\"text\":\"Issued\"},{\"groupId\":1,\"name\":\"series\",\"text\":\"Series\"},"
                + "{\"groupId\":2,\"name\":\"divisionCode\",\"text\":\"Code\"},{\"groupId\":1,\"name\":\"number\",\"text\":\"Number\"}]},"
                + "{\"identificationTypeId\":9,\"name\":\"Foreign passport\"}]}";
        LoaderPersonalDataEndUserDocumentTypes loader = new LoaderPersonalDataEndUserDocumentTypes(profile, dataApi, new DataPersonalData(dataApi));
        List<EntityPersonalDataEndUserDocumentType> types = load(done -> loader.start(new TasksDisposer(), done));

        EntityPersonalDataEndUserDocumentType russian = types.get(0);
        // Type 5 counts as a Russian passport and type 9 does not.
        assertTrue(russian.isRussianPassport());
        assertFalse(types.get(1).isRussianPassport());
        assertEquals(2, russian.getAttributes().size());
        List<String> rows = new ArrayList<>();
        for (List<EntityPersonalDataEndUserDocumentAttribute> row : russian.getAttributes()) {
            StringBuilder names = new StringBuilder();
            for (EntityPersonalDataEndUserDocumentAttribute attribute : row) names.append(attribute.getName()).append(' ');
            rows.add(names.toString().trim());
        }
        assertEquals(Arrays.asList("series number", "dateOfIssue divisionCode"), rows);

        // "FOREIGN" matches "Foreign passport" regardless of case, and the search is answered from
        // the types already loaded, so the request count stays at one.
        loader.setSearchText("FOREIGN");
        List<EntityPersonalDataEndUserDocumentType> found = load(done -> loader.start(new TasksDisposer(), done));
        assertEquals(1, found.size());
        assertEquals("Foreign passport", found.get(0).getName());
        // the types are asked once
        assertEquals(1, requested.size());
    }

    @Test
    public void addressIsFullOnlyWithItsDetailsAndTheChosenOneIsMarked() {
        // The first suggestion has an id but no details, the second has both, and the third has
        // details but no id.
        answer = "{\"suggestions\":[{\"addressId\":\"a1\",\"value\":\"Moscow\"},"
                + "{\"addressId\":\"a2\",\"value\":\"Moscow, Tverskaya 1\",\"data\":{\"house\":\"1\"}},{\"value\":\"Moscow, Arbat 2\",\"data\":{\"house\":\"2\"}}]}";
        // Selected as ("Moscow, Arbat 2", "a2"): the first is not marked because its id a1 is not
        // a2, the second is marked by id, and the third has no id, so it is matched by its text.
        LoaderPersonalDataEndUserSearchAddress loader = new LoaderPersonalDataEndUserSearchAddress(profile, dataApi)
                .setSearchAddress("Moscow").setSelected("Moscow, Arbat 2", "a2");
        List<EntityPersonalDataEndUserSearchAddressVariant> found = load(done -> loader.start(new TasksDisposer(), done));
        assertFalse(found.get(0).isFullAddress());
        assertTrue(found.get(1).isFullAddress());
        // the id decides where there is one, the text elsewhere
        assertFalse(found.get(0).isSelected());
        assertTrue(found.get(1).isSelected());
        assertTrue(found.get(2).isSelected());
        assertTrue(requested.get(0), requested.get(0).contains("searchAddressValue=Moscow"));

        // `answer` is unchanged, so the first country is the detail-less "Moscow"; in this mode it
        // is still full, and the request names the AIR data source.
        LoaderPersonalDataEndUserSearchAddress nationality = new LoaderPersonalDataEndUserSearchAddress(profile, dataApi).air().setSearchAddress("Rus");
        List<EntityPersonalDataEndUserSearchAddressVariant> countries = load(done -> nationality.start(new TasksDisposer(), done));
        assertTrue(countries.get(0).isFullAddress());
        assertTrue(requested.get(1), requested.get(1).contains("dataSource=AIR"));
    }
}
