/*
 * Creates a DOM DocumentBuilder from the default factory, together with an empty node stack;
 * document stays null until something assigns it.
 */
package app.deviceid;

import java.util.Stack;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

public class XmlParser {

    public final DocumentBuilder builder;
    public Stack nodeStack;
    public Document document;

    public XmlParser() throws ParserConfigurationException {
        // Throws ParserConfigurationException if the platform cannot supply a builder with the
        // default settings.
        builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        this.nodeStack = new Stack();
    }
}
