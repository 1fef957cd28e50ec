/*
 * Holds a user profile filled from JSON by the base Model parse, and keeps the exact JSON object
 * it was parsed from so that toJson can hand that object back.
 */
package ru.ralrovik.mlk.model.settings;

import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileModel extends Model {

    @Nullable public String oApiName;
    @Nullable public String name;
    @Nullable public String email;
    @Nullable public String birthdate;
    public boolean autologin;
    @Nullable public String contractStart;
    @Nullable public String additionalPhoneNumber;
    public boolean notifications;
    @Nullable public Region region;

    private JSONObject mInternalData;

    @Override
    public <T extends Model> T parse(JSONObject jsonObject) throws JSONException {
        // Stores a reference to the source object, so toJson returns null until parse runs, and
        // later changes to the public fields do not change what toJson returns.
        mInternalData = jsonObject;

        return super.parse(jsonObject);
    }

    public JSONObject toJson() throws JSONException {
        return mInternalData;
    }

    public static class Region extends Model {
        @Nullable public String id;
        @Nullable public String name;
    }
}
