/*
 * Dialoger that forwards each call to another Dialoger supplied through its Builder. build rejects
 * a missing delegate with KidException, so a built proxy always has a non-null target, and both
 * show methods return whatever the delegate returns.
 */
package com.quarinex.component.function.dialog;

import android.content.Context;
import android.view.View;

import com.quarinex.component.function.net.KidException;

public class DialogProxy implements Dialoger{
    private Dialoger dialoger;

    private DialogProxy(Builder builder){
        this.dialoger = Builder.getDialoger(builder);
    }

    public static class Builder{
        private Dialoger dialoger;

        public Dialoger build(){
            // Checked here so a null delegate fails at build time rather than on the first show
            // call.
            if(this.dialoger==null) throw new KidException("dialoger == null");
            return new DialogProxy(this);
        }

        public Builder setDialoger(Dialoger dialoger) {
            this.dialoger = dialoger;
            return this;
        }

        public static Dialoger getDialoger(Builder builder){
            return builder.dialoger;
        }
    }

    @Override
    public boolean show(Context context, String title, String message, String okBtnText, View.OnClickListener okListener, String cancelBtnText, View.OnClickListener cancelListenr) {
        return dialoger.show(context,title,message,okBtnText,okListener,cancelBtnText,cancelListenr);
    }

    @Override
    public boolean showWithParam(Context context, DialogParam spritParam) {
        return dialoger.showWithParam(context,spritParam);
    }
}
