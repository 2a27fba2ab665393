// Stand-in for the LinkedME deep-link SDK (com.microquation.linkedme, not served): the content object
// a deep link carries; the code only passes it along.
package com.microquation.linkedme.android.indexing;

public class LMUniversalObject {
}
