package ir.tapsell.sdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

import ir.tapsell.sdk.models.CacheTypeEnum;
import ir.tapsell.sdk.models.suggestionList.SuggestionListDirectResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeBannerResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;
import ir.tapsell.sdk.models.suggestions.NativeBannerAdSuggestion;

/**
 * Stand-in for the SDK's client of the ad server, which can't be had here. It answers on the
 * calling thread from the request alone: no ad (null) for an empty zone id, else one new
 * suggestion for that zone, under a user id made once. Fill reports are only logged.
 */
public class c0 {
    static c0 instance = new c0();

    private final UUID userId = UUID.randomUUID();

    public static c0 a() {
        return instance;
    }

    public void a(l0 adRequest, Context context, b<SuggestionListDirectResponseModel> callback) {
        SuggestionListDirectResponseModel response = new SuggestionListDirectResponseModel();
        response.setServerSuggestedCacheType(CacheTypeEnum.CACHED);
        callback.a(answer(adRequest, response, new BaseAdSuggestion(UUID.randomUUID())));
    }

    public void b(l0 adRequest, Context context,
                  b<SuggestionListNativeBannerResponseModel> callback) {
        String zone = adRequest.zoneId;
        callback.a(answer(adRequest, new SuggestionListNativeBannerResponseModel(),
                new NativeBannerAdSuggestion(UUID.randomUUID(), new NativeBannerAdSuggestion.Creative(
                        "https://ads.invalid/" + zone + "/landscape.jpg",
                        "https://ads.invalid/" + zone + "/portrait.jpg"))));
    }

    public void c(UUID suggestionId, Context context) {
        x.b(false, "AdServer", "ad filled: " + suggestionId);
    }

    private <T extends SuggestionListResponseModel> T answer(l0 adRequest, T response,
                                                            BaseAdSuggestion suggestion) {
        if (TextUtils.isEmpty(adRequest.zoneId)) {
            return null;
        }
        response.setTapsellUserId(userId);
        response.getSuggestions().add(suggestion);
        return response;
    }
}
