/*
 * Declares the method a Hilt component implements to inject SplashActivity.
 */
package gr.fenvomex.goodysv2.ui.activity.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
