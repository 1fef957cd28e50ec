/*
 * Converts strings to and from gzip bytes entirely in memory. decompress reads the inflated data
 * in 32-byte chunks and decodes it as UTF-8.
 */
package ru.zenbeno.utils.archive;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class UtilGzip {

    public static byte[] compress(String str) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length());
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(str.getBytes());
        // Closing the gzip stream writes its trailer, so calling toByteArray before this would
        // return incomplete data.
        gzip.close();
        byte[] data = out.toByteArray();
        out.close();
        return data;
    }

    public static String decompress(byte[] data) throws IOException {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
        GZIPInputStream zipInputStream = new GZIPInputStream(inputStream, 32);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        byte[] buffer = new byte[32];
        int length;
        // read returns -1 only at the end of the gzip stream, and each chunk may be shorter than
        // 32 bytes.
        while ((length = zipInputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, length);
        }

        zipInputStream.close();
        return outputStream.toString("UTF-8");
    }
}
