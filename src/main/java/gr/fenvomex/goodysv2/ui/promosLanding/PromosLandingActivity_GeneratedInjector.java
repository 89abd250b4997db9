/*
 * Declares the method a Hilt component calls to inject PromosLandingActivity's dependencies.
 */
package gr.fenvomex.goodysv2.ui.promosLanding;

public interface PromosLandingActivity_GeneratedInjector {
  void injectPromosLandingActivity(PromosLandingActivity promosLandingActivity);
}
