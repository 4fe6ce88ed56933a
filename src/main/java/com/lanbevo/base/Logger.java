/*
 * A tagged logger, one instance per tag, kept in a static table. log writes a message to Logcat
 * under the fixed tag [APPLOG], prefixed with the calling thread, file and line, and can also
 * append it to APP_LOG.txt in external storage. Both outputs depend on the static debugEnabled
 * switch. File output also needs fileLogEnabled, and Logcat output also needs logLevel at or below
 * Log.DEBUG.
 */
package com.lanbevo.base;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Hashtable;

public final class Logger {

    /**
     * Log.VERBOSE is below Log.DEBUG, so by default the Logcat check passes; raising this to
     * Log.INFO or higher silences Logcat output.
     */
    public static int logLevel = Log.VERBOSE;
    private static boolean debugEnabled = true;
    private static boolean fileLogEnabled = false;
    /**
     * Maps each tag to its single Logger; entries are only added, never removed.
     */
    private static Hashtable<String, Logger> instances = new Hashtable<String, Logger>();
    private String tag;
    /**
     * Replaced by a new PrintWriter on each file write in log; it stays null until a file has
     * first been opened.
     */
    private PrintWriter writer = null;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getInstance(String tag) {
        Logger logger = instances.get(tag);
        if (logger == null) {
            logger = new Logger(tag);
            instances.put(tag, logger);
        }
        return logger;
    }

    private void logToLogcat(Object e) {
        if (debugEnabled && logLevel <= Log.DEBUG) {
            StackTraceElement[] stack = Thread.currentThread()
                    .getStackTrace();
            String funcName = null;

            if (stack != null) {
                // Walks the stack from the top and skips native frames, Thread's own frames such
                // as getStackTrace, and this Logger's own frames. The first frame left is normally
                // the code that called log, which gives text like "[ threadName: File.java:line
                // ]".
                for (StackTraceElement stackTraceElement : stack) {
                    if (stackTraceElement.isNativeMethod()) {
                        continue;
                    }
                    if (stackTraceElement.getClassName()
                            .equals(Thread.class.getName())) {
                        continue;
                    }
                    if (stackTraceElement.getClassName().equals(getClass().getName())) {
                        continue;
                    }
                    funcName = "[ " + Thread.currentThread().getName() + ": "
                            + stackTraceElement.getFileName() + ":"
                            + stackTraceElement.getLineNumber() + " ]";
                    break;
                }
            }

            // Falls back to the bare message when no frame survives the filters.
            if (funcName != null) {
                Log.d("[APPLOG]", funcName + " - " + e);
            } else {
                Log.d("[APPLOG]", e.toString());
            }
        }
    }

    public void log(Object e) {
        if (debugEnabled) {

            // The file is reopened in append mode and closed for every message, so nothing stays
            // open between calls.
            if (fileLogEnabled) {
                /* log write into file */
                String path = Environment.getExternalStorageDirectory().getPath()
                        + "/APP_LOG.txt";
                File file = new File(path);
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (Exception ex) {
                    }
                }

                try {
                    writer = new PrintWriter(new FileOutputStream(file, true));
                } catch (Exception ex) {
                }

                if (writer != null) {
                    // Each entry ends with CRLF.
                    writer.print(e + "\r\n");
                    writer.flush();
                    writer.close();
                }
            }
            // Logcat output runs after the file write, under its own level check.
            logToLogcat(e);
        }
    }

}
