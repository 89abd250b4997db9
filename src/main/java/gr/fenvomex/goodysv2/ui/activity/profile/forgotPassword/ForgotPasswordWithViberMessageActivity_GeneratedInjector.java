/*
 * Declares the single method through which Hilt injects a ForgotPasswordWithViberMessageActivity.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword;

public interface ForgotPasswordWithViberMessageActivity_GeneratedInjector {
  void injectForgotPasswordWithViberMessageActivity(
      ForgotPasswordWithViberMessageActivity forgotPasswordWithViberMessageActivity);
}
