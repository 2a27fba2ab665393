package com.jaltatia.clientservices.contact;

import android.util.Pair;

import com.jaltatia.clientservices.common.DataRetrievalWatcher;

import java.util.List;

/**
 * An ResolveContactsRequest object represents a resolve contact request. This type contains the
 * list of contacts (specified by string identifiers) to be resolved.
 */
public class ResolveContactsRequest {
    /**
     * Each pair links the watcher to be notified with the address string to resolve.
     */
    private List<Pair<DataRetrievalWatcher<Contact>, java.lang.String>> searches = null;

    private ContactSearchLocationType locationType = null;

    private ResolveContactsScopeType scopeType = null;

    /**
     * Constructs a ResolveContactsRequest object with the specified searches (watcher and address pairs), scope and location.
     *
     */
    public ResolveContactsRequest(List<Pair<DataRetrievalWatcher<Contact>, java.lang.String>> searches, ResolveContactsScopeType scopeType,
                                  ContactSearchLocationType locationType) {
        this.scopeType = scopeType;
        this.locationType = locationType;
        this.searches = searches;
    }

    public ContactSearchLocationType getLocationType() {
        return locationType;
    }

    /**
     * Get the Scope of the resolve to be created.
     *
     * @return The contact Scope of the resolve to be created.
     */
    public ResolveContactsScopeType getScopeType() {
        return scopeType;
    }

    /**
     * Get the list of addresses to be searched for.
     *
     * @return The list of addresses to be searched for.
     */
    public List<Pair<DataRetrievalWatcher<Contact>, java.lang.String>> getSearches() {
        return searches;
    }
}
