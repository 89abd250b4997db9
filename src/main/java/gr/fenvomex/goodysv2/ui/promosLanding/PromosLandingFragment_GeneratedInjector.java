/*
 * Declares the method a Hilt component calls to inject PromosLandingFragment's dependencies.
 */
package gr.fenvomex.goodysv2.ui.promosLanding;

public interface PromosLandingFragment_GeneratedInjector {
  void injectPromosLandingFragment(PromosLandingFragment promosLandingFragment);
}
