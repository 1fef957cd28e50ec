/*
 * Fetches the user's feedback inquiries with a GET request. It returns them as Inquire objects in
 * the reverse of the order the server sent.
 */
package ru.ralrovik.mlk.requests.feedback;

import eu.branebex.labs.android.robotools.content.RTList;
import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.Inquire;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetInquiries extends RalrovikRequest<List<Inquire>> {

    public GetInquiries() {
        super(RestRequest.Method.GET, "/api/feedback/inquiries");
    }

    @Override
    protected List<Inquire> parse(String res) throws JSONException {
        RTList<Inquire> inquires = new RTList<>(new JSONObject(res).optJSONArray("inquiries"),
                Inquire.class);
        // The list is reversed in place, so a server array [a, b, c] comes back as [c, b, a]. When
        // the key is missing, optJSONArray gives RTList null.
        Collections.reverse(inquires);
        return inquires;
    }
}
