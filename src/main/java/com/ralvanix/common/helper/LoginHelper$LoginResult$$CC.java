/*
 * Provides a static loginFailure that ignores its result and throwable.
 */
package com.ralvanix.common.helper;

public abstract class LoginHelper$LoginResult$$CC {
    public static void loginFailure(LoginHelper.LoginResult result, Throwable throwable) {
    }
}
