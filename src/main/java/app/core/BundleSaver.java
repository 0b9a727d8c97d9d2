/*
 * Writes a Bundle as raw Parcel bytes to a fixed file in the app's private files directory. As a
 * Runnable it can be handed to a background thread, and each run replaces what the previous run
 * wrote.
 */
package app.core;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BundleSaver implements Runnable {
    public final Application application;
    public final Bundle bundle;
    public final String fileName;

    public BundleSaver(Application application, Bundle bundle) {
        this.application = application;
        this.fileName = "SAVED_TABS.parcel";
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        File file = new File(application.getFilesDir(), fileName);
        FileOutputStream fileOutputStream = null;
        try {
            // Opening the stream this way truncates any existing file, so the file holds only this
            // run's bundle.
            fileOutputStream = new FileOutputStream(file);
            Parcel parcel = Parcel.obtain();
            parcel.writeBundle(bundle);
            // The marshalled bytes are only meant to be read back with Parcel.unmarshall on the
            // same platform.
            byte[] marshall = parcel.marshall();
            fileOutputStream.write(marshall);
            fileOutputStream.flush();
            parcel.recycle();
        } catch (IOException unused) {
            Log.e("FileUtils", "Unable to write bundle to storage");
        } finally {
            // Runs on both paths, so the file handle is released after success or after a logged
            // failure.
            Closeables.closeQuietly(fileOutputStream);
        }
    }
}
