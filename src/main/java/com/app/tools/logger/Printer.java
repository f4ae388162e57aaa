/*
 * Declares the logger's interface: init takes a tag and returns a Settings object, and getSettings
 * returns it. Most other methods take a message with optional arguments, while json and xml each
 * take a single string.
 */
package com.app.tools.logger;

public interface Printer {

	/**
	 * 初始化
	 *
	 * @param tag 标签 TAG
	 */
	Settings init(String tag);

	Settings getSettings();

	/**
	 * 标准log输出，与Android原生差不多
	 */
	void d(String message, Object... args);

	void e(String message, Object... args);

	void e(Throwable throwable, String message, Object... args);

	/**
	 * 输出警告
	 */
	void w(String message, Object... args);

	void i(String message, Object... args);

	void v(String message, Object... args);

	void wtf(String message, Object... args);

	/**
	 * json格式化输出
	 */
	void json(String json);

	/**
	 * xml格式化输出
	 */
	void xml(String xml);

	/**
	 * 设置单独输出方法中的方法数
	 */
	Printer t(String tag, int methodCount);
}
