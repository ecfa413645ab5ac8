package ir.tapsell.sdk;

/** Receives the ad that a request gives, or why it gives none. */
public interface j0<T> {
    void a(T ad);

    void onFailed(String error);
}
