/*
 * Lists the available tariffs with a GET and turns the reply's forwards array into TariffModel
 * items through RTList.
 */
package ru.ralrovik.mlk.requests.tariff;

import eu.branebex.labs.android.robotools.content.RTList;
import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.tariff.TariffModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;

// Для получения списка тарифов необходимо выполнить GET запрос
// Ответ: RTList<TariffModel>
public class GetTariffList extends RalrovikRequest<List<TariffModel>> {

    public GetTariffList() {
        super(RestRequest.Method.GET, "/api/tariff/list");
    }

    @Override
    protected List<TariffModel> parse(String source) throws JSONException {
        // optJSONArray returns null when forwards is missing or is not an array, and RTList gets
        // that value as it is.
        return new RTList<>(new JSONObject(source).optJSONArray("forwards"), TariffModel.class);
    }

}
