/*
 * Shows the outcome of an express limit change in a bottom sheet. It builds a success screen from
 * the result's success screen data, or a failure screen with an optional error message. Callers
 * chain setResult, setError and the listener setters, then call show. show records a tracking
 * event and only then fills the views. initViews sends every close path to onClose, and the
 * success branch of initData replaces the button's click handler.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChangeLimitResultInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityExpressLimitChangeResult;

public class ModalExpressLimitResult extends ModalBottomSheet {
    private DataEntityExpressLimitChangeResult result;
    private String error;
    private final TrackerApi trackerApi;

    private IEventListener successListener;
    private IEventListener closeListener;

    private TextView text;
    private TextView title;
    private Button button;
    private ImageView icon;

    public ModalExpressLimitResult(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
    }

    private void initData() {
        // A null result and a result without a success screen both fall through to the failure
        // layout.
        if (result != null && result.getSuccessScreen() != null) {

            DataEntityChangeLimitResultInfo screen = result.getSuccessScreen();
            icon.setImageResource(R.drawable.express_limit_activate_success);
            // Non-empty texts from the success screen win; a null or empty title or button text
            // falls back to the bundled strings.
            title.setText(!TextUtils.isEmpty(screen.getTitle()) ? screen.getTitle() : getResString(R.string.express_limit_popup_activate_success_title));
            button.setText(!TextUtils.isEmpty(screen.getButtonText()) ? screen.getButtonText() : getResString(R.string.express_limit_popup_activate_success_button_text));
            if (!TextUtils.isEmpty(screen.getSubtitle())) {
                text.setText(screen.getSubtitle());
            } else {
                // With no subtitle, the body text view is removed rather than left showing the
                // layout's text.
                gone(text);
            }
            // Replaces the onClose handler set in initViews, so on success the button notifies
            // successListener instead of closeListener; cancel and the close control still go
            // through onClose.
            button.setOnClickListener(view -> {
                if (successListener != null) {
                    successListener.event();
                }
                hide();
            });

        } else {
            icon.setImageResource(R.drawable.express_limit_activate_failed);
            title.setText(R.string.express_limit_popup_activate_failed_title);
            // A null or empty error leaves whatever text the body view already holds.
            if (!TextUtils.isEmpty(error)) {
                text.setText(error);
            }

            // In this branch the button keeps the onClose handler set in initViews.
            button.setText(getResString(R.string.express_limit_popup_activate_failed_button_text));
        }
    }

    private void initViews() {
        text = findView(R.id.text);
        title = findView(R.id.title);
        button = findView(R.id.button);
        icon = findView(R.id.icon);

        // Default handler for the button; initData overrides it only in the success case.
        button.setOnClickListener(view -> onClose());
        setCancelListener(dismissed -> onClose());
        setCloseListener(this::onClose);
    }

    /**
     * Shared by the button, cancel and the close control: notify closeListener if one is set, then
     * hide.
     */
    private void onClose() {
        if (closeListener != null) {
            closeListener.event();
        }
        hide();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_express_limit_result;
    }

    @Override
    protected void init() {
        initViews();
    }

    public ModalExpressLimitResult setError(String error) {
        this.error = error;
        return this;
    }

    public ModalExpressLimitResult setOnCloseListener(IEventListener listener) {
        this.closeListener = listener;
        return this;
    }

    public ModalExpressLimitResult setOnSuccessListener(IEventListener listener) {
        this.successListener = listener;
        return this;
    }

    public ModalExpressLimitResult setResult(DataEntityExpressLimitChangeResult result) {
        this.result = result;
        return this;
    }

    @Override
    public void show() {
        super.show();
        trackerApi.trackEntity(getResString(R.string.tracker_entity_id_express_limits), getResString(R.string.tracker_entity_name_express_limits_result), getResString(R.string.tracker_entity_type_modal_window));
        // Reads result and error at this moment, so the setters must be called before show for
        // their values to appear.
        initData();
    }
}
