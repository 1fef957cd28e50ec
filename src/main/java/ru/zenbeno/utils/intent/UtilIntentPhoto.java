/*
 * Picks a file or bitmap from the camera, gallery or documents and delivers it to a callback once
 * the Activity result arrives. A getFile call first checks the permissions its picker type needs,
 * then opens the picker and stores the callbacks in static fields. The host Activity must forward
 * onActivityResult to processIntent, which routes on request code either to the legacy camera and
 * gallery intents or to the image-picker handler. Because the state is static, starting another
 * pick replaces the stored callbacks of a pending one.
 */
package ru.zenbeno.utils.intent;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;

import ru.zenbeno.utils.images.UtilBitmap;
import ru.zenbeno.utils.intent.image_picker.HandlersKt;
import ru.zenbeno.utils.intent.image_picker.ImagePickerKt;
import ru.zenbeno.utils.intent.image_picker.ImagePickerListener;
import ru.zenbeno.utils.intent.image_picker.MediaFile;
import ru.zenbeno.utils.intent.image_picker.MediaSource;
import ru.zenbeno.utils.intent.image_picker.PickerType;
import ru.zenbeno.utils.io.UtilIoUri;
import ru.zenbeno.utils.logs.Log;
import ru.zenbeno.utils.permissions.UtilPermission;

public class UtilIntentPhoto {

    private final static String TAG = UtilIntentPhoto.class.getSimpleName();

    /**
     * Extras key read by the fallbacks in getFile and getBitmap when the result has no data URI.
     */
    private static final String INTENT_EXTRA_DATA = "data";
    private static final String INTENT_TYPE_IMAGE = "image/*";
    /**
     * Request code for the legacy camera and gallery intents, matched by isGalleryIntent.
     */
    private static final int REQUEST_CODE = 10003;

    /**
     * Pending callbacks set by the starter methods and consumed and cleared by processIntent.
     */
    private static IIntentResult<File> listenerFile = null;
    private static IIntentCancel listenerCancel = null;
    private static IIntentResult<Bitmap> listenerBitmap = null;
    /**
     * Camera target returned by the picker when the chosen type includes the camera; it is passed
     * to the result handler and reset by cleanup.
     */
    private static MediaFile lastCameraFile = null;

    @Deprecated
    public static void getBitmapFromCamera(final Activity activity, final IIntentResult<Bitmap> listener) {
        // Legacy path: once CAMERA is granted, opens the capture intent with REQUEST_CODE and
        // clears any file callback, so processIntent delivers to the bitmap callback.
        checkPerm(activity, Manifest.permission.CAMERA, isGranted -> {
            if (isGranted) {
                startActivityCamera(activity);
                listenerBitmap = listener;
                listenerFile = null;
            }
        });
    }

    public static void getFileFromCamera(final Activity activity, final IIntentResult<File> listener) {
        getFile(activity, PickerType.CAMERA, listener);
    }

    public static void getFileFromGallery(final Activity activity, final IIntentResult<File> listener) {
        getFile(activity, PickerType.GALLERY, listener);
    }

    @Deprecated
    public static void getFileFromGallery(final Activity activity, int txtResId, final IIntentResult<File> listener) {
        // Legacy path: after storage read permission is granted, opens a GET_CONTENT chooser
        // titled with txtResId and waits for a File on REQUEST_CODE.
        checkPerm(activity, Manifest.permission.READ_EXTERNAL_STORAGE, isGranted -> {
            if (isGranted) {
                startActivityGallery(activity, txtResId);
                listenerFile = listener;
            }
        });
    }

    public static void getFileFromCameraAndGallery(final Activity activity, final IIntentResult<File> listener) {
        getFile(activity, PickerType.CAMERA_AND_GALLERY, listener);
    }

    // DOCUMENTS

    public static void getFileFromDocuments(final Activity activity, final IIntentResult<File> listener) {
        getFile(activity, PickerType.DOCUMENTS, listener);
    }

    public static void getFileFromDocumentsAndGallery(final Activity activity, final IIntentResult<File> listener) {
        getFileFromDocumentsAndGallery(activity, listener, null);
    }

    public static void getFileFromDocumentsAndGallery(final Activity activity,
            final IIntentResult<File> listener, final IIntentCancel listenerCancel) {
        getFile(activity, PickerType.DOCUMENTS_AND_GALLERY, listener, listenerCancel);
    }

    public static void getFileFromCameraAndDocuments(final Activity activity, final IIntentResult<File> listener) {
        getFile(activity, PickerType.CAMERA_AND_DOCUMENTS, listener);
    }

