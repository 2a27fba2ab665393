package resolver;

import json.TextTransform;

/**
 * Turns a stored URL into the one to load (e.g. filling in placeholders); as a text transform it
 * resolves the whole text.
 */
public interface UrlResolver extends TextTransform {
    String resolve(String url);

    @Override
    default String transform(String text) {
        return resolve(text);
    }
}
