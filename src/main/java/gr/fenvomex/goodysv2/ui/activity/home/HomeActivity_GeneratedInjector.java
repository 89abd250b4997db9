/*
 * Declares the single method through which Hilt injects a HomeActivity.
 */
package gr.fenvomex.goodysv2.ui.activity.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
