package ping;

/**
 * Outcome of one reachable ping: the host and how long the answer took.
 */
public class PingResult {

    public final String host;
    public final long durationMs;

    public PingResult(String host, long durationMs) {
        this.host = host;
        this.durationMs = durationMs;
    }
}
