package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A no-argument callback. */
public interface NoArgCallback extends Function0<Unit> {
}
