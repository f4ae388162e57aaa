// Host stand-in: android-all 15 no longer has this hidden interface, which Fresco 1.3 still refers to.
package com.android.internal.util;

public interface Predicate<T> { boolean apply(T t); }
