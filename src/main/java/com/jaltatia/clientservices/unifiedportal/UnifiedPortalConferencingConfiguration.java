/*
 * A conferencing configuration type that declares no fields or methods of its own.
 */
package com.jaltatia.clientservices.unifiedportal;

public class UnifiedPortalConferencingConfiguration {
}
