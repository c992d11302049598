package com.mathworks.widgets.desk;

import com.mathworks.mwswing.SimpleElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Stand-in for the host desktop's DTToolBarConfiguration: the visible keys of a toolbar, in order, saved as XML. */
public class DTToolBarConfiguration {
    private final List<String> fVisibleKeys = new ArrayList<>();

    public DTToolBarConfiguration(List<String> visibleKeys) {
        fVisibleKeys.addAll(visibleKeys);
    }

    /** Reads the keys written by toXML: {@code <toolbar><item key="..."/>...</toolbar>}. */
    public DTToolBarConfiguration(SimpleElement root) {
        for (SimpleElement item : root.getChildElements()) {
            fVisibleKeys.add(item.getAttribute("key"));
        }
    }

    public List<String> getModifiableVisibleKeys() {
        return new ArrayList<>(fVisibleKeys);
    }

    public List<String> getVisibleKeys() {
        return Collections.unmodifiableList(fVisibleKeys);
    }

    public Element toXML(Document doc, Element parent) {
        Element root = doc.createElement("toolbar");
        for (String key : fVisibleKeys) {
            Element item = doc.createElement("item");
            item.setAttribute("key", key);
            root.appendChild(item);
        }
        if (parent != null) {
            parent.appendChild(root);
        }
        return root;
    }
}
