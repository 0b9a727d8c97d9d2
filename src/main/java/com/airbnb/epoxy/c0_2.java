package com.airbnb.epoxy;

import android.app.Application;
import androidx.room.Room;
import com.dorvetor.screenmirror.web.data.local.room.AppDatabase;

/**
 * The database module of the app component: opens the browser's Room database.
 */
public final class c0_2 {
    /**
     * Lower-case hex digits, indexed by nibble value.
     */
    public static final char[] e0 = "0123456789abcdef".toCharArray();

    /**
     * Puts text on the clipboard as plain text.
     */
    public static void l(android.content.ClipboardManager clipboard, String text) {
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(text, text));
    }

    public AppDatabase provideDatabase(Application application) {
        return Room.databaseBuilder(application, AppDatabase.class, "web.db").build();
    }
}
