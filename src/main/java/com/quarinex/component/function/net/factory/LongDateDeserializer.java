/*
 * Gson deserializer that reads a JSON value as a Long. It tries the text first as a plain number,
 * then as a date in each pattern of formats in turn, giving epoch milliseconds; a value that fits
 * none of them yields 0.
 */
package com.quarinex.component.function.net.factory;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.Nullable;

public class LongDateDeserializer implements JsonDeserializer<Long> {
    /**
     * Tried in this order, first match wins: "2021-03-04" fails the first two patterns and parses
     * with the third.
     */
    private String[] formats = {"yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"};

    @Nullable
    private Long parseDate(String jsonAsString,
                           String format) throws ParseException {
        // A new formatter per call, so no SimpleDateFormat instance is shared between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = simpleDateFormat.parse(jsonAsString);
        if (date != null) {
            return date.getTime();
        }
        return null;
    }

    @Override
    public Long deserialize(JsonElement json,
                            Type typeOfT,
                            JsonDeserializationContext context) throws JsonParseException {
        if (json == null) {
            return new Long(0);
        }
        String jsonAsString = json.getAsString();
        try {
            // "1614816000000" returns directly; text such as "1.5" or a date throws
            // NumberFormatException and falls through to the patterns.
            return Long.valueOf(jsonAsString);
        } catch (NumberFormatException e) {

            for (int i = 0; i < formats.length; i++) {
                // A failure on one pattern is swallowed so the next pattern is still tried.
                try {
                    Long date = parseDate(jsonAsString, formats[i]);
                    if (date != null) {
                        return date;
                    }
                } catch (Exception ignored) {

                }
            }

        }
        // Reached when the text is neither a number nor a date in any pattern.
        return new Long(0);
    }

}
