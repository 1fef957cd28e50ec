/*
 * Fetches the expenses report and turns each key of its expenseGroups object into an ExpensesGroup
 * named by that key. The groups are sorted by ExpensesGroup's natural ordering, and each is then
 * coloured from the expenses_colors palette according to its sorted position. The model also gets
 * the report date parsed from dateReport. A reply without expenseGroups yields null instead of a
 * model.
 */
package ru.ralrovik.mlk.requests.reports;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.reports.ExpensesGroup;
import ru.ralrovik.mlk.model.reports.ExpensesInfoModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.text.Formatter;

public class GetExpenses extends RalrovikRequest<ExpensesInfoModel> {

    public GetExpenses() {
        super(RestRequest.Method.GET, "/api/reports/expenses");
    }

    @Override
    protected ExpensesInfoModel parse(String data) throws JSONException {

        Gson gson = new Gson();
        ExpensesInfoModel model = ExpensesInfoModel.createModel();
        JsonObject result = new JsonParser().parse(data).getAsJsonObject();
        // getAsJsonObject returns null for a missing key, but throws ClassCastException if
        // expenseGroups holds a non-object value such as JSON null.
        JsonObject expenseGroups = result != null ? result.getAsJsonObject("expenseGroups") : null;

        if (expenseGroups == null) {
            model = null;
        } else {
            List<ExpensesGroup> groups = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : expenseGroups.entrySet()) {
                String groupName = entry.getKey();
                ExpensesGroup group = gson.fromJson(entry.getValue(), ExpensesGroup.class);
                // The name comes from the map key rather than the group's own JSON, so it is set
                // after Gson deserialisation.
                group.setGroupName(groupName);
                groups.add(group);
            }

            // Sorting has to come before colouring, so that colours follow the sorted order rather
            // than the server's key order.
            Collections.sort(groups);
            for (ExpensesGroup group : groups) {
                group.setGroupColor(getGroupColor(groups.indexOf(group)));
            }

            model.setGroups(groups);
            // dateReport must be present: for a missing key getAsJsonPrimitive returns null and
            // getAsString then throws.
            model.setDateReport(Formatter.parseHumanReadableDate(result.getAsJsonPrimitive("dateReport").getAsString()));

        }
        return model;
    }

    /**
     * Reads the palette from resources on every call, so App.getContext() must already be
     * available while parsing.
     */
    private int getGroupColor(int groupIndex) {
        int[] colors = App.getContext().getResources().getIntArray(R.array.expenses_colors);
        // Cycle through the palette when there are more groups than colors
        if (groupIndex >= colors.length) {
            // For example, with 7 colours, index 16 becomes 16 - 7*(16/7) = 16 - 14 = 2, which is
            // the remainder of the division.
            groupIndex = groupIndex - colors.length * (groupIndex / colors.length);
        }
        return colors[groupIndex];
    }

}
