package androidx.lifecycle;

import org.jsoup.nodes.Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a parsed HTML page template.
 */
public final class HtmlTemplate {
    /**
     * Lets build fill in the parsed page, then returns the page's HTML.
     */
    public static String fill(Document document, Function1<? super Document, Unit> build) {
        build.invoke(document);
        return document.outerHtml();
    }
}
