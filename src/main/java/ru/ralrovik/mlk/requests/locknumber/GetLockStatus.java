/*
 * Fetches the number lock status with a GET request and maps the whole reply onto a
 * LockNumberStatus object through the project's Json helper.
 */
package ru.ralrovik.mlk.requests.locknumber;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;

import ru.ralrovik.mlk.model.LockNumberStatus;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.json.Json;

public class GetLockStatus extends RalrovikRequest<LockNumberStatus> {

    public GetLockStatus() {
        super(RestRequest.Method.GET, "/api/locknumber/status");
    }

    @Override
    protected LockNumberStatus parse(String res) throws JSONException {
        return Json.toObject(res, LockNumberStatus.class);
    }
}
