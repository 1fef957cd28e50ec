/*
 * Bottom-sheet message with an optional icon, title, body text, a round primary button and a text
 * button. Setters fill views found in init and hide empty text. Click tracking is opt-in:
 * trackClicks stores string resource ids that the button and close handlers read when clicked, and
 * trackButtonRoundSimple enables lighter tracking for the round button only. Because the flags are
 * read at click time, tracking can be turned on before or after the buttons are set.
 */
package ru.quararo.components.ui.modals;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class ModalMessage extends ModalBottomSheet {

    private TextView tvTitle;
    private TextView tvText;
    private TextView buttonText;
    private ImageView icon;
    private Button buttonRound;

    private final TrackerApi trackerApi;
    /**
     * When true, event, trackingId, name and type hold string resource ids used in analytics
     * calls.
     */
    private boolean trackClicks = false;
    private int event;
    private int trackingId;
    private int name;
    private int type;
    private boolean trackButtonRoundSimple;

    public ModalMessage(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
    }

    @Override
    protected void init() {
        icon = findView(R.id.icon);
        tvTitle = findView(R.id.title);
        tvText = findView(R.id.text);
        buttonRound = findView(R.id.buttonRound);
        buttonText = findView(R.id.buttonText);

        showClose(false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.components_popup_message;
    }

    @Override
    public ModalMessage setTitle(String title) {
        // A null or empty title hides the title view instead of showing a blank line.
        KitTextViewHelper.setTextOrGone(tvTitle, title);
        return this;
    }

    @Override
    public ModalMessage setTitle(int title) {
        return setTitle(getResString(title));
    }

    @Override
    public ModalMessage setTitleColor(int color) {
        tvTitle.setTextColor(getResColor(color));
        return this;
    }

    public ModalMessage setText(String text) {
        KitTextViewHelper.setTextOrGone(tvText, text);
        return this;
    }

    public ModalMessage setText(int text) {
        return setText(getResString(text));
    }

    public ModalMessage setTextColor(int color) {
        tvText.setTextColor(getResColor(color));
        return this;
    }

    public ModalMessage setLinkTextColor(int color) {
        tvText.setLinkTextColor(getResColor(color));
        return this;
    }

    public ModalMessage setTextSize(int size) {
        KitTextViewHelper.setTextSizePx(tvText, getResDimenPixels(size));
        return this;
    }

    public ModalMessage setTextHtml(int text) {
        return setTextHtml(text, true);
    }

    public ModalMessage setTextHtml(int text, boolean clickable) {
        return setTextHtml(text, clickable, null);
    }

    /**
     * Body text comes from an HTML string resource. A null click listener passes no handler
     * through to the helper.
     */
    public ModalMessage setTextHtml(int text, boolean clickable, KitValueListener<String> userClickListener) {
        KitTextViewHelper.setHtmlText(activity, tvText, text, clickable, userClickListener);
        return this;
    }

    public ModalMessage setIcon(int icon) {
        this.icon.setImageDrawable(getResDrawable(icon));
        visible(this.icon);
        return this;
    }

    public ModalMessage setButtonRound(int title, IClickListener listener) {
        return setButtonRound(title, null, listener);
    }

    public ModalMessage setButtonRound(String title, Integer background, IClickListener listener) {
        buttonRound.setText(title);
        buttonRound.setOnClickListener(v -> {
            // Full tracking takes precedence over simple tracking, and either one is sent before
            // the caller's listener runs.
            if (trackClicks) trackButtonRound(trackingId, name, type);
            else if (trackButtonRoundSimple) trackerApi.trackClick(buttonRound);

            listener.click();
        });
        if (background != null) buttonRound.setBackgroundResource(background);
        visible(buttonRound);
        return this;
    }

    public ModalMessage setButtonRound(int title, Integer background, IClickListener listener) {
        return setButtonRound(getResString(title), background, listener);
    }

    public ModalMessage setButtonText(String title, IClickListener listener) {
        buttonText.setText(title);
        buttonText.setOnClickListener(v -> {
            // The text button only reports when full tracking is on, with no simple mode.
            if (trackClicks) trackButtonText(trackingId, name, type);

            listener.click();
        });
        visible(buttonText);
        return this;
    }

    public ModalMessage setButtonText(int title, IClickListener listener) {
        return setButtonText(getResString(title), listener);
    }

    public ModalMessage showCloseButton() {
        return showCloseButton(null);
    }

    public ModalMessage showCloseButton(KitEventListener listener) {
        setCloseListener(() -> {
            // The close event is reported with the stored event resource as its first value,
            // unlike the buttons, which send their own label.
            if (trackClicks) trackerApi.trackClick(
                    getResString(event),
                    getResString(trackingId),
                    getResString(name),
                    getResString(type));

            if (listener != null) listener.event();
        });

        showClose(true);

        return this;
    }

    public ModalMessage hideButtonText() {
        // Passing null hides the button. Clearing the listener stops a hidden button from still
        // acting on clicks.
        KitTextViewHelper.setTextOrGone(buttonText, null);
        buttonText.setOnClickListener(null);

        return this;
    }

    protected void trackEntity(int element, int param, int screen) {
        trackerApi.trackEntity(
                getResString(element),
                getResString(param),
                getResString(screen));
    }

    protected void trackButtonText(int trackingIdRes, int nameRes, int typeRes) {
        // The first value sent is the button's current label, not a resource, so it follows
        // whatever text was last set.
        trackerApi.trackClick(buttonText.getText().toString(),
                getResString(trackingIdRes),
                getResString(nameRes),
                getResString(typeRes));
    }

    protected void trackButtonRound(int trackingIdRes, int nameRes, int typeRes) {
        trackerApi.trackClick(buttonRound.getText().toString(),
                getResString(trackingIdRes),
                getResString(nameRes),
                getResString(typeRes));
    }

    protected void trackConversion(int event, int goal, int place, int action) {
        trackerApi.trackConversion(
                getResString(event),
                getResString(goal),
                getResString(place),
                getResString(action));
    }

    /**
     * All four ids are resolved with getResString when a click happens, so each must be a valid
     * string resource.
     */
    public ModalMessage trackClicks(int event, int trackingId, int name, int type) {
        trackClicks = true;
        this.event = event;
        this.trackingId = trackingId;
        this.name = name;
        this.type = type;
        return this;
    }

    public ModalMessage trackButtonRoundSimple() {
        trackButtonRoundSimple = true;
        return this;
    }

    public ModalMessage removeExtraTopSpace() {
        hideHeader();
        // The root's background is removed along with the header, so the message starts flush with
        // the top of the sheet.
        findView(R.id.root).setBackground(null);
        return this;
    }
}
