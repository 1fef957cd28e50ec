/*
 * Writes a bitmap as a full-quality JPEG file into a given directory and returns the file. Any
 * failure goes to error() with the caller-supplied message: the file not being created,
 * compression being refused, or an I/O error.
 */
package ru.ralrovik.mlk.logic.actions;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.common.utils.io.KitUtilIoFile;

public class ActionExportImage extends Action<File> {

    private static final String FILE_EXTENSION = ".jpg";
    private static final String FILE_DATE_FORMAT = "dd.MM.yy_HH.mm.ss";
    private static final Bitmap.CompressFormat COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    private static final int COMPRESS_QUALITY = 100;

    private Bitmap bitmap;
    private File directory;
    /**
     * Reported for every failure path; if unset, error() receives null.
     */
    private String errorMessage;


    @Override
    protected void run(ITaskResult<File> callback) {
        // The name is "promocode_" plus the current time as dd.MM.yy_HH.mm.ss plus ".jpg", so two
        // exports within the same second produce the same name.
        final String fileName = "promocode_" + KitUtilFormatDate.parseDateToString(new Date(), FILE_DATE_FORMAT) + FILE_EXTENSION;
        final File file = new KitUtilIoFile().createFile(directory, fileName);
        if (file != null) {
            // Try-with-resources closes the stream on every path, including after a compression
            // failure.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                if (bitmap.compress(COMPRESS_FORMAT, COMPRESS_QUALITY, fos)) {
                    callback.result(file);
                } else {
                    error(errorMessage);
                }
            } catch (IOException e) {
                error(errorMessage);
            }
        } else {
            error(errorMessage);
        }
    }

    public ActionExportImage setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public ActionExportImage setDirectory(File directory) {
        this.directory = directory;
        return this;
    }

    public ActionExportImage setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
}
