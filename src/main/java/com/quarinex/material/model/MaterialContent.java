/*
 * Common type for content variants, loadable from JSON through PersistentModel and passable in
 * Parcels.
 */
package com.quarinex.material.model;

import android.os.Parcelable;

import persistent.PersistentModel;

public interface MaterialContent extends PersistentModel, Parcelable {

}
