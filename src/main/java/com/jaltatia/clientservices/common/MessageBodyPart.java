package com.jaltatia.clientservices.common;

/**
 * A part of a message body (such as a registration response payload).
 */
public class MessageBodyPart {
}
