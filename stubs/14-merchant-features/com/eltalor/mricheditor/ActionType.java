// Stand-in for the web rich-text editor library (MRichEditor, not served on Maven): the editor
// actions its page reports and the app's menus send. The page names them by these constant names.
package com.eltalor.mricheditor;

public enum ActionType {
    NONE, BOLD, ITALIC, UNDERLINE, STRIKETHROUGH, SUBSCRIPT, SUPERSCRIPT, NORMAL,
    H1, H2, H3, H4, H5, H6, INDENT, OUTDENT,
    JUSTIFY_LEFT, JUSTIFY_CENTER, JUSTIFY_RIGHT, JUSTIFY_FULL,
    ORDERED, UNORDERED, LINE, BLOCK_CODE, BLOCK_QUOTE, CODE_VIEW,
    FORE_COLOR, BACK_COLOR, SIZE, LINE_HEIGHT, IMAGE, LINK, TABLE;

    /** The type the page names, or NONE for a name it does not know. */
    public static ActionType fromName(String name) {
        for (ActionType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return NONE;
    }
}
