/*
 * Holds a tariff's details, filled first by the base Model parse and then extended from the raw
 * JSON's info object. Its params array becomes a map from section title to Gson-built detail rows,
 * and its features array becomes title and value pairs. The description is trimmed and its line
 * breaks are collapsed. The status helpers compare the status string without regard to case.
 * ParamsDetails supplies the rows that the tariff about screen lists under each section.
 */
package ru.ralrovik.mlk.model.tariff;

import android.support.annotation.Nullable;
import android.util.Pair;

import com.google.gson.Gson;

import eu.branebex.labs.android.robotools.content.Model;
import eu.branebex.labs.android.robotools.content.RTList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.RatePlanDto;
import ru.ralrovik.mlk.model.option.Option;
import ru.ralrovik.mlk.screen.services.tariff.TariffAboutFragment;

public class TariffDetailModel extends Model {

    @Nullable public String  startDate;
    @Nullable public String  status;
    @Nullable public String  dateTo;
    @Nullable public String  endDate;
    @Nullable public BigDecimal charge;
    @Nullable public BigDecimal monthCharge;
    @Nullable public RatePlanDto info;
    @Nullable public Integer id;
    @Nullable public String  days;
    @Nullable public String  name;
    @Nullable public String  dateFrom;
    @Nullable public String  descr;
    public boolean archive;
    @Nullable public TariffDetailModel  futureTariff;
    public RTList<Option> optionList;

    /**
     * Filled by parse from info.features, one pair of title and value per usable entry; it stays
     * null if the JSON had no features array.
     */
    @Nullable public ArrayList<Pair<String, String>> features;
    /**
     * Maps each section title to its detail rows, in the order the titles first appear; it stays
     * null when info has no params array.
     */
    @Nullable public LinkedHashMap<String, ArrayList<ParamsDetails>> params;

    @Override
    public TariffDetailModel parse(JSONObject jsonObject) throws JSONException {
        TariffDetailModel template = super.parse(jsonObject);
        Gson gson = new Gson();

        // A missing or null info skips params and features entirely and leaves them as they were.
        if (jsonObject != null && !jsonObject.isNull("info")) {
            JSONObject info = jsonObject.getJSONObject("info");

            JSONArray jParams = info.optJSONArray("params");
            if (jParams != null) {

                // The map is created only when absent and is never cleared, so parsing again into
                // the same instance adds to the earlier entries. A repeated title replaces the
                // earlier list but keeps its first position.
                if (params==null) params = new LinkedHashMap<>();

                for (int i = 0; i < jParams.length(); i++) {
                    // opt returns null past the end of the array, but the cast throws
                    // ClassCastException if an element is not an object.
                    JSONObject param =  (JSONObject) jParams.opt(i);
                    // Entries that lack either a title or details are skipped without an error.
                    if (param != null && !param.isNull("details") && !param.isNull("title")){
                        // The cast throws ClassCastException when the title is not a string, for
                        // example a number.
                        String title = (String)param.get("title");
                        JSONArray details = param.getJSONArray("details");

                        ArrayList<ParamsDetails> paramsDetailes = new ArrayList<>();

                        for (int iDet = 0; iDet < details.length(); iDet++) {
                            // Each detail is turned back into JSON text and mapped by Gson onto
                            // title, value and unit by field name.
                            ParamsDetails paramsDetail = gson.fromJson(String.valueOf(details.get(iDet)), ParamsDetails.class);
                            paramsDetailes.add(paramsDetail);
                        }
                        params.put(title, paramsDetailes);
                    }
                }
            }

            JSONArray jFeatures = info.optJSONArray("features");
            if (jFeatures != null) {
                // Like params, this list only grows across parses; entries missing a title or a
                // value are skipped.
                if (features==null) features = new ArrayList<>();

                for (int i = 0; i < jFeatures.length(); i++) {
                    JSONObject feature = (JSONObject) jFeatures.opt(i);
                    if (feature != null && !feature.isNull("title") && !feature.isNull("value")) {
                        // getString converts non-string values to text, so a numeric value 5
                        // becomes "5".
                        features.add(new Pair<>(feature.getString("title"), feature.getString("value")));
                    }
                }
            }
        }

        if (template.descr != null) {
            template.descr = template.descr.trim();
            // Replaces each run of line breaks, together with the spaces that follow it, with one
            // break, so "a\n\n  b" becomes "a\nb".
            template.descr = template.descr.replaceAll("\\n+ *", "\n");
        }
        return template;
    }

    /**
     * The status checks ignore case, so "Current" and "CURRENT" both match; a null status makes
     * all three checks false.
     */
    public boolean isCurrent() {
        return "current".equalsIgnoreCase(status);
    }

    public boolean isFuture() {
        return "future".equalsIgnoreCase(status);
    }

    public boolean isAvailable() {
        return "available".equalsIgnoreCase(status);
    }

    @Override
    public String toString() {
        return "TariffDetailModel{" +
                "startDate='" + startDate + '\'' +
                ", status='" + status + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", endDate='" + endDate + '\'' +
                ", monthCharge=" + monthCharge +
                ", info=" + info +
                ", id=" + id +
                ", charge=" + charge +
                ", days='" + days + '\'' +
                ", name='" + name + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", descr='" + descr + '\'' +
                ", archive=" + archive +
                ", optionList=" + optionList +
                '}';
    }


    /**
     * One row of a params section, read by the tariff about screen through its getters; getType
     * marks every row as PARAMS.
     */
    public class ParamsDetails implements TariffAboutFragment.IListSectionChild{
        public String title;
        public String value;
        public String unit;

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public String getUnit() {
            return unit;
        }

        @Override
        public Type getType() {
            return Type.PARAMS;
        }
    }
}
