package html;

import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

/** jsoup element text helpers. */
public final class HtmlElement {
    /** Adds a text node's whole text, or a line break for br; other nodes add nothing. */
    public static void appendText(Node node, StringBuilder sb) {
        if (node instanceof TextNode) {
            sb.append(((TextNode) node).getWholeText());
        } else if (node.nameIs("br")) {
            sb.append("\n");
        }
    }
}
