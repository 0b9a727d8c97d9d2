package com.airbnb.epoxy;

import android.app.Application;
import androidx.room.Room;
import com.dorvetor.screenmirror.web.data.local.room.AppDatabase;

/**
 * The database module of the app component: opens the browser's Room database.
 */
public final class DatabaseModule {
    public AppDatabase provideDatabase(Application application) {
        return Room.databaseBuilder(application, AppDatabase.class, "web.db").build();
    }
}
