/*
 * Fetches one personal offer's details by id with a GET and maps the JSON reply onto
 * PersonalOfferDetailed using Gson.
 */
package ru.ralrovik.mlk.requests.offers;

import com.google.gson.Gson;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.model.offers.PersonalOfferDetailed;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetPersonalOfferDetailedInfo extends RalrovikRequest<PersonalOfferDetailed> {

    public GetPersonalOfferDetailedInfo(String id) {
        // The id is inserted into the path exactly as given; a null id becomes the text null.
        super(RestRequest.Method.GET, String.format("/api/personaloffer/detail/%s", id));
    }

    @Override
    protected PersonalOfferDetailed parse(String response) throws Exception {
        return new Gson().fromJson(response,PersonalOfferDetailed.class);
    }
}
