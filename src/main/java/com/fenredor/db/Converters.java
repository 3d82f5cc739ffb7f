/*
 * Converts between Date and epoch-millisecond Long in both directions, mapping null to null.
 */
package com.fenredor.db;

import java.util.Date;

public class Converters {
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
