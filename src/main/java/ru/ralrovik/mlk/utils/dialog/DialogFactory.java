/*
 * Builds and shows MaterialDialogs with the app's fonts and colours. The overloads chain toward
 * one builder: resource IDs become text (a title ID of 0 or less means no title), and the label
 * becomes the positive button. Every variant ends in createDialog(ctx, title), which applies
 * typeface, title and cancelability. showDialog makes the content scrollable and shows the dialog
 * only for a live activity; the create methods return dialogs without showing them.
 */
package ru.ralrovik.mlk.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import eu.branebex.labs.android.robotools.app.IRunState;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.OnConfirmListener;
import ru.ralrovik.mlk.widget.OnYesNoListener;

public class DialogFactory {

	/**
	 * Shows an OK-only dialog with no listener, so pressing OK just closes it.
	 */
	public static void showConfirmDialog(@NonNull Activity activity, @StringRes int titleRes, @StringRes int messageRes) {
		MaterialDialog dialog = createConfirmDialog(activity, titleRes, activity.getString(messageRes), false, null);
		showDialog(activity, dialog);
	}


	public static MaterialDialog createConfirmDialog(@NonNull Context ctx, @NonNull CharSequence title, @NonNull CharSequence message,
													 boolean showNegativeButton, @Nullable final OnConfirmListener listener) {
		return createDialog(ctx, title, message, android.R.string.ok, showNegativeButton, listener);
	}
	public static MaterialDialog createConfirmDialog(@NonNull Context ctx, @StringRes int titleRes, @Nullable CharSequence message,
													 boolean showNegativeButton, @Nullable final OnConfirmListener listener) {
		// A titleRes of zero or less gives a null title instead of a resource lookup.
		return createDialog(ctx, titleRes <= 0 ? null : ctx.getText(titleRes), message, android.R.string.ok, showNegativeButton, listener);
	}

	public static MaterialDialog createActionDialog(@NonNull Context ctx, @StringRes int titleRes, @StringRes int messageRes,
													@StringRes int confirmLabelRes, @Nullable final OnConfirmListener listener) {
		// Resource IDs of zero or less become null title or message, so either can be left out.
		return createDialog(ctx, titleRes <= 0 ? null : ctx.getText(titleRes), messageRes > 0 ? ctx.getText(messageRes) : null,
				confirmLabelRes, false, listener);
	}


	public static MaterialDialog createDialog(@NonNull Context ctx, @Nullable CharSequence title, @Nullable CharSequence message,
											  @StringRes int confirmLabelRes, boolean showNegativeButton, @Nullable final OnConfirmListener listener) {
		return createDialog(ctx, title, message, ctx.getText(confirmLabelRes), showNegativeButton, listener);
	}

	public static MaterialDialog createDialog(@NonNull final Context ctx, @Nullable CharSequence title, @Nullable CharSequence message,
											  @Nullable CharSequence confirmLabel, boolean showNegativeButton, @Nullable final OnConfirmListener listener) {
		// Positive runs the listener before cancelling the dialog. Negative only cancels, since
		// OnConfirmListener has no cancel hook.
		MaterialDialog.ButtonCallback callback = new MaterialDialog.ButtonCallback() {
			@Override
			public void onPositive(MaterialDialog dialog) {
				super.onPositive(dialog);
				if (listener != null) {
					listener.onConfirm(ctx);
				}
				dialog.cancel();
			}

			@Override
			public void onNegative(MaterialDialog dialog) {
				super.onNegative(dialog);
				dialog.cancel();
			}
		};
		MaterialDialog.Builder dialog = createDialog(ctx, title);
		dialog.content(message);
		dialog.positiveText(confirmLabel);
		dialog.positiveColor(ctx.getResources().getColor(R.color.text_green));
		// The cancel button appears only on request; otherwise the dialog has just the confirm
		// button.
		if (showNegativeButton) {
			dialog.negativeText(ctx.getString(android.R.string.cancel));
			dialog.negativeColor(ctx.getResources().getColor(R.color.textColorSecondary));
		}
		dialog.callback(callback);

		return dialog.build();
	}

