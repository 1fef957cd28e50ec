/*
 * Reads packaged assets through AssetManager: an existence check, a copy into the cache dir, and
 * access as a descriptor, stream, text or byte array. Each failure is logged and turned into false
 * or null instead of being thrown.
 */
package ru.zenbeno.utils.io;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import ru.zenbeno.utils.logs.Log;

public class UtilIoAssets {
	private static final String TAG = UtilIoAssets.class.getSimpleName() ;
	
	/**
	 * Any IOException while opening counts as the asset not existing.
	 */
	public static boolean assetExists(AssetManager assetManager, String path) {
		try {
			assetManager.open(path).close();
			return true;
		} catch (FileNotFoundException fnf) {
			Log.d(TAG, "asset is not exist: " + path);
		} catch (IOException io) {
			Log.d(TAG, "asset is not exist: " + path);
		}
		return false;
	}
	
	/**
	 * Copies the asset into the cache dir under the same name, overwriting any earlier copy. On
	 * failure null is returned.
	 */
	public static File getAssetFile(Context context, String name) {
		File file = null;
		try {
			file = new File(context.getCacheDir(), name);
			InputStream in = context.getAssets().open(name);
			FileOutputStream out;
			// If the output can't be opened, copy is never reached, so the input stream has to be
			// closed here.
			try {
				out = new FileOutputStream(file);
			} catch (IOException e) {
				in.close();
				throw e;
			}
			// With isClose true, copy closes both streams; if the copy fails, the partly written
			// file stays on disk but null is returned.
			UtilIoStream.copy(in, out, true);
		} catch (IOException e) {
			Log.e(TAG, e);
			file = null;
		}
		return file;
	}
	
	/**
	 * Returns null on any failure; a non-null descriptor belongs to the caller to close.
	 */
	public static AssetFileDescriptor getAssetFileDescriptor(Context context, String url) {
		AssetFileDescriptor afd = null;
		try {
			afd = context.getAssets().openFd(url);
		} catch (Exception e) {
			Log.e(TAG, e);
		}
		return afd;
	}
	
	/**
	 * Returns null on failure; the caller must close the returned stream.
	 */
	public static InputStream getAssetFileInputStream(Context context, String url) {
		InputStream inputStream = null;
		try {
			inputStream = context.getAssets().open(url);
		} catch (Exception e) {
			Log.e(TAG, e);
		}
		return inputStream;
	}
	
	/**
	 * Decodes as UTF-8, and readLine drops line terminators, so "a\nb" reads as "ab"; an empty
	 * asset gives "".
	 */
	public static String readAssetFile(String file, AssetManager assetManager) {
		StringBuilder stringBuilder = new StringBuilder();
		InputStream inputStream = null;
		BufferedReader inputReader = null;
		try {
			inputStream = assetManager.open(file);
			inputReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
			String line;
			while ((line = inputReader.readLine()) != null) {
				stringBuilder.append(line);
			}
			return stringBuilder.toString();
		} catch (Exception e) {
			Log.e(TAG, e);
			return null;
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {}
			}
			if (inputReader != null) {
				try {
					inputReader.close();
				} catch (Exception e) {}
			}
		}
	}
	
	public static byte[] readAssetFileAsByteArray(String file, AssetManager assetManager) {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		InputStream inputStream = null;
		try {
			inputStream = assetManager.open(file);
			// The asset is read in 65535-byte chunks until read returns -1, so the whole asset is
			// held in memory.
			byte[] buf = new byte[0xFFFF];
			int len;
			while (-1 != (len = inputStream.read(buf))) {
				byteArrayOutputStream.write(buf, 0, len);
			}
			return byteArrayOutputStream.toByteArray();
		} catch (Exception e) {
			Log.e(TAG, e);
			return null;
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception ex) {
					Log.e(TAG, ex);
				}
			}
			try {
				byteArrayOutputStream.close();
			} catch (Exception ex) {
				Log.e(TAG, ex);
			}
		}
	}
	
}
