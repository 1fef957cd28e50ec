package com.zalbedor.android.megalivnesslibrary.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Work with {@link File}
 */

public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * The timestamp is taken once, when the class loads, so every file created in the process
     * shares the same prefix.
     */
    private static String sTimeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

    private FileUtils() {}

    /**
     * Создаем файл с уникальным именем в директории кэша для хранения изображения
     *
     * @param context
     * @return File или null в случае ошибки создания файла
     */
    @Nullable
    private static File createImageFile(Context context) {
        String filename = "img_" + sTimeStamp + "_";
        // Files go to the app cache directory, which the system may clear when storage runs low.
        File directory = context.getCacheDir();
        File image = null;
        try {
            // createTempFile adds its own unique part between prefix and suffix, so equal prefixes
            // still give distinct files. Example: img_20240101_120000_123456.jpg.
            image = File.createTempFile(filename, ".jpg", directory);
        } catch (IOException e) {
            Log.e(TAG, "createImageFile: ", e);
        }
        return image;
    }

    /**
     * Создаем пустой файл в директории кеша для хранения видео
     *
     * @param context
     * @return File или null в случае ошибки создания файла
     */
    @Nullable
    private static File createVideoFile(Context context) {
        String filename = "video_" + sTimeStamp + "_";
        File directory = context.getCacheDir();
        File file = null;
        try {
            // Returns null on failure, and the caller checks for that value.
            file = File.createTempFile(filename, ".mp4", directory);
        } catch (IOException e) {
            Log.e(TAG, "createVideoFile: ", e);
        }
        return file;
    }

    /**
     * Сохранение изображение во временную папку
     *
     * @param context
     * @param imageData
     * @return Путь к созданному файлу
     */
    @Nullable
    public static String saveImageToCache(Context context, byte[] imageData) {
        // Each call creates a new file, so repeated saves accumulate in the cache.
        File photoFile = createImageFile(context);
        if (photoFile == null) {
            return null;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(photoFile);
            fos.write(imageData);
            fos.close();
        } catch (IOException e) {
            Log.e(TAG, "Cannot write to file: ", e);
            closeQuietly(fos);
            photoFile.delete();
            return null;
        }
        return photoFile.getAbsolutePath();
    }

    /**
     * Сохранение видео во временную папку
     *
     * @param context
     * @param videoData
     * @return Путь к созданному файлу
     */
    @Nullable
    public static String saveVideoToCache(Context context, byte[] videoData) {
        File videoFile = createVideoFile(context);
        if (videoFile == null) {
            return null;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(videoFile);
            fos.write(videoData);
            fos.close();
        } catch (IOException e) {
            Log.e(TAG, "Cannot write to file: ", e);
            closeQuietly(fos);
            videoFile.delete();
            return null;
        }
        return videoFile.getAbsolutePath();
    }

    private static void closeQuietly(@Nullable FileOutputStream fos) {
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                Log.e(TAG, "Cannot close file: ", e);
            }
        }
    }
}
