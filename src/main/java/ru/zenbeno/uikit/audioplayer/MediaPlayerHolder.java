/*
 * Wraps one MediaPlayer for the URI set by setUri, creating and preparing it lazily on the first
 * play, and reports ERROR, PLAYING and PAUSED to a MediaPlayerListener. Calling play before
 * preparation only starts asynchronous preparation; onPrepared then calls playMediaPlayer again,
 * so finishing preparation leads straight into playback. While playing, a single-thread scheduler
 * polls the position every 15 ms and hands it to the listener on that thread. A seek made while
 * not playing is held in positionPlayback and applied at the next start.
 */
package ru.zenbeno.uikit.audioplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.PowerManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MediaPlayerHolder implements
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    private static final String TAG = "MediaPlayerHolder";
    private final Context context;
    private MediaPlayer mediaPlayer;
    private MediaPlayerListener mediaPlayerListener;
    private ScheduledExecutorService updateExecutor;
    private Runnable positionUpdateTask;
    private Uri uriPlayback;
    private Integer positionPlayback;
    private boolean proceedOnResume;
    private boolean isPrepared;

    public MediaPlayerHolder(Context context) {
        this.context = context;
    }

    /**
     * Releases any earlier player first, so only one native player exists at a time. The partial
     * wake lock keeps the CPU running during playback.
     */
    private void initMediaPlayer() {
        try {
            release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
        } catch (Exception e) {
            setStatus(EnumMediaPlayerState.ERROR);
        }
    }

    private void onPositionUpdate() {
        MediaPlayer player = mediaPlayer;
        MediaPlayerListener listener = mediaPlayerListener;
        try {
            if (player != null && player.isPlaying() && listener != null) {
                listener.onPositionChanged(player.getCurrentPosition());
            }
        } catch (IllegalStateException e) {
            // The player was released or replaced on another thread; skip this update.
        }
    }

    /**
     * Saves the paused position so the next playMediaPlayer seeks back to it. Does nothing when
     * not playing, so PAUSED is not reported in that case.
     */
    private void pauseMediaPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stopPositionUpdates();
            mediaPlayer.pause();
            positionPlayback = mediaPlayer.getCurrentPosition();
            setStatus(EnumMediaPlayerState.PAUSED);
        }
    }

    private void playMediaPlayer() {
        // Without a prepared player this only starts preparation, and onPrepared calls back into
        // this method to start. With no URI set, nothing happens.
        if (mediaPlayer == null || !isPrepared) {
            setDataSource();
            return;
        }

        if (mediaPlayer.isPlaying()) {
            return;
        }

        if (positionPlayback != null) {
            mediaPlayer.seekTo(positionPlayback);
            positionPlayback = null;
        }
        // Scheduled before start; polls that land before isPlaying turns true are skipped by
        // onPositionUpdate.
        startPositionUpdates();

        mediaPlayer.start();
        setStatus(EnumMediaPlayerState.PLAYING);
    }

    /**
     * Runs on completion and rewinds to the beginning, so the next play starts from 0 unless a
     * seek is stored.
     */
    private void reset() {
        if (mediaPlayer != null && isPrepared) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
            setStatus(EnumMediaPlayerState.PAUSED);
        }
    }

    /**
     * prepareAsync returns at once; success arrives in onPrepared and failures in onError.
     */
    private void setDataSource() {
        if (uriPlayback == null) {
            return;
        }
        initMediaPlayer();
        try {
            mediaPlayer.setDataSource(context, uriPlayback);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            setStatus(EnumMediaPlayerState.ERROR);
        }
    }

    private void setStatus(EnumMediaPlayerState status) {
        if (mediaPlayerListener != null) {
            mediaPlayerListener.onStateChanged(status);
        }
    }

    /**
     * shutdownNow cancels the repeating task. A shut-down executor can't be reused, so both fields
     * are cleared for startPositionUpdates to rebuild.
     */
    private void stopPositionUpdates() {
        if (updateExecutor != null) {
            updateExecutor.shutdownNow();
            updateExecutor = null;
            positionUpdateTask = null;
        }
    }

    /**
     * The flag is set whether or not audio was playing, and onActivityResume consumes it once to
     * call playMediaPlayer.
     */
    public void onActivityPause() {
        proceedOnResume = true;
        pauseMediaPlayer();
    }

    public void onActivityResume() {
        if (proceedOnResume) {
            proceedOnResume = false;
            playMediaPlayer();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        reset();
        if (mediaPlayerListener != null) {
            mediaPlayerListener.onPlaybackCompleted(mediaPlayer.getCurrentPosition());
        }
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not go on to call
     * onCompletion.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        stopPositionUpdates();
        setStatus(EnumMediaPlayerState.ERROR);
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        isPrepared = true;
        if (mediaPlayerListener != null && mediaPlayer != null) {
            mediaPlayerListener.onPrepared(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
        }
        playMediaPlayer();
    }

    public void pause() {
        pauseMediaPlayer();
    }

    public void play() {
        playMediaPlayer();
    }

    public void release() {
        stopPositionUpdates();
        if (mediaPlayer != null) {
            isPrepared = false;
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * With no player created yet the seek is dropped. While paused it is stored and applied at the
     * next start; for example, seekTo(30000) while paused followed by play seeks to 30 s first.
     */
    public void seekTo(int position) {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(position);
        } else {
            positionPlayback = position;
        }
    }

    public void setMediaPlayerListener(MediaPlayerListener mediaPlayerListener) {
        this.mediaPlayerListener = mediaPlayerListener;
    }

    public void setStartPosition(int position) {
        positionPlayback = position;
    }

    public void setUri(Uri uri) {
        uriPlayback = uri;
    }

    void startPositionUpdates() {
        if (updateExecutor == null) {
            updateExecutor = Executors.newSingleThreadScheduledExecutor();
        }
        if (positionUpdateTask == null) {
            positionUpdateTask = this::onPositionUpdate;
        }
        // No initial delay and a fixed 15 ms period, about 66 polls per second.
        updateExecutor.scheduleAtFixedRate(positionUpdateTask, 0, 15, TimeUnit.MILLISECONDS);
    }

    public enum EnumMediaPlayerState {ERROR, PLAYING, PAUSED}

    public interface MediaPlayerListener {
        default void onPositionChanged(int currentPosition) {}

        default void onPrepared(int durationMs, int startPosition) {}

        default void onPlaybackCompleted(int currentPosition) {}

        default void onStateChanged(EnumMediaPlayerState state) {}
    }
}
