package androidx.lifecycle;

import android.content.Context;
import android.widget.Toast;

import org.jsoup.nodes.Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small app-wide helpers.
 */
public final class k_2 {
    /**
     * Shows a string resource as a short toast.
     */
    public static void D(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The bookmark folder of the given name.
     */
    public static app.data2.PageItem.Folder c(String name) {
        return new app.data2.PageItem.Folder(name);
    }

    /**
     * Lets build fill in the parsed page, then returns the page's HTML.
     */
    public static String b(Document document, Function1<? super Document, Unit> build) {
        build.invoke(document);
        return document.outerHtml();
    }
}
