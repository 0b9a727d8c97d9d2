package com.dorvetor.screenmirror.activity;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Stands in for the device's MediaStore (authority "media"): answers each collection's query with
 * the rows a test put in, keeping those whose mime_type is among the selection's arguments when
 * the query has any, and gives each row's mime_type as the type of its item URI.
 */
public class MediaRows extends ContentProvider {
    private final Map<Uri, List<Object[]>> rows = new LinkedHashMap<>();
    private final Map<Uri, String[]> columns = new LinkedHashMap<>();

    public void put(Uri collection, String[] names, Object[]... values) {
        columns.put(collection, names);
        rows.put(collection, new ArrayList<>(Arrays.asList(values)));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String[] names = columns.get(uri);
        if (names == null) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(names);
        int mime = Arrays.asList(names).indexOf("mime_type");
        for (Object[] row : rows.get(uri)) {
            if (args == null || mime < 0 || Arrays.asList(args).contains(row[mime])) {
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        Uri collection = uri.buildUpon().path(uri.getPath().substring(0, uri.getPath().lastIndexOf('/'))).build();
        String[] names = columns.get(collection);
        if (names == null) {
            return null;
        }
        int mime = Arrays.asList(names).indexOf("mime_type");
        for (Object[] row : rows.get(collection)) {
            if (mime >= 0 && ((Number) row[0]).longValue() == ContentUris.parseId(uri)) {
                return (String) row[mime];
            }
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    /** Runs the main looper, with real time for background work, until done (about 15 s at most). */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }
}
