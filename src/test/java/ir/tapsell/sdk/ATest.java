/*
 * Tests a.a and a.b, with c0 answers swapped in per test through the static c0.instance. A
 * delivered direct ad must be reported filled first and leave a user id saved through g1. A null
 * answer, a missing or UNKNOWN cache type, or an empty list must each fail with its own message.
 */
package ir.tapsell.sdk;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import ir.tapsell.sdk.models.CacheTypeEnum;
import ir.tapsell.sdk.models.suggestionList.SuggestionListDirectResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;

@RunWith(RobolectricTestRunner.class)
public class ATest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Only the zone is set; type and platform stay null.
     */
    private final l0 request = new l0.a().a("zone-1").a();
    private final List<String> results = new ArrayList<>();
    private final j0<BaseAdSuggestion> callback = new j0<BaseAdSuggestion>() {
        @Override
        public void a(BaseAdSuggestion ad) {
            results.add("ad " + ad.getSuggestionId());
        }

        @Override
        public void onFailed(String error) {
            results.add(error);
        }
    };

    @After
    public void restoreServer() {
        // c0.instance is static and outlives a test, so each test's override is swapped back for a
        // plain c0.
        c0.instance = new c0();
    }

    @Test
    public void directAdReachesTheCallbackAfterItsFillIsReportedAndTheUserIdKept() {
        c0.instance = new c0() {
            @Override
            public void c(UUID suggestionId, Context context) {
                results.add("filled " + suggestionId);
            }
        };
        a.a(context, request, callback);

        // Turning "filled X" into "ad X" checks order and identity at once: the fill report comes
        // first and names the same suggestion id as the delivered ad.
        assertEquals(results.get(0).replace("filled", "ad"), results.get(1));
        // 36 is the length of a UUID's text form: 32 hex digits and four hyphens.
        assertEquals(36, context.getSharedPreferences(g1.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(g1.KEY_USER_ID, "").length());
    }

    /**
     * This works only because the override calls back at once on this thread; with no callback,
     * get(0) throws.
     */
    private String answer(SuggestionListResponseModel response) {
        c0.instance = new c0() {
            @Override
            public void a(l0 adRequest, Context context, b<SuggestionListDirectResponseModel> b) {
                b.a((SuggestionListDirectResponseModel) response);
            }
        };
        results.clear();
        a.a(context, request, callback);
        return results.get(0);
    }

    @Test
    public void answersWithoutAUsableAdFail() {
        assertEquals("No AD", answer(null));

        SuggestionListResponseModel direct = new SuggestionListDirectResponseModel();
        direct.getSuggestions().add(new BaseAdSuggestion(UUID.randomUUID()));
        // The cache type was never set, so it is null here.
        assertEquals("This ad is not supported", answer(direct));
        direct.setServerSuggestedCacheType(CacheTypeEnum.UNKNOWN);
        assertEquals("This ad is not supported", answer(direct));

        direct.setServerSuggestedCacheType(CacheTypeEnum.CACHED);
        direct.getSuggestions().clear();
        assertEquals("Ad UnAvailable", answer(direct));

        // The stand-in's native banner answers carry no cache type.
        results.clear();
        // c0.instance now overrides only a, so a.b reaches c0's own b and its normal answer.
        a.b(context, request, callback);
        assertTrue(results.get(0).startsWith("ad "));
    }
}
