package tasks;

/**
 * The emitter a running Task is handed.
 */
public interface RealEmitter extends Emitter {
}
