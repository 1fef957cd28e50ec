/*
 * Fetches the multisim info endpoint with a GET and maps the whole JSON body onto a FamilyInfo
 * through Gson, with no field checks of its own.
 */
package ru.ralrovik.mlk.requests.family;

import com.google.gson.Gson;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.model.family.FamilyInfo;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetFamilyInfo extends RalrovikRequest<FamilyInfo> {

    public GetFamilyInfo() {
        super(RestRequest.Method.GET,"/api/multisim/info");
    }

    @Override
    protected FamilyInfo parse(String raw) throws Exception {
        return new Gson().fromJson(raw, FamilyInfo.class);
    }

}
