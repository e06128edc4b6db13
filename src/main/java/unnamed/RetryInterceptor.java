package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Retries a call that fails with an IOException, up to maxRetries times after the first try. */
public class RetryInterceptor implements Interceptor {
    public int maxRetries = 3;

    @Override
    public Response intercept(Chain chain) throws IOException {
        IOException failure;
        int attempt = 0;
        do {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                failure = e;
            }
        } while (attempt++ < maxRetries);
        throw failure;
    }
}
