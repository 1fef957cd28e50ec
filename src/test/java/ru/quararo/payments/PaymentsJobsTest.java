/*
 * Tests the payments, templates and history screens, wired by PaymentsTestBase, against a local
 * server. Each test queues JSON answers in the order the screens will ask, shows a screen and
 * takes its recorded request through request(). It then waits with FeaturesTestApi.idle for rows,
 * and drives taps, text and touch gestures. Results are checked in later requests and in what the
 * features recorded in calls and deps. Tests that call segmentB2b check the first design, with
 * btnContinue and "finish"; the others check the new design, with button_primary and
 * "finishNewDesign". Sp.clearAll runs after every test, and two tests also clear the category
 * loader cache so their load reaches the server.
 */
package ru.quararo.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.logic.loaders.cache.LoadersCache;
import ru.quararo.faq.FaqJobsTest;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.payments.api.logic.entities.EntityFinanceCategories;
import ru.quararo.payments.api.ui.blocks.BlockPayments;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplates;
import ru.quararo.profile.FeaturesTestApi;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.row.RowSimple;

/**
 * The payments jobs from their screens, wired as the features wire them, against the operator's
 * API (a local server): a category's providers, a form filled and paid, a template created and
 * paid from, the history with a bill.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobsTest extends PaymentsTestBase {

    /** The answers the app keeps (its data cache, kept past a test) go after each test, so no test is answered from another's. */
    @After
    public void clearKeptAnswers() {
        // Clears the app's kept data, so a later test cannot be served a cached answer instead of
        // its queued one.
        Sp.clearAll();
    }

    @Test
    public void categoryShowsItsProvidersAndOpensTheirForm() throws Exception {
        // CATALOG answers the category's catalog request.
        server.enqueue(new MockResponse().setBody(CATALOG));
        AppCompatActivity activity = FeaturesTestApi.show(payments.paymentCategory("Utilities", "utility-bills", false));

        // The category id given to paymentCategory becomes the parentCategoryId query value.
        assertTrue(request().getPath().startsWith("/api/payments/v3/transfer/catalog?parentCategoryId=utility-bills"));
        View content = activity.findViewById(android.R.id.content);
        // The list is loaded once two titles appear.
        FeaturesTestApi.idle(() -> titles(content).size() == 2);
        // the children of the category, by their sort weight
        assertEquals(List.of("Water", "Mosenergo"), titles(content));

        ((View) views(content, RowSimple.class).get(1).getParent()).performClick();
        // the provider's form, in the design this segment gets
        assertTrue(calls.toString(), deps.get("opened") instanceof ScreenPaymentsFormNewDesign);
    }

    @Test
    public void firstDesignCategoryShowsItsProviders() throws Exception {
        // Set before the screen is built, so the first-design category screen is used.
        segmentB2b();
        server.enqueue(new MockResponse().setBody(CATALOG));
        AppCompatActivity activity = FeaturesTestApi.show(payments.paymentCategory("Utilities", "utility-bills", false));

        assertTrue(request().getPath().contains("parentCategoryId=utility-bills"));
        View list = activity.findViewById(R.id.recycler);
        FeaturesTestApi.idle(() -> labels(list).contains("Mosenergo"));
        List<String> names = new ArrayList<>();
        // Only TextViews with id R.id.name count, so other texts in the rows are left out.
        for (TextView name : views(list, TextView.class)) if (name.getId() == R.id.name) names.add(name.getText().toString());
        // The first design lists the same providers in the same order as the new one.
        assertEquals(List.of("Water", "Mosenergo"), names);
    }

    @Test
    public void formFilledIsPaid() throws Exception {
        segmentB2b();
        // FORM answers the form load and the empty object answers the submit, in that order.
        server.enqueue(new MockResponse().setBody(FORM));
        server.enqueue(new MockResponse().setBody("{}"));
        AppCompatActivity activity = FeaturesTestApi.show(payments.paymentForm("Mosenergo", "mosenergo", null, false));
        // The provider id passed to paymentForm becomes the itemId query value.
        assertTrue(request().getPath().endsWith("/catalog?itemId=mosenergo"));
        View form = activity.findViewById(R.id.form);
        // The form is ready once its two EditTexts exist. fill gets the account first, then the
        // amount.
        FeaturesTestApi.idle(() -> views(form, EditText.class).size() == 2);

        fill(form, "123456", "500");
        press(activity.findViewById(R.id.btnContinue));
        // Taken straight after the press. The assertions show that the text starts with the method
        // and path, followed by the fields.
        String sent = body(request());
        // Waits for either design's finish, so a wrong design fails at the assertion below instead
        // of waiting out the limit.
        FeaturesTestApi.idle(() -> calls.contains("finishNewDesign Mosenergo") || calls.contains("finish Mosenergo"));

        assertTrue(sent, sent.startsWith("POST /api/payments/transfer/submit"));
        // The account and amount as typed, and the provider id as gatewayId.
        assertTrue(sent, sent.contains("account=123456") && sent.contains("amount=500") && sent.contains("gatewayId=mosenergo"));
        // The first design reports through "finish", not "finishNewDesign".
        assertTrue(calls.toString(), calls.contains("finish Mosenergo"));
    }

    @Test
    public void newDesignFormFilledIsPaid() throws Exception {
        server.enqueue(new MockResponse().setBody(FORM));
        server.enqueue(new MockResponse().setBody("{}"));
        AppCompatActivity activity = FeaturesTestApi.show(payments.paymentForm("Mosenergo", "mosenergo", null, false));
        assertTrue(request().getPath().endsWith("/catalog?itemId=mosenergo"));
        View form = activity.findViewById(R.id.form);
        FeaturesTestApi.idle(() -> views(form, EditText.class).size() == 2);

        fill(form, "123456", "500");
        View pay = activity.findViewById(R.id.button_primary);
        // The pay button is enabled once both fields hold values.
        assertTrue("the button is enabled", pay.isEnabled());
        pay.performClick();
        String sent = body(request());
        assertTrue(sent, sent.startsWith("POST /api/payments/transfer/submit") && sent.contains("account=123456") && sent.contains("amount=500")
                && sent.contains("gatewayId=mosenergo"));
        FeaturesTestApi.idle(() -> calls.contains("finishNewDesign Mosenergo"));
        assertTrue(calls.toString(), calls.contains("finishNewDesign Mosenergo"));
    }

    @Test
    public void templateIsCreatedAndPaidFrom() throws Exception {
        segmentB2b();
        server.enqueue(new MockResponse().setBody(FORM));
        server.enqueue(new MockResponse().setBody("{}"));
        // The last argument true makes the form create a template, so the next request goes to
        // templates/new instead of the transfer submit.
        AppCompatActivity activity = FeaturesTestApi.show(payments.paymentForm("Mosenergo", "mosenergo", null, true));
        // Drops the form load so the next take is the create request.
        request();
        View form = activity.findViewById(R.id.form);
        FeaturesTestApi.idle(() -> views(form, EditText.class).size() == 2);
        fill(form, "123456", "500");
        press(activity.findViewById(R.id.btnContinue));
        String created = body(request());
        assertTrue(created, created.startsWith("POST /api/payments/templates/new"));
        // The template is sent as JSON with kind CUSTOM and named after the provider.
        assertTrue(created, created.contains("\"gatewayId\":\"mosenergo\"") && created.contains("\"account\":\"123456\"")
                && created.contains("\"amount\":\"500\"") && created.contains("\"kind\":\"CUSTOM\"") && created.contains("\"name\":\"Mosenergo\""));

        // A template list holding tp-1, with the same account and amount the form sent.
        server.enqueue(new MockResponse().setBody("{\"showPaymentTemplates\":true,\"templates\":[{\"templateId\":\"tp-1\",\"name\":\"Home power\","
                + "\"target\":{\"kind\":\"CUSTOM\",\"gateway\":{\"id\":\"mosenergo\",\"name\":\"Mosenergo\"},"
                + "\"fields\":[{\"name\":\"account\",\"value\":\"123456\"},{\"name\":\"amount\",\"value\":\"500\"}]}}]}"));
        AppCompatActivity list = FeaturesTestApi.show(templates.getScreenPaymentTemplates(null));
        assertTrue(request().getPath().startsWith("/api/payments/templates"));
        View rows = list.findViewById(R.id.recycler);
        FeaturesTestApi.idle(() -> views(rows, TextView.class).size() > 0);
        // The first view with R.id.name holds the template's name. Its parent is the row that
        // opens it.
        TextView name = list.findViewById(R.id.name);
        assertEquals("Home power", name.getText().toString());
        ((View) name.getParent()).performClick();

        // Answers for the form the template opens: the form load, then the submit.
        server.enqueue(new MockResponse().setBody(FORM));
        server.enqueue(new MockResponse().setBody("{}"));
        // The screen the template's tap handed on, as deps recorded it under "opened".
        AppCompatActivity pay = FeaturesTestApi.show((BaseScreen<?>) deps.get("opened"));
        assertTrue(request().getPath().endsWith("/catalog?itemId=mosenergo"));
        FeaturesTestApi.idle(() -> views(pay.findViewById(R.id.form), EditText.class).size() == 2);
        // Pressed without filling anything; the form gets its values from the template.
        press(pay.findViewById(R.id.btnContinue));
        String paid = body(request());
        // the template's values fill the form
        assertTrue(paid, paid.contains("account=123456") && paid.contains("amount=500") && paid.contains("gatewayId=mosenergo"));
    }

    @Test
    public void paymentsBlockShowsACategoryWithFewerProvidersThanItShowsAtMost() throws Exception {
        // the "payments" category shows at most four of its providers; this one has a single provider
        LoadersCache.clear(LoaderFinanceCategories.class);
        // The replace inserts parentCategoryId "payments" right after Mosenergo's id, which makes
        // it the one child of the payments category. This works only if MOSENERGO contains that
        // exact text.
        server.enqueue(new MockResponse().setBody("{\"catalogDetails\":[{\"id\":\"payments\",\"name\":\"Payments\",\"isGood\":false,\"sortWeight\":1},"
                + MOSENERGO.replace("{\"id\":\"mosenergo\",", "{\"id\":\"mosenergo\",\"parentCategoryId\":\"payments\",") + "]}"));
        // Filled by the getCategories callback. The wait ends once one result has arrived.
        List<EntityFinanceCategories> loaded = new ArrayList<>();
        ((FeaturePaymentsDataApi) deps.get("featurePaymentsDataApi")).getCategories(new TasksDisposer(), loaded::add);
        FeaturesTestApi.idle(() -> !loaded.isEmpty());
        AppCompatActivity activity = FeaturesTestApi.activity();
        // A plain FrameLayout set as the activity's content hosts the block.
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        BlockPayments block = payments.getBlockPayments(activity, container, new Group());
        // The first category of the first result.
        block.initData(loaded.get(0).categories().get(0));
        // Turns the shimmer off so the category's own views are the ones shown.
        block.showShimmer(false);
        // The category's name and its single provider are both shown, even though it has fewer
        // providers than the block's maximum.
        FeaturesTestApi.idle(() -> labels(container).contains("Mosenergo"));
        assertTrue(labels(container).toString(), labels(container).contains("Payments") && labels(container).contains("Mosenergo"));
    }

    @Test
    public void templateCreateShowsTheCategoriesOnRetryAfterAFailedLoad() throws Exception {
        // An empty cache makes the screen ask the server, where the 500 waits.
        LoadersCache.clear(LoaderFinanceCategories.class);
        server.enqueue(new MockResponse().setResponseCode(500));
        AppCompatActivity activity = FeaturesTestApi.show(templates.getScreenPaymentTemplateCreate());
        assertTrue(request().getPath().startsWith("/api/payments/v3/transfer/catalog"));
        // The failed load shows a view with id btnProgress.
        FeaturesTestApi.idle(() -> activity.findViewById(R.id.btnProgress) != null);

        // the failed load: an error whose retry loads again
        server.enqueue(new MockResponse().setBody(CATALOG));
        // The retry takes CATALOG.
        press(activity.findViewById(R.id.btnProgress));
        assertTrue(request().getPath().startsWith("/api/payments/v3/transfer/catalog"));
        View list = activity.findViewById(R.id.container_finances_categories);
        // isShown also needs every ancestor to be visible, so the category container must be
        // showing, not just filled.
        FeaturesTestApi.idle(() -> labels(list).contains("Mosenergo") && list.isShown());
        assertTrue(labels(list).toString(), labels(list).contains("Mosenergo") && list.isShown());
    }

    @Test
    public void templateRemovedFromTheBlockIsTheOneTapped() throws Exception {
        // Two templates: tp-1 pays a provider and tp-2 pays a phone number.
        server.enqueue(new MockResponse().setBody("{\"showPaymentTemplates\":true,\"templates\":["
                + "{\"templateId\":\"tp-1\",\"name\":\"Home power\",\"amount\":500,\"target\":{\"kind\":\"CUSTOM\","
                + "\"gateway\":{\"id\":\"mosenergo\",\"name\":\"Mosenergo\"},\"fields\":[{\"name\":\"account\",\"value\":\"123456\"}]}},"
                + "{\"templateId\":\"tp-2\",\"name\":\"Mum\",\"amount\":300,\"target\":{\"kind\":\"PHONE\",\"number\":\"79004445566\"}}]}"));
        AtomicReference<EntityPaymentTemplates> loaded = new AtomicReference<>();
        ((FeaturePaymentsTemplatesDataApi) deps.get("featurePaymentsTemplatesDataApi")).getTemplates(new TasksDisposer(), loaded::set);
        // Waits until the getTemplates callback has set the result.
        FeaturesTestApi.idle(() -> loaded.get() != null);
        AppCompatActivity activity = FeaturesTestApi.activity();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> removed = new ArrayList<>();
        // The remove listener records template ids, so the test can compare which template each
        // removal reported.
        templates.getBlockPaymentsTemplatesNewDesign(activity, container, new Group())
                .setListenerRemove(template -> removed.add(template.getTemplateId()))
                .setTemplatesFull(loaded.get().getTemplates())
                .setTemplatesShortList(loaded.get().getTemplatesShortList());
        // The carousel is the first RecyclerView in the container.
        RecyclerView carousel = views(container, RecyclerView.class).get(0);

        // each template (the carousel swiped to it): its options, remove, and the removal confirmed
        for (String name : List.of("Home power", "Mum")) {
            // "Home power" scrolls to position 1 and "Mum" to position 2.
            carousel.scrollToPosition(List.of("Home power", "Mum").indexOf(name) + 1);
            FeaturesTestApi.idle(() -> FaqJobsTest.find(container, name) != null);
            // Tapping the name opens its options. Remove opens a confirmation, and delete confirms
            // it.
            FaqJobsTest.click(container, name);
            dialogClick(activity.getString(R.string.payments_templates_popup_remove));
            dialogClick(activity.getString(R.string.components_button_delete));
        }
        // The ids in tap order show that each removal reported the template that was tapped.
        assertEquals(List.of("tp-1", "tp-2"), removed);
    }

    @Test
    public void historyKeepsItsPeriodWhenTheCustomOneIsLeftUnpicked() throws Exception {
        // The same history serves both the first load and the refresh after the pull.
        String payments = "{\"showPaymentsTransfersHistory\":true,\"history\":[{\"transferId\":\"t-1\",\"status\":\"SUCCESS\","
                + "\"createdAt\":\"14.12.2026 10:30\",\"amount\":500,\"target\":{\"kind\":\"CUSTOM\",\"gateway\":{\"id\":\"mosenergo\",\"name\":\"Mosenergo\"},"
                + "\"fields\":[{\"name\":\"account\",\"value\":\"123456\"}]}}]}";
        server.enqueue(new MockResponse().setBody(payments));
        server.enqueue(new MockResponse().setBody(payments));
        AppCompatActivity activity = FeaturesTestApi.show(history.getPaymentsHistory(false));
        // The path of the first load, including its period, is kept for comparison after the
        // refresh.
        String asked = request().getPath();
        View content = activity.findViewById(android.R.id.content);
        FeaturesTestApi.idle(() -> labels(content).contains("Mosenergo"));

        // the custom period chosen, its calendar closed with no dates picked
        activity.findViewById(R.id.periods).performClick();
        // Picks the custom-period option in the periods dialog.
        dialogClick("Задать период");
        FeaturesTestApi.idle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Closes the calendar with no dates picked.
        ShadowDialog.getLatestDialog().cancel();
        // This condition never holds, so the call only lets pending work run until idle stops
        // waiting.
        FeaturesTestApi.idle(() -> false);
        // the list pulled to refresh: the period shown is the one asked for again
        pull(activity.findViewById(R.id.ptr));
        // request() may give null, which the next line reports as a missing request.
        RecordedRequest again = request();
        assertTrue("no request after the pull", again != null);
        // The same path means the refresh asked for the period shown before the custom choice.
        assertEquals(asked, again.getPath());
    }

    /** A finger's pull down the view from its top, then released. */
    static void pull(View view) {
        // All events share this down time, so the view treats them as one gesture.
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // The touch starts 10 px below the top, in the horizontal centre.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Twenty moves, from y 30 to 410 in steps of 20, each timed y ms after the down.
        for (int y = 30; y <= 410; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The finger lifts at y 410, 500 ms after the down.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_UP, x, 410, 0));
        // Lets the refresh that the pull started run until idle stops waiting.
        FeaturesTestApi.idle(() -> false);
    }

    /** The text's button tapped in the dialog last shown, once it shows it. */
    static void dialogClick(String text) {
        // Waits until the latest dialog is both showing and contains the text, since dialogs may
        // open after the tap that asked for them.
        FeaturesTestApi.idle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && FaqJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        FaqJobsTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void historyShowsPaymentsAndABill() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"showPaymentsTransfersHistory\":true,\"history\":[{\"transferId\":\"t-1\",\"status\":\"SUCCESS\","
                + "\"createdAt\":\"14.12.2026 10:30\",\"amount\":500,\"target\":{\"kind\":\"CUSTOM\",\"gateway\":{\"id\":\"mosenergo\",\"name\":\"Mosenergo\"},"
                + "\"fields\":[{\"name\":\"account\",\"value\":\"123456\"}]}}]}"));
        // The bill order: its PDF address and the label of the row that opens it.
        server.enqueue(new MockResponse().setBody("{\"pdfUrl\":\"http://localhost/bill.pdf\",\"buttonText\":\"The bill\"}"));
        AppCompatActivity activity = FeaturesTestApi.show(history.getPaymentsHistoryNewDesign(false));
        String asked = request().getPath();
        // The new-design history asks with a dateFrom and dateTo period.
        assertTrue(asked, asked.startsWith("/api/payments/v2/transfer/history?") && asked.contains("dateFrom=") && asked.contains("dateTo="));
        View content = activity.findViewById(android.R.id.content);
        FeaturesTestApi.idle(() -> labels(content).contains("Mosenergo"));
        // the account the payment went to, under the provider's name
        assertTrue(labels(content).toString(), labels(content).contains("123456"));

        // The row is the grandparent of the first R.id.list_item_title view.
        View row = (View) ((View) activity.findViewById(R.id.list_item_title)).getParent().getParent();
        row.performClick();
        // The order request carries the tapped transfer's id.
        assertEquals("/api/payments/v2/transfer/history/order?transferId=t-1", request().getPath());
        // Waits until the bill dialog shows a row titled with the answer's buttonText.
        FeaturesTestApi.idle(() -> ShadowDialog.getLatestDialog() != null && titles(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The bill"));
        View modal = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Every row titled "The bill" is tapped.
        for (RowSimple<?> bill : views(modal, RowSimple.class)) {
            if ("The bill".equals(bill.getTitleText())) bill.performClick();
        }
        // The bill's pdfUrl reaches the feature's openFile call, which is recorded in calls.
        assertTrue(calls.toString(), calls.contains("openFile http://localhost/bill.pdf"));
    }

}
