package com.mathworks.util;

/** Stand-in for the host desktop's Converter. */
public interface Converter<F, T> {
    T convert(F f);
}
