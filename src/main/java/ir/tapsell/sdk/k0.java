package ir.tapsell.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The ad cache of one zone. It asks for ads until j, the ads still wanted, reaches 0, and keeps
 * the newest models, as many as its CacheSize allows. k is 1 while it fills and 0 at rest.
 */
public abstract class k0<M, S> {
    final Context i;
    final String b;
    final CacheSize l;
    final List<M> g = new ArrayList<>();
    final Semaphore h = new Semaphore(0);
    final AtomicInteger k = new AtomicInteger(0);
    int j;

    public k0(Context context, String zoneId, CacheSize cacheSize, int remCount) {
        i = context;
        b = zoneId;
        l = cacheSize;
        j = remCount;
    }

    public abstract void a();

    public abstract void d(l0 adRequest);

    void c() {
        j--;
    }

    void b() {
        while (g.size() > l.size) {
            g.remove(0);
        }
    }

    void d(String error) {
        x.b(false, "RepositoryManager", "ad request failed: " + error);
        j--;
    }

    void b(l0 adRequest) {
        if (j > 0) {
            d(adRequest);
        } else {
            k.set(0);
        }
    }
}
