package l9;

/** The component container a factory builds from. */
public interface Container {
}
