/*
 * Fetches the multisim remainders and turns each entry of the "counters" array into a
 * FamilyRemainder. Gson maps each element's flat fields, then the nested measureUnit object is
 * read by hand into the remainder's id, name and unified-name setters. An empty body, or a missing
 * or null counters field, gives an empty list rather than null.
 */
package ru.ralrovik.mlk.requests.family;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.model.family.FamilyRemainder;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetFamilyRemainders extends RalrovikRequest<List<FamilyRemainder>> {

    public GetFamilyRemainders() {
        super(RestRequest.Method.GET,"/api/multisim/remainders");
    }

    @Override
    protected List<FamilyRemainder> parse(String raw) throws Exception {
        List<FamilyRemainder> remainders = new ArrayList<>();

        if(!TextUtils.isEmpty(raw)) {
            JsonObject json = new JsonParser().parse(raw).getAsJsonObject();
            if (isNotNull(json,"counters")) {

                Gson gson = new Gson();
                JsonArray cArray = json.get("counters").getAsJsonArray();

                for (JsonElement element : cArray) {
                    // Null array entries are skipped, so the result can be shorter than the array;
                    // for example, [a, null, b] gives two remainders.
                    if (element!=null && !element.isJsonNull()) {

                        FamilyRemainder remainder = gson.fromJson(element, FamilyRemainder.class);

                        // Each measureUnit field is set only when present and non-null, so absent
                        // ones keep whatever Gson left in the remainder.
                        if (element.isJsonObject() && isNotNull(element.getAsJsonObject(), "measureUnit")) {
                            JsonObject measureUnit = element.getAsJsonObject().get("measureUnit").getAsJsonObject();
                            if (isNotNull(measureUnit, "measureUnitId")) {
                                remainder.setMeasureUnitId(measureUnit.get("measureUnitId").getAsInt());
                            }
                            if (isNotNull(measureUnit, "name")) {
                                remainder.setMeasureUnitName(measureUnit.get("name").getAsString());
                            }
                            if (isNotNull(measureUnit, "unifiedName")) {
                                remainder.setMeasureUnitUnifiedName(measureUnit.get("unifiedName").getAsString());
                            }
                        }

                        remainders.add(remainder);
                    }
                }
            }
        }

        return remainders;
    }

    /**
     * True only when the key exists and its value is not JSON null; has() alone would accept an
     * explicit null.
     */
    private boolean isNotNull(JsonObject o, String tag){
        assert o != null;
        return o.has(tag) && !o.get(tag).isJsonNull();
    }

}
