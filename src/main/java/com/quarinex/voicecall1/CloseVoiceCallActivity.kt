/*
 * Empty event type that is posted over the event bus to close the call screen.
 */
package com.quarinex.voicecall1

import model.BaseModel

class CloseVoiceCallActivity : BaseModel
