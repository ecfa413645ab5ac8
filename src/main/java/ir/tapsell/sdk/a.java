/*
 * Requests direct ads and native banner ads through c0.a() and turns each response into a
 * BaseAdSuggestion passed to callback.a, or into a failure message passed to callback.onFailed.
 * Both request paths share the private b, and isDirect is true only for direct requests. Only the
 * direct path also rejects responses whose server-suggested cache type is missing or UNKNOWN. When
 * the request itself fails, its error string is passed on unchanged.
 */
package ir.tapsell.sdk;

import android.content.Context;

import ir.tapsell.sdk.models.CacheTypeEnum;
import ir.tapsell.sdk.models.suggestionList.SuggestionListDirectResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeBannerResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;

public abstract class a {
    public static void a(final Context context, final l0 adRequest,
                         final j0 callback) {
        x.b(false, "AdManager", "request direct ad ...");
        c0.a().a(adRequest, context, new b<SuggestionListDirectResponseModel>() {
            @Override
            public void a(SuggestionListDirectResponseModel suggestionListDirectResponseModel) {
                a.b(context, suggestionListDirectResponseModel, true, callback);
            }

            @Override
            public void onFailed(String error) {
                callback.onFailed(error);
            }
        });
    }

    protected static void b(final Context context, final l0 adRequest,
                            final j0 callback) {
        x.b(false, "AdManager", "request native banner ad ...");
        c0.a().b(adRequest, context, new b<SuggestionListNativeBannerResponseModel>() {
            @Override
            public void a(SuggestionListNativeBannerResponseModel suggestionListNativeBannerResponseModel) {
                a.b(context, suggestionListNativeBannerResponseModel, false, callback);

            }

            @Override
            public void onFailed(String error) {
                callback.onFailed(error);
            }
        });

    }

    /**
     * Checks run in this order: a null response gives "No AD"; otherwise the user id is passed on,
     * then a direct response without a usable cache type gives "This ad is not supported", then a
     * null suggestion gives "Ad UnAvailable".
     */
    private static void b(Context context,
                          SuggestionListResponseModel suggestionListResponseModel,
                          boolean isDirect,
                          j0 callback) {
        if (suggestionListResponseModel == null) {
            callback.onFailed("No AD");
        } else {
            // Runs whenever the response carries a user id, even if the ad is rejected below.
            if (suggestionListResponseModel.getTapsellUserId() != null) {
                g1.f()
                        .c(suggestionListResponseModel.getTapsellUserId().toString(), context);
            }
            // Computed before the cache-type check, so d.a runs even for responses that are then
            // rejected.
            BaseAdSuggestion baseAdSuggestion = d.a(suggestionListResponseModel);
            if (isDirect && (suggestionListResponseModel.getServerSuggestedCacheType() == null ||
                    suggestionListResponseModel.getServerSuggestedCacheType() == CacheTypeEnum.UNKNOWN)) {
                callback.onFailed("This ad is not supported");

            } else {
                // The Boolean is checked for null before unboxing, since unboxing a null value
                // would throw NullPointerException.
                if (suggestionListResponseModel.getSelectDirectAdRandomly() != null && suggestionListResponseModel.getSelectDirectAdRandomly()) {
                    d.c(suggestionListResponseModel);
                }
                if (baseAdSuggestion == null) {
                    callback.onFailed("Ad UnAvailable");

                } else {
                    // The fill is reported before the suggestion is handed to the callback.
                    baseAdSuggestion.reportAdIsFilled(context);
                    callback.a(baseAdSuggestion);

                }
            }
        }
    }


}
