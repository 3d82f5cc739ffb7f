/*
 * Callers can keep log statements in place while nothing is written anywhere.
 */
package app.common.util;

/**
 * Logging calls are no-ops.
 */
public class Logger {
    public static void logDebug(String tag, String message) {}

    public static void logError(String tag, String message, Throwable throwable) {}

    public static void logInfo(String tag, String message) {}
}
