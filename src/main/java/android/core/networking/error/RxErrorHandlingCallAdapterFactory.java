/*
 * Wraps Retrofit calls so their failures reach callers as RetrofitException, while the adapting of
 * the call is left to the factory that comes next for the same return type. get asks Retrofit for
 * that next adapter, keeps its response type and hands it an ErrorCall in place of the raw call.
 * ErrorCall forwards each Call method to the call it wraps and only changes how failures leave
 * execute and enqueue, both through wrap.
 */
package android.core.networking.error;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Stand-in without RxJava: hands each call to the next CallAdapter.Factory and turns its failures
 * into RetrofitException (network for IOException, otherwise unexpected).
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @SuppressWarnings("unchecked")
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // nextCallAdapter looks only at factories after this one, so this factory never picks
        // itself; the cast lets Call<Object> pass straight through.
        final CallAdapter<Object, Object> next =
                (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, returnType, annotations);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return next.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                // Wrapping before adapt means whatever the next adapter does with the call,
                // synchronous or queued, goes through ErrorCall.
                return next.adapt(new ErrorCall<>(call));
            }
        };
    }

    /**
     * An existing RetrofitException is returned unchanged so it is not wrapped twice; a
     * SocketTimeoutException, being an IOException, becomes a network error, and an
     * IllegalStateException an unexpected one.
     */
    private static RetrofitException wrap(Throwable t) {
        if (t instanceof RetrofitException) return (RetrofitException) t;
        return t instanceof IOException ? RetrofitException.networkError((IOException) t)
                : RetrofitException.unexpectedError(t);
    }

    private static final class ErrorCall<T> implements Call<T> {
        private final Call<T> delegate;

        ErrorCall(Call<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Response<T> execute() {
            try {
                return delegate.execute();
            } catch (Throwable t) {
                // Catching Throwable wraps errors as well as exceptions.
                throw wrap(t);
            }
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    // Reports ErrorCall.this rather than the inner call, so the callback gets the
                    // object it was enqueued on.
                    callback.onResponse(ErrorCall.this, response);
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    callback.onFailure(ErrorCall.this, wrap(t));
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // The copy is wrapped again, so a retried call keeps the same error mapping.
            return new ErrorCall<>(delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
