/*
 * Tests l1 through anonymous subclasses. A request is expected to log its zone before the callback
 * receives its error, and each show is expected to reach a or b according to the SDK platform.
 */
package ir.tapsell.plus;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeVideoShowParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

@RunWith(RobolectricTestRunner.class)
public class L1Test {
    private final List<String> events = new ArrayList<>();

    @Test
    public void aRequestEndsInTheCallbacksErrorAfterTheBaseHandling() {
        new l1() {
        }.a(new GeneralAdRequestParams("zone-3"), error -> {
            // Reading the log inside the callback proves that the log line was written before the
            // error arrived.
            events.add(ShadowLog.getLogsForTag("AdNetwork").get(0).msg);
            events.add(error);
        });
        assertEquals(List.of("request zone zone-3", "This ad network has no such ad"), events);
    }

    @Test
    public void aShowGoesToAOrBByPlatform() {
        l1 network = new l1() {
            @Override
            public void a(AdNetworkNativeVideoShowParams params) {
                events.add(params.getSdkPlatform() + " a");
            }

            @Override
            public void b(AdNetworkNativeVideoShowParams params) {
                events.add(params.getSdkPlatform() + " b");
            }
        };
        for (AdNetworkShowParams.SdkPlatform platform : AdNetworkShowParams.SdkPlatform.values()) {
            // The cast makes Java pick the a(AdNetworkShowParams) overload rather than the
            // overridden a(AdNetworkNativeVideoShowParams); the null callback is never used.
            network.a((AdNetworkShowParams) new AdNetworkNativeVideoShowParams(platform, null));
        }
        // Xamarin is absent from the list, so the test expects it to reach neither method.
        assertEquals(List.of("Android a", "B4a a", "Unity b", "Flutter b", "ReactNative b"),
                events);
    }
}
