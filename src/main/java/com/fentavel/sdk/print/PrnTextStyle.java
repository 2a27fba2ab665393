package com.fentavel.sdk.print;

/**
 * Style of printed text.
 */
public enum PrnTextStyle {
    NORMAL,
    BOLD,
    ITALIC
}
