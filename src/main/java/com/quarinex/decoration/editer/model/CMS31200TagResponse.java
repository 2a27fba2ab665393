/*
 * Response type with no fields; it carries nothing but its type.
 */
package com.quarinex.decoration.editer.model;

public class CMS31200TagResponse {
}
