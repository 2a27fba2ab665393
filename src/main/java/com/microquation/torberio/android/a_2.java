package com.microquation.torberio.android;

/**
 * Constants of the deep-link SDK; P is the tag its log lines are written under.
 */
public class a_2 {
    public static final String P = "TorbeRio";
}
