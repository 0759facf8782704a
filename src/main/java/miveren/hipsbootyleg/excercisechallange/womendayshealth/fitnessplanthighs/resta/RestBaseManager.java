/*
 * Turns one Retrofit Callback into a two-step report: first a subclass hook, then the listener
 * supplied at construction. execute only queues the call, so results arrive later. Both callbacks
 * post a Runnable to a Handler bound to the main looper, so the hooks and the listener may touch
 * views.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.resta;

import android.os.Handler;
import android.os.Looper;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs one Retrofit call and reports its outcome on the main thread: first to the subclass hook,
 * then to the listener, with error bodies and exceptions turned into APIError by GsonErrorParser.
 */
public abstract class RestBaseManager<T> implements Callback<T> {

    private final IRestResponseListner<T> listener;
    private final IErrorParser errorParser = new GsonErrorParser();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public RestBaseManager(IRestResponseListner<T> listener) {
        this.listener = listener;
    }

    /**
     * A Retrofit Call runs once; passing a call that was already executed or enqueued makes
     * enqueue throw.
     */
    public void execute(Call<T> call) {
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<T> call, final Response<T> response) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                // isSuccessful is true for HTTP codes 200 to 299; any other code, such as 404,
                // goes to the error branch with the server's error body.
                if (response.isSuccessful()) {
                    onSuccessResponse(response.body());
                    listener.onSuccessResponse(response.body());
                } else {
                    onFailureResponse(response.errorBody());
                    listener.onErrorResponse(errorParser.parseRestCallError(response.errorBody()));
                }
            }
        });
    }

    /**
     * Called when no HTTP response came back, for example on a network failure, so there is no
     * body and the Throwable is parsed instead.
     */
    @Override
    public void onFailure(Call<T> call, final Throwable t) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                onFailureResponseException(t);
                listener.onErrorResponse(errorParser.parseExceptionError(t));
            }
        });
    }

    protected abstract void onSuccessResponse(T model);

    protected abstract void onFailureResponse(ResponseBody respBody);

    protected abstract void onFailureResponseException(Throwable t);
}
