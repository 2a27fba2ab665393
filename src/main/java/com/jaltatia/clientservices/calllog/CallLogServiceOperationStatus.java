/*
 * Enum whose only constant is SUCCESS, with no other status declared.
 */
package com.jaltatia.clientservices.calllog;

public enum CallLogServiceOperationStatus {
    SUCCESS
}
