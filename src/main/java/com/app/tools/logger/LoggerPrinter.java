/*
 * Formats plain, JSON and XML messages and writes them to android.util.Log. Every level method
 * funnels into log. log takes the one-shot tag and frame count that t stored for the current
 * thread, or else the global tag and the Settings values. It prints that many caller frames,
 * outermost first, and then prints the message line by line in pieces of at most 4000 characters.
 * init swaps the global tag and returns the shared Settings so they can be chained.
 */
package com.app.tools.logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Printer 的实现：通过 android.util.Log 输出，先输出调用的方法（层数见 Settings），再逐行输出消息。
 */
public final class LoggerPrinter implements Printer {
    private static final int JSON_INDENT = 4;
    /** android.util.Log 单条的长度上限 */
    private static final int CHUNK_SIZE = 4000;

    /**
     * Used whenever t has set no tag for the calling thread; init replaces it for all threads.
     */
    private String tag = "LOGGER";
    private final Settings settings = new Settings();
    /**
     * Per-thread overrides written by t and cleared by the next log call on that thread, so they
     * cover one message only.
     */
    private final ThreadLocal<String> localTag = new ThreadLocal<>();
    private final ThreadLocal<Integer> localMethodCount = new ThreadLocal<>();

    @Override
    public Settings init(String tag) {
        this.tag = tag;
        return settings;
    }

    @Override
    public Settings getSettings() {
        return settings;
    }

    @Override
    public Printer t(String tag, int methodCount) {
        localTag.set(tag);
        localMethodCount.set(methodCount);
        return this;
    }

    @Override
    public void d(String message, Object... args) {
        log(Log.DEBUG, message, args);
    }

    @Override
    public void e(String message, Object... args) {
        e(null, message, args);
    }

    @Override
    public void e(Throwable throwable, String message, Object... args) {
        // With a throwable the text becomes "message : stack trace", or the stack trace alone when
        // message is null.
        if (throwable != null) {
            message = (message == null ? "" : message + " : ") + Log.getStackTraceString(throwable);
        }
        log(Log.ERROR, message, args);
    }

    @Override
    public void w(String message, Object... args) {
        log(Log.WARN, message, args);
    }

    @Override
    public void i(String message, Object... args) {
        log(Log.INFO, message, args);
    }

    @Override
    public void v(String message, Object... args) {
        log(Log.VERBOSE, message, args);
    }

    @Override
    public void wtf(String message, Object... args) {
        log(Log.ASSERT, message, args);
    }

    @Override
    public void json(String json) {
        if (json == null || json.trim().isEmpty()) {
            d("Empty/Null json content");
            return;
        }
        try {
            String trimmed = json.trim();
            // A leading '[' selects the array parser; any other text is parsed as an object.
            if (trimmed.startsWith("[")) {
                d(new JSONArray(trimmed).toString(JSON_INDENT));
            } else {
                d(new JSONObject(trimmed).toString(JSON_INDENT));
            }
        } catch (JSONException e) {
            // Logged at ERROR level together with the untrimmed input; a null getCause adds no
            // stack trace.
            e(e.getCause(), e.getMessage() + "\n" + json);
        }
    }

    @Override
    public void xml(String xml) {
        if (xml == null || xml.trim().isEmpty()) {
            d("Empty/Null xml content");
            return;
        }
        try {
            Source xmlInput = new StreamSource(new StringReader(xml));
            StreamResult xmlOutput = new StreamResult(new StringWriter());
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(xmlInput, xmlOutput);
            // Puts a line break after the first '>', so the first tag, such as an XML declaration,
            // stands on its own line.
            d(xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
        } catch (Exception e) {
            e(e.getCause(), e.getMessage() + "\n" + xml);
        }
    }

    private synchronized void log(int priority, String message, Object... args) {
        String logTag = localTag.get() != null ? localTag.get() : tag;
        int methodCount = localMethodCount.get() != null ? localMethodCount.get() : settings.getMethodCount();
        // Cleared before the NONE check, so a t call is used up even when the message is
        // suppressed.
        localTag.remove();
        localMethodCount.remove();
        if (settings.getLogLevel() == LogLevel.NONE) {
            return;
        }
        if (message == null) {
            message = "null";
        }
        // Formats only when arguments exist, so a '%' in a message without arguments prints as is.
        if (args != null && args.length > 0) {
            message = String.format(message, args);
        }

        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int offset = callerOffset(trace);
        // With methodCount 2 and offset 5 this prints trace[6] then trace[5], so the direct caller
        // comes last; fewer frames print if the stack is shorter.
        for (int i = Math.min(methodCount, trace.length - offset); i > 0; i--) {
            StackTraceElement element = trace[offset + i - 1];
            Log.println(priority, logTag, element.getClassName() + "." + element.getMethodName()
                    + " (" + element.getFileName() + ":" + element.getLineNumber() + ")");
        }
        for (String line : message.split("\n")) {
            // The start == 0 test prints an empty line once; a 9000-character line prints as
            // 0-4000, 4000-8000 and 8000-9000.
            for (int start = 0; start < line.length() || start == 0; start += CHUNK_SIZE) {
                Log.println(priority, logTag, line.substring(start, Math.min(line.length(), start + CHUNK_SIZE)));
            }
        }
    }

    /** Index of the first stack frame outside this package's Printer and Logger classes. */
    private static int callerOffset(StackTraceElement[] trace) {
        int i = 0;
        // First skips the frames above the logger, such as getStackTrace, up to the first
        // LoggerPrinter frame, then skips the whole run of LoggerPrinter and Logger frames.
        while (i < trace.length && !trace[i].getClassName().equals(LoggerPrinter.class.getName())) {
            i++;
        }
        while (i < trace.length && (trace[i].getClassName().equals(LoggerPrinter.class.getName())
                || trace[i].getClassName().equals(Logger.class.getName()))) {
            i++;
        }
        return i;
    }
}
