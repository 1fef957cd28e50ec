/*
 * Shows an error message with one action button and a close control, and reports both clicks to
 * the tracker. The action hides the modal, tracks the button's own text, then calls the optional
 * clickListener. When setTracker has supplied three string resource ids, they are resolved and
 * added to each tracked event. Otherwise only the action text is sent.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalFeature;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class ModalEsiaError extends ModalFeature {

    private Label title;
    private KitClickListener clickListener;
    private final TrackerApi trackerApi;
    /**
     * Boxed so that null can mean setTracker was never called.
     */
    private Integer id;
    private Integer name;
    private Integer type;

    public ModalEsiaError(Activity activity, TrackerApi trackerApi) {
        super(activity);

        this.trackerApi = trackerApi;
    }

    public ModalEsiaError(Activity activity, TrackerApi trackerApi, LocatorsInjector locators) {
        super(activity, locators);

        this.trackerApi = trackerApi;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.modal_esia_error;
    }

    @Override
    protected void initView() {
        title = contentView.findViewById(R.id.title);

        contentView.findViewById(R.id.btnGos).setOnClickListener(v -> {
            // Hidden first, so the listener runs after the modal has started closing.
            hide();
            // Assumes the btnGos view is a UI-kit Button; its label is tracked as the action.
            trackClick(((Button) v).getText());
            if (clickListener != null) {
                clickListener.click();
            }
        });
        setCloseClickListener(() -> trackClick(getResString(R.string.components_tracker_click_close)));
    }

    public ModalEsiaError setMessage(String message) {
        title.setText(message);
        return this;
    }

    public ModalEsiaError setClickListener(KitClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public ModalEsiaError setTracker(int id, int name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
        return this;
    }

    /**
     * Only id is checked, because setTracker always sets id, name and type together.
     */
    private void trackClick(String action) {
        if (id != null) {
            trackerApi.trackClick(action, getResString(id), getResString(name), getResString(type));
        } else {
            trackerApi.trackClick(action);
        }
    }
}
