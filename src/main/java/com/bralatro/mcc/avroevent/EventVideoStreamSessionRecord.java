/*
 * Holds one report of a streaming session (media kind, bitrates, buffering, pauses, seeks and
 * playback position, with session_uid and sequence fields) as entries in EventRecord's map. Each
 * getter returns null for a key that was never set or was cleared. Each setter stores its value
 * under one schema key, and null removes the key so toJson omits it. Fields given one of the
 * session enums are written by constant name.
 */
package com.bralatro.mcc.avroevent;

/**
 * One record of the event schema; see EventRecord for how it is written.
 */
public class EventVideoStreamSessionRecord extends EventRecord {

    /**
     * Setting again replaces the earlier value; the key keeps its first place in the map's
     * insertion order.
     */
    public Object getAudioBitrate() {
        return get("audio_bitrate");
    }

    public void setAudioBitrate(Object value) {
        put("audio_bitrate", value);
    }

    public Object getAudioNumOfChannels() {
        return get("audio_num_of_channels");
    }

    public void setAudioNumOfChannels(Object value) {
        put("audio_num_of_channels", value);
    }

    public Object getAudioSamplingRate() {
        return get("audio_sampling_rate");
    }

    public void setAudioSamplingRate(Object value) {
        put("audio_sampling_rate", value);
    }

    /**
     * average_bitrate is stored as given, not computed from audio_bitrate or video_bitrate.
     */
    public Object getAverageBitrate() {
        return get("average_bitrate");
    }

    public void setAverageBitrate(Object value) {
        put("average_bitrate", value);
    }

    /**
     * Given EventVideoStreamSessionCloseReasonEnum.QUIT, toJson writes "QUIT"; given a String, it
     * writes the String.
     */
    public Object getCloseReason() {
        return get("close_reason");
    }

    public void setCloseReason(Object value) {
        put("close_reason", value);
    }

    public Object getInitBufferSize() {
        return get("init_buffer_size");
    }

    public void setInitBufferSize(Object value) {
        put("init_buffer_size", value);
    }

    public Object getInitBufferTime() {
        return get("init_buffer_time");
    }

    public void setInitBufferTime(Object value) {
        put("init_buffer_time", value);
    }

    public Object getMediaDuration() {
        return get("media_duration");
    }

    public void setMediaDuration(Object value) {
        put("media_duration", value);
    }

    /**
     * If set to EventVideoStreamSessionMediaStreamTypeEnum.LIVE, the JSON value is "LIVE".
     */
    public Object getMediaStreamType() {
        return get("media_stream_type");
    }

    public void setMediaStreamType(Object value) {
        put("media_stream_type", value);
    }

    public Object getMediaType() {
        return get("media_type");
    }

    public void setMediaType(Object value) {
        put("media_type", value);
    }

    /**
     * pause_count and pause_time are written exactly as set; neither updates the other.
     */
    public Object getPauseCount() {
        return get("pause_count");
    }

    public void setPauseCount(Object value) {
        put("pause_count", value);
    }

    public Object getPauseTime() {
        return get("pause_time");
    }

    public void setPauseTime(Object value) {
        put("pause_time", value);
    }

    /**
     * The init, playback and seek buffer groups each have their own count, size or time keys; none
     * is derived from another here.
     */
    public Object getPlaybackBufferCount() {
        return get("playback_buffer_count");
    }

    public void setPlaybackBufferCount(Object value) {
        put("playback_buffer_count", value);
    }

    public Object getPlaybackBufferSize() {
        return get("playback_buffer_size");
    }

    public void setPlaybackBufferSize(Object value) {
        put("playback_buffer_size", value);
    }

    public Object getPlaybackBufferTime() {
        return get("playback_buffer_time");
    }

    public void setPlaybackBufferTime(Object value) {
        put("playback_buffer_time", value);
    }

    /**
     * playback_position is a plain stored value; setting it repeatedly during a session keeps only
     * the last one.
     */
    public Object getPlaybackPosition() {
        return get("playback_position");
    }

    public void setPlaybackPosition(Object value) {
        put("playback_position", value);
    }

    public Object getSeekBufferCount() {
        return get("seek_buffer_count");
    }

    public void setSeekBufferCount(Object value) {
        put("seek_buffer_count", value);
    }

    public Object getSeekBufferSize() {
        return get("seek_buffer_size");
    }

    public void setSeekBufferSize(Object value) {
        put("seek_buffer_size", value);
    }

    public Object getSeekBufferTime() {
        return get("seek_buffer_time");
    }

    public void setSeekBufferTime(Object value) {
        put("seek_buffer_time", value);
    }

    public Object getSeekCount() {
        return get("seek_count");
    }

    public void setSeekCount(Object value) {
        put("seek_count", value);
    }

    /**
     * sequence_duration, sequence_number and sequence_position are separate keys; a position of
     * EventVideoStreamSessionSequencePositionEnum.END is written as "END".
     */
    public Object getSequenceDuration() {
        return get("sequence_duration");
    }

    public void setSequenceDuration(Object value) {
        put("sequence_duration", value);
    }

    public Object getSequenceNumber() {
        return get("sequence_number");
    }

    public void setSequenceNumber(Object value) {
        put("sequence_number", value);
    }

    public Object getSequencePosition() {
        return get("sequence_position");
    }

    public void setSequencePosition(Object value) {
        put("sequence_position", value);
    }

    /**
     * session_uid is stored like any other field; nothing here generates or checks it, so an unset
     * id is simply missing from the JSON.
     */
    public Object getSessionUid() {
        return get("session_uid");
    }

    public void setSessionUid(Object value) {
        put("session_uid", value);
    }

    public Object getVideoBitrate() {
        return get("video_bitrate");
    }

    public void setVideoBitrate(Object value) {
        put("video_bitrate", value);
    }

    public Object getVideoFramerate() {
        return get("video_framerate");
    }

    public void setVideoFramerate(Object value) {
        put("video_framerate", value);
    }

    /**
     * Width and height are independent keys; toJson writes each as given, e.g. 1920 and 1080 as
     * two numbers, not one combined string.
     */
    public Object getVideoHeight() {
        return get("video_height");
    }

    public void setVideoHeight(Object value) {
        put("video_height", value);
    }

    public Object getVideoWidth() {
        return get("video_width");
    }

    public void setVideoWidth(Object value) {
        put("video_width", value);
    }
}
