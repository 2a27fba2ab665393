package com.quarinex.decoration.logic;

/**
 * Editor of a module whose edit rows the app does not offer: shown as not editable, like
 * UnSupportLogic.
 */
public class Cms31201Logic extends UnSupportLogic {
}
