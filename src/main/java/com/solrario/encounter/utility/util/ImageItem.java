package com.solrario.encounter.utility.util;

/**
 * A picked picture, the element of Bimp.tempSelectBitmap and ImageBucket.imageList. Nothing reads
 * its members.
 */
public class ImageItem {
}
