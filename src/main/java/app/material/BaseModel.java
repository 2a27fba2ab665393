package app.material;

/**
 * Marker of the material page's data models.
 */
public interface BaseModel {
}
