/*
 * Mutable logging options shared by LoggerPrinter: the frame count defaults to 2 and the level to
 * FULL, and each setter returns this for chaining.
 */
package com.app.tools.logger;

/**
 * Logger 的设置：输出方法的层数和日志级别。
 */
public final class Settings {
    private int methodCount = 2;
    private LogLevel logLevel = LogLevel.FULL;

    public Settings methodCount(int methodCount) {
        // Negative counts become 0, which prints no frames.
        this.methodCount = Math.max(methodCount, 0);
        return this;
    }

    public Settings logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public int getMethodCount() {
        return methodCount;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }
}
