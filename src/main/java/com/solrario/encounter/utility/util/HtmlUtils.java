/*
 * Strips markup from HTML text with regular expressions; script and style blocks are removed first
 * so their contents do not survive as text.
 */
package com.solrario.encounter.utility.util;

/**
 * HTML文本工具
 */
public class HtmlUtils {

    /**
     * 去掉script、style块及全部HTML标签，只留文字
     */
    public static String delHTMLTag(String htmlStr) {
        htmlStr = htmlStr.replaceAll("(?is)<script[^>]*?>.*?</script>", "");
        htmlStr = htmlStr.replaceAll("(?is)<style[^>]*?>.*?</style>", "");
        htmlStr = htmlStr.replaceAll("<[^>]+>", "");
        return htmlStr.trim();
    }
}
