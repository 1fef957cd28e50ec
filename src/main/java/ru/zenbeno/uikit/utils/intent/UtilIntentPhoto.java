/*
 * Starts a pick from the gallery, camera, documents or a combined chooser once the needed runtime
 * permissions are granted, and routes the later activity result back to a listener supplied by the
 * caller. A caller starts a pick with one of the getFile or getFileFrom methods and must pass its
 * activity results into processIntent, which uses the static listener fields to tie the result to
 * the earlier request. The deprecated paths launch system intents under REQUEST_CODE and decode
 * the result themselves. The newer paths delegate to ImagePickerKt and HandlersKt, holding any
 * camera MediaFile in lastCameraFile until the result arrives. All state is static, so a second
 * request made before a result arrives replaces the first request's listeners.
 */
package ru.zenbeno.uikit.utils.intent;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;

import ru.zenbeno.uikit.utils.images.UtilBitmap;
import ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker.HandlersKt;
import ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker.ImagePickerKt;
import ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker.ImagePickerListener;
import ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker.MediaFile;
import ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker.MediaSource;
import ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker.PickerType;
import ru.zenbeno.uikit.utils.io.UtilIoUri;
import ru.zenbeno.uikit.utils.log.UtilLog;
import ru.zenbeno.uikit.utils.permissions.UtilPermission;

public class UtilIntentPhoto {
    private static final String TAG = "UtilIntentPhoto";

    /**
     * The deprecated gallery and camera launches share this request code, and isGalleryIntent
     * matches incoming results against it.
     */
    private static final int REQUEST_CODE = 10003;
    private static final String INTENT_TYPE_IMAGE = "image/*";
    /**
     * Extras key that getFile and getBitmap read when the result carries no data URI; a camera
     * capture started without an output URI returns its thumbnail Bitmap under this key.
     */
    private static final String INTENT_EXTRA_DATA = "data";

    /**
     * Callbacks for the pending request: they are set only after permission is granted and cleared
     * once a result has been delivered.
     */
    private static IIntentResult<File> listenerFile;
    private static IIntentResult<Bitmap> listenerBitmap;
    private static IIntentCancel listenerCancel;
    /**
     * MediaFile returned when a picker that can use the camera is opened; it is handed to
     * HandlersKt.handleActivityResult together with the result, and cleanup resets it.
     */
    private static MediaFile lastCameraFile;

    /**
     * Launches an image chooser only after storage read permission is granted, and sets
     * listenerFile after the launch; if the permission is denied, nothing happens and no callback
     * fires.
     */
    @Deprecated
    public static void getFileFromGallery(Activity activity, int titleId, IIntentResult<File> listener) {
        checkPerm(activity, READ_EXTERNAL_STORAGE, result -> {
            if (result) {
                startActivityGallery(activity, titleId);
                listenerFile = listener;
            }
        });
    }

    /**
     * Clearing listenerFile makes processIntent deliver this result through listenerBitmap,
     * because it checks listenerFile first.
     */
    @Deprecated
    public static void getBitmapFromCamera(Activity activity, IIntentResult<Bitmap> listener) {
        checkPerm(activity, CAMERA, result -> {
            if (result) {
                startActivityCamera(activity);
                listenerBitmap = listener;
                listenerFile = null;
            }
        });
    }

    public static void getFileFromGallery(Activity activity, IIntentResult<File> listener) {
        getFile(activity, PickerType.GALLERY, listener);
    }

    public static void getFileFromGallery(Activity activity, IIntentResult<File> listener, IIntentCancel listenerCancel) {
        getFile(activity, PickerType.GALLERY, listener, listenerCancel);
    }

    public static void getFileFromCamera(Activity activity, IIntentResult<File> listener) {
        getFile(activity, PickerType.CAMERA, listener);
    }

    public static void getFileFromDocuments(Activity activity, IIntentResult<File> listener) {
        getFile(activity, PickerType.DOCUMENTS, listener);
    }

    /**
     * A null cancel listener means a denied permission or a cancelled pick goes unreported.
     */
    public static void getFileFromDocumentsAndGallery(Activity activity, IIntentResult<File> listener) {
        getFileFromDocumentsAndGallery(activity, listener, null);
    }

