package com.jaltatia.clientservices.contact;

/**
 * Parameters for search network directory contacts and it contains search criteria strings required for enterprise
 * contact search.
 * 
 */
public final class ContactSearchRequest 
{
	/**
	 * All fields are final and set once in the constructor, so a request cannot change after it is
	 * handed to a search.
	 */
	private final String mNameSearchString;
	private final String mLocationSearchString;
	private final String mDepartmentSearchString;
	private final int mMaxResults;
	private final int mMaxChunkSize;
		
	/**
	 * Constructor
	 * @param nameSearchString Can be either full name or partial names
	 * @param locationSearchString Location name
	 * @param departmentSearchString Department name
	 * @param maxResults Maximum number of results to return to the feature. Restricted by server capability and is subject to change.
	 * @param maxChunkSize Maximum number of search results per chunk. Restricted by server capability and is subject to change.
	 */
	public ContactSearchRequest(String nameSearchString, String locationSearchString, String departmentSearchString, int maxResults, int maxChunkSize)
	{
		// Values are stored exactly as given, with no null or range check. Null strings and zero
		// or negative counts reach the search unchanged.
		this.mNameSearchString = nameSearchString;
		this.mLocationSearchString = locationSearchString;
		this.mDepartmentSearchString = departmentSearchString;
		this.mMaxResults = maxResults;
		this.mMaxChunkSize = maxChunkSize;
	}

	/**
	 * Returns the department search string 
	 * @return The department search string
	 */
	public String getDepartmentSearchString() 
	{
		return mDepartmentSearchString;
	}
	
	/**
	 * Returns the location search string 
	 * @return The location search string
	 */
	public String getLocationSearchString() 
	{
		return mLocationSearchString;
	}
	
	/**
	 * Returns the maximum number of search results allowed per chunk
	 * @return The maximum number of search results allowed per chunk
	 */
	public int getMaxChunkSize() {
		return mMaxChunkSize;
	}
	
	/**
	 * Returns the maximum number of search results to return to the feature
	 * @return The maximum number of search results to return to the feature
	 */
	public int getMaxResults() {
		return mMaxResults;
	}
	
	/**
	 * Returns the name search string
	 * @return The name search string
	 */
	public String getNameSearchString() {
		return mNameSearchString;
	}

	/**
	 * Constructor using a default chunk size (10) and maximum number of results (50).
	 * @param nameSearchString Can be either full name or partial names
	 * @param locationSearchString Location name
	 * @param departmentSearchString Department name
	 */ 
	public ContactSearchRequest(String nameSearchString, String locationSearchString, String departmentSearchString)
	{
		// With these defaults, a full result of 50 contacts spans at least 5 chunks of at most 10
		// each (50 / 10).
		this(nameSearchString, locationSearchString, departmentSearchString, 50, 10);
	}
}
