/*
 * Supplies a configuration object of unspecified type through getConfig.
 */
package flags;

public interface ConfigProvider {
    Object getConfig();
}
