/*
 * Renders a MediaPlayer onto a Surface made from this view's SurfaceTexture. Setting a source
 * releases any current player and calls open(), which builds a player only when both a surface and
 * a uri or asset are present; onSurfaceTextureAvailable calls open() again for the case where the
 * source came first. start() either starts a prepared player or records startWhenPrepared, which
 * the prepared callback consumes. Listeners live in fields and are read through wrapper lambdas at
 * callback time, so setting one after the player is opened still takes effect. Losing the texture
 * releases the player and the surface but keeps the source.
 */
package ru.zenbeno.uikit_2_0.common.custom_views;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.MediaController;

import androidx.annotation.NonNull;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

/**
 * Plays a video from a uri or an asset on its own surface, muted unless mute(false) is called and
 * without taking the audio focus. The player is opened once both a source and the surface are
 * there; start() before the player is prepared starts it when it is.
 */
public class SilentVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = SilentVideoView.class.getSimpleName();

    public interface SurfaceListener {
        void surfaceCreated();

        void surfaceDestroyed();
    }

    private MediaPlayer player;
    private Surface surface;
    private Uri uri;
    private AssetFileDescriptor asset;
    private boolean loop;
    /**
     * Defaults to muted; open() applies it to each new player through mute(muted).
     */
    private boolean muted = true;
    /**
     * Set only by the prepared callback and cleared by release(); every query and control checks
     * it, so no call reaches a player that is still preparing.
     */
    private boolean prepared;
    /**
     * A pending start request: set by start() before preparation ends, cleared by pause(),
     * stopPlayback() and the prepared callback.
     */
    private boolean startWhenPrepared;

    private SurfaceListener surfaceListener;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnErrorListener onErrorListener;
    private MediaPlayer.OnInfoListener onInfoListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer.OnBufferingUpdateListener bufferingListener;

    public SilentVideoView(Context context) {
        this(context, null);
    }

    public SilentVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SilentVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSurfaceTextureListener(this);
    }

    /**
     * This view shows no controls; the controller is not used.
     */
    public void setMediaController(MediaController controller) {
    }

    public void setSurfaceListener(SurfaceListener listener) {
        surfaceListener = listener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setBufferingListener(MediaPlayer.OnBufferingUpdateListener listener) {
        bufferingListener = listener;
    }

    /**
     * @return false for no asset (the player is then released)
     */
    public boolean setVideoAsset(AssetFileDescriptor video) {
        // The old player goes first so that two players never exist at once; an asset source is
        // never looped.
        release();
        asset = video;
        uri = null;
        loop = false;
        if (video == null) {
            return false;
        }
        // Returns quietly without a surface; the player is then built when the texture becomes
        // available.
        open();
        return true;
    }

    public void setVideoURI(Uri uri) {
        setVideoURI(uri, false);
    }

    /**
     * @return false for no uri (the player is then released)
     */
    public boolean setVideoURI(Uri uri, boolean loop) {
        release();
        this.uri = uri;
        this.asset = null;
        this.loop = loop;
        if (uri == null) {
            return false;
        }
        open();
        return true;
    }

    public void mute(boolean mute) {
        muted = mute;
        if (player != null) {
            // Full or zero volume on both channels; with no player only the flag is kept, and
            // open() applies it later.
            float volume = mute ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }

    public void start() {
        if (player != null && prepared) {
            player.start();
        } else {
            // Whether a player is preparing or absent, the start is deferred; open() is retried
            // only when there is no player, for example after stopPlayback().
            startWhenPrepared = true;
            if (player == null) {
                open();
            }
        }
    }

    public void pause() {
        // Clearing the request stops a player that is still preparing from starting on its own
        // once it is ready.
        startWhenPrepared = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public int getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public void seekTo(int position) {
        if (player != null && prepared) {
            player.seekTo(position);
        }
    }

    /**
     * Releases the player; the source stays, so a new surface or start opens it again.
     */
    public void stopPlayback() {
        startWhenPrepared = false;
        release();
    }

    private void open() {
        if (surface == null || (uri == null && asset == null)) {
            return;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Stored before preparation begins so the prepared callback can compare it with mp.
        player = mediaPlayer;
        prepared = false;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
            // Starts only if this player is still the current one.
            if (startWhenPrepared && player == mp) {
                startWhenPrepared = false;
                mp.start();
            }
        });
        // Without a listener the error reports false, meaning not handled, in which case
        // MediaPlayer goes on to call the completion listener.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> onErrorListener != null && onErrorListener.onError(mp, what, extra));
        mediaPlayer.setOnInfoListener((mp, what, extra) -> onInfoListener != null && onInfoListener.onInfo(mp, what, extra));
        mediaPlayer.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (bufferingListener != null) {
                bufferingListener.onBufferingUpdate(mp, percent);
            }
        });
        try {
            if (asset != null) {
                // An asset is read from its descriptor with an offset and length, since an
                // AssetFileDescriptor can cover a slice of a larger file.
                mediaPlayer.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength());
            } else {
                mediaPlayer.setDataSource(getContext(), uri);
            }
            mediaPlayer.setSurface(surface);
            mediaPlayer.setLooping(loop);
            // player already refers to mediaPlayer here, so the stored mute setting applies to
            // this new player.
            mute(muted);
            // Returns at once; prepared becomes true only in the callback set above.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
            // Any failure while setting up drops the player and reports MEDIA_ERROR_UNKNOWN with
            // extra 0 to the error listener.
            release();
            if (onErrorListener != null) {
                onErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    private void release() {
        if (player != null) {
            // Reset before release; prepared is cleared even with no player, so the queries return
            // their defaults.
            player.reset();
            player.release();
            player = null;
        }
        prepared = false;
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (surfaceListener != null) {
            surfaceListener.surfaceCreated();
        }
        // Opens only when there is no player, so a source set before the surface existed starts
        // loading now.
        if (player == null) {
            open();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        // The player is dropped before the surface it draws into; returning true lets the
        // TextureView release the SurfaceTexture itself.
        release();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceListener != null) {
            surfaceListener.surfaceDestroyed();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }
}
