/*
 * Fetches the main direct screen data with a GET and builds a MainDirectInfo by hand from Gson's
 * JSON tree. The two balances are always read, while remainder models and the personal banner are
 * added only when their sections are present and non-empty. A null or empty body, or a top-level
 * object with no members, yields null, so callers must handle a null result.
 */
package ru.ralrovik.mlk.requests.direct;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

import ru.ralrovik.mlk.model.direct.Banner;
import ru.ralrovik.mlk.model.direct.MainDirectInfo;
import ru.ralrovik.mlk.model.direct.PersonalBanner;
import ru.ralrovik.mlk.model.reminders.RemaindersModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetMainDirectRequest extends RalrovikRequest<MainDirectInfo> {

    /**
     * One shared Gson instance maps both the remainder models and each banner item.
     */
    private static final Gson GSON = new Gson();

    public GetMainDirectRequest() {
        super(RestRequest.Method.GET, "/api/direct/main");
    }

    @Override
    public MainDirectInfo parse(final String src) throws JSONException {
        if (!TextUtils.isEmpty(src)) {
            final JsonParser parser = new JsonParser();
            final JsonElement root = parser.parse(src);
            final JsonObject result = root.getAsJsonObject();
            if (result.entrySet().size() > 0) {
                final MainDirectInfo popup = new MainDirectInfo();

                // Neither balance key is checked with has(), so a non-empty reply must carry both
                // "balance" and "bonusBalance" for parsing to get past these lines.
                popup.setBalance(result.get("balance").getAsBigDecimal());
                popup.setBonusBalance(result.get("bonusBalance").getAsBigDecimal());
                if (result.has("remainders")) {
                    final JsonObject remObj = result.get("remainders").getAsJsonObject();
                    // The remainder list is set only when "models" is a non-empty array; otherwise
                    // MainDirectInfo keeps whatever list it was constructed with.
                    if (remObj.has("models") && remObj.get("models").getAsJsonArray().size() > 0) {
                        final JsonArray elems = remObj.get("models").getAsJsonArray();
                        // The TypeToken supplies the generic List type that Gson cannot infer from
                        // the class alone.
                        List<RemaindersModel> remaindersModelList = GSON.fromJson(elems,
                                new TypeToken<List<RemaindersModel>>() {}.getType());
                        popup.setRemaindersModelList(remaindersModelList);
                    }
                }
                if (result.has("personallBanner")) {
                    final JsonObject pbObj = result.get("personallBanner").getAsJsonObject();
                    // A personal banner is attached only when its section has members and a
                    // "banners" key; an empty "banners" array still produces a PersonalBanner
                    // holding an empty list.
                    if (pbObj.entrySet().size() > 0 && pbObj.has("banners")) {
                        final JsonArray bannersObj = pbObj.getAsJsonArray("banners");
                        final PersonalBanner banner = new PersonalBanner();
                        if (bannersObj.size() > 0) {
                            final List<Banner> banners = new ArrayList<>();
                            for (final JsonElement item : bannersObj) {
                                banners.add(GSON.fromJson(item, Banner.class));
                            }
                            banner.setBanners(banners);
                        } else {
                            banner.setBanners(Collections.<Banner>emptyList());
                        }
                        popup.setPersonalBanner(banner);
                    }
                }
                return popup;
            }
        }
        // Reached for a null or empty body and for an object with no members.
        return null;
    }
}
