/*
 * Fetches banner JSON from a banners host with a fixed User-Agent and builds one
 * RoamingBannerModel per non-null entry of the "data" array. It extends RestRequest directly
 * rather than the app's request base. Each model gets a click URL and the tablet and phone image
 * URLs, but only for the keys that are present.
 */
package ru.ralrovik.mlk.requests.banner;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.model.banner.RoamingBannerModel;

public class GetRoamingBanner extends RestRequest<List<RoamingBannerModel>> {

  public GetRoamingBanner() {
    super(Method.GET, "banners.example/show/p/354.json");
    header("User-Agent", buildUserAgent());
  }

  @Override
  protected List<RoamingBannerModel> parse(String source) throws Exception {

    // An empty or null body returns Collections.emptyList(), which cannot be modified; a body
    // without a usable "data" array returns an empty ArrayList instead.
    if (!TextUtils.isEmpty(source)) {
      JsonObject jsonObject = new JsonParser().parse(source).getAsJsonObject();

      List<RoamingBannerModel> roamingBannerList = new ArrayList<>();

      if (jsonObject != null && isNotNull(jsonObject, "data")) {
        // getAsJsonArray throws when "data" is present but is not an array.
        JsonElement jsonData = jsonObject.getAsJsonArray("data");
        for (JsonElement data : (JsonArray) jsonData) {
          if (data != null) {
            RoamingBannerModel bannerModel = new RoamingBannerModel();
            // Every element is read with getAsJsonObject, so each one must be a JSON object.
            if (data.getAsJsonObject().has("click_handler")) {
              bannerModel.setClickUrl(data.getAsJsonObject().get("click_handler").getAsString());
            }
            if (isNotNull(data.getAsJsonObject(), "attrs")) {
              JsonObject jsonAttr = data.getAsJsonObject().getAsJsonObject("attrs");
              if (jsonAttr.has("image_tablet")) {
                bannerModel.setImageTabletUrl(jsonAttr.get("image_tablet").getAsString());
              }
              if (jsonAttr.has("image_large")) {
                // The "image_large" value is stored as the phone image URL.
                bannerModel.setImagePhoneUrl(jsonAttr.get("image_large").getAsString());
              }
            }
            roamingBannerList.add(bannerModel);
          }
        }
      }

      return roamingBannerList;
    }

    return Collections.emptyList();
  }

  /**
   * True only when the field exists and is not JSON null, so "data": null counts as absent.
   */
  private boolean isNotNull(JsonObject mainJson, String field) {
    assert mainJson != null;
    return mainJson.has(field) && !mainJson.get(field).isJsonNull();
  }

  /**
   * Subclasses can override this to change the User-Agent set in the constructor.
   */
  protected String buildUserAgent() {
    return "MLK Android Phone 2.4.0";
  }

}
