/*
 * Builds a WidgetInfo from JSON bundled as a string resource instead of calling the network, using
 * the same field mapping as WidgetInfoRequest.parse. The Context is used only to read that
 * resource. Each call parses the resource again and stamps the current time as the last update.
 */
package ru.ralrovik.mlk.requests.megawidget;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.megawidget.WidgetInfo;
import ru.ralrovik.mlk.model.reminders.RemaindersModel;
import ru.ralrovik.mlk.requests.exception.RalrovikException;

public class MockWidgetInfoRequest {

    public static WidgetInfo execute(Context context) throws Exception {
        String response = context.getResources().getString(R.string.widget_info);
        if (!TextUtils.isEmpty(response)) {
            final JsonObject object = new JsonParser().parse(response).getAsJsonObject();
            // An empty JSON object is treated like an empty string and falls through to the 404
            // exception; a non-object root makes getAsJsonObject throw first.
            if (object.entrySet().size() > 0){
                WidgetInfo widgetInfo = new WidgetInfo();
                // The balance and bonusBalance keys are both required; get returns null for a
                // missing key, so parsing stops with an exception.
                widgetInfo.setBalance(object.get("balance").getAsBigDecimal().doubleValue());
                widgetInfo.setBonusBalance(object.get("bonusBalance").getAsBigDecimal().doubleValue());
                widgetInfo.setLastUpdateTime(new Date());

                boolean hasReminders = object.has("reminders");
                // An absent or empty reminders array yields an empty list, so this path never
                // leaves the reminder list null.
                if (hasReminders && object.get("reminders").getAsJsonArray().size() > 0) {
                    JsonArray remindersJson = object.get("reminders").getAsJsonArray();

                    Gson gson = new Gson();
                    Type type = new TypeToken<List<RemaindersModel>>(){}.getType();
                    List<RemaindersModel> remindersModels = gson.fromJson(remindersJson, type);
                    widgetInfo.buildOptionsReminders(remindersModels);
                } else {
                    widgetInfo.setRemaindersList(Collections.emptyList());
                }

                return widgetInfo;
            }
        }

        // Error code mock separates this failure from the real request's code 002.
        throw new RalrovikException(404, "mock", "Empty response");
    }
}
