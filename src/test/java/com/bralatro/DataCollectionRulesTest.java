/*
 * Robolectric tests that pin down how DataCollection turns collected values into an event.
 * setEventType's two numbers pick the JSON type strings. toJsonString nests mapped flat keys under
 * their label and drops unmapped keys and empty values. The copy constructor keeps only supported
 * value types, re-reads JSON values and keeps the uid. toAvroEvent builds the record, which
 * carries the uid and type, has its type's own section where one exists, and carries the device
 * model either way.
 */
package com.bralatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.bralatro.mcc.api.types.DataCollection;
import com.bralatro.mcc.avroevent.AvroEvent;
import com.bralatro.mcc.avroevent.EventTypeEnum;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How collected values become an event: its type fields, its JSON and its event record.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCollectionRulesTest {

    @Test
    public void eventTypeAndSubtypePickTheJsonEventFields() {
        DataCollection speed = new DataCollection();
        // The pair 5, 10 has to yield the general type "speedtest" and the speed-test subtype
        // "SPEEDTEST".
        speed.setEventType(5, 10);
        assertEquals("speedtest", speed.getString("json_event_type"));
        assertEquals("SPEEDTEST", speed.getString("json_speedtest_event_type"));

        DataCollection dropped = new DataCollection();
        // The pair 2, 1 has to yield the type "call" and the call type "call_end_dropped".
        dropped.setEventType(2, 1);
        assertEquals("call", dropped.getString("json_event_type"));
        assertEquals("call_end_dropped", dropped.getString("json_call_type"));
    }

    @Test
    public void jsonNestsMappedKeysUnderTheirLabelAndSkipsUnmappedOnes() throws Exception {
        DataCollection data = new DataCollection();
        data.putDouble("gps_location_lat", 1.5);
        data.putString("network_operator_name", "Op");
        data.putString("not_mapped", "x");
        // An empty string should vanish from the JSON, just as an unmapped key does.
        data.putString("mobile_data_apn", "");

        JSONObject json = new JSONObject(data.toJsonString());
        // The flat key gps_location_lat ends up as latitude inside the gps_location object, with
        // no tolerance on the value.
        assertEquals(1.5, json.getJSONObject("gps_location").getDouble("latitude"), 0);
        assertEquals("Op", json.getString("operator_name"));
        assertFalse(json.toString().contains("not_mapped"));
        assertFalse(json.getJSONObject("mobile_data").has("apn"));
    }

    @Test
    public void copyKeepsSupportedTypesAndReparsesJson() throws Exception {
        DataCollection source = new DataCollection();
        JSONArray points = new JSONArray().put(1);
        source.putObject("json_data_download_points", points);
        source.putShort("short_value", (short) 3);

        DataCollection copy = new DataCollection(source);
        // Growing the source array after the copy must not change the copy, whose array still has
        // one element, so the copy holds its own array.
        points.put(2);
        assertEquals(1, ((JSONArray) copy.get("json_data_download_points")).length());
        // A short is not among the kept types, so the copy drops it, while the uid carries over
        // unchanged.
        assertNull(copy.get("short_value"));
        assertEquals(source.getUid(), copy.getUid());
    }

    @Test
    public void eventRecordCarriesTheTypeAndTheSpeedTestResults() throws Exception {
        DataCollection data = new DataCollection();
        data.setEventType(5, 10);
        data.putInt("download_avg", 1000);
        data.putString("download_error_code", "NO_ERROR");

        AvroEvent event = data.toAvroEvent(ApplicationProvider.getApplicationContext());
        JSONObject json = event.toJson();
        assertEquals(data.getUid(), json.getString("uid"));
        assertEquals(EventTypeEnum.SPEEDTEST.name(), json.getString("event_type"));
        assertTrue(json.toString(), json.has("event_speedtest"));
    }

    @Test
    public void eventRecordOfATypeWithoutItsOwnRecordStillCarriesTheDevice() throws Exception {
        DataCollection data = new DataCollection();
        // The pair 5, 16 gives a type with no section of its own, and the test still expects
        // build_model to come out as handset_model.
        data.setEventType(5, 16);
        data.putString("build_model", "phone");

        JSONObject json = data.toAvroEvent(ApplicationProvider.getApplicationContext()).toJson();
        assertEquals(json.toString(), "phone", json.getString("handset_model"));
    }
}
