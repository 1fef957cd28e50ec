/*
 * Fetches the personal offers available to the user with a GET and decodes the reply, a JSON
 * array, into a list of PersonalOffer using Gson.
 */
package ru.ralrovik.mlk.requests.offers;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.model.offers.PersonalOffer;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetAvailablePersonalOffers extends RalrovikRequest<List<PersonalOffer>> {
    /**
     * Built once, because the generic element type can only be captured through an anonymous
     * TypeToken subclass.
     */
    private static final Type RESULT_TYPE = new TypeToken<ArrayList<PersonalOffer>>(){}.getType();

    public GetAvailablePersonalOffers() {
        super(RestRequest.Method.GET, "/api/personaloffer/available");
    }

    @Override
    protected List<PersonalOffer> parse(String response) throws Exception {
        // A null or empty body returns an immutable empty list without parsing.
        if (!TextUtils.isEmpty(response)) {
            return new Gson().fromJson(response, RESULT_TYPE);
        } else {
            return Collections.emptyList();
        }
    }
}
