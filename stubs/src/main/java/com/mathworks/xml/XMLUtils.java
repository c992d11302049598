package com.mathworks.xml;

import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/** Stand-in for the host desktop's XMLUtils: writes a DOM document with the JDK's transformer. */
public class XMLUtils {
    public static void serializeXML(org.w3c.dom.Document doc, Writer writer, String encoding) throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, encoding);
        transformer.transform(new DOMSource(doc), new StreamResult(writer));
    }
}
