/*
 * Holds one shared default instance of sign-in options with no fields.
 */
package app.signin;

public final class SignInOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();
}
