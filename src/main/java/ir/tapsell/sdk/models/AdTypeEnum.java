/*
 * Ad formats that a request names in l0's adType field.
 */
package ir.tapsell.sdk.models;

public enum AdTypeEnum {
    REWARDED_VIDEO, NATIVE_BANNER
}
