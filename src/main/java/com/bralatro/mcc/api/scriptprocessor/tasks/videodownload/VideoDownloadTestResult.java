package com.bralatro.mcc.api.scriptprocessor.tasks.videodownload;

import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A video download: the download measures, and whether the rate kept up with the video's bitrate
 * at its resolution.
 */
public class VideoDownloadTestResult extends DownloadTestResult {
    private int resolution = 240;
    private int bitrate = 0;

    public void setResolution(int resolution) { this.resolution = resolution; }
    public void setBitrate(int bitrate) { this.bitrate = bitrate; }

    /**
     * One entry for the tested resolution. The play time is the download duration; the time and
     * bytes the player would have had to wait for are what the download fell short of the
     * bitrate (bits per second), with one rebuffer when it fell short.
     */
    public JSONArray getTestResultsAsJsonArray() {
        JSONArray array = new JSONArray();
        try {
            long needed = bitrate > 0 ? (bitrate / 8L) * getDuration() / 1000 : 0;
            long missing = Math.max(0, needed - getSize());
            long bufferTime = (bitrate > 0 && getAvgSpeed() > 0) ? (missing * 1000) / getAvgSpeed() : 0;
            JSONObject json = new JSONObject();
            json.put("resolution", resolution);
            json.put("play_time", getDuration());
            json.put("buffer_time", bufferTime);
            json.put("buffer_size", missing);
            json.put("rebuffer_count", missing > 0 ? 1 : 0);
            json.put("rebuffer_time", bufferTime);
            array.put(json);
        } catch (Exception e) {
        }
        return array;
    }
}
