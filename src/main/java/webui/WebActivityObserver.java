package webui;

import android.util.Log;
import android.view.ViewGroup;

import com.dorvetor.screenmirror.web.ui.WebActivity;

import app.home.TopPagesAdapter;

import java.util.List;
import java.util.Map;

/**
 * h receives the top pages list for the adapter, and b receives a map keyed by permission names.
 */
public final class WebActivityObserver implements androidx.activity.result.a_2, androidx.lifecycle.d0_2 {
    public final WebActivity activity;

    public WebActivityObserver(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void h(Object obj) {
        WebActivity webActivity = this.activity;
        List list = (List) obj;
        ViewGroup.LayoutParams layoutParams = WebActivity.DEFAULT_LAYOUT_PARAMS;
        Log.e("ttt", "observer listPages: " + list);
        TopPagesAdapter topPageAdapter = webActivity.topPageAdapter;
        // Replaces the adapter's list by reference before calling f().
        topPageAdapter.domains = list;
        topPageAdapter.f();
    }

    @Override
    public final void b(Object obj) {
        WebActivity webActivity = this.activity;
        Map map = (Map) obj;
        ViewGroup.LayoutParams layoutParams = WebActivity.DEFAULT_LAYOUT_PARAMS;
        String[] permissions = webActivity.permissions;
        // Only permissions[0] is looked up. A non-Boolean value fails the cast.
        if (map.get(permissions[0]) != null) {
            Object granted = map.get(permissions[0]);
            ((Boolean) granted).booleanValue();
        }
    }
}
