/*
 * Contract for types that copy themselves to and from an Android Bundle.
 */
package com.quarinex.component.router;

import android.os.Bundle;

public interface RouterParams2<T> {

    T fromBundle(Bundle extras);

    Bundle toBundle();
}
