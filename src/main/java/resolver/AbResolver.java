package resolver;

/**
 * Maps a page layout, H5 or router url to the url of the AB variant that applies (the url itself
 * when none does).
 */
public interface AbResolver {
    String resolvePageLayout(String url);

    String resolveH5(String url);

    String resolveRouter(String url);
}
