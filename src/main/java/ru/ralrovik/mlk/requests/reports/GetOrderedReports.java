/*
 * Fetches one page of ordered reports, with offset and size sent as query parameters. The result
 * list is built from the reply's list array through RTList, with OrderedReportRecord as the
 * element class.
 */
package ru.ralrovik.mlk.requests.reports;

import eu.branebex.labs.android.robotools.content.RTList;
import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.OrderedReportRecord;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetOrderedReports extends RalrovikRequest<List<OrderedReportRecord>> {

   public GetOrderedReports(int offset, int size){
      super(RestRequest.Method.GET, "/api/reports/ordered");
      query("offset", offset);
      query("size", size);
   }

   @Override
   protected List<OrderedReportRecord> parse(String data) throws JSONException {
      // optJSONArray gives null rather than throwing when list is missing or is not an array, and
      // that null is passed straight to RTList.
      return new RTList<>(new JSONObject(data).optJSONArray("list"), OrderedReportRecord.class);
   }
}
