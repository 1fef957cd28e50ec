/*
 * Shows a compact audio player: a state icon, an optional seek bar, an optional progress spinner
 * and a duration label, with playback driven through a MediaPlayerHolder. The icon click handler
 * reads currentState and either asks the holder to play or pause, or tells the AudioPlayerListener
 * to load or reload. The holder reports back through onStateChanged, which is what switches the
 * icon between play and pause, while its duration and position callbacks feed the seek bar. The
 * seek bar and spinner stay inert until enableSeekBar or enableProgressBar is called, so those
 * calls must come before setDuration, setLoading and the other gated calls.
 */
package ru.zenbeno.uikit.audioplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.interfaces.ISeekBarChangeListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class AudioPlayerView extends ConstraintLayout {

    private final static String TAG = "AudioPlayerView";
    private static final int SEEKBAR_SHOW_ALPHA = 255;
    private static final int SEEKBAR_HIDE_ALPHA = 0;
    private ImageView icon;
    private ProgressBar progress;
    private SeekBar seekBar;
    private TextView tvDuration;
    private MediaPlayerHolder mediaPlayerHolder;
    private AudioPlayerListener audioPlayerListener;
    private EnumAudioPlayerState currentState;
    private String durationText;
    private int playIconResId = R.drawable.uikit_old_ic_audio_player_play;
    private int pauseIconResId = R.drawable.uikit_old_ic_audio_player_pause;
    private int loadIconResId = R.drawable.uikit_old_ic_audio_player_load;
    private int errorIconResId = R.drawable.uikit_old_ic_audio_player_reload;
    private final int errorTextColor;
    private final int textColor;
    /**
     * Both flags start false and are only ever set to true. While enableSeekBar is false, the seek
     * bar callbacks, setDuration, setErrorText and setVisibilitySeekBarThumb return at once. While
     * enableProgressBar is false, setLoading ignores its argument.
     */
    private boolean enableSeekBar;
    private boolean enableProgressBar;

    public AudioPlayerView(Context context) {
        this(context, null);
    }

    public AudioPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.uikit_old_view_audio_player, this);

        icon = findViewById(R.id.icon);
        progress = findViewById(R.id.progress);
        seekBar = findViewById(R.id.seekBar);
        tvDuration = findViewById(R.id.duration);

        errorTextColor = KitUtilResources.getColor(R.color.uikit_old_red, getContext());
        textColor = KitUtilResources.getColor(R.color.uikit_old_text_gray, getContext());

        // Sets currentState before the click listener is attached, so the switch in that listener
        // never sees null; a switch on a null enum would throw.
        updateState(EnumAudioPlayerState.NOT_READY);

        // Only user drags seek the player. setProgress calls from the position callbacks arrive
        // with fromUser false, so they don't loop back into seekTo.
        seekBar.setOnSeekBarChangeListener((ISeekBarChangeListener) (seekBar, progress, fromUser) -> {
            if (fromUser && mediaPlayerHolder != null) {
                mediaPlayerHolder.seekTo(progress);
            }
        });

        icon.setOnClickListener(getIconClickListener());

        mediaPlayerHolder = new MediaPlayerHolder(getContext());
        mediaPlayerHolder.setMediaPlayerListener(getMediaPlayerListener());
    }

    private void clearErrorText() {
        tvDuration.setText(durationText);
        tvDuration.setTextColor(textColor);
    }

    /**
     * The icon shows the action a click will perform: a pause glyph while PLAYING and a play glyph
     * while PAUSED. NOT_READY, LOADING and anything else show the load icon.
     */
    private int getIcon(EnumAudioPlayerState state) {
        switch (state) {
            case PLAYING:
                return pauseIconResId;
            case PAUSED:
                return playIconResId;
            case ERROR:
                return errorIconResId;
            case NOT_READY:
            case LOADING:
            default:
                return loadIconResId;
        }
    }

    /**
     * In PLAYING or PAUSED a click only asks the holder to act, and the icon changes later when
     * the holder reports its new state. In NOT_READY and ERROR the view only notifies the
     * listener, and the state stays until the caller supplies a file or sets a state. LOADING has
     * no case, so clicks do nothing there.
     */
    private View.OnClickListener getIconClickListener() {
        return v -> {
            switch (currentState) {
                case NOT_READY:
                    if (audioPlayerListener != null) {
                        audioPlayerListener.onLoad(this);
                    }
                    break;

                case PLAYING:
                    if (mediaPlayerHolder != null) {
                        mediaPlayerHolder.pause();
                    }
                    if (audioPlayerListener != null) {
                        audioPlayerListener.onPause(this);
                    }
                    break;

                case PAUSED:
                    if (mediaPlayerHolder != null) {
                        // If the holder has not prepared its source yet, this only starts
                        // asynchronous preparation; playback and the PLAYING callback follow once
                        // preparation completes.
                        mediaPlayerHolder.play();
                    }
                    if (audioPlayerListener != null) {
                        audioPlayerListener.onPlay(this);
                    }
                    break;

                case ERROR:
                    if (audioPlayerListener != null) {
                        audioPlayerListener.onReload(this);
                    }
                    break;
            }
        };
    }

    private MediaPlayerHolder.MediaPlayerListener getMediaPlayerListener() {
        return new MediaPlayerHolder.MediaPlayerListener() {
            // Dropped unless the seek bar is enabled; these calls come from the holder's scheduler
            // thread, not from the click handler.
            @Override
            public void onPositionChanged(int currentPosition) {
                if (!enableSeekBar) {
                    return;
                }
                seekBar.setProgress(currentPosition);
            }

            @Override
            public void onPrepared(int durationMs, int startPosition) {
                if (!enableSeekBar) {
                    return;
                }
                // Progress is in milliseconds. For example, a 90 s clip gives a max of 90000, so a
                // drag to the middle seeks to 45000 ms.
                seekBar.setMax(durationMs);
                seekBar.setProgress(startPosition);
                seekBar.setEnabled(true);
            }

            @Override
            public void onPlaybackCompleted(int currentPosition) {
                if (!enableSeekBar) {
                    return;
                }
                seekBar.setProgress(currentPosition);
            }

            // Maps the holder's three states onto the view; NOT_READY is set only by the view's
            // own methods.
            @Override
            public void onStateChanged(MediaPlayerHolder.EnumMediaPlayerState state) {
                switch (state) {
                    case ERROR:
                        setErrorState();
                        break;
                    case PAUSED:
                        setPauseState();
                        break;
                    case PLAYING:
                        setPlayState();
                        break;
                }
            }
        };
    }

    /**
     * The message appears only when the seek bar is enabled; otherwise setErrorState changes just
     * the icon.
     */
    private void setErrorText(String error) {
        if (!enableSeekBar) {
            return;
        }
        tvDuration.setText(
                KitUtilText.notEmpty(error, getResources().getString(R.string.uikit_old_audio_player_error))
        );
        tvDuration.setTextColor(errorTextColor);
    }

    /**
     * Each setter writes the icon getIcon() shows in its state: pauseIconResId while PLAYING and
     * playIconResId while PAUSED. NOT_READY and LOADING share one field. A new icon shows only
     * after the next updateState().
     */
    private void setIcon(int iconResId, EnumAudioPlayerState state) {
        switch (state) {
            case PLAYING:
                pauseIconResId = iconResId;
                break;
            case PAUSED:
                playIconResId = iconResId;
                break;
            case NOT_READY:
            case LOADING:
                loadIconResId = iconResId;
                break;
            case ERROR:
                errorIconResId = iconResId;
                break;
        }
    }

    /**
     * Any non-error state restores the duration text, so an error message stays visible only while
     * in ERROR.
     */
    private void updateState(EnumAudioPlayerState state) {
        currentState = state;

        if (EnumAudioPlayerState.ERROR != state) {
            clearErrorText();
        }

        icon.setImageResource(getIcon(state));
    }

    public AudioPlayerView enableProgressBar() {
        enableProgressBar = true;
        return this;
    }

    /**
     * Also makes the seek bar visible; since the flag is never cleared, it stays visible from then
     * on.
     */
    public AudioPlayerView enableSeekBar() {
        enableSeekBar = true;
        seekBar.setVisibility(VISIBLE);
        return this;
    }

    public void onActivityPause() {
        if (mediaPlayerHolder != null) {
            mediaPlayerHolder.onActivityPause();
        }
    }

    public void onActivityResume() {
        if (mediaPlayerHolder != null) {
            mediaPlayerHolder.onActivityResume();
        }
    }

    /**
     * Pausing first fires the PAUSED callback if audio was playing, so the icon is updated before
     * the player is freed.
     */
    public void release() {
        if (mediaPlayerHolder != null) {
            mediaPlayerHolder.pause();
            mediaPlayerHolder.release();
        }
    }

    public AudioPlayerView setAudioPlayerListener(AudioPlayerListener audioPlayerListener) {
        this.audioPlayerListener = audioPlayerListener;
        return this;
    }

    /**
     * The text is also kept in durationText so clearErrorText can restore it after an error.
     */
    public void setDuration(String duration) {
        if (!enableSeekBar) {
            return;
        }
        this.durationText = duration;
        tvDuration.setText(duration);
    }

    public void setErrorState() {
        setErrorState(null);
    }

    public void setErrorState(String error) {
        updateState(EnumAudioPlayerState.ERROR);
        setErrorText(error);
    }

    public AudioPlayerView setIconError(int iconResId) {
        setIcon(iconResId, EnumAudioPlayerState.ERROR);
        return this;
    }

    public AudioPlayerView setIconNotReady(int iconResId) {
        setIcon(iconResId, EnumAudioPlayerState.NOT_READY);
        return this;
    }

    public AudioPlayerView setIconPaused(int iconResId) {
        setIcon(iconResId, EnumAudioPlayerState.PAUSED);
        return this;
    }

    public AudioPlayerView setIconPlaying(int iconResId) {
        setIcon(iconResId, EnumAudioPlayerState.PLAYING);
        return this;
    }

    public void setLoading(boolean isLoading) {
        if (!enableProgressBar) {
            return;
        }
        if (isLoading) {
            progress.setVisibility(VISIBLE);
        } else {
            progress.setVisibility(GONE);
        }
    }

    public void setPauseState() {
        updateState(EnumAudioPlayerState.PAUSED);
    }

    public void setPlayState() {
        updateState(EnumAudioPlayerState.PLAYING);
    }

    /**
     * A null or missing file puts the view back to NOT_READY. An existing file moves it to PAUSED
     * and hands its URI to the holder without preparing it, so preparation starts on the first
     * play click.
     */
    public void setPlaybackFile(File file) {
        if (mediaPlayerHolder != null) {
            updateState(file == null || !file.exists() ?
                    EnumAudioPlayerState.NOT_READY : EnumAudioPlayerState.PAUSED);
            if (EnumAudioPlayerState.PAUSED == currentState) {
                mediaPlayerHolder.setUri(Uri.fromFile(file));
            }
        }
    }

    public void setVisibilitySeekBarThumb(boolean show) {
        if (!enableSeekBar) {
            return;
        }

        seekBar.setEnabled(show);
        // mutate gives this seek bar its own thumb drawable state, so hiding the thumb doesn't
        // change other views that share the drawable. Disabling the bar also blocks drags while
        // the thumb is hidden.
        seekBar.getThumb().mutate().setAlpha(show ? SEEKBAR_SHOW_ALPHA : SEEKBAR_HIDE_ALPHA);
    }

    private enum EnumAudioPlayerState {
        NOT_READY, PLAYING, PAUSED, LOADING, ERROR
    }

    /**
     * Every callback has an empty default, so an implementation overrides only what it needs; each
     * one receives the view that raised it.
     */
    public interface AudioPlayerListener {
        default void onLoad(AudioPlayerView player) {
        }

        default void onPlay(AudioPlayerView player) {
        }

        default void onPause(AudioPlayerView player) {
        }

        default void onReload(AudioPlayerView player) {
        }
    }

}
