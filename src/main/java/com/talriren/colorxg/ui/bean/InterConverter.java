/*
 * Converts a record's fill lists to and from a comma-joined string, for example [3, 15, -7] to
 * "3,15,-7" and back.
 */
package com.talriren.colorxg.ui.bean;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a List<Integer> as one TEXT value, the numbers joined by ",".
 */
public class InterConverter implements PropertyConverter<List<Integer>, String> {

    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {
        List<Integer> list = new ArrayList<>();
        // Null or an empty string gives an empty list; an empty list is also what comes back after
        // one is written as "".
        if (databaseValue == null || databaseValue.isEmpty()) {
            return list;
        }
        for (String value : databaseValue.split(",")) {
            list.add(Integer.valueOf(value));
        }
        return list;
    }

    @Override
    public String convertToDatabaseValue(List<Integer> entityProperty) {
        StringBuilder builder = new StringBuilder();
        for (Integer value : entityProperty) {
            // Commas go only between numbers, so a single value is written without one.
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(value);
        }
        return builder.toString();
    }
}
