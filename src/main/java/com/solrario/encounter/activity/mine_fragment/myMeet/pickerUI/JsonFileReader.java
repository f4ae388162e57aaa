/*
 * Reads a whole asset file into a string by copying it through a 4 KB buffer into memory and then
 * decoding the bytes as UTF-8.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet.pickerUI;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取assets目录下的json文件
 */
public class JsonFileReader {

    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            InputStream in = context.getAssets().open(fileName);
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
