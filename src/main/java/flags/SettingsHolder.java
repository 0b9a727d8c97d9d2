package flags;

public final class SettingsHolder {
    // The settings in force; none set until someone sets them
    public static Settings current = new Settings(null);
}
