/*
 * Plain holder for one album's name, its image items and a count.
 */
package com.solrario.encounter.utility.util;

import java.util.List;

/**
 * 封装一组相片的信息
 */
public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;
}
