/*
 * Identification screen for sending a document image. The send button stays disabled until an
 * upload succeeds; pressing it then locks the button and asks the interactor to process the form
 * with false.
 */
package ru.ralrovik.mlk.ui.screens.identification;

public class ScreenIdentificationImage<T extends ScreenIdentificationEdit.Navigation> extends ScreenIdentificationEdit<T> {

    @Override
    protected void init() {
        super.init();

        button.setEnabled(false);
    }

    @Override
    protected void initPhotoChooser() {
        super.initPhotoChooser();

        documentChooser.setFlatView();
    }

    /**
     * A later failed upload disables the button again.
     */
    @Override
    protected void imageUploaded(boolean success) {
        button.setEnabled(success);
    }

    @Override
    protected void process() {
        lock();

        trackClick(button);
        interactor.processData(false);
    }
}
