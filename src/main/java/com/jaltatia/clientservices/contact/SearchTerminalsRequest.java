package com.jaltatia.clientservices.contact;

/**
 * An SearchTerminalsRequest object represents a search request. This type contains the terminals
 * such as: searchstring, max results and max chunksize which may be used when searching for
 * terminal.
 *
 * @see Terminal
 */
public class SearchTerminalsRequest {
    /**
     * SearchString to be search for
     */
    private String mSearchString = null;

    /**
     * Max Results
     */
    private int mMaxResults = 0;

    /**
     * Max ChunkSize
     */
    private int mMaxChunkSize = 0;

    /**
     * Constructs a SearchTerminalsRequest object with specified search terminals.
     *
     */
    public SearchTerminalsRequest(String searchString, int maxResults, int maxChunkSize) {
        mSearchString = searchString;
        mMaxResults = maxResults;
        mMaxChunkSize = maxChunkSize;
    }

    /**
     * Get the MaxChunkSize.
     *
     * @return The MaxChunkSize.
     */
    public int getMaxChunkSize() {
        return mMaxChunkSize;
    }

    /**
     * Get the MaxResults.
     *
     * @return The MaxResults.
     */
    public int getMaxResults() {
        return mMaxResults;
    }

    /**
     * Get the SearchString.
     *
     * @return the SearchString
     */
    public String getSearchString() {
        return mSearchString;
    }
}
