/*
 * Manages folders on external storage: it creates the welcome folder together with a .nomedia
 * marker file, and it deletes a file or a whole directory tree, children first.
 */
package com.torvetro.huigou.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    public static void createWelcomeDir() {
        // mkdirs also creates any missing parent folders. If the folders cannot be made, the
        // marker creation below throws and the error is only logged.
        File welcomeDir = new File(Environment.getExternalStorageDirectory(), "/Dw/welcome");
        if (!welcomeDir.exists()) {
            welcomeDir.mkdirs();
        }
        try {
            createNoMediaFile(welcomeDir);
        } catch (IOException e) {
            Log.e("FileUtils", "创建 /Dw/welcome/.nomedia 文件失败", e);
        }
    }

    /**
     * Creates the marker only when it is absent, so repeated calls leave an existing file alone;
     * whether creation succeeded is logged at debug level.
     */
    public static void createNoMediaFile(File file) throws IOException {
        File noMediaFile = new File(file, ".nomedia");
        if (!noMediaFile.exists()) {
            if (noMediaFile.createNewFile()) {
                Log.d("FileUtils", file.getAbsolutePath() + "目录下创建.nomedia文件成功");
            } else {
                Log.d("FileUtils", file.getAbsolutePath() + "目录下创建.nomedia文件失败");
            }
        }
    }

    /**
     * Children are deleted before the directory itself, because a directory that still has entries
     * cannot be deleted. listFiles returns null for a plain file, so in that case only the file
     * itself is deleted.
     */
    public static void deleteRecursively(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteRecursively(f);
                } else {
                    f.delete();
                }
            }
        }
        file.delete();
    }
}
