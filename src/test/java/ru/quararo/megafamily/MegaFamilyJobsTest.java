package ru.quararo.megafamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.storage.data.entities.general.DataEntityMegaFamilyGeneral;
import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGeneralDao;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralPersistenceEntity;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyGeneralMapper;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDeviceDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGroupManagement;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyInvitations;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGeneral;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.start.StartProgram;
import ru.ralrovik.mlk.ui.activities.ActivityMain;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;

/**
 * MegaFamily from its main screen, through the feature's DI, against the operator's API (a local
 * server): the family shown to its master, a member added, an invitation accepted.
 */
@RunWith(RobolectricTestRunner.class)
// by name: the program's start (withNoGroupTheLinksOpenTheGeneralScreen) goes last, as the started program's offline watch goes on asking the API
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MegaFamilyJobsTest {

    /**
     * The answer to generalDescription: the invitation text shown to an invited user and the price
     * item whose value "100 rub" the last test looks for.
     */
    static final String GENERAL = "{\"generalDescription\":{\"titleMain\":\"MegaFamily\",\"description\":\"Share your tariff\","
            + "\"invitationText\":\"Anna invites you\"},\"groupOfferings\":[{\"productOfferingId\":\"po1\"}],"
            + "\"price\":[{\"title\":\"Each number\",\"value\":\"100 rub\"}],\"features\":[{\"title\":\"Minutes\",\"value\":\"Shared\"}]}";

    MockWebServer server;
    /**
     * Entries are "path body" in the order requests arrive; most tests check only the last one.
     */
    final List<String> posted = new ArrayList<>();
    /**
     * Screens handed to the router's openScreen or replaceScreen, in order.
     */
    final List<BaseScreen<?>> opened = new ArrayList<>();
    /**
     * Read by groupsInfo() on each request, so setting it before a screen loads changes the role
     * in the answer; a new test instance starts as master.
     */
    String role = "MASTER";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Recorded before the answer is chosen, so paths with no fixed answer are kept
                // too.
                if (!"GET".equals(request.getMethod())) posted.add(path + " " + request.getBody().readUtf8());
                if (path.endsWith("/generalDescription")) return new MockResponse().setBody(GENERAL);
                if (path.endsWith("/groupsInfo")) return new MockResponse().setBody(groupsInfo());
                if (path.endsWith("/devicesInfo")) {
                    return new MockResponse().setBody("{\"maxDevices\":5,\"availableDevices\":{\"freeDevices\":3,\"deviceCost\":\"100 rub\"}}");
                }
                // Any other path gets an empty JSON object.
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
        // The field is private and static, so it is opened by reflection and set to null after the
        // database is closed; getInstance then builds a new database for the next test.
        instance.setAccessible(true);
        MegaFamilyDataBase.getInstance(ApplicationProvider.getApplicationContext()).close();
        instance.set(null, null);
    }

    /**
     * Built on each call so the current role is used: one group with the owner, two members with
     * status ids 4 and 2, one active invitation, and four permissions, all granted.
     */
    String groupsInfo() {
        return "[{\"title\":\"My family\",\"subscriptionGroupId\":\"g1\",\"role\":\"" + role + "\","
                + "\"ownerInfo\":{\"name\":\"Anna\",\"description\":\"79001112233\"},"
                + "\"members\":[{\"msisdn\":\"79004445566\",\"name\":\"Kid\",\"status\":{\"currentStatus\":{\"memberStatusId\":4}}},"
                + "{\"msisdn\":\"79007778899\",\"name\":\"Granny\",\"status\":{\"currentStatus\":{\"memberStatusId\":2}}}],"
                + "\"activeInvitations\":[{\"msisdn\":\"79001230099\",\"name\":\"Cousin\",\"status\":{\"currentStatus\":{\"memberStatusId\":2}}}],"
                + "\"permissions\":[{\"permissionName\":\"ADD_MEMBER\",\"permissionStatus\":true},"
                + "{\"permissionName\":\"ACCEPT_INVITATION\",\"permissionStatus\":true},{\"permissionName\":\"REJECT_INVITATION\",\"permissionStatus\":true},"
                + "{\"permissionName\":\"DECLINE_INVITATION\",\"permissionStatus\":true}]}]";
    }

    MegaFamilyDependencyProvider host() {
        // Boolean methods answer false, because a null there could not be unboxed; all other
        // methods answer null.
        FeatureRouter router = (FeatureRouter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{FeatureRouter.class}, (proxy, method, args) -> {
            if (method.getName().equals("openScreen") || method.getName().equals("replaceScreen")) opened.add((BaseScreen<?>) args[0]);
            return method.getReturnType() == boolean.class ? false : null;
        });
        // The provider answers only the named methods: the router above, the app context, a data
        // API aimed at this test's server, a profile with a fixed number and active id, and
        // strategy settings.
        return FeaturesTestApi.answering(MegaFamilyDependencyProvider.class,
                "router", router,
                "appContext", ApplicationProvider.getApplicationContext(),
                "dataApi", FeaturesTestApi.appApi(server.url("/").toString()),
                "profileApi", FeaturesTestApi.answering(FeatureProfileDataApi.class, "getMsisdn", 79001112233L, "getActiveId", "p1"),
                "dataStrategySettings", FeaturesTestApi.strategySettings());
    }


    <T> T opened(Class<T> type) {
        // Waits until the newest opened screen is of the type, so an earlier screen of that type
        // does not count, then returns that newest screen.
        FeaturesTestApi.idle(() -> !opened.isEmpty() && type.isInstance(opened.get(opened.size() - 1)));
        return type.cast(opened.get(opened.size() - 1));
    }

    /**
     * The main screen opens the family detail for the master role; the visible owner row is the
     * sign that the group answer has reached the screen.
     */
    ScreenMegaFamilyDetail familyOfTheMaster() {
        FeaturesTestApi.show(new FeatureMegaFamilyPresentationApiImpl(host()).getScreenMain());
        ScreenMegaFamilyDetail detail = opened(ScreenMegaFamilyDetail.class);
        FeaturesTestApi.show(detail);
        FeaturesTestApi.idle(() -> detail.getView().findViewById(R.id.masterOwnerRow).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void familyIsShownToItsMaster() {
        View view = familyOfTheMaster().getView();

        assertEquals("Anna", ((TextView) view.findViewById(R.id.masterOwnerRow).findViewById(R.id.additionalNumberTitle)).getText().toString());
        RecyclerView members = view.findViewById(R.id.memberList);
        // The two members of the group answer; the active invitation is not in this list.
        assertEquals(2, members.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.memberPlusButton).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.simOrder).getVisibility());
    }

    @Test
    public void memberIsAdded() throws Exception {
        familyOfTheMaster().getView().findViewById(R.id.memberPlusButton).performClick();
        ScreenMegaFamilyAddNumber addNumber = opened(ScreenMegaFamilyAddNumber.class);
        FeaturesTestApi.show(addNumber);
        View view = addNumber.getView();
        ((FieldPhone) view.findViewById(R.id.inputPhone)).setText("79005550011");
        ((FieldText) view.findViewById(R.id.inputName)).setText("Son");

        // The price text comes from deviceCost in the devicesInfo answer.
        assertEquals("Price: 100 rub", ((TextView) view.findViewById(R.id.priceValue)).getText().toString());
        view.findViewById(R.id.sendInviteBtn).performClick();

        opened(ScreenResultNewDesign.class);
        String add = posted.get(posted.size() - 1);
        // The trailing space after the path separates it from longer paths with the same start.
        assertTrue(add, add.startsWith("/api/devices/action/addMember "));
        // The eleven-digit number typed is posted as its last ten digits, together with the name
        // and the group id from the group answer.
        assertTrue(add, add.contains("\"msisdn\":\"9005550011\"") && add.contains("\"name\":\"Son\"") && add.contains("\"subscriptionGroupId\":\"g1\""));
    }

    @Test
    public void aDescriptionIsStoredAfterAGeneralAnswerWithoutOne() throws Exception {
        MegaFamilyGeneralDao dao = MegaFamilyDataBase.getInstance(ApplicationProvider.getApplicationContext()).megafamilyGeneralDao();
        // A single thread runs the DAO calls off the test thread one at a time, and get() waits
        // for each, so the two saves keep their order.
        ExecutorService storage = Executors.newSingleThreadExecutor();
        // The regular expression removes the generalDescription object with its comma; [^}]* stops
        // at the first closing brace, which works because that object holds no nested one. The
        // first answer starts {"groupOfferings":..., and the second is the full one.
        for (String answer : new String[]{GENERAL.replaceFirst("\\{\"generalDescription\":\\{[^}]*\\},", "{"), GENERAL}) {
            MegaFamilyGeneralPersistenceEntity general = new MegaFamilyGeneralMapper().mapNetworkToDb(new Gson().fromJson(answer, DataEntityMegaFamilyGeneral.class));
            general.msisdn = 79001112233L;
            storage.submit(() -> dao.updateGeneral(general)).get();
        }

        // The invitation text of the full answer, saved after the one without a description, is
        // the one loaded.
        assertEquals("Anna invites you", storage.submit(() -> dao.loadGeneral(79001112233L)).get().getGeneralDescription().getInvitationText());
        storage.shutdown();
    }

    @Test
    public void invitationIsAccepted() throws Exception {
        // The invited role makes the main screen open the general screen instead of the family
        // detail.
        role = "INVITED";
        FeaturesTestApi.show(new FeatureMegaFamilyPresentationApiImpl(host()).getScreenMain());
        ScreenMegaFamilyGeneral general = opened(ScreenMegaFamilyGeneral.class);
        FeaturesTestApi.show(general);
        View view = general.getView();
        assertEquals("Anna invites you", ((TextView) view.findViewById(R.id.invitationText)).getText().toString());

        view.findViewById(R.id.megafamilyMainButton).performClick();

        opened(ScreenResultNewDesign.class);
        // Accepting posts a check first and then the acceptance itself; the trailing space in the
        // second prefix keeps acceptInvitationCheck from matching it.
        assertEquals(2, posted.size());
        assertTrue(posted.get(0), posted.get(0).startsWith("/api/devices/action/acceptInvitationCheck"));
        assertTrue(posted.get(1), posted.get(1).startsWith("/api/devices/action/acceptInvitation "));
    }

    /**
     * Compares toString() of the text; the loop condition checks for a ViewGroup before each step,
     * so leaf views return null at once.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The text must be present, since the climb starts from the found view; it goes up to the
     * first clickable ancestor, because the label itself may not take the click.
     */
    static void clickText(View root, String text) {
        View view = withText(root, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        FeaturesTestApi.idle(() -> false);
    }

    @Test
    public void theOtherScreensOpenWithTheirData() throws Exception {
        View family = familyOfTheMaster().getView();
        ViewGroup navbarRight = family.findViewById(R.id.navbar_header_container_right);
        // The last view on the right of the navigation bar opens group management.
        navbarRight.getChildAt(navbarRight.getChildCount() - 1).performClick();
        ScreenMegaFamilyGroupManagement groupManagement = opened(ScreenMegaFamilyGroupManagement.class);
        FeaturesTestApi.show(groupManagement);
        String about = ApplicationProvider.getApplicationContext().getString(R.string.megafamily_group_management_menu_about_service);
        FeaturesTestApi.idle(() -> withText(groupManagement.getView(), about) != null);
        assertTrue(withText(groupManagement.getView(), about) != null);
        clickText(groupManagement.getView(), ApplicationProvider.getApplicationContext().getString(R.string.megafamily_group_management_menu_view_invitations));
        ScreenMegaFamilyInvitations invitations = opened(ScreenMegaFamilyInvitations.class);
        FeaturesTestApi.show(invitations);
        View root = invitations.getView().getRootView();
        // A RecyclerView creates its rows only when laid out, so the window root is measured and
        // laid out at a fixed size before rows are searched for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        FeaturesTestApi.idle(() -> withText(invitations.getView(), "Cousin") != null);
        assertTrue(withText(invitations.getView(), "Cousin") != null);

        // a member's details (its device), and the member removed
        RecyclerView members = family.findViewById(R.id.memberList);
        // The member list of the family screen, shown earlier, is still used to open the first
        // member's device details.
        clickText(members, "Kid");
        ScreenMegaFamilyDeviceDetail device = opened(ScreenMegaFamilyDeviceDetail.class);
        FeaturesTestApi.show(device);
        FeaturesTestApi.idle(() -> withText(device.getView(), "Kid") != null);
        assertTrue(withText(device.getView().findViewById(R.id.device_name), "Kid") != null);
        clickText(device.getView(), ApplicationProvider.getApplicationContext().getString(R.string.megafamily_device_detail_remove_from_family));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ApplicationProvider.getApplicationContext().getString(R.string.megafamily_device_detail_delete_dialog_ok));
        opened(ScreenResultNewDesign.class);
        String delete = posted.get(posted.size() - 1);
        // The deletion carries the tapped member's number in its ten-digit form.
        assertTrue(delete, delete.startsWith("/api/devices/action/deleteMember") && delete.contains("9004445566"));

        // an invitation declined
        role = "INVITED";
        FeaturesTestApi.show(new FeatureMegaFamilyPresentationApiImpl(host()).getScreenMain());
        ScreenMegaFamilyGeneral general = opened(ScreenMegaFamilyGeneral.class);
        FeaturesTestApi.show(general);
        assertEquals("Anna invites you", ((TextView) general.getView().findViewById(R.id.invitationText)).getText().toString());
        general.getView().findViewById(R.id.megafamilyExtraButton).performClick();
        opened(ScreenResultNewDesign.class);
        assertTrue(posted.toString(), posted.get(posted.size() - 1).startsWith("/api/devices/action/declineInvitation"));
    }

    /** The group's answer is the given one from now on, the other answers as before. */
    void groupsInfoAnswer(String groups) {
        // The current dispatcher is wrapped, so other paths keep their answers and their recording
        // in posted; groupsInfo requests stop reaching it and so are never recorded.
        Dispatcher answers = server.getDispatcher();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return request.getPath().endsWith("/groupsInfo") ? new MockResponse().setBody(groups) : answers.dispatch(request);
            }
        });
    }

    @Test
    public void aNameAloneLeavesTheInvitationUnsent() {
        familyOfTheMaster().getView().findViewById(R.id.memberPlusButton).performClick();
        ScreenMegaFamilyAddNumber addNumber = opened(ScreenMegaFamilyAddNumber.class);
        FeaturesTestApi.show(addNumber);
        View view = addNumber.getView();

        ((FieldText) view.findViewById(R.id.inputName)).setText("Son");

        assertFalse(view.findViewById(R.id.sendInviteBtn).isEnabled());
    }

    @Test
    public void aWaitingMemberRevokedIsTheOneTapped() {
        // Status id 4 becomes 2 for the first member, so both members are waiting ones.
        groupsInfoAnswer(groupsInfo().replace("\"memberStatusId\":4", "\"memberStatusId\":2"));
        RecyclerView members = familyOfTheMaster().getView().findViewById(R.id.memberList);
        Context context = ApplicationProvider.getApplicationContext();

        clickText(members, "Kid");
        // Each member row opens a popup with a revoke button, and a confirmation dialog follows
        // it; the first revoke is cancelled.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_revoke).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.megafamily_invitation_revoke_confirmation_no));
        clickText(members, "Granny");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_revoke).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.megafamily_invitation_revoke_confirmation_ok));

        opened(ScreenResultNewDesign.class);
        String revoke = posted.get(posted.size() - 1);
        // The revocation carries the second member's number, the one whose row was tapped last,
        // not the first.
        assertTrue(revoke, revoke.startsWith("/api/devices/action/revokeInvitation") && revoke.contains("9007778899"));
    }

    @Test
    public void invitationsAreRevokedAndSentAgainForTheRowTapped() {
        // Adds a second active invitation before the existing one, and two ended invitations with
        // status id 3 and reason names, put into the object just before the permissions key.
        groupsInfoAnswer(groupsInfo()
                .replace("\"activeInvitations\":[", "\"activeInvitations\":[{\"msisdn\":\"79001230088\",\"name\":\"Aunt\",\"status\":{\"currentStatus\":{\"memberStatusId\":2}}},")
                .replace("\"permissions\":", "\"inactiveInvitations\":["
                        + "{\"msisdn\":\"79001230077\",\"name\":\"Uncle\",\"status\":{\"currentStatus\":{\"memberStatusId\":3,\"reasonName\":\"Declined\"}}},"
                        + "{\"msisdn\":\"79001230066\",\"name\":\"Niece\",\"status\":{\"currentStatus\":{\"memberStatusId\":3,\"reasonName\":\"Expired\"}}}],\"permissions\":"));
        View family = familyOfTheMaster().getView();
        Context context = ApplicationProvider.getApplicationContext();
        ViewGroup navbarRight = family.findViewById(R.id.navbar_header_container_right);
        navbarRight.getChildAt(navbarRight.getChildCount() - 1).performClick();
        ScreenMegaFamilyGroupManagement groupManagement = opened(ScreenMegaFamilyGroupManagement.class);
        FeaturesTestApi.show(groupManagement);
        String viewInvitations = context.getString(R.string.megafamily_group_management_menu_view_invitations);
        FeaturesTestApi.idle(() -> withText(groupManagement.getView(), viewInvitations) != null);
        clickText(groupManagement.getView(), viewInvitations);
        ScreenMegaFamilyInvitations invitations = opened(ScreenMegaFamilyInvitations.class);
        FeaturesTestApi.show(invitations);
        View root = invitations.getView().getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Waits until both an added active row and an ended row are shown, so all rows are laid
        // out.
        FeaturesTestApi.idle(() -> withText(invitations.getView(), "Aunt") != null && withText(invitations.getView(), "Niece") != null);

        // an ended invitation sent again, after another one's popup was closed
        clickText(invitations.getView(), "Uncle");
        // The first ended invitation's popup is closed unused.
        ShadowDialog.getLatestDialog().dismiss();
        clickText(invitations.getView(), "Niece");
        Dialog inactive = ShadowDialog.getLatestDialog();
        // The popup shows the reason of the row tapped last.
        assertEquals("Expired", ((TextView) inactive.findViewById(R.id.reason)).getText().toString());
        inactive.findViewById(R.id.button_resend).performClick();
        // Sending an ended invitation again posts addMember with that row's number.
        FeaturesTestApi.idle(() -> !posted.isEmpty() && posted.get(posted.size() - 1).startsWith("/api/devices/action/addMember"));
        String resend = posted.get(posted.size() - 1);
        assertTrue(resend, resend.startsWith("/api/devices/action/addMember") && resend.contains("9001230066"));

        // an active invitation revoked, after another one's revoke was cancelled
        clickText(invitations.getView(), "Cousin");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_revoke).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.megafamily_invitation_revoke_confirmation_no));
        clickText(invitations.getView(), "Aunt");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_revoke).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.megafamily_invitation_revoke_confirmation_ok));
        FeaturesTestApi.idle(() -> !posted.isEmpty() && posted.get(posted.size() - 1).startsWith("/api/devices/action/revokeInvitation"));
        String revoke = posted.get(posted.size() - 1);
        // The revocation carries the number of the invitation confirmed, not the one cancelled
        // before it.
        assertTrue(revoke, revoke.startsWith("/api/devices/action/revokeInvitation") && revoke.contains("9001230088"));
    }

    @Test
    public void theAccountOfAnUnlinkedMemberLeavesTheScreenUnlocked() {
        RecyclerView members = familyOfTheMaster().getView().findViewById(R.id.memberList);
        clickText(members, "Kid");
        ScreenMegaFamilyDeviceDetail device = opened(ScreenMegaFamilyDeviceDetail.class);
        AppCompatActivity activity = FeaturesTestApi.show(device);
        FeaturesTestApi.idle(() -> withText(device.getView(), "Kid") != null);

        clickText(device.getView(), activity.getString(R.string.megafamily_device_detail_go_to_account));

        // After leaving for the member's account, the lock view is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.lock).getVisibility());
    }

    /**
     * The program's links: the general screen shows the service (an error answer shows the error, whose button
     * loads it again); with no group, the group's link shows the general screen as well.
     */
    @Test
    public void withNoGroupTheLinksOpenTheGeneralScreen() throws Exception {
        // Answers are keyed by path without the leading slash; concurrent collections are used
        // because the server's thread reads the answers and writes the requests while the test
        // changes answers.
        Map<String, MockResponse> answers = new ConcurrentHashMap<>();
        List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
        MockWebServer app = StartProgram.localServer(answers, requests);
        answers.put("api/auth/check", new MockResponse().setBody(StartProgram.PROFILE));
        answers.put("api/status/check", new MockResponse().setBody("{}"));
        // The general description first fails with a 500 and an error body, so the screen shows
        // the error with its retry button.
        answers.put("api/devices/generalDescription", new MockResponse().setResponseCode(500).setBody("{\"code\":\"e1\",\"message\":\"Unavailable\"}"));
        // An empty group list means the user has no group.
        answers.put("api/devices/groupsInfo", new MockResponse().setBody("[]"));
        ActivityController<ActivityMain> main = StartProgram.startMain(app.url("/").toString(), new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        try {
            StartProgram.settleMain(main.get());
            // The in-app link is delivered as a new intent to the running main activity.
            main.newIntent(IntentCreator.inapp(main.get(), "familysharing", false));
            StartProgram.settleMain(main.get());
            View retry = withText(main.get().findViewById(R.id.screen), main.get().getString(R.string.megafamily_error_update_btn));
            assertTrue(StartProgram.textsOf(main.get().findViewById(R.id.screen)).toString(), retry != null && retry.isShown());
            // The answer is swapped before the retry is tapped, so the reload gets the full
            // description.
            answers.put("api/devices/generalDescription", new MockResponse().setBody(GENERAL));
            clickText(main.get().findViewById(R.id.screen), main.get().getString(R.string.megafamily_error_update_btn));
            // The first pass checks the screen reached by the retry; only the second link sends a
            // new intent.
            for (String link : new String[]{"familysharing", "devicesgroup"}) {
                if (link.equals("devicesgroup")) main.newIntent(IntentCreator.inapp(main.get(), link, false));
                BaseScreen<?> general = (BaseScreen<?>) StartProgram.settleMain(main.get());
                assertEquals(link, ScreenMegaFamilyGeneral.class, general.getClass());
                View price = withText(general.getView(), "100 rub");
                // The price must be shown and laid out with a height above zero.
                assertTrue(link + ": " + StartProgram.textsOf(general.getView()), price != null && price.isShown() && price.getHeight() > 0);
            }
        } finally {
            // Runs in finally, so a failed assertion still stops the activity, removes the profile
            // and shuts this server down.
            main.pause().stop().destroy();
            ControllerProfile.removeProfile();
            app.shutdown();
        }
    }
}
