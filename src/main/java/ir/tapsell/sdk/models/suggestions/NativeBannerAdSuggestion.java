/*
 * A suggestion that carries a Creative with landscape and portrait static image URLs, both fixed
 * at construction. c0.b builds one per answer, with URLs that contain the request's zone id, and
 * A0Test checks for that zone in the landscape URL.
 */
package ir.tapsell.sdk.models.suggestions;

import java.util.UUID;

public class NativeBannerAdSuggestion extends BaseAdSuggestion {
    private final Creative creative;

    public NativeBannerAdSuggestion(UUID suggestionId, Creative creative) {
        super(suggestionId);
        this.creative = creative;
    }

    public Creative getCreative() {
        return creative;
    }

    public static class Creative {
        private final String landscapeStaticImageUrl;
        private final String portraitStaticImageUrl;

        public Creative(String landscapeStaticImageUrl, String portraitStaticImageUrl) {
            this.landscapeStaticImageUrl = landscapeStaticImageUrl;
            this.portraitStaticImageUrl = portraitStaticImageUrl;
        }

        public String getLandscapeStaticImageUrl() {
            return landscapeStaticImageUrl;
        }

        public String getPortraitStaticImageUrl() {
            return portraitStaticImageUrl;
        }
    }
}