    // ALL

    public static void getFileFromCameraAndGalleryAndDocuments(final Activity activity, final IIntentResult<File> listener) {
        getFileFromCameraAndGalleryAndDocuments(activity, listener, null);
    }

    public static void getFileFromCameraAndGalleryAndDocuments(final Activity activity,
            final IIntentResult<File> listener, final IIntentCancel listenerCancel) {
        getFile(activity, PickerType.CAMERA_AND_GALLERY_AND_DOCUMENTS, listener, listenerCancel);
    }

    public static void getFile(final Activity activity, final PickerType type, final IIntentResult<File> listener) {
        getFile(activity, type, listener, null);
    }

    /**
     * Chooses the permissions for the type. Once all are granted, it opens the matching picker and
     * stores the callbacks; if any is denied, the cancel callback passed in is called and nothing
     * is stored.
     */
    public static void getFile(final Activity activity, final PickerType type,
            final IIntentResult<File> listener, final IIntentCancel listenerCancel) {
        String[] perms;
        // Camera-and-something types need both camera and storage read permission, CAMERA needs
        // only the camera, and every other type, such as GALLERY, DOCUMENTS and
        // DOCUMENTS_AND_GALLERY, needs storage read.
        switch (type) {
            case CAMERA_AND_GALLERY:
            case CAMERA_AND_DOCUMENTS:
            case CAMERA_AND_GALLERY_AND_DOCUMENTS:
                perms = new String[] {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                };
                break;

            case CAMERA:
                perms = new String[] {
                        Manifest.permission.CAMERA
                };
                break;

            default:
                perms = new String[] {
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
                break;
        }

        checkPerms(activity, perms, isGranted -> {
            if (isGranted) {
                // Resets lastCameraFile first, so types that open no camera leave it null instead
                // of holding a previous pick's file.
                cleanup();
                switch (type) {
                    case CAMERA_AND_GALLERY:
                        lastCameraFile = ImagePickerKt.openChooser(activity, PickerType.CAMERA_AND_GALLERY);
                        break;

                    case CAMERA_AND_DOCUMENTS:
                        lastCameraFile = ImagePickerKt.openChooser(activity, PickerType.CAMERA_AND_DOCUMENTS);
                        break;

                    case CAMERA_AND_GALLERY_AND_DOCUMENTS:
                        lastCameraFile = ImagePickerKt.openChooser(activity, PickerType.CAMERA_AND_GALLERY_AND_DOCUMENTS);
                        break;

                    case DOCUMENTS:
                        ImagePickerKt.openDocuments(activity);
                        break;

                    case DOCUMENTS_AND_GALLERY:
                        ImagePickerKt.openChooser(activity, PickerType.DOCUMENTS_AND_GALLERY);
                        break;

                    case CAMERA:
                        lastCameraFile = ImagePickerKt.openCamera(activity);
                        break;

                    default: // gallery
                        ImagePickerKt.openGallery(activity);
                        break;
                }

                listenerFile = listener;
                UtilIntentPhoto.listenerCancel = listenerCancel;

            } else {
                // Here listenerCancel is the parameter, not the static field, so a denial notifies
                // this caller even though nothing was stored.
                if (listenerCancel != null)
                    listenerCancel.cancel();
            }
        });
    }

    /**
     * Calls the listener with true right away when checkAndRequestPermission returns true;
     * otherwise the result depends on the listener UtilPermission was given.
     */
    private static void checkPerm(final Activity activity, final String perm, final UtilPermission.IPermissionResult listener) {
        if (UtilPermission.checkAndRequestPermission(activity, perm, listener)) {
            listener.result(true);
        }
    }

    /**
     * A null or empty denied array counts as granted. If it is returned right away, the listener
     * is called at once; if it is passed later to the callback, the listener is called then.
     */
    private static void checkPerms(final Activity activity, final String[] perms, final UtilPermission.IPermissionResult listener) {
        String[] permsDenied = UtilPermission.checkAndRequestPermissions(activity, perms, deniedList ->
                listener.result(deniedList == null || deniedList.length == 0));
        if (permsDenied == null || permsDenied.length == 0)
            listener.result(true);
    }

    /**
     * Routes an Activity result. The legacy branch needs REQUEST_CODE, RESULT_OK, non-null data
     * and a pending listener, and it prefers the file callback over the bitmap one. Request codes
     * 34961 through 34964 go to the picker handler. Returns true when either branch took the
     * result, and false otherwise.
     */
    public static boolean processIntent(final Activity activity, int requestCode, int resultCode, final Intent data) {
        if (isGalleryIntent(requestCode, resultCode, data)) {
            if (listenerFile != null) {
                File file = getFile(activity, data);
                // A callback is cleared only after a non-null result is delivered; if resolving
                // fails, it stays pending and nothing is reported.
                if (file != null) {
                    listenerFile.result(file);
                    listenerFile = null;
                }
            } else if (listenerBitmap != null) {
                Bitmap bitmap = getBitmap(activity, data);
                if (bitmap != null) {
                    listenerBitmap.result(bitmap);
                    listenerBitmap = null;
                }
            }

            return true;

        } else if (isNewChooserIntent(requestCode)) {
            // lastCameraFile is passed along so the handler receives the camera target created
            // when the picker was opened.
            HandlersKt.handleActivityResult(requestCode, resultCode, data, activity, lastCameraFile, new ImagePickerListener() {

                @Override
                public void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource mediaSource) {
                    // Only the first picked file is delivered. Each outcome clears the file
                    // callback and the camera target, so a repeated result finds nothing to
                    // deliver.
                    if (mediaFiles.length > 0 && listenerFile != null)
                        listenerFile.result(mediaFiles[0].getFile());

                    listenerFile = null;
                    cleanup();
                }

                @Override
                public void onCanceled(MediaSource mediaSource) {
                    // Both cancellation and errors are reported through the stored cancel
                    // callback.
                    if (listenerCancel != null)
                        listenerCancel.cancel();
                    listenerFile = null;
                    cleanup();
                }

                @Override
                public void onImagePickerError(Throwable e, MediaSource mediaSource) {
                    Log.e(TAG, e);

                    if (listenerCancel != null)
                        listenerCancel.cancel();
                    listenerFile = null;
                    cleanup();
                }
            });

            return true;
        }

        return false;
    }

