/*
 * File and directory helpers for clearing, copying, creating, deleting, naming and reading files.
 * The instance methods keep no state of their own. getFile URL-encodes names, so createFile and
 * deleteFile find the same file on disk when both are given the same raw name. Clearing removes
 * only a directory's direct children.
 */
package ru.zenbeno.utils.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import ru.zenbeno.utils.logs.Log;

public class UtilIoFile {
	private static final String TAG = UtilIoFile.class.getSimpleName();
	
	/**
	 * A null listing, which means not a directory or an I/O error, does nothing; File.delete fails
	 * on non-empty subdirectories, so those stay.
	 */
	public void clear(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			file.delete();
		}
	}
	
	/**
	 * Only direct children are deleted, and a child that is a non-empty directory survives.
	 */
	public static void clearDir(File dir, String subDir) {
		if (dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				new File(dir, children[i]).delete();
			}
		}
	}
	
	public static void clearPath(String folder) {
		File dir = new File(folder);
		clearDir(dir, null);
	}
	
	/**
	 * Copies in 1 KB chunks until read returns 0 or -1; open, write and close errors propagate,
	 * and the finally block only logs errors from closing again.
	 */
	public static void copy(File from, File to) throws IOException {
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(from);
			out = new FileOutputStream(to);
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			out.close();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					Log.e(TAG, e);
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
					Log.e(TAG, e);
				}
			}
		}
	}
	
	/**
	 * The folder/subDir directory is created, or cleared, and its path returned.
	 */
	public String createDir(File folder, String subDir, boolean isClear) {
		final String fullDir = getDirPath(folder, subDir);
		final File dir = new File(fullDir);
		if (!dir.exists()) {
			// mkdir creates only the last level, so folder must already exist.
			dir.mkdir();
		} else if (isClear && dir.isDirectory()) {
			clearDir(dir, subDir);
		}
		return fullDir;
	}
	
	/**
	 * Returns null if the file already exists or can't be created.
	 */
	public File createFile(File dir, String name) {
		File file = getFile(dir, name);
		try {
			if (file.createNewFile()) {
				return file;
			}
		} catch (Exception e) {
			Log.e(TAG, "create file error", e);
		}
		return null;
	}
	
	public void deleteFile(File dir, String name) {
		File file = getFile(dir, name);
		if (file.exists()) {
			if (!file.delete()) {
				Log.e(TAG, "Could not delete file: " + name, null);
			}
		}
	}
	
	public String getDirPath(File folder, String subDir) {
		return folder.getAbsolutePath() + "/" + subDir;
	}
	
	/**
	 * Encoding keeps a name like "a b/c.txt" as one entry, "a+b%2Fc.txt"; UTF-8 is always
	 * supported in Java, so the RuntimeException is not reached in practice.
	 */
	public File getFile(File dir, String name) {
		String encodeName;
		try {
			encodeName = URLEncoder.encode(name, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		return new File(dir, encodeName);
	}
	
	public File[] getFiles(File dir) {
		return dir.listFiles();
	}
	
	public String getPath(File dir) {
		return dir.getAbsolutePath();
	}
	
	/**
	 * Lines are joined without separators and read with FileReader's default charset; an empty
	 * file returns null, unlike the "" from UtilIoAssets.readAssetFile.
	 */
	public static String read(File file) {
		BufferedReader inputReader = null;
		try {
			inputReader = new BufferedReader(new FileReader(file));
			String line, content = null;
			while ((line = inputReader.readLine()) != null) {
				content = content == null ? line : content + line;
			}
			return content;
		} catch (Exception e) {
			Log.e(TAG, e);
			return null;
		} finally {
			if (inputReader != null) {
				try {
					inputReader.close();
				} catch (IOException e) {}
			}
		}
	}
	
	/**
	 * The final delete succeeds only if clearing left the folder empty.
	 */
	public static void removePath(String folder) {
		File dir = new File(folder);
		clearDir(dir, null);
		dir.delete();
	}
	
}
