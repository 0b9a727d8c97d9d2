package media.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import bufferio.BufferIo;
import bufferio.BufferedSourceImpl;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

import java.io.IOException;
import java.util.Objects;

import com.androidnetworking.common.ANRequest;
import netcommon.NetworkResponse;

import netcore.Core;

public final class ResponseParser {

    public static NetworkResponse decodeBitmap(Response paramResponse) {
        BitmapFactory.Options localOptions = new BitmapFactory.Options();
        byte[] arrayOfByte = new byte[0];
        try {
            // The whole body is read into memory. On IOException the array stays empty, so
            // decoding fails and a parse error is returned.
            BufferedSourceImpl bufferedSource = (BufferedSourceImpl) BufferIo.buffer(paramResponse.body().source());
            bufferedSource.buffer.writeAll(bufferedSource.source);
            arrayOfByte = bufferedSource.buffer.readByteArray();
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
        }

        // A null config lets BitmapFactory pick the bitmap format.
        localOptions.inPreferredConfig = null;
        Bitmap localBitmap = BitmapFactory.decodeByteArray(arrayOfByte, 0, arrayOfByte.length, localOptions);
        // A body that does not decode gives an error response instead of throwing.
        if (localBitmap == null) {
            ANError localANError = new ANError(paramResponse);
            localANError.setErrorCode(0);
            localANError.setErrorDetail("parseError");
            return new NetworkResponse(localANError);
        }

        return new NetworkResponse(localBitmap);
    }


    /**
     * request must be non-null. The body is read as UTF-8 only when it exists. Read failures are
     * only printed, and the error is still returned with responseCode.
     */
    public static ANError getServerError(ANError paramANError, ANRequest request, int responseCode) {
        Objects.requireNonNull(request);
        try {
            if ((paramANError.getResponse() != null) && (paramANError.getResponse().body() != null) && (paramANError.getResponse().body().source() != null)) {
                paramANError.setErrorBody(((BufferedSourceImpl) BufferIo.buffer(paramANError.getResponse().body().source())).readUtf8());
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        paramANError.setErrorCode(responseCode);
        paramANError.setErrorDetail("responseFromServerError");
        return paramANError;
    }


    public static void dispatchProgress(long bytesRead, long bytesTotal, long sampleTime) {
        // The runnable is posted to the main-thread executor.
        Core.getInstance().executorSupplier.mainThreadExecutor.execute(new CompletionRunnable(bytesRead, bytesTotal, sampleTime));
    }
}
