package model;

/**
 * Marker for the app's data models (kept by the obfuscator, parsed by JSON).
 */
public interface BaseModel {
}
