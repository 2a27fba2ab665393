package widget;

import app.grid.NineGridAdapter;

/**
 * Adapter of a nine-grid image view: makes the cell image views and shows item T in one.
 */
public abstract class GridImageAdapter<T> extends NineGridAdapter<T> {
}
