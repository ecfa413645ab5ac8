/*
 * Server cache hint; ATest expects UNKNOWN answers to be rejected.
 */
package ir.tapsell.sdk.models;

public enum CacheTypeEnum {
    UNKNOWN, CACHED, STREAMED
}
