package ir.tapsell.sdk;

/** How many ads a zone keeps. */
public enum CacheSize {
    SMALL(1), MEDIUM(3), LARGE(5);

    final int size;

    CacheSize(int size) {
        this.size = size;
    }
}
