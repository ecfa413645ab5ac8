/*
 * Show parameters for a native video ad: the platform from AdNetworkShowParams plus the n callback
 * given at construction, returned unchanged by its getter.
 */
package ir.tapsell.plus.model.show;

import ir.tapsell.plus.n;

public class AdNetworkNativeVideoShowParams extends AdNetworkShowParams {
    private final n adNetworksShowCallback;

    public AdNetworkNativeVideoShowParams(SdkPlatform sdkPlatform, n adNetworksShowCallback) {
        super(sdkPlatform);
        this.adNetworksShowCallback = adNetworksShowCallback;
    }

    public n getAdNetworksShowCallback() {
        return adNetworksShowCallback;
    }
}
