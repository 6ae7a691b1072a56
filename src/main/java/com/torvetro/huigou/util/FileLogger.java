/*
 * Appends text to one file under external storage through a lazily created singleton. Each call
 * opens the file, appends the text as UTF-8 and closes it. Calls are synchronized, so two threads
 * of this process never interleave their writes. An I/O failure goes to logcat and is otherwise
 * swallowed.
 */
package com.torvetro.huigou.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Appends commit and payment messages to /Dw/log.txt on external storage. Callers add their own
 * line breaks.
 */
public class FileLogger {

    private static FileLogger instance;

    public static synchronized FileLogger getInstance() {
        if (instance == null) {
            instance = new FileLogger();
        }
        return instance;
    }

    private final File file;

    private FileLogger() {
        // The leading slash is joined onto the storage directory, not taken as the filesystem
        // root, so the path is <storage>/Dw/log.txt.
        file = new File(Environment.getExternalStorageDirectory(), "/Dw/log.txt");
    }

    public synchronized void log(String text) {
        // The result of mkdirs is ignored; if the directory cannot be made, the open below throws
        // and the catch logs it.
        file.getParentFile().mkdirs();
        // true opens in append mode, so earlier text is kept; try-with-resources closes the stream
        // even when write fails.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(text);
        } catch (IOException e) {
            Log.e("FileLogger", "log: ", e);
        }
    }
}
