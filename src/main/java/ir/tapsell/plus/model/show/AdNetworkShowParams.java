/*
 * Base show parameters: the SDK platform an ad is shown on, fixed at construction; w0 logs it on
 * each show.
 */
package ir.tapsell.plus.model.show;

public class AdNetworkShowParams {
    public enum SdkPlatform {
        Android, B4a, Unity, Flutter, ReactNative, Xamarin
    }

    private final SdkPlatform sdkPlatform;

    public AdNetworkShowParams(SdkPlatform sdkPlatform) {
        this.sdkPlatform = sdkPlatform;
    }

    public SdkPlatform getSdkPlatform() {
        return sdkPlatform;
    }
}
