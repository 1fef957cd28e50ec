/*
 * Each call first asks FileCache for the file a URL maps to and returns it at once when it exists.
 * Otherwise the bytes are fetched in full on the calling thread, through ApiClient's image OkHttp
 * client, and then written. The image and video calls therefore block and throw IOException, while
 * fonts are fetched on a new thread and never report back.
 */
package com.github.gallera.storieslib.backlib.backend.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.github.gallera.storieslib.backlib.backend.client.ApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the files slides use into FileCache: images (scaled down to the screen width and
 * kept as JPEG; other formats, such as GIF, kept as they come), videos and fonts. A file already
 * in the cache is not fetched again.
 */
public class Downloader {

    /**
     * id picks the narrative sub-folder; a null maxSize, or a width of 0 or less, leaves the image
     * at its own size.
     */
    public static File downAndCompressImg(Context context, String url, String folder, Integer id, Point maxSize) throws IOException {
        File file = FileCache.INSTANCE.getStoredFile(context, url, folder, id, null);
        if (file.exists()) return file;
        byte[] bytes = download(url);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // A GIF is told by its first three bytes. Decoding yields a single frame, so GIFs, and
        // bytes Android cannot decode, are stored exactly as downloaded.
        boolean gif = bytes.length > 3 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F';
        if (bitmap == null || gif) {
            return save(file, bytes);
        }
        if (maxSize != null && maxSize.x > 0 && bitmap.getWidth() > maxSize.x) {
            // Keeps the aspect ratio with integer math: a 2000x1000 image with maxSize.x 1080
            // becomes 1080 by 1000*1080/2000 = 540.
            bitmap = Bitmap.createScaledBitmap(bitmap, maxSize.x, bitmap.getHeight() * maxSize.x / bitmap.getWidth(), true);
        }
        // Parent folders must exist before the stream opens, or FileOutputStream throws.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        }
        return file;
    }

    public static File downVideo(Context context, String url, String folder, Integer id, Point maxSize) throws IOException {
        File file = FileCache.INSTANCE.getStoredFile(context, url, folder, id, null);
        if (file.exists()) return file;
        return save(file, download(url));
    }

    /**
     * Failures are printed and dropped: slides then show with the system font.
     */
    public static void downFontFile(Context context, String url) {
        new Thread(() -> {
            try {
                File file = FileCache.INSTANCE.getStoredFile(context, url, "fonts", null, null);
                if (!file.exists()) save(file, download(url));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    private static byte[] download(String url) throws IOException {
        try (Response response = ApiClient.getImageApiOk().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status or a missing body becomes an IOException that names the code and
            // the URL.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().bytes();
        }
    }

    private static File save(File file, byte[] bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }
}
