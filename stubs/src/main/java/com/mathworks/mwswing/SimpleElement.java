package com.mathworks.mwswing;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the host desktop's SimpleElement: an XML element with its attributes and child elements. */
public class SimpleElement {
    final Map<String, String> fAttributes = new LinkedHashMap<>();
    final List<SimpleElement> fChildren = new ArrayList<>();

    SimpleElement(String tagName) {
    }

    public String getAttribute(String name) {
        return fAttributes.get(name);
    }

    public List<SimpleElement> getChildElements() {
        return fChildren;
    }
}
