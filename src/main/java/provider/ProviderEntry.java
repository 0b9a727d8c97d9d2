package provider;

/** One registered entry (a breadcrumb handler). */
public interface ProviderEntry {
}
