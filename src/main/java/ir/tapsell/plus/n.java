package ir.tapsell.plus;

/** An ad network's callback: it is told why a request or show gives no ad. */
public interface n {
    void a(String error);
}
