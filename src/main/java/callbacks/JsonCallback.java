package callbacks;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

/**
 * The JSON answer listener of a link lookup (Fast Android Networking's JSONObjectRequestListener).
 */
public interface JsonCallback extends JSONObjectRequestListener {
}
