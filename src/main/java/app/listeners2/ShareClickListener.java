/*
 * Handles two clicks by action: closing the settings popup and sharing a plain-text invitation to
 * the app through a chooser, or passing a top-page row's domain to the adapter's listener for
 * removal. target and extra hold the pair of objects each branch casts.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import app.home.TopPagesAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.dorvetor.screenmirror.activity.MainActivity;
import com.dorvetor.screenmirror.web.data.local.model.DomainAllow;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

public final class ShareClickListener implements View.OnClickListener {

    /**
     * 0 selects the share branch; every other value selects the domain-removal branch.
     */
    public final int action;
    public final Object target;
    public final Object extra;

    public ShareClickListener(Object target, Object extra, int action) {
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
                popupWindow.dismiss();
                // A SEND intent typed text/plain can be received by any text-sharing app offered
                // in the chooser below.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT",
                        mainActivity.getResources().getString(R.string.app_name));
                // The text is message_share1, the app name and message_share2 joined by single
                // spaces and ended by a newline; e.g. "Try", "Cast" and "today" give "Try Cast
                // today\n".
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(mainActivity.getResources().getString(R.string.message_share1));
                stringBuilder.append(" ");
                stringBuilder.append(mainActivity.getResources().getString(R.string.app_name));
                stringBuilder.append(" ");
                stringBuilder.append(mainActivity.getResources().getString(R.string.message_share2));
                stringBuilder.append("\n");
                String sb = stringBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(sb, "sb.toString()");
                // The store details link built from this app's package name follows the message,
                // then two newlines; for package a.b the link ends in id=a.b.
                intent.putExtra("android.intent.extra.TEXT", sb + "https://play.google.com/store/apps/details?id=" +
                        mainActivity.getPackageName() + "\n\n");
                // createChooser shows the app picker titled "Choose one" on every share rather
                // than using a default app.
                mainActivity.startActivity(Intent.createChooser(intent, "Choose one"));
                return;
            }
            default: {
                TopPagesAdapter.TopPageViewHolder topPageViewHolder = (TopPagesAdapter.TopPageViewHolder) target;
                DomainAllow domainAllow = (DomainAllow) extra;
                Intrinsics.checkNotNullParameter(topPageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(domainAllow, "$domain");
                // Same holder and domain pair as in PolicyClickListener, but here the listener is
                // asked to remove the domain.
                topPageViewHolder.listener.onDomainRemove(domainAllow);
                return;
            }
        }
    }
}