	/**
	 * Yes/no variant: the cancel button is always present, and each button calls the matching
	 * listener method, if there is one, before the dialog is cancelled.
	 */
	public static MaterialDialog createDialog(@NonNull final Context ctx, @Nullable CharSequence title, @Nullable CharSequence message,
											  @Nullable CharSequence confirmLabel, @Nullable final OnYesNoListener listener) {
		MaterialDialog.ButtonCallback callback = new MaterialDialog.ButtonCallback() {
			@Override
			public void onPositive(MaterialDialog dialog) {
				super.onPositive(dialog);
				if (listener != null) {
					listener.onConfirm(ctx);
				}
				dialog.cancel();
			}

			@Override
			public void onNegative(MaterialDialog dialog) {
				super.onNegative(dialog);
				if (listener != null) {
					listener.onCancel(ctx);
				}
				dialog.cancel();
			}
		};
		MaterialDialog.Builder dialog = createDialog(ctx, title);
		dialog.content(message);
		dialog.positiveText(confirmLabel);
		dialog.positiveColor(ctx.getResources().getColor(R.color.text_green));
		dialog.negativeText(ctx.getString(android.R.string.cancel));
		dialog.negativeColor(ctx.getResources().getColor(R.color.textColorSecondary));
		dialog.callback(callback);
		return dialog.build();
	}

	/**
	 * Same yes/no behaviour with a supplied view in place of text. Passing false to customView
	 * means the library does not wrap the view in a scroll container.
	 */
	public static MaterialDialog createDialog(@NonNull final Context ctx, @Nullable CharSequence title, @NonNull View customView,
											  @NonNull CharSequence confirmLabel, @Nullable final OnYesNoListener listener) {
		MaterialDialog.ButtonCallback callback = new MaterialDialog.ButtonCallback() {
			@Override
			public void onPositive(MaterialDialog dialog) {
				super.onPositive(dialog);
				if (listener != null) {
					listener.onConfirm(ctx);
				}
				dialog.cancel();
			}

			@Override
			public void onNegative(MaterialDialog dialog) {
				super.onNegative(dialog);
				if (listener != null) {
					listener.onCancel(ctx);
				}
				dialog.cancel();
			}
		};
		MaterialDialog.Builder dialog = createDialog(ctx, title);
		dialog.customView(customView, false);
		dialog.positiveText(confirmLabel);
		dialog.positiveColor(ctx.getResources().getColor(R.color.text_green));
		dialog.negativeText(ctx.getString(android.R.string.cancel));
		dialog.negativeColor(ctx.getResources().getColor(R.color.textColorSecondary));
		dialog.callback(callback);
		return dialog.build();
	}

	/**
	 * Shared base for all variants: bold and regular typefaces come from string resources, the
	 * dialog can be cancelled by back or outside touch, and the title uses the secondary text
	 * colour.
	 */
	public static MaterialDialog.Builder createDialog(@NonNull Context ctx, @Nullable CharSequence title) {
		MaterialDialog.Builder builder = new MaterialDialog.Builder(ctx);
		builder.typeface(ctx.getString(R.string.font_bold), ctx.getString(R.string.font_regular))
				.cancelable(true).title(title)
				.titleColor(ctx.getResources().getColor(R.color.textColorSecondary));
		return builder;
	}

	public static void showDialog(Activity activity, MaterialDialog dialog) {
		// Making the content text view scrollable lets long messages scroll inside the dialog.
		if (dialog.getContentView() != null) {
			dialog.getContentView().setMovementMethod(new ScrollingMovementMethod());
		}
		try {
			// Shown only while the activity is not finishing and, for IRunState activities,
			// running. Exceptions from show are printed and dropped.
			if (!activity.isFinishing() && !(activity instanceof IRunState && !((IRunState) activity).isRunning())) {
				dialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Single-choice list with selectedItem preselected. Each pick is forwarded to the given
	 * callback and then accepted by returning true.
	 */
	static public MaterialDialog createListDialog(Context context, String title, String[] items, int selectedItem, final MaterialDialog.ListCallback callbackSingleChoice) {
		return new MaterialDialog
				.Builder(context)
				.title(title)
				.titleColor(context.getResources().getColor(R.color.textColorSecondary))
				.items(items)
				.itemsCallbackSingleChoice(selectedItem, new MaterialDialog.ListCallbackSingleChoice() {
					@Override
					public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
						callbackSingleChoice.onSelection(dialog, itemView, which, text);
						return true;
					}
				})
				.build();
	}


}
