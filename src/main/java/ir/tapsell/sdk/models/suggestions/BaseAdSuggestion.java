package ir.tapsell.sdk.models.suggestions;

import android.content.Context;

import java.util.UUID;

import ir.tapsell.sdk.c0;

/** One ad that the server suggests. */
public class BaseAdSuggestion {
    private final UUID suggestionId;

    public BaseAdSuggestion(UUID suggestionId) {
        this.suggestionId = suggestionId;
    }

    public UUID getSuggestionId() {
        return suggestionId;
    }

    /** Tells the ad server that this ad filled its place. */
    public void reportAdIsFilled(Context context) {
        c0.a().c(suggestionId, context);
    }
}
