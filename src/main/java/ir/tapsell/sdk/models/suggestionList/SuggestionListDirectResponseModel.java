/*
 * Server answer type for a direct ad request, as built by c0.a.
 */
package ir.tapsell.sdk.models.suggestionList;

public class SuggestionListDirectResponseModel extends SuggestionListResponseModel {
}
