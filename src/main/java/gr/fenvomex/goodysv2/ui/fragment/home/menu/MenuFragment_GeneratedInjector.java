/*
 * Declares the method a Hilt component calls to inject MenuFragment's dependencies.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
