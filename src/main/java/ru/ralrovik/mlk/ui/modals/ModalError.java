/*
 * Shows an error bottom sheet whose icon, title, body, note and two buttons are filled by chained
 * setters, after init binds the views and applies a default header, icon and close action. A
 * button click is reported through the injected TrackerApi before the caller's listener runs.
 * Links in an HTML body are tracked too, with entity details added when setTrackerParams has
 * supplied both resource ids. Each setter that takes an int looks up the string resource and
 * delegates to its String form.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;

public class ModalError extends ModalBottomSheet {

    private final TrackerApi trackerApi;
    /**
     * Both stay null until setTrackerParams sets them, and trackClick checks them to choose
     * between the plain and the detailed tracking call. Each holds a string resource id, which is
     * resolved only when a link is tapped.
     */
    private Integer entityId;
    private Integer entityName;

    private ImageView icon;
    private TextView title;
    private TextView text;
    private TextView note;
    private Button buttonRound;
    private TextView buttonText;

    public ModalError(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
    }

    public ModalError setHeaderTitle(int title) {
        setHeaderTitle(getResString(title));
        return this;
    }

    /**
     * Goes to the base class's setTitle because this class overrides setTitle to fill its own
     * title view instead of the header.
     */
    public ModalError setHeaderTitle(String title) {
        super.setTitle(title);
        return this;
    }

    /**
     * Loads the drawable and makes the icon visible, so a later call simply swaps the image.
     */
    public ModalError setIcon(int id) {
        icon.setImageDrawable(getResDrawable(id));
        visible(icon);
        return this;
    }

    @Override
    public ModalError setTitle(int title) {
        return setTitle(getResString(title));
    }

    @Override
    public ModalError setTitle(String title) {
        // Fills the content title view, not the sheet header; the header is changed only through
        // setHeaderTitle.
        KitTextViewHelper.setTextOrGone(this.title, title);
        return this;
    }

    /**
     * Renders the string resource as HTML with clickable links. Each tapped link is tracked first
     * and then passed to phoneCallListener, which may be null.
     */
    public ModalError setText(int text, IValueListener<String> phoneCallListener) {
        KitTextViewHelper.setHtmlText(
                activity, this.text, text, true,
                url -> {
                    trackClick(url);
                    if (phoneCallListener != null) {
                        phoneCallListener.value(url);
                    }
                });
        return this;
    }

    public ModalError setText(String text) {
        KitTextViewHelper.setTextOrGone(this.text, text);
        return this;
    }

    public ModalError setNote(int text) {
        return setNote(getResString(text));
    }

    public ModalError setNote(String text) {
        KitTextViewHelper.setTextOrGone(note, text);
        return this;
    }

    /**
     * With no listener given, the round button just hides the sheet.
     */
    public ModalError setButtonRound(int text) {
        return setButtonRound(getResString(text), this::hide);
    }

    public ModalError setButtonRound(int text, IClickListener clickListener) {
        return setButtonRound(getResString(text), clickListener);
    }

    public ModalError setButtonRound(String text, IClickListener clickListener) {
        buttonRound.setText(text);
        // The tap is tracked before the caller's listener runs, so it is recorded even when the
        // listener closes or rebuilds the sheet.
        buttonRound.setOnClickListener((View v) -> {
            trackerApi.trackClick(buttonRound);
            clickListener.click();
        });
        visible(buttonRound);
        return this;
    }

    public ModalError setButtonText(int text, IClickListener clickListener) {
        return setButtonText(getResString(text), clickListener);
    }

    public ModalError setButtonText(String text, IClickListener clickListener) {
        buttonText.setText(text);
        buttonText.setOnClickListener(v -> {
            trackerApi.trackClick(buttonText);
            clickListener.click();
        });
        visible(buttonText);
        return this;
    }

    /**
     * A null listener is accepted, because the wrapper calls it only when present; the close
     * control is shown in either case.
     */
    public ModalError showCloseButton(IEventListener listener) {
        setCloseListener(() -> {
            if (listener != null) listener.event();
        });
        showClose(true);
        return this;
    }

    public ModalError setTrackerParams(int entityId, int entityName) {
        this.entityId = entityId;
        this.entityName = entityName;
        return this;
    }

    /**
     * Example: after setTrackerParams(a, b), tapping a link resolves a and b to strings and sends
     * them with the url and the popup-error type string; without those params only the url is
     * sent.
     */
    private void trackClick(String url) {
        if (entityId == null || entityName == null) {
            trackerApi.trackClick(url);
        } else {
            String entity = getResString(entityId);
            String name = getResString(entityName);
            String type = getResString(R.string.tracker_entity_type_popup_error);
            trackerApi.trackClick(url, entity, name, type);
        }
    }

    @Override
    protected void init() {
        icon = findView(R.id.icon);
        title = findView(R.id.title);
        text = findView(R.id.text);
        note = findView(R.id.text_secondary);
        buttonRound = findView(R.id.button);
        buttonText = findView(R.id.button_secondary);

        // These are defaults; callers can replace them afterwards with the same setters.
        setHeaderTitle(R.string.popup_error_title);
        setIcon(R.drawable.activation_mnp_error);

        // By default the close control hides the sheet, until a caller installs its own listener
        // through showCloseButton.
        showCloseButton(this::hide);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_error;
    }
}
