/*
 * SAX handler that collects keyed setting elements into a Hashtable, mapping each key to a Setting
 * whose value is the trimmed element text. startElement opens the map on a settings element and a
 * pending Setting on each setting element with a key attribute. characters appends to a shared
 * buffer, and endElement stores the pending Setting and empties the buffer. getSettings returns
 * null if no settings element was seen.
 */
package com.bralatro.mcc.api.remotesettings;

import com.bralatro.mcc.api.tools.BralatroTools;

import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SettingsXmlHandler extends DefaultHandler {

    private Setting currentSetting;
    private Hashtable<String, Setting> settings;
    /**
     * Emptied at every closing tag, so a setting's value is the text read since the previous
     * closing tag. For example, <setting key="a"> 5 </setting> yields a=5.
     */
    private StringBuilder textBuffer;

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        textBuffer.append(ch, start, length);
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    @Override
    public void endElement(String uri, String localName, String name) throws SAXException {
        super.endElement(uri, localName, name);
        try {
            if (localName.equalsIgnoreCase("setting")) {
                if (currentSetting != null) {
                    currentSetting.setValue(textBuffer.toString().trim());
                    if (settings != null) {
                        // A repeated key replaces the earlier entry.
                        settings.put(currentSetting.getKey(), currentSetting);
                    }
                }
            }
            textBuffer.setLength(0);
        } catch (Exception e) {
            BralatroTools.logError(SettingsXmlHandler.class.getName(), "</" + localName + "> " + e.toString());
        }
    }

    /**
     * Matches the qualified attribute name ignoring case, and returns null when it is absent or
     * reading fails.
     */
    public String getAttributeValue(Attributes attributes, String key) {
        try {
            for (int i = 0; i < attributes.getLength(); i++) {
                String qName = attributes.getQName(i);
                if (qName != null && qName.equalsIgnoreCase(key)) {
                    return attributes.getValue(i);
                }
            }
        } catch (Exception e) {

        }
        return null;
    }

    public Hashtable<String, Setting> getSettings() {
        return settings;
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        // The buffer only exists after this call, so characters and endElement depend on
        // startDocument running first.
        textBuffer = new StringBuilder();
    }

    @Override
    public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, name, attributes);

        try {
            if (localName.equalsIgnoreCase("settings")) {
                // Setting elements that appear before this point are dropped because the map is
                // still null; a second settings element starts a new, empty map.
                settings = new Hashtable<String, Setting>();
            } else if (localName.equalsIgnoreCase("setting")) {
                String key = getAttributeValue(attributes, "key");
                // A setting element without a key attribute leaves currentSetting null, so its
                // text is discarded at the closing tag.
                currentSetting = null;
                if (key != null) {
                    currentSetting = new Setting(key, null);
                }
            }
        } catch (Exception e) {
            BralatroTools.logError(SettingsXmlHandler.class.getName(), "<" + localName + "> " + e.toString());
        }
    }
}