    public static void getFileFromDocumentsAndGallery(Activity activity, IIntentResult<File> listener, IIntentCancel listenerCancel) {
        getFile(activity, PickerType.DOCUMENTS_AND_GALLERY, listener, listenerCancel);
    }

    public static void getFileFromCameraAndGallery(Activity activity, IIntentResult<File> listener) {
        getFile(activity, PickerType.CAMERA_AND_GALLERY, listener);
    }

    public static void getFileFromCameraAndDocuments(Activity activity, IIntentResult<File> listener) {
        getFile(activity, PickerType.CAMERA_AND_DOCUMENTS, listener);
    }

    public static void getFileFromCameraAndGalleryAndDocuments(Activity activity, IIntentResult<File> listener) {
        getFileFromCameraAndGalleryAndDocuments(activity, listener, null);
    }

    public static void getFileFromCameraAndGalleryAndDocuments(Activity activity, IIntentResult<File> listener, IIntentCancel listenerCancel) {
        getFile(activity, PickerType.CAMERA_AND_GALLERY_AND_DOCUMENTS, listener, listenerCancel);
    }

    public static void getFile(Activity activity, PickerType type, IIntentResult<File> listener) {
        getFile(activity, type, listener, null);
    }

    /**
     * Any type that includes the camera needs both storage read and camera permissions, camera
     * alone needs only CAMERA, and every other type, including an unknown one, needs only storage
     * read.
     */
    public static void getFile(Activity activity, PickerType type, IIntentResult<File> listener, IIntentCancel listenerCancel) {
        String[] perms;
        switch (type) {
            case CAMERA_AND_GALLERY:
            case CAMERA_AND_DOCUMENTS:
            case CAMERA_AND_GALLERY_AND_DOCUMENTS:
                perms = new String[] { READ_EXTERNAL_STORAGE, CAMERA };
                break;
            case CAMERA:
                perms = new String[] { CAMERA };
                break;
            case GALLERY:
            case DOCUMENTS:
            case DOCUMENTS_AND_GALLERY:
            default:
                perms = new String[] { READ_EXTERNAL_STORAGE };
                break;
        }
        // On grant, cleanup drops any camera file left from an earlier pick before the new launch;
        // only the variants that can open the camera set lastCameraFile.
        checkPerms(activity, perms, result -> {
            if (result) {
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
                    case CAMERA:
                        lastCameraFile = ImagePickerKt.openCamera(activity);
                        break;
                    case GALLERY:
                        ImagePickerKt.openGallery(activity);
                        break;
                    case DOCUMENTS:
                        ImagePickerKt.openDocuments(activity);
                        break;
                    case DOCUMENTS_AND_GALLERY:
                        // The return value is ignored here because this chooser offers no camera.
                        ImagePickerKt.openChooser(activity, PickerType.DOCUMENTS_AND_GALLERY);
                        break;
                    default:
                        ImagePickerKt.openGallery(activity);
                        break;
                }
                // Both listeners are replaced, including with a null cancel listener; they are
                // read when processIntent runs later.
                listenerFile = listener;
                UtilIntentPhoto.listenerCancel = listenerCancel;
            } else {
                if (listenerCancel != null) {
                    listenerCancel.cancel();
                }
            }
        });
    }

    /**
     * Returns true when the result belongs to a request made here, so the caller can stop handling
     * it. On the deprecated path a result that decodes to null keeps the listener, so it is
     * neither called nor cleared.
     */
    public static boolean processIntent(Activity activity, int requestCode, int resultCode, Intent data) {
        if (isGalleryIntent(requestCode, resultCode, data)) {
            if (listenerFile != null) {
                File file = getFile(activity, data);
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
            // Every outcome below clears listenerFile and lastCameraFile, so a later result cannot
            // reach this request's callbacks.
            HandlersKt.handleActivityResult(requestCode, resultCode, data, activity, lastCameraFile, new ImagePickerListener() {
                @Override
                public void onMediaFilesPicked(MediaFile[] medias, MediaSource source) {
                    // Only the first picked media is delivered; an empty array drops the listener
                    // without calling cancel.
                    if (medias.length > 0 && listenerFile != null) {
                        listenerFile.result(medias[0].getFile());
                    }
                    listenerFile = null;
                    cleanup();
                }

                @Override
                public void onImagePickerError(Throwable error, MediaSource source) {
                    // Errors are logged and then reported to the caller as a cancellation.
                    UtilLog.e(TAG, error);
                    if (listenerCancel != null) {
                        listenerCancel.cancel();
                    }
                    listenerFile = null;
                    cleanup();
                }

                @Override
                public void onCanceled(MediaSource source) {
                    if (listenerCancel != null) {
                        listenerCancel.cancel();
                    }
                    listenerFile = null;
                    cleanup();
                }
            });
            return true;
        }
        // Other request codes fall through to false, as do deprecated-code results that are not
        // RESULT_OK, have no data, or have no pending listener.
        return false;
    }

    /**
     * When checkAndRequestPermission returns true the callback runs immediately; otherwise calling
     * it is left to UtilPermission's request flow.
     */
    private static void checkPerm(Activity activity, String perm, UtilPermission.IPermissionResult listener) {
        if (UtilPermission.checkAndRequestPermission(activity, perm, listener)) {
            listener.result(true);
        }
    }

    /**
     * A null or empty denied array means every permission is already granted, so the callback
     * fires at once. Otherwise the lambda maps the later denied list to a boolean: for example,
     * {READ_EXTERNAL_STORAGE, CAMERA} with CAMERA denied gives false.
     */
    private static void checkPerms(Activity activity, String[] perms, UtilPermission.IPermissionResult listener) {
        String[] denied = UtilPermission.checkAndRequestPermissions(activity, perms, (String[] deniedPermissions) -> {
            listener.result(deniedPermissions == null || deniedPermissions.length == 0);
        });
        if (denied == null || denied.length == 0) {
            listener.result(true);
        }
    }

    private static boolean isGalleryIntent(int requestCode, int resultCode, Intent data) {
        // A pending listener is required, so a stray result under the same code is not consumed.
        return data != null && requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && (listenerFile != null || listenerBitmap != null);
    }

    /**
     * Prefers the data URI, resolved to a filesystem path through UtilIoUri; if resolution throws,
     * the error is logged and the method returns null. Only when there is no URI does it fall back
     * to a File stored in the extras.
     */
    private static File getFile(Activity activity, Intent data) {
        File result = null;
        if (data.getData() != null) {
            try {
                String path = UtilIoUri.getPath(activity, data.getData());
                result = new File(path);
            } catch (Exception e) {
                UtilLog.e(TAG, e);
            }
        } else if (data.getExtras() != null) {
            Object extra = data.getExtras().get(INTENT_EXTRA_DATA);
            if (extra instanceof File) {
                result = (File) extra;
            }
        }

        return result;
    }

    private static Bitmap getBitmap(Activity activity, Intent data) {
        Bitmap result = null;
        if (data.getData() != null) {
            try {
                // The full image is decoded through the content resolver, then passed to
                // UtilBitmap.normalizeOrientation together with the resolved path.
                result = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), data.getData());
                result = UtilBitmap.normalizeOrientation(result, UtilIoUri.getPath(activity, data.getData()));
            } catch (Exception e) {
                UtilLog.e(TAG, e);
            }
        } else if (data.getExtras() != null) {
            Object extra = data.getExtras().get(INTENT_EXTRA_DATA);
            if (extra instanceof Bitmap) {
                result = (Bitmap) extra;
            }
        }

        return result;
    }

    private static void startActivityGallery(Activity activity, int titleId) {
        Intent intent = new Intent();
        intent.setType(INTENT_TYPE_IMAGE);
        intent.setAction(Intent.ACTION_GET_CONTENT);

        // Wraps the request in a system chooser whose title comes from the titleId string
        // resource.
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(titleId)), REQUEST_CODE);
    }

    private static void startActivityCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // A launch failure is logged and swallowed, so the permission callback carries on and
            // still stores listenerBitmap.
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            UtilLog.e(TAG, e);
        }
    }

    private static void cleanup() {
        lastCameraFile = null;
    }

    // Request codes used by the image picker
    private static boolean isNewChooserIntent(int requestCode) {
        // Inclusive range, covering the four codes 34961 to 34964.
        return requestCode >= 34961 &&
                requestCode <= 34964;
    }

    // Image picker request codes that come from the camera
    public static boolean requestFromCamera(int request) {
        return request == 34964 ||
                request == 34963;
    }
}
