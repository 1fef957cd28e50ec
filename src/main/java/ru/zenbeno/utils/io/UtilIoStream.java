/*
 * Stream helpers that copy an input to an output and read a whole stream as text. copy closes both
 * streams only when asked; read always closes its stream.
 */
package ru.zenbeno.utils.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import ru.zenbeno.utils.logs.Log;

public class UtilIoStream {
	private static final String TAG = UtilIoStream.class.getSimpleName();
	
	/**
	 * With isClose false, both streams stay open for the caller; with true, an error while closing
	 * the output is thrown, and the finally block then closes both, only logging errors.
	 */
	public static void copy(InputStream in, OutputStream out, boolean isClose) throws IOException {
		try {
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			if (isClose) {
				out.close();
			}
		} finally {
			if (isClose) {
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
	}
	
	/**
	 * Each line, the last included, gets "\n" appended, so "a\nb" reads as "a\nb\n"; text is
	 * decoded with the default charset.
	 */
	public static String read(InputStream stream) {
		StringBuilder stringBuilder = new StringBuilder();
		BufferedReader inputReader = null;
		try {
			inputReader = new BufferedReader(new InputStreamReader(stream));
			String line;
			while ((line = inputReader.readLine()) != null) {
				stringBuilder.append(line + "\n");
			}
			return stringBuilder.toString();
		} catch (IOException e) {
			Log.e(TAG, e);
			return null;
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (Exception e) {}
			}
			if (inputReader != null) {
				try {
					inputReader.close();
				} catch (Exception e) {}
			}
		}
	}
	
}
