/*
 * Tests an a0 cache against c0's answers. After a run, no ads may still be wanted and k must be 0.
 * At most the CacheSize may be kept, and an empty zone must leave nothing stored.
 */
package ir.tapsell.sdk;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.tapsell.sdk.models.tapsellModel.TapsellNativeBannerAdModel;

@RunWith(RobolectricTestRunner.class)
public class A0Test {
    private static a0 fill(String zoneId, CacheSize cacheSize, int remCount) {
        a0 cache = new a0(RuntimeEnvironment.getApplication(), zoneId, cacheSize, remCount);
        ((z) cache).d(null);
        // After d(null) returns, both j and k are expected to be back at 0.
        assertEquals(0, cache.j);
        assertEquals(0, cache.k.get());
        return cache;
    }

    @Test
    public void fillsTheZoneFromTheDefaultRequestUntilNoAdIsWanted() {
        a0 cache = fill("zone-7", CacheSize.MEDIUM, 2);
        assertEquals(2, cache.g.size());
        for (TapsellNativeBannerAdModel model : cache.g) {
            assertTrue(model.getAdSuggestion().getCreative().getLandscapeStaticImageUrl()
                    .contains("zone-7"));
        }
        assertEquals(1, cache.h.availablePermits());
    }

    @Test
    public void aFailedRequestKeepsNothingAndTheCacheNoMoreThanItsSize() {
        // c0 answers null for an empty zone, and the test expects no model and no permit.
        a0 failed = fill("", CacheSize.SMALL, 1);
        assertEquals(0, failed.g.size());
        assertEquals(0, failed.h.availablePermits());

        // Three ads are wanted but SMALL holds one, so only one model may stay.
        assertEquals(1, fill("zone-7", CacheSize.SMALL, 3).g.size());
    }
}
