package com.mathworks.mwswing;

import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/** Stand-in for the host desktop's SimpleDOMParser: parses XML with the JDK into a SimpleElement tree. */
public class SimpleDOMParser {
    public SimpleDOMParser() {
    }

    public SimpleElement parse(Reader reader) throws IOException {
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // Errors are thrown to the caller, not printed.
            builder.setErrorHandler(new DefaultHandler());
            return convert(builder.parse(new InputSource(reader)).getDocumentElement());
        } catch (ParserConfigurationException | SAXException e) {
            throw new IOException(e);
        }
    }

    private static SimpleElement convert(Element element) {
        SimpleElement result = new SimpleElement(element.getTagName());
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            result.fAttributes.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i) instanceof Element) {
                result.fChildren.add(convert((Element) children.item(i)));
            }
        }
        return result;
    }
}
