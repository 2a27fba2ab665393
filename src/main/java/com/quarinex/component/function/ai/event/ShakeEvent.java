/*
 * Marker model with no fields; its type alone carries the event.
 */
package com.quarinex.component.function.ai.event;

import model.BaseModel;

public class ShakeEvent implements BaseModel {
}
