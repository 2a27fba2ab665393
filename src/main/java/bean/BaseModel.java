package bean;

/**
 * Marker of the CMS data models parsed from JSON.
 */
public interface BaseModel {
}
