/*
 * Sends native video ad show calls down one of two paths, chosen by the SDK platform in the show
 * params: Android and B4a use the a overload, and Unity, Flutter and ReactNative use b. Both
 * default to passing the params' show callback to a. A request first runs the superclass a and
 * then b, which by default calls a with the callback.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeVideoShowParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public abstract class l1 extends w0 {
    @Override
    public void a(GeneralAdRequestParams adRequestParams, n adNetworkCallback) {
        super.a(adRequestParams, adNetworkCallback);
        b(adRequestParams, adNetworkCallback);
    }

    public void b(GeneralAdRequestParams adRequestParams, n adNetworkCallback) {
        a(adNetworkCallback);
    }

    public void a(AdNetworkNativeVideoShowParams adNetworkNativeVideoShowParams) {
        a(adNetworkNativeVideoShowParams.getAdNetworksShowCallback());
    }

    public void b(AdNetworkNativeVideoShowParams adNetworkNativeVideoShowParams) {
        a(adNetworkNativeVideoShowParams.getAdNetworksShowCallback());
    }

    @Override
    public void a(AdNetworkShowParams adNetworkShowParams) {
        super.a(adNetworkShowParams);
        // The casts throw ClassCastException if the params are not native video params; platforms
        // not listed in the switch get only the superclass call.
        switch (adNetworkShowParams.getSdkPlatform()) {
            case Android:
            case B4a:
                a((AdNetworkNativeVideoShowParams) adNetworkShowParams);
                break;
            case Unity:
            case Flutter:
            case ReactNative:
                b((AdNetworkNativeVideoShowParams) adNetworkShowParams);
                break;
        }
    }
}
