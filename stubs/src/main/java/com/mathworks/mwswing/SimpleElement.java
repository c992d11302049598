package com.mathworks.mwswing;

/** Stand-in for the host desktop's SimpleElement. */
public class SimpleElement {
}
