package ng;

/**
 * FailableObjDoubleConsumer.NOP.
 */
public final class ObjDoubleConsumerDefaults {
    public static void presetAccept(Object t, double value) {
    }
}
