package l9;

/** Builds a component instance from its container. */
public interface InstanceFactory {
    Object create(Container container);
}
