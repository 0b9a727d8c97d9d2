/*
 * Supplies the installation ID as a string delivered later through an AsyncResult.
 */
package installations;

import tasks.AsyncResult;

public interface FidIdSource {
    AsyncResult<String> getId();
}
