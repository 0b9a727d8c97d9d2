package netstate;

/**
 * The network state MediaUtils keeps; nothing records one yet.
 */
public final class NetworkState {
}
