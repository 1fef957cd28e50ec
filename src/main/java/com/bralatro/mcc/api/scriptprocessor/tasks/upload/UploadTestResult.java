package com.bralatro.mcc.api.scriptprocessor.tasks.upload;

import com.bralatro.mcc.api.scriptprocessor.tasks.TimedDataChunk;
import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Result of an upload test; it carries the same measures as a download.
 */
public class UploadTestResult extends DownloadTestResult {

    /**
     * Takes the chunks an upload thread sent as speed samples: the time since the start (0 within
     * the first sample interval), the bytes sent so far and the chunk's rate.
     */
    public void setSpeedSamples(ArrayList<TimedDataChunk> chunks, long sampleInterval) {
        ArrayList<String> samples = new ArrayList<String>();
        long size = 0;
        if (chunks != null) {
            for (TimedDataChunk chunk : chunks) {
                size += chunk.getBytes();
                try {
                    JSONObject sample = new JSONObject();
                    sample.put("elapsed", chunk.getTime() < sampleInterval ? 0 : chunk.getTime());
                    sample.put("size", size);
                    sample.put("rate", chunk.getSpeed());
                    samples.add(sample.toString());
                } catch (Exception e) {
                }
            }
        }
        setJsonSpeedSamples(samples);
    }
}
