/*
 * An ad request with zone, ad type and platform, filled through the nested builder a. Each setter
 * returns the builder for chaining, and a() hands back the same l0 instance, so later setter calls
 * still change a request already returned.
 */
package ir.tapsell.sdk;

import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.SdkPlatformEnum;

/** An ad request, made with its builder l0.a. */
public class l0 {
    String zoneId;
    AdTypeEnum adType;
    SdkPlatformEnum sdkPlatform;

    public static class a {
        private final l0 request = new l0();

        public a a(String zoneId) {
            request.zoneId = zoneId;
            return this;
        }

        public a a(AdTypeEnum adType) {
            request.adType = adType;
            return this;
        }

        public a a(SdkPlatformEnum sdkPlatform) {
            request.sdkPlatform = sdkPlatform;
            return this;
        }

        public l0 a() {
            return request;
        }
    }
}
