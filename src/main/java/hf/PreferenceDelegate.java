package hf;

import kotlin.properties.ReadWriteProperty;

/** A property of type T kept in SharedPreferences. */
public interface PreferenceDelegate<T> extends ReadWriteProperty<Object, T> {
}
