/*
 * A0Test and AdExample call d(null) on an a0 through this interface.
 */
package ir.tapsell.sdk;

public interface z {
    void d(l0 adRequest);
}
