/*
 * Emits true on the given subject and then completes it, so subscribers see true followed by
 * completion.
 */
package com.quarinex.component.share;

import android.content.Context;

import io.reactivex.subjects.PublishSubject;

public final class ShareSignals {
    public static void complete(ShareBuilder.ShareHandler shareHandler, Context context, PublishSubject publishSubject) {
        publishSubject.onNext(true);
        publishSubject.onComplete();
    }
}
