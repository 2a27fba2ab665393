package com.quarinex.component.base;

/**
 * Marker for data beans parsed from JSON (kept as they are by the obfuscator).
 */
public interface KidProguardBean {
}
