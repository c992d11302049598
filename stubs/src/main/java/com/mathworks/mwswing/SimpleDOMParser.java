package com.mathworks.mwswing;

import java.io.IOException;
import java.io.Reader;

/** Stand-in for the host desktop's SimpleDOMParser. */
public class SimpleDOMParser {
    public SimpleDOMParser() {}
    public SimpleElement parse(Reader reader) throws IOException { return null; }
}
