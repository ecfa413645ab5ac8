package ir.tapsell.sdk;

/** Receives the ad server's answer to a request. */
public interface b<T> {
    void a(T response);

    void onFailed(String error);
}
