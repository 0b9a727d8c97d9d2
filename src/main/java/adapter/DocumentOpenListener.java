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

public final class DocumentOpenListener implements View.OnClickListener {
    public final int position;
    public final DocumentAdapter adapter;

    /**
     * The index is read against adapter.items only at click time, so rows removed after
     * binding can shift it or put it out of range.
     */
    public DocumentOpenListener(DocumentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DocumentAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ContentResolver contentResolver = adapter.activity.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "activity.contentResolver");
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        Uri uriDoc = adapter.items.get(position).getUriDoc();
        // If the URI is null or the resolver knows no type, getExtensionFromMimeType gets null and
        // returns null, so the FileProvider branch below runs.
        String extensionFromMimeType = singleton.getExtensionFromMimeType(uriDoc != null ? contentResolver.getType(uriDoc) : null);
        Throwable failure;
        // The resolver knew the type, so the stored content URI is handed to the viewer as it is.
        if (extensionFromMimeType != null) {
            try {
                // Each branch compares typeFromExtension's result with a DocumentType value. DOC
                // and DOCX both get the msword type.
                if (adapter.typeFromExtension(extensionFromMimeType) == DocumentType.TXT.getValue()) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(adapter.items.get(position).getUriDoc(), "text/plain");
                    adapter.activity.startActivity(intent);
                    return;
                } else if (adapter.typeFromExtension(extensionFromMimeType) == DocumentType.DOC.getValue() || adapter.typeFromExtension(extensionFromMimeType) == DocumentType.DOCX.getValue()) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(adapter.items.get(position).getUriDoc(), "application/msword");
                    adapter.activity.startActivity(intent);
                    return;
                } else if (adapter.typeFromExtension(extensionFromMimeType) == DocumentType.PPT.getValue()) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(adapter.items.get(position).getUriDoc(), "application/vnd.ms-powerpoint");
                    adapter.activity.startActivity(intent);
                    return;
                } else if (adapter.typeFromExtension(extensionFromMimeType) == DocumentType.XLS.getValue()) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(adapter.items.get(position).getUriDoc(), "application/vnd.ms-excel");
                    adapter.activity.startActivity(intent);
                    return;
                } else {
                    // Any other extension becomes "application/<ext>". For example, the extension
                    // "pdf" gives "application/pdf".
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(adapter.items.get(position).getUriDoc(), "application/" + extensionFromMimeType);
                    adapter.activity.startActivity(intent);
                    return;
                }
            } catch (Exception e) {
                failure = e;
            }
        } else {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                Context context = adapter.activity;
                // getPath() of the stored URI is used as a file path. getUriForFile throws
                // IllegalArgumentException for a file outside the provider's configured roots, and
                // that ends in the catch below.
                Uri uri = FileProvider.getUriForFile(context, "com.dorvetor.screenmirroring.miracast.sharescreen", new File(adapter.items.get(position).getUriDoc().getPath()));
                // In this branch the MIME type is chosen from the item's getType() string, not
                // from the resolver.
                if (adapter.typeFromExtension(adapter.items.get(position).getType()) == DocumentType.TXT.getValue()) {
                    intent.setDataAndType(uri, "text/plain");
                } else if (adapter.typeFromExtension(adapter.items.get(position).getType()) == DocumentType.DOC.getValue() || adapter.typeFromExtension(adapter.items.get(position).getType()) == DocumentType.DOCX.getValue()) {
                    intent.setDataAndType(uri, "application/msword");
                } else if (adapter.typeFromExtension(adapter.items.get(position).getType()) == DocumentType.PPT.getValue()) {
                    intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                } else if (adapter.typeFromExtension(adapter.items.get(position).getType()) == DocumentType.XLS.getValue()) {
                    intent.setDataAndType(uri, "application/vnd.ms-excel");
                } else {
                    intent.setDataAndType(uri, "application/" + adapter.items.get(position).getType());
                }
                // The viewer needs FLAG_GRANT_READ_URI_PERMISSION to read the provider URI.
                // setFlags replaces any other flags.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                adapter.activity.startActivity(intent);
                return;
            } catch (Exception e) {
                // A failure here shows a toast and returns. Control reaches the generic attempt
                // only if the toast itself throws.
                try {
                    e.printStackTrace();
                    Toast.makeText(adapter.activity, "Không thể mở file " + adapter.items.get(position).getType(), Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception toastError) {
                    failure = toastError;
                }
            }
        }
        // This line is reached only with failure set, either by the content-URI branch's catch or
        // by a failing toast.
        failure.printStackTrace();
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Same FileProvider URI with a wildcard type, so any viewer may offer to open it. If
            // this also throws, a toast with the item type is shown instead.
            intent.setDataAndType(FileProvider.getUriForFile(adapter.activity, "com.dorvetor.screenmirroring.miracast.sharescreen", new File(adapter.items.get(position).getUriDoc().getPath())), "*/*");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            adapter.activity.startActivity(intent);
        } catch (Exception unused) {
            Context context = adapter.activity;
            StringBuilder message = new StringBuilder("Không thể mở file ");
            message.append(adapter.items.get(position).getType());
            Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