    private static void cleanup() {
        lastCameraFile = null;
    }

    private static boolean isGalleryIntent(int requestCode, int resultCode, Intent data) {
        // All four conditions must hold, so a REQUEST_CODE result with no pending listener falls
        // through and processIntent returns false.
        return data != null && requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK
                && (listenerFile != null || listenerBitmap != null);
    }

    private static boolean isNewChooserIntent(int requestCode) {
        // Request codes 34961 through 34964 inclusive are handed to the picker handler.
        return requestCode >= 34961 && requestCode <= 34964;
    }

    /**
     * Prefers the data URI, turned into a filesystem path by UtilIoUri.getPath, and logs any
     * failure and returns null. Without a URI, it falls back to a File stored under the "data"
     * extra, and returns null for anything else.
     */
    private static File getFile(Activity activity, Intent data) {
        if (data.getData() != null) {
            try {
                return new File(UtilIoUri.getPath(activity, data.getData()));
            } catch (Exception e) {
                Log.e(TAG, e);
            }
        } else if (data.getExtras() != null) {
            Object object = data.getExtras().get(INTENT_EXTRA_DATA);
            if (object instanceof File) {
                return (File) object;
            }
        }
        return null;
    }

    /**
     * Loads the image behind the data URI and passes it, with the URI's path, through
     * UtilBitmap.normalizeOrientation. Without a URI, it uses the Bitmap that a capture intent
     * puts in the "data" extra. Returns null when neither is present or loading fails.
     */
    private static Bitmap getBitmap(Activity activity, Intent data) {
        Bitmap bitmap = null;
        if (data.getData() != null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(
                        activity.getContentResolver(),
                        data.getData()
                );
                bitmap = UtilBitmap.normalizeOrientation(
                        bitmap, UtilIoUri.getPath(activity, data.getData()));
            } catch (Exception e) {
                Log.e(TAG, e);
            }
        } else if (data.getExtras() != null) {
            Object object = data.getExtras().get(INTENT_EXTRA_DATA);
            if (object instanceof Bitmap) {
                bitmap = (Bitmap) object;
            }
        }

        return bitmap;
    }

    private static void startActivityCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Launches only if some app handles image capture; otherwise nothing starts.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    private static void startActivityGallery(Activity activity, int txtResId) {
        Intent intent = new Intent();
        intent.setType(INTENT_TYPE_IMAGE);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Wrapped in a chooser titled with txtResId, so the user picks the app each time.
        activity.startActivityForResult(
                Intent.createChooser(intent, activity.getString(txtResId)), REQUEST_CODE);
    }

    /**
     * True only for 34963 and 34964, a subset of the range isNewChooserIntent accepts.
     */
    public static boolean requestFromCamera(final int requestCode) {
        return requestCode == 34964 || requestCode == 34963;
    }
}
