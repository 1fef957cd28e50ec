/*
 * Bottom-sheet error dialog with a message and one action button. A tap hides the dialog, tracks
 * the click, and then calls the optional listener. setMessage writes into the title view found in
 * init.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupEsiaError extends DialogBottomSheet {

	private TextView title;

	private IClickListener clickListener;

	public PopupEsiaError(Activity activity, Group group, TrackerApi tracker) {
		super(activity, group, tracker);
	}

	public PopupEsiaError setClickListener(IClickListener listener) {
		clickListener = listener;
		return this;
	}

	public PopupEsiaError setMessage(String value) {
		title.setText(value);
		return this;
	}

	@Override
	protected void init() {
		title = findView(R.id.title);
		// Hides first; the listener, if any, runs after the dialog is closed.
		findView(R.id.btnGos).setOnClickListener(v -> {
			hide();
			trackClick((Button) v);
			if (clickListener != null) clickListener.click();
		});
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.popup_esia_error;
	}
}
