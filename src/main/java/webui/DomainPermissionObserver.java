package webui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.dorvetor.screenmirror.web.data.local.model.DomainAllow;
import com.dorvetor.screenmirror.web.ui.WebActivity;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * h saves the allowed domains to default preferences, and b handles the download permission
 * result.
 */
public final class DomainPermissionObserver implements ActivityResultCallback, Observer {
    public final WebActivity activity;

    public DomainPermissionObserver(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        WebActivity webActivity = this.activity;
        List<DomainAllow> list = (List) obj;
        ViewGroup.LayoutParams layoutParams = WebActivity.DEFAULT_LAYOUT_PARAMS;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DomainAllow domainAllow : list) {
            arrayList.add(domainAllow.domain);
        }
        ArrayList domains = new ArrayList(arrayList);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(webActivity).edit();
        // Stored as a JSON array of domain strings, so an empty list stores "[]". apply updates
        // memory now and writes to disk in the background.
        editor.putString("PREF_PATH_DOMAIN", new Gson().toJson(domains));
        editor.apply();
    }

    @Override
    public final void onActivityResult(Object obj) {
        WebActivity webActivity = this.activity;
        Map map = (Map) obj;
        ViewGroup.LayoutParams layoutParams = WebActivity.DEFAULT_LAYOUT_PARAMS;
        String[] permissions = webActivity.permissions;
        if (map.get(permissions[0]) != null) {
            Object granted = map.get(permissions[0]);
            // A denied or missing permissions[0] falls through to the toast.
            if ((Boolean) granted) {
                return;
            }
        }
        // Reached only when the permission is absent from the map or denied.
        Toast.makeText(webActivity, R.string.txt_please_allow_permission_download, Toast.LENGTH_SHORT).show();
    }
}
