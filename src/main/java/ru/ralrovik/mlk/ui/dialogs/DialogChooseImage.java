package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;

import java.io.File;

import ru.quararo.components.ui.dialogs.Dialog;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentPhoto;
import ru.ralrovik.mlk.R;

/**
 * Asks where to take an image from: the camera, the gallery or the documents. The chosen file (or
 * null when the picker gave none) goes to the result listener, then the dialog closes. Every
 * close, by a choice, the cancel row, a tap outside or back, reaches the dismiss listener once.
 */
public class DialogChooseImage extends Dialog {

    private IValueListener<File> resultListener;
    private IEventListener dismissListener;

    public DialogChooseImage(Activity activity, Group group) {
        super(activity, group);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_image;
    }

    @Override
    protected void init() {
        findView(R.id.container).setOnClickListener(v -> hide());
        findView(R.id.cancel).setOnClickListener(v -> hide());
        findView(R.id.camera).setOnClickListener(v -> KitUtilIntentPhoto.getFileFromCamera(activity, this::fileSelected));
        findView(R.id.gallery).setOnClickListener(v -> KitUtilIntentPhoto.getFileFromGallery(activity, this::fileSelected));
        findView(R.id.documents).setOnClickListener(v -> KitUtilIntentPhoto.getFileFromDocuments(activity, this::fileSelected));
    }

    private void fileSelected(File file) {
        if (resultListener != null) resultListener.value(file);
        hide();
    }

    @Override
    public boolean hide() {
        boolean hidden = super.hide();
        if (hidden && dismissListener != null) dismissListener.event();
        return hidden;
    }

    public DialogChooseImage setDismissListener(IEventListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public DialogChooseImage setResultListener(IValueListener<File> listener) {
        this.resultListener = listener;
        return this;
    }
}
