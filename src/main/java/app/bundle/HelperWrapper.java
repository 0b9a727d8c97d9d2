package app.bundle;

import sqlite.SqlOpenHelper;

/**
 * An open helper that wraps another one.
 */
public interface HelperWrapper {
    SqlOpenHelper getDelegate();
}
