/*
 * Declares an empty type with no fields or methods that extends nothing beyond Object.
 */
package com.quarinex.appcashier.eventbus;

public class RedShareEvent {

}
