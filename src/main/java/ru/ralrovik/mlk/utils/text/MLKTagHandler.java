package ru.ralrovik.mlk.utils.text;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * The HTML tags of the server's texts that Html.fromHtml leaves out: list items become lines with a bullet,
 * the end of a list ends its line.
 */
public class MLKTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("li".equalsIgnoreCase(tag)) {
            if (opening) {
                if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                    output.append('\n');
                }
                output.append("\u2022 ");
            }
        } else if (("ul".equalsIgnoreCase(tag) || "ol".equalsIgnoreCase(tag)) && !opening) {
            output.append('\n');
        }
    }
}
