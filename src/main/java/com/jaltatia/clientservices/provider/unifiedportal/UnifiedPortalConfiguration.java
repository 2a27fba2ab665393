/*
 * A configuration type that declares no fields or methods of its own.
 */
package com.jaltatia.clientservices.provider.unifiedportal;

public class UnifiedPortalConfiguration {
}
