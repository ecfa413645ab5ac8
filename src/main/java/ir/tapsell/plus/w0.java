package ir.tapsell.plus;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.sdk.x;

/** The base of an ad network's ad types: the handling that each request and show runs first. */
public abstract class w0 {
    private static final String TAG = "AdNetwork";

    public void a(GeneralAdRequestParams adRequestParams, n adNetworkCallback) {
        x.b(false, TAG, "request zone " + adRequestParams.getZoneId());
    }

    public void a(AdNetworkShowParams adNetworkShowParams) {
        x.b(false, TAG, "show on " + adNetworkShowParams.getSdkPlatform());
    }

    public void a(n adNetworkCallback) {
        adNetworkCallback.a("This ad network has no such ad");
    }
}
