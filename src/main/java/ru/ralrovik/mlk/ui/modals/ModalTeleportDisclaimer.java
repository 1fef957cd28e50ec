/*
 * Simple modal with an HTML text label and one button. The constructor binds both views, so the
 * setters can be called right after construction. setText renders a string resource as HTML and
 * passes tapped link URLs to the given listener, and setClickListener forwards button taps.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;

import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.ModalEmpty;
import ru.ralrovik.mlk.R;

public class ModalTeleportDisclaimer extends ModalEmpty {

    private Label text;
    private Button button;

    public ModalTeleportDisclaimer(Activity activity) {
        super(activity);

        initView();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.modal_teleport_disclaimer;
    }

    protected void initView() {
        // Both views are looked up in contentView, which must already be inflated when the
        // constructor calls initView.
        text = contentView.findViewById(R.id.text);
        button = contentView.findViewById(R.id.button);
    }

    public ModalTeleportDisclaimer setClickListener(KitClickListener listener) {
        button.setOnClickListener(v -> listener.click());

        return this;
    }

    public ModalTeleportDisclaimer setText(int textId, KitValueListener<String> urlClickListener) {
        KitTextViewHelper.setHtmlText(getContext(), text, textId, false, urlClickListener);
        return this;
    }
}
