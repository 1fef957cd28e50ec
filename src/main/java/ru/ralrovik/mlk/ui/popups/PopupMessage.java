/*
 * Generic bottom-sheet message with an icon, title, body text, a round button, a text button and
 * an optional close button. init looks up the views, and each setter fills a view and makes it
 * visible. Click tracking is checked when a click happens. trackClicks sends the stored ids for
 * both buttons and the close button. trackButtonRoundSimple applies only to the round button, and
 * only when trackClicks is off. Subclasses call trackButtonRound and trackButtonText, which report
 * the button's current label.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupMessage extends DialogBottomSheet {

    private ImageView icon;
    private TextView tvTitle;
    private TextView tvText;
    private Button buttonRound;
    private TextView buttonText;

    /**
     * When true, this overrides trackButtonRoundSimple for the round button.
     */
    private boolean trackClicks = false;
    private boolean trackButtonRoundSimple;
    /**
     * The event id is used only by the close button. The two buttons pass id, name and type.
     */
    private int event;
    private int id;
    private int name;
    private int type;

    public PopupMessage(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    /**
     * Shows the icon; nothing in this class hides it again.
     */
    public PopupMessage setIcon(int iconResId) {
        icon.setImageDrawable(getResDrawable(iconResId));
        visible(icon);
        return this;
    }

    @Override
    public PopupMessage setTitle(int resId) {
        return setTitle(getResString(resId));
    }

    @Override
    public PopupMessage setTitle(String text) {
        TextViewHelper.setTextOrGone(tvTitle, text);
        return this;
    }

    @Override
    public PopupMessage setTitleColor(int id) {
        tvTitle.setTextColor(getResColor(id));
        return this;
    }

    public PopupMessage setText(int resId) {
        return setText(getResString(resId));
    }

    public PopupMessage setText(String text) {
        TextViewHelper.setTextOrGone(tvText, text);
        return this;
    }

    public PopupMessage setTextHtml(int resId) {
        TextViewHelper.setHtmlText(activity, tvText, resId);
        return this;
    }

    public PopupMessage setTextSize(int resId) {
        TextViewHelper.setTextSizePx(tvText, getResDimenPixels(resId));
        return this;
    }

    public PopupMessage setButtonRound(int resId, IClickListener listener) {
        return setButtonRound(resId, null, listener);
    }

    public PopupMessage setButtonRound(int resId, Integer backgroundResId, IClickListener listener) {
        return setButtonRound(getResString(resId), backgroundResId, listener);
    }

    public PopupMessage setButtonRound(String text, Integer backgroundResId, IClickListener listener) {
        buttonRound.setText(text);
        // Each call replaces the click handler. Tracking flags are read at click time, so
        // trackClicks may be called after the button is set.
        buttonRound.setOnClickListener(v -> {
            if (trackClicks) {
                trackButtonRound(id, name, type);
            } else if (trackButtonRoundSimple) {
                trackClick(buttonRound);
            }
            // The caller's listener runs after tracking, so a listener that hides or changes the
            // popup does not affect what was recorded.
            listener.click();
        });
        // A null background leaves the button's current background unchanged.
        if (backgroundResId != null) {
            buttonRound.setBackgroundResource(backgroundResId);
        }
        visible(buttonRound);
        return this;
    }

    public PopupMessage setButtonText(int resId, IClickListener listener) {
        return setButtonText(getResString(resId), listener);
    }

    public PopupMessage setButtonText(String text, IClickListener listener) {
        buttonText.setText(text);
        buttonText.setOnClickListener(v -> {
            if (trackClicks) {
                trackButtonText(id, name, type);
            }
            listener.click();
        });
        visible(buttonText);
        return this;
    }

    public PopupMessage showCloseButton() {
        return showCloseButton(null);
    }

    public PopupMessage showCloseButton(IEventListener listener) {
        // The close click is recorded with the stored event id before the optional listener runs.
        setCloseListener(() -> {
            if (trackClicks) {
                trackClick(event, id, name, type);
            }
            if (listener != null) {
                listener.event();
            }
        });
        showClose(true);
        return this;
    }

    public PopupMessage hideButtonText() {
        // Clearing the text and the handler stops a previous listener from firing on a hidden
        // button.
        TextViewHelper.setTextOrGone(buttonText, null);
        buttonText.setOnClickListener(null);
        return this;
    }

    public PopupMessage trackClicks(int event, int id, int name, int type) {
        this.trackClicks = true;
        this.event = event;
        this.id = id;
        this.name = name;
        this.type = type;
        return this;
    }

    public PopupMessage trackButtonRoundSimple() {
        this.trackButtonRoundSimple = true;
        return this;
    }

    @Override
    protected void init() {
        icon = findView(R.id.icon);
        tvTitle = findView(R.id.title);
        tvText = findView(R.id.text);
        buttonRound = findView(R.id.buttonRound);
        buttonText = findView(R.id.buttonText);

        // The close button stays hidden unless showCloseButton is called.
        showClose(false);
    }

    protected void trackButtonRound(int event, int name, int type) {
        // Reads the label at call time, so callers must track before they change the button or
        // rebuild the view.
        trackClick(buttonRound.getText().toString(), event, name, type);
    }

    protected void trackButtonText(int event, int name, int type) {
        trackClick(buttonText.getText().toString(), event, name, type);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_message;
    }
}
