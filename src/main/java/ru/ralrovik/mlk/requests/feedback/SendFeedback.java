/*
 * Posts a feedback message with an optional description and topic id, and returns the enquiryId
 * string the server sends back.
 */
package ru.ralrovik.mlk.requests.feedback;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.JsonRequest;

public class SendFeedback extends JsonRequest<String> {

    public SendFeedback(@Nullable CharSequence description,
                        @Nullable CharSequence topicId) {
        super(RestRequest.Method.POST, "/api/feedback/send");
        // Null and empty values are both skipped, so a field left out of the body means the caller
        // did not supply it.
        if (!TextUtils.isEmpty(description)) {
            body("description", description);
        }
        if (!TextUtils.isEmpty(topicId)) {
            body("topicId", topicId);
        }
    }

    @Override
    protected String parse(String res) throws JSONException {
        JSONObject obj = new JSONObject(res);
        // The org.json optString call returns an empty string when enquiryId is missing, instead
        // of throwing.
        return obj.optString("enquiryId");
    }
}
