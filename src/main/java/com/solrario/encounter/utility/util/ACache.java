/*
 * Keeps each Serializable value as one file of Java-serialized bytes, named by its key, in a
 * directory under the app cache. put handles a failed write by deleting that file, and getAsObject
 * turns a missing or unreadable file into null.
 */
package com.solrario.encounter.utility.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 文件缓存：每个键一个文件，存放在应用缓存目录下的ACache目录中
 */
public class ACache {

    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        // mkdirs just returns false when the directory already exists, so each get can build a new
        // instance over the same directory.
        mCacheDir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, Serializable value) {
        try {
            // The key is the file name itself, so a later put with the same key replaces the
            // earlier file.
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(mCacheDir, key)));
            try {
                out.writeObject(value);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            // 写入失败时删掉残缺的文件，读取时当作未缓存
            new File(mCacheDir, key).delete();
        }
    }

    /**
     * 未缓存或读取失败时返回null
     */
    public Object getAsObject(String key) {
        File file = new File(mCacheDir, key);
        if (!file.exists()) {
            return null;
        }
        try {
            FileInputStream fis = new FileInputStream(file);
            try {
                ObjectInputStream in = new ObjectInputStream(fis);
                return in.readObject();
            } finally {
                fis.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public String getAsString(String key) {
        Object value = getAsObject(key);
        // A stored value that is not a String also reads as null here.
        return value instanceof String ? (String) value : null;
    }
}
