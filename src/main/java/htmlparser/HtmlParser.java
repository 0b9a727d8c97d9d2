package htmlparser;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/** jsoup's HTML parser. */
public final class HtmlParser {
    public static Document parse(String html) {
        return Jsoup.parse(html);
    }
}
