/*
 * Cheap blur. The bitmap is scaled down by SCALE, then each pixel is averaged with up to RADIUS
 * neighbours on each side, first down every column and then along every row. The result is
 * returned as a drawable at the reduced size.
 */
package com.solrario.encounter.utility.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 图片高斯模糊（缩小后做两遍盒式模糊），用作背景
 */
public class BlurImageview {

    private static final int SCALE = 8;
    private static final int RADIUS = 3;

    public static Drawable BlurImages(Bitmap bitmap, Activity activity) {
        // Math.max keeps a side shorter than SCALE from dropping to zero; 1000×600 becomes 125×75.
        int w = Math.max(1, bitmap.getWidth() / SCALE);
        int h = Math.max(1, bitmap.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        // The column pass writes into temp and the row pass writes back into pixels, so no pass
        // reads values it has already changed.
        blur(pixels, temp, w, h, 1, w);   // 纵向（每列）
        blur(temp, pixels, h, w, w, 1);   // 横向（每行）
        Bitmap blurred = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        return new BitmapDrawable(activity.getResources(), blurred);
    }

    /**
     * 沿一个方向求平均：lines 条线，每条 length 个像素，step 为线内相邻像素的下标差，lineStep 为相邻线的下标差
     */
    private static void blur(int[] in, int[] out, int lines, int length, int lineStep, int step) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the ends, so edge pixels average fewer values: with
                // RADIUS 3, pixel 0 averages 4 values and a middle pixel averages 7.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = in[start + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Each channel is averaged separately; alpha is read with an unsigned shift so it
                // is not sign-extended.
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
