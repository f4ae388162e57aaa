// The local replacement of the app's backend: the Qiniu upload host (form and block uploads), the image hosts and the small web pages.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static server.Backend.map;
import static server.Backend.send;

public class Uploads {
    private final Backend b;
    /** Stored pictures by key; every image host serves the same keys. */
    public final Map<String, byte[]> images = new HashMap<>();
    /** Blocks of resumable uploads in progress, by the ctx handed to the client. */
    private final Map<String, ByteArrayOutputStream> blocks = new HashMap<>();
    private int reqId;

    Uploads(Backend b) {
        this.b = b;
    }

    void seedImage(String key, int rgb) {
        images.put(key, png(48, 48, rgb));
    }

    /** A solid-colour PNG. */
    static byte[] png(int w, int h, int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16 & 0xff);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    /** GET on an image host (query such as ?imageMogr2/... ignored) or on a web page host. */
    void get(HttpExchange ex, String host) throws IOException {
        String key = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceFirst("^/+", "");
        if (host.startsWith("images.")) {
            byte[] img;
            synchronized (b) {
                img = images.get(key);
            }
            if (img != null) {
                send(ex, 200, img.length > 3 && img[1] == 'P' ? "image/png" : "image/jpeg", img);
                return;
            }
        } else if (host.equals("terms.example") || host.equals("app.example")) {
            String html = "<html><head><meta charset=\"utf-8\"></head><body><h3>"
                    + (host.equals("terms.example") ? "用户协议" : "帮助") + "</h3><p>本页面由本地服务提供。</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** The Qiniu upload host: form upload at "/", or mkblk / bput / mkfile for files in blocks. */
    void qiniu(HttpExchange ex, byte[] body) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String[] parts = path.replaceFirst("^/+", "").split("/");
        Object reply;
        int code = 200;
        synchronized (b) {
            ex.getResponseHeaders().set("X-Reqid", "local-" + (++reqId));
            if (path.equals("/") || path.isEmpty()) {
                Map<String, Object> form = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
                String token = form.get("token") instanceof String ? (String) form.get("token") : "";
                Object file = form.get("file");
                if (!b.accounts.validUpToken(token) || !(file instanceof byte[])) {
                    code = 401;
                    reply = map("error", file instanceof byte[] ? "bad token" : "file not specified");
                } else {
                    reply = store((String) form.get("key"), (byte[]) file);
                }
            } else if (!b.accounts.validUpToken(upToken(ex))) {
                code = 401;
                reply = map("error", "bad token");
            } else if (parts[0].equals("mkblk") || parts[0].equals("bput")) {
                // Real Qiniu paths carry more than this stub reads: mkblk is /mkblk/<blockSize>
                // and bput is /bput/<ctx>/<offset>. This stub ignores both the declared block size
                // and the offset, and simply appends each body to the buffer held under the ctx.
                ByteArrayOutputStream block = parts[0].equals("mkblk") ? new ByteArrayOutputStream()
                        : blocks.remove(parts[1]);
                if (block == null) {
                    code = 701;
                    reply = map("error", "unmatched ctx");
                } else {
                    block.write(body, 0, body.length);
                    String ctx = "ctx" + (++reqId);
                    blocks.put(ctx, block);
                    CRC32 crc = new CRC32();
                    crc.update(body);
                    // The checksum field is always empty in this stub, whereas Qiniu returns a
                    // real value for each block. The host field is also fixed rather than chosen
                    // by the service.
                    reply = map("ctx", ctx, "checksum", "", "crc32", crc.getValue(), "offset", block.size(),
                            "host", "http://upload.qiniu.com");
                }
            } else if (parts[0].equals("mkfile")) {
                ByteArrayOutputStream file = new ByteArrayOutputStream();
                for (String ctx : new String(body, StandardCharsets.UTF_8).split(",")) {
                    ByteArrayOutputStream block = blocks.remove(ctx.trim());
                    if (block != null) {
                        file.write(block.toByteArray(), 0, block.size());
                    }
                }
                String key = null;
                for (int i = 2; i + 1 < parts.length; i += 2) {
                    if (parts[i].equals("key")) {
                        key = new String(Base64.getUrlDecoder().decode(parts[i + 1]), StandardCharsets.UTF_8);
                    }
                }
                if (String.valueOf(file.size()).equals(parts[1])) {
                    reply = store(key, file.toByteArray());
                } else {
                    code = 400;
                    reply = map("error", "incorrect size");
                }
            } else {
                code = 404;
                reply = map("error", "no such path");
            }
        }
        send(ex, code, "application/json", b.gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static String upToken(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("UpToken ") ? auth.substring(8).trim() : "";
    }

    private Object store(String key, byte[] data) {
        // The hash here is "Fl" followed by the first 26 hex digits of the SHA-1. Qiniu's own hash
        // is its etag, a URL-safe Base64 string built from SHA-1 digests. So a client that
        // computes the etag locally will not get the value this stub returns.
        String hash = "Fl" + hex(data).substring(0, 26);
        String k = key == null || key.isEmpty() ? hash : key;
        images.put(k, data);
        System.out.println("[backend] upload " + k + " (" + data.length + " bytes)");
        return map("key", k, "hash", hash);
    }

    private static String hex(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(data)) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Parts of a multipart/form-data body: text fields as String, file parts as byte[]. */
    static Map<String, Object> multipart(String contentType, byte[] body) {
        Map<String, Object> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) {
            return parts;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), headers.contains("filename=") || name.group(1).equals("file") ? content
                        : new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
