/*
 * Keeps the list of images chosen for a claim and uploads the newest one, re-encoding it first
 * when the file is over IMAGE_SIZE_MAX bytes. onImageChosen must run before uploadImage: both use
 * the image field, and processResult marks the last list entry with the upload result. A newly
 * chosen image replaces the last entry if that entry has not uploaded successfully. As a result,
 * at most one pending or failed image sits at the end of the list.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.entities.EntityChosenImage;
import ru.ralrovik.mlk.storage.data.adapters.DataClaims;

public class InteractorClaimUploadImage extends BaseInteractor {

    /**
     * Size limit in bytes, compared with File.length() and with the size of the re-encoded JPEG.
     */
    private static final long IMAGE_SIZE_MAX = 15728640;

    private final String claimId;
    private final List<EntityChosenImage> chosenImages = new ArrayList<>();
    private final TasksDisposer disposer;
    private final Callback callback;

    private File image;

    public InteractorClaimUploadImage(String claimId, TasksDisposer disposer, Callback callback) {
        this.claimId = claimId;
        this.disposer = disposer;
        this.callback = callback;
    }

    /**
     * Files within the limit are left untouched. Larger files are re-encoded as JPEG at quality
     * 92, 84, 76 and so on until the output is under the limit, and the file is overwritten with
     * it. Exceptions are only printed, and uploadImage's size check decides what happens next.
     */
    private void compressImage() {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            if (image.length() > IMAGE_SIZE_MAX) {
                long imageSize = image.length();
                int quality = 100;
                Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), new BitmapFactory.Options());

                // Re-encode as JPEG with decreasing quality until the size fits the limit
                while (imageSize >= IMAGE_SIZE_MAX) {
                    // Clearing the stream keeps only the current attempt's bytes for the size
                    // check and the final write.
                    out.flush();
                    out.reset();

                    quality -= 8;

                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                    imageSize = out.toByteArray().length;
                }

                try (FileOutputStream fos = new FileOutputStream(image)) {
                    fos.write(out.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onImageChosen(File image) {
        this.image = image;

        async(disposer, callback, publisher -> {
            // A last entry whose upload success is null or false is dropped. A successful last
            // entry is kept, and the new image is appended after it.
            if (!chosenImages.isEmpty()) {
                int index = chosenImages.size() - 1;
                Boolean uploadSuccess = chosenImages.get(index).getUploadSuccess();
                if (uploadSuccess == null || !uploadSuccess) {
                    chosenImages.remove(index);
                }
            }

            chosenImages.add(new EntityChosenImage(this.image));

            publisher.post(() -> callback.onImageListChanged(chosenImages));
        });
    }

    public void processResult(TaskPublish publisher, boolean success, boolean isCompressed) {
        // Marks the last entry, which holds the image from the latest onImageChosen.
        chosenImages.get(chosenImages.size() - 1).setUploadSuccess(success);
        publisher.post(() -> callback.onUploadResult(success, chosenImages, isCompressed));
    }

    public void uploadImage() {
        async(disposer, callback, publisher -> {
            compressImage();

            // Checked again after compression. A file still too large is not sent and is reported
            // as failed with isCompressed false.
            if (image.length() <= IMAGE_SIZE_MAX) {
                // isCompressed is true here even when no compression was needed.
                DataClaims.sendImages(claimId, image, disposer, result -> processResult(publisher, result.isSuccess(), true));
            } else {
                processResult(publisher, false, false);
            }
        });
    }

    public interface Callback extends InteractorBaseCallback {

        void onImageListChanged(List<EntityChosenImage> images);

        void onUploadResult(boolean success, List<EntityChosenImage> images, boolean isCompressed);
    }
}
