package com.mathworks.util;

/** Stand-in for the host desktop's Predicate. */
public interface Predicate<T> {
    boolean accept(T t);
}
