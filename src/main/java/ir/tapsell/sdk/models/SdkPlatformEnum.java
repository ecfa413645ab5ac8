/*
 * Platform value for an l0 request; it has a single constant.
 */
package ir.tapsell.sdk.models;

public enum SdkPlatformEnum {
    TAPSELL
}
