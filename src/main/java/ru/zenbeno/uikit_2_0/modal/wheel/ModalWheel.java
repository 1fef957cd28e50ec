/*
 * Shows a wheel picker for time or date inside a modal and reports the choice when the save button
 * is pressed. The constructor wires the views. Because of that, the wheel setters can be called
 * right after construction. On save, the selected Date goes to one listener and its time-formatted
 * text to another, and then the modal hides. Implementing FieldPopup lets a field open the modal
 * and receive the text result.
 */
package ru.zenbeno.uikit_2_0.modal.wheel;

import android.app.Activity;

import java.util.Date;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterDate;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.fields.FieldPopup;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.uikit_2_0.modal.base.ModalBase;
import ru.zenbeno.uikit_2_0.modal.wheel.helpers.WheelTimeView;

public final class ModalWheel extends ModalBase implements FieldPopup {
    private final KitFormatterDate dateConverter = new KitFormatterDate();
    private WheelTimeView wheelTimeView;
    private KitValueListener<Date> selectListener;
    private KitValueListener<String> textListener;

    public ModalWheel(final Activity activity) {
        super(activity);
        initViews();
    }

    public ModalWheel(final Activity activity, final LocatorsInjector injector) {
        this(activity);
        injector.inject(getView());
    }

    /**
     * Runs from the constructor, after ModalBase has built its views, because it uses the
     * inherited contentView. If this call were removed, every setter that touches wheelTimeView
     * would fail.
     */
    private void initViews() {
        wheelTimeView = contentView.findViewById(R.id.timeWheel);

        // Both listeners are optional. If neither is set, pressing save only hides the modal. Each
        // listener is given a value from its own getTime call.
        contentView.findViewById(R.id.saveButton).setOnClickListener(view -> {
            if (selectListener != null)
                selectListener.value(wheelTimeView.getTime());

            if (textListener != null)
                textListener.value(dateConverter.convertToTime(wheelTimeView.getTime()));

            hide();
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.uikit_popup_modal_wheel;
    }

    /**
     * Satisfies FieldPopup by simply showing the modal.
     */
    @Override
    public void open() {
        show();
    }

    public ModalWheel setDisabledMinutes() {
        wheelTimeView.setDisableMinutes();
        return this;
    }

    /**
     * Replaces any earlier text listener; only one is kept.
     */
    @Override
    public void setResultListener(final KitValueListener<String> listener) {
        this.textListener = listener;
    }

    public ModalWheel setSelectedDateTimeListener(final KitValueListener<Date> selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public ModalWheel setTime(final Date date) {
        wheelTimeView.setSelectedDate(date);
        return this;
    }

    public ModalWheel timeOnly() {
        wheelTimeView.timeOnly();
        return this;
    }
}
