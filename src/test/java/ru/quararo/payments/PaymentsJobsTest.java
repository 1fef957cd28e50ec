package ru.quararo.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;
import ru.quararo.profile.FeaturesTestApi;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.uikit_2_0.row.RowSimple;

/**
 * The payments jobs from their screens, wired as the features wire them, against the operator's
 * API (a local server): a category's providers, a form filled and paid, a template created and
 * paid from, the history with a bill.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobsTest extends PaymentsTestBase {

    @Test
    public void categoryShowsItsProvidersAndOpensTheirForm() throws Exception {
        server.enqueue(new MockResponse().setBody(CATALOG));
        AppCompatActivity activity = FeaturesTestApi.show(payments.paymentCategory("Utilities", "utility-bills", false));

        assertTrue(request().getPath().startsWith("/api/payments/v3/transfer/catalog?parentCategoryId=utility-bills"));
        View content = activity.findViewById(android.R.id.content);
        FeaturesTestApi.idle(() -> titles(content).size() == 2);
        // the children of the category, by their sort weight
        assertEquals(List.of("Water", "Mosenergo"), titles(content));

        ((View) views(content, RowSimple.class).get(1).getParent()).performClick();
        // the provider's form, in the design this segment gets
        assertTrue(calls.toString(), deps.get("opened") instanceof ScreenPaymentsFormNewDesign);
    }

    @Test
    public void firstDesignCategoryShowsItsProviders() throws Exception {
        segmentB2b();
        server.enqueue(new MockResponse().setBody(CATALOG));
        AppCompatActivity activity = FeaturesTestApi.show(payments.paymentCategory("Utilities", "utility-bills", false));

        assertTrue(request().getPath().contains("parentCategoryId=utility-bills"));
        View list = activity.findViewById(R.id.recycler);
        FeaturesTestApi.idle(() -> labels(list).contains("Mosenergo"));
        List<String> names = new ArrayList<>();
        for (TextView name : views(list, TextView.class)) if (name.getId() == R.id.name) names.add(name.getText().toString());
        assertEquals(List.of("Water", "Mosenergo"), names);
    }

    @Test
    public void formFilledIsPaid() throws Exception {
        segmentB2b();
        server.enqueue(new MockResponse().setBody(FORM));
        server.enqueue(new MockResponse().setBody("{}"));
        AppCompatActivity activity = FeaturesTestApi.show(payments.paymentForm("Mosenergo", "mosenergo", null, false));
        assertTrue(request().getPath().endsWith("/catalog?itemId=mosenergo"));
        View form = activity.findViewById(R.id.form);
        FeaturesTestApi.idle(() -> views(form, EditText.class).size() == 2);

        fill(form, "123456", "500");
        press(activity.findViewById(R.id.btnContinue));
        String sent = body(request());
        FeaturesTestApi.idle(() -> calls.contains("finishNewDesign Mosenergo") || calls.contains("finish Mosenergo"));

        assertTrue(sent, sent.startsWith("POST /api/payments/transfer/submit"));
        assertTrue(sent, sent.contains("account=123456") && sent.contains("amount=500") && sent.contains("gatewayId=mosenergo"));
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
        AppCompatActivity activity = FeaturesTestApi.show(payments.paymentForm("Mosenergo", "mosenergo", null, true));
        request();
        View form = activity.findViewById(R.id.form);
        FeaturesTestApi.idle(() -> views(form, EditText.class).size() == 2);
        fill(form, "123456", "500");
        press(activity.findViewById(R.id.btnContinue));
        String created = body(request());
        assertTrue(created, created.startsWith("POST /api/payments/templates/new"));
        assertTrue(created, created.contains("\"gatewayId\":\"mosenergo\"") && created.contains("\"account\":\"123456\"")
                && created.contains("\"amount\":\"500\"") && created.contains("\"kind\":\"CUSTOM\"") && created.contains("\"name\":\"Mosenergo\""));

        server.enqueue(new MockResponse().setBody("{\"showPaymentTemplates\":true,\"templates\":[{\"templateId\":\"tp-1\",\"name\":\"Home power\","
                + "\"target\":{\"kind\":\"CUSTOM\",\"gateway\":{\"id\":\"mosenergo\",\"name\":\"Mosenergo\"},"
                + "\"fields\":[{\"name\":\"account\",\"value\":\"123456\"},{\"name\":\"amount\",\"value\":\"500\"}]}}]}"));
        AppCompatActivity list = FeaturesTestApi.show(templates.getScreenPaymentTemplates(null));
        assertTrue(request().getPath().startsWith("/api/payments/templates"));
        View rows = list.findViewById(R.id.recycler);
        FeaturesTestApi.idle(() -> views(rows, TextView.class).size() > 0);
        TextView name = list.findViewById(R.id.name);
        assertEquals("Home power", name.getText().toString());
        ((View) name.getParent()).performClick();

        server.enqueue(new MockResponse().setBody(FORM));
        server.enqueue(new MockResponse().setBody("{}"));
        AppCompatActivity pay = FeaturesTestApi.show((BaseScreen<?>) deps.get("opened"));
        assertTrue(request().getPath().endsWith("/catalog?itemId=mosenergo"));
        FeaturesTestApi.idle(() -> views(pay.findViewById(R.id.form), EditText.class).size() == 2);
        press(pay.findViewById(R.id.btnContinue));
        String paid = body(request());
        // the template's values fill the form
        assertTrue(paid, paid.contains("account=123456") && paid.contains("amount=500") && paid.contains("gatewayId=mosenergo"));
    }

    @Test
    public void historyShowsPaymentsAndABill() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"showPaymentsTransfersHistory\":true,\"history\":[{\"transferId\":\"t-1\",\"status\":\"SUCCESS\","
                + "\"createdAt\":\"14.12.2026 10:30\",\"amount\":500,\"target\":{\"kind\":\"CUSTOM\",\"gateway\":{\"id\":\"mosenergo\",\"name\":\"Mosenergo\"},"
                + "\"fields\":[{\"name\":\"account\",\"value\":\"123456\"}]}}]}"));
        server.enqueue(new MockResponse().setBody("{\"pdfUrl\":\"http://localhost/bill.pdf\",\"buttonText\":\"The bill\"}"));
        AppCompatActivity activity = FeaturesTestApi.show(history.getPaymentsHistoryNewDesign(false));
        String asked = request().getPath();
        assertTrue(asked, asked.startsWith("/api/payments/v2/transfer/history?") && asked.contains("dateFrom=") && asked.contains("dateTo="));
        View content = activity.findViewById(android.R.id.content);
        FeaturesTestApi.idle(() -> labels(content).contains("Mosenergo"));
        // the account the payment went to, under the provider's name
        assertTrue(labels(content).toString(), labels(content).contains("123456"));

        View row = (View) ((View) activity.findViewById(R.id.list_item_title)).getParent().getParent();
        row.performClick();
        assertEquals("/api/payments/v2/transfer/history/order?transferId=t-1", request().getPath());
        FeaturesTestApi.idle(() -> ShadowDialog.getLatestDialog() != null && titles(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The bill"));
        View modal = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (RowSimple<?> bill : views(modal, RowSimple.class)) {
            if ("The bill".equals(bill.getTitleText())) bill.performClick();
        }
        assertTrue(calls.toString(), calls.contains("openFile http://localhost/bill.pdf"));
    }

}
