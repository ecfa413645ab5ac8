/*
 * Server answer type for a native banner request, built by c0.b.
 */
package ir.tapsell.sdk.models.suggestionList;

public class SuggestionListNativeBannerResponseModel extends SuggestionListResponseModel {
}
