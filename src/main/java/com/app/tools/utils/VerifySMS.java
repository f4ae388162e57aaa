/*
 * Declares an empty public class with no fields or methods.
 */
package com.app.tools.utils;

public class VerifySMS {
}
