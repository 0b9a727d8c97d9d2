package androidx.databinding;

/**
 * The app's binding component: empty, since every binding adapter it uses is static.
 */
public interface DataBindingComponent {
}
