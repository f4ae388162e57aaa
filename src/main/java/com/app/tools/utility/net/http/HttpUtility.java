/*
 * Performs one blocking HTTP request described by a parameter entity and packs the status code and
 * body, or the exception message, into a result entity. The connection is disconnected in finally,
 * whether the request completed or threw.
 */
package com.app.tools.utility.net.http;

import com.app.tools.utility.net.http.entity.HttpParamEntity;
import com.app.tools.utility.net.http.entity.HttpResultEntity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Http工具类
 *
 */
public final class HttpUtility {
	/**
	 * 获取网络资源
	 *
	 * @param httpParamEntity
	 */
	public static HttpResultEntity loadResource(HttpParamEntity httpParamEntity) {
		HttpResultEntity ret = new HttpResultEntity();
		HttpURLConnection httpUrlConnection = null;

		try {
			URL httpUrl = new URL(httpParamEntity.getUrl());
			httpUrlConnection = (HttpURLConnection) httpUrl
					.openConnection();

			// Output is enabled only for POST, compared case-insensitively; other methods send no
			// body.
			httpUrlConnection.setDoOutput("POST".equalsIgnoreCase(httpParamEntity
					.getRequestMethod()));
			httpUrlConnection.setDoInput(true);
			httpUrlConnection.setUseCaches(false);

			httpUrlConnection.setRequestMethod(httpParamEntity
					.getRequestMethod());
			httpUrlConnection.setConnectTimeout(httpParamEntity
					.getConnectTimeout());
			httpUrlConnection.setReadTimeout(httpParamEntity.getReadTimeout());

			httpUrlConnection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			httpUrlConnection.setRequestProperty("Connection", "Keep-Alive");
			httpUrlConnection.setRequestProperty("Charset", "UTF-8");

			if (httpParamEntity.getRequestMethod().equalsIgnoreCase("POST")) {
				// Content-length counts encoded bytes, not characters: "name=张" is 6 characters
				// but 8 UTF-8 bytes.
				byte[] postBytes = httpParamEntity.getPostData().getBytes(
						"utf-8");
				httpUrlConnection.setRequestProperty("Content-length",
						String.valueOf(postBytes.length));
				OutputStream outputStream = httpUrlConnection.getOutputStream();
				outputStream.write(postBytes);
				outputStream.close();
			}

			int responseCode = httpUrlConnection.getResponseCode();
			ret.setStatusCode(responseCode);

			// Only status 200 reads the body; any other code, such as 204 or 404, leaves content
			// unset with just the status code recorded.
			if (HttpURLConnection.HTTP_OK == responseCode) {
				StringBuffer contentBuffer = new StringBuffer();

				BufferedReader bReader = new BufferedReader(
						new InputStreamReader(
								httpUrlConnection.getInputStream(), "UTF-8"));

				try {
					for (;;) {
						String line = bReader.readLine();
						if (line == null)
							break;

						// Every line gets "\n" appended, so CRLF endings become LF and the content
						// ends with a newline even if the body did not.
						contentBuffer.append(line).append("\n");
					}

					ret.setContent(contentBuffer.toString());
				} finally {
					bReader.close();
				}
			}
		} catch (Exception ex) {
			// Any failure, such as an unparsable URL or an I/O error, lands here, and the
			// exception message stored as content may itself be null.
			ret.setSuccess(false);
			ret.setContent(ex.getMessage());
		} finally {
			if (httpUrlConnection != null)
				httpUrlConnection.disconnect();
		}
		return ret;
	}
}
