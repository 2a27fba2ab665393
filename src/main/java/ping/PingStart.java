package ping;

/**
 * A ping about to be sent: the host and the time it started.
 */
public class PingStart {

    public final String host;
    public final long startTime;

    public PingStart(String host, long startTime) {
        this.host = host;
        this.startTime = startTime;
    }
}
