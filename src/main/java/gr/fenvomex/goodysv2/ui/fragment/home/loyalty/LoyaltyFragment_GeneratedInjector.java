/*
 * Declares the method a Hilt component implements to inject LoyaltyFragment.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.loyalty;

public interface LoyaltyFragment_GeneratedInjector {
  void injectLoyaltyFragment(LoyaltyFragment loyaltyFragment);
}
