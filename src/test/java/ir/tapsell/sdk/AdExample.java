/*
 * Requests one direct ad of type REWARDED_VIDEO for the zone given by the zone system property and
 * prints its id or error. It then runs an a0 of MEDIUM size with two ads wanted through z and
 * prints the landscape URL of each cached banner.
 */
package ir.tapsell.sdk;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;
import ir.tapsell.sdk.models.tapsellModel.TapsellNativeBannerAdModel;

/**
 * The ad SDK's example: a direct ad and a native banner cache for one zone, from the stand-in ad
 * server. Run: mvn -q test -Dtest=AdExample -Dzone=home
 */
@RunWith(RobolectricTestRunner.class)
public class AdExample {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        // Without -Dzone the zone is home.
        String zone = System.getProperty("zone", "home");
        a.a(context, new l0.a().a(zone).a(AdTypeEnum.REWARDED_VIDEO).a(), new j0<BaseAdSuggestion>() {
            @Override
            public void a(BaseAdSuggestion ad) {
                System.out.println("direct ad: " + ad.getSuggestionId());
            }

            @Override
            public void onFailed(String error) {
                System.out.println("direct ad failed: " + error);
            }
        });

        a0 cache = new a0(context, zone, CacheSize.MEDIUM, 2);
        ((z) cache).d(null);
        // An empty cache prints no banner lines at all.
        for (TapsellNativeBannerAdModel model : cache.g) {
            System.out.println("native banner: "
                    + model.getAdSuggestion().getCreative().getLandscapeStaticImageUrl());
        }
    }
}
