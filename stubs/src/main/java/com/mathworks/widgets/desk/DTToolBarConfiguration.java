package com.mathworks.widgets.desk;

import com.mathworks.mwswing.SimpleElement;

import java.util.List;

/** Stand-in for the host desktop's DTToolBarConfiguration. */
public class DTToolBarConfiguration {
    public DTToolBarConfiguration(List<String> list) {}
    public DTToolBarConfiguration(SimpleElement simpleElement) {}
    public List<String> getModifiableVisibleKeys() { return null; }
    public org.w3c.dom.Element toXML(org.w3c.dom.Document document, org.w3c.dom.Element element) { return null; }
}
