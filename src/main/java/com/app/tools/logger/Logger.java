/*
 * Static entry point that hands error messages and their format arguments to one shared
 * LoggerPrinter instance.
 */
package com.app.tools.logger;

/**
 * 日志输出入口，交给 LoggerPrinter。
 */
public final class Logger {
    private static final Printer printer = new LoggerPrinter();

    private Logger() {
    }

    public static void e(String message, Object... args) {
        printer.e(message, args);
    }
}
