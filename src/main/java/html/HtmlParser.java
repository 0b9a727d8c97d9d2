package html;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Parses HTML with jsoup.
 */
public final class HtmlParser {
    public static Document parse(String html) {
        return Jsoup.parse(html);
    }
}
