/*
 * Declares the single method through which Hilt injects a ForgotPasswordWithViberMessageFragment.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.fragments;

public interface ForgotPasswordWithViberMessageFragment_GeneratedInjector {
  void injectForgotPasswordWithViberMessageFragment(
      ForgotPasswordWithViberMessageFragment forgotPasswordWithViberMessageFragment);
}
