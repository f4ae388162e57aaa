/*
 * Enumerates the two levels a logger can be set to, full output or none.
 */
package com.app.tools.logger;

public enum LogLevel {

  /**
   * 完整输出日志
   */
  FULL,

  /**
   * 不输出日志
   */
  NONE
}
