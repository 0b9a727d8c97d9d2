package htmlvisit;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

/** A jsoup node visitor: appendTo on entering a node, onIgnored on leaving it. */
public interface NodeCallback extends NodeVisitor {
    void appendTo(Node node, int depth);

    void onIgnored(Node node, int depth);

    @Override
    default void head(Node node, int depth) {
        appendTo(node, depth);
    }

    @Override
    default void tail(Node node, int depth) {
        onIgnored(node, depth);
    }
}
