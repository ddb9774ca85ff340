/*
 * Collects the timing values for one sura from an XML pull parser, starting at the parser's
 * current event. Collection starts at the sura start tag whose first attribute matches the
 * requested number. Each later aya start tag adds its second attribute, trimmed and parsed as a
 * long, until another sura start tag or the end of the document. Any exception ends the walk, and
 * the values gathered so far are returned.
 */
package com.pelmerel.books.helper;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public final class AudioTimeXMLParser {

    public static final AudioTimeXMLParser INSTANCE = new AudioTimeXMLParser();

    private AudioTimeXMLParser() {
    }

    public static final ArrayList<Long> getAudioTimings(XmlPullParser xpp, int suraNumber) {
        ArrayList<Long> audio_times_list = new ArrayList<>();

        boolean playSura = false;
        boolean skip_loop = false;
        try {

            while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (xpp.getEventType() == XmlPullParser.START_TAG) {

                    if (xpp.getName().equals("sura")) {
                        // Compared as text, so 7 matches a value of "7" but not "07".
                        if ((suraNumber + "").equals(xpp.getAttributeValue(0))) {

                            playSura = true;
                            skip_loop = false;
                            xpp.nextTag();
                            // the tag reached by nextTag() is handled in the next pass
                            continue;
                        } else {
                            if (playSura) {
                                skip_loop = true;
                            }
                        }
                    }

                    if (skip_loop) {
                        break;
                    }
                    if (xpp.getName().equals("aya") && playSura) {
                        String time = xpp.getAttributeValue(1);
                        // trim leading and trailing whitespace and control characters
                        int startIndex = 0;
                        int endIndex = time.length() - 1;
                        boolean startFound = false;

                        // Trims from the front first, then from the back, treating every character
                        // at or below a space as blank; " 42\n" ends with startIndex 1 and
                        // endIndex 2, giving "42". An all-blank value leaves an empty range, so
                        // parseLong throws and the walk ends.
                        while (startIndex <= endIndex) {
                            char currentChar = time.charAt(!startFound ? startIndex : endIndex);
                            boolean match = currentChar <= ' ' || currentChar == ' ';
                            if (!startFound) {
                                if (!match) {
                                    startFound = true;
                                } else {
                                    startIndex++;
                                }
                            } else {
                                if (!match) {
                                    break;
                                } else {
                                    endIndex--;
                                }
                            }
                        }

                        CharSequence secondValue = time.subSequence(startIndex, endIndex + 1);
                        audio_times_list.add(Long.parseLong(secondValue.toString()));

                    }
                }
                xpp.next();
            }
        } catch (Exception e) {
        }
        return audio_times_list;
    }

}
