/*
 * Common body of a server answer: a suggestion list plus the user id, the cache type hint and a
 * random-selection flag. getSuggestions returns the live list, so d shuffles it in place and c0
 * and the tests add to it directly.
 */
package ir.tapsell.sdk.models.suggestionList;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import ir.tapsell.sdk.models.CacheTypeEnum;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;

/** The ad server's answer to a request. */
public abstract class SuggestionListResponseModel {
    private final List<BaseAdSuggestion> suggestions = new ArrayList<>();
    private UUID tapsellUserId;
    private CacheTypeEnum serverSuggestedCacheType;
    /**
     * Boxed and without a setter, so it stays null unless something else fills it; callers must
     * allow for null.
     */
    private Boolean selectDirectAdRandomly;

    public List<BaseAdSuggestion> getSuggestions() {
        return suggestions;
    }

    public UUID getTapsellUserId() {
        return tapsellUserId;
    }

    public void setTapsellUserId(UUID tapsellUserId) {
        this.tapsellUserId = tapsellUserId;
    }

    public CacheTypeEnum getServerSuggestedCacheType() {
        return serverSuggestedCacheType;
    }

    public void setServerSuggestedCacheType(CacheTypeEnum serverSuggestedCacheType) {
        this.serverSuggestedCacheType = serverSuggestedCacheType;
    }

    public Boolean getSelectDirectAdRandomly() {
        return selectDirectAdRandomly;
    }
}
