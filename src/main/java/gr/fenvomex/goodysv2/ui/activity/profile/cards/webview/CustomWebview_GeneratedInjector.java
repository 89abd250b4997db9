/*
 * Declares the single method through which Hilt injects a CustomWebview.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.cards.webview;

public interface CustomWebview_GeneratedInjector {
  void injectCustomWebview(CustomWebview customWebview);
}
