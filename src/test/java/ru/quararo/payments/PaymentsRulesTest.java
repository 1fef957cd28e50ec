/*
 * Drives the payments features' screens and data APIs against answers queued on the local server,
 * checking what the provider form refuses and sends and how template and history lists are read.
 * Each test queues its answers before the request that takes them, then pulls that request with
 * request(), so the order of enqueue and request() calls must match the order in which the feature
 * asks. The form tests fill the text fields in tree order and read the submit request's body. The
 * list tests call the data APIs and loaders directly and wait on an AtomicReference for the
 * result.
 */
package ru.quararo.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.faq.FaqJobsTest;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistory;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryItem;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryReportPeriod;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory_MembersInjector;
import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplates;
import ru.quararo.paymentsTemplates.logic.entities.EntityPaymentTemplateTargetImpl;
import ru.quararo.profile.FeaturesTestApi.Storage;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.fields.FieldBase;

/**
 * The rules the payments jobs rest on: the form's checks (required fields, the account's mask, the
 * amount's limits), what the form sends (defaults, values handed in, variants, hidden and
 * commission fields), error answers, and how templates and history entries are read.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsRulesTest extends PaymentsTestBase {

    /** The first design's form of the provider, its fields shown. */
    AppCompatActivity form(String catalog, List<EntityPaymentAmountInfo> values) throws Exception {
        // Must come before the screen is shown, because the segment picks the design whose
        // btnContinue and form ids the tests below look up; the profile from setUp has no segment.
        segmentB2b();
        server.enqueue(new MockResponse().setBody(catalog));
        AppCompatActivity activity = FeaturesTestApi.show(payments.paymentForm("Mosenergo", "mosenergo", values, false));
        // Takes the catalog request off the server, so a later takeRequest sees only what the form
        // submits.
        request();
        // Waits for the account and amount fields to be built from the catalog answer, since
        // fill() indexes the text fields in order and needs them in place.
        FeaturesTestApi.idle(() -> views(activity.findViewById(R.id.form), EditText.class).size() >= 2);
        return activity;
    }

    static View button(AppCompatActivity activity) {
        // The continue control is a ButtonProgress wrapping a plain Button; its enabled state and
        // clicks belong to that inner Button, the first one found in its tree.
        return views(activity.findViewById(R.id.btnContinue), android.widget.Button.class).get(0);
    }

    @Test
    public void formRefusesAnEmptyRequiredFieldABadAccountAndAnAmountOutOfItsLimits() throws Exception {
        AppCompatActivity activity = form(FORM, null);
        View form = activity.findViewById(R.id.form);
        // Each pair is account then amount, checked against FORM's rules (six digits, required; 10
        // to 15000, required): an empty account, five digits, a letter, 9 under the minimum, 15001
        // over the maximum, then an empty amount.
        String[][] refused = {{"", "500"}, {"12345", "500"}, {"12345a", "500"}, {"123456", "9"}, {"123456", "15001"}, {"123456", ""}};
        for (String[] values : refused) {
            fill(form, values);
            // pressed all the same, the form checks itself again and sends nothing
            button(activity).performClick();
            // Waits until the progress ends, so the form's check has run before the button is
            // read.
            FeaturesTestApi.idle(() -> !((ButtonProgress) activity.findViewById(R.id.btnContinue)).isInProgress());
            assertFalse(String.join(",", values), button(activity).isEnabled());
            // No request within 300 ms counts as nothing sent for this row.
            assertNull(String.join(",", values), server.takeRequest(300, TimeUnit.MILLISECONDS));
        }
        // The limit itself passes, so the maximum is inclusive: 15000 is accepted where 15001 was
        // refused.
        fill(form, "123456", "15000");
        FeaturesTestApi.idle(button(activity)::isEnabled);
        assertTrue(button(activity).isEnabled());
    }

    @Test
    public void errorAnswerLeavesThePaymentUnfinished() throws Exception {
        AppCompatActivity activity = form(FORM, null);
        // Queued after form() took the catalog answer, so this 500 answer goes to the submit.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"errorMessage\":\"Gateway down\"}"));
        fill(activity.findViewById(R.id.form), "123456", "500");
        press(activity.findViewById(R.id.btnContinue));
        // request() passes over app config requests, so this is the submit itself.
        assertTrue(body(request()).startsWith("POST /api/payments/transfer/submit"));
        // The condition never holds, so this wait ends only at its own limit, which gives the
        // error answer time to be handled before the checks.
        FeaturesTestApi.idle(() -> false);

        // calls holds each router and outer navigation call by name, so a finish call recorded
        // there would mean the screen closed on the error.
        assertFalse(calls.toString(), calls.toString().contains("finish"));
        // the form stays, ready to be sent again
        assertTrue(button(activity).isEnabled());
    }

    @Test
    public void formSendsValuesHandedInDefaultsFirstVariantsAndHiddenFieldsButNoCommission() throws Exception {
        // The five fields test five sending rules: account has a default of 000000 that a value
        // handed in replaces; period is a list with no default; source is hidden with a default;
        // commission carries only infoText; amount has a default and is not required.
        String fields = "{\"catalogDetails\":[{\"id\":\"mosenergo\",\"name\":\"Mosenergo\",\"isGood\":true,\"fields\":["
                + "{\"name\":\"account\",\"label\":\"Account\",\"format\":\"number\",\"defaultValue\":\"000000\",\"validators\":{\"regex\":\"^\\\\d{6}$\",\"required\":true}},"
                + "{\"name\":\"period\",\"label\":\"Month\",\"type\":\"enum\",\"variants\":[{\"label\":\"January\",\"value\":\"01\"},"
                + "{\"label\":\"February\",\"value\":\"02\"}],\"validators\":{}},"
                + "{\"name\":\"source\",\"label\":\"Source\",\"defaultValue\":\"app\",\"hidden\":true,\"validators\":{}},"
                + "{\"name\":\"commission\",\"label\":\"Commission\",\"infoText\":\"No commission\",\"validators\":{}},"
                + "{\"name\":\"amount\",\"label\":\"Amount\",\"defaultValue\":\"100\",\"validators\":{\"required\":false}}]}]}";
        List<EntityPaymentAmountInfo> values = new ArrayList<>();
        // A history item field stands as the value handed in and is matched to the form's field by
        // its name.
        EntityPaymentAmountInfo account = new ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryItemField();
        account.setName("account");
        account.setValue("123456");
        values.add(account);
        AppCompatActivity activity = form(fields, values);
        // The answer for the submit, since form() already took the catalog answer.
        server.enqueue(new MockResponse().setBody("{}"));

        press(activity.findViewById(R.id.btnContinue));
        String sent = body(request());
        // Traced: account=123456 replaces the default, period=01 is the first variant, source=app
        // is sent though hidden, amount=100 is the default, and the commission field is left out
        // of the body.
        assertTrue(sent, sent.contains("account=123456") && sent.contains("period=01") && sent.contains("source=app")
                && sent.contains("amount=100") && !sent.contains("commission"));
        // The commission field's infoText is shown on the form instead of being sent.
        assertEquals("No commission", ((android.widget.TextView) activity.findViewById(R.id.commission_text)).getText().toString());
    }

    @Test
    public void newDesignFormSendsTheVariantPickedInEachOfItsRequiredLists() throws Exception {
        String fields = "{\"catalogDetails\":[{\"id\":\"mosenergo\",\"name\":\"Mosenergo\",\"isGood\":true,\"fields\":["
                + "{\"name\":\"account\",\"label\":\"Account\",\"format\":\"number\",\"validators\":{\"regex\":\"^\\\\d{6}$\",\"required\":true}},"
                + "{\"name\":\"amount\",\"label\":\"Amount\",\"validators\":{\"minimum\":10,\"maximum\":15000,\"required\":true}},"
                + "{\"name\":\"month\",\"label\":\"Month\",\"type\":\"enum\",\"variants\":[{\"label\":\"January\",\"value\":\"01\"},"
                + "{\"label\":\"February\",\"value\":\"02\"}],\"validators\":{\"required\":true}},"
                + "{\"name\":\"year\",\"label\":\"Year\",\"type\":\"enum\",\"variants\":[{\"label\":\"2026\",\"value\":\"2026\"},"
                + "{\"label\":\"2027\",\"value\":\"2027\"}],\"validators\":{\"required\":true}}]}]}";
        // Both answers go in before the screen is shown, the first for the catalog request and the
        // second for the submit, because this form is not built through form().
        server.enqueue(new MockResponse().setBody(fields));
        server.enqueue(new MockResponse().setBody("{}"));
        // There is no segmentB2b call here, so the profile from setUp selects the new design with
        // its button_primary and list fields.
        AppCompatActivity activity = FeaturesTestApi.show(payments.paymentForm("Mosenergo", "mosenergo", null, false));
        request();
        View form = activity.findViewById(R.id.form);
        // Four FieldBase views are expected: account, amount and the two list fields, which are
        // set through their sheets rather than typed.
        FeaturesTestApi.idle(() -> views(form, FieldBase.class).size() == 4);

        // Only the first two text fields are filled; pick() sets the list fields.
        fill(form, "123456", "500");
        // each list's sheet, a variant picked from it: the second list first
        pick(form, "Year", "2027");
        pick(form, "Month", "February");
        View pay = activity.findViewById(R.id.button_primary);
        assertTrue("the button is enabled", pay.isEnabled());
        pay.performClick();
        String sent = body(request());
        // The variants' values are sent, not their labels, so picking February puts month=02 in
        // the body.
        assertTrue(sent, sent.startsWith("POST /api/payments/transfer/submit") && sent.contains("account=123456")
                && sent.contains("month=02") && sent.contains("year=2027"));
    }

    /** The variant tapped in the sheet of the form's list field with the hint. */
    static void pick(View form, String hint, String variant) {
        // Clicks the click handler of every field whose hint matches; with distinct hints that is
        // one field.
        for (FieldBase field : views(form, FieldBase.class)) {
            if (hint.equals(field.getHint())) field.findViewById(R.id.click_handler).performClick();
        }
        // Waits until a dialog is showing and holds a view with the variant's text, so the sheet's
        // list is built before it is clicked.
        FeaturesTestApi.idle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && FaqJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), variant) != null);
        // Clicks that view in the latest dialog, which is the sheet just opened.
        FaqJobsTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), variant);
    }

    @Test
    public void templatesWithoutATargetAreDroppedAndTransfersGetTheirGateways() throws Exception {
        // Six templates in all: one without a target, a phone one, a card one with an amount, and
        // three custom ones added below.
        StringBuilder list = new StringBuilder("{\"showPaymentTemplates\":true,\"templates\":[{\"templateId\":\"lost\",\"name\":\"No target\"},"
                + "{\"templateId\":\"p\",\"name\":\"Mum\",\"target\":{\"kind\":\"PHONE\",\"number\":\"79004445566\"}},"
                + "{\"templateId\":\"c\",\"name\":\"Card\",\"amount\":300,\"target\":{\"kind\":\"CARD\",\"number\":\"1234 5678 9012 3456\"}}");
        // Three custom templates u0 to u2, each with a personal_account field of 12345 followed by
        // its index, so u2's account is 123452.
        for (int i = 0; i < 3; i++) {
            list.append(",{\"templateId\":\"u").append(i).append("\",\"name\":\"Power ").append(i)
                    .append("\",\"target\":{\"kind\":\"CUSTOM\",\"gateway\":{\"id\":\"mosenergo\"},\"fields\":[{\"name\":\"personal_account\",\"value\":\"12345").append(i).append("\"}]}}");
        }
        // Closes the array and the object before queuing the list.
        server.enqueue(new MockResponse().setBody(list.append("]}").toString()));
        AtomicReference<EntityPaymentTemplates> loaded = new AtomicReference<>();
        ((FeaturePaymentsTemplatesDataApi) deps.get("featurePaymentsTemplatesDataApi")).getTemplates(new TasksDisposer(), loaded::set);
        FeaturesTestApi.idle(() -> loaded.get() != null);

        List<EntityPaymentTemplate> all = loaded.get().getTemplates();
        // Six are sent and five kept, because the template without a target is dropped; index 0 is
        // then the phone one, index 1 the card one, and indexes 2 to 4 are u0 to u2.
        assertEquals(5, all.size());
        EntityPaymentTemplateTargetImpl phone = (EntityPaymentTemplateTargetImpl) all.get(0).getTarget();
        // A phone target gets the phone-transfer gateway though none was sent, and its number is
        // compared after going through the same FormatterPhone.
        assertEquals("transfer_m2m", phone.getGateway().getId());
        assertEquals(new FormatterPhone().format("79004445566").formattedFull(), phone.getPhone().formattedFull());
        assertTrue(all.get(1).isKindCard());
        // The spaces in the card number are removed, and the card target gets the card-transfer
        // gateway.
        assertEquals("1234567890123456", ((EntityPaymentTemplateTargetImpl) all.get(1).getTarget()).getNumber());
        assertEquals("transfer_m2card", all.get(1).getTarget().getGateway().getId());
        assertEquals(300, all.get(1).getAmount().amount());
        // a field whose name holds "account" is the template's account
        assertEquals("123452", all.get(4).getAccount());
        // the short list: the "create" item, then the first three templates
        List<EntityPaymentTemplate> shortList = loaded.get().getTemplatesShortList();
        // Four items: the create item at 0, then the first three of the five kept templates, so
        // Mum, the first kept one, sits at 1.
        assertEquals(4, shortList.size());
        assertTrue(shortList.get(0).isCreateNewItem());
        assertEquals("Mum", shortList.get(1).getName());
    }

    @Test
    public void historyMarksDaysStatusesAndTheFieldsToRepeatATransfer() throws Exception {
        // Three entries: the first two share a day and the third falls on an earlier day. Their
        // statuses are success, error and in progress, their targets are phone, card and custom,
        // and only the first has an orderId instead of a transferId.
        server.enqueue(new MockResponse().setBody("{\"showPaymentsTransfersHistory\":true,\"history\":["
                + "{\"orderId\":\"o-1\",\"status\":\"SUCCESS\",\"createdAt\":\"14.12.2026 10:30\",\"amount\":150,\"target\":{\"kind\":\"PHONE\",\"number\":\"79004445566\"}},"
                + "{\"transferId\":\"t-2\",\"status\":\"ERROR\",\"createdAt\":\"14.12.2026 09:00\",\"amount\":70,\"target\":{\"kind\":\"CARD\",\"number\":\"1234\"}},"
                + "{\"transferId\":\"t-3\",\"status\":\"IN_PROGRESS\",\"createdAt\":\"13.12.2026 18:00\",\"amount\":20,\"target\":{\"kind\":\"CUSTOM\","
                + "\"gateway\":{\"id\":\"mosenergo\",\"name\":\"Mosenergo\"},\"fields\":[{\"name\":\"to_card\",\"value\":\"1234567890123456\"}]}}]}"));
        // The loader is built by hand from setUp's data and profile APIs, so its storage has to be
        // injected through the members injector before it is started.
        LoaderPaymentsHistory loader = new LoaderPaymentsHistory((DataApi) deps.get("dataApi"), (FeatureProfileDataApi) deps.get("profileApi"));
        LoaderPaymentsHistory_MembersInjector.injectSpPaymentsHistory(loader, new SpPaymentsHistory((Storage) deps.get("spStorageApi")));
        EntityPaymentsHistoryReportPeriod period = new EntityPaymentsHistoryReportPeriod();
        period.setFrom(new FormatterDate().format("01.12.2026"));
        period.setTo(new FormatterDate().format("14.12.2026"));
        AtomicReference<EntityPaymentsHistory> loaded = new AtomicReference<>();
        // The phone and card names given here become the names of phone and card entries; a custom
        // entry takes its gateway's name.
        loader.setTransferPhone("To a phone", 1).setTransferCard("To a card", 2).setRange(period).start(new TasksDisposer(), loaded::set);
        FeaturesTestApi.idle(() -> loaded.get() != null);
        // The chosen range is sent as query parameters.
        assertTrue(request().getPath().contains("dateFrom="));

        List<EntityPaymentsHistoryItem> items = loaded.get().getPayments();
        // isHeader marks the first entry of each day: true for the first entry, false for the
        // second on the same day, and true for the entry on the other day.
        assertEquals(List.of(true, false, true), List.of(items.get(0).isHeader(), items.get(1).isHeader(), items.get(2).isHeader()));
        assertEquals(List.of("To a phone", "To a card", "Mosenergo"), List.of(items.get(0).getName(), items.get(1).getName(), items.get(2).getName()));
        // only a done payment is shown as spent
        assertTrue(items.get(0).getAmountText().startsWith("–"));
        // The failed entry's amount carries no minus sign.
        assertFalse(items.get(1).getAmountText().startsWith("–"));
        // The failed and in-progress states are flagged, and the in-progress amount comes with a
        // drawable.
        assertTrue(items.get(1).error() && items.get(2).inProgress() && items.get(2).hasAmountTextDrawableId());
        // without a transfer id the order id stands for it
        assertEquals("o-1", items.get(0).getTransferId());
        // A phone entry's payment id is the phone-transfer gateway, the same as for templates.
        assertEquals("transfer_m2m", items.get(0).getPaymentId());
        // a phone transfer is repeated with the number and the amount
        List<String> repeat = new ArrayList<>();
        for (EntityPaymentAmountInfo field : items.get(0).getFields()) repeat.add(field.getName() + "=" + field.getValue());
        // Two fields in this order: the number under to_msisdn, formatted by FormatterPhone, then
        // the amount 150.
        assertEquals(List.of("to_msisdn=" + new FormatterPhone().format("79004445566").formattedFull(), "amount=150"), repeat);
        assertEquals("mosenergo", items.get(2).getPaymentId());
        // The custom entry's number comes from its to_card field, grouped by four digits:
        // 1234567890123456 becomes 1234 5678 9012 3456.
        assertEquals("1234 5678 9012 3456", items.get(2).getNumber());
    }
}
