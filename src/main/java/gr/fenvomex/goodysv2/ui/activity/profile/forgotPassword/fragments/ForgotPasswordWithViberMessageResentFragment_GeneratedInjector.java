/*
 * Declares the single method through which Hilt injects a
 * ForgotPasswordWithViberMessageResentFragment instance.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.fragments;

public interface ForgotPasswordWithViberMessageResentFragment_GeneratedInjector {
  void injectForgotPasswordWithViberMessageResentFragment(
      ForgotPasswordWithViberMessageResentFragment forgotPasswordWithViberMessageResentFragment);
}
