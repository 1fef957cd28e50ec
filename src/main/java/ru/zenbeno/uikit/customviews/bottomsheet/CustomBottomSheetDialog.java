package ru.zenbeno.uikit.customviews.bottomsheet;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Bottom sheet dialog of the old kit: the new kit's dialog under this name.
 */
public class CustomBottomSheetDialog extends ru.zenbeno.uikit_2_0.modal.base.CustomBottomSheetDialog {

    public CustomBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public CustomBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public CustomBottomSheetDialog(@NonNull Context context, int theme, int appearanceDuration) {
        super(context, theme, appearanceDuration);
    }
}
