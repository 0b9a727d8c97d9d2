/*
 * Maps the app's request priority onto Fast Android Networking's own.
 */
package requests;

/**
 * Priority of a link-lookup request.
 */
public enum Priority {
    LOW, MEDIUM;

    com.androidnetworking.common.Priority toNetworking() {
        // Any value other than LOW becomes MEDIUM.
        return this == LOW ? com.androidnetworking.common.Priority.LOW : com.androidnetworking.common.Priority.MEDIUM;
    }
}
