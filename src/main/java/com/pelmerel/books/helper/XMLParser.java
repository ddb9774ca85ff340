/*
 * Collects the entries of one sura from an XML pull parser: getTranslatedAyaList walks events
 * forward from the parser's current position, starts collecting at the sura start tag whose first
 * attribute equals the requested index, takes the trimmed second attribute of each aya tag after
 * it, and stops at the next sura tag.
 */
package com.pelmerel.books.helper;

import java.util.ArrayList;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.xmlpull.v1.XmlPullParser;

public final class XMLParser {

    public static final XMLParser INSTANCE = new XMLParser();

    private XMLParser() {
    }

    public static final ArrayList<String> getTranslatedAyaList(XmlPullParser xmlPullParser, int suraIndex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xmlPullParser, "xpp");
        ArrayList<String> ayaList = new ArrayList<>();
        boolean isSurahFound = false;
        boolean isSurahEnd = false;
        try {
            while (xmlPullParser.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (xmlPullParser.getEventType() == XmlPullParser.START_TAG) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(xmlPullParser.getName(), "sura")) {
                        // Compared as text, so index 36 matches "36" but not "036"; aya tags
                        // before the match are skipped because isSurahFound is still false.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(xmlPullParser.getAttributeValue(0), "" + suraIndex)) {
                            isSurahFound = true;
                            isSurahEnd = false;
                            // Moves onto the first child tag so the aya check below handles it
                            // before next() advances.
                            xmlPullParser.nextTag();
                        } else if (isSurahFound) {
                            isSurahEnd = true;
                        }
                    }
                    // Returns at the next sura tag, leaving the parser on it; if the index never
                    // matches, the loop reaches END_DOCUMENT and an empty list is returned.
                    if (isSurahEnd) {
                        return ayaList;
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(xmlPullParser.getName(), "aya") && isSurahFound) {
                        // Read by position, so the text must be the second attribute of each aya
                        // tag.
                        String attributeValue = xmlPullParser.getAttributeValue(1);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(attributeValue, "getAttributeValue(...)");
                        int start = 0;
                        int end = attributeValue.length() - 1;
                        boolean isCheckEnd = false;
                        // Trim whitespace and control characters from both ends
                        while (start <= end) {
                            // For example, a value of two spaces, abc and a newline trims to abc;
                            // an all-space value ends with start past end and adds an empty
                            // string.
                            boolean isWhiteSpace = attributeValue.charAt(!isCheckEnd ? start : end) <= ' ' || attributeValue.charAt(!isCheckEnd ? start : end) == ' ';
                            if (!isCheckEnd) {
                                if (!isWhiteSpace) {
                                    isCheckEnd = true;
                                } else {
                                    start++;
                                }
                            } else if (!isWhiteSpace) {
                                break;
                            } else {
                                end--;
                            }
                        }
                        ayaList.add(attributeValue.subSequence(start, end + 1).toString());
                    }
                }
                xmlPullParser.next();
            }
        } catch (Exception e) {
            // Any exception is recorded with Crashlytics and the entries gathered so far are
            // returned.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return ayaList;
    }

}
