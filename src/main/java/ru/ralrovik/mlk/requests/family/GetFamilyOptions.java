/*
 * Fetches the multisim packs endpoint with a GET and hands back the raw response body unchanged,
 * leaving any parsing to the caller.
 */
package ru.ralrovik.mlk.requests.family;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetFamilyOptions extends RalrovikRequest<String> {

    public GetFamilyOptions() {
        super(RestRequest.Method.GET,"/api/multisim/packs");
    }

    @Override
    protected String parse(String raw) throws Exception {
        return raw;
    }
}
