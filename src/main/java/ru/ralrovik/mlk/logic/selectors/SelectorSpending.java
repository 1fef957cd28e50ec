/*
 * Turns a displayed export format name into its short code. Unknown names give null, and a null
 * name throws.
 */
package ru.ralrovik.mlk.logic.selectors;

public class SelectorSpending {

	public static String getFormatCode(String name) {
		switch (name) {
			case "Документ MS Office Excel (XLS)": return "XLS";
			case "PDF-документ": return "PDF";
			case "HTML-страница": return "HTML";
		}
		return null;
	}
}
