/*
 * Single callback that receives the entered string once the user completes input.
 */
package com.quarinex.appcashier.lisenner;

public interface WalletPayListener {

    public void onUserPwdComplete(String pwd);
}
