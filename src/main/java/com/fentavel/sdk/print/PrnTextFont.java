package com.fentavel.sdk.print;

/**
 * Typeface of printed text.
 */
public enum PrnTextFont {
    DEFAULT,
    DEFAULT_BOLD
}
