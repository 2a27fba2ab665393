/* Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no card reader here. */
package com.landicorp.android.eptapi.zendevo;

/** An event of the customer (second) display. */
public class ZendeVoEvent {
}
