/*
 * A dialog that offers camera, gallery and documents as image sources. Each source is delegated to
 * KitUtilIntentPhoto with the owning activity, and the resulting File goes to the listener set
 * through setResultListener. Tapping the outer container dismisses the dialog, while picking a
 * source leaves it open.
 */
package ru.zenbeno.uikit.popups;

import android.app.Activity;

import java.io.File;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentPhoto;

public class DialogImageChooser extends DialogBase {
    private IValueListener<File> listener;

    public DialogImageChooser(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    private void fileSelected(File file) {
        // The result is dropped when no listener is set, so setResultListener must be called
        // before a file can arrive.
        if (listener != null) listener.value(file);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.uikit_old_dialog_choose_image;
    }

    @Override
    protected void init() {
        findViewById(R.id.container).setOnClickListener(v -> dismiss());
        findViewById(R.id.camera).setOnClickListener(v -> KitUtilIntentPhoto.getFileFromCamera(getActivity(), this::fileSelected));
        findViewById(R.id.gallery).setOnClickListener(v -> KitUtilIntentPhoto.getFileFromGallery(getActivity(), this::fileSelected));
        findViewById(R.id.documents).setOnClickListener(v -> KitUtilIntentPhoto.getFileFromDocuments(getActivity(), this::fileSelected));
    }

    public void setResultListener(IValueListener<File> listener) {
        this.listener = listener;
    }
}
