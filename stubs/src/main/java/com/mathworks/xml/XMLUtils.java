package com.mathworks.xml;

import java.io.Writer;

/** Stand-in for the host desktop's XMLUtils. */
public class XMLUtils {
    public static void serializeXML(org.w3c.dom.Document document, Writer writer, String string) throws Exception {}
}
