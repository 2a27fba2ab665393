package com.jaltatia.clientservices.messaging;

/**
 * MessagingQuery
 */
public class MessagingQuery
{
    /**
     * The constructor sets nothing, so a new query has null query and date strings, all search
     * flags false, and zero results.
     */
    private String mQuery;
    private String mDateAfter;
    private boolean mSearchParticipants;
    private boolean mSearchSubject;
    private boolean mSearchBody;
    private int mNumResults;

    /**
     * MessagingQuery Constructor
     */
    public MessagingQuery()
    {

    }

    @Override
    public boolean equals(Object o)

/*
        Compares two MessagingQuery objects for equality. Two MessagingQuerys are equal if they
        have the same query, same search parameters, and same number of requested results.

        @param o   The MessagingQuery with which to compare.
        @return boolean indicating equality.
*/

    {
        // Classes must match exactly, so a subclass instance never equals a MessagingQuery.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessagingQuery that = (MessagingQuery) o;

        if (mSearchParticipants != that.mSearchParticipants) return false;
        if (mSearchSubject != that.mSearchSubject) return false;
        if (mSearchBody != that.mSearchBody) return false;
        if (mNumResults != that.mNumResults) return false;
        // A null query equals only another null query, and the same rule applies to dateAfter
        // below.
        if (mQuery != null ? !mQuery.equals(that.mQuery) : that.mQuery != null) return false;
        return mDateAfter != null ? mDateAfter.equals(that.mDateAfter) : that.mDateAfter == null;
    }

    /**
     * Gets the query date after.
     * @return String
     */
    public String getDateAfter()
    {
        return mDateAfter;
    }

    /**
     * Gets the limit of results to be sent back to the application.
     * @return int
     */
    public int getNumResults()
    {
        return mNumResults;
    }

    /**
     * Gets the query search string.
     * @return String
     */
    public String getQuery()
    {
        return mQuery;
    }

    @Override
    public int hashCode()

/*
        This method overrides hashCode for a particular object. This is required in order to support
        consistent equality for different objects of the same MessagingQuery.

        @return A hash code value for an object.
*/

    {
        // This uses exactly the six fields compared in equals, so the two must be changed
        // together. For example, null strings, all flags false and numResults 5 give 0 at each
        // step and finally 31*0+5 = 5. Overflow in the multiplications simply wraps.
        int result = mQuery != null ? mQuery.hashCode() : 0;
        result = 31 * result + (mDateAfter != null ? mDateAfter.hashCode() : 0);
        result = 31 * result + (mSearchParticipants ? 1 : 0);
        result = 31 * result + (mSearchSubject ? 1 : 0);
        result = 31 * result + (mSearchBody ? 1 : 0);
        result = 31 * result + mNumResults;
        return result;
    }

    /**
     * Tells whether the search happens against the conversation body.
     * @return boolean
     */
    public boolean isSearchBody()
    {
        return mSearchBody;
    }

    /**
     * Tells whether the search happens against the participants addresses.
     * @return boolean
     */
    public boolean isSearchParticipants()
    {
        return mSearchParticipants;
    }

    /**
     * Tells whether the search happens against the conversation subject.
     * @return boolean
     */
    public boolean isSearchSubject()
    {
        return mSearchSubject;
    }

    /**
     * Sets a date after.
     * <br>No search result will be returned before the given date.
     * @param aDateAfter String representing starting date
     */
    public void setDateAfter(String aDateAfter)
    {
        // The date is kept as a plain string, and no format check is made here.
        mDateAfter = aDateAfter;
    }

    /**
     * Sets a limit of search results to be sent back to the app.
     *
     * @param aNumResults int representing max. number of objects returned to the app right away
     */
    public void setNumResults(int aNumResults)
    {
        // No range check is made, so zero or negative counts are stored as given.
        mNumResults = aNumResults;
    }

    /**
     * Sets a query search string.
     *
     * @param aQuery String representing query
     */
    public void setQuery(String aQuery)
    {
        mQuery = aQuery;
    }

    /**
     * Enables or disables search on conversation's body. Default is false.
     *
     * @param aSearchBody boolean representing search on body parameter
     */
    public void setSearchBody(boolean aSearchBody)
    {
        mSearchBody = aSearchBody;
    }

    /**
     * Enables or disables search on participants. Default is false.
     *
     * @param aSearchParticipants boolean representing search on participants parameter
     */
    public void setSearchParticipants(boolean aSearchParticipants)
    {
        mSearchParticipants = aSearchParticipants;
    }

    /**
     * Enables or disables search on conversation's subject. Default is false.
     *
     * @param aSearchSubject boolean representing search on subject parameter
     */
    public void setSearchSubject(boolean aSearchSubject)
    {
        mSearchSubject = aSearchSubject;
    }

    @Override
    public String toString()
    {
        // String fields are shown in single quotes, and a null value prints as 'null' in quotes.
        return "MessagingQuery{" +
                "query='" + mQuery + '\'' +
                ", dateAfter='" + mDateAfter + '\'' +
                ", searchParticipants=" + mSearchParticipants +
                ", searchSubject=" + mSearchSubject +
                ", searchBody=" + mSearchBody +
                ", numResults=" + mNumResults +
                '}';
    }
}
