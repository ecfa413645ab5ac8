package ir.tapsell.sdk;

import java.util.Collections;
import java.util.List;

import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;

/** Picks from an answer's suggestions. */
public class d {
    /** The first suggestion, or null when there is none. */
    public static BaseAdSuggestion a(SuggestionListResponseModel response) {
        List<BaseAdSuggestion> suggestions = response.getSuggestions();
        return suggestions.isEmpty() ? null : suggestions.get(0);
    }

    public static void c(SuggestionListResponseModel response) {
        Collections.shuffle(response.getSuggestions());
    }
}
