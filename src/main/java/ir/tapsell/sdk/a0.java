/*
 * Requests native banner ads and keeps each received suggestion, wrapped in a
 * TapsellNativeBannerAdModel, in g. It also picks a static image URL by orientation, falling back
 * to the other orientation. d(l0) builds a default request when none is given and sends it through
 * a.b. On success it runs a(suggestion), on failure d(error), and then calls b with the same
 * request in both cases.
 */
package ir.tapsell.sdk;

import android.content.Context;

import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.suggestions.NativeBannerAdSuggestion;
import ir.tapsell.sdk.models.tapsellModel.TapsellNativeBannerAdModel;

public class a0
        extends k0<TapsellNativeBannerAdModel, NativeBannerAdSuggestion>
        implements z {

    public a0(Context context, String zoneId, CacheSize cacheSize, int remCount) {
        super(context, zoneId, cacheSize, remCount);
    }


    /**
     * Prefers the landscape URL and falls back to the portrait one when it is null; if both are
     * null, the result is null.
     */
    private String a(TapsellNativeBannerAdModel model) {
        String url = model.getAdSuggestion().getCreative().getLandscapeStaticImageUrl();
        x.a(true, "RepositoryManager", "use landscape image");
        if (url == null) {
            url = model.getAdSuggestion().getCreative().getPortraitStaticImageUrl();
            x.a(true, "RepositoryManager", "use portrait image");
        }
        return url;
    }

    /**
     * Mirror of the landscape-first method: portrait first, landscape as the fallback, null only
     * when both are missing.
     */
    private String b(TapsellNativeBannerAdModel model) {
        String url = model.getAdSuggestion().getCreative().getPortraitStaticImageUrl();
        x.a(true, "RepositoryManager", "use portrait image");

        if (url == null) {
            url = model.getAdSuggestion().getCreative().getLandscapeStaticImageUrl();
            x.a(true, "RepositoryManager", "use landscape image");
        }
        return url;
    }

    private String a(TapsellNativeBannerAdModel model,boolean isPortrait){
        return isPortrait ? b(model) : a(model);
    }

    @Override
    public void a() {
        c();
        b();
    }

    /**
     * Wraps the suggestion in a model, hands it to k0's cache g, then runs a(), which calls c
     * before b.
     */
    public void a(NativeBannerAdSuggestion suggestion) {
        x.b(false, "successful ad request");
        if (j <= 1) {
            h.release();
        }
        TapsellNativeBannerAdModel tapsellNativeBannerAdModel = new TapsellNativeBannerAdModel();
        tapsellNativeBannerAdModel.setAdSuggestion(suggestion);
        g.add(tapsellNativeBannerAdModel);
        a();
    }

    @Override
    public void d(l0 adRequest) {
        x.b(false, "RepositoryManager", "request ad ...");
        if (adRequest == null) {
            // A null request is replaced by one built for NATIVE_BANNER ads on the TAPSELL
            // platform, using field b.
            adRequest = new l0.a()
                    .a(b)
                    .a(AdTypeEnum.NATIVE_BANNER)
                    .a(SdkPlatformEnum.TAPSELL)
                    .a();
        }
        if (k.get() == 0)
            k.set(1);

        // A separate final copy is needed because adRequest may have been reassigned above, so the
        // anonymous class cannot capture it directly.
        l0 finalAdRequest = adRequest;
        a.b(
                i,
                adRequest,
                new j0<NativeBannerAdSuggestion>() {
                    @Override
                    public void a(NativeBannerAdSuggestion ad) {
                        a0.this.a(ad);
                        // b runs with the same request after both success and failure, once the
                        // result has been handled.
                        a0.this.b(finalAdRequest);
                    }

                    @Override
                    public void onFailed(String error) {
                        a0.this.d(error);
                        a0.this.b(finalAdRequest);
                    }
                });
    }
}
