/*
 * Mutable wrapper around one native banner suggestion, which stays null until set; A0Test and
 * AdExample read cached models through getAdSuggestion.
 */
package ir.tapsell.sdk.models.tapsellModel;

import ir.tapsell.sdk.models.suggestions.NativeBannerAdSuggestion;

public class TapsellNativeBannerAdModel {
    private NativeBannerAdSuggestion adSuggestion;

    public NativeBannerAdSuggestion getAdSuggestion() {
        return adSuggestion;
    }

    public void setAdSuggestion(NativeBannerAdSuggestion adSuggestion) {
        this.adSuggestion = adSuggestion;
    }
}
