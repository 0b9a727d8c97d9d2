package crash;

/** The Crashlytics native crash component, once it has loaded. */
public interface NativeComponent {
}
