package webui;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.dorvetor.screenmirror.web.ui.WebActivity;

import app.home.TopPagesAdapter;

import java.util.List;
import java.util.Map;

/**
 * onChanged receives the top pages list for the adapter, and onActivityResult receives a map keyed by permission names.
 */
public final class WebActivityObserver implements ActivityResultCallback, Observer {
    public final WebActivity activity;

    public WebActivityObserver(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        Log.e("ttt", "observer listPages: " + list);
        TopPagesAdapter topPageAdapter = activity.topPageAdapter;
        // Replaces the adapter's list by reference before calling notifyDataSetChanged().
        topPageAdapter.domains = list;
        topPageAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityResult(Object obj) {
        Map map = (Map) obj;
        String[] permissions = activity.permissions;
        // Only permissions[0] is looked up. A non-Boolean value fails the cast.
        if (map.get(permissions[0]) != null) {
            Object granted = map.get(permissions[0]);
            ((Boolean) granted).booleanValue();
        }
    }
}
