package adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the document at position in an external viewer. It tries the content URI with a type
 * picked from the MIME map first, then a file-provider URI, then any viewer for any type.
 */
public final class DocumentOpenListener implements View.OnClickListener {
    public final int position;
    public final DocumentAdapter adapter;

    /**
     * The index is read against adapter.documents only at click time, so rows removed after
     * binding can shift it or put it out of range.
     */
    public DocumentOpenListener(DocumentAdapter documentAdapter, int i) {
        this.adapter = documentAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DocumentAdapter adapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ContentResolver contentResolver = adapter.activity.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "activity.contentResolver");
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        Uri uriDoc = adapter.documents.get(i).getUriDoc();
        // A null URI or an unknown MIME type leaves the extension null, which sends the click to
        // the file-path branch below.
        String extensionFromMimeType = singleton.getExtensionFromMimeType(uriDoc != null ? contentResolver.getType(uriDoc) : null);
        Throwable failure;
        if (extensionFromMimeType != null) {
            try {
                // DOC and DOCX share application/msword. Any other extension becomes
                // "application/" plus the extension, so "pdf" gives "application/pdf".
                if (adapter.typeValueOf(extensionFromMimeType) == DocumentType.TXT.getValue()) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(adapter.documents.get(i).getUriDoc(), "text/plain");
                    adapter.activity.startActivity(intent);
                    return;
                } else if (adapter.typeValueOf(extensionFromMimeType) == DocumentType.DOC.getValue() || adapter.typeValueOf(extensionFromMimeType) == DocumentType.DOCX.getValue()) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(adapter.documents.get(i).getUriDoc(), "application/msword");
                    adapter.activity.startActivity(intent2);
                    return;
                } else if (adapter.typeValueOf(extensionFromMimeType) == DocumentType.PPT.getValue()) {
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setDataAndType(adapter.documents.get(i).getUriDoc(), "application/vnd.ms-powerpoint");
                    adapter.activity.startActivity(intent3);
                    return;
                } else if (adapter.typeValueOf(extensionFromMimeType) == DocumentType.XLS.getValue()) {
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    intent4.setDataAndType(adapter.documents.get(i).getUriDoc(), "application/vnd.ms-excel");
                    adapter.activity.startActivity(intent4);
                    return;
                } else {
                    Intent intent5 = new Intent("android.intent.action.VIEW");
                    intent5.setDataAndType(adapter.documents.get(i).getUriDoc(), "application/" + extensionFromMimeType);
                    adapter.activity.startActivity(intent5);
                    return;
                }
            } catch (Exception e) {
                failure = e;
            }
        } else {
            try {
                Intent intent6 = new Intent("android.intent.action.VIEW");
                Context context = adapter.activity;
                // getUriForFile throws if the file lies outside the paths configured for this
                // authority. A null URI fails on getPath. Both end in the toast below.
                Uri uri = FileProvider.getUriForFile(context, "com.dorvetor.screenmirroring.miracast.sharescreen", new File(adapter.documents.get(i).getUriDoc().getPath()));
                if (adapter.typeValueOf(adapter.documents.get(i).getType()) == DocumentType.TXT.getValue()) {
                    intent6.setDataAndType(uri, "text/plain");
                } else if (adapter.typeValueOf(adapter.documents.get(i).getType()) == DocumentType.DOC.getValue() || adapter.typeValueOf(adapter.documents.get(i).getType()) == DocumentType.DOCX.getValue()) {
                    intent6.setDataAndType(uri, "application/msword");
                } else if (adapter.typeValueOf(adapter.documents.get(i).getType()) == DocumentType.PPT.getValue()) {
                    intent6.setDataAndType(uri, "application/vnd.ms-powerpoint");
                } else if (adapter.typeValueOf(adapter.documents.get(i).getType()) == DocumentType.XLS.getValue()) {
                    intent6.setDataAndType(uri, "application/vnd.ms-excel");
                } else {
                    intent6.setDataAndType(uri, "application/" + adapter.documents.get(i).getType());
                }
                // 1 is FLAG_GRANT_READ_URI_PERMISSION, which the viewer needs to read the provider
                // URI. setFlags replaces any other flags.
                intent6.setFlags(1);
                adapter.activity.startActivity(intent6);
                return;
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(adapter.activity, "Không thể mở file " + adapter.documents.get(i).getType(), 0).show();
                    return;
                } catch (Exception e2) {
                    failure = e2;
                }
            }
        }
        failure.printStackTrace();
        try {
            Intent intent7 = new Intent("android.intent.action.VIEW");
            intent7.setDataAndType(FileProvider.getUriForFile(adapter.activity, "com.dorvetor.screenmirroring.miracast.sharescreen", new File(adapter.documents.get(i).getUriDoc().getPath())), "*/*");
            intent7.setFlags(1);
            adapter.activity.startActivity(intent7);
        } catch (Exception unused) {
            Context context2 = adapter.activity;
            StringBuilder message = new StringBuilder("Không thể mở file ");
            message.append(adapter.documents.get(i).getType());
            Toast.makeText(context2, message.toString(), 0).show();
        }
    }
}
