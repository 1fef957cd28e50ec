/*
 * Posts to the widget info endpoint without cookies, identifying the caller only by the stored
 * widget key in X-Widget-Key. It maps the JSON reply to a WidgetInfo holding both balances, the
 * current time and any reminders. The constructor checks the key before the request is built.
 * Parse turns an empty body or an empty object into a 404 RalrovikException. The codes 001 and 002
 * tell these two failures apart.
 */
package ru.ralrovik.mlk.requests.megawidget;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ru.ralrovik.mlk.model.megawidget.WidgetInfo;
import ru.ralrovik.mlk.model.reminders.RemaindersModel;
import ru.ralrovik.mlk.requests.JsonRequest;
import ru.ralrovik.mlk.requests.exception.RalrovikException;
import ru.ralrovik.mlk.settings.MLKSettings;

public class WidgetInfoRequest extends JsonRequest<WidgetInfo> {
    /**
     * A single Gson instance is shared by every parse to decode reminder lists.
     */
    private static final Gson GSON = new Gson();
    public static final String EMPTY_KEY_CODE = "001";
    public static final String EMPTY_RESPONSE_CODE = "002";

    public WidgetInfoRequest() throws RalrovikException {
        super(RestRequest.Method.POST, "/api/widget/info");
        setCookiesEnabled(false);
        if (TextUtils.isEmpty(MLKSettings.getWidgetSettings().getWidgetKey())) {
            throw new RalrovikException(403, EMPTY_KEY_CODE, "Key for widget must be not empty");
        }
        header("X-Widget-Key",MLKSettings.getWidgetSettings().getWidgetKey());
        // A fixed placeholder parameter is added, so the POST carries a body even though no
        // request data is needed.
        body("Body","NotEmpty");
    }

    @Override
    protected WidgetInfo parse(String response) throws Exception {
        if (!TextUtils.isEmpty(response)) {
            final JsonObject object = new JsonParser().parse(response).getAsJsonObject();
            // An empty object such as {} counts as an empty response; a JSON array or primitive at
            // the root makes getAsJsonObject throw instead.
            if (object.entrySet().size() > 0){
                WidgetInfo widgetInfo = new WidgetInfo();
                // Both amounts are read as BigDecimal and then stored as double, so very precise
                // values can be rounded; a missing key causes an exception.
                widgetInfo.setBalance(object.get("balance").getAsBigDecimal().doubleValue());
                widgetInfo.setBonusBalance(object.get("bonusBalance").getAsBigDecimal().doubleValue());
                widgetInfo.setLastUpdateTime(new Date());
                boolean hasReminders = object.has("reminders");
                if (hasReminders && object.get("reminders").getAsJsonArray().size() > 0) {
                    JsonArray remindersJson = object.get("reminders").getAsJsonArray();

                    Type type = new TypeToken<List<RemaindersModel>>(){}.getType();
                    // The TypeToken supplies the generic List<RemaindersModel> type, which Gson
                    // cannot learn from a class literal.
                    List<RemaindersModel> remindersModels = GSON.fromJson(remindersJson, type);

                    widgetInfo.buildOptionsReminders(remindersModels);
                } else {
                    widgetInfo.setRemaindersList(Collections.emptyList());
                }

                return widgetInfo;
            }
        }

        throw new RalrovikException(404, EMPTY_RESPONSE_CODE, "Empty response");
    }
}
