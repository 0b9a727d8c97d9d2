/*
 * Kind 0, as in the shared ERROR_LOGGER, prints a received Throwable's stack trace. Any other kind
 * casts the item to List and does nothing more.
 */
package webui;

import reactive.ItemConsumer;

import java.util.List;

public final class ErrorLoggingConsumer implements ItemConsumer {
    public static final ErrorLoggingConsumer ERROR_LOGGER = new ErrorLoggingConsumer(0);
    public final int kind;

    public ErrorLoggingConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((Throwable) obj).printStackTrace();
                return;

            default:
                List list = (List) obj;
                return;
        }
    }
}
