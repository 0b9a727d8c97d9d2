/*
 * Handles two clicks by action: dismissing the settings popup and opening a fixed policy page
 * through a VIEW intent, or passing a top-page row's domain to the adapter's listener as a click.
 * target and extra are cast to the pair of types the chosen branch expects.
 */
package app.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import app.home.TopPagesAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.dorvetor.screenmirror.activity.MainActivity;
import com.dorvetor.screenmirror.web.data.local.model.DomainAllow;

public final class PolicyClickListener implements View.OnClickListener {

    /**
     * 0 selects the policy branch; every other value selects the domain branch.
     */
    public final int action;
    public final Object target;
    public final Object extra;

    public PolicyClickListener(Object target, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                PopupWindow popupWindow = (PopupWindow) target;
                MainActivity mainActivity = (MainActivity) extra;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupSetting");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The popup closes before the intent is sent.
                popupWindow.dismiss();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://policy-site.example/policy"));
                // If no app handles the VIEW intent, startActivity throws
                // ActivityNotFoundException, and nothing in this method catches it.
                mainActivity.startActivity(intent);
                return;
            }
            default: {
                TopPagesAdapter.TopPageViewHolder topPageViewHolder = (TopPagesAdapter.TopPageViewHolder) target;
                DomainAllow domainAllow = (DomainAllow) extra;
                Intrinsics.checkNotNullParameter(topPageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(domainAllow, "$domain");
                // Same holder and domain pair as the removal branch of ShareClickListener, but
                // this one reports a click on the domain.
                topPageViewHolder.listener.onDomainClick(domainAllow);
                return;
            }
        }
    }
}
