/*
 * Posts edited profile fields as a JSON body through JsonRequest, with empty inputs turned into
 * null, and returns the reply's ok flag.
 */
package ru.ralrovik.mlk.requests.settings;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.JsonRequest;

public class SetProfileInfo extends JsonRequest<Boolean> {

    public SetProfileInfo(@Nullable CharSequence email, @Nullable CharSequence name, @Nullable CharSequence birthday, @Nullable CharSequence additionalPhoneNumber) {
        super(RestRequest.Method.POST, "/api/profile/info");
        body("email", fix(email));
        body("name", fix(name));
        // The birthday argument is sent under the key birthdate.
        body("birthdate", fix(birthday));
        body("additionalPhoneNumber", fix(additionalPhoneNumber));
    }

    /**
     * TextUtils.isEmpty is true for null or zero length, so both "" and null become null, while "
     * " is kept as it is.
     */
    private CharSequence fix(CharSequence value){
        return TextUtils.isEmpty(value) ? null : value;
    }

    @Override
    protected Boolean parse(String source) throws JSONException {
        return new JSONObject(source).optBoolean("ok");
    }

}
