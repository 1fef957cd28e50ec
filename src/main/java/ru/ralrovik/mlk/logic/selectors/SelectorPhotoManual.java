package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;

/**
 * Texts and pictures of the photo instructions, by photo type: 0 the document's main page, 1 the
 * registration page, 2 the owner with the document, 3 a selfie. The photos go in the order main
 * page, owner (or selfie), then, for a foreign document only, the registration page.
 */
public class SelectorPhotoManual {

    private static final int TYPE_MAIN = 0;
    private static final int TYPE_PASSPORT_PAGE = 1;
    private static final int TYPE_OWNER_PHOTO = 2;
    private static final int TYPE_FACE_PHOTO = 3;

    public static int getTitle(int type) {
        switch (type) {
            case TYPE_PASSPORT_PAGE:
                return R.string.photo_manual_reg_title;
            case TYPE_OWNER_PHOTO:
                return R.string.photo_manual_face_title;
            case TYPE_FACE_PHOTO:
                return R.string.photo_manual_selfie_title;
            default:
                return R.string.photo_manual_doc_title;
        }
    }

    public static int getDescription(int type) {
        switch (type) {
            case TYPE_PASSPORT_PAGE:
                return R.string.activation_photo_registration_scan_manual;
            case TYPE_OWNER_PHOTO:
            case TYPE_FACE_PHOTO:
                return R.string.activation_photo_with_docs_manual;
            default:
                return R.string.activation_photo_doc_reverse_manual;
        }
    }

    public static int getImage(int type) {
        switch (type) {
            case TYPE_PASSPORT_PAGE:
                return R.drawable.activation_photo_manual_reg;
            case TYPE_OWNER_PHOTO:
            case TYPE_FACE_PHOTO:
                return R.drawable.activation_photo_manual_face;
            default:
                return R.drawable.activation_photo_manual_doc;
        }
    }

    /**
     * The photo's place in the order, counted from 1.
     */
    public static int getStep(int type) {
        switch (type) {
            case TYPE_OWNER_PHOTO:
            case TYPE_FACE_PHOTO:
                return 2;
            case TYPE_PASSPORT_PAGE:
                return 3;
            default:
                return 1;
        }
    }

    public static int getStepsAmount(boolean foreignDocument) {
        return foreignDocument ? 3 : 2;
    }

    /**
     * The last photo of the set finishes it ("ready"); the others lead on ("continue").
     */
    public static int getButtonText(int type, boolean foreignDocument) {
        return getStep(type) == getStepsAmount(foreignDocument) ? R.string.button_ready : R.string.button_continue;
    }
}
