/*
 * Renders the option list of one setting as rows, each with an optional image, a name, an optional
 * audio preview button and a radio button. Tapping a row checks only its radio button and sends
 * the option's value to the interactor under the setting id. Tapping a play button has the loader
 * fetch the sample into the activity cache dir, then plays it through one shared MediaPlayer. The
 * play button's icon and tag show whether it is playing. Activity pause, screen hide and destroy
 * all stop playback.
 */
package ru.ralrovik.mlk.ui.blocks.eve;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.api.services.EntityServiceConfigEvaOption;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveAudioSample;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class BlockAgentEveConfigOptions extends BlockAgentEveConfigBase {

    private static final String TAG = BlockAgentEveConfigOptions.class.getSimpleName();

    /**
     * Filled by bindView with one button per bound row, so a row tap can check one button and
     * uncheck all the others by hand.
     */
    private final List<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Every bound play button, kept so stopAudio can reset all their icons and State tags at once.
     */
    private final List<ImageView> playButtons = new ArrayList<>();
    private LoaderAgentEveAudioSample loaderAudio;
    /**
     * At most one player exists at a time; it is null when nothing is preparing or playing, and
     * stopAudio releases it and sets it back to null.
     */
    private MediaPlayer mediaPlayer;

    public BlockAgentEveConfigOptions(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Called by AdapterLinear once per option row, as passed in init. The image is hidden when the
     * option has no URL, and the play button is hidden when it has no audio id.
     */
    private void bindView(EntityServiceConfigEvaOption option, View view) {
        ImageView image = view.findViewById(R.id.image);
        visible(image, option.hasImageUrl());
        Images.circle(image, option.getImageUrl(), R.drawable.bg_agent_eve_config_option_circle);

        TextView text = view.findViewById(R.id.text);
        text.setText(option.getName());

        ImageView play = view.findViewById(R.id.play);
        visible(play, option.hasAudioId());
        // The button itself is passed so loadAudio can read its State tag and switch its icon.
        play.setOnClickListener(v -> loadAudio(play, option.getAudioId()));
        playButtons.add(play);

        RadioButton button = view.findViewById(R.id.radio_button);
        button.setChecked(option.isCurrent());
        radioButtons.add(button);

        view.setOnClickListener(v -> {
            // A tap on the row that is already checked returns here, so the same value is never
            // sent twice.
            if (button.isChecked()) {
                return;
            }

            // Only the tapped button ends up checked: with three rows and a tap on the second, the
            // buttons become false, true, false.
            for (RadioButton radioButton : radioButtons) {
                radioButton.setChecked(radioButton.equals(button));
            }

            interactor.changeSettingValueOption(setting.getSettingId(), option.getValue());
        });
    }

    /**
     * Only load and playback failures pass true, which shows the unavailable toast; lifecycle
     * calls pass false. Both paths stop the player and unlock the screen.
     */
    private void destroyAudio(boolean showError) {
        if (showError) {
            toastErrorUnavailable();
        }

        stopAudio();
        unlockScreen();
    }

    /**
     * Returns true as soon as one option has an image URL; init uses this to choose the wider row
     * spacing.
     */
    private boolean listHasImages() {
        for (EntityServiceConfigEvaOption optionSetting : setting.getOptionSettings()) {
            if (optionSetting.hasImageUrl()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Acts as a toggle. The tag is read before stopAudio, because stopAudio resets every tag to
     * IDLE. If this button was PLAYING, the tap only stops playback. Otherwise any other sample is
     * stopped and a new load begins.
     */
    private void loadAudio(ImageView buttonPlay, String audioId) {
        // A button with no tag yet counts as IDLE.
        State state = buttonPlay.getTag() != null ? (State) buttonPlay.getTag() : State.IDLE;
        stopAudio();

        if (State.PLAYING.equals(state)) {
            return;
        }

        // The screen stays locked while loading, until the prepared listener or destroyAudio
        // unlocks it.
        lockScreenNoDelay();

        loaderAudio.setSampleId(audioId);
        // A null file from the loader means the sample could not be fetched, so the error toast is
        // shown and the screen is unlocked.
        loaderAudio.start(getDisposer(), file -> {
            if (file != null) {
                // The stop icon and PLAYING tag are set before playback begins, so tapping again
                // while preparing stops the sample.
                updatePlayButton(buttonPlay, true);
                playAudio(file);
            } else {
                destroyAudio(true);
            }
        });
    }

    private void playAudio(File audio) {
        // Any exception while setting up the player goes to destroyAudio with the error toast, and
        // is then logged.
        try (FileInputStream fis = new FileInputStream(audio)) {
            mediaPlayer = new MediaPlayer();
            // Playback starts only once asynchronous preparation ends, and that is also when the
            // loading lock is lifted.
            mediaPlayer.setOnPreparedListener(mp -> {
                unlockScreen();
                mp.start();
            });
            // On natural completion the player is released and all play buttons go back to the
            // play icon.
            mediaPlayer.setOnCompletionListener(mp -> stopAudio());
            // Returning true marks the error as handled after the player is released and the toast
            // is shown.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                destroyAudio(true);
                return true;
            });
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(fis.getFD());
            mediaPlayer.prepareAsync();
        } catch (Exception ex) {
            destroyAudio(true);
            Log.e(TAG, ex);
        }
    }

    /**
     * Does nothing with no player. A player that is still preparing is released without stop(),
     * because isPlaying() is false. Every play button is then reset to IDLE.
     */
    private void stopAudio() {
        if (mediaPlayer == null) {
            return;
        }

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }

        mediaPlayer.release();
        mediaPlayer = null;

        for (ImageView playButton : playButtons) {
            updatePlayButton(playButton, false);
        }
    }

    /**
     * One flag sets both the icon and the tag: true gives the stop icon and PLAYING, false gives
     * the play icon and IDLE.
     */
    private void updatePlayButton(ImageView buttonPlay, boolean updateButtonState) {
        buttonPlay.setImageResource(updateButtonState ? R.drawable.ic_eva_stop : R.drawable.ic_eva_play);
        buttonPlay.setTag(updateButtonState ? State.PLAYING : State.IDLE);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Releases any playback without an error toast. Activity pause and screen hide below do
        // the same.
        destroyAudio(false);
    }

    @Override
    protected int getRootViewId() {
        return R.id.agent_eve_config_options;
    }

    @Override
    protected void init() {
        super.init();
        // The loader must exist before any play tap. It is created here and writes samples to the
        // activity cache dir.
        loaderAudio = new LoaderAgentEveAudioSample();
        loaderAudio.setCacheDir(activity.getCacheDir());

        // Rows are spaced 4x if any option has an image, otherwise 1x.
        new AdapterLinear<EntityServiceConfigEvaOption>(activity, findView(R.id.options))
                .setItemSpace(listHasImages() ? R.dimen.uikit_old_item_spacing_4x : R.dimen.uikit_old_item_spacing_1x)
                .init(setting.getOptionSettings(), R.layout.item_agent_eve_config_option, this::bindView);
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        destroyAudio(false);
    }

    @Override
    protected void onScreenHide() {
        super.onScreenHide();
        destroyAudio(false);
    }

    /**
     * Gives the base builder this block's layout and creates the block from the inflated view.
     */
    public static final class Builder extends BlockAgentEveConfigBase.Builder<BlockAgentEveConfigOptions> {

        public Builder(Activity activity, Group group, TrackerApi tracker) {
            super(activity, R.layout.block_agent_eve_config_options, group, tracker);
        }

        @Override
        protected BlockAgentEveConfigOptions initSettingBlock() {
            return new BlockAgentEveConfigOptions(activity, view, group, tracker);
        }
    }

    /**
     * Stored as the tag of each play button.
     */
    private enum State { PLAYING, IDLE }
}
